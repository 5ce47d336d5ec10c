// Stand-in for the platform class of this name.
package com.intellij.util;

import java.util.Collection;

public class ArrayUtil {
    /**
     * Null throws here; the platform gives an empty array.
     */
    public static String[] toStringArray(Collection<String> collection) {
        return collection.toArray(new String[0]);
    }
}
