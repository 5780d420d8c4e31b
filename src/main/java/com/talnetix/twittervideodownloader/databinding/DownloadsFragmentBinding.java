/*
 * Gives typed access to the six child views of the downloads_fragment layout: a list, a progress
 * bar, a button and a ConstraintLayout Group with its image and text. Each inflate overload
 * reaches bind, which resolves every child and builds the binding only when all six exist. A
 * missing child makes bind throw with that child's resource name. The root stays private behind
 * getRoot.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnetix.twittervideodownloader.R;

public final class DownloadsFragmentBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView downloadList;

    @NonNull
    public final ProgressBar downloadsProgress;

    @NonNull
    public final MaterialButton howDownloadButton;

    /**
     * A ConstraintLayout Group applies visibility changes to the views it references, so its
     * visibility can affect other views in this layout.
     */
    @NonNull
    public final Group noDownloadsGroup;

    @NonNull
    public final AppCompatImageView noDownloadsImage;

    @NonNull
    public final AppCompatTextView noDownloadsText;

    /**
     * Private; bind is the only caller, and it calls only once every view is found.
     */
    private DownloadsFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView downloadList, @NonNull ProgressBar downloadsProgress,
            @NonNull MaterialButton howDownloadButton, @NonNull Group noDownloadsGroup,
            @NonNull AppCompatImageView noDownloadsImage,
            @NonNull AppCompatTextView noDownloadsText) {
        this.rootView = rootView;
        this.downloadList = downloadList;
        this.downloadsProgress = downloadsProgress;
        this.howDownloadButton = howDownloadButton;
        this.noDownloadsGroup = noDownloadsGroup;
        this.noDownloadsImage = noDownloadsImage;
        this.noDownloadsText = noDownloadsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is unattached and gets no parent layout params.
     */
    @NonNull
    public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static DownloadsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.downloads_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadsFragmentBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its ID.
        int id;
        missingId: {
            // Lookups run in a fixed order and id is set before each one, so a break leaves id at
            // the first missing view, for example R.id.downloads_progress when download_list
            // exists but the progress bar does not.
            id = R.id.download_list;
            RecyclerView downloadList = ViewBindings.findChildViewById(rootView, id);
            if (downloadList == null) {
                break missingId;
            }

            id = R.id.downloads_progress;
            ProgressBar downloadsProgress = ViewBindings.findChildViewById(rootView, id);
            if (downloadsProgress == null) {
                break missingId;
            }

            id = R.id.how_download_button;
            MaterialButton howDownloadButton = ViewBindings.findChildViewById(rootView, id);
            if (howDownloadButton == null) {
                break missingId;
            }

            id = R.id.no_downloads_group;
            Group noDownloadsGroup = ViewBindings.findChildViewById(rootView, id);
            if (noDownloadsGroup == null) {
                break missingId;
            }

            id = R.id.no_downloads_image;
            AppCompatImageView noDownloadsImage = ViewBindings.findChildViewById(rootView, id);
            if (noDownloadsImage == null) {
                break missingId;
            }

            id = R.id.no_downloads_text;
            AppCompatTextView noDownloadsText = ViewBindings.findChildViewById(rootView, id);
            if (noDownloadsText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new DownloadsFragmentBinding((ConstraintLayout) rootView, downloadList,
                    downloadsProgress, howDownloadButton, noDownloadsGroup, noDownloadsImage,
                    noDownloadsText);
        }
        // The exception message uses the full resource name of the failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
