/*
 * A single-constant enum with one shared AppComponent slot, which stays null until something
 * assigns it.
 */
package payment;

/**
 * Holds the SDK's component for the classes that the platform creates (the APDU service) or that
 * the engine creates per tap.
 */
public enum ComponentHolder {
    INST;

    /**
     * volatile, so a component assigned on one thread is seen by readers on other threads.
     */
    public volatile AppComponent cmp;
}
