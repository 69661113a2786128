package com.google.android.material.internal;

import android.content.SharedPreferences;
import com.bumptech.glide.c_2;

/** Static helpers of the app. */
public final class k_2 {
    /** The login store: username, password, url, userId, login_type. */
    public static SharedPreferences k;

    /** Hides view (GONE) when hide is true, shows it otherwise; nothing without a view. */
    public static void setGone(android.view.View view, boolean hide) {
        if (view != null) view.setVisibility(hide ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    /** Shows view when show is true, hides it (GONE) otherwise; nothing without a view. */
    public static void setVisible(android.view.View view, boolean show) {
        if (view != null) view.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /** Loads the "no data" picture into image; nothing happens without a context or image. */
    public static void showNoData(android.content.Context context, android.widget.ImageView image) {
        if (context != null && image != null) {
            image.setImageResource(com.velbevel.dboxplayer.R.drawable.no_data_found);
        }
    }

    /** Observes liveData for owner's lifetime with observer. */
    public static void d0(androidx.lifecycle.LiveData liveData, androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer observer) {
        liveData.observe(owner, observer);
    }

    /**
     * True when activity may write to the shared storage (back-up files). Below API 30 that needs
     * the storage permission: when it is missing it is asked for and false is returned.
     */
    public static boolean canWriteStorage(android.app.Activity activity) {
        if (android.os.Build.VERSION.SDK_INT >= 30
                || activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        activity.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        return false;
    }

    /**
     * The folder sort dialog: latest, A-Z, Z-A, with selected checked. A choice is stored under
     * "foldersort" (0-2, in that order), the dialog closes and callback gets the choice.
     */
    public static void showFolderSortDialog(android.content.Context context, int selected, kotlin.jvm.functions.Function1 callback) {
        String[] choices = {context.getString(com.velbevel.dboxplayer.R.string.folder_sort_latest),
                context.getString(com.velbevel.dboxplayer.R.string.folder_sort_a_z), context.getString(com.velbevel.dboxplayer.R.string.folder_sort_z_a)};
        new android.app.AlertDialog.Builder(context)
                .setTitle(com.velbevel.dboxplayer.R.string.sort)
                .setSingleChoiceItems(choices, selected >= 0 && selected < choices.length ? selected : 0, (dialog, choice) -> {
                    if (c_2.editor != null) {
                        c_2.editor.putInt("foldersort", choice).apply();
                    }
                    dialog.dismiss();
                    callback.invoke(choice);
                })
                .setNegativeButton(com.velbevel.dboxplayer.R.string.cancel, null)
                .show();
    }

    /**
     * A permission answer: when every permission asked was granted, onGranted (a Function0) runs;
     * otherwise the user is told the feature needs it.
     */
    public static void onPermissionResult(int requestCode, String[] permissions, int[] grantResults, android.app.Activity activity, Object onGranted) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        if (granted && onGranted instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) onGranted).invoke();
        } else if (!granted && permissions.length > 0) {
            android.widget.Toast.makeText(activity, com.velbevel.dboxplayer.R.string.permission_denied, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
