package com.ralnevan.insight.util;

import com.ralnevan.insight.runtime.ConfigRegistry;

import java.util.Arrays;
import java.util.List;

/**
 * Throwables not to report: those whose class, or a cause's class, is named in the
 * ConfigProvider's comma-separated "ensure_filter" list.
 */
public class EnsureFilter {

    public static boolean isFiltered(Throwable throwable) {
        String value = ConfigRegistry.get("ensure_filter", "");
        if (throwable == null || value.trim().isEmpty()) {
            return false;
        }
        // Spaces are stripped first, so "a.X, b.Y" lists two names. A name must equal the full
        // class name; subclasses of a listed class do not match.
        List<String> names = Arrays.asList(value.replace(" ", "").split(","));
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (names.contains(t.getClass().getName())) {
                return true;
            }
        }
        return false;
    }
}
