/*
 * Puts a small hold-to-speak bubble over every app as an overlay window and types the words heard
 * into whichever field has focus. onCreate builds the TextView, attaches a SpeechInput as its
 * touch listener and adds it to the WindowManager. While recognition runs, the background switches
 * to the active drawable, and final words go to VoiceAccessibilityService.type. onDestroy removes
 * the view and releases the recognizer, so the bubble lasts exactly as long as the service.
 */
package com.evrivo.iqflow.keyboard;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

public class FloatingMicService extends Service {

    private TextView bubble;

    private SpeechInput speech;

    @Override
    public void onCreate() {
        super.onCreate();
        bubble = new TextView(this);
        // The icon is a placeholder, so a word says what it does.
        bubble.setText(R.string.hold_to_speak);
        bubble.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mic_small, 0, 0, 0);
        bubble.setBackgroundResource(R.drawable.float_mic_bg);
        speech = new SpeechInput(this) {
            @Override
            void onListening(boolean listening) {
                bubble.setBackgroundResource(listening ? R.drawable.float_mic_bg_active
                        : R.drawable.float_mic_bg);
            }

            @Override
            void onFinalWords(String words) {
                VoiceAccessibilityService.type(words);
            }
        };
        bubble.setOnTouchListener(speech);
        // TYPE_APPLICATION_OVERLAY needs the draw-over-apps grant, which is why SetupActivity
        // checks canDrawOverlays before starting this service. FLAG_NOT_FOCUSABLE stops the bubble
        // from taking focus, so the other app's field stays focused for the accessibility walk to
        // find.
        getSystemService(WindowManager.class).addView(bubble, new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                LayoutParams.TYPE_APPLICATION_OVERLAY, LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT));
    }

    @Override
    public void onDestroy() {
        getSystemService(WindowManager.class).removeView(bubble);
        speech.destroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, never bound, so binding is refused.
        return null;
    }
}
