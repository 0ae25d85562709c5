/*
 * Builds V2 base-snapshot models that also carry compute-profile data. After the V1 hook runs, the
 * CPU count and cores per socket are read from the snapshot node's VM configuration hardware.
 */
package com.vmware.vdi.rest.external.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.FilterHelper;
import com.vmware.vdi.rest.external.model.BaseSnapshotInfoV2;
import com.vmware.vdi.vcwrapper.InventorySnapshotNode;
import com.vmware.vim25.VirtualHardware;
import com.vmware.vim25.VirtualMachineConfigInfo;

public class BaseSnapshotReadOperationV2<T extends BaseSnapshotInfoV2> extends
              BaseSnapshotReadOperationV1<T> {

   public BaseSnapshotReadOperationV2(VDIContext vdiContext, PermissionHelper permissionHelper,
                                      FilterHelper<BaseSnapshotInfoV2> filterHelper) {
      super(vdiContext, permissionHelper, filterHelper);
   }

   @Override
   protected T createModel() {
      return (T) new BaseSnapshotInfoV2();
   }

   @Override
   protected void postProcessInfo(T vmSnapshotNode, InventorySnapshotNode snapshotNode) {
      // Keeps the V1 processing in the chain before the V2 fields are added.
      super.postProcessInfo(vmSnapshotNode, snapshotNode);
      populateComputeProfileInfo(vmSnapshotNode, snapshotNode);
   }

   private void populateComputeProfileInfo(T vmSnapshotNode, InventorySnapshotNode snapshotNode) {
      VirtualMachineConfigInfo vmConfigInfo = snapshotNode.getConfig();
      // Either the config or its hardware may be null; in that case both CPU fields stay unset and
      // no error is raised.
      if (vmConfigInfo != null) {
         VirtualHardware virtualHardware = vmConfigInfo.getHardware();
         if (virtualHardware != null) {
            // For example, hardware reporting numCPU 4 and 2 cores per socket gives numCPUs 4 and
            // numCoresPerSocket 2.
            vmSnapshotNode.setNumCPUs(virtualHardware.getNumCPU());
            vmSnapshotNode.setNumCoresPerSocket(virtualHardware.getNumCoresPerSocket());
         }
      }
   }
}
