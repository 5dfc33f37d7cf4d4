/*
 * Binds the views of R.layout.password_layout_enter to typed final fields, with a
 * FrameLayoutWithBackDetect as the top-level view. Control follows the same path as the other
 * binding: inflate builds the tree without attaching it, optionally adds it to a parent, then
 * hands the root to bind. bind resolves each child by id, stops at the first one it cannot find,
 * and throws NullPointerException naming that id. Only a complete set of views reaches the private
 * constructor, so each public field is non-null for the binding's whole life. The views include a
 * pattern pad, a number keyboard and a PIN view side by side, plus layouts and text views.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;
import welmevan.applocker.lib.FrameLayoutWithBackDetect;
import welmevan.applocker.lib.TextViewPlus;

import com.andrognito.patternlockview.PatternLockView;
import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

public final class PasswordLayoutEnterBinding {
  @NonNull
  private final FrameLayoutWithBackDetect rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextViewPlus appName;

  /**
   * box, fingerIcon and menu share the MaterialIconView type from the material icon library. A
   * layout that declares any of them as another class makes the cast in bind fail.
   */
  @NonNull
  public final MaterialIconView box;

  @NonNull
  public final TextViewPlus cancelFinger;

  @NonNull
  public final LinearLayout fingerBox;

  @NonNull
  public final MaterialIconView fingerIcon;

  @NonNull
  public final LinearLayout fingerLayout;

  @NonNull
  public final LinearLayout itemMenuChangeBackground;

  @NonNull
  public final LinearLayout itemMenuExit;

  @NonNull
  public final LinearLayout itemMenuForget;

  @NonNull
  public final LinearLayout itemMenuLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lockBack;

  @NonNull
  public final ImageView lockThumb;

  @NonNull
  public final LinearLayout mainRootLinearLayout;

  @NonNull
  public final MaterialIconView menu;

  @NonNull
  public final ImageView passBackImg;

  @NonNull
  public final LinearLayout passOverlay;

  /**
   * The pattern pad, number keyboard and PIN view are all bound together. The binding holds every
   * one of them whatever the screen shows, so showing or hiding them is up to the code that uses
   * these fields.
   */
  @NonNull
  public final PatternLockView patternPad;

  @NonNull
  public final NumberKeyboard pinPad;

  /**
   * The one child container typed as FrameLayout rather than LinearLayout. Its bind cast depends
   * on the XML element staying a FrameLayout.
   */
  @NonNull
  public final FrameLayout pinPatternContainer;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final LinearLayout sectionDataLl;

  @NonNull
  public final LinearLayout sectionPadLl;

  @NonNull
  public final TextViewPlus status;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final LinearLayout statusFake;

  /**
   * Not found by id: bind takes it from the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayoutWithBackDetect superRoot;

  @NonNull
  public final TextViewPlus text10;

  @NonNull
  public final TextViewPlus text11;

  @NonNull
  public final TextViewPlus text12;

  @NonNull
  public final TextViewPlus text20;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private and only called from bind, after every argument has been checked for null. It stores
   * the references and does nothing else with the views.
   */
  private PasswordLayoutEnterBinding(@NonNull FrameLayoutWithBackDetect rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView appIcon, @NonNull TextViewPlus appName,
      @NonNull MaterialIconView box, @NonNull TextViewPlus cancelFinger,
      @NonNull LinearLayout fingerBox, @NonNull MaterialIconView fingerIcon,
      @NonNull LinearLayout fingerLayout, @NonNull LinearLayout itemMenuChangeBackground,
      @NonNull LinearLayout itemMenuExit, @NonNull LinearLayout itemMenuForget,
      @NonNull LinearLayout itemMenuLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lockBack,
      @NonNull ImageView lockThumb, @NonNull LinearLayout mainRootLinearLayout,
      @NonNull MaterialIconView menu, @NonNull ImageView passBackImg,
      @NonNull LinearLayout passOverlay, @NonNull PatternLockView patternPad,
      @NonNull NumberKeyboard pinPad, @NonNull FrameLayout pinPatternContainer,
      @NonNull PinView pinView, @NonNull LinearLayout sectionDataLl,
      @NonNull LinearLayout sectionPadLl, @NonNull TextViewPlus status,
      @NonNull LinearLayout statusContainer, @NonNull LinearLayout statusFake,
      @NonNull FrameLayoutWithBackDetect superRoot, @NonNull TextViewPlus text10,
      @NonNull TextViewPlus text11, @NonNull TextViewPlus text12, @NonNull TextViewPlus text20,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.appIcon = appIcon;
    this.appName = appName;
    this.box = box;
    this.cancelFinger = cancelFinger;
    this.fingerBox = fingerBox;
    this.fingerIcon = fingerIcon;
    this.fingerLayout = fingerLayout;
    this.itemMenuChangeBackground = itemMenuChangeBackground;
    this.itemMenuExit = itemMenuExit;
    this.itemMenuForget = itemMenuForget;
    this.itemMenuLayout = itemMenuLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.lockBack = lockBack;
    this.lockThumb = lockThumb;
    this.mainRootLinearLayout = mainRootLinearLayout;
    this.menu = menu;
    this.passBackImg = passBackImg;
    this.passOverlay = passOverlay;
    this.patternPad = patternPad;
    this.pinPad = pinPad;
    this.pinPatternContainer = pinPatternContainer;
    this.pinView = pinView;
    this.sectionDataLl = sectionDataLl;
    this.sectionPadLl = sectionPadLl;
    this.status = status;
    this.statusContainer = statusContainer;
    this.statusFake = statusFake;
    this.superRoot = superRoot;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text20 = text20;
    this.toolbar = toolbar;
  }

  @NonNull
  public FrameLayoutWithBackDetect getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordLayoutEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a container. The
    // caller must add the returned root somewhere before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordLayoutEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, not the parent.
    // bind needs that root to search from and to cast to FrameLayoutWithBackDetect.
    View root = inflater.inflate(R.layout.password_layout_enter, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordLayoutEnterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextViewPlus appName = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.box;
      MaterialIconView box = (MaterialIconView) ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      // The resource id cancel_finger maps to the camel-case field cancelFinger. Renaming the id
      // in XML changes this R.id constant, not the field.
      id = R.id.cancel_finger;
      TextViewPlus cancelFinger = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (cancelFinger == null) {
        break missingId;
      }

      id = R.id.fingerBox;
      LinearLayout fingerBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fingerBox == null) {
        break missingId;
      }

      id = R.id.fingerIcon;
      MaterialIconView fingerIcon = (MaterialIconView) ViewBindings.findChildViewById(rootView, id);
      if (fingerIcon == null) {
        break missingId;
      }

      id = R.id.fingerLayout;
      LinearLayout fingerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fingerLayout == null) {
        break missingId;
      }

      // Split over two lines only for width. It follows the same find-check-break pattern as its
      // neighbours.
      id = R.id.itemMenuChangeBackground;
      LinearLayout itemMenuChangeBackground =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemMenuChangeBackground == null) {
        break missingId;
      }

      id = R.id.itemMenuExit;
      LinearLayout itemMenuExit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemMenuExit == null) {
        break missingId;
      }

      id = R.id.itemMenuForget;
      LinearLayout itemMenuForget = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemMenuForget == null) {
        break missingId;
      }

      id = R.id.itemMenuLayout;
      LinearLayout itemMenuLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemMenuLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lockBack;
      LinearLayout lockBack = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockBack == null) {
        break missingId;
      }

      id = R.id.lockThumb;
      ImageView lockThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockThumb == null) {
        break missingId;
      }

      id = R.id.mainRootLinearLayout;
      LinearLayout mainRootLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainRootLinearLayout == null) {
        break missingId;
      }

      id = R.id.menu;
      MaterialIconView menu = (MaterialIconView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.passBackImg;
      ImageView passBackImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (passBackImg == null) {
        break missingId;
      }

      id = R.id.passOverlay;
      LinearLayout passOverlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (passOverlay == null) {
        break missingId;
      }

      id = R.id.patternPad;
      PatternLockView patternPad = (PatternLockView) ViewBindings.findChildViewById(rootView, id);
      if (patternPad == null) {
        break missingId;
      }

      id = R.id.pinPad;
      NumberKeyboard pinPad = (NumberKeyboard) ViewBindings.findChildViewById(rootView, id);
      if (pinPad == null) {
        break missingId;
      }

      id = R.id.pinPatternContainer;
      FrameLayout pinPatternContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinPatternContainer == null) {
        break missingId;
      }

      // Both bindings use the field name pinView, but each resolves it against its own layout's
      // R.id.pinView in a separate tree.
      id = R.id.pinView;
      PinView pinView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.sectionDataLl;
      LinearLayout sectionDataLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionDataLl == null) {
        break missingId;
      }

      id = R.id.sectionPadLl;
      LinearLayout sectionPadLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionPadLl == null) {
        break missingId;
      }

      id = R.id.status;
      TextViewPlus status = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayout statusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusFake;
      LinearLayout statusFake = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (statusFake == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. This assumes the XML's top element is a
      // FrameLayoutWithBackDetect and throws ClassCastException if not. id keeps the previous
      // lookup's value here, which only matters if the cast throws.
      FrameLayoutWithBackDetect superRoot = (FrameLayoutWithBackDetect) rootView;

      // Lookups resume after the root cast. A miss from here on still reports the right id,
      // because each step resets id first.
      id = R.id.text10;
      TextViewPlus text10 = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextViewPlus text11 = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextViewPlus text12 = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text20;
      TextViewPlus text20 = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (text20 == null) {
        break missingId;
      }

      // The last required view. Once it is found, control falls through to the constructor call
      // and skips the error path.
      id = R.id.toolbar;
      LinearLayout toolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. rootView is passed twice, once cast for the private
      // holder and once as superRoot, so both refer to one view.
      return new PasswordLayoutEnterBinding((FrameLayoutWithBackDetect) rootView, adContainer,
          appIcon, appName, box, cancelFinger, fingerBox, fingerIcon, fingerLayout,
          itemMenuChangeBackground, itemMenuExit, itemMenuForget, itemMenuLayout, linearLayout,
          linearLayout2, lockBack, lockThumb, mainRootLinearLayout, menu, passBackImg, passOverlay,
          patternPad, pinPad, pinPatternContainer, pinView, sectionDataLl, sectionPadLl, status,
          statusContainer, statusFake, superRoot, text10, text11, text12, text20, toolbar);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so the NullPointerException message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
