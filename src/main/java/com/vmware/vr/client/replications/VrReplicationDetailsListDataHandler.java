/*
 * Serves one page of incoming or outgoing vSphere Replication details for a paging spec, reading
 * the page from the local HMS server and enriching it with data from VC, the peer HMS server and
 * an optional SRM handler. handle picks the HMS manager for the direction, withManager fetches the
 * extended-info page, and withExtendedInfoPage starts six independent lookups. Each lookup yields
 * a Consumer that later writes its results into the list, so they can run before the list they
 * will fill exists. The final reduce builds the base list from the page and applies every consumer
 * to that one mutable instance. Failures in most lookups are captured with materialize and turned
 * into flags or error fields on the list, so one failed lookup does not discard the page.
 */
package com.vmware.vr.client.replications;

import com.vmware.dr.client.shared.datastores.DatastoreUtil;
import com.vmware.dr.client.shared.datastores.data.VmStorageData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.dr.ui.tools.utilities.Exceptions;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.view.vc.VcServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.MoKeyedStringValue;
import com.vmware.vim.binding.hms.RecoveryManager;
import com.vmware.vim.binding.hms.ReplicaManager;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.hms.VirtualMachineExtendedInfo;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.data.RecoverySolutionData;
import com.vmware.vr.client.replications.data.VrReplicationDetailsData;
import com.vmware.vr.client.replications.data.VrReplicationDetailsListData;
import com.vmware.vr.client.replications.data.VrReplicationDetailsListSpec;
import com.vmware.vr.client.replications.data.VrReplicationProtectionGroupData;
import com.vmware.vr.client.replications.data.VrReplicationProtectionGroupRequestData;
import com.vmware.vr.client.replications.providers.VrReplicationsProvider;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Hms data handler for vrReplicationDetailsList data provider. Retrieves data from HMS; uses VC
 * to retrieve auxiliary info; uses SRM - if available - for protection group retrieval.
 */
@DrInputType(VrReplicationDetailsListSpec.class)
public class VrReplicationDetailsListDataHandler implements HmsRequestHandler {

   private static final Logger LOGGER =
         LoggerFactory.getLogger(VrReplicationDetailsListDataHandler.class);

   /**
    * Static, so one provider instance is shared by every handler instance and request; it supplies
    * row building, login checks and the per-row setters used below.
    */
   private static final VrReplicationsProvider _replicationsProvider =
         new VrReplicationsProvider();

   @Override
   public Promise<VrReplicationDetailsListData> handle(DrData input, HmsRequestContext context) {
      // Relies on the request carrying a VrReplicationDetailsListSpec, the type named in
      // @DrInputType; any other DrData fails here with ClassCastException.
      VrReplicationDetailsListSpec spec = (VrReplicationDetailsListSpec) input;
      LOGGER.trace("Get replications details for spec {}.", spec);
      HmsService hmsService = context.extServer().service();

      return hmsService.getContent().thenCompose(sic -> {
         // Incoming specs use the ReplicaManager and outgoing specs the ReplicationManager;
         // withManager casts the stub back using the same isIncoming flag, so the two choices must
         // stay in step.
         ManagedObjectReference managerRef = spec.isIncoming()
               ? sic.getReplicaManager()
               : sic.getReplicationManager();
         ManagedObject manager = hmsService.createStub(managerRef);
         return withManager(context, manager, spec);
      });
   }

