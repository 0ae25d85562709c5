package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.LicenseInfo;

/**
 * Responsible for license read operation methods from version v1
 * @param <T> it is the info model
 */
public class LicenseReadOperationV1<T extends LicenseInfo> extends AbstractLicenseReadOperation<T> {

   public LicenseReadOperationV1(LicenseHelper licenseHelper, PermissionHelper permissionHelper) {
      super(licenseHelper, permissionHelper);
   }

   /**
    * The cast is unchecked. LicenseReadOperationV2 overrides this method so that its narrower T
    * holds, and any further subtype must do the same.
    */
   @Override
   protected T createModel() {
      return (T) new LicenseInfo();
   }

   @Override
   protected void postProcessInfo(T licenseInfo, LicenseCheckResult licenseState) {
      // empty implementation, later versions add their own post-processing
   }

}
