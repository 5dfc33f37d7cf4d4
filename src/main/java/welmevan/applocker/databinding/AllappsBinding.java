/*
 * Gives typed access to the views of the allapps layout: seventeen views looked up by id beneath
 * the root LinearLayout, plus the root itself under a second name. The inflate methods inflate the
 * layout and then pass it to bind, which is also the entry point for a view that already exists.
 * bind returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id not found. All fields are final and set once in the
 * private constructor, so a holder can keep the binding and read the views for as long as the
 * layout lives.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

public final class AllappsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialIconView box2;

  @NonNull
  public final AppBarLayout cardInfoAppbar;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coor;

  @NonNull
  public final LinearLayout help;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextViewPlus nothingfound;

  @NonNull
  public final RecyclerView recylerview;

  /**
   * Same object as rootView and as getRoot(). It is not looked up by id, so bind can never report
   * it as the missing view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText search;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextViewPlus texb;

  @NonNull
  public final TextViewPlus texb2;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * this runs.
   */
  private AllappsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBarLayout,
      @NonNull ImageView back, @NonNull MaterialIconView box2, @NonNull AppBarLayout cardInfoAppbar,
      @NonNull ImageView close, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coor, @NonNull LinearLayout help, @NonNull ImageView imageView3,
      @NonNull ProgressBar loading, @NonNull TextViewPlus nothingfound,
      @NonNull RecyclerView recylerview, @NonNull LinearLayout root, @NonNull EditText search,
      @NonNull LinearLayout searchBox, @NonNull LinearLayout searchContainer,
      @NonNull TextViewPlus texb, @NonNull TextViewPlus texb2) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.back = back;
    this.box2 = box2;
    this.cardInfoAppbar = cardInfoAppbar;
    this.close = close;
    this.collapsingToolbar = collapsingToolbar;
    this.coor = coor;
    this.help = help;
    this.imageView3 = imageView3;
    this.loading = loading;
    this.nothingfound = nothingfound;
    this.recylerview = recylerview;
    this.root = root;
    this.search = search;
    this.searchBox = searchBox;
    this.searchContainer = searchContainer;
    this.texb = texb;
    this.texb2 = texb2;
  }

  /**
   * Returns the LinearLayout that was inflated or passed to bind, the same object held in the root
   * field.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is left unattached.
   */
  @NonNull
  public static AllappsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so the parent only provides layout parameters.
   * attachToParent true adds the root with addView, and that requires a non-null parent.
   */
  @NonNull
  public static AllappsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.allapps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups, then the root cast, then five more lookups, stopping at the first null.
   * For example, with search and texb both absent, the block stops at search because it comes
   * first, and the message names search. A root that is not a LinearLayout fails at the cast with
   * ClassCastException, after the first twelve lookups have passed, instead of with the
   * missing-view exception.
   */
  @NonNull
  public static AllappsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      LinearLayout actionBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.box2;
      MaterialIconView box2 = (MaterialIconView) ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.cardInfo_appbar;
      AppBarLayout cardInfoAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardInfoAppbar == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.coor;
      CoordinatorLayout coor = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coor == null) {
        break missingId;
      }

      id = R.id.help;
      LinearLayout help = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nothingfound;
      TextViewPlus nothingfound = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (nothingfound == null) {
        break missingId;
      }

      id = R.id.recylerview;
      RecyclerView recylerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylerview == null) {
        break missingId;
      }

      // Bound from the root itself rather than through findChildViewById, which searches only the
      // children of rootView. That is why this entry has no null check.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.search;
      EditText search = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      LinearLayout searchContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.texb;
      TextViewPlus texb = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (texb == null) {
        break missingId;
      }

      id = R.id.texb2;
      TextViewPlus texb2 = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (texb2 == null) {
        break missingId;
      }

      // rootView is cast again and passed next to root, so rootView and root end up as the same
      // LinearLayout.
      return new AllappsBinding((LinearLayout) rootView, actionBarLayout, back, box2, cardInfoAppbar,
          close, collapsingToolbar, coor, help, imageView3, loading, nothingfound, recylerview,
          root, search, searchBox, searchContainer, texb, texb2);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null. getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