   private Promise<VrReplicationDetailsListData> withManager(HmsRequestContext context,
         ManagedObject manager, VrReplicationDetailsListSpec spec) {

      // The peer HMS reference scopes the page query to replications paired with that server.
      ManagedObjectReference peerRef =
            context.pairSetup().pairServerVmomiRef();

      // Page numbers are zero-based offsets in rows, e.g. page 2 with pageSize 25 gives start 50
      // and count 25; a pageSize of 0 gives start 0 and count Integer.MAX_VALUE, meaning all rows.
      int start = (spec.getPage() * spec.getPageSize());
      int count = spec.getPageSize() > 0
            ? spec.getPageSize()
            : Integer.MAX_VALUE;

      // Completed by the VMODL call it is passed to; materialize below turns either outcome into a
      // PromiseResult.
      FuturePromise<Group.ExtendedInfo.Page> fpPage = new FuturePromise<>();

      LOGGER.trace("Retrieving {} replications extended info starting at index {}"
                   + " with page size {}.",
            spec.isIncoming()
                  ? "incoming"
                  : "outgoing",
            start,
            spec.getPageSize() > 0
                  ? spec.getPageSize()
                  : "all");

      // The incoming and outgoing calls take different argument lists but fill the same page type,
      // so the code after this branch is direction-neutral.
      if (spec.isIncoming()) {
         ReplicaManager replicaManager = (ReplicaManager) manager;
         replicaManager.getIncomingReplicationExtendedInfoPage(
               peerRef,
               start,
               count,
               null,
               null,
               null,
               fpPage);
      } else {
         ReplicationManager replicationManager = (ReplicationManager) manager;
         replicationManager.getOutgoingReplicationExtendedInfoPage(
               peerRef,
               start,
               count,
               null,
               fpPage);
      }

      // materialize lets a failed page call be logged with the spec before it is rejected as a
      // RuntimeException, instead of propagating the raw error.
      return fpPage.materialize().thenCompose(pageResult -> {
         if (!pageResult.isSuccessful()) {
            RuntimeException exception = Exceptions.getRuntimeException(pageResult.getError());
            LOGGER.error("Could not get extended info page with spec {} due to {}", spec, exception);
            return Promises.reject(exception);
         }
         return withExtendedInfoPage(context, spec, pageResult.getResult());
      });
   }

   private Promise<VrReplicationDetailsListData> withExtendedInfoPage(HmsRequestContext context,
         VrReplicationDetailsListSpec spec, Group.ExtendedInfo.Page page) {

      // A page without info yields a list with an empty data array and no total or paging links,
      // and skips every enrichment lookup; the lookups below can therefore read page.getInfo()
      // without a null check.
      if (page.getInfo() == null) {
         VrReplicationDetailsListData listData = new VrReplicationDetailsListData();
         listData.setData(new VrReplicationDetailsData[0]);
         return Promises.resolve(listData);
      }

      // Target VC.
      String targetVcGuid;
      // Replicas of incoming replications live on the local VC, and those of outgoing ones on the
      // paired VC, so target storage, profile and login checks use this GUID.
      if (spec.isIncoming()) {
         targetVcGuid = context.extServer().vc().guid();
      } else {
         targetVcGuid = context.pairSetup().pairVcGuid();
      }

      // All six lookups are started here, in parallel, before the base list is built; each
      // resolves to a Consumer rather than data, so their results are applied only once the list
      // exists.
      Promise<Consumer<VrReplicationDetailsListData>> profilesPromise =
            getProfilesConsumer(context, page, targetVcGuid);
      Promise<Consumer<VrReplicationDetailsListData>> datastoresPromise =
            getDatastoresConsumer(context, page, targetVcGuid);
      Promise<Consumer<VrReplicationDetailsListData>> mpitLoginPromise =
            getMpitLoginConsumer(context, spec.isIncoming(), targetVcGuid);
      Promise<Consumer<VrReplicationDetailsListData>> recoverySolutionsPromise =
            getRecoverySolutionsConsumer(context, page, spec.isIncoming());
      Promise<Consumer<VrReplicationDetailsListData>> vmDiskNamesPromise =
            getVmDiskNamesConsumer(context, page);
      Promise<Consumer<VrReplicationDetailsListData>> protectionGroupPromise =
            getVmProtectionGroupsConsumer(context, page, spec.isIncoming(), spec.isSrmAvailable());

      Stream<Consumer<VrReplicationDetailsListData>> resultStream =
            Streams.from(profilesPromise, datastoresPromise, mpitLoginPromise,
                  recoverySolutionsPromise, vmDiskNamesPromise, protectionGroupPromise);

      // The seed is the base list built from the page; each consumer mutates it in place and the
      // accumulator returns the same instance, so the result is that single list carrying every
      // enrichment.
      return resultStream.reduce(
            getListReplicationDetails(spec, page, targetVcGuid, context),
            (data, consumer) -> {
               consumer.accept(data);
               return data;
            });
   }

