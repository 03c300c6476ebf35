/*
 * isStart and isEnd are final, so subclasses cannot override them; a subclass of neither kind
 * returns false from both.
 */
package markers;

public abstract class Marker {
   /**
    * True only for a StartMarker whose flag is set; other subclasses always give false.
    */
   public final boolean isStart() {
      if (this instanceof StartMarker)
         return ((StartMarker) this).enabled;
      return false;
   }

   /**
    * True only for an EndMarker whose flag is set.
    */
   public final boolean isEnd() {
      if (this instanceof EndMarker)
         return ((EndMarker) this).enabled;
      return false;
   }

   public Marker() {
   }
}
