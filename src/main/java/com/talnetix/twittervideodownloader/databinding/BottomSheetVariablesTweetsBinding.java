/*
 * Gives typed access to the eight child views of the bottom_sheet_variables_tweets layout, so
 * callers avoid repeated findViewById calls. Both inflate overloads end in bind, and a view
 * inflated elsewhere can be passed to bind directly. bind looks up every required child before it
 * builds anything, so an instance exists only once all eight are found. If a child is missing,
 * bind throws and names the first ID that failed. The root stays private and is reached through
 * getRoot.
 */
package com.talnetix.twittervideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnetix.twittervideodownloader.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the view
 * tree it was built from.
 */
public final class BottomSheetVariablesTweetsBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to that type, so a root of any other
     * type fails at the cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final MaterialButton downloadImagesButton;

    @NonNull
    public final RecyclerView downloadOptions;

    @NonNull
    public final AppCompatTextView duration;

    @NonNull
    public final RecyclerView imagesList;

    @NonNull
    public final AppCompatTextView nameUser;

    @NonNull
    public final AppCompatImageView profileImage;

    @NonNull
    public final AppCompatImageView thumb;

    /**
     * Private, so instances come only from bind, which passes only views it has already checked
     * for null.
     */
    private BottomSheetVariablesTweetsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView content, @NonNull MaterialButton downloadImagesButton,
            @NonNull RecyclerView downloadOptions, @NonNull AppCompatTextView duration,
            @NonNull RecyclerView imagesList, @NonNull AppCompatTextView nameUser,
            @NonNull AppCompatImageView profileImage, @NonNull AppCompatImageView thumb) {
        this.rootView = rootView;
        this.content = content;
        this.downloadImagesButton = downloadImagesButton;
        this.downloadOptions = downloadOptions;
        this.duration = duration;
        this.imagesList = imagesList;
        this.nameUser = nameUser;
        this.profileImage = profileImage;
        this.thumb = thumb;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and is not attached to
     * anything.
     */
    @NonNull
    public static BottomSheetVariablesTweetsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static BottomSheetVariablesTweetsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root rather than the
        // parent; the parent only supplies layout params, and attaching happens separately below.
        View root = inflater.inflate(R.layout.bottom_sheet_variables_tweets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetVariablesTweetsBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its ID.
        int id;
        missingId: {
            // id is reassigned before each lookup so that, at a break, it holds the ID that
            // failed; for example, if content is found but download_images_button is not, id stays
            // R.id.download_images_button.
            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.download_images_button;
            MaterialButton downloadImagesButton = ViewBindings.findChildViewById(rootView, id);
            if (downloadImagesButton == null) {
                break missingId;
            }

            id = R.id.downloadOptions;
            RecyclerView downloadOptions = ViewBindings.findChildViewById(rootView, id);
            if (downloadOptions == null) {
                break missingId;
            }

            id = R.id.duration;
            AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.imagesList;
            RecyclerView imagesList = ViewBindings.findChildViewById(rootView, id);
            if (imagesList == null) {
                break missingId;
            }

            id = R.id.name_user;
            AppCompatTextView nameUser = ViewBindings.findChildViewById(rootView, id);
            if (nameUser == null) {
                break missingId;
            }

            id = R.id.profile_image;
            AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.thumb;
            AppCompatImageView thumb = ViewBindings.findChildViewById(rootView, id);
            if (thumb == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new BottomSheetVariablesTweetsBinding((ConstraintLayout) rootView, content,
                    downloadImagesButton, downloadOptions, duration, imagesList, nameUser,
                    profileImage, thumb);
        }
        // getResourceName gives the full package:type/entry name of the failing ID, which becomes
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
