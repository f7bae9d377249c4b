/*
 * Binds the dialoge_rate_us layout to typed fields: two buttons, a text field, an image, a
 * MaterialRatingBar and two TextViews. inflate inflates the layout without attaching it and passes
 * the root to bind. bind looks up seven children in order and throws naming the first one that is
 * absent. The binding is immutable and exposes the root ConstraintLayout through getRoot.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogeRateUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final EditText editTextRate;

  @NonNull
  public final ImageView imageView3;

  /**
   * The lookup result is assigned to this rating bar type. The layout must declare that class for
   * the ratingBar id, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView tvRateExp;

  @NonNull
  public final TextView tvTellUs;

  private DialogeRateUsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNo,
      @NonNull AppCompatButton btnYes, @NonNull EditText editTextRate,
      @NonNull ImageView imageView3, @NonNull MaterialRatingBar ratingBar,
      @NonNull TextView tvRateExp, @NonNull TextView tvTellUs) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.editTextRate = editTextRate;
    this.imageView3 = imageView3;
    this.ratingBar = ratingBar;
    this.tvRateExp = tvRateExp;
    this.tvTellUs = tvTellUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogeRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogeRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment happens below. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialoge_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogeRateUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and the break carries id to the throw. For example, if
    // editTextRate were missing, btnNo and btnYes are found, then id stays R.id.editTextRate for
    // the message.
    missingId: {
      id = R.id.btnNo;
      AppCompatButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      AppCompatButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.editTextRate;
      EditText editTextRate = ViewBindings.findChildViewById(rootView, id);
      if (editTextRate == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvRateExp;
      TextView tvRateExp = ViewBindings.findChildViewById(rootView, id);
      if (tvRateExp == null) {
        break missingId;
      }

      id = R.id.tvTellUs;
      TextView tvTellUs = ViewBindings.findChildViewById(rootView, id);
      if (tvTellUs == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. A root that is not a ConstraintLayout makes
      // this cast throw.
      return new DialogeRateUsBinding((ConstraintLayout) rootView, btnNo, btnYes, editTextRate,
          imageView3, ratingBar, tvRateExp, tvTellUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
