/*
 * Input method whose keyboard is a hold-to-speak mic plus space, enter, backspace and switch keys,
 * all writing through the current input connection. onCreate makes one SpeechInput for the
 * service's whole life. Each onCreateInputView inflates a fresh binding, which the speech
 * callbacks then use for status and partial words, and attaches that same SpeechInput to the new
 * mic button.
 */
package com.evrivo.iqflow.keyboard;

import android.inputmethodservice.InputMethodService;
import android.view.View;

import com.evrivo.iqflow.keyboard.databinding.KeyboardViewBinding;

public class VoiceKeyboardService extends InputMethodService {

    private KeyboardViewBinding binding;

    private SpeechInput speech;

    @Override
    public void onCreate() {
        super.onCreate();
        speech = new SpeechInput(this) {
            @Override
            void onListening(boolean listening) {
                binding.statusText.setText(listening ? R.string.listening : R.string.ready);
            }

            @Override
            void onPartialWords(String words) {
                binding.partialText.setText(words);
            }

            @Override
            void onFinalWords(String words) {
                // Clears the live partial line before committing, so the final words do not show
                // twice.
                binding.partialText.setText("");
                // A cursor position of 1 places the cursor just after the committed words.
                getCurrentInputConnection().commitText(words, 1);
            }
        };
    }

    @Override
    public View onCreateInputView() {
        binding = KeyboardViewBinding.inflate(getLayoutInflater());
        binding.keySpace.setOnClickListener(v -> getCurrentInputConnection().commitText(" ", 1));
        binding.keyEnter.setOnClickListener(v -> sendKeyChar('\n'));
        binding.keyBackspace.setOnClickListener(v ->
                getCurrentInputConnection().deleteSurroundingText(1, 0));
        binding.keySwitchIme.setOnClickListener(v -> switchToNextInputMethod(false));
        binding.micButton.setOnTouchListener(speech);
        return binding.getRoot();
    }
}
