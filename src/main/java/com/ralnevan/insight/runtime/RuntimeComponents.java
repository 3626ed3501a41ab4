/*
 * Groups two eager singletons that gather process-level data for reports: one reads a message from
 * NativeImpl, the other adds event type, pid, process name, ids and app start time to an entity.
 */
package com.ralnevan.insight.runtime;

import android.os.Process;

import com.ralnevan.insight.CrashType;
import com.ralnevan.insight.ICommonParams;
import com.ralnevan.insight.InsightCore;
import com.ralnevan.insight.entity.ReportEntity;
import com.ralnevan.insight.nativecrash.NativeImpl;

public class RuntimeComponents {

    /** The AddressSanitizer message of the native layer, if any. */
    public static class AsanInfo {
        private static final AsanInfo INSTANCE = new AsanInfo();

        public static AsanInfo getInstance() {
            return INSTANCE;
        }

        public String getMessage() {
            return NativeImpl.getAsanMessage();
        }
    }

    /** Fills the fields every report shares. */
    public static class EnsureProcessor {
        private static final EnsureProcessor INSTANCE = new EnsureProcessor();

        public static EnsureProcessor getInstance() {
            return INSTANCE;
        }

        /**
         * Call after ReportEntity.create; put overwrites any field of the same name.
         */
        public void process(CrashType type, ReportEntity entity) {
            ICommonParams params = InsightCore.getCoreConfig().getParams();
            // No common params, or no session id in them, leaves sessionId null.
            String sessionId = params == null ? null : params.getSessionId();
            entity.put("event_type", type.getName());
            entity.put("pid", Process.myPid());
            entity.put("process_name", InsightCore.getProcessName());
            entity.put("unique_id", InsightCore.getUniqueId());
            // Without a session id the unique id fills session_id instead.
            entity.put("session_id", sessionId != null ? sessionId : InsightCore.getUniqueId());
            entity.put("app_start_time", InsightCore.getStartTime());
        }
    }
}
