/*
 * Builds a typed handle onto the views of the app_settings layout, so callers reach each widget
 * through a final field instead of looking it up by id. Control enters through either inflate
 * overload, which creates the view tree and passes it to bind. bind looks up every required child
 * by resource id, stops at the first one it cannot find, and either builds the holder or throws
 * with that id's resource name. The holder keeps no state beyond the references set once in the
 * private constructor. getRoot then gives back the outermost layout.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import welmevan.applocker.R;
import welmevan.applocker.lib.ApprocketSpinner;
import welmevan.applocker.lib.GridViewPlus;
import welmevan.applocker.lib.TextViewPlus;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Immutable holder of view references. The constructor is private, so bind is the only way to get
 * an instance, and either inflate overload ends in bind. Every field is final and assigned exactly
 * once, so a binding always points at the one view tree it was bound to. Rebinding needs a new
 * call to bind.
 */
public final class AppSettingsBinding {
  /**
   * Outermost layout of the tree. It is the same object that bind also stores in the public root
   * field, because bind passes the cast rootView for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutl;

  @NonNull
  public final LinearLayout actionBarLayout;

  @NonNull
  public final CardView appOfferCard;

  @NonNull
  public final LinearLayout appOfferFulllayout;

  /**
   * Declared with the project's own view type. Because the lookup is generic, a child with this id
   * but a different class fails with a ClassCastException at the assignment inside bind, not with
   * the missing-view error.
   */
  @NonNull
  public final GridViewPlus appOfferGridview;

  @NonNull
  public final TextViewPlus appOfferHeader;

  @NonNull
  public final LinearLayout appOfferLayout;

  @NonNull
  public final TextViewPlus appicTv1;

  @NonNull
  public final TextViewPlus appicTv2;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backgroundl;

  @NonNull
  public final MaterialIconView bodsxs;

  @NonNull
  public final MaterialIconView box;

  @NonNull
  public final MaterialIconView boxs;

  @NonNull
  public final MaterialIconView boxss;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final LinearLayout chooseThemeLl;

  @NonNull
  public final TextViewPlus chooseThemeText;

  @NonNull
  public final LinearLayout feedbackl;

  @NonNull
  public final LinearLayout fingerlayout;

  @NonNull
  public final SwitchCompat fingertoggle;

  @NonNull
  public final ImageView ggg;

  @NonNull
  public final CardView hidecard;

  @NonNull
  public final LinearLayout hidefulllayout;

  @NonNull
  public final FrameLayout hideiconframe;

  @NonNull
  public final LinearLayout hideiconlayout;

  @NonNull
  public final LinearLayout hideiconpanel;

  @NonNull
  public final LinearLayout hideiconpaneloverlay;

  @NonNull
  public final SwitchCompat hideicontoggle;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextViewPlus langText;

  @NonNull
  public final LinearLayout langl;

  @NonNull
  public final ApprocketSpinner languageSpinner;

  @NonNull
  public final MaterialIconView mailSetIc;

  @NonNull
  public final TextViewPlus mailSetTv;

  @NonNull
  public final TextViewPlus mailText;

  @NonNull
  public final LinearLayout maill;

  @NonNull
  public final LinearLayout moreappsl;

  @NonNull
  public final LinearLayout passl;

  @NonNull
  public final LinearLayout privacyl;

  @NonNull
  public final MaterialIconView questionSetIc;

  @NonNull
  public final TextViewPlus questionSetTv;

  @NonNull
  public final LinearLayout questionl;

  @NonNull
  public final LinearLayout ratel;

  @NonNull
  public final LinearLayout realtimel;

  @NonNull
  public final AppCompatCheckBox realtimelcb;

