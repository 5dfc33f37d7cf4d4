/*
 * Binds the info dialog layout's close icon and two texts to typed final fields. Both inflate
 * methods pass the new tree to bind. bind looks up the three children and returns a binding only
 * if all exist; otherwise it throws with the missing ID's name.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialIconView close;

  @NonNull
  public final TextViewPlus desc;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus title;

  private DialogInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialIconView close,
      @NonNull TextViewPlus desc, @NonNull LinearLayout root, @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller adds the returned view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up when a break occurs. For example, if close is found but desc
    // is not, the message names desc and title is never searched.
    missingId: {
      id = R.id.close;
      MaterialIconView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextViewPlus desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root is rootView itself, cast rather than looked up, so the layout's top element must
      // be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogInfoBinding((LinearLayout) rootView, close, desc, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
