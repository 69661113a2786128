/*
 * Loads category and stream lists from StreamRepository for the browser and category screens and
 * posts them to LiveData. Every read goes through runInBackground, which launches it on the IO
 * dispatcher, so screens must observe the LiveData rather than expect a return value. fetchItems
 * sorts each result by the choice stored under the stream type. It also drops the result of any
 * call that a newer call has overtaken. The home-row fields are only held here; nothing in this
 * class posts to them.
 */
package com.velbevel.devplayer.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import mapper.ModelMapper;
import prefs.AppPreferences;
import repository.StreamRepository;
import utils.AppHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The streams and categories of the home screen, the stream browser and the category screens,
 * read from the app's tables through the repository. The home rows are filled by the tasks in
 * package tasks; the browser and category lists by the methods below, off the main thread.
 */
public final class StreamCatViewModel extends ViewModel {
    public final StreamRepository repository;
    public final AppHelper appHelper;
    public final ModelMapper streamMapper;

    // Home screen rows.
    public final MutableLiveData<ArrayList<StreamDataModel>> bannerList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<StreamDataModel>> movieList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<StreamDataModel>> seriesList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<StreamDataModel>> recentMovieList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<StreamDataModel>> recentSeriesList = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CategoryModel>> featuredList = new MutableLiveData<>();
    /** Posted when the home content changed and should be reloaded. */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    // Stream browser.
    public final MutableLiveData<ArrayList<CategoryModel>> categoriesData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<StreamDataModel>> streamsData = new MutableLiveData<>();
    /**
     * True while a fetchItems reload runs. It is set on the main thread at the start and posted
     * false from the background at the end.
     */
    public final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<StreamDataModel>> searchResultsData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<StreamDataModel>> liveStreamsData = new MutableLiveData<>();

    // Category screens.
    public final MutableLiveData<ArrayList<CategoryModel>> categoryLiveData = new MutableLiveData<>();

    /** Counts fetchItems calls, so only the last one's result is posted. */
    private volatile int itemsRequest;

    public StreamCatViewModel(StreamRepository repository, AppHelper appHelper, ModelMapper streamMapper) {
        this.repository = repository;
        this.appHelper = appHelper;
        this.streamMapper = streamMapper;
    }

    /**
     * The stream browser's category list of a type, with the special entries under these titles;
     * locked categories are left out when hideLocked or the "hide parental-locked categories" setting is on.
     */
    public final void fetchStreams(String type, String uncategorizedTitle, String recentTitle, String favoritesTitle, String allTitle, boolean hideLocked) {
        // The setting is read on the calling thread, before the work is launched; either source is
        // enough to hide locked categories.
        boolean hide = hideLocked || hideParentalLocked();
        runInBackground(() -> categoriesData.postValue(repository.getCategoryList(type, uncategorizedTitle, recentTitle, favoritesTitle, allTitle, hide)));
    }

    /** The category screen's list of a type, with the special entries under these titles; locked ones left out as in fetchStreams. */
    public final void loadCategories(String type, String uncategorizedTitle, String recentTitle, String favoritesTitle, String allTitle, boolean hideLocked) {
        boolean hide = hideLocked || hideParentalLocked();
        runInBackground(() -> categoryLiveData.postValue(repository.getCategoryList(type, uncategorizedTitle, recentTitle, favoritesTitle, allTitle, hide)));
    }

    /** The setting "hide parental-locked categories" (on by default). */
    public static boolean hideParentalLocked() {
        return AppPreferences.getBoolean("hideParentalLockedCat", true);
    }

    /** Stores, off the main thread, whether parental control locks category (of type). */
    public final void setCategoryLocked(CategoryModel category, String type, boolean locked) {
        // Nothing is posted afterwards, so a list already showing the category is not refreshed by
        // this call.
        runInBackground(() -> repository.setLocked(category, type, locked));
    }

    /** Reloads the category screen's list (pull to refresh), with the titles from the resources. */
    public final void loadCategories(Context context, String type) {
        // Passes false for hideLocked, so only the stored setting decides whether locked
        // categories are hidden.
        loadCategories(type, context.getString(R.string.uncategories), context.getString(R.string.recent_watch),
                context.getString(R.string.favorites), context.getString(R.string.all), false);
    }

    /**
     * The streams of one category; catId may be a special id (see StreamRepository), in the order
     * the sort dialog last stored under the type. A reload shows the loading state while it runs.
     */
    public final void fetchItems(String type, String catId, String catType, boolean reload) {
        // Each call takes the next number, which the background work compares with the field when
        // it is done.
        int request = ++itemsRequest;
        if (reload) {
            // setValue, so fetchItems must be called on the main thread.
            loadingData.setValue(true);
        }
        runInBackground(() -> {
            ArrayList<StreamDataModel> streams = repository.getStreams(type, catId, catType);
            // The sort choice is read in the background, per type, with 0 (keep order) when none
            // is stored.
            sortStreams(streams, AppPreferences.getInt(type, 0));
            // Example: calls 1 and 2 run at once and call 1 finishes last. Its request 1 no longer
            // equals itemsRequest 2, so its list is dropped and the screen never swaps back to an
            // older category.
            if (request == itemsRequest) {
                streamsData.postValue(streams);
            }
            // Loading is cleared even when the list was dropped, so a stale reload still turns off
            // the indicator it turned on.
            if (reload) {
                loadingData.postValue(false);
            }
        });
    }

    /**
     * Orders streams by the sort dialog's choice: 0 as loaded, 1 newest added first, 2 A-Z, 3 Z-A,
     * 4/5 stream number up/down.
     */
    public static void sortStreams(List<StreamDataModel> streams, int choice) {
        // Names compare lower-cased in the root locale; a null name sorts as the empty string,
        // ahead of every other name.
        Comparator<StreamDataModel> byName = Comparator.comparing(model -> model.getName() != null ? model.getName().toLowerCase(Locale.ROOT) : "");
        Comparator<StreamDataModel> byNumber = Comparator.comparingLong(model -> number(model.getStreamId()));
        // Any other choice, including 0, leaves the list in repository order.
        if (choice == 1) {
            // Negating the added value puts the largest first. Example: "1700" and "1600" become
            // -1700 and -1600, so 1700 sorts first; missing or unparsable values count as 0 and
            // come after positive ones.
            streams.sort(Comparator.comparingLong(model -> -number(model.getAdded())));
        } else if (choice == 2) {
            streams.sort(byName);
        } else if (choice == 3) {
            streams.sort(byName.reversed());
        } else if (choice == 4) {
            streams.sort(byNumber);
        } else if (choice == 5) {
            streams.sort(byNumber.reversed());
        }
    }

    /**
     * Reads a number stored as text, after trimming spaces. Null, empty or non-numeric text gives
     * 0, so such streams sort together with stream number 0.
     */
    public static long number(String value) {
        try {
            return value != null ? Long.parseLong(value.trim()) : 0L;
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Runs a read of the tables on the IO dispatcher, in this view model's scope. */
    public final void runInBackground(Runnable work) {
        // Returns at once without waiting; the launched job is a child of the view model's scope
        // and is cancelled when that scope is.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            work.run();
            return Unit.INSTANCE;
        });
    }
}
