/*
 * Lists the MPIT instances of a replication group from the HMS server of the request context and
 * maps each one to a VrReplicationInstance. handle casts the input to a group reference and takes
 * the HMS service from the context. getMpitInstances first reads the service content to find the
 * replica manager, then asks it for the group's instances, and convertToReplicationInstance copies
 * the transfer data of each. The resulting list is wrapped in a DrDataList for the response.
 */
package com.vmware.vr.client.replications.recovery;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.GroupInstance;
import com.vmware.vim.binding.hms.ReplicaManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.data.VrReplicationInstance;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler class returns the list of MPIT instances.
 */
@DrInputType(MoRefData.class)
public class RecoverVmGetMpitInstancesHandler implements HmsRequestHandler {

   private static final Logger LOGGER = LoggerFactory.getLogger(RecoverVmGetMpitInstancesHandler.class);

   /**
    * Handles request to obtain the list of MPIT instances.
    *
    * @param input the selected VM
    * @param context HMS request context
    * @return the list of MPIT instances
    */
   @Override public Promise<DrDataList<VrReplicationInstance>> handle(DrData input,
         HmsRequestContext context) {
      MoRefData groupRef = (MoRefData) input;
      // The service comes from the context's extension server; the group reference's server GUID
      // plays no part in choosing it.
      HmsService hmsService = (context.extServer()).service();
      return getMpitInstances(hmsService, groupRef).thenApply(DrDataList::new);
   }

   private Promise<List<VrReplicationInstance>> getMpitInstances(HmsService hmsService,
         ManagedObjectReference peerGroupRef) {
      // Service content is read on every request to obtain the replica manager reference before
      // the stub can be built.
      return hmsService.getContent().thenCompose(sic -> {
         ReplicaManager replicaManager =
               (ReplicaManager) hmsService
                     .createStub(sic.getReplicaManager());
         FuturePromise<GroupInstance[]> fp = new FuturePromise();
         LOGGER.trace("Attempting to retrieve replication instances of VM: {}", peerGroupRef);
         replicaManager.findGroupInstances(peerGroupRef, fp);
         return fp.thenApply(groupInstances -> {
            // A null or empty array from the server yields an empty list, never null.
            if (groupInstances == null || groupInstances.length == 0) {
               return Collections.<VrReplicationInstance>emptyList();
            }
            return Stream.of(groupInstances)
                  .map(this::convertToReplicationInstance)
                  .collect(Collectors.toList());
         });
      });
   }

   /**
    * Copies transfer seconds as duration, transfer bytes as size, the id, and the getTime() value
    * of the transfer start time as the sync point.
    */
   private VrReplicationInstance convertToReplicationInstance(GroupInstance groupInstance) {
      VrReplicationInstance replicationInstance = new VrReplicationInstance();
      replicationInstance.setDuration(groupInstance.getTransferSeconds());
      replicationInstance.setSize(groupInstance.getTransferBytes());
      replicationInstance.setId(groupInstance.getId());
      replicationInstance.setSyncPoint(groupInstance.getTransferStartTime().getTime());
      return replicationInstance;
   }
}
