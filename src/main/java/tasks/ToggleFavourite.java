/*
 * Flips a movie's favourite flag for the current user from the state the screen showed. It then
 * re-reads the stored state and posts it to favouriteStatus, so the heart shows what was actually
 * saved.
 */
package tasks;

import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Movie detail's heart: removes the movie from the user's favourites when it is one, else adds it; posts the new state. */
public final class ToggleFavourite implements Function2<Object, Object, Object> {
    /**
     * The state the screen showed when tapped. The task acts on this value and does not re-check
     * the stored one before writing.
     */
    public final boolean favourite;
    public final MovieSeriesViewModel viewModel;
    public final StreamDataModel model;

    public ToggleFavourite(boolean favourite, MovieSeriesViewModel viewModel, StreamDataModel model, Continuation continuation) {
        this.favourite = favourite;
        this.viewModel = viewModel;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A null model posts nothing, so the heart keeps its previous state.
        if (model == null) {
            return Unit.INSTANCE;
        }
        String userId = viewModel.appHelper.getUserId();
        String type = model.getStreamType() != null ? model.getStreamType() : "movie";
        if (favourite) {
            viewModel.streamRepository.favoriteDao.remove(userId, model.getStreamId(), type);
        } else {
            viewModel.streamRepository.favoriteDao.add(userId, model.getStreamId(), type);
        }
        // Reading the state back, rather than posting !favourite, keeps the heart correct even if
        // remove or add changed nothing.
        viewModel.favouriteStatus.postValue(viewModel.streamRepository.favoriteDao.isFavorite(userId, model.getStreamId(), type));
        return Unit.INSTANCE;
    }
}
