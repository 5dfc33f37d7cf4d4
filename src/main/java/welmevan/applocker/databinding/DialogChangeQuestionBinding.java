/*
 * Builds a typed view holder for the dialog_change_question layout, which combines an
 * ApprocketSpinner, two EditTexts, two buttons and five text views. Callers either go through
 * inflate, which yields the root and calls bind, or call bind directly on an existing tree. bind
 * resolves eleven required ids in a fixed order and calls the private constructor only when all
 * are found, so each public field is non-null in any instance. A single absent id stops the
 * process with a NullPointerException that names it.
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
import welmevan.applocker.lib.ApprocketSpinner;
import welmevan.applocker.lib.TextViewPlus;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

public final class DialogChangeQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerEt;

  @NonNull
  public final MaterialIconView box;

  @NonNull
  public final FancyButton cancelbtn;

  @NonNull
  public final TextViewPlus desc;

  @NonNull
  public final FancyButton okbtn;

  @NonNull
  public final LinearLayout root;

  /**
   * The generic result of findChildViewById is assigned to ApprocketSpinner in bind. A view of
   * another class under this id therefore fails there with ClassCastException.
   */
  @NonNull
  public final ApprocketSpinner spinner;

  @NonNull
  public final TextViewPlus t1;

  @NonNull
  public final TextViewPlus t2;

  @NonNull
  public final TextViewPlus t3;

  @NonNull
  public final TextViewPlus title;

  @NonNull
  public final EditText writeqEt;

  private DialogChangeQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText answerEt,
      @NonNull MaterialIconView box, @NonNull FancyButton cancelbtn, @NonNull TextViewPlus desc,
      @NonNull FancyButton okbtn, @NonNull LinearLayout root, @NonNull ApprocketSpinner spinner,
      @NonNull TextViewPlus t1, @NonNull TextViewPlus t2, @NonNull TextViewPlus t3,
      @NonNull TextViewPlus title, @NonNull EditText writeqEt) {
    this.rootView = rootView;
    this.answerEt = answerEt;
    this.box = box;
    this.cancelbtn = cancelbtn;
    this.desc = desc;
    this.okbtn = okbtn;
    this.root = root;
    this.spinner = spinner;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.title = title;
    this.writeqEt = writeqEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, if given, only shapes layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_change_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
        int id;
    missingId: {
      // Example: if only t2 is absent, answer_et through t1 resolve and the root cast in between
      // succeeds. id ends at R.id.t2, and t3, title and writeq_et are never looked up.
      id = R.id.answer_et;
      EditText answerEt = ViewBindings.findChildViewById(rootView, id);
      if (answerEt == null) {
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

      // Sits between the okbtn and spinner lookups. A root of another type throws
      // ClassCastException here, before the later ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.spinner;
      ApprocketSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.t1;
      TextViewPlus t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextViewPlus t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextViewPlus t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.writeq_et;
      EditText writeqEt = ViewBindings.findChildViewById(rootView, id);
      if (writeqEt == null) {
        break missingId;
      }

      // Argument order follows the constructor, not the lookup order: rootView comes first, then
      // the children, and rootView is passed again as the root field.
      return new DialogChangeQuestionBinding((LinearLayout) rootView, answerEt, box, cancelbtn,
          desc, okbtn, root, spinner, t1, t2, t3, title, writeqEt);
    }
    // Converts the numeric id left by the break into its resource name, so the message identifies
    // which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
