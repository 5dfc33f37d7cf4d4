/*
 * Binds the views of the activity_wizard layout to typed, final fields so callers reach them
 * without their own lookups. A caller gets an instance in one of two ways: from inflate, which
 * builds the layout from R.layout.activity_wizard and then hands its root to bind, or from bind
 * directly on a view already inflated. bind looks up each required child id in a fixed order and
 * throws NullPointerException naming the first id it cannot find, so an instance exists only when
 * every field is filled. The root LinearLayout is held twice, as the private rootView returned by
 * getRoot and as the public field root.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import com.shuhart.stepview.StepView;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

public final class ActivityWizardBinding implements ViewBinding {
  /**
   * Same object as the public root field, since bind passes the one cast root view for both;
   * getRoot is the ViewBinding way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBarLayout;

  /**
   * batteryCard, overlyCard and usageCard each come with the same five companions, found by
   * matching id prefixes in bind: a FancyButton, a check MaterialIconView, a pair of granted and
   * not-granted LinearLayouts and a reason MaterialIconView.
   */
  @NonNull
  public final CardView batteryCard;

  @NonNull
  public final FancyButton batteryGrantBtn;

  @NonNull
  public final MaterialIconView batteryPerGrantCheck;

  @NonNull
  public final LinearLayout batteryPermissionGrantedLl;

  @NonNull
  public final LinearLayout batteryPermissionNotGrantedLl;

  @NonNull
  public final MaterialIconView batteryReasonIc;

  @NonNull
  public final TextViewPlus descS1;

  @NonNull
  public final TextViewPlus descS2P1;

  @NonNull
  public final TextViewPlus descS2P2;

  @NonNull
  public final TextViewPlus fingernote;

  @NonNull
  public final CardView overlyCard;

  @NonNull
  public final FancyButton overlyGrantBtn;

  @NonNull
  public final MaterialIconView overlyPerGrantCheck;

  @NonNull
  public final LinearLayout overlyPermissionGrantedLl;

  @NonNull
  public final LinearLayout overlyPermissionNotGrantedLl;

  @NonNull
  public final MaterialIconView overlyReasonIc;

  @NonNull
  public final ImageView pattern;

  @NonNull
  public final TextViewPlus perText1;

  @NonNull
  public final TextViewPlus perText1sub;

  @NonNull
  public final TextViewPlus perText2;

  @NonNull
  public final TextViewPlus perText2sub;

  @NonNull
  public final TextViewPlus perText3;

  @NonNull
  public final TextViewPlus perText3sub;

  @NonNull
  public final ImageView pin;

  /**
   * Not filled by a child lookup: bind casts the root view itself into this field, so it is the
   * same instance as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus selectPassText1;

  @NonNull
  public final TextViewPlus selectPassText2;

  @NonNull
  public final TextViewPlus selectPassTitle;

  @NonNull
  public final LinearLayout step1Ll;

  /**
   * The declared type must match the view class in the layout, here a ScrollView rather than a
   * LinearLayout like step1Ll, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView step2sv;

  /**
   * Looked up by R.id.step_view; the field name is the camel-case form of that id.
   */
  @NonNull
  public final StepView stepView;

  @NonNull
  public final TextViewPlus texb;

  @NonNull
  public final TextViewPlus text2;

  @NonNull
  public final TextViewPlus text4;

  @NonNull
  public final TextViewPlus text6;

  @NonNull
  public final TextViewPlus titleS1;

  /**
   * Filled from R.id.titleS1_P; the underscore is dropped in the field name, as with titleS2P and
   * R.id.titleS2_P.
   */
  @NonNull
  public final TextViewPlus titleS1P;

  @NonNull
  public final TextViewPlus titleS2;

  @NonNull
  public final TextViewPlus titleS2P;

  @NonNull
  public final CardView usageCard;

  @NonNull
  public final FancyButton usageGrantBtn;

  @NonNull
  public final MaterialIconView usagePerGrantCheck;

  @NonNull
  public final LinearLayout usagePermissionGrantedLl;

  @NonNull
  public final LinearLayout usagePermissionNotGrantedLl;

  @NonNull
  public final MaterialIconView usageReasonIc;

  /**
   * Private, so bind is the only way to build an instance. It stores the references passed in, in
   * the same order as the fields, and does no checks of its own because bind has already rejected
   * any missing view.
   */
  private ActivityWizardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBarLayout,
      @NonNull CardView batteryCard, @NonNull FancyButton batteryGrantBtn,
      @NonNull MaterialIconView batteryPerGrantCheck, @NonNull LinearLayout batteryPermissionGrantedLl,
      @NonNull LinearLayout batteryPermissionNotGrantedLl, @NonNull MaterialIconView batteryReasonIc,
      @NonNull TextViewPlus descS1, @NonNull TextViewPlus descS2P1, @NonNull TextViewPlus descS2P2,
      @NonNull TextViewPlus fingernote, @NonNull CardView overlyCard,
      @NonNull FancyButton overlyGrantBtn, @NonNull MaterialIconView overlyPerGrantCheck,
      @NonNull LinearLayout overlyPermissionGrantedLl,
      @NonNull LinearLayout overlyPermissionNotGrantedLl, @NonNull MaterialIconView overlyReasonIc,
      @NonNull ImageView pattern, @NonNull TextViewPlus perText1, @NonNull TextViewPlus perText1sub,
      @NonNull TextViewPlus perText2, @NonNull TextViewPlus perText2sub,
      @NonNull TextViewPlus perText3, @NonNull TextViewPlus perText3sub, @NonNull ImageView pin,
      @NonNull LinearLayout root, @NonNull TextViewPlus selectPassText1,
      @NonNull TextViewPlus selectPassText2, @NonNull TextViewPlus selectPassTitle,
      @NonNull LinearLayout step1Ll, @NonNull ScrollView step2sv, @NonNull StepView stepView,
      @NonNull TextViewPlus texb, @NonNull TextViewPlus text2, @NonNull TextViewPlus text4,
      @NonNull TextViewPlus text6, @NonNull TextViewPlus titleS1, @NonNull TextViewPlus titleS1P,
      @NonNull TextViewPlus titleS2, @NonNull TextViewPlus titleS2P, @NonNull CardView usageCard,
      @NonNull FancyButton usageGrantBtn, @NonNull MaterialIconView usagePerGrantCheck,
      @NonNull LinearLayout usagePermissionGrantedLl,
      @NonNull LinearLayout usagePermissionNotGrantedLl, @NonNull MaterialIconView usageReasonIc) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.batteryCard = batteryCard;
    this.batteryGrantBtn = batteryGrantBtn;
    this.batteryPerGrantCheck = batteryPerGrantCheck;
    this.batteryPermissionGrantedLl = batteryPermissionGrantedLl;
    this.batteryPermissionNotGrantedLl = batteryPermissionNotGrantedLl;
    this.batteryReasonIc = batteryReasonIc;
    this.descS1 = descS1;
    this.descS2P1 = descS2P1;
    this.descS2P2 = descS2P2;
    this.fingernote = fingernote;
    this.overlyCard = overlyCard;
    this.overlyGrantBtn = overlyGrantBtn;
    this.overlyPerGrantCheck = overlyPerGrantCheck;
    this.overlyPermissionGrantedLl = overlyPermissionGrantedLl;
    this.overlyPermissionNotGrantedLl = overlyPermissionNotGrantedLl;
    this.overlyReasonIc = overlyReasonIc;
    this.pattern = pattern;
    this.perText1 = perText1;
    this.perText1sub = perText1sub;
    this.perText2 = perText2;
    this.perText2sub = perText2sub;
    this.perText3 = perText3;
    this.perText3sub = perText3sub;
    this.pin = pin;
    this.root = root;
    this.selectPassText1 = selectPassText1;
    this.selectPassText2 = selectPassText2;
    this.selectPassTitle = selectPassTitle;
    this.step1Ll = step1Ll;
    this.step2sv = step2sv;
    this.stepView = stepView;
    this.texb = texb;
    this.text2 = text2;
    this.text4 = text4;
    this.text6 = text6;
    this.titleS1 = titleS1;
    this.titleS1P = titleS1P;
    this.titleS2 = titleS2;
    this.titleS2P = titleS2P;
    this.usageCard = usageCard;
    this.usageGrantBtn = usageGrantBtn;
    this.usagePerGrantCheck = usagePerGrantCheck;
    this.usagePermissionGrantedLl = usagePermissionGrantedLl;
    this.usagePermissionNotGrantedLl = usagePermissionNotGrantedLl;
    this.usageReasonIc = usageReasonIc;
  }

  /**
   * Returns the outermost view of the layout, the one that bind was called on.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added to it with
   * addView. When it is false, parent may be null.
   */
  @NonNull
  public static ActivityWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never lets the inflater attach. The root still gets layout params made by
    // parent, while the binding decides on its own whether to add it. With attachToRoot true the
    // inflater would return parent rather than the layout root, and bind would receive the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so if bind then fails on a missing id the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view holding this layout's ids, not only on views made by inflate. rootView must
   * be a LinearLayout, because it is cast to one both for the root field and for the constructor
   * call.
   */
  @NonNull
  public static ActivityWizardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code below turns into a name for the error.
    int id;
    // Each lookup sets id first and then breaks out on null. The code after the block runs only on
    // failure, and the return inside it is reached only when every lookup succeeds. Lookups run in
    // a fixed order, so only the first missing id is reported: if both batteryCard and pin are
    // absent, id is R.id.batteryCard when the break happens and pin is never searched.
    missingId: {
      id = R.id.actionBarLayout;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null rather than throwing when the id is absent. Its result goes straight into a typed
      // local, so a view of the wrong class shows up as ClassCastException here instead of a null.
      LinearLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.batteryCard;
      CardView batteryCard = ViewBindings.findChildViewById(rootView, id);
      if (batteryCard == null) {
        break missingId;
      }

      id = R.id.batteryGrantBtn;
      FancyButton batteryGrantBtn = ViewBindings.findChildViewById(rootView, id);
      if (batteryGrantBtn == null) {
        break missingId;
      }

      id = R.id.batteryPerGrantCheck;
      MaterialIconView batteryPerGrantCheck = ViewBindings.findChildViewById(rootView, id);
      if (batteryPerGrantCheck == null) {
        break missingId;
      }

      id = R.id.batteryPermissionGrantedLl;
      LinearLayout batteryPermissionGrantedLl = ViewBindings.findChildViewById(rootView, id);
      if (batteryPermissionGrantedLl == null) {
        break missingId;
      }

      id = R.id.batteryPermissionNotGrantedLl;
      LinearLayout batteryPermissionNotGrantedLl = ViewBindings.findChildViewById(rootView, id);
      if (batteryPermissionNotGrantedLl == null) {
        break missingId;
      }

      id = R.id.batteryReasonIc;
      MaterialIconView batteryReasonIc = ViewBindings.findChildViewById(rootView, id);
      if (batteryReasonIc == null) {
        break missingId;
      }

      id = R.id.descS1;
      TextViewPlus descS1 = ViewBindings.findChildViewById(rootView, id);
      if (descS1 == null) {
        break missingId;
      }

      id = R.id.descS2P1;
      TextViewPlus descS2P1 = ViewBindings.findChildViewById(rootView, id);
      if (descS2P1 == null) {
        break missingId;
      }

      id = R.id.descS2P2;
      TextViewPlus descS2P2 = ViewBindings.findChildViewById(rootView, id);
      if (descS2P2 == null) {
        break missingId;
      }

      id = R.id.fingernote;
      TextViewPlus fingernote = ViewBindings.findChildViewById(rootView, id);
      if (fingernote == null) {
        break missingId;
      }

      id = R.id.overlyCard;
      CardView overlyCard = ViewBindings.findChildViewById(rootView, id);
      if (overlyCard == null) {
        break missingId;
      }

      id = R.id.overlyGrantBtn;
      FancyButton overlyGrantBtn = ViewBindings.findChildViewById(rootView, id);
      if (overlyGrantBtn == null) {
        break missingId;
      }

      id = R.id.overlyPerGrantCheck;
      MaterialIconView overlyPerGrantCheck = ViewBindings.findChildViewById(rootView, id);
      if (overlyPerGrantCheck == null) {
        break missingId;
      }

      id = R.id.overlyPermissionGrantedLl;
      LinearLayout overlyPermissionGrantedLl = ViewBindings.findChildViewById(rootView, id);
      if (overlyPermissionGrantedLl == null) {
        break missingId;
      }

      id = R.id.overlyPermissionNotGrantedLl;
      LinearLayout overlyPermissionNotGrantedLl = ViewBindings.findChildViewById(rootView, id);
      if (overlyPermissionNotGrantedLl == null) {
        break missingId;
      }

      id = R.id.overlyReasonIc;
      MaterialIconView overlyReasonIc = ViewBindings.findChildViewById(rootView, id);
      if (overlyReasonIc == null) {
        break missingId;
      }

      id = R.id.pattern;
      ImageView pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      id = R.id.perText1;
      TextViewPlus perText1 = ViewBindings.findChildViewById(rootView, id);
      if (perText1 == null) {
        break missingId;
      }

      id = R.id.perText1sub;
      TextViewPlus perText1sub = ViewBindings.findChildViewById(rootView, id);
      if (perText1sub == null) {
        break missingId;
      }

      id = R.id.perText2;
      TextViewPlus perText2 = ViewBindings.findChildViewById(rootView, id);
      if (perText2 == null) {
        break missingId;
      }

      id = R.id.perText2sub;
      TextViewPlus perText2sub = ViewBindings.findChildViewById(rootView, id);
      if (perText2sub == null) {
        break missingId;
      }

      id = R.id.perText3;
      TextViewPlus perText3 = ViewBindings.findChildViewById(rootView, id);
      if (perText3 == null) {
        break missingId;
      }

      id = R.id.perText3sub;
      TextViewPlus perText3sub = ViewBindings.findChildViewById(rootView, id);
      if (perText3sub == null) {
        break missingId;
      }

      id = R.id.pin;
      ImageView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      // Reached by a cast instead of a search, because this is the layout's top view. The cast
      // runs between the pin and selectPassText1 lookups, so a root that is not a LinearLayout
      // throws ClassCastException before the later ids are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.selectPassText1;
      TextViewPlus selectPassText1 = ViewBindings.findChildViewById(rootView, id);
      if (selectPassText1 == null) {
        break missingId;
      }

      id = R.id.selectPassText2;
      TextViewPlus selectPassText2 = ViewBindings.findChildViewById(rootView, id);
      if (selectPassText2 == null) {
        break missingId;
      }

      id = R.id.selectPassTitle;
      TextViewPlus selectPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectPassTitle == null) {
        break missingId;
      }

      id = R.id.step1Ll;
      LinearLayout step1Ll = ViewBindings.findChildViewById(rootView, id);
      if (step1Ll == null) {
        break missingId;
      }

      id = R.id.step2sv;
      ScrollView step2sv = ViewBindings.findChildViewById(rootView, id);
      if (step2sv == null) {
        break missingId;
      }

      id = R.id.step_view;
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.texb;
      TextViewPlus texb = ViewBindings.findChildViewById(rootView, id);
      if (texb == null) {
        break missingId;
      }

      id = R.id.text2;
      TextViewPlus text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextViewPlus text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextViewPlus text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.titleS1;
      TextViewPlus titleS1 = ViewBindings.findChildViewById(rootView, id);
      if (titleS1 == null) {
        break missingId;
      }

      id = R.id.titleS1_P;
      TextViewPlus titleS1P = ViewBindings.findChildViewById(rootView, id);
      if (titleS1P == null) {
        break missingId;
      }

      id = R.id.titleS2;
      TextViewPlus titleS2 = ViewBindings.findChildViewById(rootView, id);
      if (titleS2 == null) {
        break missingId;
      }

      id = R.id.titleS2_P;
      TextViewPlus titleS2P = ViewBindings.findChildViewById(rootView, id);
      if (titleS2P == null) {
        break missingId;
      }

      id = R.id.usageCard;
      CardView usageCard = ViewBindings.findChildViewById(rootView, id);
      if (usageCard == null) {
        break missingId;
      }

      id = R.id.usageGrantBtn;
      FancyButton usageGrantBtn = ViewBindings.findChildViewById(rootView, id);
      if (usageGrantBtn == null) {
        break missingId;
      }

      id = R.id.usagePerGrantCheck;
      MaterialIconView usagePerGrantCheck = ViewBindings.findChildViewById(rootView, id);
      if (usagePerGrantCheck == null) {
        break missingId;
      }

      id = R.id.usagePermissionGrantedLl;
      LinearLayout usagePermissionGrantedLl = ViewBindings.findChildViewById(rootView, id);
      if (usagePermissionGrantedLl == null) {
        break missingId;
      }

      id = R.id.usagePermissionNotGrantedLl;
      LinearLayout usagePermissionNotGrantedLl = ViewBindings.findChildViewById(rootView, id);
      if (usagePermissionNotGrantedLl == null) {
        break missingId;
      }

      id = R.id.usageReasonIc;
      MaterialIconView usageReasonIc = ViewBindings.findChildViewById(rootView, id);
      if (usageReasonIc == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The order must match the
      // private constructor's parameter list exactly, because many neighbours share a type and a
      // swap would still compile.
      return new ActivityWizardBinding((LinearLayout) rootView, actionBarLayout, batteryCard,
          batteryGrantBtn, batteryPerGrantCheck, batteryPermissionGrantedLl,
          batteryPermissionNotGrantedLl, batteryReasonIc, descS1, descS2P1, descS2P2, fingernote,
          overlyCard, overlyGrantBtn, overlyPerGrantCheck, overlyPermissionGrantedLl,
          overlyPermissionNotGrantedLl, overlyReasonIc, pattern, perText1, perText1sub, perText2,
          perText2sub, perText3, perText3sub, pin, root, selectPassText1, selectPassText2,
          selectPassTitle, step1Ll, step2sv, stepView, texb, text2, text4, text6, titleS1, titleS1P,
          titleS2, titleS2P, usageCard, usageGrantBtn, usagePerGrantCheck,
          usagePermissionGrantedLl, usagePermissionNotGrantedLl, usageReasonIc);
    }
    // Gives the full package:type/name form. For example, a missing R.id.pin is reported as
    // "welmevan.applocker:id/pin".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never get a partial
    // binding. For example, with only R.id.fingernote missing, the message is the prefix followed
    // by that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
