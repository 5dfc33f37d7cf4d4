/*
 * Binds the overlay-access dialog layout's views, including three description texts, to typed
 * final fields. Both inflate methods create the tree from the layout and feed it to bind. bind
 * resolves each required child in turn and either returns a complete binding or throws, so no
 * field of a returned binding is null.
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

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGetOverlayAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialIconView box;

  @NonNull
  public final TextViewPlus desc1;

  @NonNull
  public final TextViewPlus desc2;

  @NonNull
  public final TextViewPlus desc3;

  @NonNull
  public final FancyButton okbtn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus title;

  private DialogGetOverlayAccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialIconView box, @NonNull TextViewPlus desc1, @NonNull TextViewPlus desc2,
      @NonNull TextViewPlus desc3, @NonNull FancyButton okbtn, @NonNull LinearLayout root,
      @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.box = box;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.okbtn = okbtn;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetOverlayAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves placing the returned root view to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetOverlayAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the addView below does it instead. That
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_get_overlay_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetOverlayAccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so leaving this block by break reports the first
    // missing view. With desc3 absent, the message names desc3 even if okbtn and title are absent
    // too.
    missingId: {
      id = R.id.box;
      // The generic lookup takes its type from the assignment. A view with this ID but of another
      // class therefore fails with ClassCastException rather than returning null.
      MaterialIconView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextViewPlus desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextViewPlus desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextViewPlus desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.okbtn;
      FancyButton okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      // There is no lookup for root because it is the bound view itself. The cast requires the
      // layout's top element to be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogGetOverlayAccessBinding((LinearLayout) rootView, box, desc1, desc2, desc3,
          okbtn, root, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
