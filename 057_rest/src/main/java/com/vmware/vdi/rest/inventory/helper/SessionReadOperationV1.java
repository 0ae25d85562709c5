/*
 * Version 1 session reader. It hands plain SessionInfo models to AbstractSessionReadOperation and
 * adds no version-specific fields, so its responses carry only what the base class fills in.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.SessionInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.inventory.entity.SessionReadOperationContextV1;
import com.vmware.vdi.rest.inventory.model.SessionInfo;

public class SessionReadOperationV1<T extends SessionInfo, S extends SessionReadOperationContextV1>
      extends AbstractSessionReadOperation<T, S> {

   public SessionReadOperationV1(SettingsHelper settingsHelper,
      PermissionHelper permissionHelper,
      GlobalAssignmentHelper globalAssignmentHelper) {
      super(settingsHelper, permissionHelper, globalAssignmentHelper);

   }

   /**
    * Each session gets a new base SessionInfo, which is then cast to the caller's type T.
    */
   @Override
   protected T createModel() {
      return (T) new SessionInfo();
   }

   /**
    * Version 1 has no extra session fields to copy.
    */
   @Override
   protected void populateAPIVersionSpecificFields(T sessionInfo, S context,
      SessionInformation sessionInformation, MachineInformation machineInformation) {

      // No-op
   }
}
