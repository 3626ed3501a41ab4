package com.ralnevan.insight.runtime;

public class ConfigRegistry {
    /**
     * Holds one provider; registering again replaces it.
     */
    private static volatile ConfigProvider sProvider;

    public static void register(ConfigProvider provider) {
        sProvider = provider;
    }

    /** The provider's value, or defaultValue when none is registered or it returns null. */
    public static String get(String key, String defaultValue) {
        // The provider is read once into a local, so a concurrent register cannot swap it between
        // the null check and the call.
        ConfigProvider provider = sProvider;
        String value = provider == null ? null : provider.get(key, defaultValue);
        return value == null ? defaultValue : value;
    }
}
