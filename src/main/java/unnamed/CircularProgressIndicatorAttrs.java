/*
 * Index table for the CircularProgressIndicator styleable. The int array lists attribute ids, and
 * each named constant is a position in that array. Code that reads attributes through the array
 * must use these constants rather than raw positions, so reordering the array would silently mix
 * up every attribute read.
 */
package unnamed;

public final class CircularProgressIndicatorAttrs {

    /**
     * These five indexes and the fifteen declared after the array together cover each position
     * from 0 to 19 exactly once, so every array entry has exactly one name. For example,
     * fillBackground at 5 and gradientEndColor at 7 sit between direction-related entries 0 to 4
     * and formattingPattern at 6.
     */
    public static final int CircularProgressIndicator_fillBackground = 5;
    public static final int CircularProgressIndicator_gradientEndColor = 7;
    public static final int CircularProgressIndicator_gradientType = 8;
    public static final int CircularProgressIndicator_indicatorInset = 10;
    public static final int CircularProgressIndicator_indicatorSize = 11;
    // attribute ids; the CircularProgressIndicator_* constants are indexes into this array
    public static final int[] CircularProgressIndicator =
            {
                    2130968924,
                    2130968930,
                    2130968931,
                    2130968936,
                    2130968957,
                    2130969003,
                    2130969041,
                    2130969048,
                    2130969049,
                    2130969089,
                    2130969091,
                    2130969093,
                    2130969392,
                    2130969393,
                    2130969399,
                    2130969400,
                    2130969401,
                    2130969532,
                    2130969619,
                    2130969627
            };
    /**
     * Declaring these after the array changes nothing, because they are compile-time constants.
     * When the array is passed to obtainStyledAttributes, the TypedArray it returns keeps the same
     * order, so index 19 (textSize) reads the last id in the list.
     */
    public static final int CircularProgressIndicator_direction = 0;
    public static final int CircularProgressIndicator_dotColor = 1;
    public static final int CircularProgressIndicator_dotWidth = 2;
    public static final int CircularProgressIndicator_drawDot = 3;
    public static final int CircularProgressIndicator_enableProgressAnimation = 4;
    public static final int CircularProgressIndicator_formattingPattern = 6;
    public static final int CircularProgressIndicator_indicatorDirectionCircular = 9;
    public static final int CircularProgressIndicator_progressBackgroundColor = 12;
    public static final int CircularProgressIndicator_progressBackgroundStrokeWidth = 13;
    public static final int CircularProgressIndicator_progressCap = 14;
    public static final int CircularProgressIndicator_progressColor = 15;
    public static final int CircularProgressIndicator_progressStrokeWidth = 16;
    public static final int CircularProgressIndicator_startAngle = 17;
    public static final int CircularProgressIndicator_textColor = 18;
    public static final int CircularProgressIndicator_textSize = 19;
}
