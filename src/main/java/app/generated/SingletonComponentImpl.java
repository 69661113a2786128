/*
 * Holds the app-wide object graph as eleven lazy providers, each keyed by an id that
 * SingletonProvider.create switches on. Nothing is built until a provider's get() is first called.
 * The DAO providers then pull their database through the database providers, so every DAO over the
 * stream database shares one StreamDatabase. The constructor only stores the context; all building
 * happens on demand.
 */
package app.generated;

import android.content.Context;

import dao.CategoryDao;
import dao.ExternalPlayerDao;
import dao.FavoriteDao;
import dao.ParentalDao;
import dao.PlaylistDao;
import dao.RecentDao;
import dao.StreamDao;
import database.RecentWatchDatabase;
import database.StreamDatabase;
import inject.ValueProvider;
import repository.UserRepository;
import utils.AppHelper;

/**
 * The app-wide component, created once at app start (AppActivity.component). Its providers hand
 * out one shared instance each: the app helper, the databases and their DAOs, the user repository.
 */
public final class SingletonComponentImpl {
    public final ContextModule contextModule;
    /**
     * Field initializers run before the constructor body, so contextModule is still null here.
     * This works because providers read it only inside create, after construction has finished.
     */
    public final ValueProvider appHelperProvider = new SingletonProvider(this, 0);
    public final ValueProvider streamDatabaseProvider = new SingletonProvider(this, 1);
    public final ValueProvider recentWatchDatabaseProvider = new SingletonProvider(this, 2);
    public final ValueProvider streamDaoProvider = new SingletonProvider(this, 3);
    public final ValueProvider categoryDaoProvider = new SingletonProvider(this, 4);
    public final ValueProvider favoriteDaoProvider = new SingletonProvider(this, 5);
    public final ValueProvider parentalDaoProvider = new SingletonProvider(this, 6);
    public final ValueProvider playlistDaoProvider = new SingletonProvider(this, 7);
    public final ValueProvider externalPlayerDaoProvider = new SingletonProvider(this, 8);
    public final ValueProvider recentDaoProvider = new SingletonProvider(this, 9);
    public final ValueProvider userRepositoryProvider = new SingletonProvider(this, 10);

    public SingletonComponentImpl(Context context) {
        // The application context lives as long as the process, unlike an activity's. The given
        // context is used only if getApplicationContext returns null.
        this.contextModule = new ContextModule(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static UserRepository userRepository(SingletonComponentImpl component) {
        // Goes through the shared provider, so every caller gets the same UserRepository.
        return (UserRepository) component.userRepositoryProvider.get();
    }

    /** Holds the application context. */
    public static final class ContextModule {
        public final Context context;

        public ContextModule(Context context) {
            this.context = context;
        }
    }

    /** Builds the value of its id on the first get() and hands out that one instance after. */
    public static final class SingletonProvider implements ValueProvider {
        public final SingletonComponentImpl component;
        public final int id;
        /**
         * Guarded by the synchronized get, so concurrent first calls still build only one
         * instance.
         */
        private Object instance;

        public SingletonProvider(SingletonComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        public synchronized Object get() {
            // create never returns null for ids 0 to 10, so after one success this branch is not
            // taken again. If create throws, instance stays null and the next get tries again.
            if (instance == null) {
                instance = create();
            }
            return instance;
        }

        private Object create() {
            SingletonComponentImpl component = this.component;
            Context context = component.contextModule.context;
            // Example: the first favoriteDaoProvider.get() reaches case 5, which calls
            // streamDatabaseProvider.get(). That call builds the StreamDatabase on its first use
            // or reuses it, so favorites and streams read the same database.
            switch (id) {
                case 0:
                    return new AppHelper(context);
                case 1:
                    return new StreamDatabase(context);
                case 2:
                    return new RecentWatchDatabase(context);
                case 3:
                    return new StreamDao((StreamDatabase) component.streamDatabaseProvider.get());
                case 4:
                    return new CategoryDao((StreamDatabase) component.streamDatabaseProvider.get());
                case 5:
                    return new FavoriteDao((StreamDatabase) component.streamDatabaseProvider.get());
                case 6:
                    return new ParentalDao((StreamDatabase) component.streamDatabaseProvider.get());
                case 7:
                    return new PlaylistDao((StreamDatabase) component.streamDatabaseProvider.get());
                case 8:
                    return new ExternalPlayerDao((StreamDatabase) component.streamDatabaseProvider.get());
                case 9:
                    // RecentDao alone uses RecentWatchDatabase, from provider 2.
                    return new RecentDao((RecentWatchDatabase) component.recentWatchDatabaseProvider.get());
                case 10:
                    return new UserRepository(context);
                default:
                    // The fields above only use ids 0 to 10, so reaching this means a provider was
                    // built with some other id.
                    throw new AssertionError(id);
            }
        }
    }
}
