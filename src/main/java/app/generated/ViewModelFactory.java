/*
 * Acts as a dependency-injection provider that builds one view model type, chosen by an integer
 * index fixed at construction. Each call to get creates a new view model with new for the selected
 * index and supplies its dependencies. AppHelper and DAO instances come from providers on the
 * singleton component, and repositories come from static helpers on the view-model and singleton
 * components. Some helpers, such as ModelMapper, ModelConverter and StreamHelper, are constructed
 * anew inside the call instead of being taken from a provider.
 */
package app.generated;

import android.content.ContentResolver;
import android.content.Context;

import androidx.appcompat.widget.BackupSource;

import com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel;
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;
import com.velbevel.devplayer.viewmodels.AppUpdateViewModel;
import com.velbevel.devplayer.viewmodels.BackUpViewModel;
import com.velbevel.devplayer.viewmodels.CatchUpViewModel;
import com.velbevel.devplayer.viewmodels.EditProfileViewModel;
import com.velbevel.devplayer.viewmodels.ImportViewModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;
import com.velbevel.devplayer.viewmodels.StreamAdapterViewModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.velbevel.ndplayer.viewmodels.AppViewModel;

import dao.BackupMapper;
import dao.CategoryDao;
import dao.ExternalPlayerDao;
import dao.FavoriteDao;
import dao.ParentalDao;
import dao.PlaylistDao;
import dao.RecentDao;
import dao.StreamDao;
import inject.ValueProvider;
import mapper.ModelConverter;
import mapper.ModelMapper;
import preconditions.Guard;
import repository.StreamRepository;
import kotlin.jvm.internal.Intrinsics;
import utils.AppHelper;
import utils.StreamHelper;

public final class ViewModelFactory implements ValueProvider {
    /**
     * Source of the appHelperProvider and the DAO providers used directly by most cases.
     */
    public final SingletonComponentImpl component;
    /**
     * Passed to the static repository helpers. Cases 3, 6, 11 and 14 also reach DAO providers
     * through its singletonComponent field.
     */
    public final ViewModelComponentImpl module;
    /**
     * Selects the branch in get. Valid values are 0 to 14; for example, 5 yields an
     * EditProfileViewModel.
     */
    public final int viewModelId;

    public ViewModelFactory(SingletonComponentImpl component, ViewModelComponentImpl module, int viewModelId) {
        this.component = component;
        this.module = module;
        this.viewModelId = viewModelId;
    }

