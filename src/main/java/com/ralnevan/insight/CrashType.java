package com.ralnevan.insight;

public enum CrashType {
    JAVA("java"),
    ENSURE("ensure"),
    /** Callbacks registered with ALL hear every type. */
    ALL("all");

    private final String name;

    CrashType(String name) {
        this.name = name;
    }

    /**
     * The lowercase name, e.g. "java" for JAVA, not the constant name.
     */
    public String getName() {
        return name;
    }
}
