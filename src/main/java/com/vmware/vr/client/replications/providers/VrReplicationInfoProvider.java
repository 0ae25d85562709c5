package com.vmware.vr.client.replications.providers;

import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.hms.VirtualMachine;
import com.vmware.vr.client.replications.data.VmReplicationInfo;


/**
 * The outgoing replications of a replication server to a site: VM, group and name of each, read
 * page by page.
 */
public class VrReplicationInfoProvider {
   static final int PAGE_SIZE = 100;

   public Promise<DrDataList<VmReplicationInfo>> getReplicationInfos(HmsService service,
         ManagedObjectReference targetSite) {
      return service.getContent().thenCompose(content -> {
         ReplicationManager manager = service.createStub(content.getReplicationManager());
         return collect(manager, targetSite, service.getGuid(), 0, new DrDataList<>());
      });
   }

   private Promise<DrDataList<VmReplicationInfo>> collect(ReplicationManager manager,
         ManagedObjectReference site, String guid, int start, DrDataList<VmReplicationInfo> into) {
      FuturePromise<ReplicationManager.VmInfoPage> page = new FuturePromise<>();
      manager.getVmInfoPage(site, start, PAGE_SIZE, page);
      return page.thenCompose(p -> {
         VirtualMachine.Info[] vms = p == null || p.vms == null ? new VirtualMachine.Info[0] : p.vms;
         for (VirtualMachine.Info vm : vms) {
            into.add(new VmReplicationInfo(moRef(vm.getVm(), guid), moRef(vm.getGroup(), guid),
                  vm.getVm() == null ? null : vm.getVm().getValue()));
         }
         int next = start + vms.length;
         if (vms.length == 0 || p == null || next >= p.totalCount) {
            return Promises.resolve(into);
         }
         return collect(manager, site, guid, next, into);
      });
   }

   private static MoRefData moRef(ManagedObjectReference ref, String guid) {
      if (ref == null) {
         return null;
      }
      return new MoRefData(ref.getType(), ref.getValue(), ref.getServerGuid() != null ? ref.getServerGuid() : guid);
   }

}
