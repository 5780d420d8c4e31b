/*
 * Gives typed access to the four child views of the download_option_item layout. Both inflate
 * overloads delegate to bind, which looks up each child in turn. bind builds the binding only when
 * all four are present and otherwise throws, naming the first missing ID. The root is held
 * privately and returned by getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetix.twittervideodownloader.R;

public final class DownloadOptionItemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the root to it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView downloadIcon;

    @NonNull
    public final AppCompatTextView videoQuality;

    @NonNull
    public final AppCompatTextView videoResolution;

    @NonNull
    public final AppCompatTextView videoSize;

    /**
     * Private; only bind constructs instances, and only after all four lookups succeed.
     */
    private DownloadOptionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView downloadIcon, @NonNull AppCompatTextView videoQuality,
            @NonNull AppCompatTextView videoResolution, @NonNull AppCompatTextView videoSize) {
        this.rootView = rootView;
        this.downloadIcon = downloadIcon;
        this.videoQuality = videoQuality;
        this.videoResolution = videoResolution;
        this.videoSize = videoSize;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent to supply layout params.
     */
    @NonNull
    public static DownloadOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at addView.
     */
    @NonNull
    public static DownloadOptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the method receives the layout root, not the parent;
        // attaching happens below when requested.
        View root = inflater.inflate(R.layout.download_option_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadOptionItemBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the error below with its ID.
        int id;
        missingId: {
            // id is updated before each lookup so a break leaves it at the failing view, for
            // example R.id.video_quality when download_icon exists but video_quality does not.
            id = R.id.download_icon;
            AppCompatImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (downloadIcon == null) {
                break missingId;
            }

            id = R.id.video_quality;
            AppCompatTextView videoQuality = ViewBindings.findChildViewById(rootView, id);
            if (videoQuality == null) {
                break missingId;
            }

            id = R.id.video_resolution;
            AppCompatTextView videoResolution = ViewBindings.findChildViewById(rootView, id);
            if (videoResolution == null) {
                break missingId;
            }

            id = R.id.video_size;
            AppCompatTextView videoSize = ViewBindings.findChildViewById(rootView, id);
            if (videoSize == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DownloadOptionItemBinding((ConstraintLayout) rootView, downloadIcon,
                    videoQuality, videoResolution, videoSize);
        }
        // The full resource name of the failing ID forms the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
