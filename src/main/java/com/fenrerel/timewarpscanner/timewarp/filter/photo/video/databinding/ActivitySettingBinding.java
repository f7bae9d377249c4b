/*
 * Binds the views of the activity_setting layout to typed fields so callers reach them without
 * their own lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order, and either builds the binding or throws
 * naming the first id it could not find. Three included layouts are wrapped in their own binding
 * objects, each built from the included root view. Instances come only from inflate or bind,
 * because the constructor is private.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * passed view to ConstraintLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccSettingPrivacyPolicy;

  @NonNull
  public final ConstraintLayout ccSettingRateApp;

  @NonNull
  public final ConstraintLayout ccSettingShare;

  @NonNull
  public final Guideline guideline;

  /**
   * Holds a binding object for the included toolbar layout rather than a view. The toolbar's own
   * views are reached through that object's fields.
   */
  @NonNull
  public final ToolbarViewBinding includedToolbar;

  @NonNull
  public final NativeMediumShimmerBinding nativeAdLayoutLarge;

  @NonNull
  public final NativeSmallShimmerBinding nativeMediumAdLayout;

  @NonNull
  public final ImageView shapeableImageView;

  @NonNull
  public final ImageView shapeableImageView2;

  @NonNull
  public final ImageView shapeableImageView4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The constructor only stores the references.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccSettingPrivacyPolicy,
      @NonNull ConstraintLayout ccSettingRateApp, @NonNull ConstraintLayout ccSettingShare,
      @NonNull Guideline guideline, @NonNull ToolbarViewBinding includedToolbar,
      @NonNull NativeMediumShimmerBinding nativeAdLayoutLarge,
      @NonNull NativeSmallShimmerBinding nativeMediumAdLayout, @NonNull ImageView shapeableImageView,
      @NonNull ImageView shapeableImageView2, @NonNull ImageView shapeableImageView4,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.ccSettingPrivacyPolicy = ccSettingPrivacyPolicy;
    this.ccSettingRateApp = ccSettingRateApp;
    this.ccSettingShare = ccSettingShare;
    this.guideline = guideline;
    this.includedToolbar = includedToolbar;
    this.nativeAdLayoutLarge = nativeAdLayoutLarge;
    this.nativeMediumAdLayout = nativeMediumAdLayout;
    this.shapeableImageView = shapeableImageView;
    this.shapeableImageView2 = shapeableImageView2;
    this.shapeableImageView4 = shapeableImageView4;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from that
    // parent. Attachment is left to the explicit addView below, so the view is added only once.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this labeled block, every failed lookup breaks out to the throw that follows, skipping
    // the return. At that point id still holds the id that was not found. Lookups run in the order
    // below and stop at the first miss, so only one missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.ccSettingPrivacyPolicy;
      ConstraintLayout ccSettingPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ccSettingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ccSettingRateApp;
      ConstraintLayout ccSettingRateApp = ViewBindings.findChildViewById(rootView, id);
      if (ccSettingRateApp == null) {
        break missingId;
      }

      id = R.id.ccSettingShare;
      ConstraintLayout ccSettingShare = ViewBindings.findChildViewById(rootView, id);
      if (ccSettingShare == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The include is first found as a plain View and then wrapped. Its binding is therefore
      // built from the included root, not from the whole activity layout.
      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ToolbarViewBinding binding_includedToolbar = ToolbarViewBinding.bind(includedToolbar);

      id = R.id.nativeAdLayoutLarge;
      View nativeAdLayoutLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayoutLarge == null) {
        break missingId;
      }
      NativeMediumShimmerBinding binding_nativeAdLayoutLarge = NativeMediumShimmerBinding.bind(nativeAdLayoutLarge);

      id = R.id.nativeMediumAdLayout;
      View nativeMediumAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeMediumAdLayout == null) {
        break missingId;
      }
      NativeSmallShimmerBinding binding_nativeMediumAdLayout = NativeSmallShimmerBinding.bind(nativeMediumAdLayout);

      id = R.id.shapeableImageView;
      ImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.shapeableImageView2;
      ImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = R.id.shapeableImageView4;
      ImageView shapeableImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView4 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so no field is null. The cast of rootView
      // is the last check, and it fails if the layout root is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ccSettingPrivacyPolicy,
          ccSettingRateApp, ccSettingShare, guideline, binding_includedToolbar,
          binding_nativeAdLayoutLarge, binding_nativeMediumAdLayout, shapeableImageView,
          shapeableImageView2, shapeableImageView4, textView2, textView3, textView4);
    }
    // For example, if textView3 were absent, every earlier lookup would succeed and id would equal
    // R.id.textView3 at the break. That id's resource name would then be appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
