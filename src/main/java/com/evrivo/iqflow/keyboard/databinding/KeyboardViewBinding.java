/*
 * Wraps the keyboard panel layout in an object with one final field per view: a LinearLayout root
 * and seven TextView children found by id. inflate creates the layout and hands it to bind, or
 * bind can be called on a view that already exists. bind finds each child once and, if one is
 * absent, fails with an exception naming the first missing id, so no field is ever null. The
 * keyboardRoot field and getRoot() both return the same root object.
 */
package com.evrivo.iqflow.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrivo.iqflow.keyboard.R;

public final class KeyboardViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView keyBackspace;

    @NonNull
    public final TextView keyEnter;

    @NonNull
    public final TextView keySpace;

    @NonNull
    public final TextView keySwitchIme;

    @NonNull
    public final LinearLayout keyboardRoot;

    @NonNull
    public final TextView micButton;

    @NonNull
    public final TextView partialText;

    @NonNull
    public final TextView statusText;

    private KeyboardViewBinding(@NonNull LinearLayout rootView, @NonNull TextView keyBackspace,
                                @NonNull TextView keyEnter, @NonNull TextView keySpace,
                                @NonNull TextView keySwitchIme, @NonNull LinearLayout keyboardRoot,
                                @NonNull TextView micButton, @NonNull TextView partialText,
                                @NonNull TextView statusText) {
        this.rootView = rootView;
        this.keyBackspace = keyBackspace;
        this.keyEnter = keyEnter;
        this.keySpace = keySpace;
        this.keySwitchIme = keySwitchIme;
        this.keyboardRoot = keyboardRoot;
        this.micButton = micButton;
        this.partialText = partialText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * This form uses no parent, so the root gets no container layout params and stays detached.
     */
    @NonNull
    public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, with attachToRoot false. Attaching is done
        // here by hand, so bind always receives the inflated layout itself. If attachToParent is
        // true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.keyboard_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeyboardViewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the id that was just
        // searched. The code after the block can then report exactly which view was missing. Views
        // are checked in declaration order, so only the first absent one is reported.
        missingId:
        {
            id = R.id.keyBackspace;
            TextView keyBackspace = ViewBindings.findChildViewById(rootView, id);
            if (keyBackspace == null) {
                break missingId;
            }

            id = R.id.keyEnter;
            TextView keyEnter = ViewBindings.findChildViewById(rootView, id);
            if (keyEnter == null) {
                break missingId;
            }

            id = R.id.keySpace;
            TextView keySpace = ViewBindings.findChildViewById(rootView, id);
            if (keySpace == null) {
                break missingId;
            }

            id = R.id.keySwitchIme;
            TextView keySwitchIme = ViewBindings.findChildViewById(rootView, id);
            if (keySwitchIme == null) {
                break missingId;
            }

            // keyboardRoot is not looked up. It is the root cast to LinearLayout, so it needs no
            // null check and leaves id unchanged. A root of any other type fails here with
            // ClassCastException before micButton and the later children are searched.
            LinearLayout keyboardRoot = (LinearLayout) rootView;

            id = R.id.micButton;
            TextView micButton = ViewBindings.findChildViewById(rootView, id);
            if (micButton == null) {
                break missingId;
            }

            id = R.id.partialText;
            TextView partialText = ViewBindings.findChildViewById(rootView, id);
            if (partialText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // rootView is cast a second time here, so the root field and keyboardRoot refer to the
            // same LinearLayout.
            return new KeyboardViewBinding((LinearLayout) rootView, keyBackspace, keyEnter, keySpace,
                    keySwitchIme, keyboardRoot, micButton, partialText, statusText);
        }
        // Turns the numeric id into its full resource name, in the package:id/entry form, so the
        // exception text points to the missing view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
