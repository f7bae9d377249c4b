/*
 * Holds typed references to the views of the activity_image_view layout: the delete, download and
 * share buttons, the image and video views, and two included layouts wrapped in their own
 * bindings. inflate builds the view tree and hands it to bind. bind looks up each required view by
 * id and builds the object, or throws an exception naming the first id it cannot find. Callers
 * reach views through the public final fields; getRoot returns the ConstraintLayout that the
 * lookups searched.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDeleteImageView;

  @NonNull
  public final ImageView btnDownloadFile;

  @NonNull
  public final ImageView btnShareImageView;

  /**
   * The toolbar include is exposed as its own binding, built by ToolbarViewBinding.bind on the
   * included root.
   */
  @NonNull
  public final ToolbarViewBinding includedToolbar;

  @NonNull
  public final ImageView ivImageView;

  /**
   * The ad include is wrapped in NativeSmallShimmerBinding, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final VideoView videoView;

  private ActivityImageViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDeleteImageView, @NonNull ImageView btnDownloadFile, @NonNull ImageView btnShareImageView, @NonNull ToolbarViewBinding includedToolbar, @NonNull ImageView ivImageView, @NonNull NativeSmallShimmerBinding nativeAdLayout, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnDeleteImageView = btnDeleteImageView;
    this.btnDownloadFile = btnDownloadFile;
    this.btnShareImageView = btnShareImageView;
    this.includedToolbar = includedToolbar;
    this.ivImageView = ivImageView;
    this.nativeAdLayout = nativeAdLayout;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params, and is added by
    // hand below, so the same root reaches bind in both cases.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that the code after the labeled block can report which
      // view was missing.
      id = R.id.btnDeleteImageView;
      ImageView btnDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImageView == null) {
        break missingId;
      }

      id = R.id.btnDownloadFile;
      ImageView btnDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadFile == null) {
        break missingId;
      }

      id = R.id.btnShareImageView;
      ImageView btnShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (btnShareImageView == null) {
        break missingId;
      }

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // Includes are found as plain Views and then bound, so a view missing inside the toolbar
      // throws from ToolbarViewBinding.bind with that view's id.
      ToolbarViewBinding binding_includedToolbar = ToolbarViewBinding.bind(includedToolbar);

      id = R.id.ivImageView;
      ImageView ivImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivImageView == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityImageViewBinding((ConstraintLayout) rootView, btnDeleteImageView, btnDownloadFile, btnShareImageView, binding_includedToolbar, ivImageView, binding_nativeAdLayout, videoView);
    }
    // This point is reached only through a break, with id holding the lookup that returned null;
    // getResourceName turns that id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
