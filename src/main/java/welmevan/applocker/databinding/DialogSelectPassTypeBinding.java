/*
 * Gives typed access to the dialog_select_pass_type layout: two ImageView children, four
 * TextViewPlus children and the LinearLayout root. Both inflate overloads end in bind. bind finds
 * each child by id and builds the binding, or stops at the first absent id with a
 * NullPointerException that names it.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

public final class DialogSelectPassTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus fingernote;

  @NonNull
  public final ImageView pattern;

  @NonNull
  public final ImageView pin;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus text1;

  @NonNull
  public final TextViewPlus text2;

  @NonNull
  public final TextViewPlus title;

  /**
   * Stores the references unchecked. Only bind calls it, and bind has already rejected any null.
   */
  private DialogSelectPassTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewPlus fingernote, @NonNull ImageView pattern, @NonNull ImageView pin,
      @NonNull LinearLayout root, @NonNull TextViewPlus text1, @NonNull TextViewPlus text2,
      @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.fingernote = fingernote;
    this.pattern = pattern;
    this.pin = pin;
    this.root = root;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPassTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPassTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching afterwards keeps the layout root as the returned
    // view, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_select_pass_type, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPassTypeBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fingernote;
      TextViewPlus fingernote = ViewBindings.findChildViewById(rootView, id);
      if (fingernote == null) {
        break missingId;
      }

      id = R.id.pattern;
      ImageView pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // No lookup is made here. root and the constructor's first argument are the same cast
      // object.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.text1;
      TextViewPlus text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextViewPlus text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSelectPassTypeBinding((LinearLayout) rootView, fingernote, pattern, pin,
          root, text1, text2, title);
    }
    // For example, if pattern is missing, id equals R.id.pattern when the break fires, and the
    // message ends in id/pattern.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
