/*
 * A State built with a null super argument whose transition returns null for every character and
 * which prints as "EOL".
 */
package tokens;

import markers.State;
import markers.Transition;

public final class EndOfLine extends State {
   public EndOfLine() {
      super(null);
   }

   @Override
   public final Transition transition(char ch) {
      return null;
   }

   @Override
   public final String toString() {
      return "EOL";
   }
}
