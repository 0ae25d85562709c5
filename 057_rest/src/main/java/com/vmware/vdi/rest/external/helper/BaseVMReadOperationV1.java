/*
 * Supplies the V1 base-VM model for the abstract base-VM read operation. createModel returns a
 * plain BaseVMInfo and the per-node hook adds nothing, so V1 results carry no extra per-node
 * fields.
 */
package com.vmware.vdi.rest.external.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.config.helper.SettingsHelper;
import com.vmware.vdi.rest.external.model.BaseVMInfo;
import com.vmware.vdi.rest.external.service.DatacenterService;
import com.vmware.vdi.vcwrapper.InventoryVMNode;

public class BaseVMReadOperationV1<T extends BaseVMInfo> extends AbstractBaseVMReadOperation<T> {

   /**
    * All collaborators are passed unchanged to the abstract base.
    */
   public BaseVMReadOperationV1(PermissionHelper permissionHelper,
                                SettingsHelper settingsHelper,
                                VDIContext vdiContext,
                                DatacenterService datacenterService,
                                FilterHelper filterHelper) {
      super(permissionHelper, settingsHelper, vdiContext, datacenterService, filterHelper);
   }

   @Override
   protected T createModel() {
      // This is an unchecked cast to T; V2 and V3 override this method so the instance matches
      // their narrower T.
      return (T) new BaseVMInfo();
   }

   /**
    * This is the extension point that V2 and V3 fill in.
    */
   @Override
   protected void postProcessInfo(T baseVmInfo, InventoryVMNode inventoryVMNode) {
      // Do Nothing.
   }


}
