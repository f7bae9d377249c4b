/*
 * Binds the views of the activity_camera_result layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and then call bind.
 * bind finds each required child by id, wraps the two included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. The root must be a ConstraintLayout.
 * Any missing id aborts with an exception naming that id, so a returned binding never holds a null
 * field.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class ActivityCameraResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView5;

  @NonNull
  public final LottieAnimationView animationView55;

  @NonNull
  public final ConstraintLayout btnDelete;

  @NonNull
  public final ConstraintLayout btnSaved;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  /**
   * Holds the binding built from the included toolbar view rather than the view itself; the
   * included children are reached through it.
   */
  @NonNull
  public final ToolbarViewBinding includedToolbar;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Likewise a nested binding, built from the view with id nativeAdLayout.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityCameraResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView5, @NonNull LottieAnimationView animationView55,
      @NonNull ConstraintLayout btnDelete, @NonNull ConstraintLayout btnSaved,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ToolbarViewBinding includedToolbar, @NonNull ShapeableImageView iv,
      @NonNull NativeSmallShimmerBinding nativeAdLayout, @NonNull TextView textView5,
      @NonNull TextView textView52, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.animationView5 = animationView5;
    this.animationView55 = animationView55;
    this.btnDelete = btnDelete;
    this.btnSaved = btnSaved;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.includedToolbar = includedToolbar;
    this.iv = iv;
    this.nativeAdLayout = nativeAdLayout;
    this.textView5 = textView5;
    this.textView52 = textView52;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root rather than the parent,
    // while a non-null parent still lets it build matching LayoutParams; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_camera_result, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each search, so a break leaves it naming exactly the view that
      // failed. For example, if btnSaved is absent, the first three lookups succeed, id holds
      // R.id.btnSaved, and no later id is checked.
      id = R.id.animationView5;
      LottieAnimationView animationView5 = ViewBindings.findChildViewById(rootView, id);
      if (animationView5 == null) {
        break missingId;
      }

      id = R.id.animationView55;
      LottieAnimationView animationView55 = ViewBindings.findChildViewById(rootView, id);
      if (animationView55 == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ConstraintLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSaved;
      ConstraintLayout btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // The toolbar view is turned into its own binding at once, so a failure inside that bind
      // surfaces before the remaining ids here are checked.
      ToolbarViewBinding binding_includedToolbar = ToolbarViewBinding.bind(includedToolbar);

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityCameraResultBinding((ConstraintLayout) rootView, animationView5,
          animationView55, btnDelete, btnSaved, guideline4, guideline5, guideline6,
          binding_includedToolbar, iv, binding_nativeAdLayout, textView5, textView52, videoView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, such as one ending in id/btnSaved, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
