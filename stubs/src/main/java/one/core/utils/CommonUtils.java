// Stand-in for the engine, which can't be had: only the members this library calls.
package one.core.utils;

import one.core.domain.OneClass;
import one.core.domain.OneClient;
import one.core.domain.OneTypedMatcher;

/**
 * Parameter checks of the grammars; each returns its argument or throws an
 * IllegalArgumentException.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static String checkStringParameter(final String value) {
        return notEmpty(value, "String parameter");
    }

    public static String checkSecretParamter(final String secret) {
        return notEmpty(secret, "Secret");
    }

    public static OneClient checkClientParameter(final OneClient client) {
        return notNull(client, "Client");
    }

    public static <T> T checkCallbackParameter(final T callback) {
        return notNull(callback, "Callback");
    }

    public static Object checkNodeParameter(final Object node) {
        return notNull(node, "Node");
    }

    public static <T> OneClass<T> checkClassCheckParamter(final OneClass<T> classCheck) {
        return notNull(classCheck, "Class check");
    }

    public static <T> OneTypedMatcher<T> checkMatcherParamter(final OneTypedMatcher<T> matcher) {
        return notNull(matcher, "Matcher");
    }

    /**
     * A class check that accepts the instances of the given class.
     */
    public static <T> OneClass<T> classToClassCheck(final Class<T> clazz) {
        return clazz::isInstance;
    }

    private static String notEmpty(final String value, final String name) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be null or empty.");
        }
        return value;
    }

    private static <T> T notNull(final T value, final String name) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null.");
        }
        return value;
    }
}
