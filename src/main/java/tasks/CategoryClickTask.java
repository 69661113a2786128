/*
 * Handles a click on a home-screen category. It checks the parental lock through the view model's
 * repository, then starts StreamFragmentActivity with the category and its type as extras. The
 * scope and continuation arguments are not read.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.velbevel.dboxplayer.R;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A category picked on the home screen: opens its streams in the stream browser, unless parental
 * control locks it (then a message says so). Runs on the main thread (view model scope).
 */
public final class CategoryClickTask implements Function2<Object, Object, Object> {
    public final StreamCatViewModel viewModel;
    public final Context context;
    public final CategoryModel category;

    public CategoryClickTask(StreamCatViewModel viewModel, Context context, CategoryModel category, Continuation continuation) {
        this.viewModel = viewModel;
        this.context = context;
        this.category = category;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Without a context there is nothing to show or start, so the click is dropped.
        if (context == null) {
            return Unit.INSTANCE;
        }
        // isLocked reads the lock table on every click, so a lock set elsewhere applies at once.
        if (viewModel.repository.isLocked(category)) {
            Toast.makeText(context, R.string.category_locked, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        Intent intent = new Intent(context, StreamFragmentActivity.class);
        intent.putExtra("type", category.getCategoryType());
        intent.putExtra("model", category);
        intent.putExtra("is_from_activity", true);
        intent.putExtra("action_search", false);
        // Starting an activity from a context that is not an activity requires
        // FLAG_ACTIVITY_NEW_TASK; an activity context opens the screen in its own task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
