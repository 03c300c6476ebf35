package markers;

/**
 * Start marker that carries an enabled flag; Marker.isStart reports this flag.
 */
public final class StartMarker extends Marker {
   public final boolean enabled;

   public StartMarker(boolean enabled) {
      this.enabled = enabled;
   }
}
