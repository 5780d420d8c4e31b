/*
 * Binds the rating_sheet layout: it inflates the layout or takes a view that is already inflated,
 * finds ten child views by id and keeps them in final public fields next to the ConstraintLayout
 * root. Both inflate overloads lead into bind, which either returns a binding with every field
 * filled or throws. The order of lookups in bind decides which id is named when several views are
 * missing.
 */
package com.talnetix.twittervideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talnetix.twittervideodownloader.R;

public final class RatingSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline barrier2;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final MaterialButton ratingCancel;

  @NonNull
  public final TextInputLayout ratingFeedback;

  @NonNull
  public final TextInputEditText ratingFeedbackText;

  /**
   * A ConstraintLayout Group sets properties such as visibility for all the views it references,
   * so changing it affects every view in the group at once.
   */
  @NonNull
  public final Group ratingGroup;

  /**
   * A nested ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout ratingReview;

  @NonNull
  public final AppCompatRatingBar ratingStars;

  @NonNull
  public final MaterialButton ratingSubmit;

  @NonNull
  public final AppCompatTextView titleRating;

  /**
   * Private, so instances come only from bind, after every child view has been found and none is
   * null.
   */
  private RatingSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline barrier2,
      @NonNull ProgressBar progressCircular, @NonNull MaterialButton ratingCancel,
      @NonNull TextInputLayout ratingFeedback, @NonNull TextInputEditText ratingFeedbackText,
      @NonNull Group ratingGroup, @NonNull ConstraintLayout ratingReview,
      @NonNull AppCompatRatingBar ratingStars, @NonNull MaterialButton ratingSubmit,
      @NonNull AppCompatTextView titleRating) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.progressCircular = progressCircular;
    this.ratingCancel = ratingCancel;
    this.ratingFeedback = ratingFeedback;
    this.ratingFeedbackText = ratingFeedbackText;
    this.ratingGroup = ratingGroup;
    this.ratingReview = ratingReview;
    this.ratingStars = ratingStars;
    this.ratingSubmit = ratingSubmit;
    this.titleRating = titleRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below. If attachToParent is true with a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.rating_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first missing view, so bind never returns a half-filled binding.
   */
  @NonNull
  public static RatingSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming the view that was not
      // found. For example, if rating_stars is absent, the first seven lookups succeed and the
      // exception names rating_stars.
      id = R.id.barrier2;
      Guideline barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rating_cancel;
      MaterialButton ratingCancel = ViewBindings.findChildViewById(rootView, id);
      if (ratingCancel == null) {
        break missingId;
      }

      id = R.id.rating_feedback;
      TextInputLayout ratingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ratingFeedback == null) {
        break missingId;
      }

      id = R.id.rating_feedback_text;
      TextInputEditText ratingFeedbackText = ViewBindings.findChildViewById(rootView, id);
      if (ratingFeedbackText == null) {
        break missingId;
      }

      id = R.id.rating_group;
      Group ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      id = R.id.rating_review;
      ConstraintLayout ratingReview = ViewBindings.findChildViewById(rootView, id);
      if (ratingReview == null) {
        break missingId;
      }

      id = R.id.rating_stars;
      AppCompatRatingBar ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.rating_submit;
      MaterialButton ratingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubmit == null) {
        break missingId;
      }

      id = R.id.title_rating;
      AppCompatTextView titleRating = ViewBindings.findChildViewById(rootView, id);
      if (titleRating == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new RatingSheetBinding((ConstraintLayout) rootView, barrier2, progressCircular,
          ratingCancel, ratingFeedback, ratingFeedbackText, ratingGroup, ratingReview, ratingStars,
          ratingSubmit, titleRating);
    }
    // getResourceName turns the numeric id into its full resource name (package:type/entry), which
    // makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
