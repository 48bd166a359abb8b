// Stand-in for the engine, which can't be had: only the members this library calls.
package mx.gwtutils;

import java.util.Objects;

/**
 * Argument checks.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Throws a NullPointerException when the reference is null; otherwise returns it.
     */
    public static <T> T checkNotNull(final T reference) {
        return Objects.requireNonNull(reference);
    }
}
