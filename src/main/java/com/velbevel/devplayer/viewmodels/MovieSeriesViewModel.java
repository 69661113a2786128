/*
 * Holds the LiveData that the movie and series detail screens observe, plus the repositories and
 * helper they use to fill it. Plain MutableLiveData fields replay their last value to a new
 * observer. playbackInfo and episodeFile use NextValueLiveData, so a play request's answer is
 * delivered once and is not replayed when the screen observes again.
 */
package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.velbevel.devplayer.models.EpisodeModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.tmdb.models.TMDBInfoModel;
import com.velbevel.ndplayer.models.FileModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import repository.RemoteRepository;
import repository.StreamRepository;
import utils.AppHelper;

/** The movie and series detail screens. */
public final class MovieSeriesViewModel extends ViewModel {
    public final RemoteRepository remoteRepository;
    public final StreamRepository streamRepository;
    public final AppHelper appHelper;
    /** Movie detail: the TMDB details of the movie. */
    public final MutableLiveData<TMDBInfoModel> movieInfo = new MutableLiveData<>();
    /** Movie detail: the movie with the portal's info (get_vod_info). */
    public final MutableLiveData<StreamDataModel> streamDetails = new MutableLiveData<>();
    /** Movie detail: whether the movie is a favourite. */
    public final MutableLiveData<Boolean> favouriteStatus = new MutableLiveData<>();
    /** Movie detail: the movies of the same category (the related row). */
    public final MutableLiveData<ArrayList<StreamDataModel>> relatedStreams = new MutableLiveData<>();
    /** Movie detail: after a play request, whether a downloaded copy exists. */
    public final MutableLiveData<Boolean> playbackInfo = new NextValueLiveData<>();
    /** Series detail: its seasons (name -> episodes) from the portal. */
    public final MutableLiveData<LinkedHashMap<String, ArrayList<EpisodeModel>>> seasons = new MutableLiveData<>();
    /** Series detail: a downloaded episode to play (LiveDataObserver case 2). */
    public final MutableLiveData<FileModel> episodeFile = new NextValueLiveData<>();

    public MovieSeriesViewModel(RemoteRepository remoteRepository, StreamRepository streamRepository, AppHelper appHelper) {
        this.remoteRepository = remoteRepository;
        this.streamRepository = streamRepository;
        this.appHelper = appHelper;
    }

    /**
     * A LiveData whose observers each get only the first value set after they started observing,
     * then stop: a play request's answer reaches the one observer of that request, once.
     */
    public static final class NextValueLiveData<T> extends MutableLiveData<T> {
        /**
         * Counts setValue calls; each wrapped observer compares it with the count it saw when
         * subscribing.
         */
        private int version;

        @Override
        public void setValue(T value) {
            // Incremented before super.setValue dispatches, so observers notified by this very
            // call already see the new count.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(LifecycleOwner owner, Observer<? super T> observer) {
            // Captured at observe time. LiveData hands an existing value to a newly active
            // observer, and since version still equals start then, that replay is ignored.
            final int start = version;
            super.observe(owner, new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    if (version != start) {
                        // The wrapper removes itself before passing the value on, so the observer
                        // gets exactly one value. A postValue also counts, since LiveData delivers
                        // it through setValue on the main thread.
                        removeObserver(this);
                        observer.onChanged(value);
                    }
                }
            });
        }
    }
}
