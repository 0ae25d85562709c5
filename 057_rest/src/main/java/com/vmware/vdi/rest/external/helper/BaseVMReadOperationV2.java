/*
 * Builds V2 base-VM models, which add a NIC count. The count is taken from the number of VM
 * networks recorded on the inventory node.
 */
package com.vmware.vdi.rest.external.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.external.model.BaseVMInfoV2;
import com.vmware.vdi.rest.external.service.DatacenterService;
import com.vmware.vdi.vcwrapper.InventoryVMNode;

public class BaseVMReadOperationV2<T extends BaseVMInfoV2> extends BaseVMReadOperationV1<T> {

   public BaseVMReadOperationV2(PermissionHelper permissionHelper, SettingsHelper settingsHelper,
                                VDIContext vdiContext, DatacenterService datacenterService,
                                FilterHelper filterHelper) {
      super(permissionHelper, settingsHelper, vdiContext, datacenterService, filterHelper);
   }

   @Override
   protected T createModel() {
      return (T) new BaseVMInfoV2();
   }

   @Override
   protected void postProcessInfo(T baseVmInfo, InventoryVMNode inventoryVMNode) {
      // The empty V1 hook is skipped; for example, a VM node attached to two VM networks gives
      // numNics 2.
      baseVmInfo.setNumNics(inventoryVMNode.getNumberOfVmNetworks());
   }


}
