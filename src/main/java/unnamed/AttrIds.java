/*
 * Holds named int constants, one per attribute name; the class only stores these values and does
 * no work with them.
 */
package unnamed;

public final class AttrIds {
   public static final int alpha = 2130968626;
   /**
    * Declared blank and set in the static block, so unlike the others it is not a compile-time
    * constant: javac does not inline it into callers, which read the field at run time and so
    * initialize this class first, and it cannot serve as a switch case label.
    */
   public static final int coordinatorLayoutStyle;
   public static final int font = 2130969029;
   public static final int fontProviderAuthority = 2130969031;
   public static final int fontProviderCerts = 2130969032;
   public static final int fontProviderFetchStrategy = 2130969033;
   public static final int fontProviderFetchTimeout = 2130969034;
   public static final int fontProviderPackage = 2130969035;
   public static final int fontProviderQuery = 2130969036;
   public static final int fontStyle = 2130969037;
   public static final int fontVariationSettings = 2130969038;
   public static final int fontWeight = 2130969039;
   public static final int keylines = 2130969125;
   public static final int layout_anchor = 2130969138;
   public static final int layout_anchorGravity = 2130969139;
   public static final int layout_behavior = 2130969140;
   public static final int layout_dodgeInsetEdges = 2130969185;
   public static final int layout_insetEdge = 2130969194;
   public static final int layout_keyline = 2130969195;
   public static final int statusBarBackground = 2130969544;
   public static final int ttcIndex = 2130969687;

   static {
      coordinatorLayoutStyle = 2130968848;
   }
}
