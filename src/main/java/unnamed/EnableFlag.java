package unnamed;

/**
 * A switch EnableTask turns on.
 */
public class EnableFlag {
    /**
     * Static, so one value for the whole process; false until something sets it.
     */
    public static boolean enabled;
}
