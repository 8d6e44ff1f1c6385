/*
 * Stand-in for androidx.room:room-rxjava3 (not served): the error a Room Single query
 * emits when its query finds no row.
 */
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
