/*
 * Wraps the setup screen layout in an object with one final field per view: a ScrollView root,
 * five MaterialButtons and a status TextView. Callers either inflate the layout through inflate,
 * which passes the new view to bind, or call bind on a view that already exists. bind looks up
 * each child by id once, so later code reads fields instead of searching the view tree. If a child
 * is missing, bind throws rather than leaving a null field, so every @NonNull field holds a real
 * view.
 */
package com.evrivo.iqflow.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrivo.iqflow.keyboard.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySetupBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnAccessibility;

    @NonNull
    public final MaterialButton btnMic;

    @NonNull
    public final MaterialButton btnOverlay;

    @NonNull
    public final MaterialButton btnStart;

    @NonNull
    public final MaterialButton btnStop;

    @NonNull
    public final TextView statusHint;

    private ActivitySetupBinding(@NonNull ScrollView rootView,
                                 @NonNull MaterialButton btnAccessibility,
                                 @NonNull MaterialButton btnMic,
                                 @NonNull MaterialButton btnOverlay,
                                 @NonNull MaterialButton btnStart,
                                 @NonNull MaterialButton btnStop,
                                 @NonNull TextView statusHint) {
        this.rootView = rootView;
        this.btnAccessibility = btnAccessibility;
        this.btnMic = btnMic;
        this.btnOverlay = btnOverlay;
        this.btnStart = btnStart;
        this.btnStop = btnStop;
        this.statusHint = statusHint;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * This form uses no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without attaching the view. Attaching happens separately, so the inflated layout
        // itself stays the root handed to bind. When attachToParent is true, parent must not be
        // null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetupBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one exit. id always holds the id searched
        // most recently, so after a break it names the first missing view, checked in order from
        // btnAccessibility to statusHint.
        missingId:
        {
            id = R.id.btnAccessibility;
            MaterialButton btnAccessibility = ViewBindings.findChildViewById(rootView, id);
            if (btnAccessibility == null) {
                break missingId;
            }

            id = R.id.btnMic;
            MaterialButton btnMic = ViewBindings.findChildViewById(rootView, id);
            if (btnMic == null) {
                break missingId;
            }

            id = R.id.btnOverlay;
            MaterialButton btnOverlay = ViewBindings.findChildViewById(rootView, id);
            if (btnOverlay == null) {
                break missingId;
            }

            id = R.id.btnStart;
            MaterialButton btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.btnStop;
            MaterialButton btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }

            id = R.id.statusHint;
            TextView statusHint = ViewBindings.findChildViewById(rootView, id);
            if (statusHint == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ScrollView, even when
            // all six children were found.
            return new ActivitySetupBinding((ScrollView) rootView, btnAccessibility, btnMic, btnOverlay,
                    btnStart, btnStop, statusHint);
        }
        // Turns the numeric id into its full resource name, in the package:id/entry form, so the
        // exception names the view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
