/*
 * Reads italic and weight from FontFetcher.FontEntry objects for FontTypefaceFactory; the
 * constructor ignores its argument, and other object types throw ClassCastException.
 */
package unnamed;

public class WeightedItemCallback implements FontTypefaceFactory.FontStyleAccessor {
   public WeightedItemCallback(FontTypefaceFactory factory) {
   }

   @Override
   public boolean isItalic(Object font) {
      return ((FontFetcher.FontEntry)font).italic;
   }

   @Override
   public int getWeight(Object font) {
      return ((FontFetcher.FontEntry)font).getWeight();
   }
}
