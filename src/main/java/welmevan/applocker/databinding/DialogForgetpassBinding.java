/*
 * Binds the dialog_forgetpass layout to a holder of typed references: a switcher button, the email
 * field, cancel and ok buttons, an icon and texts. inflate creates the tree and delegates to bind.
 * bind checks eight required ids one after another and returns a binding only when each is found;
 * otherwise it throws with the missing resource's name. getRoot and the public root field expose
 * the same LinearLayout.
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

/**
 * Only constructible through bind, so every instance holds a complete set of non-null views.
 */
public final class DialogForgetpassBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FancyButton switcher;

  @NonNull
  public final TextViewPlus title;

  private DialogForgetpassBinding(@NonNull LinearLayout rootView, @NonNull MaterialIconView box,
      @NonNull FancyButton cancelbtn, @NonNull TextViewPlus curmail, @NonNull TextViewPlus desc,
      @NonNull EditText emailEt, @NonNull FancyButton okbtn, @NonNull LinearLayout root,
      @NonNull FancyButton switcher, @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.box = box;
    this.cancelbtn = cancelbtn;
    this.curmail = curmail;
    this.desc = desc;
    this.emailEt = emailEt;
    this.okbtn = okbtn;
    this.root = root;
    this.switcher = switcher;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForgetpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The explicit addView below is the only attaching path; it is
    // taken only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_forgetpass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetpassBinding bind(@NonNull View rootView) {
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

      // A non-LinearLayout root throws ClassCastException here, but only once box through okbtn
      // have all been found.
      LinearLayout root = (LinearLayout) rootView;

      // The switcher is a required FancyButton. A layout without it makes bind throw naming
      // switcher, even when all other views exist.
      id = R.id.switcher;
      FancyButton switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogForgetpassBinding((LinearLayout) rootView, box, cancelbtn, curmail, desc,
          emailEt, okbtn, root, switcher, title);
    }
    // Reached only via a break, with id holding the first missing view's id. The message gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
