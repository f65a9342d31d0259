/*
 * Provides one shared ListenerContract instance with no members of its own.
 */
package unnamed;

public final class EmptyListenerSingleton implements ListenerContract {
  public static final EmptyListenerSingleton INSTANCE = new EmptyListenerSingleton();
}
