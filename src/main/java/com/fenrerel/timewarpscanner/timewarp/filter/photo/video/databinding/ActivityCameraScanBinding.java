/*
 * Binds the views of the activity_camera_scan layout to typed final fields: a CameraX PreviewView,
 * two SeekBars with labels, a TabLayout, image buttons, timer texts, and one included ad layout
 * wrapped in its own binding. Both inflate overloads inflate without letting the inflater attach,
 * then call bind. bind looks up each required child by id in a fixed order and throws with the
 * name of the first absent one. Only after every lookup succeeds does it call the private
 * constructor. The root is stored twice, as the private rootView behind getRoot and as the public
 * theLayout.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class ActivityCameraScanBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same object is also exposed publicly as theLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding object for the included ad layout rather than its root view; the included views are
   * reached through it.
   */
  @NonNull
  public final IncludeNoMediaNativeAdLayoutBinding adLayout;

  @NonNull
  public final SeekBar brightnessSeekbar;

  @NonNull
  public final ImageView btnBackCamera;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ConstraintLayout ccSelection;

  @NonNull
  public final ConstraintLayout clCapture;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final ConstraintLayout innerCC;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBack3;

  @NonNull
  public final ImageView ivBack35;

  @NonNull
  public final ImageView ivCapture;

  @NonNull
  public final ImageView ivDirection;

  /**
   * Child view whose resource id is R.id.layout; it is found by lookup and is a different object
   * from theLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SeekBar lineSeekbar;

  @NonNull
  public final ConstraintLayout llSeekbarBrightness;

  @NonNull
  public final ConstraintLayout llSeekbarLineSpeed;

  @NonNull
  public final ConstraintLayout llTimerSelection;

  /**
   * CameraX's preview view; this class only stores the reference and does nothing else with it.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * The field name drops the underscore of the resource id previewView_ImageView; resultImageView
   * and switchCameraImageView map the same way from result_imageView and switchCamera_ImageView,
   * so search by the id form when tracing them in the layout.
   */
  @NonNull
  public final ImageView previewViewImageView;

  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final ImageView switchCameraImageView;

  @NonNull
  public final TabLayout tablayoutSelect;

  /**
   * The layout root itself, identical to the object getRoot returns; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout theLayout;

  @NonNull
  public final TextView timer1;

  @NonNull
  public final TextView timer2;

  @NonNull
  public final TextView timer3;

  @NonNull
  public final TextView timerOff;

  /**
   * tvBrightness, tvLineSpeed and tvTimer are typed AppCompatTextView, while tvCounter and the
   * timer texts are plain TextView. Changing a view's class in the layout needs the matching type
   * here, or bind fails.
   */
  @NonNull
  public final AppCompatTextView tvBrightness;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final AppCompatTextView tvLineSpeed;

  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * Private, so bind is the only way to obtain an instance; every view has been checked first, and
   * the arguments are assigned one to one without further checks.
   */
  private ActivityCameraScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNoMediaNativeAdLayoutBinding adLayout, @NonNull SeekBar brightnessSeekbar,
      @NonNull ImageView btnBackCamera, @NonNull ImageView btnFlash,
      @NonNull ConstraintLayout ccSelection, @NonNull ConstraintLayout clCapture,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout5,
      @NonNull Guideline guideline11, @NonNull ImageView imageView2, @NonNull ImageView imageView25,
      @NonNull ConstraintLayout innerCC, @NonNull ImageView ivBack1, @NonNull ImageView ivBack2,
      @NonNull ImageView ivBack3, @NonNull ImageView ivBack35, @NonNull ImageView ivCapture,
      @NonNull ImageView ivDirection, @NonNull ConstraintLayout layout,
      @NonNull SeekBar lineSeekbar, @NonNull ConstraintLayout llSeekbarBrightness,
      @NonNull ConstraintLayout llSeekbarLineSpeed, @NonNull ConstraintLayout llTimerSelection,
      @NonNull PreviewView previewView, @NonNull ImageView previewViewImageView,
      @NonNull ImageView resultImageView, @NonNull ImageView switchCameraImageView,
      @NonNull TabLayout tablayoutSelect, @NonNull ConstraintLayout theLayout,
      @NonNull TextView timer1, @NonNull TextView timer2, @NonNull TextView timer3,
      @NonNull TextView timerOff, @NonNull AppCompatTextView tvBrightness,
      @NonNull TextView tvCounter, @NonNull AppCompatTextView tvLineSpeed,
      @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.brightnessSeekbar = brightnessSeekbar;
    this.btnBackCamera = btnBackCamera;
    this.btnFlash = btnFlash;
    this.ccSelection = ccSelection;
    this.clCapture = clCapture;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout5 = constraintLayout5;
    this.guideline11 = guideline11;
    this.imageView2 = imageView2;
    this.imageView25 = imageView25;
    this.innerCC = innerCC;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivBack3 = ivBack3;
    this.ivBack35 = ivBack35;
    this.ivCapture = ivCapture;
    this.ivDirection = ivDirection;
    this.layout = layout;
    this.lineSeekbar = lineSeekbar;
    this.llSeekbarBrightness = llSeekbarBrightness;
    this.llSeekbarLineSpeed = llSeekbarLineSpeed;
    this.llTimerSelection = llTimerSelection;
    this.previewView = previewView;
    this.previewViewImageView = previewViewImageView;
    this.resultImageView = resultImageView;
    this.switchCameraImageView = switchCameraImageView;
    this.tablayoutSelect = tablayoutSelect;
    this.theLayout = theLayout;
    this.timer1 = timer1;
    this.timer2 = timer2;
    this.timer3 = timer3;
    this.timerOff = timerOff;
    this.tvBrightness = tvBrightness;
    this.tvCounter = tvCounter;
    this.tvLineSpeed = tvLineSpeed;
    this.tvTimer = tvTimer;
  }

  /**
   * Returns the view that was passed to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no LayoutParams from a container, so the
    // caller must attach or size the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root, not the parent; parent
    // is still passed so the LayoutParams match the parent's type.
    View root = inflater.inflate(R.layout.activity_camera_scan, parent, false);
    // Attaching happens by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. id is set before each search, so after a break
      // it names the first absent view in this sequence, and views later in the list are never
      // checked. For example, if brightnessSeekbar and tvTimer are both missing, only
      // brightnessSeekbar's name reaches the message.
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The ad layout is bound right after it is found. If that inner bind throws for one of its
      // own children, the error comes from the included binding and none of the remaining lookups
      // here run.
      IncludeNoMediaNativeAdLayoutBinding binding_adLayout = IncludeNoMediaNativeAdLayoutBinding.bind(adLayout);

      id = R.id.brightnessSeekbar;
      // findChildViewById's result type is taken from the variable it is assigned to. A view with
      // this id but of another class therefore fails with ClassCastException rather than yielding
      // null, and the same holds for every typed lookup below.
      SeekBar brightnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSeekbar == null) {
        break missingId;
      }

      id = R.id.btnBackCamera;
      ImageView btnBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnBackCamera == null) {
        break missingId;
      }

      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.ccSelection;
      ConstraintLayout ccSelection = ViewBindings.findChildViewById(rootView, id);
      if (ccSelection == null) {
        break missingId;
      }

      id = R.id.clCapture;
      ConstraintLayout clCapture = ViewBindings.findChildViewById(rootView, id);
      if (clCapture == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.innerCC;
      ConstraintLayout innerCC = ViewBindings.findChildViewById(rootView, id);
      if (innerCC == null) {
        break missingId;
      }

      id = R.id.ivBack1;
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.ivBack2;
      ImageView ivBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.ivBack3;
      ImageView ivBack3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack3 == null) {
        break missingId;
      }

      id = R.id.ivBack35;
      ImageView ivBack35 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack35 == null) {
        break missingId;
      }

      id = R.id.ivCapture;
      ImageView ivCapture = ViewBindings.findChildViewById(rootView, id);
      if (ivCapture == null) {
        break missingId;
      }

      id = R.id.ivDirection;
      ImageView ivDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivDirection == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lineSeekbar;
      SeekBar lineSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (lineSeekbar == null) {
        break missingId;
      }

      id = R.id.llSeekbarBrightness;
      ConstraintLayout llSeekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarBrightness == null) {
        break missingId;
      }

      id = R.id.llSeekbarLineSpeed;
      ConstraintLayout llSeekbarLineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarLineSpeed == null) {
        break missingId;
      }

      id = R.id.llTimerSelection;
      ConstraintLayout llTimerSelection = ViewBindings.findChildViewById(rootView, id);
      if (llTimerSelection == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.previewView_ImageView;
      ImageView previewViewImageView = ViewBindings.findChildViewById(rootView, id);
      if (previewViewImageView == null) {
        break missingId;
      }

      id = R.id.result_imageView;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.switchCamera_ImageView;
      ImageView switchCameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraImageView == null) {
        break missingId;
      }

      id = R.id.tablayoutSelect;
      TabLayout tablayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSelect == null) {
        break missingId;
      }

      // theLayout needs no lookup because it is the root itself; findChildViewById searches only
      // the root's children, so it would not match the root's own id. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the timer ids are
      // checked.
      ConstraintLayout theLayout = (ConstraintLayout) rootView;

      id = R.id.timer1;
      TextView timer1 = ViewBindings.findChildViewById(rootView, id);
      if (timer1 == null) {
        break missingId;
      }

      id = R.id.timer2;
      TextView timer2 = ViewBindings.findChildViewById(rootView, id);
      if (timer2 == null) {
        break missingId;
      }

      id = R.id.timer3;
      TextView timer3 = ViewBindings.findChildViewById(rootView, id);
      if (timer3 == null) {
        break missingId;
      }

      id = R.id.timerOff;
      TextView timerOff = ViewBindings.findChildViewById(rootView, id);
      if (timerOff == null) {
        break missingId;
      }

      id = R.id.tvBrightness;
      AppCompatTextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvLineSpeed;
      AppCompatTextView tvLineSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSpeed == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and theLayout end up as the same object.
      return new ActivityCameraScanBinding((ConstraintLayout) rootView, binding_adLayout,
          brightnessSeekbar, btnBackCamera, btnFlash, ccSelection, clCapture, constraintLayout3,
          constraintLayout5, guideline11, imageView2, imageView25, innerCC, ivBack1, ivBack2,
          ivBack3, ivBack35, ivCapture, ivDirection, layout, lineSeekbar, llSeekbarBrightness,
          llSeekbarLineSpeed, llTimerSelection, previewView, previewViewImageView, resultImageView,
          switchCameraImageView, tablayoutSelect, theLayout, timer1, timer2, timer3, timerOff,
          tvBrightness, tvCounter, tvLineSpeed, tvTimer);
    }
    // Reached only by a break. getResourceName turns the stored int into a package:type/entry
    // string, such as one ending in id/ad_layout, so the message shows the resource name with its
    // underscores rather than the field name adLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
