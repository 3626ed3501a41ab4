package com.ralnevan.insight;

import androidx.annotation.Nullable;

/**
 * Implementations may return null, even when a default is given.
 */
public interface ValueProvider {

    /**
     * Key获取value
     *
     * @param key         key
     * @param defaultValue defaultValue
     * @return value
     */
    @Nullable
    String get(String key, String defaultValue);

}
