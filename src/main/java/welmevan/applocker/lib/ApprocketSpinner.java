/*
 * A row view that shows a title and the chosen item and opens a picker dialog on tap.
 * InitializeSpinner must run first, because it supplies the activity, items and theme that
 * openSpinner hands to DialogMaker. A pick updates the shown text and then calls the select
 * callback, if one is set.
 */
package welmevan.applocker.lib;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import welmevan.applocker.databinding.LibraryApprocketSpinnerBinding;

import java.util.Arrays;

/**
 * A spinner row that shows its title and the selected item; a tap, or openSpinner, opens the
 * items in DialogMaker's spinner sheet and reports the one picked.
 */
public class ApprocketSpinner extends LinearLayout {
    private final LibraryApprocketSpinnerBinding binding;
    /**
     * Null until InitializeSpinner runs, and openSpinner passes it to DialogMaker as it is.
     */
    private AppCompatActivity activity;
    /**
     * Starts empty so that setSelectedIndex ignores every index until real items are given.
     */
    private String[] items = new String[0];
    private String title = "";
    private boolean isDark;
    private ItemSelectCallBack itemSelectCallBack;

    public ApprocketSpinner(Context context) {
        this(context, null);
    }

    public ApprocketSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        binding = LibraryApprocketSpinnerBinding.inflate(LayoutInflater.from(context), this);
        // The whole row is the tap target, so a click anywhere on it opens the same dialog as a
        // call to openSpinner.
        setOnClickListener(v -> openSpinner());
    }

    public void InitializeSpinner(AppCompatActivity activity, String[] items, String title, boolean isDark) {
        this.activity = activity;
        // Keeps the caller's array itself, so any later change to that array shows in the next
        // dialog and in the text of later picks.
        this.items = items;
        this.title = title;
        this.isDark = isDark;
        binding.spinnerTitle.setText(title);
    }

    public void openSpinner() {
        // Each tap builds a new dialog from the current items and theme, so a second
        // InitializeSpinner call takes effect on the next open.
        new DialogMaker(activity, isDark).SpinnerDialog(Arrays.asList(items), title, "", itemPos -> {
            // The text is set before the callback runs, so a callback that reads the row already
            // sees the new choice.
            setSelectedIndex(itemPos);
            if (itemSelectCallBack != null) {
                // The item string is read from the same array the dialog listed. With items
                // {"A","B"} and position 1, the callback gets (1, "B").
                itemSelectCallBack.onItemSelect(itemPos, items[itemPos]);
            }
        });
    }

    /** Shows the item as selected without calling the select callback. */
    public void setSelectedIndex(int index) {
        // Any index outside the array, such as -1, is ignored and the previous text stays.
        if (index >= 0 && index < items.length) {
            binding.spinnerId.setText(items[index]);
        }
    }

    public void setOnSpinnerItemSelect(ItemSelectCallBack itemSelectCallBack) {
        this.itemSelectCallBack = itemSelectCallBack;
    }

    public void setTextColor(int color) {
        binding.spinnerTitle.setTextColor(color);
        binding.spinnerId.setTextColor(color);
        // The title, the chosen item and the icon all share the one color.
        binding.spinnerIcon.setColor(color);
    }

    public void setTypeface(Typeface typeface) {
        binding.spinnerTitle.setTypeface(typeface);
        binding.spinnerId.setTypeface(typeface);
    }

    public interface ItemSelectCallBack {
        void onItemSelect(int selectedIndex, String item);
    }
}
