/*
 * Reports whether a class loads by name. Class.forName also initializes the class, and any
 * Throwable, such as ClassNotFoundException, gives false.
 */
package app.util.json;

import androidx.annotation.NonNull;

public final class ClassUtils {

    public static boolean isClassPresent(@NonNull final String name) {
        Class<?> clazz;
        try {
            clazz = Class.forName(name);
        } catch (Throwable ignored) {
            return false;
        }
        return !clazz.getName().isEmpty();
    }

}