   /**
    * Builds one VrReplicationDetailsData per extended info in page order, with total and paging
    * links; the enrichment consumers later look rows up by replication or VM reference, not by
    * position.
    */
   private VrReplicationDetailsListData getListReplicationDetails(
         VrReplicationDetailsListSpec spec,
                                                                  Group.ExtendedInfo.Page page,
                                                                  String targetVcGuid,
                                                                  HmsRequestContext context) {

      VrReplicationDetailsListData list = new VrReplicationDetailsListData();
      list.setTotal(page.totalCount);
      list.setNextPage(getNextPage(spec, page));
      list.setPrevPage(getPrevPage(spec));

      list.setData(Arrays.stream(page.getInfo())
            .map(extendedInfo ->
                  _replicationsProvider.getReplicationDetails(extendedInfo.getGroup(), extendedInfo,
                        targetVcGuid, context.pairSetup().pairServerName()))
            .toArray(VrReplicationDetailsData[]::new));
      return list;
   }

   /**
    * Returns null when paging is off (pageSize 0 or less) or everything fits on one page.
    * Otherwise there is a next page only if the rows before it fall short of the total, e.g. total
    * 60 and pageSize 25: page 0 gives 25 < 60 and page 1, page 1 gives 50 < 60 and page 2, page 2
    * gives 75 and null.
    */
   private VrReplicationDetailsListSpec getNextPage(VrReplicationDetailsListSpec spec,
         Group.ExtendedInfo.Page page) {

      if (spec.getPageSize() <= 0 || page.getTotalCount() <= spec.getPageSize()) {
         return null;
      }

      if ((spec.getPage() + 1) * spec.getPageSize() < page.getTotalCount()) {
         return new VrReplicationDetailsListSpec(spec.getPage() + 1, spec.getPageSize(),
               spec.isIncoming());
      } else {
         return null;
      }
   }

   /**
    * Page 0 has no previous page; any later page links to page minus one with the same size and
    * direction.
    */
   private VrReplicationDetailsListSpec getPrevPage(VrReplicationDetailsListSpec spec) {
      if (spec.getPage() > 0) {
         return new VrReplicationDetailsListSpec(spec.getPage() - 1, spec.getPageSize(),
               spec.isIncoming());
      } else {
         return null;
      }
   }

   /**
    * Without a session to the target site no profile names are fetched and the list is flagged
    * storageLoginRequired so the view can ask for a login.
    */
   private Promise<Consumer<VrReplicationDetailsListData>> getProfilesConsumer(HmsRequestContext context,
                                                                               Group.ExtendedInfo.Page page,
                                                                               String targetVcGuid) {

      return _replicationsProvider.checkLoginRequired(context, targetVcGuid).thenCompose(
            siteAuthenticatedData -> {
               if (!siteAuthenticatedData.isAuthenticated()) {
                  LOGGER.trace("No session to the remote site - skipping profile names retrieval.");
                  return Promises.resolve((Consumer<VrReplicationDetailsListData>)
                        detailsList -> detailsList.setStorageLoginRequired(true));
               }

               // The profile lookup is materialized, so a failed query still yields a consumer;
               // each row receives the PromiseResult and the provider decides how to handle a
               // failure.
               return StorageProfileProvider.getStorageProfiles((VcServersView) context.view(),
                     targetVcGuid, _replicationsProvider.getTargetStoragePolicyIds(page)).materialize()
                     .thenApply(profilesPromiseResult -> (VrReplicationDetailsListData detailsListData) ->
                           Arrays.stream(detailsListData.getData())
                                 .forEach(detailsData -> _replicationsProvider.setDetailsDataStorageProfiles(
                                       profilesPromiseResult,
                                       detailsData, LOGGER)));
            });
   }

   /**
    * Same login gate and flag as the profile lookup; both consumers may set storageLoginRequired
    * to true, and setting it twice has the same effect as once.
    */
   private Promise<Consumer<VrReplicationDetailsListData>> getDatastoresConsumer(HmsRequestContext context,
                                                                                 Group.ExtendedInfo.Page page,
                                                                                 String targetVcGuid) {
      // Computed eagerly from the page, before the login check, though it is used only when the
      // session exists.
      Set<ManagedObjectReference> targetDatastoreRefs =
            _replicationsProvider.getTargetDatastoreRefs(page, targetVcGuid);

      return _replicationsProvider.checkLoginRequired(context, targetVcGuid).thenCompose(
            siteAuthenticatedData -> {
               if (!siteAuthenticatedData.isAuthenticated()) {
                  LOGGER.trace("No session to the remote site - skipping datastore name retrieval.");
                  return Promises.resolve((Consumer<VrReplicationDetailsListData>)
                        detailsData -> detailsData.setStorageLoginRequired(true));
               }

               // Only the datastore "name" property is read; the materialized result, success or
               // failure, is handed to the provider for each row.
               return PCUtil.retrieveProperties(
                     context.view(),
                     targetDatastoreRefs,
                     new String[] { "name" }).materialize()
                     .thenApply(datastorePromiseResult ->
                           (VrReplicationDetailsListData detailsListData) ->
                                 Arrays.stream(detailsListData.getData())
                                       .forEach(detailsData ->
                                             _replicationsProvider.processDatastoreProperties(datastorePromiseResult,
                                                   detailsData, LOGGER)));
            });
   }

