package com.vmware.vdi.sso.service.impl;

/**
 * Configuration parameters which are used by AVM related JWT operations.
 */

public class AppVolumesManagerJwtConfig {
   // Jwt common config
   private static final CommonJwtConfig commonJwtConfig = new CommonJwtConfig();
   public static final int AVM_ACCESS_TOKEN_VALIDITY_TIME_IN_MIN = 5;
   static {
      // Runs once at class load, so the store name, friendly name and 5-minute access lifetime are
      // set before getCommonJwtConfig can return.
      commonJwtConfig.setKeyStoreName("VMware Horizon View Certificates");
      commonJwtConfig.setKeyVaultFriendlyName("vdm.ec");

      // Access token is valid for 5 min
      commonJwtConfig.setAccessTokenValidityTimeInMin(AVM_ACCESS_TOKEN_VALIDITY_TIME_IN_MIN);
   }

   public static CommonJwtConfig getCommonJwtConfig() {
      return commonJwtConfig;
   }

   public static String getJwtSubject() {
      return "HzeAvmIntegration";
   }
}
