package com.ralnevan.insight.core;

import android.content.Context;

import com.ralnevan.insight.data.DataManager;
import com.ralnevan.insight.report.ReportSender;
import com.ralnevan.insight.util.FileUtils;
import com.ralnevan.insight.util.LogUtils;

import java.io.File;
import java.util.Arrays;

/**
 * Uploads the reports earlier processes stored (crashes, failed uploads) and deletes each one
 * the server accepted. Without an upload address they stay stored.
 */
public class LaunchScanner {

    public static void scan(Context context) {
        DataManager data = DataManager.getInstance();
        // Sets up storage from this context when InsightCore's context is not known yet.
        if (data.getCrashDir() == null) {
            data.init(context);
        }
        File dir = data.getCrashDir();
        // listFiles gives null when the directory is missing or cannot be read.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null || ReportSender.getUploadUrl() == null) {
            return;
        }
        // Sorted by path, for the same order on every launch.
        Arrays.sort(files);
        for (File file : files) {
            try {
                // Only files the server accepted are deleted; the rest stay for the next launch.
                // Directories are skipped.
                if (file.isFile() && ReportSender.upload(FileUtils.readFile(file.getPath(), "\n"))) {
                    file.delete();
                }
            } catch (Throwable e) {
                LogUtils.logError(e);
            }
        }
    }
}
