/*
 * Runs startup initializers found in application metadata. discoverInitializers keeps keys whose
 * value equals the androidx_startup string, loads them as classes, records those that implement
 * Initializer, and initializes each one. initialize builds an initializer with its no-argument
 * constructor and initializes its declared dependencies depth-first. It then caches the result of
 * create per class, so later requests return the cached object. A shared in-progress set detects
 * dependency cycles, and getInstance provides one process-wide instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import com.velbevel.dboxplayer.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;


public final class AppInitializer {
    public static volatile AppInitializer instance;
    public static final Object LOCK = new Object();
    public final Context appContext;
    /**
     * Initializer classes found in metadata. Entries are only ever added, so a repeated discovery
     * keeps the earlier ones and initializes them again through the cache.
     */
    public final HashSet discovered;
    /**
     * Maps each initializer class to the object its create returned. Once a class is present here,
     * it is never constructed again by this instance.
     */
    public final HashMap initialized;

    public AppInitializer(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the activity
        // or service context it was first given.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * The context passed after the first successful call is ignored, because the instance keeps
     * whatever it was created with.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle appMetadata) {
        HashSet dependencies;
        String serviceEntry = appContext.getString(R.string.androidx_startup);

        if (appMetadata != null) {
            try {
                // One in-progress set is shared by all top-level initializations. After each
                // successful chain it is empty again, because initialize removes every class it
                // finishes.
                dependencies = new HashSet();
                Iterator keyIterator = appMetadata.keySet().iterator();
                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    // A key counts only when its metadata value is exactly the androidx_startup
                    // string. The key itself is used as a class name, and a missing class aborts
                    // discovery with StartupException.
                    if (serviceEntry.equals(appMetadata.getString(key, null))) {
                        Class clazz = Class.forName(key);
                        // A listed class that does not implement Initializer is skipped without
                        // error.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            this.discovered.add(clazz);
                        }
                    }
                }
                Iterator classIterator = this.discovered.iterator();
                while (classIterator.hasNext()) {
                    initialize((Class) classIterator.next(), dependencies);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initialize(Class initializerClass, HashSet dependencies) {
        boolean isTraceEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (isTraceEnabled) {
                Trace.beginSection(initializerClass.getSimpleName());
            }
            // A class already in the in-progress set is still being initialized higher up the
            // chain. Suppose A depends on B and B depends on A: A is added, B is added, B asks for
            // A, A is found, and the cycle error is thrown. The outer call's catch then wraps that
            // error in StartupException.
            if (dependencies.contains(initializerClass)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", initializerClass.getName()));
            } else if (!this.initialized.containsKey(initializerClass)) {
                dependencies.add(initializerClass);
                try {
                    Initializer initializerInstance = (Initializer) initializerClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencyClasses = initializerInstance.dependencies();
                    if (!dependencyClasses.isEmpty()) {
                        Iterator dependencyIterator = dependencyClasses.iterator();
                        while (dependencyIterator.hasNext()) {
                            Class dependencyClass = (Class) dependencyIterator.next();
                            // Dependencies already in the cache are skipped here, so a dependency
                            // shared by several initializers is created only once.
                            if (!this.initialized.containsKey(dependencyClass)) {
                                initialize(dependencyClass, dependencies);
                            }
                        }
                    }
                    Object result = initializerInstance.create(this.appContext);
                    // The class is removed from the in-progress set and cached only after create
                    // succeeds. On failure it stays in the set, and the error is wrapped in
                    // StartupException.
                    dependencies.remove(initializerClass);
                    this.initialized.put(initializerClass, result);
                    return result;
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                return this.initialized.get(initializerClass);
            }
        } finally {
            Trace.endSection();
        }
    }
}
