package ch.dunes.util;

import java.io.File;

/**
 * Stand-in for the orchestrator host's path constants (the host program that loads the
 * orchestrator's plug-ins is not part of this build): the configuration folder is the system
 * property {@code o11n.config.dir} (default {@code conf} in the working folder).
 */
public final class VSOPathConstants {
   public static final String CONFIG_DIR_PROPERTY = "o11n.config.dir";

   private VSOPathConstants() {
   }

   /** The folder of the application server's settings. */
   public static String getAppServerConfigPath() {
      return new File(System.getProperty(CONFIG_DIR_PROPERTY, "conf")).getAbsolutePath();
   }

   /** The host's main settings file, in the configuration folder. */
   public static String getConfigFile() {
      return new File(getAppServerConfigPath(), "vmo.properties").getPath();
   }
}
