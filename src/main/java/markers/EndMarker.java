package markers;

/**
 * End marker that carries an enabled flag; Marker.isEnd reports this flag.
 */
public final class EndMarker extends Marker {
   public final boolean enabled;

   public EndMarker(boolean enabled) {
      this.enabled = enabled;
   }
}
