/*
 * Carries no fields or behaviour; only a public no-argument constructor.
 */
package unnamed;

public class EmptyPlaceholder {


    public EmptyPlaceholder() {
    }

}
