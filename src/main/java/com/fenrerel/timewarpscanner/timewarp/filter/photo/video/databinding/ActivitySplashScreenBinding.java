/*
 * Binds the views of the activity_splash_screen layout, including a Lottie animation view and
 * progress widgets, to typed fields. inflate inflates the layout without attaching it and passes
 * the root to bind. bind looks up seven children in order and throws with the name of the first
 * absent id. The nativeAdLayout include is wrapped in its own binding, built from the included
 * view.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnStartSplash;

  /**
   * A nested binding rather than a view. The included layout's children are reached through it.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressRL;

  @NonNull
  public final TextView progressTV;

  @NonNull
  public final TextView tvSec;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnStartSplash,
      @NonNull NativeSmallShimmerBinding nativeAdLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout progressRL, @NonNull TextView progressTV, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnStartSplash = btnStartSplash;
    this.nativeAdLayout = nativeAdLayout;
    this.progressBar = progressBar;
    this.progressRL = progressRL;
    this.progressTV = progressTV;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, and attaching happens below. If attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the throw after this block, leaving id on the missing view. For
    // example, if progressBar is absent, the first three lookups succeed and the nativeAdLayout
    // wrapper is already built. The message then names progressBar.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnStartSplash;
      TextView btnStartSplash = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSplash == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining lookups run. The constructor receives
      // this wrapper, not the raw view.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressRL;
      RelativeLayout progressRL = ViewBindings.findChildViewById(rootView, id);
      if (progressRL == null) {
        break missingId;
      }

      id = R.id.progressTV;
      TextView progressTV = ViewBindings.findChildViewById(rootView, id);
      if (progressTV == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // Reached only when all seven lookups passed. The root must itself be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, animationView,
          btnStartSplash, binding_nativeAdLayout, progressBar, progressRL, progressTV, tvSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
