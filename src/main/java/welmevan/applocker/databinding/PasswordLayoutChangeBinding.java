/*
 * Wraps a view tree inflated from R.layout.password_layout_change so callers reach its widgets
 * through typed final fields instead of repeated findViewById calls. Callers either use inflate,
 * which inflates the layout and may attach it to a parent, or call bind directly on a tree that
 * already exists. Both paths end in bind, which looks up every required child before calling the
 * private constructor. A binding therefore exists only with every field resolved, and getRoot
 * returns the top-level FrameLayout.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import com.andrognito.patternlockview.PatternLockView;
import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;

import mehdi.sakout.fancybuttons.FancyButton;

import androidx.viewbinding.ViewBindings;

public final class PasswordLayoutChangeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FancyButton done;

  @NonNull
  public final TextViewPlus doneResultText;

  @NonNull
  public final LinearLayout donelayout;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout emaillayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final FancyButton next;

  @NonNull
  public final PatternLockView patternpad;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final NumberKeyboard pinpad;

  @NonNull
  public final TextViewPlus rec;

  @NonNull
  public final TextViewPlus rec2;

  @NonNull
  public final FancyButton reselect;

  /**
   * Filled without an id lookup: bind casts the root view itself, so this always equals getRoot().
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FancyButton savemailbtn;

  @NonNull
  public final LinearLayout selectpasslayout;

  @NonNull
  public final TextViewPlus selecttext;

  @NonNull
  public final FancyButton skipemail;

  /**
   * Private, so instances come only from bind, which has already rejected any null view before
   * calling it.
   */
  private PasswordLayoutChangeBinding(@NonNull FrameLayout rootView, @NonNull FancyButton done,
      @NonNull TextViewPlus doneResultText, @NonNull LinearLayout donelayout,
      @NonNull EditText emailEt, @NonNull LinearLayout emaillayout, @NonNull ImageView imageView2,
      @NonNull ImageView imageView8, @NonNull FancyButton next, @NonNull PatternLockView patternpad,
      @NonNull PinView pinView, @NonNull NumberKeyboard pinpad, @NonNull TextViewPlus rec,
      @NonNull TextViewPlus rec2, @NonNull FancyButton reselect, @NonNull FrameLayout root,
      @NonNull FancyButton savemailbtn, @NonNull LinearLayout selectpasslayout,
      @NonNull TextViewPlus selecttext, @NonNull FancyButton skipemail) {
    this.rootView = rootView;
    this.done = done;
    this.doneResultText = doneResultText;
    this.donelayout = donelayout;
    this.emailEt = emailEt;
    this.emaillayout = emaillayout;
    this.imageView2 = imageView2;
    this.imageView8 = imageView8;
    this.next = next;
    this.patternpad = patternpad;
    this.pinView = pinView;
    this.pinpad = pinpad;
    this.rec = rec;
    this.rec2 = rec2;
    this.reselect = reselect;
    this.root = root;
    this.savemailbtn = savemailbtn;
    this.selectpasslayout = selectpasslayout;
    this.selecttext = selecttext;
    this.skipemail = skipemail;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordLayoutChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the root, so the root
    // element's layout_ attributes are dropped until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordLayoutChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so LayoutInflater can build
    // LayoutParams for the root. Attaching is done by hand below, because inflating with
    // attachToRoot true would return the parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.password_layout_change, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordLayoutChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.done;
      FancyButton done = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.doneResultText;
      TextViewPlus doneResultText = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (doneResultText == null) {
        break missingId;
      }

      id = R.id.donelayout;
      LinearLayout donelayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (donelayout == null) {
        break missingId;
      }

      // The XML id email_et becomes the Java field emailEt. The lookup uses the id, not the field
      // name.
      id = R.id.email_et;
      EditText emailEt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.emaillayout;
      LinearLayout emaillayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emaillayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.next;
      FancyButton next = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.patternpad;
      PatternLockView patternpad = (PatternLockView) ViewBindings.findChildViewById(rootView, id);
      if (patternpad == null) {
        break missingId;
      }

      id = R.id.pinView;
      PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.pinpad;
      NumberKeyboard pinpad = (NumberKeyboard) ViewBindings.findChildViewById(rootView, id);
      if (pinpad == null) {
        break missingId;
      }

      id = R.id.rec;
      TextViewPlus rec = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.rec2;
      TextViewPlus rec2 = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (rec2 == null) {
        break missingId;
      }

      id = R.id.reselect;
      FancyButton reselect = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (reselect == null) {
        break missingId;
      }

      // The root needs no lookup. This cast expects the layout's top element to be a FrameLayout
      // and throws ClassCastException otherwise. Because id is left unchanged here, a later miss
      // still reports the correct name.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.savemailbtn;
      FancyButton savemailbtn = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (savemailbtn == null) {
        break missingId;
      }

      id = R.id.selectpasslayout;
      LinearLayout selectpasslayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectpasslayout == null) {
        break missingId;
      }

      id = R.id.selecttext;
      TextViewPlus selecttext = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (selecttext == null) {
        break missingId;
      }

      id = R.id.skipemail;
      FancyButton skipemail = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (skipemail == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. rootView is cast again for the private
      // holder, so both root references point to one view.
      return new PasswordLayoutChangeBinding((FrameLayout) rootView, done, doneResultText,
          donelayout, emailEt, emaillayout, imageView2, imageView8, next, patternpad, pinView,
          pinpad, rec, rec2, reselect, root, savemailbtn, selectpasslayout, selecttext, skipemail);
    }
    // getResourceName gives the full package:type/entry name of the id that broke out, so the
    // message names the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
