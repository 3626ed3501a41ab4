/*
 * Marks each log line or stack frame that contains any of the given strings and folds runs of
 * marks into JSON objects built by LineRange. getStackTraceString and appendFrame render traces as
 * text in the usual "at" format.
 */
package com.ralnevan.insight.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.PrintWriter;
import java.io.StringWriter;

public class StackUtils {

    /** Lines or frames start (inclusive) to end (exclusive). */
    public static class LineRange {
        public final int start;
        public final int end;

        public LineRange(int start, int end) {
            this.start = start;
            this.end = end;
        }

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            // put declares JSONException; it is caught so toJson needs no throws clause.
            try {
                json.put("start", start);
                json.put("end", end);
            } catch (JSONException ignore) {
            }
            return json;
        }
    }

    /** Ranges of consecutive lines that contain one of the package names. */
    public static JSONArray filterLines(String[] lines, String[] pkgs) {
        boolean[] match = new boolean[lines.length];
        for (int i = 0; i < lines.length; i++) {
            // Matching is plain substring containment, so a package name also matches its
            // subpackages and any line that merely mentions it.
            match[i] = lines[i] != null && containsAny(lines[i], pkgs);
        }
        return ranges(match);
    }

    /** Ranges of consecutive frames whose class is in one of the filter packages. */
    public static JSONArray filterStack(StackTraceElement[] stack, String[] filters) {
        boolean[] match = new boolean[stack.length];
        for (int i = 0; i < stack.length; i++) {
            match[i] = stack[i] != null && containsAny(stack[i].getClassName(), filters);
        }
        return ranges(match);
    }

    public static void appendFrame(StackTraceElement frame, StringBuilder builder) {
        builder.append("\tat ").append(frame).append('\n');
    }

    public static String getStackTraceString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        // Flushing moves text the PrintWriter still holds into the StringWriter before it is read.
        pw.flush();
        return sw.toString();
    }

    private static boolean containsAny(String text, String[] parts) {
        for (String p : parts) {
            // Null and empty entries are skipped, since an empty string would match every text.
            if (p != null && !p.isEmpty() && text.contains(p)) {
                return true;
            }
        }
        return false;
    }

    private static JSONArray ranges(boolean[] match) {
        JSONArray result = new JSONArray();
        int start = -1;
        // The loop runs one step past the end and treats it as a non-match, so a run reaching the
        // last entry is still closed: [F,T,T,F,T] gives {start 1, end 3} and {start 4, end 5}.
        for (int i = 0; i <= match.length; i++) {
            boolean m = i < match.length && match[i];
            if (m && start < 0) {
                start = i;
            } else if (!m && start >= 0) {
                result.put(new LineRange(start, i).toJson());
                start = -1;
            }
        }
        return result;
    }
}
