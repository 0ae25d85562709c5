package ch.dunes.util;

/**
 * Stand-in for the orchestrator host's version reader: the version is the system property
 * {@code o11n.version}, else the implementation version of the jar this class is in, else "0.0.0".
 */
public final class VersionReader {
   private VersionReader() {
   }

   public static String getAppVersion() {
      String version = System.getProperty("o11n.version");
      if (version == null) {
         version = VersionReader.class.getPackage().getImplementationVersion();
      }
      return version != null ? version : "0.0.0";
   }
}
