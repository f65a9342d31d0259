/*
 * Wraps a ContentLoader.load call, with a context and two strings, in a Callable so the load can
 * run later on an executor. Because the Callable is raw, call returns Object.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public class ContextStringCallable implements Callable {

    public final Context context;
    public final String firstValue;
    public final String secondValue;

    public ContextStringCallable(Context context, String value1, String value2) {
        this.context = context;
        this.firstValue = value1;
        this.secondValue = value2;
    }

    @Override
    public Object call() throws Exception {
        return ContentLoader.load(context, firstValue, secondValue);
    }
}
