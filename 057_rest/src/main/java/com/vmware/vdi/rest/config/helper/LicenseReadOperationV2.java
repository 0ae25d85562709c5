/*
 * Extends the version 1 license reader so the info model is a LicenseInfoV2, which also reports
 * whether agent auto-upgrade is enabled, copied from the license check result.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.LicenseInfoV2;

/**
 * Responsible for license read operation methods from version v2
 * @param <T> it is the info model
 */
public class LicenseReadOperationV2<T extends LicenseInfoV2> extends LicenseReadOperationV1<T> {

   public LicenseReadOperationV2(LicenseHelper licenseHelper, PermissionHelper permissionHelper) {
      super(licenseHelper, permissionHelper);
   }

   /**
    * The V2 model is needed because postProcessInfo below calls a setter that only LicenseInfoV2
    * has.
    */
   @Override
   protected T createModel() {
      return (T) new LicenseInfoV2();
   }

   @Override
   protected void postProcessInfo(T licenseInfoV1, LicenseCheckResult licenseState) {
      super.postProcessInfo(licenseInfoV1, licenseState);

      // Runs after the version 1 post-processing, which adds nothing of its own.
      licenseInfoV1.setAgentAutoUpgradeEnabled(licenseState.getAgentAutoUpgradeEnabled());
   }

}
