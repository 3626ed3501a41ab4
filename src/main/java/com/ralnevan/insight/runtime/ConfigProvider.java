package com.ralnevan.insight.runtime;

import com.ralnevan.insight.ValueProvider;

/**
 * Remote/host settings for the library, read by key (e.g. "ensure_enable").
 */
public interface ConfigProvider extends ValueProvider {
}
