/*
 * Gives typed access to the twelve child views of the home_fragment layout, whose root is a
 * CoordinatorLayout. The views include a text input with its layout, several buttons, a progress
 * bar and a native ad TemplateView. Either inflate overload funnels into bind. bind looks up each
 * view in a fixed order and creates the binding only when all twelve are found; otherwise it
 * throws, naming the first missing ID. The root stays private and is returned by getRoot.
 */
package com.talnetix.twittervideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnetix.twittervideodownloader.R;

public final class HomeFragmentBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout because bind casts the root to that class; a root of another type
     * fails at the cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A nested ConstraintLayout found by ID beneath the root, so it is a separate view from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout boxEnterNick;

    @NonNull
    public final MaterialButton clearButton;

    @NonNull
    public final AppCompatImageView darkMode;

    @NonNull
    public final TextInputEditText edittext;

    @NonNull
    public final AppCompatTextView error;

    @NonNull
    public final AppCompatTextView howTo;

    @NonNull
    public final TextInputLayout linkBoxLayout;

    /**
     * A TemplateView from the native ads templates library; the binding only holds the reference
     * and does not load any ad.
     */
    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final MaterialButton pasteButton;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final MaterialButton searchButton;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private; bind creates instances only after all twelve lookups return non-null views.
     */
    private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout boxEnterNick, @NonNull MaterialButton clearButton,
            @NonNull AppCompatImageView darkMode, @NonNull TextInputEditText edittext,
            @NonNull AppCompatTextView error, @NonNull AppCompatTextView howTo,
            @NonNull TextInputLayout linkBoxLayout, @NonNull TemplateView myTemplate,
            @NonNull MaterialButton pasteButton, @NonNull ProgressBar progress,
            @NonNull MaterialButton searchButton, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.boxEnterNick = boxEnterNick;
        this.clearButton = clearButton;
        this.darkMode = darkMode;
        this.edittext = edittext;
        this.error = error;
        this.howTo = howTo;
        this.linkBoxLayout = linkBoxLayout;
        this.myTemplate = myTemplate;
        this.pasteButton = pasteButton;
        this.progress = progress;
        this.searchButton = searchButton;
        this.title = title;
    }

    /**
     * Returns the CoordinatorLayout root, which is the view to install as the fragment's content.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given parent layout params.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since parent.addView is called.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the CoordinatorLayout root; the
        // parent, if given, contributes only layout params.
        View root = inflater.inflate(R.layout.home_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its ID.
        int id;
        missingId: {
            // id is reassigned before each lookup so a break leaves it at the failing view; for
            // example, if boxEnterNick, clear_button and darkMode are found but edittext is not,
            // the message names edittext.
            id = R.id.boxEnterNick;
            ConstraintLayout boxEnterNick = ViewBindings.findChildViewById(rootView, id);
            if (boxEnterNick == null) {
                break missingId;
            }

            id = R.id.clear_button;
            MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.darkMode;
            AppCompatImageView darkMode = ViewBindings.findChildViewById(rootView, id);
            if (darkMode == null) {
                break missingId;
            }

            id = R.id.edittext;
            TextInputEditText edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.error;
            AppCompatTextView error = ViewBindings.findChildViewById(rootView, id);
            if (error == null) {
                break missingId;
            }

            id = R.id.how_to;
            AppCompatTextView howTo = ViewBindings.findChildViewById(rootView, id);
            if (howTo == null) {
                break missingId;
            }

            id = R.id.link_box_layout;
            TextInputLayout linkBoxLayout = ViewBindings.findChildViewById(rootView, id);
            if (linkBoxLayout == null) {
                break missingId;
            }

            // The TemplateView lookup must succeed like any other view, so a layout without
            // myTemplate cannot be bound.
            id = R.id.myTemplate;
            TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            id = R.id.paste_button;
            MaterialButton pasteButton = ViewBindings.findChildViewById(rootView, id);
            if (pasteButton == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.search_button;
            MaterialButton searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the root is not a CoordinatorLayout.
            return new HomeFragmentBinding((CoordinatorLayout) rootView, boxEnterNick, clearButton,
                    darkMode, edittext, error, howTo, linkBoxLayout, myTemplate, pasteButton,
                    progress, searchButton, title);
        }
        // getResourceName turns the failing integer ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
