/*
 * Holds a view, a map of captured values keyed by name, and a list of transitions, with equality
 * based only on the view's identity and the values.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransitionData {
   public View view;
   public final Map<String, Object> values = new HashMap();
   public final ArrayList<Transition> transitions = new ArrayList();

   @Deprecated
   public TransitionData() {
   }

   public TransitionData(View view) {
      this.view = view;
   }

   @Override
   public boolean equals(Object other) {
      if(other instanceof TransitionData) {
         TransitionData that = (TransitionData)other;
         return this.view == that.view && this.values.equals(that.values);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // The view must be non-null, or hashCode throws, and so does toString, which calls it. The
      // transitions list takes no part in equality or hashing.
      int result = 31 * this.view.hashCode();
      result += this.values.hashCode();
      return result;
   }

   @Override
   public String toString() {
      String returnValue = "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n";
      returnValue = returnValue + "    view = " + this.view + "\n";
      returnValue = returnValue + "    values:";

      // Each entry is appended as name: value followed by a newline.
      for(String name : this.values.keySet()) {
         returnValue = returnValue + "    " + name + ": " + this.values.get(name) + "\n";
      }

      return returnValue;
   }
}
