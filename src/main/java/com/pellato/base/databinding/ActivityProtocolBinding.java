/*
 * Binds the activity_protocol layout to typed fields: a title TextView, a ScrollView and seven
 * LinearLayout sections. Construction always goes through bind, reached directly with an existing
 * root or through inflate, which inflates activity_protocol first. bind looks up all nine children
 * under the root in the order the fields are declared and throws as soon as one is absent. An
 * instance therefore exists only when every field refers to a view that was found.
 */
package com.pellato.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellato.base.R;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appLayout;

  @NonNull
  public final LinearLayout communityComplainLayout;

  @NonNull
  public final LinearLayout communityLayout;

  @NonNull
  public final LinearLayout communityXunLayout;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llThirdSdk;

  /**
   * The lookup for this ID is confined to this layout's root, so other layouts that reuse the
   * scrollview ID do not collide with it.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout studentCardLayout;

  @NonNull
  public final TextView title;

  private ActivityProtocolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appLayout,
      @NonNull LinearLayout communityComplainLayout, @NonNull LinearLayout communityLayout,
      @NonNull LinearLayout communityXunLayout, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llThirdSdk, @NonNull ScrollView scrollview,
      @NonNull LinearLayout studentCardLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.appLayout = appLayout;
    this.communityComplainLayout = communityComplainLayout;
    this.communityLayout = communityLayout;
    this.communityXunLayout = communityXunLayout;
    this.llPrivacy = llPrivacy;
    this.llThirdSdk = llThirdSdk;
    this.scrollview = scrollview;
    this.studentCardLayout = studentCardLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, so the root is neither attached nor given layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params, because the inflater is never told to attach. With
    // attachToParent true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws for a missing view, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID checked last; a break leaves the block with the missing view's ID,
    // which the code after the block names in the exception.
    missingId: {
      id = R.id.app_layout;
      LinearLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.community_complain_layout;
      LinearLayout communityComplainLayout = rootView.findViewById(id);
      if (communityComplainLayout == null) {
        break missingId;
      }

      id = R.id.community_layout;
      LinearLayout communityLayout = rootView.findViewById(id);
      if (communityLayout == null) {
        break missingId;
      }

      id = R.id.community_xun_layout;
      LinearLayout communityXunLayout = rootView.findViewById(id);
      if (communityXunLayout == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = rootView.findViewById(id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_third_sdk;
      LinearLayout llThirdSdk = rootView.findViewById(id);
      if (llThirdSdk == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.student_card_layout;
      LinearLayout studentCardLayout = rootView.findViewById(id);
      if (studentCardLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityProtocolBinding((LinearLayout) rootView, appLayout,
          communityComplainLayout, communityLayout, communityXunLayout, llPrivacy, llThirdSdk,
          scrollview, studentCardLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, a layout that has
    // every earlier view but lacks ll_third_sdk fails with ll_third_sdk named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
