/*
 * Holds a LoaderFactory built from a pool of Throwable lists and a Registry that maps a model
 * Class to a ModelEntry holding its list of ModelLoaders.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiModelLoaderFactory {
    public final LoaderFactory loader;
    public final Registry registry;

    public MultiModelLoaderFactory(ObjectPool<List<Throwable>> throwableListPool) {
        LoaderFactory multiModelLoader = new LoaderFactory(throwableListPool);

        registry = new Registry();
        loader = multiModelLoader;
    }


    public static class Registry {

        /**
         * Starts empty; a HashMap is not synchronized, so concurrent writers need outside locking.
         */
        public final Map<Class<?>, ModelEntry<?>> entries = new HashMap<>();

        public static class ModelEntry<Model> {
            public final List<ModelLoader<Model, ?>> loaders;

            public ModelEntry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }

        }
    }
}