  /**
   * Not a separate child. bind casts the root view to LinearLayout and stores it here, so this
   * field and rootView are always the same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus ruleTv1;

  @NonNull
  public final TextViewPlus ruleTv2;

  @NonNull
  public final TextViewPlus ruleTv3;

  @NonNull
  public final TextViewPlus ruleTv4;

  @NonNull
  public final MaterialIconView sboxs;

  @NonNull
  public final ScrollView scrollvv;

  @NonNull
  public final MaterialIconView ssdfxs;

  @NonNull
  public final LinearLayout terml;

  @NonNull
  public final TextViewPlus tex1;

  @NonNull
  public final TextViewPlus texb;

  @NonNull
  public final TextViewPlus text1;

  @NonNull
  public final TextViewPlus text10;

  @NonNull
  public final TextViewPlus text11;

  @NonNull
  public final TextViewPlus text12;

  @NonNull
  public final TextViewPlus text13;

  @NonNull
  public final TextViewPlus text14;

  @NonNull
  public final TextViewPlus text15;

  @NonNull
  public final TextViewPlus text2;

  @NonNull
  public final TextViewPlus text3;

  @NonNull
  public final TextViewPlus text5;

  @NonNull
  public final TextViewPlus text6;

  @NonNull
  public final TextViewPlus text7;

  @NonNull
  public final ApprocketSpinner themeSpinner;

  @NonNull
  public final LinearLayout uninstalllayout;

  @NonNull
  public final SwitchCompat uninstalltoggle;

  @NonNull
  public final MaterialIconView uninstallx;

  @NonNull
  public final TextViewPlus updateDot;

  @NonNull
  public final LinearLayout updateLayout;

  @NonNull
  public final ProgressBar updateLoading;

  @NonNull
  public final TextViewPlus updateText;

  @NonNull
  public final MaterialIconView updateic;

  /**
   * Declared as plain View, so the child with this id may be of any view class and the cast at
   * lookup cannot fail.
   */
  @NonNull
  public final View view;

  @NonNull
  public final AppCompatCheckBox withoffscreencb;

  @NonNull
  public final LinearLayout withoffscreenl;

