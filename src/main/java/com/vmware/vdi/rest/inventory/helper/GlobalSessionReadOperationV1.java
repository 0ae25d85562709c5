/*
 * Version 1 of the global session read operation. The base class runs the query and fills the
 * shared fields, this class supplies plain GlobalSessionInfo models, and the version hook adds
 * nothing.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.inventory.entity.GlobalSessionReadOperationContextV1;
import com.vmware.vdi.rest.inventory.model.GlobalSessionInfo;

import java.util.Map;

public class GlobalSessionReadOperationV1<T extends GlobalSessionInfo, S extends GlobalSessionReadOperationContextV1>
      extends AbstractGlobalSessionReadOperation<T, S> {
   /**
    * Passes every helper to the base class unchanged.
    */
   public GlobalSessionReadOperationV1(GlobalSessionHelper globalSessionHelper, InventoryHelper inventoryHelper,
                                       PermissionHelper permissionHelper, SettingsHelper settingsHelper,
                                       FilterHelper<T> filterHelper) {
      super(globalSessionHelper, inventoryHelper, permissionHelper, settingsHelper, filterHelper);
   }

   @Override
   protected T createModel() {
      // The cast is unchecked. The object is exactly GlobalSessionInfo, so a subclass bound to a
      // richer T must override this method.
      return (T) new GlobalSessionInfo();
   }

   @Override
   protected void populateAPIVersionSpecificFields(T info, Map<String, Object> sessionMap,
                                                   Map<String, MachineInformation> dnToMachineInformationMap, S context) {
      // No specific fields for v1.
   }
}
