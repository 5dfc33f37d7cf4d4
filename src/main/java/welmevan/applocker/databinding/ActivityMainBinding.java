/*
 * Holds direct references to the views of the activity_main layout, so callers can reach them
 * without repeated id lookups. An instance comes from one of the inflate overloads, which inflate
 * the layout and hand its root to bind, or from calling bind directly on a view tree that is
 * already inflated. bind looks up each id in a fixed order, stops at the first one it cannot find
 * and throws, and otherwise passes all the found views to the private constructor, which stores
 * them in final fields. Nothing changes after construction; getRoot and getRootView both expose
 * the same outer FrameLayout.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

/**
 * Simple class that inflates and binds the views that are used in the layout file activity_main.xml
 */
public final class ActivityMainBinding {
    /**
     * Each public field below is set once in the constructor and is never null on an instance
     * returned by bind, because bind throws before construction when any lookup fails.
     */
    public final LinearLayout activepanel;
    public final ImageView adApp;
    public final FancyButton agreeButton;
    public final LinearLayout agreeLayout;
    public final TextViewPlus agreePrivacy;
    public final TextViewPlus agreeTerms;
    public final TextViewPlus appDescTv;
    public final TextViewPlus appNameTv;
    public final LinearLayout applockApp;
    public final ImageView applockImage;
    public final MaterialIconView fingerWarnIcon;
    public final LinearLayout fingerWarnLl;
    public final TextViewPlus fingerWarnTxt;
    public final LinearLayout galleryApp;
    /**
     * imageViedw10 and imageView10 are bound from the separate ids R.id.imageViedw10 and
     * R.id.imageView10, so the two fields hold different views and one cannot stand in for the
     * other.
     */
    public final ImageView imageViedw10;
    public final ImageView imageView10;
    public final ImageView livelogo;
    public final TextViewPlus lockStatusTv;
    public final LinearLayout mainlayout;
    public final LinearLayout nonactivepanel;
    public final LinearLayout onofflayout;
    /**
     * The outer FrameLayout returned by getRootView and getRoot. bind passes the same object for
     * this field and for the public root field, so both refer to one view.
     */
    private final FrameLayout rootView;
    public final FrameLayout root;
    /**
     * root1 is a LinearLayout found by id inside the tree, unlike root, which is the view handed
     * to bind itself.
     */
    public final LinearLayout root1;
    public final TextViewPlus sec1Tv;
    public final TextViewPlus sec2Tv;
    public final TextViewPlus sec3Tv;
    public final LinearLayout settingsApp;
    public final TextViewPlus state;
    public final MaterialIconView stateOffIc;
    public final MaterialIconView stateOnIc;
    public final LinearLayout stateRoot;
    public final LinearLayout textlogo;
    public final FancyButton touchtoactiveFancy;

    /**
     * Private, so instances come only from bind, which reaches this call only after every lookup
     * has succeeded. Many neighbouring parameters share a type, so the argument order in bind must
     * match this parameter order exactly; a swap would still compile but would put views in the
     * wrong fields.
     */
    private ActivityMainBinding(FrameLayout rootView, LinearLayout activepanel, ImageView adApp,
                                FancyButton agreeButton, LinearLayout agreeLayout, TextViewPlus agreePrivacy,
                                TextViewPlus agreeTerms, TextViewPlus appDescTv, TextViewPlus appNameTv,
                                LinearLayout applockApp, ImageView applockImage, MaterialIconView fingerWarnIcon,
                                LinearLayout fingerWarnLl, TextViewPlus fingerWarnTxt, LinearLayout galleryApp,
                                ImageView imageViedw10, ImageView imageView10, ImageView livelogo,
                                TextViewPlus lockStatusTv, LinearLayout mainlayout, LinearLayout nonactivepanel,
                                LinearLayout onofflayout, FrameLayout root, LinearLayout root1, TextViewPlus sec1Tv,
                                TextViewPlus sec2Tv, TextViewPlus sec3Tv, LinearLayout settingsApp,
                                TextViewPlus state, MaterialIconView stateOffIc, MaterialIconView stateOnIc,
                                LinearLayout stateRoot, LinearLayout textlogo, FancyButton touchtoactiveFancy) {
        this.rootView = rootView;
        this.activepanel = activepanel;
        this.adApp = adApp;
        this.agreeButton = agreeButton;
        this.agreeLayout = agreeLayout;
        this.agreePrivacy = agreePrivacy;
        this.agreeTerms = agreeTerms;
        this.appDescTv = appDescTv;
        this.appNameTv = appNameTv;
        this.applockApp = applockApp;
        this.applockImage = applockImage;
        this.fingerWarnIcon = fingerWarnIcon;
        this.fingerWarnLl = fingerWarnLl;
        this.fingerWarnTxt = fingerWarnTxt;
        this.galleryApp = galleryApp;
        this.imageViedw10 = imageViedw10;
        this.imageView10 = imageView10;
        this.livelogo = livelogo;
        this.lockStatusTv = lockStatusTv;
        this.mainlayout = mainlayout;
        this.nonactivepanel = nonactivepanel;
        this.onofflayout = onofflayout;
        // Receives the same reference that was stored in rootView, since bind passes its root
        // variable for both parameters.
        this.root = root;
        this.root1 = root1;
        this.sec1Tv = sec1Tv;
        this.sec2Tv = sec2Tv;
        this.sec3Tv = sec3Tv;
        this.settingsApp = settingsApp;
        this.state = state;
        this.stateOffIc = stateOffIc;
        this.stateOnIc = stateOnIc;
        this.stateRoot = stateRoot;
        this.textlogo = textlogo;
        this.touchtoactiveFancy = touchtoactiveFancy;
    }

