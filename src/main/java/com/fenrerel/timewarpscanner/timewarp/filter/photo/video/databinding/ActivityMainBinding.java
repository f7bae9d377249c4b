/*
 * Holds typed references to the activity_main layout: three ConstraintLayout entries and two ad
 * includes of different sizes, each wrapped in its own binding. inflate creates the tree, and bind
 * checks that every required id is present before building the object; the first missing id ends
 * in a NullPointerException naming it. After construction every field is non-null and final.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccCameraMain;

  @NonNull
  public final ConstraintLayout ccMyImagesMain;

  @NonNull
  public final ConstraintLayout ccSettingsMain;

  /**
   * The small ad include, reached through NativeSmallShimmerBinding rather than as a bare View.
   */
  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  /**
   * The medium ad include uses a different binding class, so its inner views differ from the small
   * slot's.
   */
  @NonNull
  public final NativeMediumShimmerBinding nativeAdLayoutMedium;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ccCameraMain, @NonNull ConstraintLayout ccMyImagesMain, @NonNull ConstraintLayout ccSettingsMain, @NonNull NativeSmallShimmerBinding nativeAdLayout, @NonNull NativeMediumShimmerBinding nativeAdLayoutMedium) {
    this.rootView = rootView;
    this.ccCameraMain = ccCameraMain;
    this.ccMyImagesMain = ccMyImagesMain;
    this.ccSettingsMain = ccSettingsMain;
    this.nativeAdLayout = nativeAdLayout;
    this.nativeAdLayoutMedium = nativeAdLayoutMedium;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false; attaching happens in the next step,
    // so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming exactly the view that was not
      // found.
      id = R.id.ccCameraMain;
      ConstraintLayout ccCameraMain = ViewBindings.findChildViewById(rootView, id);
      if (ccCameraMain == null) {
        break missingId;
      }

      id = R.id.ccMyImagesMain;
      ConstraintLayout ccMyImagesMain = ViewBindings.findChildViewById(rootView, id);
      if (ccMyImagesMain == null) {
        break missingId;
      }

      id = R.id.ccSettingsMain;
      ConstraintLayout ccSettingsMain = ViewBindings.findChildViewById(rootView, id);
      if (ccSettingsMain == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // Binding the include here means an id missing inside it fails from
      // NativeSmallShimmerBinding.bind, before the medium slot is checked.
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.nativeAdLayoutMedium;
      View nativeAdLayoutMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutMedium == null) {
        break missingId;
      }
      NativeMediumShimmerBinding binding_nativeAdLayoutMedium = NativeMediumShimmerBinding.bind(nativeAdLayoutMedium);

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, ccCameraMain, ccMyImagesMain, ccSettingsMain, binding_nativeAdLayout, binding_nativeAdLayoutMedium);
    }
    // Only a break reaches this line; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
