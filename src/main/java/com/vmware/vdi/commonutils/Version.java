package com.vmware.vdi.commonutils;

/**
 * The version of this build, as the jar's manifest gives it (Implementation-Version); "unknown"
 * when the classes do not run from a jar that names one.
 */
public final class Version {

   private Version() {
   }

   public static String getVersion() {
      String version = Version.class.getPackage().getImplementationVersion();
      return version != null ? version : "unknown";
   }

   /**
    * The build number: the last dot-separated part of the version.
    */
   public static String getBuild() {
      String version = getVersion();
      return version.substring(version.lastIndexOf('.') + 1);
   }
}
