/*
 * View binding for the dialog_upgrade layout: a ConstraintLayout root, close and commit images,
 * content, title and version texts, and a nested upgrade_layout. inflate always inflates
 * unattached, attaches to the parent only on request, and delegates to bind. bind checks the
 * children in a fixed order and returns a binding only when every one is found; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.braberen.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberen.update.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView commitImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ConstraintLayout upgradeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  private DialogUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout upgradeBase,
      @NonNull ImageView upgradeCloseImageView, @NonNull ImageView upgradeCommitImageView,
      @NonNull TextView upgradeContentText, @NonNull ConstraintLayout upgradeLayout,
      @NonNull TextView upgradeTitleText, @NonNull TextView upgradeVersionText) {
    this.rootLayout = rootView;
    this.baseLayout = upgradeBase;
    this.closeImage = upgradeCloseImageView;
    this.commitImage = upgradeCommitImageView;
    this.contentText = upgradeContentText;
    this.upgradeLayout = upgradeLayout;
    this.titleText = upgradeTitleText;
    this.versionText = upgradeVersionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the dialog view itself, not the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // id holds the last view id looked up, so a missing view can be reported by name
    int id;
    missingId: {
      // baseLayout is the root itself rather than a looked-up child, so baseLayout and getRoot()
      // return the same object and need no null check.
      ConstraintLayout upgradeBase = (ConstraintLayout) rootView;

      // Lookups run close, commit, content, layout, title, version; if both the content and title
      // views are missing, the error names upgrade_content_text because the search stops at the
      // first failure.
      id = R.id.upgrade_close_imageView;
      ImageView upgradeCloseImageView = rootView.findViewById(id);
      if (upgradeCloseImageView == null) {
        break missingId;
      }

      id = R.id.upgrade_commit_imageView;
      ImageView upgradeCommitImageView = rootView.findViewById(id);
      if (upgradeCommitImageView == null) {
        break missingId;
      }

      id = R.id.upgrade_content_text;
      TextView upgradeContentText = rootView.findViewById(id);
      if (upgradeContentText == null) {
        break missingId;
      }

      id = R.id.upgrade_layout;
      // upgrade_layout is a nested ConstraintLayout distinct from the root; a view with this id of
      // another type would fail the assignment at runtime.
      ConstraintLayout upgradeLayout = rootView.findViewById(id);
      if (upgradeLayout == null) {
        break missingId;
      }

      id = R.id.upgrade_title_text;
      TextView upgradeTitleText = rootView.findViewById(id);
      if (upgradeTitleText == null) {
        break missingId;
      }

      id = R.id.upgrade_version_text;
      TextView upgradeVersionText = rootView.findViewById(id);
      if (upgradeVersionText == null) {
        break missingId;
      }

      // Casting the root again requires it to be a ConstraintLayout; the earlier cast would
      // already have thrown otherwise.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, upgradeBase, upgradeCloseImageView,
          upgradeCommitImageView, upgradeContentText, upgradeLayout, upgradeTitleText,
          upgradeVersionText);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