    // Creates the view model selected by viewModelId.
    @Override
    public Object get() {
        SingletonComponentImpl component = this.component;
        ViewModelComponentImpl module = this.module;
        int viewModelId = this.viewModelId;
        // Indexes follow the simple class names in alphabetical order. The two PlayerViewModel
        // classes at 11 and 12 are told apart by package.
        switch (viewModelId) {
            case 0:
                // Combines the remote repository from the view-model component with the user
                // repository from the singleton component and the shared AppHelper.
                return new AppUpdateViewModel(ViewModelComponentImpl.remoteRepository(module), SingletonComponentImpl.userRepository(component), (AppHelper) component.appHelperProvider.get());
            case 1:
                return new AppViewModel(ViewModelComponentImpl.fileRepository(module));
            case 2:
                return new AutoPlayViewModel();
            case 3: {
                SingletonComponentImpl singletonComponent = module.singletonComponent;
                // The backup source receives DAO instances from the singleton providers plus newly
                // built mappers, with 18 and 22 passed to the mapper constructors as given.
                BackupSource backUpSource = new BackupSource((StreamDao) singletonComponent.streamDaoProvider.get(), (CategoryDao) singletonComponent.categoryDaoProvider.get(), (FavoriteDao) singletonComponent.favoriteDaoProvider.get(), (PlaylistDao) singletonComponent.playlistDaoProvider.get(), (ExternalPlayerDao) singletonComponent.externalPlayerDaoProvider.get(), new ModelMapper(18), new BackupMapper(22));
                AppHelper appHelper = (AppHelper) component.appHelperProvider.get();
                Context context = module.singletonComponent.contextModule.context;
                Guard.checkProvided(context);
                // The content resolver is taken from the context held by the singleton component's
                // context module.
                ContentResolver contentResolver = context.getContentResolver();
                // A null resolver fails here rather than later inside BackUpViewModel.
                Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
                return new BackUpViewModel(backUpSource, appHelper, contentResolver);
            }
            case 4:
                return new CatchUpViewModel(ViewModelComponentImpl.remoteRepository(module), (AppHelper) component.appHelperProvider.get());
            case 5:
                return new EditProfileViewModel(SingletonComponentImpl.userRepository(component));
            case 6:
                // The external-player converter is built from its DAO and a new ModelMapper on
                // each call.
                return new ExternalPlayerViewModel(new ModelConverter((ExternalPlayerDao) module.singletonComponent.externalPlayerDaoProvider.get(), new ModelMapper(18)), (AppHelper) component.appHelperProvider.get());
            case 7: {
                StreamRepository streamRepository = ViewModelComponentImpl.streamRepository(module);
                return new ImportViewModel(ViewModelComponentImpl.remoteRepository(module), streamRepository, (AppHelper) component.appHelperProvider.get());
            }
            case 8:
                return new LogViewModel(SingletonComponentImpl.userRepository(component), (AppHelper) component.appHelperProvider.get());
            case 9:
                return new MovieSeriesViewModel(ViewModelComponentImpl.remoteRepository(module), ViewModelComponentImpl.streamRepository(module), (AppHelper) component.appHelperProvider.get());
            case 10:
                return new MultiUserViewModel(SingletonComponentImpl.userRepository(component), (AppHelper) component.appHelperProvider.get());
            case 11:
                // A new ModelMapper is built from the stream DAO and AppHelper reached through
                // module.singletonComponent, while the last AppHelper argument comes from
                // component.
                return new PlayerViewModel(ViewModelComponentImpl.streamRepository(module), ViewModelComponentImpl.remoteRepository(module), new ModelMapper((StreamDao) module.singletonComponent.streamDaoProvider.get(), (AppHelper) module.singletonComponent.appHelperProvider.get()), (AppHelper) component.appHelperProvider.get());
            case 12:
                // Fully qualified because the other PlayerViewModel, used in case 11, is imported
                // by its simple name.
                return new com.velbevel.ndplayer.viewmodels.PlayerViewModel(ViewModelComponentImpl.fileRepository(module));
            case 13:
                return new StreamAdapterViewModel();
            case 14:
                // Builds a StreamRepository directly, fetching each DAO from its provider and
                // creating a new StreamHelper and several new mappers on each call.
                // appHelperProvider.get() is called several times, and each result is passed
                // separately.
                return new StreamCatViewModel(new StreamRepository((StreamDao) component.streamDaoProvider.get(), (CategoryDao) component.categoryDaoProvider.get(), (FavoriteDao) component.favoriteDaoProvider.get(), (ParentalDao) component.parentalDaoProvider.get(), (RecentDao) component.recentDaoProvider.get(), new StreamHelper((RecentDao) component.recentDaoProvider.get(), new ModelMapper(18), (AppHelper) component.appHelperProvider.get(), new ModelConverter((AppHelper) component.appHelperProvider.get())), new ModelMapper(18), (AppHelper) component.appHelperProvider.get()), (AppHelper) component.appHelperProvider.get(), new ModelMapper((StreamDao) module.singletonComponent.streamDaoProvider.get(), (AppHelper) module.singletonComponent.appHelperProvider.get()));
            default:
                // Any index outside 0 to 14 fails with an AssertionError whose message is the
                // index.
                throw new AssertionError(viewModelId);
        }
    }
}
