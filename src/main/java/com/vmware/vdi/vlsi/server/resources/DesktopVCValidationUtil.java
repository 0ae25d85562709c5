package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageSnapshotId;
import com.vmware.vdi.vlsi.binding.vdi.entity.BaseImageVmId;
import com.vmware.vdi.vlsi.binding.vdi.entity.DatacenterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.HostOrClusterId;
import com.vmware.vdi.vlsi.binding.vdi.entity.ResourcePoolId;
import com.vmware.vdi.vlsi.binding.vdi.entity.VmFolderId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.VirtualCenterProvisioningData;
import com.vmware.vdi.vlsi.server.entity.BaseImageSnapshotIdX;
import com.vmware.vdi.vlsi.server.entity.BaseImageVmIdX;
import com.vmware.vdi.vlsi.server.entity.DatacenterIdX;
import com.vmware.vdi.vlsi.server.entity.HostOrClusterIdX;
import com.vmware.vdi.vlsi.server.entity.ResourcePoolIdX;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;
import com.vmware.vdi.vlsi.server.entity.VmFolderIdX;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * Checks a linked-clone desktop's provisioning data against its virtual center (the virtual
 * center cache): the parts the caller asks for must be given and belong to the virtual center;
 * the base image VM must be a VM of it, not a template, with a vGPU profile when the desktop uses
 * GRID vGPUs; the snapshot must be one of that VM. A refused part is an InvalidArgument naming it.
 */
public class DesktopVCValidationUtil {

   private final VirtualCenterIdX virtualCenter;

   public DesktopVCValidationUtil(VirtualCenterIdX virtualCenter) {
      this.virtualCenter = virtualCenter;
   }

   /**
    * @param forNewDesktop the data is a new desktop's: its datacenter must be given
    * @param enableGRIDvGPUs the desktop's machines use GRID vGPUs
    */
   public void validateLinkedCloneProvisioningData(VirtualCenterProvisioningData data, boolean forNewDesktop,
         boolean enableGRIDvGPUs, boolean validateParentVm, boolean validateSnapshot, boolean validateVmFolder,
         boolean validateHostOrCluster, boolean validateResourcePool) {
      validate(virtualCenter, data.datacenter, data.parentVm, data.snapshot, data.vmFolder, data.hostOrCluster,
            data.resourcePool, forNewDesktop, enableGRIDvGPUs, validateParentVm, validateSnapshot, validateVmFolder,
            validateHostOrCluster, validateResourcePool);
   }

   /** The checks, shared with FarmVCValidationUtil. */
   static void validate(VirtualCenterIdX vc, DatacenterId datacenter, BaseImageVmId parentVm,
         BaseImageSnapshotId snapshot, VmFolderId vmFolder, HostOrClusterId hostOrCluster, ResourcePoolId resourcePool, boolean forNew, boolean enableGRIDvGPUs,
         boolean validateParentVm, boolean validateSnapshot, boolean validateVmFolder, boolean validateHostOrCluster,
         boolean validateResourcePool) {
      if (forNew) {
         requireInVc(vc, "datacenter", datacenter == null ? null : new DatacenterIdX(datacenter).getVirtualCenterId());
      }
      if (validateVmFolder) {
         requireInVc(vc, "vmFolder", vmFolder == null ? null : new VmFolderIdX(vmFolder).getVirtualCenterId());
      }
      if (validateHostOrCluster) {
         requireInVc(vc, "hostOrCluster", hostOrCluster == null ? null : new HostOrClusterIdX(hostOrCluster).getVirtualCenterId());
      }
      if (validateResourcePool) {
         requireInVc(vc, "resourcePool", resourcePool == null ? null : new ResourcePoolIdX(resourcePool).getVirtualCenterId());
      }
      BaseImageVmIdX vmIdX = parentVm == null ? null : new BaseImageVmIdX(parentVm);
      if (validateParentVm) {
         requireInVc(vc, "parentVm", vmIdX == null ? null : vmIdX.getVirtualCenterId());
         CachedVirtualMachine vm;
         try {
            vm = CachedVirtualMachine.get(vc.getInternalId(), vmIdX.getVmMoid());
         } catch (NotInCacheException e) {
            vm = null;
         }
         if (vm == null) {
            throw FaultUtil.createInvalidArgument("parentVm", "The base image VM is not a VM of the virtual center.");
         }
         if (Boolean.TRUE.equals(vm.getConfigTemplate())) {
            throw FaultUtil.createInvalidArgument("parentVm", "The base image VM is a template.");
         }
         if (enableGRIDvGPUs && StringUtils.isEmpty(vm.getPCIPassthroughVgpu())) {
            throw FaultUtil.createInvalidArgument("parentVm",
                  "The desktop uses GRID vGPUs but the base image VM has no vGPU profile.");
         }
      }
      if (validateSnapshot) {
         BaseImageSnapshotIdX snapshotIdX = snapshot == null ? null : new BaseImageSnapshotIdX(snapshot);
         requireInVc(vc, "snapshot", snapshotIdX == null ? null : snapshotIdX.getVirtualCenterId());
         if (vmIdX != null && !StringUtils.equals(vmIdX.getVmMoid(), snapshotIdX.getBaseImageVmId().getVmMoid())) {
            throw FaultUtil.createInvalidArgument("snapshot", "The snapshot is not one of the base image VM.");
         }
      }
   }

   private static void requireInVc(VirtualCenterIdX vc, String member, VirtualCenterIdX memberVc) {
      if (memberVc == null) {
         throw FaultUtil.createInvalidArgument(member, "A null value is invalid.");
      }
      if (!StringUtils.equals(vc.getInternalId(), memberVc.getInternalId())) {
         throw FaultUtil.createInvalidArgument(member, "It is not in the virtual center of the desktop or farm.");
      }
   }
}
