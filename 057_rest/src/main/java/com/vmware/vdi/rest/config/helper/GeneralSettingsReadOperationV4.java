/*
 * Adds the SSO discard connection type to the V4 general settings model. After the V3 chain runs,
 * the stored integer code is mapped to an enum, but only when desktop SSO is set to be disabled
 * after a positive number of minutes.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.PreLogonSettingsInfo;
import com.vmware.vdi.rest.config.model.SettingsEnums;
import com.vmware.vdi.rest.config.model.SettingsInfoV4;

public class GeneralSettingsReadOperationV4<T extends SettingsInfoV4.GeneralSettingsV4, U extends PreLogonSettingsInfo> extends
      GeneralSettingsReadOperationV3<T, U> {

   public GeneralSettingsReadOperationV4(DefaultDALContext dalContext,
         PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      return (T) new SettingsInfoV4.GeneralSettingsV4();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      super.postProcessInfo(info, po);
      int ssoDisabledAfterMinutes = (Integer) po
            .get(SettingsEntityDefinition.DESKTOP_SSO_DISABLE_AFTER_MINUTES);
      // With a timeout of zero or less the discard type is not set at all, leaving whatever
      // GeneralSettingsV4 holds after construction.
      if (ssoDisabledAfterMinutes > 0) {
         int ssoDiscardConnectionType = (Integer) po
               .get(SettingsEntityDefinition.SSO_DISCARD_CONNECTION_TYPE);
         // Stored code 1 maps to INTERNAL and 2 to EXTERNAL; any other value, such as 0 or 3,
         // falls to BOTH.
         if (ssoDiscardConnectionType == 1) {
            info.setSsoDiscardConnectionType(SettingsEnums.SSODiscardConnectionType.INTERNAL);
         } else if (ssoDiscardConnectionType == 2) {
            info.setSsoDiscardConnectionType(SettingsEnums.SSODiscardConnectionType.EXTERNAL);
         } else {
            info.setSsoDiscardConnectionType(SettingsEnums.SSODiscardConnectionType.BOTH);
         }
      }
   }

}
