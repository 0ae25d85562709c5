/*
 * Base vCenter read operation that builds plain VirtualCenterInfo models and adds no fields of its
 * own; its single-item lookup returns null, and V3 below overrides it with a real lookup.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.VirtualCenterInfo;

public class VirtualCenterReadOperationV1<T extends VirtualCenterInfo> extends AbstractVirtualCenterReadOperation<T> {

   public VirtualCenterReadOperationV1(VDIContext vdiContext, PermissionHelper permissionHelper) {
      super(vdiContext, permissionHelper);
   }

   @Override
   protected T createModel() {
      // Unchecked cast, so each later version overrides this to create its own model type.
      return (T) new VirtualCenterInfo();
   }

   @Override
   protected void postProcessInfo(T info, VC vc) {
      // no additional processing needed in V1
   }

   @Override
   public T getVirtualCenterInfo(String id) {
      // Returns null for every id without reading any vCenter.
      return null;
   }
}
