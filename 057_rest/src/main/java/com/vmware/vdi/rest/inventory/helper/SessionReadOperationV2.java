/*
 * Version 2 session reader. The shared base logic fills SessionInfoV2 models, and this subclass
 * adds the session's static GUID when the tracker supplies a usable one.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.inventory.entity.SessionReadOperationContextV1;
import com.vmware.vdi.rest.inventory.model.SessionInfoV2;

public class SessionReadOperationV2<T extends SessionInfoV2, S extends SessionReadOperationContextV1>
      extends AbstractSessionReadOperation<T, S> {

   public SessionReadOperationV2(SettingsHelper settingsHelper,
      PermissionHelper permissionHelper,
      GlobalAssignmentHelper globalAssignmentHelper) {
      super(settingsHelper, permissionHelper, globalAssignmentHelper);
   }

   /**
    * The V2 model is created so that setGuid is available when the version-specific fields are
    * filled.
    */
   @Override
   protected T createModel() {
      return (T) new SessionInfoV2();
   }

   /**
    * Only the static session GUID is copied. A value that RestStringUtils.isBlank rejects leaves
    * the model's guid unset instead of holding a blank string.
    */
   @Override
   protected void populateAPIVersionSpecificFields(T sessionInfo, S context,
      SessionInformation sessionInformation, MachineInformation machineInformation) {
      final String guid = sessionInformation.getStaticSessionGuid();

      // Don't include a GUID if the session information has none.
      if (!RestStringUtils.isBlank(guid)) {
         sessionInfo.setGuid(guid);
      }
   }
}
