/*
 * Launcher screen whose buttons walk the user through the three grants the mics need: microphone
 * permission, drawing over other apps and enabling the accessibility service. It then starts or
 * stops FloatingMicService. Start launches the service only once overlays are allowed; otherwise
 * it reuses the overlay button's click to open that settings page instead.
 */
package com.evrivo.iqflow.keyboard;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.evrivo.iqflow.keyboard.databinding.ActivitySetupBinding;

/** The launcher screen: permissions and the floating mic. */
public class SetupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySetupBinding binding = ActivitySetupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // One explicit intent serves both start and stop, so stopService targets the same
        // component that startService launched.
        Intent mic = new Intent(this, FloatingMicService.class);
        binding.btnMic.setOnClickListener(v ->
                requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, 1));
        binding.btnOverlay.setOnClickListener(v -> startActivity(
                new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getPackageName()))));
        binding.btnAccessibility.setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)));
        binding.btnStart.setOnClickListener(v -> {
            if (Settings.canDrawOverlays(this)) {
                startService(mic);
            } else {
                binding.btnOverlay.performClick();
            }
        });
        binding.btnStop.setOnClickListener(v -> stopService(mic));
    }
}
