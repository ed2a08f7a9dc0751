/*
 * Turns a press-and-hold on any view into one speech recognition session and reports its state and
 * words to a subclass. Pressing down starts the platform recognizer with free-form language and
 * partial results. Lifting the finger, or a cancelled gesture, asks it to stop, and the recognizer
 * then calls back onResults or onError. Subclasses get onListening(true) on press and
 * onListening(false) at the end either way, optional partial text along the way, and the best
 * final guess. The owner must call destroy when it is done.
 */
package com.evrivo.iqflow.keyboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

/** Hold-to-talk speech recognition, shared by both mics. */
public abstract class SpeechInput implements View.OnTouchListener, RecognitionListener {

    /**
     * Created once per instance and reused for every hold, so one SpeechInput backs one mic for
     * its owner's whole life.
     */
    private final SpeechRecognizer recognizer;

    public SpeechInput(@NonNull Context context) {
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(this);
    }

    abstract void onListening(boolean listening);

    void onPartialWords(@NonNull String words) {}

    abstract void onFinalWords(@NonNull String words);

    public void destroy() {
        recognizer.destroy();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true));
            // Reported at once on press, not when the recognizer says it is ready, so the UI
            // reacts to the touch itself.
            onListening(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            recognizer.stopListening();
        }
        // Consuming DOWN is what keeps the later UP or CANCEL of the same gesture coming to this
        // listener, so the session can be stopped.
        return true;
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        onPartialWords(bestOf(partialResults));
    }

    @Override
    public void onResults(Bundle results) {
        onListening(false);
        onFinalWords(bestOf(results));
    }

    @Override
    public void onError(int error) {
        // Any error ends the session, so listening is switched off the same way a result would
        // switch it off.
        onListening(false);
    }

    private static String bestOf(Bundle results) {
        List<String> words = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // Takes the recognizer's top candidate: ["hello", "yellow"] gives "hello". A missing or
        // empty list gives "", so callers never get null.
        return words == null || words.isEmpty() ? "" : words.get(0);
    }

    @Override
    public void onReadyForSpeech(Bundle params) {}

    @Override
    public void onBeginningOfSpeech() {}

    @Override
    public void onRmsChanged(float rmsdB) {}

    @Override
    public void onBufferReceived(byte[] buffer) {}

    @Override
    public void onEndOfSpeech() {}

    @Override
    public void onEvent(int eventType, Bundle params) {}
}
