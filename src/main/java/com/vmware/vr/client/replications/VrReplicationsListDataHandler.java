/*
 * Builds the replication list for one site pair: it asks the HMS service for its version, fetches
 * tabular replication info through the provider, and turns each entry into a list item that may
 * carry protection group data. The version check's compatibility flag is stored on each list and
 * passed to each item. When the local and paired vCenter guids match (the ROBO case), both
 * directions are fetched at once and the results are merged. Otherwise only the requested
 * direction is fetched, and protection groups are looked up by dispatching a second request, but
 * only when SRM is available. A failed replication fetch rejects the result, while a failed
 * protection group lookup is stored as an error on the result.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.infrastructure.exceptions.ExceptionUtil;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrFaultImpl;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.impl.vmomi.version.VersionUtils;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.ReplicationTabularInfo;
import com.vmware.vim.binding.hms.version.internal.version14;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vr.client.replications.data.VrReplicationListData;
import com.vmware.vr.client.replications.data.VrReplicationListItemData;
import com.vmware.vr.client.replications.data.VrReplicationProtectionGroupData;
import com.vmware.vr.client.replications.data.VrReplicationProtectionGroupRequestData;
import com.vmware.vr.client.replications.data.VrReplicationsListRequestData;
import com.vmware.vr.client.replications.providers.VrReplicationsProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Server side handler for VrReplicationListData request.
 */
@DrInputType(VrReplicationsListRequestData.class)
public class VrReplicationsListDataHandler implements HmsRequestHandler {
   private static final Logger LOGGER = LoggerFactory
         .getLogger(VrReplicationsListDataHandler.class);
   /**
    * Status value that marks an outgoing ROBO replication as a candidate for the orphan check; all
    * other statuses are dropped before any peer lookup.
    */
   private static final String ERROR_STATE = "error";

   /**
    * One provider per handler instance; it both fetches the tabular infos and fills each list
    * item.
    */
   private final VrReplicationsProvider replicationsProvider = new VrReplicationsProvider();

   @Override
   public Promise<VrReplicationListData> handle(DrData input, HmsRequestContext context) {
      // The cast comes before the null check, so a null input passes the cast and is then rejected
      // by Validate with an IllegalArgumentException.
      VrReplicationsListRequestData requestData = (VrReplicationsListRequestData) input;
      Validate.notNull(requestData, "requestData");

      LOGGER.trace("Loading {} replications for local site {} and remote site{}.",
            requestData.isIncoming() ? "incoming" : "outgoing",
            context.extServer().vc().guid(),
            context.pairSetup().pairVcGuid());

      HmsService service = (context.extServer()).service();
      // The version14 reference is resolved before the remote version call, so a missing mapping
      // fails fast instead of inside the promise chain.
      EvdatixVersion v14 = VersionUtils.getHmsEvdatixVersion(version14.class);
      Validate.notNull(v14, "hms version14");

      return service.getVersion()
            .thenApply((currentVersion) -> currentVersion.isCompatible(v14))
            .thenCompose((isV14Compatible) -> {
               // Equal guids mean the local and paired site are the same vCenter, so incoming and
               // outgoing replications both live here and are merged by getRoboReplications.
               boolean isRobo = Objects.equals(context.extServer().vc().guid(),
                     context.pairSetup().pairVcGuid());
               if (isRobo) {
                  return getRoboReplications(context, isV14Compatible,
                        requestData.isSrmAvailable());
               } else {
                  return getReplications(context, requestData.isIncoming(), isV14Compatible,
                        requestData.isSrmAvailable());
               }
            });
   }

   private Promise<VrReplicationListData> getReplications(
         HmsRequestContext context,
         boolean isIncoming,
         boolean isV14Compatible,
         boolean isSrmAvailable) {
      // A fetch failure goes through logAndThrow, which replaces it with a localized runtime
      // exception, so the caller gets a rejection rather than a partial list.
      return replicationsProvider
            .getReplications(
                  context.extServer(),
                  isIncoming,
                  replicationsProvider.getSiteFilteringSpec(
                        context.pairSetup().pairServerName(), isIncoming),
                  100000)
            .onError(this::logAndThrow)
            .thenCompose((tabularInfos) -> populateAllGroups(context, isIncoming, tabularInfos,
                  false, isV14Compatible, isSrmAvailable));
   }

