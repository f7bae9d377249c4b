/*
 * Binds the adapter_item layout, whose root is a CardView holding two ImageViews, to typed fields.
 * inflate inflates the layout without attaching it and passes the root to bind. bind casts the
 * root, then looks up both images and throws with the missing id's name if either is absent.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class AdapterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, because bind fills both from the passed root.
   */
  @NonNull
  public final CardView ccAdapter;

  @NonNull
  public final ImageView ivAdapter;

  @NonNull
  public final ImageView ivVideoThumb;

  private AdapterItemBinding(@NonNull CardView rootView, @NonNull CardView ccAdapter,
      @NonNull ImageView ivAdapter, @NonNull ImageView ivVideoThumb) {
    this.rootView = rootView;
    this.ccAdapter = ccAdapter;
    this.ivAdapter = ivAdapter;
    this.ivVideoThumb = ivVideoThumb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    CardView ccAdapter = (CardView) rootView;

    // The root cast above runs before any lookup. A root that is not a CardView therefore fails
    // with ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.ivAdapter;
      ImageView ivAdapter = ViewBindings.findChildViewById(rootView, id);
      if (ivAdapter == null) {
        break missingId;
      }

      id = R.id.ivVideoThumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      // Both images were found. The root is passed twice, once as the root and once as ccAdapter.
      return new AdapterItemBinding((CardView) rootView, ccAdapter, ivAdapter, ivVideoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
