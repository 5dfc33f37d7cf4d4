/*
 * Binds the dialog_intruder_settings layout to final, typed references for its ten required child
 * views and its LinearLayout root. Either inflate overload inflates the layout and hands the new
 * view to bind, and bind can also be called alone on a view inflated elsewhere. bind looks up each
 * child by id, then calls the private constructor with all of them. If any child is absent,
 * construction stops with a NullPointerException, so an instance exists only when every field is
 * non-null.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welmevan.applocker.R;
import welmevan.applocker.lib.ApprocketSpinner;
import welmevan.applocker.lib.TextViewPlus;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

public final class DialogIntruderSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public root field, because bind passes
   * the one cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox alarmCb;

  @NonNull
  public final LinearLayout alarmL;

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

  @NonNull
  public final ApprocketSpinner spinner;

  @NonNull
  public final TextViewPlus text1;

  @NonNull
  public final TextViewPlus text2;

  @NonNull
  public final TextViewPlus title;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * It stores the references without checking them.
   */
  private DialogIntruderSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox alarmCb, @NonNull LinearLayout alarmL,
      @NonNull MaterialIconView box, @NonNull FancyButton cancelbtn, @NonNull TextViewPlus desc,
      @NonNull FancyButton okbtn, @NonNull LinearLayout root, @NonNull ApprocketSpinner spinner,
      @NonNull TextViewPlus text1, @NonNull TextViewPlus text2, @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.alarmCb = alarmCb;
    this.alarmL = alarmL;
    this.box = box;
    this.cancelbtn = cancelbtn;
    this.desc = desc;
    this.okbtn = okbtn;
    this.root = root;
    this.spinner = spinner;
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
  public static DialogIntruderSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated from a container, and the
    // result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntruderSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. With attach set to true, inflate would return parent
    // instead of the layout root, and bind would then search the wrong view. Passing parent still
    // lets the root get layout params that suit that container.
    View root = inflater.inflate(R.layout.dialog_intruder_settings, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntruderSettingsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.alarm_cb;
      AppCompatCheckBox alarmCb = ViewBindings.findChildViewById(rootView, id);
      if (alarmCb == null) {
        break missingId;
      }

      id = R.id.alarm_l;
      LinearLayout alarmL = ViewBindings.findChildViewById(rootView, id);
      if (alarmL == null) {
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

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after the six lookups before it have already run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.spinner;
      ApprocketSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Returning from inside the labeled block is the only way to skip the error path below it.
      return new DialogIntruderSettingsBinding((LinearLayout) rootView, alarmCb, alarmL, box,
          cancelbtn, desc, okbtn, root, spinner, text1, text2, title);
    }
    // This line runs only after a break. getResourceName gives the package:type/entry form, so a
    // missing alarm_cb produces a message ending in id/alarm_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
