/*
 * Three-step lifecycle contract: start, stop and reset.
 */
package payment;

public interface ServiceLifecycle {
  void start();

  void stop();

  void reset();
}
