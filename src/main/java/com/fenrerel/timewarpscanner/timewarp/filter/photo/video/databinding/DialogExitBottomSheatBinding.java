/*
 * Binds the dialog_exit_bottom_sheat layout to typed fields: two AppCompatButtons, a Flow helper,
 * an included native ad shimmer and two TextViews. inflate inflates the layout without attaching
 * it and passes the root to bind. bind looks up six children in order and throws with the name of
 * the first missing id. The root itself doubles as bottomSheetMain, so that field and getRoot
 * return the same ConstraintLayout.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class DialogExitBottomSheatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. It is not looked up by id but taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout bottomSheetMain;

  @NonNull
  public final AppCompatButton CancelBtn;

  @NonNull
  public final AppCompatButton exitBtn;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. bind still requires
   * it as a child.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final NativeSmallShimmerBinding nativeAdLayout;

  @NonNull
  public final TextView tvMsgExit;

  @NonNull
  public final TextView tvTitleExitDialog;

  /**
   * The parameter order puts CancelBtn before bottomSheetMain, unlike the field order. Calls must
   * follow this signature.
   */
  private DialogExitBottomSheatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton CancelBtn, @NonNull ConstraintLayout bottomSheetMain,
      @NonNull AppCompatButton exitBtn, @NonNull Flow flow,
      @NonNull NativeSmallShimmerBinding nativeAdLayout, @NonNull TextView tvMsgExit,
      @NonNull TextView tvTitleExitDialog) {
    this.rootView = rootView;
    this.CancelBtn = CancelBtn;
    this.bottomSheetMain = bottomSheetMain;
    this.exitBtn = exitBtn;
    this.flow = flow;
    this.nativeAdLayout = nativeAdLayout;
    this.tvMsgExit = tvMsgExit;
    this.tvTitleExitDialog = tvTitleExitDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBottomSheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBottomSheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_exit_bottom_sheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBottomSheatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw below with id naming that view. For example, if exitBtn
    // were absent, id holds R.id.exitBtn, and its resource name ends the exception message.
    missingId: {
      id = R.id.CancelBtn;
      AppCompatButton CancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (CancelBtn == null) {
        break missingId;
      }

      // This cast runs only after CancelBtn is found. A root that is not a ConstraintLayout throws
      // ClassCastException here. If CancelBtn was already missing, the missing-view exception is
      // thrown instead.
      ConstraintLayout bottomSheetMain = (ConstraintLayout) rootView;

      id = R.id.exitBtn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      NativeSmallShimmerBinding binding_nativeAdLayout = NativeSmallShimmerBinding.bind(nativeAdLayout);

      id = R.id.tvMsgExit;
      TextView tvMsgExit = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgExit == null) {
        break missingId;
      }

      id = R.id.tvTitleExitDialog;
      TextView tvTitleExitDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExitDialog == null) {
        break missingId;
      }

      // All six lookups passed. rootView is cast again here, and it is the same object as
      // bottomSheetMain.
      return new DialogExitBottomSheatBinding((ConstraintLayout) rootView, CancelBtn, bottomSheetMain,
          exitBtn, flow, binding_nativeAdLayout, tvMsgExit, tvTitleExitDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
