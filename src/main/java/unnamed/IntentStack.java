/*
 * Ordered list of intents tied to a context. getIntents returns fresh copies, flagging the first
 * one to start a new task over the home screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;

public final class IntentStack implements Iterable<Intent> {
    public final ArrayList<Intent> intents = new ArrayList<Intent>();
    public final Context context;

    public IntentStack(Context context) {
        this.context = context;
    }

    public int getIntentCount() {
        return this.intents.size();
    }

    public Intent[] getIntents() {
        // The array length matches the list, so an empty stack returns an empty array.
        Intent intents[] = new Intent[this.intents.size()];
        if (intents.length == 0) {
            return intents;
        }

        // The first intent starts a fresh task on top of the home screen.
        intents[0] = new Intent(this.intents.get(0)).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        for (int i = 1; i < intents.length; i++) {
            // Each element is copied with new Intent, so the added flags never change the stored
            // intents.
            intents[i] = new Intent(this.intents.get(i));
        }
        return intents;
    }

    @Override
    @Deprecated
    public Iterator<Intent> iterator() {
        // Iterates the live list, so removing through the iterator changes the stack.
        return intents.iterator();
    }

    public interface SupportParentProvider {
        Intent getSupportParentActivityIntent();
    }
}
