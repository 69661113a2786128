/*
 * Reads and writes one user's categories, streams, favourites, recent watches and parental locks
 * by delegating to the DAOs. Every call passes the user id that appHelper.getUserId() returns at
 * that moment. getCategoryList builds the browsers' lists on top of getCategories, which filters
 * out parental locks, and hidesEntry, which reads the per-type settings. getStreams then maps the
 * chosen entry's id, special or portal, to the matching query. replaceContent is the import path
 * and wraps its clears and inserts in one SQLite transaction on streamDao's database.
 */
package repository;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import dao.CategoryDao;
import dao.FavoriteDao;
import dao.ParentalDao;
import dao.RecentDao;
import dao.StreamDao;

import mapper.ModelMapper;

import prefs.AppPreferences;

import utils.AppHelper;
import utils.StreamHelper;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The signed-in user's streams and categories from the app's tables. Besides the portal's
 * categories, the lists hold special entries with these ids: ALL "-1", UNCATEGORIZED "-2",
 * FAVORITES "-3", RECENT_WATCH "-4", RADIO "-6".
 */
public final class StreamRepository {
    /**
     * The special ids are matched as strings in getStreams and hidesEntry, so a portal category
     * whose id equals one of them would take the special route.
     */
    public static final String ALL = "-1";
    public static final String UNCATEGORIZED = "-2";
    public static final String FAVORITES = "-3";
    public static final String RECENT_WATCH = "-4";
    public static final String RADIO = "-6";
    /** How many recent watches the recent-watch category lists. */
    public static final int RECENT_LIMIT = 100;

    public final StreamDao streamDao;
    public final CategoryDao categoryDao;
    public final FavoriteDao favoriteDao;
    public final ParentalDao parentalDao;
    public final RecentDao recentDao;
    public final StreamHelper streamHelper;
    public final ModelMapper mapper;
    public final AppHelper appHelper;

    public StreamRepository(StreamDao streamDao, CategoryDao categoryDao, FavoriteDao favoriteDao, ParentalDao parentalDao, RecentDao recentDao, StreamHelper streamHelper, ModelMapper mapper, AppHelper appHelper) {
        this.streamDao = streamDao;
        this.categoryDao = categoryDao;
        this.favoriteDao = favoriteDao;
        this.parentalDao = parentalDao;
        this.recentDao = recentDao;
        this.streamHelper = streamHelper;
        this.mapper = mapper;
        this.appHelper = appHelper;
    }

    /** The portal's categories of a type, in import order; locked ones are left out when hideLocked. */
    public final ArrayList<CategoryModel> getCategories(String type, boolean hideLocked) {
        // The user id is read on each call, so a user switch takes effect without rebuilding the
        // repository.
        String userId = appHelper.getUserId();
        ArrayList<CategoryModel> categories = categoryDao.getCategories(userId, type);
        if (hideLocked) {
            // The locked ids are loaded once into a set, so the filter costs one lookup per
            // category and keeps the remaining categories in their order.
            HashSet<String> locked = parentalDao.getLockedCategoryIds(userId, type);
            ArrayList<CategoryModel> open = new ArrayList<>();
            for (CategoryModel category : categories) {
                if (!locked.contains(category.getCategoryId())) {
                    open.add(category);
                }
            }
            categories = open;
        }
        return categories;
    }

    /**
     * The category list of a type as the browsers show it: recent watch, all and favourites first,
     * then the portal's categories, then uncategorized when such streams exist; each special entry
     * is left out while the settings screen hides it (hidesEntry). With no categories and no
     * streams of that type the list is empty, so the screen shows its no-data state.
     */
    public final ArrayList<CategoryModel> getCategoryList(String type, String uncategorizedTitle, String recentTitle, String favoritesTitle, String allTitle, boolean hideLocked) {
        String userId = appHelper.getUserId();
        ArrayList<CategoryModel> categories = getCategories(type, hideLocked);
        // Only emptiness matters here, but the whole uncategorized list is loaded to find it out.
        boolean hasUncategorized = !streamDao.getUncategorized(userId, type).isEmpty();
        ArrayList<CategoryModel> list = new ArrayList<>();
        // For example, a type with no portal categories but three uncategorized streams still gets
        // recent, all and favourites (as the settings allow), followed by uncategorized.
        if (categories.isEmpty() && !hasUncategorized) {
            return list;
        }
        // The order of these adds is the on-screen order: recent, all and favourites, then the
        // portal categories.
        if (!hidesEntry(RECENT_WATCH, type)) {
            list.add(new CategoryModel(RECENT_WATCH, recentTitle, type));
        }
        if (!hidesEntry(ALL, type)) {
            list.add(new CategoryModel(ALL, allTitle, type));
        }
        if (!hidesEntry(FAVORITES, type)) {
            list.add(new CategoryModel(FAVORITES, favoritesTitle, type));
        }
        list.addAll(categories);
        // Uncategorized is added only when such streams exist, even if the setting would show it.
        if (hasUncategorized && !hidesEntry(UNCATEGORIZED, type)) {
            list.add(new CategoryModel(UNCATEGORIZED, uncategorizedTitle, type));
        }
        return list;
    }

