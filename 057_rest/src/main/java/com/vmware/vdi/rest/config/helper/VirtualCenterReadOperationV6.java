/*
 * Adds creation and update timestamps to the V5 vCenter model, copied from the VC record after all
 * earlier versions' fields, including the vSAN status, have been set.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.VirtualCenterInfoV6;
import com.vmware.vdi.rest.external.helper.VirtualSANHelper;

public class VirtualCenterReadOperationV6 <T extends VirtualCenterInfoV6>  extends VirtualCenterReadOperationV5<T> {

   public VirtualCenterReadOperationV6(VDIContext vdiContext,
                                       PermissionHelper permissionHelper,
                                       VirtualSANHelper virtualSANHelper) {
      super(vdiContext, permissionHelper, virtualSANHelper);
   }

   @Override
   protected T createModel() {
      return (T) new VirtualCenterInfoV6();
   }

   @Override
   protected void postProcessInfo(T info, VC vc) {
      super.postProcessInfo(info, vc);
      // Both timestamps pass through unchanged, with no formatting or default.
      info.setCreatedAt(vc.getCreatedAt());
      info.setUpdatedAt(vc.getupdatedAt());
   }
}