   private Promise<Consumer<VrReplicationDetailsListData>> getMpitLoginConsumer(HmsRequestContext context,
                                                                                boolean isIncoming,
                                                                                String targetVcGuid) {
      // No need to login on incoming site to get MPIT instances.
      if (isIncoming) {
         LOGGER.trace("No need to login on incoming site to get MPIT instances.");
         // Incoming lists get a no-op consumer, so mpitLoginRequired is left untouched for them.
         return Promises.resolve(detailsListData -> {});
      }
      // For outgoing lists the flag is the inverse of the session state on the paired VC.
      return _replicationsProvider.checkLoginRequired(context, targetVcGuid).thenApply(
            siteAuthenticatedData -> detailsListData ->
                  detailsListData.setMpitLoginRequired(
                        !siteAuthenticatedData.isAuthenticated()));
   }

   private Promise<Consumer<VrReplicationDetailsListData>> getRecoverySolutionsConsumer(HmsRequestContext context,
                                                                                        Group.ExtendedInfo.Page page,
                                                                                        boolean isIncoming) {
      // Incoming VMs recovery solutions in ext info.
      if (isIncoming) {
         // For incoming replications the recovery solution is already in the extended info, so no
         // remote call is made. The map is built with HashMap::put rather than Collectors.toMap so
         // that null solutions are accepted and, for a repeated group, the last entry wins.
         return Promises.resolve((VrReplicationDetailsListData detailsListData) -> {
            Map<ManagedObjectReference, String> solutionsMap =
                  Arrays.stream(page.getInfo())
                        .collect(HashMap::new,
                              (m, extInfo) -> m.put(
                                    extInfo.getGroup(),
                                    extInfo.getRecoverySolution()),
                              HashMap::putAll);

            // Rows are matched by replication reference against the group keys; rows with no entry
            // get the translation of null.
            Arrays.stream(detailsListData.getData())
                  .forEach(detailsData ->
                        detailsData.setRecoverySolution(
                              new RecoverySolutionData(
                                    _replicationsProvider.translateRecoverySolution(
                                          solutionsMap.get(
                                                detailsData.getReplicationRef())))));
         });
      }

      // Outgoing recovery solutions require an explicit call to the peer recovery manager.
      String targetVcGuid = context.pairSetup().pairVcGuid();
      // The peer HMS GUID selects which paired server answers for the recovery state of the
      // replicas.
      String targetHmsGuid = context.pairSetup().pairServerGuid();

      return _replicationsProvider.checkLoginRequired(context, targetVcGuid).thenCompose(
            authenticatedData -> {
               // Without a session every row is marked notAuthenticated instead of leaving the
               // recovery solution empty.
               if (!authenticatedData.isAuthenticated()) {
                  return Promises.resolve((Consumer<VrReplicationDetailsListData>)
                        detailsListData -> Arrays.stream(detailsListData.getData())
                              .forEach(
                                    detailsData -> detailsData.setRecoverySolution(
                                          RecoverySolutionData.notAuthenticated())));
               }

               // The peer server owns the replica groups, so its RecoveryManager is queried with
               // the peer group references, not the local group references.
               return (context.view()).getHmsBy(targetHmsGuid).thenCompose(
                     hms -> {
                        HmsService hmsService = hms.service();
                        return hmsService.getContent().thenCompose(
                              sic -> {
                                 RecoveryManager recoveryManager = (RecoveryManager)
                                       hmsService.createStub(sic.getRecoveryManager());
                                 FuturePromise<MoKeyedStringValue[]> fpSolutions =
                                       new FuturePromise<>();
                                 // ExtendedInfo is used through Group.Info::getPeer, giving one
                                 // peer reference per page entry in page order.
                                 ManagedObjectReference[] peerGroups =
                                       Arrays.stream(page.getInfo())
                                             .map(Group.Info::getPeer)
                                             .toArray(ManagedObjectReference[]::new);
                                 recoveryManager.getGroupsRecoverySolution(
                                       peerGroups,
                                       fpSolutions);
                                 // The materialize after this chain captures failures of the
                                 // content fetch and of the recovery call, so setRecoverySolutions
                                 // receives them as a failed result.
                                 return fpSolutions;
                              }).materialize().thenApply(solutionsResult ->
                              detailsListData ->
                                    setRecoverySolutions(
                                          page,
                                          solutionsResult,
                                          detailsListData));
                     });
            });
   }