   /**
    * The two fetches are started independently and joined with thenCombine. Outgoing infos keep
    * only orphans, and incoming infos are populated with isRobo set, so neither side dispatches a
    * protection group lookup.
    */
   private Promise<VrReplicationListData> getRoboReplications(
         HmsRequestContext context,
         boolean isV14Compatible,
         boolean isSrmAvailable) {
      LOGGER.trace("Retrieving ROBO replications.");

      Promise<VrReplicationListData> primaryOrphanGroupsPromise = replicationsProvider
            .getReplications(
                  context.extServer(),
                  false,
                  replicationsProvider.getSiteFilteringSpec(
                        context.pairSetup().pairServerName(), false),
                  100000)
            .onError(this::logAndThrow)
            .thenCompose(
                  (tabInfos) -> populateOrphanGroups(tabInfos, context, isV14Compatible,
                        isSrmAvailable));

      Promise<VrReplicationListData> secondaryGroupsPromise = replicationsProvider
            .getReplications(
                  context.extServer(),
                  true,
                  replicationsProvider.getSiteFilteringSpec(
                        context.pairSetup().pairServerName(), true),
                  100000)
            .onError(this::logAndThrow)
            .thenCompose(
                  (tabInfos) -> populateAllGroups(context, true, tabInfos, true,
                        isV14Compatible, isSrmAvailable));

      return primaryOrphanGroupsPromise.thenCombine(secondaryGroupsPromise,
            (primaryOrphanGroups, secondaryGroups) -> {
               LOGGER.trace(
                     "Retrieved {} orphaned primary groups and {} secondary groups.",
                     primaryOrphanGroups.getReplications().size(),
                     secondaryGroups.getReplications().size());
               // Orphans are appended to the incoming list, which becomes the result, so its flag
               // and error fields are the ones returned; for example, 3 incoming items plus 2
               // orphans give 5 items.
               secondaryGroups.getReplications().addAll(primaryOrphanGroups.getReplications());
               return secondaryGroups;
            });
   }

   /**
    * Keeps only "error" entries, and for each one resolves either the entry or null through
    * removeNonOrphan before dropping the nulls. For example, 4 outgoing infos with 2 in error, one
    * of which has a reachable peer, leave 1 orphan, which is populated as outgoing without
    * protection groups.
    */
   private Promise<VrReplicationListData> populateOrphanGroups(
         ReplicationTabularInfo[] repInfoArray,
         HmsRequestContext context,
         boolean isV14Compatible,
         boolean isSrmAvailable) {
      HmsService hmsService = (context.extServer()).service();

      return Streams.from(Arrays.asList(repInfoArray))
            .filter((info) -> ERROR_STATE.equals(info.getStatus()))
            .flatMap((tabInfo) -> removeNonOrphan(hmsService, tabInfo))
            .filter(Objects::nonNull)
            .collect()
            .thenCompose(
                  (orphanedInfos) -> populateAllGroups(context, false,
                        orphanedInfos.toArray(new ReplicationTabularInfo[0]), true,
                        isV14Compatible, isSrmAvailable));
   }

   private Promise<VrReplicationListData> populateAllGroups(
         HmsRequestContext context,
         boolean isIncoming,
         ReplicationTabularInfo[] repInfoArray,
         boolean isRobo,
         boolean isV14Compatible,
         boolean isSrmAvailable) {
      LOGGER.trace("PopulateAll called with incoming ({}) for {} tabular infos.", isIncoming,
            ArrayUtils.isNotEmpty(repInfoArray) ? repInfoArray.length : 0);

      // A null or empty array returns a fresh list with neither the compatibility flag nor the
      // replications set.
      if (ArrayUtils.isEmpty(repInfoArray)) {
         return Promises.resolve(new VrReplicationListData());
      }

      VrReplicationListData items = new VrReplicationListData();
      items.setV14Compatible(isV14Compatible);

      // In both the ROBO and the no-SRM branch, each item is built with null protection group data
      // and the promise resolves at once.
      if (isRobo) {
         LOGGER.info("ROBO replications - no protection groups.");
         items.setReplications(Arrays.stream(repInfoArray)
               .map((tabInfo) -> populateListItemData(tabInfo, null, isV14Compatible))
               .collect(Collectors.toList()));
         return Promises.resolve(items);
      } else if (!isSrmAvailable) {
         LOGGER.info("SRM is not available/registered - protection groups not available.");
         items.setReplications(Arrays.stream(repInfoArray)
               .map((tabInfo) -> populateListItemData(tabInfo, null, isV14Compatible))
               .collect(Collectors.toList()));
         return Promises.resolve(items);
      } else {
         // The lookup goes to the handler registered for this name. materialize turns a failure
         // into a result, so a failed lookup sets the error and leaves the replications unset
         // instead of rejecting.
         return context.<DrDataList<VrReplicationProtectionGroupData>>dispatch("getVrReplicationsProtectionGroup",
               new VrReplicationProtectionGroupRequestData(isIncoming,
                     getVmRefs(repInfoArray)))
               .materialize()
               .thenApply((pgResult) -> {
                  if (pgResult.isSuccessful()) {
                     LOGGER.trace("Retrieved protection groups.");
                     Map<ManagedObjectReference, VrReplicationProtectionGroupData> pgMap = getPgMap(
                           pgResult);

                     // Items keep the input order; a VM with no entry in the map gets null group
                     // data.
                     items.setReplications(Arrays.stream(repInfoArray)
                           .map((tabInfo) -> populateListItemData(tabInfo,
                                 pgMap.get(tabInfo.vm.getVm()), isV14Compatible))
                           .collect(Collectors.toList()));
                  } else {
                     items.setError(DrFaultImpl.from(pgResult.getError()));
                  }
                  return items;
               });
      }
   }

