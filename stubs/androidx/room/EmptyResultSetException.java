// Stand-in for androidx.room.EmptyResultSetException (room-rxjava2), which the registry doesn't serve at a version
// that works with room-runtime 2.5.0. A Single query that finds no row fails with it.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
