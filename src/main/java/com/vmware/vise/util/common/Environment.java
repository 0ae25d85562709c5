package com.vmware.vise.util.common;

/**
 * Where the host keeps its files.
 */
public final class Environment {
   /** The setting that names the client's data folder. */
   public static final String APP_DATA_SETTING = "vise.client.appdata";

   private Environment() {
   }

   /** The client's data folder: the system property vise.client.appdata, else the user's home. */
   public static String clientAppDataFolder() {
      return System.getProperty(APP_DATA_SETTING, System.getProperty("user.home"));
   }
}
