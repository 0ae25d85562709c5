/*
 * Builds V3 base-VM models, which add creation and update times on top of the V2 NIC count. Each
 * timestamp is copied only when the inventory node has one.
 */
package com.vmware.vdi.rest.external.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.external.model.BaseVMInfoV3;
import com.vmware.vdi.rest.external.service.DatacenterService;
import com.vmware.vdi.vcwrapper.InventoryVMNode;

public class BaseVMReadOperationV3<T extends BaseVMInfoV3> extends BaseVMReadOperationV2<T> {

   public BaseVMReadOperationV3(PermissionHelper permissionHelper, SettingsHelper settingsHelper,
                                VDIContext vdiContext, DatacenterService datacenterService,
                                FilterHelper<T> filterHelper) {
      super(permissionHelper, settingsHelper, vdiContext, datacenterService, filterHelper);
   }

   @Override
   protected T createModel() {
      return (T) new BaseVMInfoV3();
   }

   @Override
   protected void postProcessInfo(T baseVmInfo, InventoryVMNode inventoryVMNode) {
      // Runs the V2 hook first so V3 results still get the NIC count.
      super.postProcessInfo(baseVmInfo, inventoryVMNode);

      // A missing create time leaves createdAt unset instead of failing on a null.
      if (inventoryVMNode.getCreateTime() != null) {
         baseVmInfo.setCreatedAt(inventoryVMNode.getCreateTime().getTime());
      }

      // A missing update time is handled the same way and leaves updatedAt unset.
      if (inventoryVMNode.getUpdateTime() != null) {
         baseVmInfo.setUpdatedAt(inventoryVMNode.getUpdateTime().getTime());
      }

   }

}
