package com.vmware.vr.client.replications.recovery;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.VirtualMachineExtendedInfo;
import com.vmware.vr.client.replications.data.DetachableVmDisk;
import com.vmware.vr.client.replications.data.DiskState;

import java.util.Arrays;
import java.util.stream.Stream;

/**
 * Returns the VM disks of a VM to be recovered.
 * The discs are calculated as follows:
 *   * if a disc key is part of the excluded disks, it is returned as unresolved.
 *   * if a disc key is part of the disks' list, it is returned as replicated.
 */
@DrInputType(MoRefData.class)
public class RecoverVmGetVmDisksHandler implements HmsRequestHandler {

   @Override
   public Promise<DrDataList<DetachableVmDisk>> handle(DrData input, HmsRequestContext context) {
      MoRefData groupRef = (MoRefData) input;
      // The HMS server is picked by the group's server GUID, and the group stub is created on that
      // server.
      return (context.view()).getHmsBy(groupRef.getServerGuid())
            .thenApply(hmsServer -> (Group) (hmsServer.service()).createStub(groupRef))
            .thenCompose(this::getVmDisks)
            .thenApply(Arrays::asList)
            .thenApply(DrDataList::new);
   }

   private Promise<DetachableVmDisk[]> getVmDisks(Group group) {
      FuturePromise<Group.ExtendedInfo> groupExtendedInfoPromise = new FuturePromise();
      group.getExtendedInfo(groupExtendedInfoPromise);
      return groupExtendedInfoPromise
            .thenApply(groupInfo -> {
               // An empty VM list yields an empty array. Only the first VM is read, so any further
               // VMs in the group are ignored.
               if (groupInfo.getVm().length < 1) {
                  // Here we expect one VM only.
                  return new DetachableVmDisk[] {};
               }

               // Extracting virtual machine extended info for the only vm in the group
               return createVmDisks(groupInfo.getVm()[0]);
            });
   }

   /**
    * Excluded disks come first as UNRESOLVED and replicated disks follow as REPLICATED. A null
    * array on either side adds nothing. For example, two excluded keys and three disks give five
    * entries, with the two excluded ones first.
    */
   private DetachableVmDisk[] createVmDisks(VirtualMachineExtendedInfo vmInfo) {
      MoRefData vmRef = new MoRefData(vmInfo.getVm());
      Stream<DetachableVmDisk> excludedDisksStream = vmInfo.getExcludedDisks() != null
            ? Arrays.stream(vmInfo.getExcludedDisks())
            .mapToObj(diskKey -> new DetachableVmDisk(vmRef, diskKey, DiskState.UNRESOLVED))
            : Arrays.stream(new DetachableVmDisk[] {});

      Stream<DetachableVmDisk> replicatedDiskStream = vmInfo.getDisks() != null
            ? Arrays.stream(vmInfo.getDisks())
            .map(disk -> new DetachableVmDisk(vmRef, disk.getDeviceKey(), DiskState.REPLICATED))
            : Arrays.stream(new DetachableVmDisk[] {});

      return Stream.concat(excludedDisksStream, replicatedDiskStream)
            .toArray(DetachableVmDisk[]::new);
   }
}
