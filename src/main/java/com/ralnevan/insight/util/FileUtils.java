/*
 * UTF-8 helpers for files and streams: readFile decodes a file line by line and rejoins the lines,
 * writeFile encodes a string into a file, and readAll drains a stream into a byte array. Each
 * method closes only the streams it opens itself, so readAll leaves the caller's stream open.
 */
package com.ralnevan.insight.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /** The file's lines joined with lineSep. */
    public static String readFile(String path, String lineSep) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The separator is added only once something has been written, so a trailing line
                // break adds nothing: "a\nb\n" with "|" gives "a|b".
                if (sb.length() > 0) {
                    sb.append(lineSep);
                }
                sb.append(line);
            }
        }
        return sb.toString();
    }

    public static void writeFile(File file, String content) throws IOException {
        // FileOutputStream truncates an existing file, so the content replaces it rather than
        // being appended.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        // A read into the 4096-byte buffer returns at least one byte or -1 at end of stream, so
        // the loop drains the stream completely.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
