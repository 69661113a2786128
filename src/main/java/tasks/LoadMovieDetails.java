/*
 * Looks the movie up through TmdbClient.findMovie using the stream's name and posts the result.
 * Any exception is printed and turned into a null post, so observers must treat null as having no
 * details.
 */
package tasks;

import api.TmdbClient;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Movie detail: the movie's TMDB details with credits (searched by its name), posted to movieInfo; null when TMDB has none or can't be reached. */
public final class LoadMovieDetails implements Function2<Object, Object, Object> {
    public final StreamDataModel model;
    public final MovieSeriesViewModel viewModel;

    public LoadMovieDetails(StreamDataModel model, MovieSeriesViewModel viewModel, Continuation continuation) {
        this.model = model;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        try {
            viewModel.movieInfo.postValue(TmdbClient.findMovie(model.getName()));
        } catch (Exception e) {
            e.printStackTrace();
            viewModel.movieInfo.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
