/*
 * Sizes and clears the two cache folders by walking their file trees recursively, reading the disk
 * afresh on every call.
 */
package com.fenberen.smart.base.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The settings screen's cache entry: the size of the app's internal and external cache folders as
 * text ("1.25MB"), and clearing both.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        // Either folder may be absent; getExternalCacheDir gives null when shared storage is
        // unavailable, and getFolderSize counts that as zero.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Sums file lengths under file recursively; a null or missing path counts 0, and a folder
     * whose listing fails (listFiles null) adds nothing.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /** Empties dir, keeping the folder itself. */
    private static void deleteDir(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The contents go first because File.delete removes only an empty directory.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }

    /**
     * Uses 1024-based units: 1,310,720 bytes is 1280 KB, which is 1.25 MB, so "1.25MB"; anything
     * under 1024 bytes shows "0K".
     */
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }
}
