/*
 * Adds the instant clone debug flag to the V3 vCenter model, copied straight from the VC record
 * after every V1 to V3 field has been filled by the superclass chain.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.VirtualCenterInfoV4;

public class VirtualCenterReadOperationV4<T extends VirtualCenterInfoV4> extends VirtualCenterReadOperationV3<T> {

   public VirtualCenterReadOperationV4(final VDIContext vdiContext,
                                       final PermissionHelper permissionHelper) {
      super(vdiContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      return (T) new VirtualCenterInfoV4();
   }

   @Override
   protected void postProcessInfo(final T info, final VC vc) {
      super.postProcessInfo(info, vc);
       // The flag is copied unchanged from the VC record, with no default applied.
       info.setInstantCloneDebugEnabled(vc.getInstantCloneDebugEnabled());
   }

}
