/*
 * Loads the focused category's streams through StreamRepository.getStreams and posts a copy of the
 * first ten to bannerList. This is the same LiveData LoadBannerTask fills, so whichever posts last
 * is shown.
 */
package tasks;

import android.content.Context;

import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

/**
 * A category focused with the D-pad on the home screen: its first ten streams are posted to
 * bannerList, so the banner previews the focused category. Nothing is posted for an empty one.
 */
public final class CategoryFocusTask implements Function2<Object, Object, Object> {
    public final StreamCatViewModel viewModel;
    public final Context context;
    public final CategoryModel category;

    public CategoryFocusTask(StreamCatViewModel viewModel, Context context, CategoryModel category, Continuation continuation) {
        this.viewModel = viewModel;
        this.context = context;
        this.category = category;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A missing type defaults to "movie" and a missing id to "-1" (ALL), so a bare category
        // previews all movies.
        String type = category.getCategoryType() != null ? category.getCategoryType() : "movie";
        String categoryId = category.getCategoryId() != null ? category.getCategoryId() : "-1";
        // type is passed as both the type and the category type, so it is the one that gets
        // queried.
        ArrayList<StreamDataModel> streams = viewModel.repository.getStreams(type, categoryId, type);
        if (!streams.isEmpty()) {
            // subList is a view of streams, so it is copied before posting; for example, 4 streams
            // post all 4, while 25 post the first 10.
            viewModel.bannerList.postValue(new ArrayList<>(streams.subList(0, Math.min(10, streams.size()))));
        }
        return Unit.INSTANCE;
    }
}
