/*
 * Builds the repositories one view model needs by pulling instances from the singleton component's
 * providers and passing them into repository constructors. Each static method takes the component
 * as its only input. Each call returns a new repository. The helpers and DAOs inside come from
 * whatever the providers return.
 */
package app.generated;

import dao.CategoryDao;
import dao.FavoriteDao;
import dao.ParentalDao;
import dao.RecentDao;
import dao.StreamDao;
import mapper.ModelConverter;
import mapper.ModelMapper;
import repository.FileRepository;
import repository.RemoteRepository;
import repository.StreamRepository;
import utils.AppHelper;
import utils.StreamHelper;

/**
 * The component of one view model: builds the repositories it is given, over the singleton
 * component's shared instances.
 */
public final class ViewModelComponentImpl {
    public final SingletonComponentImpl singletonComponent;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    public static RemoteRepository remoteRepository(ViewModelComponentImpl module) {
        return new RemoteRepository((AppHelper) module.singletonComponent.appHelperProvider.get());
    }

    public static FileRepository fileRepository(ViewModelComponentImpl module) {
        return new FileRepository(module.singletonComponent.contextModule.context);
    }

    public static StreamRepository streamRepository(ViewModelComponentImpl module) {
        SingletonComponentImpl component = module.singletonComponent;
        // The helper and the recent DAO are fetched once and handed both to StreamHelper and to
        // StreamRepository, so both hold the same instances. Two separate ModelMapper objects are
        // built, one inside StreamHelper and one for the repository.
        AppHelper appHelper = (AppHelper) component.appHelperProvider.get();
        RecentDao recentDao = (RecentDao) component.recentDaoProvider.get();
        return new StreamRepository((StreamDao) component.streamDaoProvider.get(), (CategoryDao) component.categoryDaoProvider.get(), (FavoriteDao) component.favoriteDaoProvider.get(), (ParentalDao) component.parentalDaoProvider.get(), recentDao, new StreamHelper(recentDao, new ModelMapper(18), appHelper, new ModelConverter(appHelper)), new ModelMapper(18), appHelper);
    }
}
