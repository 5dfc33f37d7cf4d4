/*
 * Builds and shows the app's themed pop-up dialogs and bottom sheets over one host activity. Each
 * public method inflates its own layout, wraps it in a Dialog or BottomSheetDialog, colors the
 * background and text through AppUtil using the isDark flag, fills in the caller's text, and wires
 * click listeners before calling show(). Most listeners close the dialog and forward the tap to
 * one of the callback interfaces at the bottom of the class. The activity and theme flag are fixed
 * at construction. The spinner adapter and three callback fields are overwritten by each call of
 * the method that sets them, so an older dialog still open reads the newest callback.
 */
package welmevan.applocker.lib;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import welmevan.applocker.Adpater.SpinnerItemsAdapter;
import welmevan.applocker.R;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

public class DialogMaker {

    /**
     * Used for inflating layouts, reading string and color resources, starting intents and as the
     * owner of every dialog, so it has to be the activity currently on screen when a method is
     * called.
     */
    AppCompatActivity activity;
    /**
     * Passed to AppUtil in every method to pick the dialog background drawable and the text
     * colors; it cannot change after construction, so a theme switch needs a new instance.
     */
    private boolean isDark;

    public DialogMaker(AppCompatActivity activity, boolean isDark) {
        this.activity = activity;
        this.isDark = isDark;
    }

    /**
     * Shows the about box: a fixed version label, a button that opens an external link, and an OK
     * button that only dismisses.
     */
    public void AboutAppDialog() {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_aboutus, null);

        Dialog dialog = new Dialog(activity, R.style.NormalDialog);
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        // Applied after setContentView so the window takes the full screen width and only the
        // height the content needs; the same pattern repeats in the other centered dialogs.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // Keeps the soft keyboard from popping up when the dialog gains focus.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        FancyButton okBtn = dialogView.findViewById(R.id.okbtn);
        FancyButton joinTelegramBtn = dialogView.findViewById(R.id.joinTelegramBtn);


        TextView version = dialogView.findViewById(R.id.version);


        // The version label is a literal string, not read from the installed package, so it has to
        // be edited by hand when the app version changes.
        version.setText("3.2.1");


        // Fires an ACTION_VIEW intent, so whichever installed app handles the link opens it; the
        // about dialog stays open behind it.
        joinTelegramBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"));
                activity.startActivity(browserIntent);
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();


