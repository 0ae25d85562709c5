/*
 * Adds the disconnect warning time and message, the disconnect message and the password policy
 * error message to the general settings model. createModel yields
 * SettingsInfoV6.GeneralSettingsV5, and postProcessInfo extends the V4 chain.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.PreLogonSettingsInfo;
import com.vmware.vdi.rest.config.model.SettingsInfoV6;

public class GeneralSettingsReadOperationV5<T extends SettingsInfoV6.GeneralSettingsV5 , U extends PreLogonSettingsInfo>
      extends GeneralSettingsReadOperationV4<T, U> {

   public GeneralSettingsReadOperationV5(DefaultDALContext dalContext,
         PermissionHelper permissionHelper) {
      super(dalContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      return (T) new SettingsInfoV6.GeneralSettingsV5();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po) {
      super.postProcessInfo(info, po);

      // The store keeps the warning time in seconds while the model takes minutes. Integer
      // division truncates, so 90 seconds reads as 1 and 59 as 0.
      info.setDisconnectWarningTime((Integer) po
            .get(SettingsEntityDefinition.DISCONNECT_WARNING_TIME_SECONDS)
            / 60);

      info.setDisconnectWarningMessage((String) po
            .get(SettingsEntityDefinition.DISCONNECT_WARNING_MESSAGE));

      info.setDisconnectMessage((String) po
            .get(SettingsEntityDefinition.DISCONNECT_MESSAGE));

      info.setPasswordPolicyErrorMessage((String) po
            .get(SettingsEntityDefinition.PASSWORD_POLICY_ERROR_MESSAGE));
   }
}