    /**
     * Returns the root typed as FrameLayout for callers that need FrameLayout methods; getRoot
     * returns the same object typed as a plain View.
     */
    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the root view of the layout
     * @return framelayout
     */
    public View getRoot() {
        // Delegating keeps the two accessors from ever disagreeing. The result is the view that
        // was passed to bind, which inflate has already added to its parent when asked.
        return getRootView();
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
     * produce layout parameters from.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent, attachToParent is false, so the addView branch in the three-argument
        // overload never touches the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * parent is used during inflation only to build layout parameters for the root; the root is
     * then added to parent here only when attachToParent is true. parent must be non-null whenever
     * attachToParent is true, otherwise parent.addView throws NullPointerException; when
     * attachToParent is false, parent may be null.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent. With true
        // it would return parent, and bind would then search parent's tree and try to cast parent
        // to FrameLayout.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // The root is appended after parent's existing children and keeps the layout
            // parameters built during inflation.
            parent.addView(root);
        }
        // If the inflated layout lacks one of the expected ids, bind throws here, and by then the
        // view has already been added to parent when attachToParent was true.
        return bind(root);
    }

    /**
     * Bind all the views which are located in the layout file activity_main.xml
     * @param view root view
     * @return an ActivityMainBinding instance
     */
    public static ActivityMainBinding bind(View view) {
        // id always holds the id of the most recent lookup. When a lookup returns null and control
        // falls out of the nesting, id therefore names the view that was missing, which the
        // exception at the end reports.
        int id;
        // region Find the views and assign them a variable
        id = R.id.activepanel;
        // ViewBindings.findChildViewById searches the views beneath the given root, not the root
        // itself, and returns null for an absent id instead of throwing. Each nested block runs
        // only if the previous view was found, so a layout lacking both activepanel and ad_app
        // reports only activepanel.
        LinearLayout activepanel = ViewBindings.findChildViewById(view, id);
        if (activepanel != null) {
            id = R.id.ad_app;
            // findChildViewById is generic, so the result is cast to the declared local type at
            // this assignment; if the layout gives ad_app a different view class, a
            // ClassCastException is thrown here rather than the missing-view exception.
            ImageView adApp = ViewBindings.findChildViewById(view, id);
            if (adApp != null) {
                id = R.id.agree_button;
                FancyButton agreeButton = ViewBindings.findChildViewById(view, id);
                if (agreeButton != null) {
                    id = R.id.agree_layout;
                    LinearLayout agreeLayout = ViewBindings.findChildViewById(view, id);
                    if (agreeLayout != null) {
                        id = R.id.agree_privacy;
                        TextViewPlus agreePrivacy = ViewBindings.findChildViewById(view, id);
                        if (agreePrivacy != null) {
                            id = R.id.agree_terms;
                            TextViewPlus agreeTerms = ViewBindings.findChildViewById(view, id);
                            if (agreeTerms != null) {
                                id = R.id.appDescTv;
                                TextViewPlus appDescTv = ViewBindings.findChildViewById(view, id);
                                if (appDescTv != null) {
                                    id = R.id.appNameTv;
                                    TextViewPlus appNameTv = ViewBindings.findChildViewById(view, id);
                                    if (appNameTv != null) {
                                        id = R.id.applock_app;
                                        LinearLayout applockApp = ViewBindings.findChildViewById(view, id);
                                        if (applockApp != null) {
                                            id = R.id.applock_image;
                                            ImageView applockImage = ViewBindings.findChildViewById(view, id);
                                            if (applockImage != null) {
                                                id = R.id.fingerWarnIcon;
                                                MaterialIconView fingerWarnIcon = ViewBindings.findChildViewById(view, id);
                                                if (fingerWarnIcon != null) {
                                                    id = R.id.fingerWarnLl;
                                                    LinearLayout fingerWarnLl = ViewBindings.findChildViewById(view, id);
                                                    if (fingerWarnLl != null) {
                                                        id = R.id.fingerWarnTxt;
                                                        TextViewPlus fingerWarnTxt = ViewBindings.findChildViewById(view, id);
                                                        if (fingerWarnTxt != null) {
                                                            id = R.id.gallery_app;
                                                            LinearLayout galleryApp = ViewBindings.findChildViewById(view, id);
                                                            if (galleryApp != null) {
                                                                id = R.id.imageViedw10;
                                                                ImageView imageViedw10 = ViewBindings.findChildViewById(view, id);
                                                                if (imageViedw10 != null) {
                                                                    id = R.id.imageView10;
                                                                    ImageView imageView10 = ViewBindings.findChildViewById(view, id);
                                                                    if (imageView10 != null) {
                                                                        id = R.id.livelogo;
                                                                        ImageView livelogo = ViewBindings.findChildViewById(view, id);
                                                                        if (livelogo != null) {
                                                                            id = R.id.lockStatusTv;
                                                                            TextViewPlus lockStatusTv = ViewBindings.findChildViewById(view, id);
                                                                            if (lockStatusTv != null) {
                                                                                id = R.id.mainlayout;
                                                                                LinearLayout mainlayout = ViewBindings.findChildViewById(view, id);
                                                                                if (mainlayout != null) {
                                                                                    id = R.id.nonactivepanel;
                                                                                    LinearLayout nonactivepanel = ViewBindings.findChildViewById(view, id);
                                                                                    if (nonactivepanel != null) {
                                                                                        id = R.id.onofflayout;
                                                                                        LinearLayout onofflayout = ViewBindings.findChildViewById(view, id);
                                                                                        if (onofflayout != null) {

                                                                                            // The outer view is cast rather than looked up by
                                                                                            // id, so bind requires view to be a FrameLayout; any
                                                                                            // other type throws ClassCastException here. The
                                                                                            // cast sits inside the nesting, so it runs only
                                                                                            // after the earlier lookups, from activepanel
                                                                                            // through onofflayout, have all found their views.
                                                                                            FrameLayout root = (FrameLayout)view;

                                                                                            // The lookups resume after the cast; from root1 on,
                                                                                            // id again tracks each lookup so that a failure here
                                                                                            // is reported by its own name.
                                                                                            id = R.id.root1;
                                                                                            LinearLayout root1 = ViewBindings.findChildViewById(view, id);
                                                                                            if (root1 != null) {
                                                                                                id = R.id.sec1Tv;
                                                                                                TextViewPlus sec1Tv = ViewBindings.findChildViewById(view, id);
                                                                                                if (sec1Tv != null) {
                                                                                                    id = R.id.sec2Tv;
                                                                                                    TextViewPlus sec2Tv = ViewBindings.findChildViewById(view, id);
                                                                                                    if (sec2Tv != null) {
                                                                                                        id = R.id.sec3Tv;
                                                                                                        TextViewPlus sec3Tv = ViewBindings.findChildViewById(view, id);
                                                                                                        if (sec3Tv != null) {
                                                                                                            id = R.id.settings_app;
                                                                                                            LinearLayout settingsApp = ViewBindings.findChildViewById(view, id);
                                                                                                            if (settingsApp != null) {
                                                                                                                id = R.id.state;
                                                                                                                TextViewPlus state = ViewBindings.findChildViewById(view, id);
                                                                                                                if (state != null) {
                                                                                                                    id = R.id.stateOffIc;
                                                                                                                    MaterialIconView stateOffIc = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (stateOffIc != null) {
                                                                                                                        id = R.id.stateOnIc;
                                                                                                                        MaterialIconView stateOnIc = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (stateOnIc != null) {
                                                                                                                            id = R.id.stateRoot;
                                                                                                                            LinearLayout stateRoot = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (stateRoot != null) {
                                                                                                                                id = R.id.textlogo;
                                                                                                                                LinearLayout textlogo = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (textlogo != null) {
                                                                                                                                    // touchtoactive_fancy is the last lookup, and only
                                                                                                                                    // its success leads to construction. Adding another
                                                                                                                                    // required view means one more nested check here
                                                                                                                                    // plus a matching field, constructor parameter and
                                                                                                                                    // argument.
                                                                                                                                    id = R.id.touchtoactive_fancy;
                                                                                                                                    FancyButton touchtoactiveFancy = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (touchtoactiveFancy != null) {
                                                                                                                                        // root appears twice in this argument list, first
                                                                                                                                        // for rootView and again for the public root field;
                                                                                                                                        // the remaining arguments follow the constructor's
                                                                                                                                        // parameter order.
                                                                                                                                        return new ActivityMainBinding(root, activepanel, adApp,
                                                                                                                                                agreeButton, agreeLayout, agreePrivacy,
                                                                                                                                                agreeTerms, appDescTv, appNameTv, applockApp,
                                                                                                                                                applockImage, fingerWarnIcon, fingerWarnLl,
                                                                                                                                                fingerWarnTxt, galleryApp, imageViedw10, imageView10,
                                                                                                                                                livelogo, lockStatusTv, mainlayout, nonactivepanel,
                                                                                                                                                onofflayout, root, root1, sec1Tv,
                                                                                                                                                sec2Tv, sec3Tv, settingsApp,
                                                                                                                                                state, stateOffIc, stateOnIc,
                                                                                                                                                stateRoot, textlogo, touchtoactiveFancy);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // endregion

        // Throw an exception if one of the views is missing
        String missingId = view.getResources().getResourceName(id);
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full name of the form package:id/entry, so a missing agree_terms gives a message ending
        // in id/agree_terms. Throwing instead of returning means callers never receive a partly
        // filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