  /**
   * Private, and reached only from bind once every lookup has succeeded. The parameter order must
   * stay in step with the argument list in bind. All arguments are positional and many share a
   * type, so swapping two of the same type compiles but binds the wrong views.
   */
  private AppSettingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutl,
      @NonNull LinearLayout actionBarLayout, @NonNull CardView appOfferCard,
      @NonNull LinearLayout appOfferFulllayout, @NonNull GridViewPlus appOfferGridview,
      @NonNull TextViewPlus appOfferHeader, @NonNull LinearLayout appOfferLayout,
      @NonNull TextViewPlus appicTv1, @NonNull TextViewPlus appicTv2, @NonNull ImageView back,
      @NonNull LinearLayout backgroundl, @NonNull MaterialIconView bodsxs,
      @NonNull MaterialIconView box, @NonNull MaterialIconView boxs,
      @NonNull MaterialIconView boxss, @NonNull CardView card1, @NonNull CardView card3,
      @NonNull CardView card4, @NonNull LinearLayout chooseThemeLl,
      @NonNull TextViewPlus chooseThemeText, @NonNull LinearLayout feedbackl,
      @NonNull LinearLayout fingerlayout, @NonNull SwitchCompat fingertoggle, @NonNull ImageView ggg,
      @NonNull CardView hidecard, @NonNull LinearLayout hidefulllayout,
      @NonNull FrameLayout hideiconframe, @NonNull LinearLayout hideiconlayout,
      @NonNull LinearLayout hideiconpanel, @NonNull LinearLayout hideiconpaneloverlay,
      @NonNull SwitchCompat hideicontoggle, @NonNull ImageView imageView7,
      @NonNull TextViewPlus langText, @NonNull LinearLayout langl,
      @NonNull ApprocketSpinner languageSpinner, @NonNull MaterialIconView mailSetIc,
      @NonNull TextViewPlus mailSetTv, @NonNull TextViewPlus mailText, @NonNull LinearLayout maill,
      @NonNull LinearLayout moreappsl, @NonNull LinearLayout passl, @NonNull LinearLayout privacyl,
      @NonNull MaterialIconView questionSetIc, @NonNull TextViewPlus questionSetTv,
      @NonNull LinearLayout questionl, @NonNull LinearLayout ratel, @NonNull LinearLayout realtimel,
      @NonNull AppCompatCheckBox realtimelcb, @NonNull LinearLayout root,
      @NonNull TextViewPlus ruleTv1, @NonNull TextViewPlus ruleTv2, @NonNull TextViewPlus ruleTv3,
      @NonNull TextViewPlus ruleTv4, @NonNull MaterialIconView sboxs, @NonNull ScrollView scrollvv,
      @NonNull MaterialIconView ssdfxs, @NonNull LinearLayout terml, @NonNull TextViewPlus tex1,
      @NonNull TextViewPlus texb, @NonNull TextViewPlus text1, @NonNull TextViewPlus text10,
      @NonNull TextViewPlus text11, @NonNull TextViewPlus text12, @NonNull TextViewPlus text13,
      @NonNull TextViewPlus text14, @NonNull TextViewPlus text15, @NonNull TextViewPlus text2,
      @NonNull TextViewPlus text3, @NonNull TextViewPlus text5, @NonNull TextViewPlus text6,
      @NonNull TextViewPlus text7, @NonNull ApprocketSpinner themeSpinner,
      @NonNull LinearLayout uninstalllayout, @NonNull SwitchCompat uninstalltoggle,
      @NonNull MaterialIconView uninstallx, @NonNull TextViewPlus updateDot,
      @NonNull LinearLayout updateLayout, @NonNull ProgressBar updateLoading,
      @NonNull TextViewPlus updateText, @NonNull MaterialIconView updateic, @NonNull View view,
      @NonNull AppCompatCheckBox withoffscreencb, @NonNull LinearLayout withoffscreenl) {
    // Plain assignments with no null checks. The non-null guarantee comes from bind's checks, not
    // from here.
    this.rootView = rootView;
    this.aboutl = aboutl;
    this.actionBarLayout = actionBarLayout;
    this.appOfferCard = appOfferCard;
    this.appOfferFulllayout = appOfferFulllayout;
    this.appOfferGridview = appOfferGridview;
    this.appOfferHeader = appOfferHeader;
    this.appOfferLayout = appOfferLayout;
    this.appicTv1 = appicTv1;
    this.appicTv2 = appicTv2;
    this.back = back;
    this.backgroundl = backgroundl;
    this.bodsxs = bodsxs;
    this.box = box;
    this.boxs = boxs;
    this.boxss = boxss;
    this.card1 = card1;
    this.card3 = card3;
    this.card4 = card4;
    this.chooseThemeLl = chooseThemeLl;
    this.chooseThemeText = chooseThemeText;
    this.feedbackl = feedbackl;
    this.fingerlayout = fingerlayout;
    this.fingertoggle = fingertoggle;
    this.ggg = ggg;
    this.hidecard = hidecard;
    this.hidefulllayout = hidefulllayout;
    this.hideiconframe = hideiconframe;
    this.hideiconlayout = hideiconlayout;
    this.hideiconpanel = hideiconpanel;
    this.hideiconpaneloverlay = hideiconpaneloverlay;
    this.hideicontoggle = hideicontoggle;
    this.imageView7 = imageView7;
    this.langText = langText;
    this.langl = langl;
    this.languageSpinner = languageSpinner;
    this.mailSetIc = mailSetIc;
    this.mailSetTv = mailSetTv;
    this.mailText = mailText;
    this.maill = maill;
    this.moreappsl = moreappsl;
    this.passl = passl;
    this.privacyl = privacyl;
    this.questionSetIc = questionSetIc;
    this.questionSetTv = questionSetTv;
    this.questionl = questionl;
    this.ratel = ratel;
    this.realtimel = realtimel;
    this.realtimelcb = realtimelcb;
    this.root = root;
    this.ruleTv1 = ruleTv1;
    this.ruleTv2 = ruleTv2;
    this.ruleTv3 = ruleTv3;
    this.ruleTv4 = ruleTv4;
    this.sboxs = sboxs;
    this.scrollvv = scrollvv;
    this.ssdfxs = ssdfxs;
    this.terml = terml;
    this.tex1 = tex1;
    this.texb = texb;
    this.text1 = text1;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text2 = text2;
    this.text3 = text3;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.themeSpinner = themeSpinner;
    this.uninstalllayout = uninstalllayout;
    this.uninstalltoggle = uninstalltoggle;
    this.uninstallx = uninstallx;
    this.updateDot = updateDot;
    this.updateLayout = updateLayout;
    this.updateLoading = updateLoading;
    this.updateText = updateText;
    this.updateic = updateic;
    this.view = view;
    this.withoffscreencb = withoffscreencb;
    this.withoffscreenl = withoffscreenl;
  }

  /**
   * Returns the LinearLayout at the top of the inflated tree. This is the view a caller attaches
   * to a window or parent, and it is the same instance as the public root field.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, the root's layout_* attributes
   * in the XML are not turned into layout params. The caller must supply those params when adding
   * the root, or the container's defaults apply.
   */
  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates app_settings, optionally adds the new root to parent, then binds it. If
   * attachToParent is true, parent must be non-null, because the root is added to it directly.
   */
  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are generated for the root, but attach is always
    // false. With attach set to true, inflate would return the parent instead of the new root.
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.app_settings, parent, false);
    // Attaches by hand after inflating, so the root variable still holds the inflated layout
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException thrown by bind, after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Checks an existing tree and wraps it. rootView must be a LinearLayout, and every required id
   * must resolve to a descendant of the matching class. The first lookup that returns null ends
   * the search, and the exception names that id. A wrong class at any lookup, or at either root
   * cast, throws ClassCastException instead.
   */
  @NonNull
  public static AppSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still in scope after
    // the break, where the error message is built from it.
    int id;
    // Labeled block used as a single exit for every failed lookup. Breaking out skips the
    // constructor call and lands on the throw below, so only one code path builds the error.
    missingId: {
      // Each step sets id before the lookup. After a break, id therefore holds the resource of the
      // view that was missing, not the last one found.
      id = R.id.aboutl;
      // findChildViewById searches the descendants of rootView but not rootView itself. That is
      // why the root is never looked up this way.
      LinearLayout aboutl = ViewBindings.findChildViewById(rootView, id);
      // A null here stops the search at once. The lookups after it do not run, so the error names
      // only the first missing view in this order.
      if (aboutl == null) {
        break missingId;
      }

      id = R.id.actionBarLayout;
      LinearLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.app_offer_card;
      CardView appOfferCard = ViewBindings.findChildViewById(rootView, id);
      if (appOfferCard == null) {
        break missingId;
      }

      id = R.id.app_offer_fulllayout;
      LinearLayout appOfferFulllayout = ViewBindings.findChildViewById(rootView, id);
      if (appOfferFulllayout == null) {
        break missingId;
      }

      id = R.id.app_offer_gridview;
      GridViewPlus appOfferGridview = ViewBindings.findChildViewById(rootView, id);
      if (appOfferGridview == null) {
        break missingId;
      }

      id = R.id.app_offer_header;
      TextViewPlus appOfferHeader = ViewBindings.findChildViewById(rootView, id);
      if (appOfferHeader == null) {
        break missingId;
      }

      id = R.id.app_offer_layout;
      LinearLayout appOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (appOfferLayout == null) {
        break missingId;
      }

      id = R.id.appicTv1;
      TextViewPlus appicTv1 = ViewBindings.findChildViewById(rootView, id);
      if (appicTv1 == null) {
        break missingId;
      }

      id = R.id.appicTv2;
      TextViewPlus appicTv2 = ViewBindings.findChildViewById(rootView, id);
      if (appicTv2 == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backgroundl;
      LinearLayout backgroundl = ViewBindings.findChildViewById(rootView, id);
      if (backgroundl == null) {
        break missingId;
      }

      id = R.id.bodsxs;
      MaterialIconView bodsxs = ViewBindings.findChildViewById(rootView, id);
      if (bodsxs == null) {
        break missingId;
      }

      id = R.id.box;
      MaterialIconView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.boxs;
      MaterialIconView boxs = ViewBindings.findChildViewById(rootView, id);
      if (boxs == null) {
        break missingId;
      }

      id = R.id.boxss;
      MaterialIconView boxss = ViewBindings.findChildViewById(rootView, id);
      if (boxss == null) {
        break missingId;
      }

      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.chooseThemeLl;
      LinearLayout chooseThemeLl = ViewBindings.findChildViewById(rootView, id);
      if (chooseThemeLl == null) {
        break missingId;
      }

      // The underscored id choose_theme_text is stored in the camelCase local chooseThemeText,
      // following the same naming rule as the fields.
      id = R.id.choose_theme_text;
      TextViewPlus chooseThemeText = ViewBindings.findChildViewById(rootView, id);
      if (chooseThemeText == null) {
        break missingId;
      }

      id = R.id.feedbackl;
      LinearLayout feedbackl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackl == null) {
        break missingId;
      }

      id = R.id.fingerlayout;
      LinearLayout fingerlayout = ViewBindings.findChildViewById(rootView, id);
      if (fingerlayout == null) {
        break missingId;
      }

      id = R.id.fingertoggle;
      SwitchCompat fingertoggle = ViewBindings.findChildViewById(rootView, id);
      if (fingertoggle == null) {
        break missingId;
      }

      id = R.id.ggg;
      ImageView ggg = ViewBindings.findChildViewById(rootView, id);
      if (ggg == null) {
        break missingId;
      }

      id = R.id.hidecard;
      CardView hidecard = ViewBindings.findChildViewById(rootView, id);
      if (hidecard == null) {
        break missingId;
      }

      id = R.id.hidefulllayout;
      LinearLayout hidefulllayout = ViewBindings.findChildViewById(rootView, id);
      if (hidefulllayout == null) {
        break missingId;
      }

      id = R.id.hideiconframe;
      FrameLayout hideiconframe = ViewBindings.findChildViewById(rootView, id);
      if (hideiconframe == null) {
        break missingId;
      }

      id = R.id.hideiconlayout;
      LinearLayout hideiconlayout = ViewBindings.findChildViewById(rootView, id);
      if (hideiconlayout == null) {
        break missingId;
      }

      id = R.id.hideiconpanel;
      LinearLayout hideiconpanel = ViewBindings.findChildViewById(rootView, id);
      if (hideiconpanel == null) {
        break missingId;
      }

      id = R.id.hideiconpaneloverlay;
      LinearLayout hideiconpaneloverlay = ViewBindings.findChildViewById(rootView, id);
      if (hideiconpaneloverlay == null) {
        break missingId;
      }

      id = R.id.hideicontoggle;
      SwitchCompat hideicontoggle = ViewBindings.findChildViewById(rootView, id);
      if (hideicontoggle == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.langText;
      TextViewPlus langText = ViewBindings.findChildViewById(rootView, id);
      if (langText == null) {
        break missingId;
      }

      id = R.id.langl;
      LinearLayout langl = ViewBindings.findChildViewById(rootView, id);
      if (langl == null) {
        break missingId;
      }

      // The generic lookup infers ApprocketSpinner from the local's type. A child with this id of
      // another class fails here with ClassCastException.
      id = R.id.languageSpinner;
      ApprocketSpinner languageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSpinner == null) {
        break missingId;
      }

      id = R.id.mail_set_ic;
      MaterialIconView mailSetIc = ViewBindings.findChildViewById(rootView, id);
      if (mailSetIc == null) {
        break missingId;
      }

      id = R.id.mail_set_tv;
      TextViewPlus mailSetTv = ViewBindings.findChildViewById(rootView, id);
      if (mailSetTv == null) {
        break missingId;
      }

      id = R.id.mail_text;
      TextViewPlus mailText = ViewBindings.findChildViewById(rootView, id);
      if (mailText == null) {
        break missingId;
      }

      id = R.id.maill;
      LinearLayout maill = ViewBindings.findChildViewById(rootView, id);
      if (maill == null) {
        break missingId;
      }

      id = R.id.moreappsl;
      LinearLayout moreappsl = ViewBindings.findChildViewById(rootView, id);
      if (moreappsl == null) {
        break missingId;
      }

      id = R.id.passl;
      LinearLayout passl = ViewBindings.findChildViewById(rootView, id);
      if (passl == null) {
        break missingId;
      }

      id = R.id.privacyl;
      LinearLayout privacyl = ViewBindings.findChildViewById(rootView, id);
      if (privacyl == null) {
        break missingId;
      }

      id = R.id.question_set_ic;
      MaterialIconView questionSetIc = ViewBindings.findChildViewById(rootView, id);
      if (questionSetIc == null) {
        break missingId;
      }

      id = R.id.question_set_tv;
      TextViewPlus questionSetTv = ViewBindings.findChildViewById(rootView, id);
      if (questionSetTv == null) {
        break missingId;
      }

      id = R.id.questionl;
      LinearLayout questionl = ViewBindings.findChildViewById(rootView, id);
      if (questionl == null) {
        break missingId;
      }

      id = R.id.ratel;
      LinearLayout ratel = ViewBindings.findChildViewById(rootView, id);
      if (ratel == null) {
        break missingId;
      }

      id = R.id.realtimel;
      LinearLayout realtimel = ViewBindings.findChildViewById(rootView, id);
      if (realtimel == null) {
        break missingId;
      }

      id = R.id.realtimelcb;
      AppCompatCheckBox realtimelcb = ViewBindings.findChildViewById(rootView, id);
      if (realtimelcb == null) {
        break missingId;
      }

      // The root is taken from the argument, not searched for, because findChildViewById skips the
      // root itself. If the argument is not a LinearLayout, this cast throws ClassCastException
      // before the remaining lookups run.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.ruleTv1;
      TextViewPlus ruleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv1 == null) {
        break missingId;
      }

      id = R.id.ruleTv2;
      TextViewPlus ruleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv2 == null) {
        break missingId;
      }

      id = R.id.ruleTv3;
      TextViewPlus ruleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv3 == null) {
        break missingId;
      }

      id = R.id.ruleTv4;
      TextViewPlus ruleTv4 = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv4 == null) {
        break missingId;
      }

      id = R.id.sboxs;
      MaterialIconView sboxs = ViewBindings.findChildViewById(rootView, id);
      if (sboxs == null) {
        break missingId;
      }

      // The ScrollView is found even if it sits several levels down, because the search descends
      // into each child's subtree, not just the direct children.
      id = R.id.scrollvv;
      ScrollView scrollvv = ViewBindings.findChildViewById(rootView, id);
      if (scrollvv == null) {
        break missingId;
      }

      id = R.id.ssdfxs;
      MaterialIconView ssdfxs = ViewBindings.findChildViewById(rootView, id);
      if (ssdfxs == null) {
        break missingId;
      }

      id = R.id.terml;
      LinearLayout terml = ViewBindings.findChildViewById(rootView, id);
      if (terml == null) {
        break missingId;
      }

      id = R.id.tex1;
      TextViewPlus tex1 = ViewBindings.findChildViewById(rootView, id);
      if (tex1 == null) {
        break missingId;
      }

      id = R.id.texb;
      TextViewPlus texb = ViewBindings.findChildViewById(rootView, id);
      if (texb == null) {
        break missingId;
      }

      id = R.id.text1;
      TextViewPlus text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text10;
      TextViewPlus text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextViewPlus text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextViewPlus text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = R.id.text13;
      TextViewPlus text13 = ViewBindings.findChildViewById(rootView, id);
      if (text13 == null) {
        break missingId;
      }

      id = R.id.text14;
      TextViewPlus text14 = ViewBindings.findChildViewById(rootView, id);
      if (text14 == null) {
        break missingId;
      }

      id = R.id.text15;
      TextViewPlus text15 = ViewBindings.findChildViewById(rootView, id);
      if (text15 == null) {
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

      id = R.id.text5;
      TextViewPlus text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextViewPlus text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextViewPlus text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      // A second spinner of the same class, bound under its own id independently of
      // languageSpinner.
      id = R.id.themeSpinner;
      ApprocketSpinner themeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (themeSpinner == null) {
        break missingId;
      }

      id = R.id.uninstalllayout;
      LinearLayout uninstalllayout = ViewBindings.findChildViewById(rootView, id);
      if (uninstalllayout == null) {
        break missingId;
      }

      id = R.id.uninstalltoggle;
      SwitchCompat uninstalltoggle = ViewBindings.findChildViewById(rootView, id);
      if (uninstalltoggle == null) {
        break missingId;
      }

      id = R.id.uninstallx;
      MaterialIconView uninstallx = ViewBindings.findChildViewById(rootView, id);
      if (uninstallx == null) {
        break missingId;
      }

      // update_dot maps to updateDot, as with the other underscored ids.
      id = R.id.update_dot;
      TextViewPlus updateDot = ViewBindings.findChildViewById(rootView, id);
      if (updateDot == null) {
        break missingId;
      }

      id = R.id.update_layout;
      LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_loading;
      ProgressBar updateLoading = ViewBindings.findChildViewById(rootView, id);
      if (updateLoading == null) {
        break missingId;
      }

      id = R.id.updateText;
      TextViewPlus updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.updateic;
      MaterialIconView updateic = ViewBindings.findChildViewById(rootView, id);
      if (updateic == null) {
        break missingId;
      }

      // A generic View local accepts whatever class the child with this id has, so only its
      // absence can fail this step.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The lookups keep to one order, and that order decides which id is reported when several
      // views are missing at once.
      id = R.id.withoffscreencb;
      AppCompatCheckBox withoffscreencb = ViewBindings.findChildViewById(rootView, id);
      if (withoffscreencb == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null and the constructor can run.
      id = R.id.withoffscreenl;
      LinearLayout withoffscreenl = ViewBindings.findChildViewById(rootView, id);
      if (withoffscreenl == null) {
        break missingId;
      }

      // Reached only when no break happened. rootView is cast again for the rootView parameter,
      // and the root local is passed as well, so both fields hold the same object. Arguments
      // follow the constructor's parameter order exactly.
      return new AppSettingsBinding((LinearLayout) rootView, aboutl, actionBarLayout, appOfferCard,
          appOfferFulllayout, appOfferGridview, appOfferHeader, appOfferLayout, appicTv1, appicTv2,
          back, backgroundl, bodsxs, box, boxs, boxss, card1, card3, card4, chooseThemeLl,
          chooseThemeText, feedbackl, fingerlayout, fingertoggle, ggg, hidecard, hidefulllayout,
          hideiconframe, hideiconlayout, hideiconpanel, hideiconpaneloverlay, hideicontoggle,
          imageView7, langText, langl, languageSpinner, mailSetIc, mailSetTv, mailText, maill,
          moreappsl, passl, privacyl, questionSetIc, questionSetTv, questionl, ratel, realtimel,
          realtimelcb, root, ruleTv1, ruleTv2, ruleTv3, ruleTv4, sboxs, scrollvv, ssdfxs, terml,
          tex1, texb, text1, text10, text11, text12, text13, text14, text15, text2, text3, text5,
          text6, text7, themeSpinner, uninstalllayout, uninstalltoggle, uninstallx, updateDot,
          updateLayout, updateLoading, updateText, updateic, view, withoffscreencb, withoffscreenl);
    }
    // Reached only through a break from the block above. getResourceName turns the saved id into
    // its full name of the form package:id/entry. For example, if ratel were absent, the name
    // would end in id/ratel.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException. A caller that catches failures from inflate or bind must
    // catch this type, and may also need ClassCastException for a root or child of the wrong
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
