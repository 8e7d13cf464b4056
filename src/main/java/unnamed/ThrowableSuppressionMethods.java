package unnamed;

import java.lang.reflect.Method;

/**
 * Looks up Throwable's public addSuppressed(Throwable) and getSuppressed methods by reflection
 * once, when the class loads. A method that is not found is stored as null.
 */
public abstract class ThrowableSuppressionMethods {
    public static final Method ADD_SUPPRESSED;
    public static final Method GET_SUPPRESSED;

    static {
        Method[] methods = Throwable.class.getMethods();
        int index = 0;
        Method method;
        while (true) {
            if (index >= methods.length) {
                method = null;
                break;
            } else {
                method = methods[index];
                if (ComposeUtils.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    // Only an overload with exactly one Throwable parameter matches; other
                    // addSuppressed overloads are passed over.
                    if (ComposeUtils.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                        break;
                    }
                }
                index++;
            }
        }
        ADD_SUPPRESSED = method;
        Method getSuppressed = null;
        // getSuppressed is matched by name alone, and the first public method with that name is
        // taken.
        for (Method candidate : methods) {
            if (ComposeUtils.areEqual(candidate.getName(), "getSuppressed")) {
                getSuppressed = candidate;
                break;
            }
        }
        GET_SUPPRESSED = getSuppressed;
    }
}
