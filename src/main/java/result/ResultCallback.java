package result;

/** The answer of an activity started for a result: its result code and data. */
public interface ResultCallback<A, B> {
    void invoke(A a, B b);
}