   /**
    * The answer is keyed by peer group, so the method first maps each peer back to its local group
    * and then looks up each row by its replication reference. On failure it sets only the
    * list-level recoverySolutionError and leaves the rows unchanged.
    */
   private void setRecoverySolutions(Group.ExtendedInfo.Page page,
         PromiseResult<MoKeyedStringValue[]> solutionsResult,
         VrReplicationDetailsListData detailsListData) {
      if (solutionsResult.isSuccessful()) {
         MoKeyedStringValue[] solutions = solutionsResult.getResult();
         // Collectors.toMap throws on duplicate peer keys or null group values, so each page entry
         // must have a distinct peer and a non-null group.
         Map<ManagedObjectReference, ManagedObjectReference> peersMap =
               Arrays.stream(page.getInfo())
                     .collect(Collectors.toMap(
                           Group.Info::getPeer,
                           Group.ExtendedInfo::getGroup));
         Map<ManagedObjectReference, String> solutionsMap;
         // A null or empty answer gives an empty map, so every row gets the translation of null
         // instead of failing.
         if (ArrayUtils.isEmpty(solutions)) {
            solutionsMap = new HashMap<>();
         } else {
            // A returned key that is not a peer on this page maps to a null group, which no row's
            // replication reference matches.
            solutionsMap = Arrays.stream(solutions)
                  .collect(
                        HashMap::new,
                        (m, kv) -> m.put(
                              peersMap.get(kv.getKey()),
                              kv.getValue()),
                        HashMap::putAll);
         }
         Arrays.stream(detailsListData.getData())
               .forEach(detailsData -> {
                  String recoverySolution = solutionsMap.get(
                        detailsData.getReplicationRef());
                  detailsData.setRecoverySolution(
                        new RecoverySolutionData(
                              _replicationsProvider.translateRecoverySolution(
                                    recoverySolution)));
               });
      } else {
         detailsListData.setRecoverySolutionError(
               Exceptions.getRuntimeException(solutionsResult.getError()));
      }
   }

   private Promise<Consumer<VrReplicationDetailsListData>> getVmDiskNamesConsumer(HmsRequestContext context,
                                                                                  Group.ExtendedInfo.Page page) {

      // Keeps only the first VM of each group, or null when a group has none; a later group with
      // the same key replaces an earlier one.
      Map<ManagedObjectReference, VirtualMachineExtendedInfo> groupVmMap =
            Arrays.stream(page.getInfo())
                  .collect(
                        HashMap::new,
                        (m, v) -> m.put(v.getGroup(), getVmExtInfo(v)),
                        HashMap::putAll);

      VirtualMachineExtendedInfo[] vmExtInfos =
            groupVmMap.values().stream()
                  .filter(Objects::nonNull)
                  .toArray(VirtualMachineExtendedInfo[]::new);

      // With no VMs on the page there is nothing to look up, so the consumer does nothing.
      if (ArrayUtils.isEmpty(vmExtInfos)) {
         return Promises.resolve(data -> {});
      }

      // The login check uses the server GUID of the first VM only, so every VM on the page is
      // treated as belonging to that VC.
      return _replicationsProvider.checkLoginRequired(context, vmExtInfos[0].vm.getServerGuid()).thenCompose(
            authenticatedData -> {
               if (!authenticatedData.isAuthenticated()) {
                  // Without a session disk data is skipped silently; unlike the storage lookups,
                  // no login flag is set here.
                  return Promises.resolve((Consumer<VrReplicationDetailsListData>) data -> {});
               }

               ManagedObjectReference[] vmRefs =
                     Arrays.stream(vmExtInfos)
                           .map(vmExtInfo -> vmExtInfo.vm)
                           .toArray(ManagedObjectReference[]::new);

               // This lookup is not materialized, so a failed storage query is not turned into a
               // result for the consumer.
               return DatastoreUtil.getVmsStorageData(vmRefs, (VcServersView) context.view())
                     .thenApply(vmStorageData -> detailsListData -> {
                        // Collectors.toMap requires distinct VM references in the returned storage
                        // data; a duplicate would throw IllegalStateException while the consumer
                        // runs.
                        Map<ManagedObjectReference, VmStorageData> storageMap =
                              Arrays.stream(vmStorageData).collect(
                                    Collectors.toMap(
                                          VmStorageData::getVmRef,
                                          Function.identity()));

                        Arrays.stream(detailsListData.getData())
                              .forEach(detailsData -> {
                                 VmStorageData storageData = storageMap.get(
                                       detailsData.getVmRef());
                                 // Rows whose VM has no storage entry pass null to the provider.
                                 _replicationsProvider.setStorageData(detailsData, storageData);
                              });
                     });
            });
   }

