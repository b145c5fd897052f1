/*
 * Prepares the SDK's folders under the app's internal files directory. initPaths builds
 * adc3/media, adc3/data and adc3/tmp, and disables the controller if the media folder cannot be
 * made or less than 20 MB is free there. ensureDirectories later recreates the three folders, but
 * does nothing until initPaths has set all three File fields. readAppVersion loads the AppVersion
 * JSON file from the base folder.
 */
package com.adcolony.sdk;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

import com.adcolony.sdk.JsonWriter;

public final class StoragePaths {
    public String basePath, mediaPath, dataPath, tmpPath;

    public File mediaDir, tmpDir, dataDir;

    public final void initPaths() {
        AdController controller = AdSdk.getController();

        // base directory is <internal-storage>/adc3/
        Context context = AdSdk.context;
        // With no context the base path falls back to "/adc3/".
        basePath = (context != null ? context.getFilesDir().getAbsolutePath() : "") +
                "/adc3/";
        mediaPath = basePath + "media/";
        mediaDir = new File(mediaPath);
        // A plain file with the same name is deleted so the directory can be made in its place.
        if (!mediaDir.isDirectory()) {
            mediaDir.delete();
            mediaDir.mkdirs();
        }
        // Checked again after mkdirs; if the folder still does not exist, the controller is
        // disabled and dataDir and tmpDir stay unset.
        if (!mediaDir.isDirectory()) {
            controller.disable();
            return;
        }

        // check that there is enough internal storage
        double availableBytes = 0.0;
        try {
            StatFs stats = new StatFs(mediaPath);
            // Free bytes are available blocks times block size; if StatFs throws, the value stays
            // 0 and the check below disables the SDK.
            availableBytes = stats.getAvailableBlocksLong() * stats.getBlockSizeLong();
        } catch (RuntimeException e) {
            // available space stays at zero
        }
        // The threshold is 20 × 1024 × 1024 = 20,971,520 bytes.
        if (availableBytes < 20.0 * 1024.0 * 1024.0) { // 20MB
            AdSdk.getController().getLogger().log(0, 1, "Not enough memory available at media path, " +
                    "disabling AdColony.", false);
            controller.disable();
            return;
        }

        // data directory is <internal-storage>/adc3/data/
        context = AdSdk.context;
        dataPath = (context != null ? context.getFilesDir().getAbsolutePath() : "") +
                "/adc3/data/";
        dataDir = new File(dataPath);
        if (!dataDir.isDirectory())
            dataDir.delete();
        dataDir.mkdirs();

        // temporary directory is <internal-storage>/adc3/tmp/
        tmpPath = basePath + "tmp/";
        tmpDir = new File(tmpPath);
        if (!tmpDir.isDirectory()) {
            tmpDir.delete();
            tmpDir.mkdirs();
        }
    }

    public final JsonContainer readAppVersion() {
        File file = new File(basePath + "AppVersion");

        // When the file is missing, an empty container is returned instead.
        if (file.exists())
            return JsonWriter.read(basePath + "AppVersion");
        return new JsonContainer();
    }

    public final void ensureDirectories() {
        if (mediaDir == null || dataDir == null || tmpDir == null)
            return;
        if (!mediaDir.isDirectory())
            mediaDir.delete();
        if (!dataDir.isDirectory())
            dataDir.delete();
        if (!tmpDir.isDirectory())
            tmpDir.delete();
        mediaDir.mkdirs();
        dataDir.mkdirs();
        tmpDir.mkdirs();
    }
}
