/*
 * Wraps the dialog_see_question layout in typed references to its nine required child views and
 * its LinearLayout root. Both inflate overloads inflate that layout and pass the result to bind.
 * bind resolves each child by id in a fixed order and feeds them to the private constructor, or
 * throws a NullPointerException naming the first id it could not find. Every field is final and
 * set once, so later changes to the view tree are not reflected in the binding.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

public final class DialogSeeQuestionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as the ViewBinding interface requires. It is the same object as
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialIconView box;

  @NonNull
  public final FancyButton cancelbtn;

  @NonNull
  public final TextViewPlus currAnswer;

  @NonNull
  public final TextViewPlus currQuestion;

  @NonNull
  public final FancyButton okbtn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus text1;

  @NonNull
  public final TextViewPlus text2;

  @NonNull
  public final TextViewPlus text3;

  @NonNull
  public final TextViewPlus title;

  /**
   * The root arrives twice, as rootView and as root, because bind supplies the single cast root
   * view for both parameters.
   */
  private DialogSeeQuestionBinding(@NonNull LinearLayout rootView, @NonNull MaterialIconView box,
      @NonNull FancyButton cancelbtn, @NonNull TextViewPlus currAnswer,
      @NonNull TextViewPlus currQuestion, @NonNull FancyButton okbtn, @NonNull LinearLayout root,
      @NonNull TextViewPlus text1, @NonNull TextViewPlus text2, @NonNull TextViewPlus text3,
      @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.box = box;
    this.cancelbtn = cancelbtn;
    this.currAnswer = currAnswer;
    this.currQuestion = currQuestion;
    this.okbtn = okbtn;
    this.root = root;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root is created detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because the inflater would then return parent rather than
    // the new root. Attaching is done by hand below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_see_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeeQuestionBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.box;
      // findChildViewById searches the views under rootView, not rootView itself, so each child
      // must sit inside the root to be found.
      MaterialIconView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      FancyButton cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.curr_answer;
      TextViewPlus currAnswer = ViewBindings.findChildViewById(rootView, id);
      if (currAnswer == null) {
        break missingId;
      }

      id = R.id.curr_question;
      TextViewPlus currQuestion = ViewBindings.findChildViewById(rootView, id);
      if (currQuestion == null) {
        break missingId;
      }

      id = R.id.okbtn;
      FancyButton okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      // The root has no id lookup. A root of another type throws ClassCastException here rather
      // than the missing-view exception.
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

      id = R.id.text3;
      TextViewPlus text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the only normal exit from the labeled block; every failed lookup breaks past it to
      // the throw.
      return new DialogSeeQuestionBinding((LinearLayout) rootView, box, cancelbtn, currAnswer,
          currQuestion, okbtn, root, text1, text2, text3, title);
    }
    // id still holds the value set just before the break. For example, a missing curr_answer
    // reports a name ending in id/curr_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