        //color works
        TextView title = dialogView.findViewById(R.id.title);
        TextView appname = dialogView.findViewById(R.id.appname);
        TextView versionTitle = dialogView.findViewById(R.id.versionTitle);
        TextView desc1 = dialogView.findViewById(R.id.desc1);
        TextView desc2 = dialogView.findViewById(R.id.desc2);
        LinearLayout root = dialogView.findViewById(R.id.root);
        // Colors are set after show(), which still works because the views already exist from
        // inflation and are updated on the UI thread. The third argument of colorDeterminerForText
        // selects a shade, and every label here uses the same value.
        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity, isDark));
        title.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        version.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        versionTitle.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        appname.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        desc1.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        desc2.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
    }

    /**
     * General two-button dialog. okBtnColor and cancelBtnColor are color resource ids, resolved by
     * ContextCompat.getColor, not ARGB values. okBtnTxt and cancelBtnTxt must not be null, because
     * equals is called on them.
     */
    public void SimpleDialog(boolean cancelable, MaterialDrawableBuilder.IconValue iconValue, String title, String desc, String okBtnTxt, String cancelBtnTxt, int okBtnColor, int cancelBtnColor, DialogClickCallBack CallBack) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_simple, null);

        Dialog dialog = new Dialog(activity, R.style.NormalDialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        MaterialIconView icon = dialogView.findViewById(R.id.icon);
        TextView okBtnText = dialogView.findViewById(R.id.ok_btn_text);
        TextView cancelBtnText = dialogView.findViewById(R.id.cancel_btn_text);
        CardView okBtn = dialogView.findViewById(R.id.ok_btn);
        CardView cancelBtn = dialogView.findViewById(R.id.cancel_btn);
        TextView titleText = dialogView.findViewById(R.id.title);
        TextView descText = dialogView.findViewById(R.id.desc);

        LinearLayout root = dialogView.findViewById(R.id.root);
        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity, isDark));
        titleText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        descText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));

        icon.setIcon(iconValue);
        titleText.setText(title);
        descText.setText(desc);

        // An empty label hides the whole OK card, so a caller can show a cancel-only dialog by
        // passing "" here.
        if (okBtnTxt.equals("")) {
            okBtn.setVisibility(View.GONE);
        } else {
            okBtnText.setText(okBtnTxt);
        }

        // Likewise an empty cancel label removes the cancel card, leaving a single-button dialog.
        if (cancelBtnTxt.equals("")) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtnText.setText(cancelBtnTxt);
        }

        okBtn.setCardBackgroundColor(ContextCompat.getColor(activity, okBtnColor));
        cancelBtn.setCardBackgroundColor(ContextCompat.getColor(activity, cancelBtnColor));

        // The click listener sits on the text inside the card, not the card itself. Dismissing
        // first means the dialog is already closing when the callback runs, so the callback can
        // safely open another dialog.
        okBtnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // With a null CallBack both buttons just close the dialog.
                if (CallBack != null)
                    CallBack.OK_CLICK();
            }
        });

        cancelBtnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (CallBack != null)
                    CallBack.CANCEL_CLICK();
            }
        });

        dialog.show();
    }

    /**
     * Same layout and button rules as SimpleDialog, but the colors are fixed: main-color icon,
     * green OK card, and the cancel card and its text in the cancel-button colors.
     */
    public void SimpleDialog2(boolean cancelable, MaterialDrawableBuilder.IconValue iconValue, String title, String desc, String okBtnTxt, String cancelBtnTxt, DialogClickCallBack CallBack) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_simple, null);

        Dialog dialog = new Dialog(activity, R.style.NormalDialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        MaterialIconView icon = dialogView.findViewById(R.id.icon);
        TextView okBtnText = dialogView.findViewById(R.id.ok_btn_text);
        TextView cancelBtnText = dialogView.findViewById(R.id.cancel_btn_text);
        CardView okBtn = dialogView.findViewById(R.id.ok_btn);
        CardView cancelBtn = dialogView.findViewById(R.id.cancel_btn);
        TextView titleText = dialogView.findViewById(R.id.title);
        TextView descText = dialogView.findViewById(R.id.desc);

        LinearLayout root = dialogView.findViewById(R.id.root);
        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity, isDark));
        titleText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        descText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));

        icon.setIcon(iconValue);
        icon.setColor(ContextCompat.getColor(activity, R.color.maincolor));
        titleText.setText(title);
        descText.setText(desc);

        if (okBtnTxt.equals("")) {
            okBtn.setVisibility(View.GONE);
        } else {
            okBtnText.setText(okBtnTxt);
        }

        if (cancelBtnTxt.equals("")) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            // The cancel text color is only set when the cancel button is shown, since it is
            // hidden otherwise.
            cancelBtnText.setTextColor(ContextCompat.getColor(activity, R.color.fancy_cancel_button_text));
            cancelBtnText.setText(cancelBtnTxt);
        }

        okBtn.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.green_button));
        cancelBtn.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.fancy_cancel_button));


        okBtnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (CallBack != null)
                    CallBack.OK_CLICK();
            }
        });

        cancelBtnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (CallBack != null)
                    CallBack.CANCEL_CLICK();
            }
        });

        dialog.show();
    }

    /**
     * Variant of SimpleDialog2 whose cancel card is red with white text, so the cancel choice
     * stands out as strongly as OK.
     */
    public void SimpleDialog_forSkips(boolean cancelable, MaterialDrawableBuilder.IconValue iconValue, String title, String desc, String okBtnTxt, String cancelBtnTxt, DialogClickCallBack CallBack) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_simple, null);

        Dialog dialog = new Dialog(activity, R.style.NormalDialog);
        dialog.setCancelable(cancelable);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        MaterialIconView icon = dialogView.findViewById(R.id.icon);
        TextView okBtnText = dialogView.findViewById(R.id.ok_btn_text);
        TextView cancelBtnText = dialogView.findViewById(R.id.cancel_btn_text);
        CardView okBtn = dialogView.findViewById(R.id.ok_btn);
        CardView cancelBtn = dialogView.findViewById(R.id.cancel_btn);
        TextView titleText = dialogView.findViewById(R.id.title);
        TextView descText = dialogView.findViewById(R.id.desc);

        LinearLayout root = dialogView.findViewById(R.id.root);
        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity, isDark));
        titleText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        descText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));

        icon.setIcon(iconValue);
        icon.setColor(ContextCompat.getColor(activity, R.color.maincolor));
        titleText.setText(title);
        descText.setText(desc);

        if (okBtnTxt.equals("")) {
            okBtn.setVisibility(View.GONE);
        } else {
            okBtnText.setText(okBtnTxt);
        }

        if (cancelBtnTxt.equals("")) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtnText.setTextColor(ContextCompat.getColor(activity, R.color.white));
            cancelBtnText.setText(cancelBtnTxt);
        }

        okBtn.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.green_button));
        cancelBtn.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.brandnewred));


        okBtnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (CallBack != null)
                    CallBack.OK_CLICK();
            }
        });

        cancelBtnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (CallBack != null)
                    CallBack.CANCEL_CLICK();
            }
        });

        dialog.show();
    }

    /**
     * Kept in a field so the dismiss listener in SpinnerDialog can reach it. It is replaced only
     * when a call has a non-empty list, so after a null or empty call it still holds the adapter
     * from the previous list.
     */
    SpinnerItemsAdapter spinnerAdapter = null;

    /**
     * Shows a list of strings in a bottom sheet and reports the tapped row's adapter position
     * through ON_SELECT. Tapping a row closes the sheet; the close icon, back key or an outside
     * tap close it without a selection. title must not be null, because it is trimmed.
     */
    public void SpinnerDialog(List<String> items, String title, String notFoundTxt, SpinnerDialogClickCallBack mcallBack) {

        // Stored in a field, not captured, so the item listener reads whatever callback the latest
        // SpinnerDialog call set.
        this.spinnerDialogClickCallBack = mcallBack;

        View dialogView = View.inflate(activity, R.layout.dialog_approcket_spinner, null);
        // Always uses the dark bottom-sheet style whatever isDark is; the light or dark look comes
        // from the background drawable set further down.
        Dialog dialog = new BottomSheetDialog(activity, R.style.BottomDialogDark);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerview);

        LinearLayout dialogBackground = dialogView.findViewById(R.id.dialog_background);
        TextView title_tv = dialogView.findViewById(R.id.title);
        TextView notFoundTxtTv = dialogView.findViewById(R.id.not_found);
        MaterialIconView close = dialogView.findViewById(R.id.close);
        title_tv.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        notFoundTxtTv.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 2));

        // Default message. It starts hidden and is only shown by the null or empty branches below;
        // the same view is also handed to the adapter.
        notFoundTxtTv.setText(activity.getResources().getString(R.string.NothingFound));

        notFoundTxtTv.setVisibility(View.GONE);
        title_tv.setText(title);
        // A blank or whitespace-only title hides the title view entirely, so no empty gap is left
        // above the list.
        if (title.trim().equals(""))
            title_tv.setVisibility(View.GONE);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Runs on every way the sheet closes (close icon, item tap, back or outside tap) and calls
        // removeFilter on the current adapter. The null check covers a sheet opened with no list
        // before any adapter was built.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (spinnerAdapter != null) {
                    spinnerAdapter.removeFilter();
                }
            }
        });

        dialogBackground.setBackground(AppUtil.getDialogsBackgroundDrawable(activity, isDark));

        // Three outcomes: a null list shows the built-in NothingFound text, an empty list shows
        // the caller's notFoundTxt, and a non-empty list shows the RecyclerView sized by row
        // count.
        if (items != null) {
            if (items.size() > 0) {
                notFoundTxtTv.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // list height in dp, clamped between 112 and 360
                // At 54 dp per row, 1 item gives 54 dp, raised to 112. 3 items give 162 dp and
                // stay as is. 7 items give 378 dp, capped at 360.
                int finalHeight = items.size() * 54;
                if (finalHeight < 112) finalHeight = 112;
                if (finalHeight > 360) finalHeight = 360;

                // One LayoutParams object is given to both the list and the not-found text, so
                // they share the clamped height. dpToPx converts it, so for 3 items the views get
                // 162 dp converted to pixels.
                LinearLayout.LayoutParams myLay = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.dpToPx(finalHeight));
                recyclerView.setLayoutParams(myLay);
                notFoundTxtTv.setLayoutParams(myLay);

                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                // Keeps up to 500 off-screen rows bound, so scrolling back through a list of that
                // size does not rebind rows.
                recyclerView.setItemViewCacheSize(500);


                spinnerAdapter = new SpinnerItemsAdapter(items, activity, isDark, notFoundTxtTv, recyclerView);
                // The callback gets the position before dismiss, so the dismiss listener's
                // removeFilter runs only after the selection has been reported.
                spinnerAdapter.setClickCallBack(new SpinnerItemsAdapter.ItemClickCallBack() {
                    @Override
                    public void onItemClick(int position) {
                        if (spinnerDialogClickCallBack != null) {
                            spinnerDialogClickCallBack.ON_SELECT(position);
                        }
                        dialog.dismiss();
                    }
                });
                recyclerView.setAdapter(spinnerAdapter);
            } else {
                notFoundTxtTv.setVisibility(View.VISIBLE);
                notFoundTxtTv.setText(notFoundTxt);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            notFoundTxtTv.setVisibility(View.VISIBLE);
            notFoundTxtTv.setText(activity.getResources().getString(R.string.NothingFound));
            recyclerView.setVisibility(View.GONE);
        }


        dialog.show();
    }


    /**
     * One-button alert with a fixed alert icon and a literal "OK" label. The cancel card is hidden
     * and there is no callback, so the only effect is closing the dialog.
     */
    public void SuperSimpleDialog(String title, String desc) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_simple, null);

        Dialog dialog = new Dialog(activity, R.style.NormalDialog);
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        MaterialIconView icon = dialogView.findViewById(R.id.icon);
        TextView okBtnText = dialogView.findViewById(R.id.ok_btn_text);
        TextView cancelBtnText = dialogView.findViewById(R.id.cancel_btn_text);
        CardView okBtn = dialogView.findViewById(R.id.ok_btn);
        CardView cancelBtn = dialogView.findViewById(R.id.cancel_btn);
        TextView titleText = dialogView.findViewById(R.id.title);
        TextView descText = dialogView.findViewById(R.id.desc);

        LinearLayout root = dialogView.findViewById(R.id.root);
        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity, isDark));
        titleText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        descText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));

        icon.setIcon(MaterialDrawableBuilder.IconValue.ALERT_OUTLINE);
        titleText.setText(title);
        descText.setText(desc);

        okBtnText.setText("OK");

        cancelBtn.setVisibility(View.GONE);

        okBtn.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.green_button));

        okBtnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Update prompt. When force is true the dialog cannot be closed by back or an outside tap, the
     * description switches to the red not-supported message, and the secondary link reads Exit, so
     * the user has to pick update or exit.
     */
    public void UpdateDialog(boolean force, String oldVersionName, String newVersionName, String changelog, DialogUpdateClickCallBack CallBack) {
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_update, null);

        Dialog dialog = new Dialog(activity, R.style.NormalDialog);
        dialog.setCancelable(!force);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        TextView updateBtnText = dialogView.findViewById(R.id.left_btn_text);
        CardView updateBtn = dialogView.findViewById(R.id.left_btn);
        TextView later = dialogView.findViewById(R.id.later_tv);
        TextView changelog_tv = dialogView.findViewById(R.id.changelog_tv);
        TextView titleText = dialogView.findViewById(R.id.title);
        TextView changelogTitle = dialogView.findViewById(R.id.changelogTitle);
        TextView desc = dialogView.findViewById(R.id.desc);
        TextView new_tv = dialogView.findViewById(R.id.new_ver_tv);
        TextView old_tv = dialogView.findViewById(R.id.old_ver_tv);

        LinearLayout root = dialogView.findViewById(R.id.root);
        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity, isDark));
        titleText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        new_tv.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        old_tv.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        changelogTitle.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        changelog_tv.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 4));
        later.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 2));

        // Each label is a string resource, a space, then the caller's name, e.g. a newVersionName
        // of "2.0" shows the NewVersion text followed by " 2.0".
        old_tv.setText(activity.getResources().getString(R.string.CurrentVersion) + " " + oldVersionName);
        new_tv.setText(activity.getResources().getString(R.string.NewVersion) + " " + newVersionName);

        changelog_tv.setText(changelog);

        // In non-forced mode the description keeps the text the layout already has and only gets
        // the theme color.
        if (force) {
            desc.setTextColor(ContextCompat.getColor(activity, R.color.red_new));
            desc.setText(activity.getResources().getString(R.string.YoureVersionNotSupported));
            later.setText(activity.getResources().getString(R.string.Exit));
        } else {
            desc.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        }

        // The if/else under the null check has no braces, so both branches belong to it. With a
        // null CallBack the link only dismisses, even in forced mode. Otherwise forced mode
        // reports FORCE_EXIT_CLICK and normal mode reports CANCEL_CLICK.
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (CallBack != null)
                    if (force) {
                        CallBack.FORCE_EXIT_CLICK();
                    } else {
                        CallBack.CANCEL_CLICK();
                    }
            }
        });

        // The update button reports the same UPDATE_CLICK whether or not the update is forced.
        updateBtnText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (CallBack != null)
                    CallBack.UPDATE_CLICK();
            }
        });

        dialog.show();
    }


    /**
     * Set by permissionHelpDialog and read when its OK button is tapped; a later call replaces it
     * for any help sheet still open.
     */
    private DialogClickCallBack dialogClickCallBack;

    /**
     * Plain information card with a title, text and a close icon; being cancelable, it also closes
     * on back or an outside tap.
     */
    public void informationDialog( String title, String desc) {

        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_info, null);
        Dialog dialog = new Dialog(activity, R.style.NormalDialog);
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        MaterialIconView close = dialogView.findViewById(R.id.close);
        TextView titleText = dialogView.findViewById(R.id.title);
        TextView descText = dialogView.findViewById(R.id.desc);
        LinearLayout root = dialogView.findViewById(R.id.root);
        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity, isDark));
        titleText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        descText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));

        titleText.setText(title);
        descText.setText(desc);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Bottom sheet explaining a permission. image is a drawable resource id loaded by Glide into
     * the help picture. iconColor is a ready color value passed straight to setColor, unlike
     * SimpleDialog, which takes color resource ids. Only OK_CLICK of the callback is ever called.
     */
    public void permissionHelpDialog(String title, String title2, String desc, int image, MaterialDrawableBuilder.IconValue icon, int iconColor, DialogClickCallBack mDialogClickCallBack) {

        dialogClickCallBack = mDialogClickCallBack;

        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_get_permission, null);
        Dialog dialog = new BottomSheetDialog(activity, R.style.BottomDialogDark);
        dialog.setCancelable(true);
        dialog.setContentView(dialogView);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Looks up the Material bottom-sheet container and forces it fully open so the whole help
        // content shows without dragging. If the lookup or cast fails, the exception is swallowed
        // and the sheet opens in its default state.
        try {
            BottomSheetBehavior.from((FrameLayout) dialog.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
        } catch (Exception ex) {

        }

        TextView titleText = dialogView.findViewById(R.id.title);
        TextView title2Text = dialogView.findViewById(R.id.titleSub);
        MaterialIconView iconView = dialogView.findViewById(R.id.icon);
        TextView descText = dialogView.findViewById(R.id.desc);
        FancyButton okBtn = dialogView.findViewById(R.id.okBtn);
        ImageView helpImg = dialogView.findViewById(R.id.helpImg);
        MaterialIconView btnIcon = dialogView.findViewById(R.id.iconDiffer);
        TextView textDiffer = dialogView.findViewById(R.id.textDiffer);


        iconView.setIcon(icon);
        iconView.setColor(iconColor);

        // Glide loads the image asynchronously, so the picture may appear just after the sheet
        // opens.
        Glide.with(activity).load(image).into(helpImg);

        LinearLayout root = dialogView.findViewById(R.id.root);
        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity, isDark));

        titleText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        title2Text.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 3));
        descText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        textDiffer.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 2));
        btnIcon.setColor(AppUtil.colorDeterminerForText(activity, isDark, 2));

        titleText.setText(title);
        title2Text.setText(title2);
        descText.setText(desc);

        // The callback runs before dismiss, so the caller can react, for example by opening
        // settings, while the sheet is still attached.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickCallBack != null) {
                    dialogClickCallBack.OK_CLICK();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Set by specialPermissionsHelpDialog and read by its buttons at tap time, not at creation.
     */
    private SpecialDialogClickCallBack specialDialogClickCallBack;

    /**
     * Dialog that cannot be canceled, with an image, two descriptions and a do-not-show-again
     * check box. OK only forwards the tap and leaves the dialog open. The cancel button is the
     * only control here that dismisses it.
     */
    public void specialPermissionsHelpDialog(String title, String desc, String desc2, int image, SpecialDialogClickCallBack mSpecialDialogClickCallBack) {

        specialDialogClickCallBack = mSpecialDialogClickCallBack;

        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_get_special_permission, null);
        Dialog dialog = new Dialog(activity, R.style.NormalDialog);
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        TextView titleText = dialogView.findViewById(R.id.title);
        TextView descText = dialogView.findViewById(R.id.desc);
        TextView desc2Text = dialogView.findViewById(R.id.desc2);
        TextView dontShowMessageTxt = dialogView.findViewById(R.id.dontShowMessageTxt);
        AppCompatCheckBox dontShowMessageCb = dialogView.findViewById(R.id.dontShowMessageCheckBox);

        FancyButton okBtn = dialogView.findViewById(R.id.okBtn);
        FancyButton cancelBtn = dialogView.findViewById(R.id.cancelBtn);
        ImageView helpImg = dialogView.findViewById(R.id.helpImg);


        Glide.with(activity).load(image).into(helpImg);

        LinearLayout root = dialogView.findViewById(R.id.root);
        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity, isDark));


        titleText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        descText.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        desc2Text.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        dontShowMessageTxt.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 4));
        // The check box tint follows the same theme flag as the text colors.
        AppUtil.setCheckBoxColorsByTheme(dontShowMessageCb, isDark);

        titleText.setText(title);
        descText.setText(desc);
        desc2Text.setText(desc2);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (specialDialogClickCallBack != null) {
                    specialDialogClickCallBack.OK_CLICK();
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box is read at the moment of the tap, so ticking or unticking before
                // pressing cancel decides which of the two cancel callbacks fires.
                if (dontShowMessageCb.isChecked()) {
                    if (specialDialogClickCallBack != null) {
                        specialDialogClickCallBack.CANCEL_AND_DO_NOT_SHOW_AGAIN_CLICK();
                    }
                } else {
                    if (specialDialogClickCallBack != null) {
                        specialDialogClickCallBack.CANCEL_CLICK();
                    }
                }
                // Dismisses after the callback, and only from the cancel button.
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Written by SpinnerDialog before the sheet is built and read by the adapter's item listener
     * on each tap.
     */
    private SpinnerDialogClickCallBack spinnerDialogClickCallBack;

    /**
     * ON_SELECT receives the position reported by SpinnerItemsAdapter for the tapped row.
     */
    public interface SpinnerDialogClickCallBack {
        void ON_SELECT(int itemPos);
    }

    /**
     * Used by the three SimpleDialog methods for both buttons and by permissionHelpDialog, which
     * only ever calls OK_CLICK.
     */
    public interface DialogClickCallBack {
        void OK_CLICK();

        void CANCEL_CLICK();
    }

    /**
     * Callbacks of UpdateDialog. FORCE_EXIT_CLICK is only reported when force is true and
     * CANCEL_CLICK only when it is false.
     */
    public interface DialogUpdateClickCallBack {
        void UPDATE_CLICK();

        void CANCEL_CLICK();

        void FORCE_EXIT_CLICK();
    }

    /**
     * Callbacks of specialPermissionsHelpDialog. The two cancel methods are mutually exclusive,
     * chosen by the check box state when cancel is tapped.
     */
    public interface SpecialDialogClickCallBack {
        void OK_CLICK();

        void CANCEL_CLICK();

        void CANCEL_AND_DO_NOT_SHOW_AGAIN_CLICK();
    }
}
