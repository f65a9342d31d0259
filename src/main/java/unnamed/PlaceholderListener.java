/*
 * Implements EventHub.EventListener without declaring any members of its own.
 */
package unnamed;

public final class PlaceholderListener implements EventHub.EventListener {}
