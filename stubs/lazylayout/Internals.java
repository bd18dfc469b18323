// Helper of the lazy stand-ins: builds the library's own package-private classes (the lazy list and pager measure
// policies, item providers and interval contents, the pager's fling and bring-into-view wrappers), which have no
// public way in, with the values their composables give them; calls the library's private helpers of that kind (the
// pager's paging actions); and calls back into the code's own composables that the restart blocks re-run (UiHelpersKt,
// not in the build yet, so reached by name). Not a library name.
package lazylayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Internals {
    private static final Map<String, Constructor<?>> CONSTRUCTORS = new ConcurrentHashMap<>();

    private Internals() {
    }

    /** A new instance of the named library class, through its constructor that takes args.length arguments. */
    public static Object construct(String className, Object... args) {
        Constructor<?> constructor = CONSTRUCTORS.computeIfAbsent(className + "/" + args.length, key -> find(className, args.length));
        try {
            return constructor.newInstance(args);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the named static method of the named class that takes args.length arguments. */
    public static Object call(String className, String methodName, Object... args) {
        try {
            for (Method method : Class.forName(className).getDeclaredMethods()) {
                if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                }
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no " + args.length + "-argument " + methodName + " in " + className);
    }

    /** Calls the named method of target (found on its class or a supertype) that takes args.length arguments. */
    public static Object callOn(Object target, String methodName, Object... args) {
        try {
            for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
                for (Method method : type.getMethods()) {
                    if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    }
                }
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no " + args.length + "-argument " + methodName + " in " + target.getClass());
    }

    /** The constructor that takes arity arguments (a value class's public one is synthetic, with a trailing marker). */
    private static Constructor<?> find(String className, int arity) {
        try {
            for (Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
                if (constructor.getParameterCount() == arity) {
                    constructor.setAccessible(true);
                    return constructor;
                }
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("no " + arity + "-argument constructor in " + className);
    }
}
