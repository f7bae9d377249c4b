/*
 * Holds typed references to the activity_permission layout: two TextView buttons, an image and two
 * texts. inflate creates the tree and passes it to bind, which looks up the five ids in order. It
 * builds the binding only if all five are present, and otherwise throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPermissionAllow;

  @NonNull
  public final TextView btnPermissionDeny;

  /**
   * imageView15, textView39 and textView42 carry the ids as they appear in the layout, so renaming
   * them there renames these fields.
   */
  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView42;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPermissionAllow, @NonNull TextView btnPermissionDeny, @NonNull ImageView imageView15, @NonNull TextView textView39, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.btnPermissionAllow = btnPermissionAllow;
    this.btnPermissionDeny = btnPermissionDeny;
    this.imageView15 = imageView15;
    this.textView39 = textView39;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and parent only shapes its layout params; addView runs
    // after that, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ids are checked in declaration order, so if several are absent, the message names
      // btnPermissionAllow first.
      id = R.id.btnPermissionAllow;
      TextView btnPermissionAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionAllow == null) {
        break missingId;
      }

      id = R.id.btnPermissionDeny;
      TextView btnPermissionDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionDeny == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // The cast needs the root of activity_permission to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnPermissionAllow, btnPermissionDeny, imageView15, textView39, textView42);
    }
    // Reached only by a break out of the labeled block, with id still set to the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
