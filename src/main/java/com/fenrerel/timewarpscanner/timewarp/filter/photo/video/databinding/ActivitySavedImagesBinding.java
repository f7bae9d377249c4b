/*
 * Holds typed references to the activity_saved_images layout: a toolbar include, a small ad
 * include, the RecyclerView list, a TabLayout selector and a blank-state text. inflate creates the
 * tree and bind fills every field. Includes are found as plain Views and then passed to their own
 * binding's bind. If any required id is missing, bind throws a NullPointerException with that id's
 * resource name.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class ActivitySavedImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the back button and title are reached as includedToolbar.ivToolbarBack
   * and includedToolbar.tvToolbarTitle.
   */
  @NonNull
  public final ToolbarViewBinding includedToolbar;

  /**
   * The small ad slot's inner views come through NativeSmallShimmerBinding.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final RecyclerView rvSavedImages;

  @NonNull
  public final TabLayout tablayoutSelect;

  @NonNull
  public final TextView tvBlank;

  private ActivitySavedImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarViewBinding includedToolbar, @NonNull NativeSmallShimmerBinding nativeAdLayout, @NonNull RecyclerView rvSavedImages, @NonNull TabLayout tablayoutSelect, @NonNull TextView tvBlank) {
    this.rootView = rootView;
    this.includedToolbar = includedToolbar;
    this.nativeAdLayout = nativeAdLayout;
    this.rvSavedImages = rvSavedImages;
    this.tablayoutSelect = tablayoutSelect;
    this.tvBlank = tvBlank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent itself; the optional addView below is the only attach
    // step, and it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saved_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup so that the exception after the block can name the
      // failed one.
      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      // A missing view inside the toolbar include throws from ToolbarViewBinding.bind, before the
      // ad slot here is looked up.
      ToolbarViewBinding binding_includedToolbar = ToolbarViewBinding.bind(includedToolbar);

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.rvSavedImages;
      RecyclerView rvSavedImages = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedImages == null) {
        break missingId;
      }

      id = R.id.tablayoutSelect;
      TabLayout tablayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSelect == null) {
        break missingId;
      }

      id = R.id.tvBlank;
      TextView tvBlank = ViewBindings.findChildViewById(rootView, id);
      if (tvBlank == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySavedImagesBinding((ConstraintLayout) rootView, binding_includedToolbar, binding_nativeAdLayout, rvSavedImages, tablayoutSelect, tvBlank);
    }
    // Only a break leads here; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
