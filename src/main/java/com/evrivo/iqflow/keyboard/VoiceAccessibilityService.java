/*
 * Accessibility service used only as a typist. Once the system connects it, a static reference
 * lets FloatingMicService hand over words without binding to it. type walks the active window's
 * node tree depth-first for the first node that is both focused and editable. It then replaces
 * that node's text with the old text plus the new words via ACTION_SET_TEXT. With no connection,
 * no window or no such field, the words are dropped.
 */
package com.evrivo.iqflow.keyboard;

import android.accessibilityservice.AccessibilityService;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.Nullable;

public class VoiceAccessibilityService extends AccessibilityService {

    @Nullable
    private static VoiceAccessibilityService connected;

    @Override
    protected void onServiceConnected() {
        // Every later static call to type goes through the instance stored here.
        connected = this;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {}

    @Override
    public void onInterrupt() {}

    static void type(String words) {
        AccessibilityNodeInfo field = connected == null ? null
                : focusedField(connected.getRootInActiveWindow());
        if (field != null) {
            // An empty field reports its hint as its text.
            CharSequence text = field.isShowingHintText() || field.getText() == null ? ""
                    : field.getText();
            Bundle arguments = new Bundle();
            // Set-text replaces the whole content, so the existing text goes in front: "Hi " plus
            // "there" gives "Hi there". No space is added between them.
            arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
                    text + words);
            field.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments);
        }
    }

    // A walk rather than findFocus, which not every host serves.
    @Nullable
    private static AccessibilityNodeInfo focusedField(@Nullable AccessibilityNodeInfo node) {
        // A null child or root ends that branch. A focused editable node is returned without
        // looking inside it.
        if (node == null || node.isFocused() && node.isEditable()) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo field = focusedField(node.getChild(i));
            if (field != null) {
                return field;
            }
        }
        return null;
    }
}
