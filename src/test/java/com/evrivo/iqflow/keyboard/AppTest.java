/*
 * Robolectric tests that drive the app end to end against shadowed platform parts. They launch the
 * package's launcher activity and check that every R id names a resource of the same type and
 * name. They click the setup buttons and read back the intents and permission requests produced,
 * type through the keyboard service into a real EditText, and let the floating mic type into a
 * hand-built accessibility node tree. Helpers click a view, press a mic down and return the newest
 * shadow recognizer, and wrap a word in a results Bundle.
 */
package com.evrivo.iqflow.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.evrivo.iqflow.keyboard.databinding.ActivitySetupBinding;
import com.evrivo.iqflow.keyboard.databinding.KeyboardViewBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    // The README's start command.
    @Test
    public void start() throws ClassNotFoundException {
        // Resolves the launcher activity from the manifest rather than naming it, so the test
        // follows whichever activity is declared as the entry point.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evrivo.iqflow.keyboard");
        ViewGroup screen = (ViewGroup) Robolectric.buildActivity(Class.forName(intent.getComponent()
                .getClassName()).asSubclass(Activity.class), intent).setup().get()
                .findViewById(R.id.btnMic).getParent();
        // Prints each button label. There is no assertion, so the test passes whenever the screen
        // comes up and every child of the button row is a TextView.
        for (int i = 0; i < screen.getChildCount(); i++) {
            System.out.println(((TextView) screen.getChildAt(i)).getText());
        }
    }

    @Test
    public void everyIdOfRNamesItsResource() throws IllegalAccessException {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field id : type.getFields()) {
                // getResourceName gives package:type/name, and dots become underscores to match.
                // For example, R.string.hold_to_speak must come back as
                // com_evrivo_iqflow_keyboard:string/hold_to_speak.
                assertEquals("com_evrivo_iqflow_keyboard:" + type.getSimpleName() + "/"
                        + id.getName(), RuntimeEnvironment.getApplication().getResources()
                                .getResourceName(id.getInt(null)).replace('.', '_'));
            }
        }
    }

    @Test
    public void setupButtonsAskForPermissionsAndRunTheMic() {
        Activity setup = Robolectric.buildActivity(SetupActivity.class).setup().get();
        // Its binding names the first view that it misses.
        ViewGroup parent = setup.findViewById(android.R.id.content);
        // Inflates a second copy of the layout as child 1 of the content view and blanks its mic
        // button's id, so bind cannot find btnMic.
        ActivitySetupBinding.inflate(setup.getLayoutInflater(), parent, true).btnMic.setId(0);
        assertEquals("Missing required view with ID: com.evrivo.iqflow.keyboard:id/btnMic",
                assertThrows(NullPointerException.class,
                        () -> ActivitySetupBinding.bind(parent.getChildAt(1))).getMessage());
        click(setup, R.id.btnMic);
        assertEquals("android.permission.RECORD_AUDIO",
                shadowOf(setup).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS,
                click(setup, R.id.btnAccessibility).getAction());
        // The overlay button's intent carries this package as its data.
        assertEquals("package:com.evrivo.iqflow.keyboard",
                click(setup, R.id.btnOverlay).getDataString());
        // The shadow starts with overlays disallowed, so Start forwards to the overlay button, and
        // the next started activity is that settings page.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                click(setup, R.id.btnStart).getAction());
        ShadowSettings.setCanDrawOverlays(true);
        // With overlays now allowed, Start starts the service and Stop stops it. The shadow queues
        // both, and they are read back below.
        click(setup, R.id.btnStart);
        click(setup, R.id.btnStop);
        Intent mic = shadowOf(setup).getNextStartedService();
        assertEquals(FloatingMicService.class.getName(), mic.getComponent().getClassName());
        assertEquals(mic, shadowOf(setup).getNextStoppedService());
    }

    @Test
    public void keyboardKeysAndMicEditTheField() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true)
                .get();
        EditText field = new EditText(app);
        // Multi-line, so enter inserts a newline here rather than triggering an editor action.
        field.setSingleLine(false);
        app.setContentView(field);
        field.requestFocus();
        EditorInfo info = new EditorInfo();
        VoiceKeyboardService keyboard = Robolectric.setupService(VoiceKeyboardService.class);
        // Starts input on the field's own connection, so the keyboard's getCurrentInputConnection
        // writes into this EditText.
        keyboard.onCreateInputMethodInterface()
                .startInput(field.onCreateInputConnection(info), info);
        KeyboardViewBinding view = KeyboardViewBinding.bind(keyboard.onCreateInputView());
        ShadowSpeechRecognizer speech = hold(view.micButton);
        speech.triggerOnPartialResults(words("hel"));
        // Status reads Listening from the press, and the partial words show beside it.
        assertEquals("Listening hel", view.statusText.getText() + " " + view.partialText.getText());
        speech.triggerOnResults(words("hello"));
        // The final result sets status back to Ready, empties the partial line and commits
        // "hello".
        assertEquals("Ready", view.statusText.getText().toString() + view.partialText.getText());
        view.keySpace.performClick();
        view.keyEnter.performClick();
        // Enter is sent as key events and lands only when the main looper runs. Backspace then
        // removes that newline, leaving "hello " from hello plus the space.
        ShadowLooper.idleMainLooper();
        view.keyBackspace.performClick();
        assertEquals("hello ", field.getText().toString());
        // A failed session also resets the status to Ready.
        hold(view.micButton).triggerOnError(SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS);
        assertEquals("Ready", view.statusText.getText().toString());
    }

    @Test
    public void floatingMicTypesIntoTheFocusedFieldOfAnotherApp() {
        VoiceAccessibilityService typist =
                Robolectric.setupService(VoiceAccessibilityService.class);
        // Calling it directly sets the static reference that type reads.
        typist.onServiceConnected();
        AccessibilityNodeInfo window = AccessibilityNodeInfo.obtain();
        AccessibilityNodeInfo field = AccessibilityNodeInfo.obtain();
        field.setText("Hi ");
        field.setEditable(true);
        field.setFocused(true);
        // A one-level tree: a window root holding one focused, editable field whose text is "Hi ".
        shadowOf(window).addChild(field);
        shadowOf(typist).setRootInActiveWindow(window);
        FloatingMicService mic = Robolectric.setupService(FloatingMicService.class);
        // The shadow keeps the views added through the window manager, so the test can press the
        // bubble directly.
        ShadowWindowManagerImpl windows = Shadow.extract(mic.getSystemService("window"));
        hold(windows.getViews().get(0)).triggerOnResults(words("there"));
        // The set-text argument is the old text plus the words: "Hi " + "there".
        assertEquals("Hi there", shadowOf(field).getPerformedActionsWithArgs().get(0).second
                .getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE));
        mic.onDestroy();
        // onDestroy removed the bubble, leaving no views.
        assertEquals(List.of(), windows.getViews());
    }

    private static Intent click(Activity setup, int button) {
        setup.findViewById(button).performClick();
        // Takes the next started-activity intent from the shadow's queue. Callers whose button
        // starts none, like the mic button, ignore it.
        return shadowOf(setup).getNextStartedActivity();
    }

    private static ShadowSpeechRecognizer hold(View view) {
        // A bare ACTION_DOWN is enough to start listening. Results are then triggered on the
        // shadow recognizer instead of coming from real audio.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        return shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
    }

    private static Bundle words(String words) {
        Bundle results = new Bundle();
        // A single candidate under RESULTS_RECOGNITION, the key bestOf reads.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
                new ArrayList<>(List.of(words)));
        return results;
    }
}
