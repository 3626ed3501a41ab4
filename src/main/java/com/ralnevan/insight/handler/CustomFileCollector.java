package com.ralnevan.insight.handler;

import com.ralnevan.insight.FileContentReader;

import org.json.JSONObject;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Directories whose files are attached to Java crash reports, each read by its own reader.
 */
public class CustomFileCollector {
    /**
     * Keyed by directory, so registering the same directory again replaces its reader.
     */
    private static final Map<String, FileContentReader> sDirs = new ConcurrentHashMap<>();

    public static void register(String dir, FileContentReader reader) {
        if (dir != null && reader != null) {
            sDirs.put(dir, reader);
        }
    }

    /** File name to content, for the files whose reader gave non-null content. */
    public static JSONObject collect() {
        JSONObject result = new JSONObject();
        for (Map.Entry<String, FileContentReader> e : sDirs.entrySet()) {
            // listFiles returns null for a missing or unreadable directory, and that directory is
            // skipped.
            File[] files = new File(e.getKey()).listFiles();
            if (files == null) {
                continue;
            }
            for (File f : files) {
                // Subdirectories are never read. A failing file or reader is skipped so the other
                // files still attach during a crash. If two directories hold the same file name,
                // the later entry overwrites the earlier one.
                try {
                    String content = f.isFile() ? e.getValue().read(e.getKey(), f.getName()) : null;
                    if (content != null) {
                        result.put(f.getName(), content);
                    }
                } catch (Throwable ignore) {
                }
            }
        }
        return result;
    }
}
