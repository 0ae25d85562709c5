package com.vmware.vsphere.client.telemetry.util;

import com.vmware.vise.util.common.Environment;

import java.io.File;

/**
 * Where telemetry data waits for upload: the system property telemetry.bufferDir, else the
 * telemetry folder of the client's data folder.
 */
public final class StorageUtil {
   public static final String BUFFER_DIR_SETTING = "telemetry.bufferDir";

   private StorageUtil() {
   }

   public static String getBufferingDirectory() {
      String folder = System.getProperty(BUFFER_DIR_SETTING);
      return folder != null ? folder
            : new File(Environment.clientAppDataFolder(), "telemetry").getPath();
   }
}
