package ch.dunes.vso.sdk.helper;

import ch.dunes.util.VSOPathConstants;

import java.io.File;

/**
 * Stand-in for the orchestrator host's plug-in SDK helper: a plug-in's settings file is
 * {@code plugins/<name>/vmo.xml} in the configuration folder.
 */
public final class SDKHelper {
   private SDKHelper() {
   }

   public static String getConfigurationPathForPluginName(String pluginName) {
      return new File(new File(new File(VSOPathConstants.getAppServerConfigPath(), "plugins"),
            pluginName), "vmo.xml").getPath();
   }
}
