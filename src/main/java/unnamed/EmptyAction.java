/*
 * A shared Action with no members of its own, handed out through one static instance.
 */
package unnamed;

public class EmptyAction implements Action {
    public static final Action instance = new EmptyAction();
}
