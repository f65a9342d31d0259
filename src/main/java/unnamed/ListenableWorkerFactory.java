/*
 * Creates WorkManager workers by class name through reflection. It loads the class, checks that it
 * extends ListenableWorker, and calls its constructor that takes a Context and WorkerParameters.
 * Every failure is logged under the prefixed WorkerFactory tag and returns null instead of
 * throwing. getDefaultWorkerFactory returns an anonymous subclass that adds nothing, since the
 * class declares no abstract methods.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

public abstract class ListenableWorkerFactory {
    public static final String TAG = Logger.tagWithPrefix("WorkerFactory");

    public ListenableWorkerFactory() {
    }

    public static ListenableWorkerFactory getDefaultWorkerFactory() {
        return new ListenableWorkerFactory() {
        };
    }

    public final ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters workerParameters) {
        Class clazz;
        try {
            // asSubclass throws ClassCastException for a class that is not a ListenableWorker.
            // That exception is caught here, logged, and yields null.
            clazz = Class.forName(workerClassName).asSubclass(ListenableWorker.class);
        } catch (ClassNotFoundException e) {
            Logger.get().error(TAG, "Class not found: " + workerClassName);
            return null;
        } catch (ClassCastException e) {
            Logger.get().error(TAG, "Class is not a ListenableWorker: " + workerClassName, e);
            return null;
        }

        try {
            // A worker class with no declared (Context, WorkerParameters) constructor, or one
            // whose constructor throws, ends in the catch below and yields null.
            Constructor<? extends ListenableWorker> constructor = clazz.getDeclaredConstructor(Context.class, WorkerParameters.class);
            return (ListenableWorker)constructor.newInstance(context, workerParameters);
        } catch (Exception e) {
            Logger.get().error(TAG, "Could not instantiate " + workerClassName, e);
            return null;
        }
    }
}
