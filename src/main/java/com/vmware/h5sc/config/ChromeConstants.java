package com.vmware.h5sc.config;

import java.io.File;
import java.net.URL;

/**
 * Constants of the shell. The data folder holds tabConfig.xml and the i18n/messages bundle of the
 * tab expressions: the system property h5sc.data.folder, else the h5sc folder of the classpath.
 */
public final class ChromeConstants {
   public static final String DATA_FOLDER = dataFolder();

   private ChromeConstants() {
   }

   private static String dataFolder() {
      String folder = System.getProperty("h5sc.data.folder");
      if (folder != null) {
         return folder;
      }
      URL config = ChromeConstants.class.getClassLoader().getResource("h5sc/tabConfig.xml");
      if (config != null && "file".equals(config.getProtocol())) {
         return new File(config.getPath()).getParent();
      }
      return "h5sc";
   }
}
