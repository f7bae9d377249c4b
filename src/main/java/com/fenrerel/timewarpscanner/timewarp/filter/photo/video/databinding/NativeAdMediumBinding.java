/*
 * Binds the native_ad_medium layout, whose root is a NativeAdView, to final typed fields for the
 * ad's asset views and its inner layout. inflate creates the view tree and passes it to bind. bind
 * finds each child by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first missing id. Callers can reach the root either through
 * getRoot or through nativeLayout, which hold the same object.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class NativeAdMediumBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * This is the same object as the root returned by getRoot. bind fills it by casting the root,
   * not by an id lookup.
   */
  @NonNull
  public final NativeAdView nativeLayout;

  @NonNull
  public final ConstraintLayout nativeLayoutConstraint;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView textView5;

  /**
   * This constructor is private, so instances only come from bind, after every lookup has
   * succeeded.
   */
  private NativeAdMediumBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull NativeAdView nativeLayout,
      @NonNull ConstraintLayout nativeLayoutConstraint, @NonNull RatingBar ratingbar,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.nativeLayout = nativeLayout;
    this.nativeLayoutConstraint = nativeLayoutConstraint;
    this.ratingbar = ratingbar;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a parent only supplies layout params. Attaching
    // is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_ad_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdMediumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, with id holding the id of that lookup
    // so the exception names it. For example, if ad_headline is absent, the icon, body and button
    // are found, then the break reports ad_headline and ad_media is never searched.
    missingId: {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because it is itself the NativeAdView, and
      // findChildViewById only searches beneath the root. A root of any other type throws
      // ClassCastException here, before the remaining lookups run.
      NativeAdView nativeLayout = (NativeAdView) rootView;

      id = R.id.nativeLayoutConstraint;
      ConstraintLayout nativeLayoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (nativeLayoutConstraint == null) {
        break missingId;
      }

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // This is reached only once all seven child lookups have returned non-null, so every field
      // the constructor receives is non-null.
      return new NativeAdMediumBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, nativeLayout, nativeLayoutConstraint, ratingbar, textView5);
    }
    // This is reached only through a break. getResourceName gives the full name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
