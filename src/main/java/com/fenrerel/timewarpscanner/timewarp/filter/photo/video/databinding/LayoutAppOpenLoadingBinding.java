/*
 * Holds the LinearLayout root of the layout_app_open_loading layout and exposes no child views, so
 * bind only checks the root and casts it.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

import java.util.Objects;

public final class LayoutAppOpenLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAppOpenLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppOpenLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppOpenLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_app_open_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppOpenLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. A null root throws NullPointerException with
    // the message rootView, and a root that is not a LinearLayout fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutAppOpenLoadingBinding((LinearLayout) rootView);
  }
}
