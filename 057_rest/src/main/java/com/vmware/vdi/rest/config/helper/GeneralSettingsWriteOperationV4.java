/*
 * Adds the version 4 single sign-on rule: when the machine SSO timeout policy is DISABLED_AFTER,
 * the request must name a discard connection type, which is stored as an integer code. Both
 * overrides run the version 3 logic first and then handle only the discard connection type, in the
 * write step and in the change event.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.common.utils.ChangeDescription;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.entity.SettingsEntityDefinition;
import com.vmware.vdi.rest.config.model.SettingsEnums;
import com.vmware.vdi.rest.config.model.SettingsInfoV4;
import com.vmware.vdi.rest.config.model.SettingsUpdateSpecV4;
import com.vmware.vdi.rest.config.util.SettingsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Responsible for general settings write operation methods from version v4 or more recent
 */
public class GeneralSettingsWriteOperationV4<U extends SettingsUpdateSpecV4.GeneralSettingsUpdateSpecV4, I extends SettingsInfoV4.GeneralSettingsV4>
      extends GeneralSettingsWriteOperationV3<U, I> {

   public GeneralSettingsWriteOperationV4(DefaultDALContext dalContext,
                                          PermissionHelper permissionHelper,
                                          RestEventLogger eventLogger) {
      super(dalContext, permissionHelper, eventLogger);
   }


   /**
    * When the policy is anything other than DISABLED_AFTER, including null, this level writes
    * nothing and the discard connection type key is not set in po.
    */
   @Override
   protected void postProcessForUpdateGeneralSettings(U generalSettingsUpdateSpec, DALObjectStore.DALPartialObject po) {
      super.postProcessForUpdateGeneralSettings(generalSettingsUpdateSpec, po);

      if (generalSettingsUpdateSpec.getMachineSSOTimeoutPolicy() == SettingsEnums.SSOTimeoutPolicy.DISABLED_AFTER) {
         if (generalSettingsUpdateSpec.getSsoDiscardConnectionType() == null) {
            // The payload is rejected after the superclass levels have already written their
            // fields into po. The message arguments name the missing field, the policy field, and
            // the policy value that made the field required.
            throw new BadPayloadException("config.settings.general.update.sso_discard_connection_type.unset.error",
                  new Object[]{
                        "sso_discard_connection_type",
                        "machine_sso_timeout_policy",
                        SettingsEnums.SSOTimeoutPolicy.DISABLED_AFTER});
         }

         // Mapping: INTERNAL is stored as 1, EXTERNAL as 2, and any other non-null value falls
         // through to 3, so any constant without its own branch here is stored as 3.
         if (SettingsEnums.SSODiscardConnectionType.INTERNAL.equals(generalSettingsUpdateSpec.getSsoDiscardConnectionType())) {
            po.set(SettingsEntityDefinition.SSO_DISCARD_CONNECTION_TYPE, 1);
         } else if (SettingsEnums.SSODiscardConnectionType.EXTERNAL.equals(generalSettingsUpdateSpec.getSsoDiscardConnectionType())) {
            po.set(SettingsEntityDefinition.SSO_DISCARD_CONNECTION_TYPE, 2);
         } else {
            po.set(SettingsEntityDefinition.SSO_DISCARD_CONNECTION_TYPE, 3);
         }
      }
   }

   /**
    * The comparison runs whether or not the policy is DISABLED_AFTER, so a change entry may be
    * listed even when the write step stored no discard connection type.
    */
   @Override
   protected void sendGeneralSettingsUpdateEvent(RestEventLogger restEventLogger, I generalSettingsInfo, U generalSettingsUpdateSpec) {
      super.sendGeneralSettingsUpdateEvent(restEventLogger, generalSettingsInfo, generalSettingsUpdateSpec);
      List<ChangeDescription> changes = new ArrayList<>();

      SettingsUtil.addChangeEvent("generalSettings.ssoDiscardConnectionType", generalSettingsInfo.getSsoDiscardConnectionType(), generalSettingsUpdateSpec.getSsoDiscardConnectionType(), changes);

      if (!changes.isEmpty()) {
         restEventLogger.createAndSendEvents(EventType.VLSI_GLOBAL_SETTINGS_UPDATED, changes);
      }
   }
}
