/*
 * Wraps the image viewer layout's views. inflate builds the view tree and hands it to bind, which
 * finds the counter text, toolbar and pager by ID and stores them with the LinearLayout root. The
 * constructor is private and runs only after every lookup succeeds, so a binding never holds a
 * null view; if a view is missing, bind throws instead.
 */
package com.talnetix.twittervideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talnetix.twittervideodownloader.R;

/**
 * Binding for the activity_image_viewer layout: the toolbar, its image counter and the pager.
 */
public final class ActivityImageViewerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView imageNum;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPagerMain;

    private ActivityImageViewerBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView imageNum, @NonNull Toolbar toolbar, @NonNull ViewPager viewPagerMain) {
        this.rootView = rootView;
        this.imageNum = imageNum;
        this.toolbar = toolbar;
        this.viewPagerMain = viewPagerMain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for its layout params, but attach is false, so the view is added
        // only in the explicit step below.
        View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
        // A true attachToParent needs a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageViewerBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it names the first view found missing,
        // checked in the order image_num, toolbar, view_pager_main.
        int id;
        missingId: {
            id = R.id.image_num;
            AppCompatTextView imageNum = ViewBindings.findChildViewById(rootView, id);
            if (imageNum == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager_main;
            ViewPager viewPagerMain = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerMain == null) {
                break missingId;
            }

            // The cast holds only if the layout's root is a LinearLayout; any other root throws
            // ClassCastException.
            return new ActivityImageViewerBinding((LinearLayout) rootView, imageNum, toolbar, viewPagerMain);
        }
        // getResourceName turns the numeric ID into its resource name, so the error names the view
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
