/*
 * Binds the dialog_send_user_feedback layout to typed fields: three EditText inputs, three
 * FancyButton views, a ProgressBar, seven TextViewPlus views and the LinearLayout root. The
 * inflate overloads create the layout and delegate to bind. bind resolves fourteen children by id,
 * in alphabetical field order, and passes them to the private constructor. Construction is
 * all-or-nothing: the first child not found stops bind with a NullPointerException naming that id,
 * so callers never receive a partly filled binding.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import mehdi.sakout.fancybuttons.FancyButton;

public final class DialogSendUserFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gives it the same LinearLayout reference it gives root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerEt;

  @NonNull
  public final FancyButton cancelbtn;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final EditText contactEt;

  @NonNull
  public final FancyButton joinTelegramBtn;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FancyButton okbtn;

  /**
   * This is an alias of rootView, not a separate child view: both come from one cast of the bound
   * view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus secQuestion;

  @NonNull
  public final TextViewPlus text0;

  @NonNull
  public final TextViewPlus text1;

  @NonNull
  public final TextViewPlus text2;

  @NonNull
  public final TextViewPlus text3;

  @NonNull
  public final TextViewPlus text4;

  @NonNull
  public final TextViewPlus title;

  /**
   * The parameter order matches the lookup order in bind, with root placed where it falls
   * alphabetically. The call in bind must keep this order, because seven parameters share
   * TextViewPlus and three share EditText, so swapping two of them would still compile.
   */
  private DialogSendUserFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerEt, @NonNull FancyButton cancelbtn, @NonNull EditText commentEt,
      @NonNull EditText contactEt, @NonNull FancyButton joinTelegramBtn,
      @NonNull ProgressBar loading, @NonNull FancyButton okbtn, @NonNull LinearLayout root,
      @NonNull TextViewPlus secQuestion, @NonNull TextViewPlus text0, @NonNull TextViewPlus text1,
      @NonNull TextViewPlus text2, @NonNull TextViewPlus text3, @NonNull TextViewPlus text4,
      @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.answerEt = answerEt;
    this.cancelbtn = cancelbtn;
    this.commentEt = commentEt;
    this.contactEt = contactEt;
    this.joinTelegramBtn = joinTelegramBtn;
    this.loading = loading;
    this.okbtn = okbtn;
    this.root = root;
    this.secQuestion = secQuestion;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, so inflate returns the layout root rather than parent.
    // parent is still used to build suitable layout params for the root.
    View root = inflater.inflate(R.layout.dialog_send_user_feedback, parent, false);
    // Asking to attach with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendUserFeedbackBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.answer_et;
      // findChildViewById looks only beneath rootView, so an id on the root itself would not be
      // found.
      EditText answerEt = ViewBindings.findChildViewById(rootView, id);
      if (answerEt == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      FancyButton cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.contact_et;
      EditText contactEt = ViewBindings.findChildViewById(rootView, id);
      if (contactEt == null) {
        break missingId;
      }

      id = R.id.joinTelegramBtn;
      FancyButton joinTelegramBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinTelegramBtn == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.okbtn;
      FancyButton okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      // Cast without a lookup. If the root is not a LinearLayout, ClassCastException is thrown
      // here, after seven lookups have already succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sec_question;
      TextViewPlus secQuestion = ViewBindings.findChildViewById(rootView, id);
      if (secQuestion == null) {
        break missingId;
      }

      id = R.id.text0;
      TextViewPlus text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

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

      id = R.id.text4;
      TextViewPlus text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fourteen children plus the root fill all sixteen constructor slots, rootView and root
      // being the same object.
      return new DialogSendUserFeedbackBinding((LinearLayout) rootView, answerEt, cancelbtn,
          commentEt, contactEt, joinTelegramBtn, loading, okbtn, root, secQuestion, text0, text1,
          text2, text3, text4, title);
    }
    // Field names are camel-cased from the ids, for example comment_et becomes commentEt. The
    // message, however, uses the id as it appears in the resources, so a missing comment_et
    // reports a name ending in id/comment_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
