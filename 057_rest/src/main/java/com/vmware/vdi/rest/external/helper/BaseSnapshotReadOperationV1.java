/*
 * Supplies the V1 base-snapshot model: createModel returns a plain BaseSnapshotInfo and
 * postProcessInfo adds nothing per node.
 */
package com.vmware.vdi.rest.external.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.external.model.BaseSnapshotInfo;
import com.vmware.vdi.vcwrapper.InventorySnapshotNode;

public class BaseSnapshotReadOperationV1<T extends BaseSnapshotInfo> extends
              AbstractBaseSnapshotReadOperation<T> {

   public BaseSnapshotReadOperationV1(VDIContext vdiContext, PermissionHelper permissionHelper,
                                      FilterHelper filterHelper) {
      super(vdiContext, permissionHelper, filterHelper);
   }

   @Override
   protected T createModel() {
      // This is an unchecked cast to T; subclasses with a narrower T, such as the V2 operation,
      // override this method to return their own model type.
      return (T) new BaseSnapshotInfo();
   }

   /**
    * Left empty on purpose; V2 overrides it and still calls this version first.
    */
   @Override
   protected void postProcessInfo(T vmSnapshotNode, InventorySnapshotNode snapshotNode) {
      // Do Nothing.
   }

}
