/*
 * Binds the beautiful_toast_success layout, exposing a MaterialIconView box, a TextViewPlus msg
 * and the root LinearLayout, once through getRoot and once as toastok. Its ids and field types
 * match the failure toast binding shown above, so only the inflated layout resource differs. Every
 * path into a binding runs through bind, which throws if box or msg is not found.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

public final class BeautifulToastSuccessBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialIconView box;

  @NonNull
  public final TextViewPlus msg;

  /**
   * Alias of the root: it is assigned by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout toastok;

  private BeautifulToastSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialIconView box, @NonNull TextViewPlus msg, @NonNull LinearLayout toastok) {
    this.rootView = rootView;
    this.box = box;
    this.msg = msg;
    this.toastok = toastok;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifulToastSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters only. Attachment happens through addView when requested,
   * and that needs a non-null parent.
   */
  @NonNull
  public static BeautifulToastSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beautiful_toast_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is box, then msg. If msg alone is absent, box is found first and the exception
   * reports msg's resource name.
   */
  @NonNull
  public static BeautifulToastSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box;
      MaterialIconView box = (MaterialIconView) ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.msg;
      TextViewPlus msg = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // were found.
      LinearLayout toastok = (LinearLayout) rootView;

      return new BeautifulToastSuccessBinding((LinearLayout) rootView, box, msg, toastok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
