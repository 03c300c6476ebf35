package markers;

/**
 * A move of the line scanner from one state to another.
 */
public class Transition {
}
