/*
 * Shows the files kept under the app's private AppLock folder as a grid, and switches the
 * intruder-selfie setting on or off. onCreate builds the adapter over the shared allsecret_files
 * list, then FirstConfigAndClickListeners picks the on or off layout from the saved
 * INTRUDER_SELFIE value and wires the toggles and buttons. Turning on needs camera permission: the
 * toggle goes to TurnONIntuderSelfie directly, or through a permission dialog whose answer arrives
 * in onRequestPermissionsResult. ReadFilesFromSecretFolder refills the list and runs on enable, on
 * refresh, on return from the image viewer and after DeleteTask finishes.
 */
package welmevan.applocker.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import welmevan.applocker.Adpater.GridAdapter;
import welmevan.applocker.App;
import welmevan.applocker.DataProvider.OfflineDAO;
import welmevan.applocker.R;
import welmevan.applocker.databinding.IntruderGalleryBinding;
import welmevan.applocker.lib.AppAdPresentor;
import welmevan.applocker.lib.AppLocalData;
import welmevan.applocker.lib.AppUtil;
import welmevan.applocker.lib.ApprocketSpinner;
import welmevan.applocker.lib.DialogMaker;
import welmevan.applocker.lib.NavBarStyler;
import welmevan.applocker.lib.TextViewPlus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * The context and activity fields both point at this instance, and the binding is set in onCreate,
 * so every helper here may only run after onCreate has assigned them.
 */
public class IntruderSelfie extends AppCompatActivity {

    /**
     * onRequestPermissionsResult handles only results carrying this code; results with any other
     * code are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 206;
    private Context context;
    private AppCompatActivity activity;
    AppAdPresentor adPresentor5;
    private boolean isDark;
    private GridAdapter adapter;
    private OfflineDAO offlineDAO;
    /**
     * The list the GridAdapter is built on. ReadFilesFromSecretFolder refills it in place with
     * clear and addAll and then notifies the adapter, and DeleteTask receives a snapshot array of
     * it.
     */
    private List<String> allsecret_files = new ArrayList<>();
    private IntruderGalleryBinding binding;


