package com.vmware.vdi.ice.server;

/**
 * The version of the tunnel and front server, as its gateway header tells it: the implementation
 * version of the build that holds this class, or "0.0.0" where the build names none.
 */
public final class BuildInfo {

   private BuildInfo() {
   }

   public static String getVersion() {
      String v = BuildInfo.class.getPackage().getImplementationVersion();
      return v != null ? v : "0.0.0";
   }
}
