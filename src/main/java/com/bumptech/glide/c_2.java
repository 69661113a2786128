package com.bumptech.glide;

/** Static helpers of the app, merged into one class. */
public final class c_2 {

    /** True on a TV (television UI mode or a leanback device). */
    public static boolean f0(android.content.Context context) {
        android.app.UiModeManager uiMode = (android.app.UiModeManager) context.getSystemService(android.content.Context.UI_MODE_SERVICE);
        return (uiMode != null && uiMode.getCurrentModeType() == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION)
                || context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK);
    }

    /** True on a tablet: the smallest screen width is 600 dp or more. */
    public static boolean y0(android.content.Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** True when the account logged in with an M3U playlist (login store key login_type). */
    public static boolean z0() {
        android.content.SharedPreferences login = com.google.android.material.internal.k_2.k;
        return login != null && "xtream code m3u".equals(login.getString("login_type", "xtream code api"));
    }

    /** Hides the soft keyboard shown for view's window. */
    public static void w0(android.content.Context context, android.view.View view) {
        if (context == null || view == null) {
            return;
        }
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The header colour of the dashboard sections. */
    public static Integer X(android.content.Context context) {
        return androidx.core.content.ContextCompat.getColor(context, com.velbevel.dboxplayer.R.color.colorPrimary);
    }

    /** The accent colour: selected menu entries. */
    public static int W(android.content.Context context) {
        return androidx.core.content.ContextCompat.getColor(context, com.velbevel.dboxplayer.R.color.colorAccent);
    }

    /** Goes to the login screen, closing every screen of the app on the way. */
    public static void C0(android.app.Activity activity) {
        android.content.Intent intent = new android.content.Intent(activity, com.velbevel.devplayer.activities.LoginActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Opens the movie detail of model (extras model, type, category_id). The detail activity is
     * started by its class name.
     */
    public static void T0(android.content.Context context, com.velbevel.devplayer.models.StreamDataModel model, String categoryId, String type) {
        android.content.Intent intent = new android.content.Intent();
        intent.setClassName(context, "com.velbevel.devplayer.activities.MovieDetailActivity");
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        intent.putExtra("category_id", categoryId);
        context.startActivity(intent);
    }

    /** Deletes the files in the app's cache folder, and in its external cache folder too when external is true. */
    public static void E(android.content.Context context, boolean external) {
        java.util.ArrayList<java.io.File> folders = new java.util.ArrayList<>();
        folders.add(context.getCacheDir());
        if (external) {
            folders.add(context.getExternalCacheDir());
        }
        while (!folders.isEmpty()) {
            java.io.File folder = folders.remove(folders.size() - 1);
            java.io.File[] files = folder != null ? folder.listFiles() : null;
            if (files == null) {
                continue;
            }
            for (java.io.File file : files) {
                if (file.isDirectory()) {
                    folders.add(file);
                } else if (!file.delete()) {
                    android.util.Log.e("c_2", "cannot delete " + file);
                }
            }
        }
    }
}
