/*
 * Binds the apps_list_item layout: an icon, a name, a package text and a lock-status image, found
 * beneath a root LinearLayout that is also exposed as mainlv. The inflate methods inflate the
 * layout and hand it to bind, and bind can also take a view that already exists. A binding is
 * returned only when all four child lookups succeed; otherwise a NullPointerException names the
 * first id that was absent.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import androidx.viewbinding.ViewBindings;

public final class AppsListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextViewPlus appName;

  @NonNull
  public final TextView appPaackage;

  @NonNull
  public final ImageView lockStatus;

  /**
   * Alias of rootView, taken from the cast root instead of being looked up by id, so it is never
   * reported missing.
   */
  @NonNull
  public final LinearLayout mainlv;

  private AppsListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextViewPlus appName, @NonNull TextView appPaackage, @NonNull ImageView lockStatus,
      @NonNull LinearLayout mainlv) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appPaackage = appPaackage;
    this.lockStatus = lockStatus;
    this.mainlv = mainlv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only provides layout parameters. When
   * attachToParent is true, the parent must be non-null because addView is called on it.
   */
  @NonNull
  public static AppsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apps_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks app_icon, app_name, app_paackage and lock_status in that order. If only lock_status is
   * absent, the first three lookups succeed, the block breaks on the fourth, and the exception
   * names lock_status.
   */
  @NonNull
  public static AppsListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextViewPlus appName = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_paackage;
      TextView appPaackage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appPaackage == null) {
        break missingId;
      }

      id = R.id.lock_status;
      ImageView lockStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockStatus == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of another type fails here with
      // ClassCastException, after all four children were found.
      LinearLayout mainlv = (LinearLayout) rootView;

      return new AppsListItemBinding((LinearLayout) rootView, appIcon, appName, appPaackage,
          lockStatus, mainlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
