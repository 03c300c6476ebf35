/*
 * next is fixed at construction, so a chain of states is built from its last state backwards.
 */
package markers;

/**
 * A state of the line scanner: the state that follows it and the transition taken on a character.
 */
public abstract class State {
   public final State next;

   public State(State next) {
      this.next = next;
   }

   public abstract Transition transition(char ch);
}
