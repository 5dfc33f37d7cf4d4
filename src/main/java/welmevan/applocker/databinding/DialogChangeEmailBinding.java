/*
 * Turns the dialog_change_email layout into a binding that exposes its icon, two buttons, texts
 * and email EditText as typed final fields. Both inflate forms end in bind, the single path to the
 * private constructor. bind checks seven ids in sequence and builds the object only if every one
 * resolves. The first absent id becomes a NullPointerException naming that resource.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

public final class DialogChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialIconView box;

  @NonNull
  public final FancyButton cancelbtn;

  @NonNull
  public final TextViewPlus curmail;

  @NonNull
  public final TextViewPlus desc;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final FancyButton okbtn;

  /**
   * Filled by casting the root view itself, so it is an alias of rootView rather than a separate
   * child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus title;

  private DialogChangeEmailBinding(@NonNull LinearLayout rootView, @NonNull MaterialIconView box,
      @NonNull FancyButton cancelbtn, @NonNull TextViewPlus curmail, @NonNull TextViewPlus desc,
      @NonNull EditText emailEt, @NonNull FancyButton okbtn, @NonNull LinearLayout root,
      @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.box = box;
    this.cancelbtn = cancelbtn;
    this.curmail = curmail;
    this.desc = desc;
    this.emailEt = emailEt;
    this.okbtn = okbtn;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
        int id;
    missingId: {
      id = R.id.box;
      MaterialIconView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      FancyButton cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.curmail;
      TextViewPlus curmail = ViewBindings.findChildViewById(rootView, id);
      if (curmail == null) {
        break missingId;
      }

      id = R.id.desc;
      TextViewPlus desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // If this lookup fails, id holds R.id.email_et, so the message names email_et, not the field
      // name emailEt.
      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.okbtn;
      FancyButton okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      // Cast without a null check. A root of any type other than LinearLayout fails here with
      // ClassCastException rather than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root behind getRoot and once as the public
      // root field.
      return new DialogChangeEmailBinding((LinearLayout) rootView, box, cancelbtn, curmail, desc,
          emailEt, okbtn, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
