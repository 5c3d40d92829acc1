/*
 * Binds fragment_activiation: a LinearLayout root with two EditText fields, cardName and serialId,
 * and a next TextView. Both inflate overloads end in bind after inflating unattached and
 * optionally adding the root to parent. bind resolves the three ids in order and refuses to build
 * a partial binding.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alteria.studentcard.R;

public final class FragmentActiviationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cardName;

  @NonNull
  public final TextView next;

  @NonNull
  public final EditText serialId;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private FragmentActiviationBinding(@NonNull LinearLayout rootView, @NonNull EditText cardName,
      @NonNull TextView next, @NonNull EditText serialId) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.next = next;
    this.serialId = serialId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiviationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiviationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activiation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiviationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order is cardName, next, serialId. For example, if next and serialId are both missing, the
    // error reports next.
    missingId: {
      id = R.id.cardName;
      EditText cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.serialId;
      EditText serialId = rootView.findViewById(id);
      if (serialId == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentActiviationBinding((LinearLayout) rootView, cardName, next, serialId);
    }
    // id still holds the id of the lookup that returned null, which getResourceName turns into the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
