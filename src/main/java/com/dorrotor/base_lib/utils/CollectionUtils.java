package com.dorrotor.base_lib.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe collection checks: a null collection or map counts as empty with size 0.
 */
public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
