/*
 * Builds dotted paths for the ComputeResourceHostSPBMLicenseInfo properties by appending each name
 * to the prefix passed to the constructor.
 */
package com.vmware.vim.constants.vim;

public final class COMPUTE_RESOURCE_HOST_SPBMLICENSE_INFO {
   public static final String NS_TYPE_ = "vim25:ComputeResourceHostSPBMLicenseInfo";

   public static final String TYPE_ = "ComputeResourceHostSPBMLicenseInfo";

   public final String DYNAMIC_TYPE;

   public final String HOST;

   public final String LICENSE_STATE;

   /**
    * With prefix "h", HOST is "h.host" and LICENSE_STATE is "h.licenseState".
    */
   public COMPUTE_RESOURCE_HOST_SPBMLICENSE_INFO(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.HOST = thisPrefix + ".host";
      this.LICENSE_STATE = thisPrefix + ".licenseState";
   }
}
