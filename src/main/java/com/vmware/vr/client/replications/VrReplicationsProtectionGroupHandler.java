/*
 * Finds protection groups for a set of VM references through SRM. It reads the service content,
 * creates a replication manager stub, lists the replication providers, and picks the one whose
 * type is DrReplicationHbrProvider. It then asks that provider for the groups of the requested VMs
 * in the requested direction. A failed provider listing rejects with a localized error, a missing
 * HBR provider gives an empty list, and a failed group query throws a localized exception inside
 * the chain.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.SrmRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.SrmRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.srm.SrmServer;
import com.vmware.srm.client.topology.client.vmomi.availability.srm.SrmService;
import com.vmware.vim.binding.dr.replication.HbrProvider;
import com.vmware.vim.binding.dr.replication.ReplicationManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.data.VrReplicationProtectionGroupData;
import com.vmware.vr.client.replications.data.VrReplicationProtectionGroupRequestData;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server side handler for VrReplicationProtectionGroupRequestData request.
 */
@DrInputType(VrReplicationProtectionGroupRequestData.class)
public class VrReplicationsProtectionGroupHandler implements SrmRequestHandler {
   private static final Logger LOGGER = LoggerFactory
         .getLogger(VrReplicationsProtectionGroupHandler.class);
   /**
    * Matched against each provider reference's type by getHbrProvider.
    */
   private static final String HBR_PROVIDER_TYPE = "DrReplicationHbrProvider";

   @Override
   public Promise<DrDataList<VrReplicationProtectionGroupData>> handle(DrData input,
         SrmRequestContext context) {
      // The request carries the direction and the VM references that are passed unchanged to
      // getGroupsForVms.
      VrReplicationProtectionGroupRequestData requestData = (VrReplicationProtectionGroupRequestData) input;

      SrmService srmService =
            (context.extServer()).service();

      LOGGER.trace("Retrieving protection groups for {} incoming ({}) replications.",
            requestData.isIncoming(), requestData.getVmRefs().length);

      return srmService
            .getContent()
            .thenCompose((sic) -> {
               ReplicationManager replicationManager = (ReplicationManager) srmService
                     .createStub(sic.getReplicationManager());
               // The FuturePromise serves as the call's callback and completes when the remote
               // getReplicationProvider call finishes.
               FuturePromise<ManagedObjectReference[]> fpProviders =
                     new FuturePromise<>();

               replicationManager.getReplicationProvider(fpProviders);

               return fpProviders;
            })
            .materialize()
            .<DrDataList<VrReplicationProtectionGroupData>>thenCompose((fpProvidersResult) -> {
               // materialize follows both the content read and the provider listing, so a failure
               // of either one lands here.
               if (!fpProvidersResult.isSuccessful()) {
                  return Promises.reject(new RuntimeException(
                        ReplicationsL10N.localize("vr.replications.list.srm.cannotGetProviders"),
                        fpProvidersResult.getError()));
               }

               ManagedObjectReference[] providers = fpProvidersResult.getResult();
               // A null or empty provider array skips the search and is treated like a missing HBR
               // provider.
               ManagedObjectReference hbrProviderRef = ArrayUtils.isEmpty(providers)
                     ? null
                     : getHbrProvider(providers);

               if (hbrProviderRef == null) {
                  LOGGER.warn("HbrProvider is not registered in SRM. Protection groups are not available.");
                  // Resolving with an empty list lets the caller build an empty map, so every
                  // replication is shown with null group data instead of an error.
                  return Promises.resolve(new DrDataList<>());
               }

               HbrProvider hbrProvider = (HbrProvider) srmService.createStub(hbrProviderRef);

               FuturePromise<HbrProvider.ProtectedVmGroupPair[]> fpPgPairs =
                     new FuturePromise<>();
               hbrProvider.getGroupsForVms(requestData.getVmRefs(),
                     requestData.isIncoming(),
                     fpPgPairs);

               return fpPgPairs
                     .materialize()
                     .thenApply((pgResult) -> {
                        if (pgResult.isSuccessful()) {
                           // Pairs without a protected VM are dropped, and each remaining pair
                           // becomes one data entry in the order the provider returned.
                           return new DrDataList<>(Arrays.stream(pgResult.getResult())
                                 .filter((pgPair) -> pgPair.protectedVm != null)
                                 .map(VrReplicationProtectionGroupData::new)
                                 .collect(Collectors.toList()));
                        } else {
                           // The throw inside thenApply rejects the returned promise; the list
                           // handler's materialize then records it as the list's error.
                           throw new RuntimeException(
                                 ReplicationsL10N
                                       .localize("vr.replications.list.srm.cannotGetProtectionGroups"),
                                 pgResult.getError());
                        }
                     });
            });
   }

   /**
    * Returns the first provider whose type matches, or null when none does.
    */
   private ManagedObjectReference getHbrProvider(ManagedObjectReference[] replicationProviders) {
      for (ManagedObjectReference provider : replicationProviders) {
         if (HBR_PROVIDER_TYPE.equals(provider.getType())) {
            return provider;
         }
      }

      return null;
   }
}
