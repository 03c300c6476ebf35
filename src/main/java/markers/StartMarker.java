package markers;

/**
 * Start marker that carries an enabled flag; Marker2.isStart reports this flag.
 */
public final class StartMarker extends Marker2 {
   public final boolean enabled;

   public StartMarker(boolean enabled) {
      this.enabled = enabled;
   }
}
