/*
 * Binds the delete_dialog_content layout to typed fields: four TextViews (two used as yes/no
 * controls, a message and a title) and a guideline. inflate inflates the layout without attaching
 * it and hands the root to bind. bind finds the five children in order and throws naming the first
 * absent one. Otherwise it builds an immutable binding whose root must be a ConstraintLayout.
 */
package com.fenrerel.timewarpscanner.timewarp.filter.photo.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrerel.timewarpscanner.timewarp.filter.photo.video.R;

public final class DeleteDialogContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNoDeleteDialog;

  @NonNull
  public final TextView btnYesDeleteDialog;

  /**
   * The field dialogTxt is filled from the layout id dialog_txt, looked up through
   * R.id.dialog_txt. Renaming that id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final TextView dialogTxt;

  /**
   * A Guideline only positions other views inside the ConstraintLayout, yet bind still requires
   * it. Removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final TextView tvTitleDeleteDialog;

  private DeleteDialogContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNoDeleteDialog, @NonNull TextView btnYesDeleteDialog,
      @NonNull TextView dialogTxt, @NonNull Guideline guideline25,
      @NonNull TextView tvTitleDeleteDialog) {
    this.rootView = rootView;
    this.btnNoDeleteDialog = btnNoDeleteDialog;
    this.btnYesDeleteDialog = btnYesDeleteDialog;
    this.dialogTxt = dialogTxt;
    this.guideline25 = guideline25;
    this.tvTitleDeleteDialog = tvTitleDeleteDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteDialogContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below by addView. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.delete_dialog_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteDialogContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw below with id left on that view. For example, if
    // btnYesDeleteDialog were absent, btnNoDeleteDialog is found first. The break then leaves id
    // as R.id.btnYesDeleteDialog, which is resolved for the message.
    missingId: {
      id = R.id.btnNoDeleteDialog;
      TextView btnNoDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDeleteDialog == null) {
        break missingId;
      }

      id = R.id.btnYesDeleteDialog;
      TextView btnYesDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnYesDeleteDialog == null) {
        break missingId;
      }

      id = R.id.dialog_txt;
      TextView dialogTxt = ViewBindings.findChildViewById(rootView, id);
      if (dialogTxt == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.tvTitleDeleteDialog;
      TextView tvTitleDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDeleteDialog == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DeleteDialogContentBinding((ConstraintLayout) rootView, btnNoDeleteDialog,
          btnYesDeleteDialog, dialogTxt, guideline25, tvTitleDeleteDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
