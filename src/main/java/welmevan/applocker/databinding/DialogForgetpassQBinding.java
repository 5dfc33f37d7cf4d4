/*
 * Holds typed references to the views of the dialog_forgetpass_q layout: an answer EditText,
 * question and questionTitle texts, a switcher, cancel and ok buttons, an icon, a description and
 * a title. inflate produces the root and hands it to bind, the only route to the private
 * constructor. bind looks up nine ids in order and stops at the first missing one with a
 * NullPointerException that names it. A returned binding therefore has every field set.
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

public final class DialogForgetpassQBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answer;

  @NonNull
  public final MaterialIconView box;

  @NonNull
  public final FancyButton cancelbtn;

  @NonNull
  public final TextViewPlus desc;

  @NonNull
  public final FancyButton okbtn;

  @NonNull
  public final TextViewPlus question;

  @NonNull
  public final TextViewPlus questionTitle;

  /**
   * Taken from the root view by a cast, so it and getRoot return one object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FancyButton switcher;

  @NonNull
  public final TextViewPlus title;

  private DialogForgetpassQBinding(@NonNull LinearLayout rootView, @NonNull EditText answer,
      @NonNull MaterialIconView box, @NonNull FancyButton cancelbtn, @NonNull TextViewPlus desc,
      @NonNull FancyButton okbtn, @NonNull TextViewPlus question,
      @NonNull TextViewPlus questionTitle, @NonNull LinearLayout root,
      @NonNull FancyButton switcher, @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.answer = answer;
    this.box = box;
    this.cancelbtn = cancelbtn;
    this.desc = desc;
    this.okbtn = okbtn;
    this.question = question;
    this.questionTitle = questionTitle;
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
  public static DialogForgetpassQBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is standalone, and the layout params of its
    // XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForgetpassQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the inflater only uses parent for layout params.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_forgetpass_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForgetpassQBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
        int id;
    missingId: {
      // Example: if questionTitle is absent, the first six lookups pass and id is
      // R.id.questionTitle at the break. The root cast and the switcher and title checks are then
      // skipped.
      id = R.id.answer;
      EditText answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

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

      id = R.id.desc;
      TextViewPlus desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.okbtn;
      FancyButton okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      id = R.id.question;
      TextViewPlus question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextViewPlus questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // Comes after the questionTitle lookup. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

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

      // rootView appears twice: first as the private root for getRoot, then as the public root
      // field.
      return new DialogForgetpassQBinding((LinearLayout) rootView, answer, box, cancelbtn, desc,
          okbtn, question, questionTitle, root, switcher, title);
    }
    // Only reached through a break. The id's resource name makes the message point to the exact
    // absent element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
