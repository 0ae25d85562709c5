/*
 * Resolves the target site of the replication group that contains a VM. It chains these steps: the
 * source HMS is chosen by the VM's VC GUID, the replication manager finds the VM's group, and the
 * group's tabular info names the target site. For a VC target site, the source HMS's pairing for
 * that VC supplies the returned id. A missing group or a non-VC target fails the promise with a
 * localized message.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.GroupKeyedValue;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.hms.ReplicationTabularInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.sites.inventory.data.TargetSiteInfo;
import com.vmware.vr.client.sites.inventory.data.TargetSiteType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An implementation of {@link FreeRequestHandler} for data of type {@link TargetSiteInfo}.
 * <p>
 * The handler gets information about the target site of the replication group of the given VM.
 * <p>
 * Input data: reference to the replicated VM.
 */
@DrInputType(MoRefData.class)
public class TargetSiteInfoDataHandler implements FreeRequestHandler {

   private static final Logger LOGGER = LoggerFactory.getLogger(TargetSiteInfoDataHandler.class);

   @Override
   public Promise<TargetSiteInfo> handle(DrData input, FreeRequestContext context) {
      // The input must be a MoRefData, and its server GUID selects the source HMS.
      MoRefData vmRef = (MoRefData) input;
      String sourceVcGuid = vmRef.getServerGuid();

      LOGGER.trace("Trying to get {} replication target site type.", vmRef);

      HmsServersView view = (HmsServersView) context.view();

      return view.getHmsByVcGuid(sourceVcGuid)
         .thenCompose(sourceHms -> {
            HmsService hmsService = sourceHms.service();

            return hmsService.getContent()
               .thenCompose(sic -> {
                  // Only the one VM is queried, so the later stage reads the group from index 0 of
                  // the result.
                  MoRefData[] vms = new MoRefData[]{vmRef};
                  ReplicationManager replicationManager =
                     hmsService.createStub(sic.getReplicationManager());
                  FuturePromise<GroupKeyedValue[]> fpGroups = new FuturePromise<>();
                  replicationManager.findReplicationGroup(vms, fpGroups);
                  return fpGroups;
               })
               .thenCompose(groupKvs -> {
                  // If group destroyed.
                  if (groupKvs[0].getValue() == null) {
                     // A null group ref means the VM has no live replication group. Throwing fails
                     // the chain with the localized message.
                     throw new RuntimeException(
                        ReplicationsL10N.localize("vr.primary.group.destroyed"));
                  }

                  ManagedObjectReference groupRef = groupKvs[0].getValue();
                  // The group stub is created from the ref that the replication manager returned.
                  return hmsService.getContent().thenApply(sic -> (Group) hmsService.createStub(groupRef));
               })
               .thenCompose(group -> {
                  TargetSiteInfo info = new TargetSiteInfo();
                  // The type is set to VC before the target is inspected, because only a VC target
                  // site leads to a returned result.
                  info.setType(TargetSiteType.VC);
                  FuturePromise<ReplicationTabularInfo> tabularInfoPromise = new FuturePromise<>();
                  group.getTabularInfo(tabularInfoPromise);
                  return tabularInfoPromise.thenCompose(tabularInfo -> {
                     ReplicationTabularInfo.Site targetSite = tabularInfo.targetSite;
                     // Any target site that is not a VC site rejects the promise instead of
                     // returning partial info.
                     if (targetSite instanceof ReplicationTabularInfo.VcSite) {
                        return sourceHms
                           .getPairBy(((ReplicationTabularInfo.VcSite) targetSite)
                              .getVc().getServerGuid())
                           .thenApply(pairSetup -> {
                              // The id is the pair VC GUID from the source HMS's pair setup, which
                              // is looked up by the target VC's server GUID.
                              info.setId(pairSetup.pairVcGuid());
                              return info;
                           });
                     } else {
                        return Promises.reject(new RuntimeException(
                           ReplicationsL10N.localize("vr.targetSiteInfo.unknownSiteType")));
                     }
                  });
               });
         });
   }
}
