/*
 * Wraps the tutorial layout's got-it button and toolbar. inflate builds the view tree and bind
 * finds both views by ID. bind returns a binding only when both exist; otherwise it throws
 * NullPointerException carrying the missing view's resource name.
 */
package com.talnetix.twittervideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.talnetix.twittervideodownloader.R;

/**
 * Binding for the activity_tutorial layout: its toolbar and the got-it button.
 */
public final class ActivityTutorialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton gotIt;

    @NonNull
    public final Toolbar toolbar;

    private ActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton gotIt, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.gotIt = gotIt;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for its layout params, but attached only by the addView
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
        // The one-argument inflate passes a null parent with false, so it never reaches this
        // branch. A caller passing true with a null parent gets a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block skips the return. id then holds the ID that was not
        // found, with got_it checked before toolbar.
        missingId: {
            id = R.id.got_it;
            MaterialButton gotIt = ViewBindings.findChildViewById(rootView, id);
            if (gotIt == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type fails here.
            return new ActivityTutorialBinding((LinearLayout) rootView, gotIt, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
