/*
 * Collects related items for the detail screen by reading one category's streams through
 * StreamRepository.getStreams and keeping the first limit of them. The scope and continuation
 * arguments are not read.
 */
package tasks;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Movie detail: up to limit streams of streamType from the movie's category (the playlist's
 * category for contentType "playlist" is looked up the same way), posted to relatedStreams.
 */
public final class LoadRelatedMovies implements Function2<Object, Object, Object> {
    public final MovieSeriesViewModel viewModel;
    public final String categoryId;
    public final String contentType;
    public final String streamType;
    public final int limit;

    public LoadRelatedMovies(MovieSeriesViewModel viewModel, String categoryId, String contentType, String streamType, int limit, Continuation continuation) {
        this.viewModel = viewModel;
        this.categoryId = categoryId;
        this.contentType = contentType;
        this.streamType = streamType;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ArrayList<StreamDataModel> related = new ArrayList<>();
        // A null category id still posts an empty list, so the related row gets cleared instead of
        // keeping old items.
        if (categoryId != null) {
            // A null categoryType makes getStreams use streamType; a special id such as "-3"
            // returns favourites instead of a portal category.
            for (StreamDataModel stream : viewModel.streamRepository.getStreams(streamType, categoryId, null)) {
                // The check runs before each add, so a limit of 0 or less posts an empty list and
                // a limit of 5 posts at most 5.
                if (related.size() >= limit) {
                    break;
                }
                related.add(stream);
            }
        }
        viewModel.relatedStreams.postValue(related);
        return Unit.INSTANCE;
    }
}
