package com.bumptech.glide;

/** Static helpers of the app. */
public final class c_2 {

    /** True on a TV (television UI mode or a leanback device). */
    public static boolean isTv(android.content.Context context) {
        android.app.UiModeManager uiMode = (android.app.UiModeManager) context.getSystemService(android.content.Context.UI_MODE_SERVICE);
        return (uiMode != null && uiMode.getCurrentModeType() == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION)
                || context.getPackageManager().hasSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK);
    }

    /** True on a tablet: the smallest screen width is 600 dp or more. */
    public static boolean isTablet(android.content.Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** True when the account logged in with an M3U playlist (login store key login_type). */
    public static boolean z0() {
        android.content.SharedPreferences login = com.google.android.material.internal.k_2.k;
        return login != null && "xtream code m3u".equals(login.getString("login_type", "xtream code api"));
    }

    /** Hides the soft keyboard shown for view's window. */
    public static void hideKeyboard(android.content.Context context, android.view.View view) {
        if (context == null || view == null) {
            return;
        }
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** The header colour of the dashboard sections. */
    public static Integer headerColor(android.content.Context context) {
        return androidx.core.content.ContextCompat.getColor(context, com.velbevel.dboxplayer.R.color.colorPrimary);
    }

    /** The accent colour: selected menu entries. */
    public static int accentColor(android.content.Context context) {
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
     * Streams model in the player: a movie, or an episode when type is "series" (a live stream
     * when "live"), from the portal address for the logged-in account (login store url, username,
     * password through PortalClient.serverUrl): {server}/movie/{user}/{pass}/{id}.{ext}, ext the
     * model's container extension. Extras
     * model, type, category_id go along for the player's previous/next and recent-watch row.
     */
    public static void playStream(android.content.Context context, com.velbevel.devplayer.models.StreamDataModel model, String categoryId, String type) {
        String kind = "series".equals(type) || "live".equals(type) ? type : "movie";
        android.content.Intent intent = new android.content.Intent(context, "live".equals(kind)
                ? com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity.class : com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity.class);
        intent.setData(android.net.Uri.parse(app.player.PlayerActivity.streamUrl(kind, model.getStreamId(), model.getContainerExtension())));
        intent.putExtra("model", model);
        intent.putExtra("type", kind);
        intent.putExtra("category_id", categoryId);
        context.startActivity(intent);
    }

    /** Deletes the files in the app's cache folder, and in its external cache folder too when external is true. */
    public static void clearCache(android.content.Context context, boolean external) {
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

    /** The app-wide preference store (the one prefs.AppPreferences.preferences holds), set at start. */
    public static android.content.SharedPreferences preferences;

    /** An editor of that store, set at start. */
    public static android.content.SharedPreferences.Editor editor;

    /**
     * The portals a user may be added for: the app's own servers, Base64-encoded as the source
     * hides them (the same list the login screen tries); they are not decoded here. The add-user
     * screen accepts a portal only when one of them, decoded, contains it.
     */
    public static java.util.List<String> j0() {
        return java.util.Arrays.asList("MTcyLjIwLjUuMTo4MDgw,MTAzLjEwNi4xMTguMTc4OjgwODA=".split(","));
    }

    /**
     * True when the device is online; with anyNetwork false only an unmetered network (Wi-Fi)
     * counts. The movie detail plays its inline trailer only then.
     */
    public static boolean isOnline(boolean anyNetwork) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) com.velbevel.devplayer.activities.AppActivity.instance
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = manager != null ? manager.getNetworkCapabilities(manager.getActiveNetwork()) : null;
        return capabilities != null && capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && (anyNetwork || capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
    }

    /** A rating text as a number ("7.4" -> 7.4); text that is not a number counts as 0. */
    public static float parseRating(String rating) {
        try {
            return Float.parseFloat(rating.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0f;
        }
    }

    /** value as a float rounded to one decimal (4.25 -> 4.3). */
    public static float roundToTenth(double value) {
        return Math.round(value * 10d) / 10f;
    }

    /** The favourite heart: filled when favourite, an outline otherwise; a missing view is skipped. */
    public static void showFavourite(android.widget.ImageView heart, boolean favourite) {
        if (heart != null) {
            heart.setImageResource(favourite ? com.velbevel.dboxplayer.R.drawable.ic_heart_filled : com.velbevel.dboxplayer.R.drawable.ic_heart_outline);
            heart.setSelected(favourite);
        }
    }

    /** The app's string resId. */
    public static String getString(int resId) {
        return com.velbevel.devplayer.activities.AppActivity.instance.getString(resId);
    }
}
