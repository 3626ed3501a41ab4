package com.ralnevan.insight;

import androidx.annotation.Nullable;

public interface FileContentReader {
    /** Content to attach for the file dir/name, or null to leave it out. */
    @Nullable
    String read(String path, String name);
}