    /**
     * Whether the settings screen hides the special entry (ALL, FAVORITES, RECENT_WATCH or
     * UNCATEGORIZED) of a live, movie or series list, with the defaults it shows them with: the
     * "All" entries are hidden unless unticked. Other types have no such settings.
     */
    public static boolean hidesEntry(String entry, String type) {
        // The type becomes the capitalised part of the setting key; for example, "movie" gives
        // "hideAllMovieCat" and "hideFavMovie". Any other type, including null, returns false
        // before the switch.
        String name = "live".equals(type) ? "Live" : "movie".equals(type) ? "Movie" : "series".equals(type) ? "Series" : null;
        if (name == null) {
            return false;
        }
        switch (entry) {
            case ALL:
                return AppPreferences.getBoolean("hideAll" + name + "Cat", true);
            case FAVORITES:
                return AppPreferences.getBoolean("hideFav" + name, false);
            case RECENT_WATCH:
                return AppPreferences.getBoolean("hideRecentWatch" + name, false);
            // Every entry other than ALL, FAVORITES and RECENT_WATCH, including RADIO or a portal
            // id, falls to the uncategorized setting.
            default:
                return AppPreferences.getBoolean("hideUnCategory" + name + "Enable", false);
        }
    }

    /** The streams of one category (portal or special id); the category's own type wins when given. */
    public final ArrayList<StreamDataModel> getStreams(String type, String categoryId, String categoryType) {
        String userId = appHelper.getUserId();
        // A null or empty categoryType falls back to type; for example, type "movie" with
        // categoryType "series" queries series.
        String streamType = categoryType == null || categoryType.isEmpty() ? type : categoryType;
        switch (categoryId) {
            case ALL:
                return streamDao.getStreams(userId, streamType, null);
            case UNCATEGORIZED:
                return streamDao.getUncategorized(userId, streamType);
            case FAVORITES:
                return favoriteDao.getFavoriteStreams(userId, streamType);
            case RECENT_WATCH:
                // Recent watches come through streamHelper, not a DAO, and are capped at
                // RECENT_LIMIT.
                return streamHelper.getRecentStreams(streamType, RECENT_LIMIT);
            case RADIO:
                // RADIO ignores both types and always queries "radio", passing a null category id
                // just as ALL does.
                return streamDao.getStreams(userId, "radio", null);
            default:
                // Any other id is taken as a portal category id of streamType.
                return streamDao.getStreams(userId, streamType, categoryId);
        }
    }

    /** The newest streams of a type. */
    public final ArrayList<StreamDataModel> getLatest(String type, int limit) {
        return streamDao.getLatest(appHelper.getUserId(), type, limit);
    }

    /** The streams of a type the user watched last. */
    public final ArrayList<StreamDataModel> getRecent(String type, int limit) {
        return streamHelper.getRecentStreams(type, limit);
    }

    /** The user's favourite streams of every type. */
    public final ArrayList<StreamDataModel> getFavorites() {
        // Passes null for the type, unlike the FAVORITES case of getStreams, which passes a single
        // type.
        return favoriteDao.getFavoriteStreams(appHelper.getUserId(), null);
    }

    /**
     * Replaces the signed-in user's categories and streams of a type with the imported ones, in
     * one transaction, so a failed import keeps the old content.
     */
    public final void replaceContent(String type, ArrayList<CategoryModel> categories, ArrayList<StreamDataModel> streams) {
        String userId = appHelper.getUserId();
        android.database.sqlite.SQLiteDatabase db = streamDao.database.getWritableDatabase();
        db.beginTransaction();
        try {
            // Clears run before inserts, so categories and streams missing from the new import are
            // removed rather than kept.
            categoryDao.clear(userId, type);
            categoryDao.insert(userId, categories);
            streamDao.clear(userId, type);
            streamDao.insert(userId, streams);
            // This is reached only if all four calls returned; any exception skips it, and
            // endTransaction in the finally block then rolls the steps back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** The ids of the categories of a type that parental control locks for the user. */
    public final HashSet<String> getLockedCategoryIds(String type) {
        return parentalDao.getLockedCategoryIds(appHelper.getUserId(), type);
    }

    /** Stores whether parental control locks this category of a type for the user. */
    public final void setLocked(CategoryModel category, String type, boolean locked) {
        parentalDao.setLocked(appHelper.getUserId(), category.getCategoryId(), type, locked);
    }

    /** Whether parental control locks this category for the user. */
    public final boolean isLocked(CategoryModel category) {
        // A null category type becomes "", so the lock lookup runs with an empty type rather than
        // with null.
        String type = category.getCategoryType() != null ? category.getCategoryType() : "";
        // Loads the whole locked set for one membership check; getLockedCategoryIds is the cheaper
        // route when many categories are tested.
        return parentalDao.getLockedCategoryIds(appHelper.getUserId(), type).contains(category.getCategoryId());
    }
}
