/*
 * Reads each switch from ConfigRegistry on every call, so a changed provider value takes effect at
 * once, and holds the Encryptor that PostResponse applies to request bodies. Debug mode defaults
 * to off.
 */
package com.ralnevan.insight.runtime;

import com.ralnevan.insight.Encryptor;

/**
 * Library switches. Ensure and error reporting are on unless the ConfigProvider says "false".
 */
public class ConfigManager {
    private volatile Encryptor encryptor;

    public boolean isDebugMode() {
        // Any value other than "true", case ignored, reads as false.
        return Boolean.parseBoolean(ConfigRegistry.get("debug_mode", "false"));
    }

    public boolean isEnsureEnable() {
        return Boolean.parseBoolean(ConfigRegistry.get("ensure_enable", "true"));
    }

    public boolean isReportErrorEnable() {
        return Boolean.parseBoolean(ConfigRegistry.get("report_error_enable", "true"));
    }

    public void setEncryptImpl(Encryptor encryptor) {
        this.encryptor = encryptor;
    }

    public Encryptor getEncryptImpl() {
        return encryptor;
    }
}