   private Promise<Consumer<VrReplicationDetailsListData>> getVmProtectionGroupsConsumer(HmsRequestContext context,
                                                                                         Group.ExtendedInfo.Page page,
                                                                                         boolean isIncoming,
                                                                                         boolean isSrmAvailable) {
      ManagedObjectReference[] vmRefs = getVmRefs(page);

      // The empty-VM check runs before the SRM check, so pages without VMs never log the SRM
      // message.
      if (ArrayUtils.isEmpty(vmRefs)) {
         return Promises.resolve(data -> {});
      }

      LOGGER.trace("Retrieving protection groups for {} VMs.", vmRefs.length);

      if (!isSrmAvailable) {
         LOGGER.info("SRM is not available/registered - protection groups not available.");
         return Promises.resolve(data -> {});
      }

      // The protection groups are fetched through another request handler by name, with the
      // direction and VM references; materialize keeps a failure from rejecting the whole list.
      return context.dispatch("getVrReplicationsProtectionGroup",
            new VrReplicationProtectionGroupRequestData(isIncoming, vmRefs)).materialize()
            .thenApply(pgResult -> (VrReplicationDetailsListData detailsListData) -> {
               // On failure only the message is logged; protection group names stay unset for
               // every row and no error is recorded on the list.
               if (!pgResult.isSuccessful()) {
                  LOGGER.error(pgResult.getError().getLocalizedMessage());
                  return;
               }

               // Unchecked cast: the dispatched handler's result is assumed to be a list of
               // VrReplicationProtectionGroupData.
               DrDataList<VrReplicationProtectionGroupData> pgList =
                     (DrDataList<VrReplicationProtectionGroupData>) pgResult.getResult();

               // Keyed by VM reference; if a VM appears twice, the later entry wins.
               Map<ManagedObjectReference, VrReplicationProtectionGroupData> pgMap =
                     pgList.stream().collect(
                           HashMap::new,
                           (m, pgData) -> m.put(pgData.getVmRef(), pgData),
                           HashMap::putAll);

               Arrays.stream(detailsListData.getData())
                     .forEach(detailsData -> {
                        // Rows whose VM has no entry get a null name, which also clears any name
                        // set earlier.
                        String pgName = pgMap.containsKey(detailsData.getVmRef())
                              ? pgMap.get(detailsData.getVmRef()).getPgName()
                              : null;
                        detailsData.setProtectionGroupName(pgName);
                     });
            });
   }

   /**
    * Returns the first VM of the group, or null when the VM array is null or empty.
    */
   private VirtualMachineExtendedInfo getVmExtInfo(Group.ExtendedInfo extInfo) {
      VirtualMachineExtendedInfo[] vmExtInfos = extInfo.getVm();
      return ArrayUtils.isEmpty(vmExtInfos) ? null : vmExtInfos[0];
   }

   /**
    * Returns one VM reference per group that has at least one VM, taken from its first VM; groups
    * without VMs are dropped, so the result can be shorter than the page and is empty for a null
    * or empty page.
    */
   private ManagedObjectReference[] getVmRefs(Group.ExtendedInfo.Page page) {
      if (ArrayUtils.isEmpty(page.info)) {
         return new ManagedObjectReference[0];
      }
      return Arrays.stream(page.info)
            .map(extendedInfo ->
                  ArrayUtils.isNotEmpty(extendedInfo.getVm())
                        ? extendedInfo.getVm()[0].getVm()
                        : null)
            .filter(Objects::nonNull)
            .toArray(ManagedObjectReference[]::new);
   }
}