   /**
    * Indexes protection groups by VM reference; if two entries share a reference, the later put
    * overwrites the earlier one. The HashMap::putAll combiner is used only when a parallel stream
    * merges partial maps.
    */
   private Map<ManagedObjectReference, VrReplicationProtectionGroupData> getPgMap(
         PromiseResult<DrDataList<VrReplicationProtectionGroupData>> pgResult) {
      DrDataList<VrReplicationProtectionGroupData> pgList = pgResult.getResult();
      return pgList.stream().collect(HashMap::new,
            (m, pgData) -> m.put(pgData.getVmRef(), pgData), HashMap::putAll);
   }

   /**
    * References are taken in array order, one per info, so duplicates are passed on as they are.
    */
   private ManagedObjectReference[] getVmRefs(ReplicationTabularInfo[] repInfoArray) {
      return Arrays.stream(repInfoArray)
            .map((replicationTabularInfo) -> replicationTabularInfo.vm.getVm())
            .toArray(ManagedObjectReference[]::new);
   }

   /**
    * Each call creates a new item, which the provider fills from the tabular info and the optional
    * group data.
    */
   private VrReplicationListItemData populateListItemData(ReplicationTabularInfo info,
         VrReplicationProtectionGroupData pgData, boolean isV14Compatible) {
      VrReplicationListItemData listItemData = new VrReplicationListItemData();
      replicationsProvider.populateListItemData(listItemData, info, pgData, isV14Compatible);
      return listItemData;
   }

   /**
    * Resolves to null only when both the primary group info and the info of its peer can be read.
    * Any failed read resolves to the entry itself, which marks it as orphaned. For example, a peer
    * stub whose getInfo fails keeps the entry.
    */
   private Promise<ReplicationTabularInfo> removeNonOrphan(HmsService hmsService,
         ReplicationTabularInfo tabInfo) {
      Group primaryReplication =
            (Group) hmsService.createStub(tabInfo.replication);
      FuturePromise<Group.Info> fp = new FuturePromise<>();
      primaryReplication.getInfo(fp);
      return fp.materialize()
            .thenCompose((infoPromiseResult) -> {
               // When the primary's own info can't be read, its peer is unknown, so the entry is
               // kept without a second call.
               if (!infoPromiseResult.isSuccessful()) {
                  return Promises.resolve(tabInfo);
               }

               Group secondaryReplication = (Group) hmsService
                     .createStub(infoPromiseResult.getResult().getPeer());
               FuturePromise<Group.Info> secondaryFP = new FuturePromise<>();
               secondaryReplication.getInfo(secondaryFP);
               return secondaryFP.materialize()
                     .thenApply((promiseResult) -> {
                        if (promiseResult.isSuccessful()) {
                           return null;
                        } else {
                           return tabInfo;
                        }
                     });
            });
   }

   /**
    * Wraps the cause in a runtime exception with the localized "cannotCollectReplications"
    * message, logs it at error level and throws it, so the calling chain fails with that
    * exception.
    */
   private void logAndThrow(Exception error) {
      RuntimeException re = ExceptionUtil.getRuntimeException(
            ReplicationsL10N.localize("cannotCollectReplications"), error);
      LOGGER.error("Error while getting replications list.", re);
      throw re;
   }
}
