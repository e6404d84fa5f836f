/*
 * Returns a directory whose files are kept out of backups: the platform's own when zzs.zzg()
 * holds, else a no_backup folder under the app data directory, created on demand.
 */
package com.google.android.gms.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.Log;

import java.io.File;

public final class NoBackupDirs {
    @TargetApi(21)
    public static File getNoBackupDir(Context context) {
        if (zzs.zzg()) {
            return context.getNoBackupFilesDir();
        }
        // Older platforms: use <dataDir>/no_backup, creating it when missing
        return ensureDir(new File(context.getApplicationInfo().dataDir, "no_backup"));
    }

    private static synchronized File ensureDir(File dir) {
        // Existence is rechecked after a failed mkdirs, so a directory created elsewhere in the
        // meantime still counts as success.
        if (!dir.exists() && !dir.mkdirs() && !dir.exists()) {
            String path = String.valueOf(dir.getPath());
            Log.w("SupportV4Utils", path.length() != 0 ? "Unable to create no-backup dir ".concat(path) : new String("Unable to create no-backup dir "));
            // Callers get null rather than a path that does not exist.
            dir = null;
        }
        return dir;
    }
}
