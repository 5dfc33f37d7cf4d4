/*
 * Binds the beautiful_toast_success_no_text layout, which holds a single MaterialIconView and no
 * message text. The root LinearLayout is exposed both through getRoot and as toastok. Both inflate
 * methods end in bind, which throws unless the box view is found beneath the root.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

public final class BeautifulToastSuccessNoTextBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialIconView box;

  /**
   * Holds the root view itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout toastok;

  private BeautifulToastSuccessNoTextBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialIconView box, @NonNull LinearLayout toastok) {
    this.rootView = rootView;
    this.box = box;
    this.toastok = toastok;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifulToastSuccessNoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. attachToParent true adds the root through addView, so a non-null
   * parent is required in that case.
   */
  @NonNull
  public static BeautifulToastSuccessNoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beautiful_toast_success_no_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, box is the only id this method can ever report as missing.
   */
  @NonNull
  public static BeautifulToastSuccessNoTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.box;
      MaterialIconView box = (MaterialIconView) ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      // Cast rather than looked up. A root of another type fails here with ClassCastException
      // instead of the missing-view exception.
      LinearLayout toastok = (LinearLayout) rootView;

      return new BeautifulToastSuccessNoTextBinding((LinearLayout) rootView, box, toastok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
