package com.ralnevan.insight.core;

/**
 * Startup settings a host passes through ExceptionMonitorInit.setStartupConfig.
 */
public class StartupConfig {
}
