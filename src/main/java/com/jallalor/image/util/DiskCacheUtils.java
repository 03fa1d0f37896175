/*
 * Builds the cache directory path under external storage from diskCachePath and uniqueName. When
 * storage is mounted and the directory is missing, it creates it along with a ".nomedia" marker.
 * The path is returned whether or not storage is mounted or creation succeeded.
 */
package com.jallalor.image.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Provides application storage paths
 */
public final class DiskCacheUtils {

  public static File getDiskCacheDir(Context context, String diskCachePath, String uniqueName) {
    File appCacheDir = new File(new File(Environment.getExternalStorageDirectory(), diskCachePath), uniqueName);

    if (Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
      if (!appCacheDir.exists()) {
        if (!appCacheDir.mkdirs()) {
          if (Logger.enabled) Logger.warn("Unable to create external cache directory");
        }
        try {
          new File(appCacheDir, ".nomedia").createNewFile();
        } catch (IOException e) {
          if (Logger.enabled) Logger.info("Can't create \".nomedia\" file in application external cache directory");
        }
      }
    }
    return appCacheDir;
  }
}
