// Stand-in for androidx.room.RxRoom (room-rxjava2), which the registry doesn't serve at a version that works with
// room-runtime 2.5.0 (2.0.0 lacks createSingle, 2.8.x needs a newer runtime). The hand-written DAOs build their
// Rx queries with it: a Single runs its query on each subscription; an Observable runs it on subscription and again
// each time one of its tables changes, until it is disposed.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

public class RxRoom {
    private static final Object NOTHING = new Object();

    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }

    public static <T> Observable<T> createObservable(final RoomDatabase database, final boolean inTransaction,
            final String[] tableNames, final Callable<T> callable) {
        final Callable<T> query = inTransaction ? () -> database.runInTransaction(callable) : callable;
        // Each query runs on whatever thread signals it, the subscriber's or the invalidation
        // tracker's, whereas Room's version moves the work to the database's query executor.
        return Observable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    emitter.onNext(NOTHING);
                }
            };
            database.getInvalidationTracker().addObserver(observer);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            emitter.onNext(NOTHING);
        }).flatMapMaybe(signal -> Maybe.fromCallable(query));
    }
}
