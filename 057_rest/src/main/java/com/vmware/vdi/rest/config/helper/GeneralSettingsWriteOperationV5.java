/*
 * Adds the version 5 disconnect warning and password-policy message fields to the general-settings
 * update. The write step converts the warning time from minutes to seconds and skips the three
 * disconnect fields when the spec leaves them null, so those keys are not written. The audit step
 * compares the same four fields with the current info and sends one event if any change entry is
 * produced. Both overrides run the version 4 logic first.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.ChangeDescription;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.SettingsInfoV6;
import com.vmware.vdi.rest.config.model.SettingsUpdateSpecV5;
import com.vmware.vdi.rest.config.util.SettingsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for general settings write operation methods from version v5 or more recent
 */
public class GeneralSettingsWriteOperationV5<U extends SettingsUpdateSpecV5.GeneralSettingsUpdateSpecV5, I extends SettingsInfoV6.GeneralSettingsV5>
      extends GeneralSettingsWriteOperationV4<U, I> {

   public GeneralSettingsWriteOperationV5(DefaultDALContext dalContext,
                                          PermissionHelper permissionHelper,
                                          RestEventLogger eventLogger) {
      super(dalContext, permissionHelper, eventLogger);
   }

   @Override
   protected void postProcessForUpdateGeneralSettings(U generalSettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
      super.postProcessForUpdateGeneralSettings(generalSettingsUpdateSpec, po);

      // warning time is given in minutes and stored in seconds
      if (generalSettingsUpdateSpec.getDisconnectWarningTime() != null) {
         // Example: a warning time of 5 becomes 300. The product is computed in int, so values
         // above 35,791,394 minutes exceed the int range and wrap.
         po.set(SettingsEntityDefinition.DISCONNECT_WARNING_TIME_SECONDS,
               generalSettingsUpdateSpec.getDisconnectWarningTime().intValue() * 60);
      }

      if (generalSettingsUpdateSpec.getDisconnectMessage() != null) {
         po.set(SettingsEntityDefinition.DISCONNECT_MESSAGE,
               generalSettingsUpdateSpec.getDisconnectMessage());
      }

      if (generalSettingsUpdateSpec.getDisconnectWarningMessage() != null) {
         po.set(SettingsEntityDefinition.DISCONNECT_WARNING_MESSAGE,
               generalSettingsUpdateSpec.getDisconnectWarningMessage());
      }

      // Unlike the three disconnect fields, the password policy error message is written without a
      // null check, so a null in the spec is passed to po.set as is.
      po.set(SettingsEntityDefinition.PASSWORD_POLICY_ERROR_MESSAGE,
            generalSettingsUpdateSpec.getPasswordPolicyErrorMessage());
   }

   /**
    * Collects changes for the four version 5 fields into its own list, separate from anything the
    * superclass levels send.
    */
   @Override
   protected void sendGeneralSettingsUpdateEvent(RestEventLogger restEventLogger, I generalSettingsInfo, U generalSettingsUpdateSpec) {
      super.sendGeneralSettingsUpdateEvent(restEventLogger, generalSettingsInfo, generalSettingsUpdateSpec);
      List<ChangeDescription> changes = new ArrayList<>();

      // Null spec values reach the comparison here even though the write step skipped them; what
      // is recorded for them is decided inside SettingsUtil.addChangeEvent.
      SettingsUtil.addChangeEvent("generalSettings.disconnectWarningTime", generalSettingsInfo.getDisconnectWarningTime(), generalSettingsUpdateSpec.getDisconnectWarningTime(), changes);

      SettingsUtil.addChangeEvent("generalSettings.disconnectWarningMessage", generalSettingsInfo.getDisconnectWarningMessage(), generalSettingsUpdateSpec.getDisconnectWarningMessage(), changes);

      SettingsUtil.addChangeEvent("generalSettings.disconnectMessage", generalSettingsInfo.getDisconnectMessage(), generalSettingsUpdateSpec.getDisconnectMessage(), changes);

      SettingsUtil.addChangeEvent("generalSettings.passwordPolicyErrorMessage", generalSettingsInfo.getPasswordPolicyErrorMessage(), generalSettingsUpdateSpec.getPasswordPolicyErrorMessage(), changes);

      // An empty list means this level sends no event.
      if (!changes.isEmpty()) {
         restEventLogger.createAndSendEvents(EventType.VLSI_GLOBAL_SETTINGS_UPDATED, changes);
      }
   }
}
