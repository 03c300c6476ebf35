package markers;

/**
 * End marker that carries an enabled flag; Marker2.isEnd reports this flag.
 */
public final class EndMarker extends Marker2 {
   public final boolean enabled;

   public EndMarker(boolean enabled) {
      this.enabled = enabled;
   }
}