    /**
     * Must run after onCreate creates the adapter, since it sets the adapter's click callback. A
     * saved value of 0 means off, and any other value means on. The setChecked calls come before
     * the listeners are attached, so restoring the saved state does not trigger TurnON or TurnOFF.
     */
    private void FirstConfigAndClickListeners() {

        binding.deleteall.setVisibility(View.GONE);
        if (AppSettings.loadSettingsInt(App.INTRUDER_SELFIE, 0, context) == 0) {
            binding.settings.setVisibility(View.GONE);
            binding.off.setVisibility(View.VISIBLE);
            binding.nothingfound.setVisibility(View.GONE);
            binding.loading.setVisibility(View.GONE);
            binding.selfieIsOnLayout.setVisibility(View.GONE);
            binding.toggle.setChecked(false);
            binding.recylerview.setVisibility(View.GONE);
        } else {

            binding.settings.setVisibility(View.VISIBLE);
            binding.off.setVisibility(View.GONE);
            binding.nothingfound.setVisibility(View.GONE);
            binding.loading.setVisibility(View.GONE);
            binding.selfieIsOnLayout.setVisibility(View.VISIBLE);
            binding.toggleOn.setChecked(true);
            binding.recylerview.setVisibility(View.VISIBLE);
            ReadFilesFromSecretFolder();
        }


        // The tapped grid position is passed as "curr". Request code 101 is matched in
        // onActivityResult to reload the list when the viewer returns RESULT_OK.
        adapter.setClickCallBack(new GridAdapter.ItemClickCallBack() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, ShowIntruderImages.class);
                intent.putExtra("curr", position);
                startActivityForResult(intent, 101);
            }

        });


        // toggleOn is the switch in the on layout, and only unchecking it does anything.
        // TurnONIntuderSelfie checks it programmatically, and that call is ignored here, so no
        // loop arises.
        binding.toggleOn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    TurnOFFIntuderSelfie();
                }
            }
        });


        // Only checking does anything. When permission is missing, the toggle stays checked until
        // the permission dialog's cancel or a denial in onRequestPermissionsResult unchecks it.
        binding.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (checkCameraPermission()) {
                        TurnONIntuderSelfie();
                    } else {
                        requestPermission();
                    }
                }
            }
        });


        binding.settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowSettings();
            }
        });


        binding.deleteall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowDeleteAllDialog();
            }
        });
    }


    /**
     * On confirm, DeleteTask gets an array copied from the current list, so later changes to
     * allsecret_files do not change which paths it deletes.
     */
    private void ShowDeleteAllDialog() {
        new DialogMaker(activity, isDark).SimpleDialog(true, MaterialDrawableBuilder.IconValue.DELETE_SWEEP, getResources().getString(R.string.DeleteAllTitle), getResources().getString(R.string.DeleteAllTitleNote), getResources().getString(R.string.DeleteAll), getResources().getString(R.string.Cancel), R.color.red_button, R.color.fancy_cancel_button, new DialogMaker.DialogClickCallBack() {
            @Override
            public void OK_CLICK() {
                new DeleteTask().execute(allsecret_files.toArray(new String[0]));
            }

            @Override
            public void CANCEL_CLICK() {
            }
        });
    }


    /**
     * Walks filesDir/AppLock recursively through getListFiles and reverses whatever order the
     * listing produced. A missing folder gives an empty list, so "nothing found" appears. Loading
     * is always hidden at the end, which also ends the spinner that TurnONIntuderSelfie and
     * refresh show.
     */
    private void ReadFilesFromSecretFolder() {
        File file = new File(context.getFilesDir() + File.separator + "AppLock" + File.separator);
        allsecret_files.clear();
        allsecret_files.addAll(getListFiles(file));
        Collections.reverse(allsecret_files);
        App.Loger(allsecret_files.size() + " __test");

        // The adapter is null only if this runs before onCreate creates it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }


        // For example, three files hide "nothing found" and show delete-all. Zero files do the
        // reverse, so delete-all is never offered on an empty folder.
        if (allsecret_files.size() > 0) {
            binding.nothingfound.setVisibility(View.GONE);
            binding.deleteall.setVisibility(View.VISIBLE);
        } else {
            binding.nothingfound.setVisibility(View.VISIBLE);
            binding.deleteall.setVisibility(View.GONE);
        }
        binding.loading.setVisibility(View.GONE);
    }


    /**
     * Changes are saved to settings as soon as they are made. The OK button only closes the dialog
     * and shows a toast, and there is no undo beyond the reset button.
     */
    private void ShowSettings() {
        final Dialog dialog = new Dialog(activity, R.style.NormalDialog);
        View view = getLayoutInflater().inflate(R.layout.dialog_intruder_settings, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);


        FancyButton okbtn = view.findViewById(R.id.okbtn);
        FancyButton cancelbtn = view.findViewById(R.id.cancelbtn);
        ApprocketSpinner spinner = view.findViewById(R.id.spinner);
        AppCompatCheckBox alarm_cb = view.findViewById(R.id.alarm_cb);
        LinearLayout alarm_l = view.findViewById(R.id.alarm_l);
        LinearLayout root = view.findViewById(R.id.root);
        TextViewPlus title = view.findViewById(R.id.title);
        TextViewPlus desc = view.findViewById(R.id.desc);
        TextViewPlus text1 = view.findViewById(R.id.text1);
        TextViewPlus text2 = view.findViewById(R.id.text2);
        root.setBackground(AppUtil.getDialogsBackgroundDrawable(activity, isDark));
        title.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        desc.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 3));
        text1.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        text2.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        spinner.setTextColor(AppUtil.colorDeterminerForText(activity, isDark, 5));
        AppUtil.setCheckBoxColorsByTheme(alarm_cb, isDark);


        // A stored 0 leaves the alarm box unchecked, and any other value checks it.
        if (AppSettings.loadSettingsInt(App.INTRUDER_SELFIE_ARALM, 0, context) == 0) {
            alarm_cb.setChecked(false);
        } else {
            alarm_cb.setChecked(true);
        }

        spinner.setTypeface(App.sans);
        // The stored INTRUDER_SELFIE_TIMES value is the spinner index plus one, with 3 as the
        // default. For example, a stored 3 selects index 2, and picking index 0 stores 1.
        spinner.InitializeSpinner(activity, getResources().getStringArray(R.array.ztimes), activity.getResources().getString(R.string.SelectAnOption), isDark);
        spinner.setSelectedIndex(0);
        spinner.setOnSpinnerItemSelect(new ApprocketSpinner.ItemSelectCallBack() {
            @Override
            public void onItemSelect(int itemIndex, String itemText) {
                AppSettings.saveSettingsInt(App.INTRUDER_SELFIE_TIMES, itemIndex + 1, context);
            }
        });
        // Runs after the callback is attached, and restores the saved choice by turning the stored
        // count back into an index with minus one.
        spinner.setSelectedIndex(AppSettings.loadSettingsInt(App.INTRUDER_SELFIE_TIMES, 3, context)-1);


        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AppUtil.ShowBeautifulToast_Success(activity, getResources().getString(R.string.SettingsApplied), isDark);
            }
        });
        // Resets both settings to their defaults, alarm 0 and times 3 (index 2), and updates the
        // widgets to match. It does not close the dialog.
        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppSettings.saveSettingsInt(App.INTRUDER_SELFIE_ARALM, 0, context);
                alarm_cb.setChecked(false);
                AppSettings.saveSettingsInt(App.INTRUDER_SELFIE_TIMES, 3, context);
                spinner.setSelectedIndex(2);
            }
        });
        // The row flips the stored alarm value rather than reading the checkbox, then sets the
        // checkbox to match, so the two stay in step even if the box itself was tapped.
        alarm_l.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppSettings.loadSettingsInt(App.INTRUDER_SELFIE_ARALM, 0, context) == 0) {
                    alarm_cb.setChecked(true);
                    AppSettings.saveSettingsInt(App.INTRUDER_SELFIE_ARALM, 1, context);
                } else {
                    alarm_cb.setChecked(false);
                    AppSettings.saveSettingsInt(App.INTRUDER_SELFIE_ARALM, 0, context);
                }
            }
        });
        dialog.show();
    }


    /**
     * Stores 0 and shows the off layout. Unchecking the off-layout toggle leaves it ready to be
     * checked again, and its listener ignores this unchecked change.
     */
    private void TurnOFFIntuderSelfie() {
        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE, 0, context);
        binding.settings.setVisibility(View.GONE);
        binding.off.setVisibility(View.VISIBLE);
        binding.nothingfound.setVisibility(View.GONE);
        binding.loading.setVisibility(View.GONE);
        binding.selfieIsOnLayout.setVisibility(View.GONE);
        binding.toggle.setChecked(false);
        binding.recylerview.setVisibility(View.GONE);
    }


    /**
     * The Xiaomi help dialog is shown but not waited for. The setting is saved as 1 and the on
     * layout is shown whichever button the user later presses.
     */
    private void TurnONIntuderSelfie() {

        if (shouldWeShowSpecialXiaomiPermissionDialogForIntruderSelfie()) {
            int videoId = AppUtil.isUserDeviceLanguagePersian() ? R.raw.xiaomi_popup : R.raw.xiaomi_popup_en;
            new DialogMaker(activity, isDark).specialPermissionsHelpDialog(getResources().getString(R.string.IntruderSelfieInXiaomiDevices), getResources().getString(R.string.DisplayPopUpWindowWhileInBackgroundDesc), getResources().getString(R.string.XiaomiSpecialPermissionDesc2), videoId, new DialogMaker.SpecialDialogClickCallBack() {
                @Override
                public void OK_CLICK() {
                    // Tries the MIUI permission editor for this package first. If starting it
                    // throws, it falls back to the standard app-details settings screen.
                    try {
                        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                        intent.putExtra("extra_pkgname", getPackageName());
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + getPackageName());
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }

                @Override
                public void CANCEL_CLICK() {

                }

                // Stores the 1 that shouldWeShowSpecialXiaomiPermissionDialogForIntruderSelfie
                // checks, which suppresses the dialog from then on.
                @Override
                public void CANCEL_AND_DO_NOT_SHOW_AGAIN_CLICK() {
                    AppSettings.saveSettingsInt(App.DO_NOT_SHOW_MESSAGE_FOR_INTRUDER_SELFIE, 1, context);
                }
            });

        }

        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE, 1, context);
        binding.settings.setVisibility(View.VISIBLE);
        binding.off.setVisibility(View.GONE);
        binding.nothingfound.setVisibility(View.GONE);
        // Loading is shown here but hidden again by the ReadFilesFromSecretFolder call below,
        // which runs synchronously before this method returns.
        binding.loading.setVisibility(View.VISIBLE);
        binding.selfieIsOnLayout.setVisibility(View.VISIBLE);
        binding.toggleOn.setChecked(true);
        binding.recylerview.setVisibility(View.VISIBLE);
        ReadFilesFromSecretFolder();

    }




    /**
     * OK starts the system camera request, and its answer comes back through
     * PERMISSION_REQUEST_CODE. Cancel unchecks the off-layout toggle so it matches the unchanged
     * state.
     */
    private void requestPermission() {
        new DialogMaker(activity, isDark).SimpleDialog2(false, MaterialDrawableBuilder.IconValue.CAMERA, getResources().getString(R.string.CameraPermissionNeeded), getResources().getString(R.string.CameraPermissionNeededNote), getResources().getString(R.string.GetPermission), getResources().getString(R.string.Cancel), new DialogMaker.DialogClickCallBack() {
            @Override
            public void OK_CLICK() {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
            }

            @Override
            public void CANCEL_CLICK() {
                binding.toggle.setChecked(false);
            }
        });

    }


    /**
     * Colors depend on isDark, which onCreate reads before calling this method.
     */
    private void setUiColors() {
        binding.root.setBackgroundColor(AppUtil.colorDeterminerForBackground(context, isDark, 5));
        binding.status.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 5));
        if (isDark) {
            binding.selfieIsOnLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.backgroundColorL3Night));
            binding.actionbar.setBackgroundColor(ContextCompat.getColor(context, R.color.actionbar_night));
        } else {
            binding.selfieIsOnLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.green_super_light));
            binding.actionbar.setBackgroundColor(ContextCompat.getColor(context, R.color.actionbar_day));
        }
        binding.offDescTv.setTextColor(AppUtil.colorDeterminerForText(context, isDark, 2));
    }






    /**
     * True only when all three conditions hold: the manufacturer is xiaomi (ignoring case), the
     * user has not opted out, and the SDK is at least Build.VERSION_CODES.P (API 28). For example,
     * a Xiaomi device on API 27 gets false.
     */
    private boolean shouldWeShowSpecialXiaomiPermissionDialogForIntruderSelfie() {
        if (!Build.MANUFACTURER.equalsIgnoreCase("xiaomi"))
            return false;

        if (AppSettings.loadSettingsInt(App.DO_NOT_SHOW_MESSAGE_FOR_INTRUDER_SELFIE, 0, context) == 1) {
            return false;
        }

        return AppUtil.SDK_INT() >= Build.VERSION_CODES.P;
    }


    /**
     * Depth-first, collecting absolute paths of files only; directories are descended into and
     * never listed themselves. listFiles returns null for a missing or non-directory path, which
     * yields an empty list instead of an exception.
     */
    static List<String> getListFiles(File parentDir) {
        ArrayList<String> inFiles = new ArrayList<String>();
        File[] files = parentDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    inFiles.addAll(getListFiles(file));
                } else {
                    inFiles.add(file.getAbsolutePath());
                }
            }
        }
        return inFiles;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        App.Loger("onActivityResult: requestCode = " + requestCode + "  resultCode = " + resultCode);
        // Only the viewer started with request code 101 triggers a reload, and only if it reported
        // RESULT_OK.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            ReadFilesFromSecretFolder();
        }
    }


    /**
     * The order matters. Context and activity are set first because the helpers use them, the
     * saved language is applied before inflating so the strings load in it, and the adapter exists
     * before FirstConfigAndClickListeners sets its callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;

        offlineDAO = new OfflineDAO(this);
        isDark = AppUtil.isDarkTheme(context);
        new NavBarStyler(activity, isDark);


        AppLocalData localData = new AppLocalData(context);
        String lang = localData.getData("lang");
        // An empty stored language leaves the device default in place.
        if (!lang.equals("")) {
            AppUtil.SetLanguage(context, lang);
        }

        binding = IntruderGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setUiColors();


        adapter = new GridAdapter(allsecret_files, context);

        int column_count = App.calculateNoOfColumns(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, column_count);
        binding.recylerview.setLayoutManager(gridLayoutManager);
        binding.recylerview.setItemAnimator(new DefaultItemAnimator());
        binding.recylerview.setAdapter(adapter);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        FirstConfigAndClickListeners();
        GetAdZone5();


        // Shows the spinner and reloads 200 ms later on the main thread so the spinner is visible.
        // Any exception from the reload is logged rather than crashing the screen.
        binding.refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.nothingfound.setVisibility(View.GONE);
                binding.loading.setVisibility(View.VISIBLE);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ReadFilesFromSecretFolder();
                        } catch (Exception e) {
                            AppUtil.Logger(e.getMessage());
                        }
                    }
                }, 200);
            }
        });
    }


    private void GetAdZone5() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Opens AppEnterPass only when both MainActivity checks hold: SecretApplockerStatus is
        // true and CURRENT_APPLOCK_STATUS equals USER_HAS_BEEN_LEFT_THE_APP.
        if (MainActivity.SecretApplockerStatus(context)) {
            if (MainActivity.CURRENT_APPLOCK_STATUS == App.USER_HAS_BEEN_LEFT_THE_APP) {
                Intent intent = new Intent(context, AppEnterPass.class);
                startActivity(intent);
            }
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults, which happens when the request is interrupted, falls to the
            // else branch like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                AppUtil.ShowBeautifulToast_Success(activity, getResources().getString(R.string.IntruderSelfieOn), isDark);
                TurnONIntuderSelfie();
            } else {

                // Re-checks the real permission state, so the toggle is unchecked and the failure
                // toast shown only when the camera is still not granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    binding.toggle.setChecked(false);
                    AppUtil.ShowBeautifulToast_Failure(activity, getResources().getString(R.string.CameraPermissionDenied), isDark);
                }
            }
        }
    }


    private boolean checkCameraPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }




    /**
     * Deletes every path that allsecret_files held when it was started, off the main thread, then
     * reloads the folder. The result of delete() is not checked, so any file that survives shows
     * up again after the reload.
     */
    private class DeleteTask extends AsyncTask<String, Integer, List<String>> {

        @Override
        protected void onPreExecute() {
            // The grid is hidden while deleting, and shown again after the reload.
            binding.loading.setVisibility(View.VISIBLE);
            binding.recylerview.setVisibility(View.GONE);
        }

        /**
         * Deletes the paths in array order. actions gets one empty string per path reached, so its
         * size counts the paths attempted. For example, cancelling during the third path returns a
         * list of three.
         */
        @Override
        protected List<String> doInBackground(String... paths) {

            int numberOfActions = paths.length;
            List<String> actions = new ArrayList<String>(numberOfActions);
            for (int i = 0; i < numberOfActions; i++) {
                actions.add("");
                String currentFilePath = paths[i];
                File fdelete = new File(currentFilePath);
                fdelete.delete();
                // Checked after the delete, so the file in hand is removed before the loop stops.
                if (this.isCancelled()) {
                    break;
                }
            }
            return actions;
        }

        @Override
        protected void onPostExecute(List<String> actions) {

            // onPostExecute runs on the UI thread, so this Handler posts to the main looper. The
            // reload waits 1200 ms, any exception inside it is swallowed, and the log line below
            // runs before the reload.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        ReadFilesFromSecretFolder();
                        binding.loading.setVisibility(View.GONE);
                        binding.recylerview.setVisibility(View.VISIBLE);
                        AppUtil.ShowBeautifulToast_Success(activity, getResources().getString(R.string.AllPhotosDeleted), isDark);
                    } catch (Exception ignored) {
                    }
                }
            }, 1200);
            App.Loger("hidden file log: ALLLLL DONEEEE !");

        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
        }
    }


}
