/*
 * Gives typed access to the eight child views of the download_item layout, whose root is a
 * CardView. Either inflate overload, or a caller with an existing view, reaches bind. bind
 * resolves every child in a fixed order and builds the binding only when none is missing;
 * otherwise it throws with the name of the first missing ID. The fields are final and public, and
 * the root is exposed only through getRoot.
 */
package com.talnetix.twittervideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetix.twittervideodownloader.R;

public final class DownloadItemBinding implements ViewBinding {
    /**
     * Typed as CardView because bind casts the root to that class, so the layout's root element
     * must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView date;

    /**
     * Declared as a plain ImageView, so bind accepts any ImageView subclass under download_menu.
     */
    @NonNull
    public final ImageView downloadMenu;

    @NonNull
    public final AppCompatTextView downloadProfile;

    @NonNull
    public final AppCompatImageView downloadThumbnail;

    @NonNull
    public final AppCompatTextView duration;

    @NonNull
    public final AppCompatImageView fileType;

    @NonNull
    public final AppCompatImageView profileImage;

    @NonNull
    public final AppCompatTextView tweetContent;

    /**
     * Only bind calls this, after confirming that each argument is non-null.
     */
    private DownloadItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView date,
            @NonNull ImageView downloadMenu, @NonNull AppCompatTextView downloadProfile,
            @NonNull AppCompatImageView downloadThumbnail, @NonNull AppCompatTextView duration,
            @NonNull AppCompatImageView fileType, @NonNull AppCompatImageView profileImage,
            @NonNull AppCompatTextView tweetContent) {
        this.rootView = rootView;
        this.date = date;
        this.downloadMenu = downloadMenu;
        this.downloadProfile = downloadProfile;
        this.downloadThumbnail = downloadThumbnail;
        this.duration = duration;
        this.fileType = fileType;
        this.profileImage = profileImage;
        this.tweetContent = tweetContent;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent layout params and is left detached.
     */
    @NonNull
    public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only while attachToParent is false, since the attach step calls
     * parent.addView.
     */
    @NonNull
    public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the CardView root; the
        // parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.download_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadItemBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its ID.
        int id;
        missingId: {
            // Each lookup first stores its ID in id, so a break leaves id naming the view that was
            // not found; for example, if date and download_menu exist but download_profile does
            // not, the message names download_profile.
            id = R.id.date;
            AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.download_menu;
            ImageView downloadMenu = ViewBindings.findChildViewById(rootView, id);
            if (downloadMenu == null) {
                break missingId;
            }

            id = R.id.download_profile;
            AppCompatTextView downloadProfile = ViewBindings.findChildViewById(rootView, id);
            if (downloadProfile == null) {
                break missingId;
            }

            id = R.id.download_thumbnail;
            AppCompatImageView downloadThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (downloadThumbnail == null) {
                break missingId;
            }

            id = R.id.duration;
            AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.file_type;
            AppCompatImageView fileType = ViewBindings.findChildViewById(rootView, id);
            if (fileType == null) {
                break missingId;
            }

            id = R.id.profile_image;
            AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.tweet_content;
            AppCompatTextView tweetContent = ViewBindings.findChildViewById(rootView, id);
            if (tweetContent == null) {
                break missingId;
            }

            // Reached only when all eight views resolved; the cast throws ClassCastException if
            // the root is not a CardView.
            return new DownloadItemBinding((CardView) rootView, date, downloadMenu, downloadProfile,
                    downloadThumbnail, duration, fileType, profileImage, tweetContent);
        }
        // The message uses the resource entry name rather than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
