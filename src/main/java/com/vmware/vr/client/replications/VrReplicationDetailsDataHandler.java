/*
 * Builds the replication-details view for one replication group from a request that carries its
 * managed object reference. handle finds the HMS by server GUID and makes a Group stub, then
 * fetches the group's extended info. From that info it starts eight independent asynchronous
 * lookups, each resolving to a Consumer that fills part of one VrReplicationDetailsData. A stream
 * reduce, seeded with the base details from the provider, applies every consumer to that same
 * object. Most lookups first check for an authenticated session to the relevant site; when there
 * is none they resolve to a consumer that only sets a login-required flag. Remote failures are
 * mostly captured with materialize and turned into error fields rather than failing the whole
 * request.
 */
package com.vmware.vr.client.replications;

import com.vmware.dr.client.shared.datastores.DatastoreUtil;
import com.vmware.dr.client.shared.datastores.data.VmStorageData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.infrastructure.commonData.DrDataUtil;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.utils.TopologyUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.GroupImage;
import com.vmware.vim.binding.hms.ReplicaManager;
import com.vmware.vim.binding.hms.ReplicationTabularInfo;
import com.vmware.vim.binding.hms.VirtualMachine;
import com.vmware.vim.binding.hms.VirtualMachineExtendedInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.data.RecoverySolutionData;
import com.vmware.vr.client.replications.data.SyncProgressData;
import com.vmware.vr.client.replications.data.VrReplicationDetailsData;
import com.vmware.vr.client.replications.data.VrReplicationImage;
import com.vmware.vr.client.replications.data.VrReplicationStatus;
import com.vmware.vr.client.replications.helper.ReplicationUtil;
import com.vmware.vr.client.replications.providers.VrReplicationsProvider;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles View Replication Details data request.
 */
@DrInputType(MoRefData.class)
public class VrReplicationDetailsDataHandler implements HmsRequestHandler {

   private static final Logger LOGGER = LoggerFactory.getLogger(VrReplicationDetailsDataHandler.class);
   /**
    * Static, so every handler instance shares it; it supplies the base details, the login checks
    * and the translation of raw results into details fields.
    */
   private static final VrReplicationsProvider _replicationsProvider = new VrReplicationsProvider();

   /**
    * Statuses in which an empty disk-space-requirement result is expected: processDiskUsageResult
    * logs at info and returns, leaving the usage values unset and setting no error.
    */
   private static final VrReplicationStatus[] DISK_SPACE_REQ_NA = {
      VrReplicationStatus.recovered,
      VrReplicationStatus.recovering,
      VrReplicationStatus.configuring,
      VrReplicationStatus.unknown
   };

   /**
    * Statuses in which an empty disk-space-requirement result is logged as a warning but not
    * reported as a retrieval error; any status outside both arrays gets the error.
    */
   private static final VrReplicationStatus[] DISK_SPACE_REQ_WARN = {
      VrReplicationStatus.error,
      VrReplicationStatus.errorRpoViolation,
      VrReplicationStatus.moving,
      VrReplicationStatus.initialFullSync
   };

   @Override
   public Promise<VrReplicationDetailsData> handle(DrData input, HmsRequestContext context) {
      // The @DrInputType annotation declares MoRefData as the input; a DrData of another type
      // would fail this cast with a ClassCastException.
      MoRefData replicationRef = (MoRefData) input;

      // get details for input replicationRef
      return context.view().getHmsBy(replicationRef.getServerGuid())
         .thenCompose(hms -> {
            // The reference is resolved on the HMS that owns it; the stub reports its remote calls
            // through FuturePromise callbacks.
            Group group = (Group) hms.service().createStub(replicationRef);
            return withReplicationGroup(context, group);
         });
   }

   private Promise<VrReplicationDetailsData> withReplicationGroup(
      HmsRequestContext context,
      Group group
   ) {
      LOGGER.trace("Get details for group replication group {}.", group._getRef());

      // the tabular info is requested, but its result is not used here
      FuturePromise<ReplicationTabularInfo> tabularInfoPromise = new FuturePromise<>();
      group.getTabularInfo(tabularInfoPromise);

      // proceed to get extended info
      FuturePromise<Group.ExtendedInfo> extGroupInfoPromise = new FuturePromise<>();
      // Everything after this point depends on the extended info, so the rest of the work is
      // chained onto this promise.
      group.getExtendedInfo(extGroupInfoPromise);

      return extGroupInfoPromise
         .thenCompose(extGroupInfo -> withExtInfo(context, group, extGroupInfo));
   }

   private Promise<VrReplicationDetailsData> withExtInfo(
      HmsRequestContext context,
      Group group,
      Group.ExtendedInfo extGroupInfo
   ) {
      // The direction decides which VC is the target: the local one for incoming replications and
      // the paired one for outgoing. The same targetVcGuid is then passed to most lookups, so they
      // all check login against the same site.
      boolean isIncomingReplication = ReplicationUtil.isIncomingRepl(context, extGroupInfo);
      String targetVcGuid;
      if (isIncomingReplication) {
         // For incoming replications, the target is the VC of this HMS.
         targetVcGuid = context.extServer().vc().guid();
      } else {
         // For outgoing replications, the target is the paired VC.
         targetVcGuid = context.pairSetup().pairVcGuid();
      }

      // Each lookup is started here, independently of the others. None of them reads another's
      // result; they only agree through the shared details object they will later fill.
      Promise<Consumer<VrReplicationDetailsData>> syncProgressPromise =
         getSyncProgressConsumer(context, group, extGroupInfo);
      Promise<Consumer<VrReplicationDetailsData>> profilePromise =
         getProfileConsumer(context, extGroupInfo, targetVcGuid);
      Promise<Consumer<VrReplicationDetailsData>> datastorePromise =
         getDatastoreConsumer(context, extGroupInfo, targetVcGuid);
      Promise<Consumer<VrReplicationDetailsData>> mpitLoginPromise =
         getMpitLoginConsumer(context, extGroupInfo, targetVcGuid);
      Promise<Consumer<VrReplicationDetailsData>> recoverySolutionPromise =
         getRecoverySolutionConsumer(context, extGroupInfo, isIncomingReplication);
      Promise<Consumer<VrReplicationDetailsData>> vmDiskNamesPromise =
         getVmDiskNamesConsumer(context, extGroupInfo.vm);
      Promise<Consumer<VrReplicationDetailsData>> replicaDiskUsagePromise =
         getReplicaDiskUsageConsumer(context, extGroupInfo, targetVcGuid);
      Promise<Consumer<VrReplicationDetailsData>> groupImagePromise =
         getGroupImageConsumer(context, extGroupInfo, targetVcGuid);

      Stream<Consumer<VrReplicationDetailsData>> resultStream = Streams.from(
         syncProgressPromise,
         profilePromise,
         datastorePromise,
         mpitLoginPromise,
         recoverySolutionPromise,
         vmDiskNamesPromise,
         replicaDiskUsagePromise,
         groupImagePromise
      );

      // The seed object is created once, and each consumer mutates it and returns it unchanged.
      // Thus the reduce yields that single object with every lookup's fields applied, for example
      // sync progress, storage profiles and group image together.
      return resultStream.reduce(
         _replicationsProvider.getReplicationDetails(
            group._getRef(),
            extGroupInfo,
            targetVcGuid,
            context.pairSetup().pairServerName()
         ),
         (data, consumer) -> {
            consumer.accept(data);
            return data;
         }
      );
   }

   /**
    * Has three outcomes. If the provider says progress is not needed, it resolves null, so the
    * consumer sets a null sync progress. For an incoming replication without a session to the pair
    * server, it returns a SyncProgressData that only carries loginRequired. Otherwise it fetches
    * the actual progress.
    */
   private Promise<SyncProgressData> getSyncProgress(
      HmsRequestContext context,
      Group group,
      Group.ExtendedInfo extendedInfo
   ) {
      if (_replicationsProvider.shouldGetSyncProgress(extendedInfo)) {
         if (ReplicationUtil.isIncomingRepl(context, extendedInfo)) {
            return _replicationsProvider.checkLoginRequired(
               context,
               context.pairSetup().pairServerGuid()
            ).thenCompose(res -> {
               if (res.isAuthenticated()) {
                  return getSyncProgressData(context, group, extendedInfo);
               }
               SyncProgressData syncProgressData = new SyncProgressData();
               syncProgressData.setLoginRequired(true);
               return Promises.resolve(syncProgressData);
            });
         } else {
            return getSyncProgressData(context, group, extendedInfo);
         }
      } else {
         return Promises.resolve(null);
      }
   }

   /**
    * The remote HMS login is awaited before progress is requested. The reference it yields is not
    * read; progress comes from the local group stub. materialize hands the provider a success or
    * failure result instead of a rejected promise.
    */
   private Promise<SyncProgressData> getSyncProgressData(
      HmsRequestContext context,
      Group group,
      Group.ExtendedInfo extendedInfo
   ) {
      return loginToRemoteHms(context, extendedInfo)
         .thenCompose(remoteHmsRef -> {
            FuturePromise<Group.ProgressInfoKeyedValue[]> progressPromise = new FuturePromise<>();
            group.getProgress(progressPromise);

            return progressPromise.materialize()
               .thenApply(_replicationsProvider::getSyncProgress);
         });
   }

   /**
    * If the replication is incoming, try to login to the remote (source) HMS.
    */
   private Promise<ManagedObjectReference> loginToRemoteHms(
         HmsRequestContext context,
         Group.ExtendedInfo extendedInfo) {

      // Only incoming replications need the remote login, because their source is on the other
      // site; outgoing ones resolve at once with null.
      if (ReplicationUtil.isIncomingRepl(context, extendedInfo)) {
         return TopologyUtil.loginRemoteHms(context.extServer(), extendedInfo.getSourceSiteUuid());
      }

      return Promises.resolve(null);
   }


   private Promise<Consumer<VrReplicationDetailsData>> getSyncProgressConsumer(
      HmsRequestContext context,
      Group group,
      Group.ExtendedInfo extendedInfo
   ) {
      // A null result still produces a consumer, so a replication that does not need sync progress
      // ends up with its sync progress set to null.
      return getSyncProgress(context, group, extendedInfo)
         .thenApply(syncProgressData -> detailsData -> detailsData.setSyncProgress(syncProgressData));
   }

   /**
    * Without a session to the target VC, no profile lookup is made and the consumer only flags
    * storage login as required. With a session, the profiles named by the target storage policy
    * IDs are looked up and passed as a materialized result, so a lookup failure reaches
    * setDetailsDataStorageProfiles instead of failing the request.
    */
   private Promise<Consumer<VrReplicationDetailsData>> getProfileConsumer(
      HmsRequestContext context,
      Group.ExtendedInfo extendedInfo,
      String targetVcGuid
   ) {
      return _replicationsProvider
         .checkLoginRequired(
            context,
            targetVcGuid)
         .thenCompose(siteAuthenticatedData -> {
            if (!siteAuthenticatedData.isAuthenticated()) {
               LOGGER.trace("No session to the remote site - skipping profile name retrieval.");
               return Promises.<Consumer<VrReplicationDetailsData>> resolve(
                  detailsData -> detailsData.setStorageLoginRequired(true)
               );
            } else {
               // Given how withExtInfo picks targetVcGuid, both branches name the same VC: for an
               // outgoing replication targetVcGuid already equals the pair VC GUID.
               return StorageProfileProvider.getStorageProfiles(
                  context.view(),
                  ReplicationUtil.isIncomingRepl(context, extendedInfo)
                     ? targetVcGuid
                     : context.pairSetup().pairVcGuid(),
                  _replicationsProvider.getTargetStoragePolicyIds(extendedInfo)
               )
                  .materialize()
                  .thenApply(profilePromiseResult -> detailsData ->
                     _replicationsProvider.setDetailsDataStorageProfiles(
                        profilePromiseResult,
                        detailsData,
                        LOGGER));
            }
         });
   }

   /**
    * Same login gate as the profile lookup, using the same storageLoginRequired flag, so the two
    * consumers agree when the session is missing.
    */
   private Promise<Consumer<VrReplicationDetailsData>> getDatastoreConsumer(
      HmsRequestContext context,
      Group.ExtendedInfo extendedInfo,
      String targetVcGuid
   ) {
      return _replicationsProvider
         .checkLoginRequired(
            context,
            targetVcGuid)
         .thenCompose(siteAuthenticatedData -> {
            if (!siteAuthenticatedData.isAuthenticated()) {
               LOGGER.trace("No session to the remote site - skipping datastore name retrieval.");
               return Promises.<Consumer<VrReplicationDetailsData>> resolve(
                  detailsData -> detailsData.setStorageLoginRequired(true)
               );
            } else {
               Set<ManagedObjectReference> targetDatastoreRefs =
                  _replicationsProvider.getTargetDatastoreRefs(extendedInfo, targetVcGuid);

               // Only the "name" property of each target datastore is read; materialize lets
               // processDatastoreProperties deal with a failed retrieval.
               return PCUtil.retrieveProperties(context.view(), targetDatastoreRefs, "name")
                  .materialize()
                  .thenApply(datastorePromiseResult -> detailsData ->
                     _replicationsProvider.processDatastoreProperties(
                        datastorePromiseResult,
                        detailsData,
                        LOGGER));
            }
         });
   }

   /**
    * Only outgoing replications are checked, and the MPIT login flag is the inverse of the session
    * state on the target VC. For incoming ones the consumer does nothing, so the flag keeps
    * whatever the base details set.
    */
   private Promise<Consumer<VrReplicationDetailsData>> getMpitLoginConsumer(
      HmsRequestContext context,
      Group.ExtendedInfo extendedInfo,
      String targetVcGuid) {
      if (!ReplicationUtil.isIncomingRepl(context, extendedInfo)) {
         return _replicationsProvider
            .checkLoginRequired(
               context,
               targetVcGuid)
            .thenApply(
               siteAuthenticatedData -> detailsData ->
                  processMpitLoginData(!siteAuthenticatedData.isAuthenticated(), detailsData)
            );
      } else {
         LOGGER.trace("No need to login on incoming site to get MPIT instances.");
         return Promises.resolve(unused -> {});
      }
   }

   /**
    * For incoming replications the recovery solution is already in the local extended info. For
    * outgoing ones it must be read from the peer group on the peer's server, so login is checked
    * against the peer's server GUID rather than targetVcGuid.
    */
   private Promise<Consumer<VrReplicationDetailsData>> getRecoverySolutionConsumer(
      HmsRequestContext context,
      Group.ExtendedInfo extendedInfo,
      boolean isIncoming
   ) {
      if (isIncoming) {
         return Promises.resolve((VrReplicationDetailsData vrReplicationDetailsData) -> {
            vrReplicationDetailsData.setRecoverySolution(
               new RecoverySolutionData(
                  _replicationsProvider.translateRecoverySolution(extendedInfo.getRecoverySolution())
               )
            );
         });
      } else {
         ManagedObjectReference peer = extendedInfo.getPeer();
         return _replicationsProvider.checkLoginRequired(context, peer.getServerGuid())
            .thenCompose(authenticatedData -> {
               if (!authenticatedData.isAuthenticated()) {
                  return Promises.resolve((VrReplicationDetailsData data) -> {
                     data.setRecoverySolution(RecoverySolutionData.notAuthenticated());
                  });
               } else {
                  // materialize follows the whole chain, so a failure finding the HMS, creating
                  // the stub or reading the extended info all end in
                  // RecoverySolutionData.withError().
                  return context.view().getHmsBy(peer.getServerGuid())
                     .thenApply(hms -> (Group) hms.service().createStub(peer))
                     .thenCompose(group -> {
                        FuturePromise<Group.ExtendedInfo> fp = new FuturePromise<>();
                        group.getExtendedInfo(fp);
                        return fp;
                     }).materialize()
                     .thenApply(peerExtInfoResult -> (VrReplicationDetailsData data) -> {
                        if (peerExtInfoResult.isSuccessful()) {
                           data.setRecoverySolution(
                              new RecoverySolutionData(
                                 _replicationsProvider.translateRecoverySolution(
                                    peerExtInfoResult.getResult().getRecoverySolution()
                                 )
                              )
                           );
                        } else {
                           data.setRecoverySolution(RecoverySolutionData.withError());
                        }
                     });
               }
            });
      }
   }

   /**
    * A null or empty VM array, or a missing session, yields a no-op consumer and leaves the disk
    * fields as the base details set them.
    */
   private Promise<Consumer<VrReplicationDetailsData>> getVmDiskNamesConsumer(
      HmsRequestContext context,
      VirtualMachineExtendedInfo[] vmExtInfos
   ) {
      if (ArrayUtils.isEmpty(vmExtInfos)) {
         return Promises.resolve((VrReplicationDetailsData data) -> {});
      }

      // The login check uses only the first VM's server GUID, so all VMs of the group are taken to
      // live on that server.
      return _replicationsProvider.checkLoginRequired(context, vmExtInfos[0].vm.getServerGuid())
         .thenCompose(authenticatedData -> {
            if (!authenticatedData.isAuthenticated()) {
               return Promises.resolve((VrReplicationDetailsData data) -> {});
            }

            ManagedObjectReference[] vmRefs = Arrays.stream(vmExtInfos)
               .map(vmExtInfo -> vmExtInfo.vm)
               .toArray(ManagedObjectReference[]::new);

            return DatastoreUtil.getVmsStorageData(vmRefs, context.view())
               .thenApply(vmStorageData -> (VrReplicationDetailsData data) -> {

                  // we have only one VM extended info in the group
                  VmStorageData storageData = vmStorageData[0];

                  _replicationsProvider.setStorageData(data, storageData);
               });
         });
   }

   /**
    * Reads replica disk space from the target side. groupRef is the target-side group: the group
    * itself when incoming, the peer when outgoing. The target HMS lists that group's VMs, and the
    * first VM's disk-space requirements are processed by processDiskUsageResult. When there is no
    * session, only the disk-usage login flag is set.
    */
   private Promise<Consumer<VrReplicationDetailsData>> getReplicaDiskUsageConsumer(
      HmsRequestContext context,
      Group.ExtendedInfo extGroupInfo,
      String targetVcGuid
      ) {
      ManagedObjectReference groupRef = ReplicationUtil.isIncomingRepl(context, extGroupInfo)
         ? extGroupInfo.getGroup()
         : extGroupInfo.getPeer();
      if (ArrayUtils.isEmpty(extGroupInfo.getVm())) {
         LOGGER.warn("Replication group {} does not contain VMs", groupRef);
         return Promises.resolve((data) -> {});
      }

      return _replicationsProvider
         .checkLoginRequired(
            context,
            targetVcGuid)
         .thenCompose(siteAuthenticatedData -> {
            if (!siteAuthenticatedData.isAuthenticated()) {
               LOGGER.trace("No session to the remote site - skipping replica disk usage retrieval.");
               return Promises.resolve(
                  (VrReplicationDetailsData detailsData) -> detailsData.setRDiskUsageLoginRequired(true)
               );
            } else {
               // The target HMS is found by VC GUID, not by server GUID, because the target side
               // is known here only through targetVcGuid.
               return context.view().getHmsByVcGuid(targetVcGuid)
                  .thenApply(Server::service)
                  .thenCompose(hmsService -> {
                     Group group = (Group) hmsService.createStub(groupRef);

                     FuturePromise<ManagedObjectReference[]> fpVms = new FuturePromise<>();
                     group.getVms(fpVms);

                     return fpVms.materialize().thenCompose(vmsPromiseResult -> {
                        // A failed VM listing puts the raw localized error message into the
                        // details, whereas an empty listing is only logged and leaves the details
                        // untouched.
                        if (vmsPromiseResult.isSuccessful()) {
                           if (ArrayUtils.isEmpty(vmsPromiseResult.getResult())) {
                              LOGGER.warn("Group {} has no VMs", groupRef);
                              return Promises.resolve(detailsData -> {});
                           }
                           // Only the first VM of the target group is queried for disk-space
                           // requirements.
                           ManagedObjectReference groupVmRef = vmsPromiseResult.getResult()[0];
                           VirtualMachine vm = (VirtualMachine) hmsService.createStub(groupVmRef);

                           FuturePromise<VirtualMachine.DiskSpaceRequirementInfo[]> fpDiskSpace = new FuturePromise<>();
                           vm.getDisksSpaceRequirementInfo(fpDiskSpace);

                           return fpDiskSpace.materialize()
                              .thenApply(diskSpacePromiseResult -> detailsData -> processDiskUsageResult(
                                 diskSpacePromiseResult,
                                 detailsData,
                                 groupRef));
                        } else {
                           LOGGER.error("Could not retrieve group VMs for {}", groupRef);
                           return Promises.resolve(
                              (VrReplicationDetailsData detailsData) -> detailsData.setDataRetrievalError(
                                 vmsPromiseResult.getError().getLocalizedMessage()
                              )
                           );
                        }
                     });
                  });
            }
         });
   }

   /**
    * Gets the replica manager from the target HMS's service content and asks it for the image of
    * the target-side group. With no session the group image is set to null. A failed call,
    * including a failure finding the HMS or reading its content, gives an image that carries the
    * error. A successful call that returns null also leaves the image null.
    */
   private Promise<Consumer<VrReplicationDetailsData>> getGroupImageConsumer(
      HmsRequestContext context,
      Group.ExtendedInfo extGroupInfo,
      String targetVcGuid
   ) {
      return _replicationsProvider
            .checkLoginRequired(
               context,
               targetVcGuid).thenCompose(siteAuthenticatedData -> {
         if (!siteAuthenticatedData.isAuthenticated()) {
            LOGGER.trace("No session to the target site - skipping group image retrieval.");
            return Promises.resolve((VrReplicationDetailsData detailsData) -> detailsData.setGroupImage(null));
         }

         ManagedObjectReference groupRef = ReplicationUtil.isIncomingRepl(context, extGroupInfo)
               ? extGroupInfo.getGroup()
               : extGroupInfo.getPeer();
         return context.view().getHmsByVcGuid(targetVcGuid)
               .thenApply(Server::service)
               .thenCompose(hmsService -> hmsService.getContent().thenCompose(sic -> {
            ReplicaManager replicaManager = (ReplicaManager) hmsService.createStub(sic.replicaManager);

            FuturePromise<GroupImage> fpGroupImage = new FuturePromise<>();
            replicaManager.getGroupImage(groupRef, fpGroupImage);

            return fpGroupImage;
         }).materialize().thenApply(groupImagePromiseResult -> (VrReplicationDetailsData detailsData) -> {
            VrReplicationImage groupImage = null;
            if (!groupImagePromiseResult.isSuccessful()) {
               LOGGER.error(
                     "Cannot retrieve group '{}' image:",
                     groupRef.getValue(),
                     groupImagePromiseResult.getError());
               groupImage = new VrReplicationImage(groupImagePromiseResult.getError());
            } else {
               GroupImage image = groupImagePromiseResult.getResult();
               if (image != null) {
                  // Only the image id and its test-bubble flag are copied into the details.
                  groupImage = new VrReplicationImage(image.id, image.isTestBubbleImage);
               }
            }
            detailsData.setGroupImage(groupImage);
         }));
      });
   }

   /**
    * Merges per-disk space requirements into the VM disks already in data, so it relies on the
    * disks set by the base details. For an empty result the replication status decides between
    * staying quiet, warning only, or setting a retrieval error. A failed call always sets a
    * localized retrieval error.
    */
   private void processDiskUsageResult(
      PromiseResult<VirtualMachine.DiskSpaceRequirementInfo[]> diskSpacePromiseResult,
      VrReplicationDetailsData data,
      ManagedObjectReference groupRef
   ) {
      if (!diskSpacePromiseResult.isSuccessful()) {
         LOGGER.error("Could not retrieve replication disk space requirements for {}",
            groupRef, diskSpacePromiseResult.getError());

         data.setDataRetrievalError(
            ReplicationsL10N.localize(
               "replicationDetails.diskUsage.groupCannotRetrieveDiskSpaceInfos",
               diskSpacePromiseResult.getError().getLocalizedMessage()
            )
         );

         return;
      }

      VirtualMachine.DiskSpaceRequirementInfo[] infos = diskSpacePromiseResult.getResult();
      if (ArrayUtils.isEmpty(infos)) {
         // Disk space requirements will be returned in all but the following statuses
         if (Arrays.stream(DISK_SPACE_REQ_NA).anyMatch(status -> status == data.getStatus())) {
            LOGGER.info("Group VM cannot provide disk space requirements for {}, status is {}",
               groupRef.getValue(), data.getStatus().name());
            // do not log error, just leave the usage cells empty in the table
            return;
         }

         LOGGER.warn("Group VM returned no disk space requirements for {}, status is {}",
            groupRef.getValue(), data.getStatus().name());

         // For some transient statuses the disk space requirements may be missing;
         // in that case, do not propagate the error to the UI.
         if (Arrays.stream(DISK_SPACE_REQ_WARN).noneMatch(status -> status == data.getStatus())) {
            LOGGER.trace("Propagate error to UI");
            data.setDataRetrievalError(
               ReplicationsL10N.localize(
                  "replicationDetails.diskUsage.groupVmNoDiskSpaceInfos",
                  groupRef.getValue()
               )
            );
         }

         return;
      }

      // if there are multiple entries for the same disk, add up the space requirements
      Map<Integer, BigInteger> diskSpaceMap = Arrays.stream(infos)
         .collect(
            Collectors.toMap(
               VirtualMachine.DiskSpaceRequirementInfo::getDeviceKey,
               info -> BigInteger.valueOf(info.spaceRequirement),
               BigInteger::add
            )
         );

      // The VM home and non-replicated disks are skipped and keep their existing usage value.
      // Example: with the map above, a replicated disk with key 2001 gets 7, and one with key 2002
      // gets -1.
      Arrays.stream(data.getVmDisks())
         .filter(vmDisk -> !vmDisk.isVmHome() && vmDisk.isReplicated())
         .forEach(vmDisk -> {
            if (diskSpaceMap.containsKey(vmDisk.getDeviceKey())) {
               vmDisk.setReplicaDiskUsage(DrDataUtil.toJsLong(diskSpaceMap.get(vmDisk.getDeviceKey())));
            } else {
               LOGGER.warn("Disk space requirement unavailable for disk {}", vmDisk.getLabel());
               // A negative value marks the usage as unavailable.
               vmDisk.setReplicaDiskUsage(-1L);
            }
         });
   }

   /**
    * Sets the flag read by the details view: true when no session exists to the target VC for
    * reading MPIT instances.
    */
   private void processMpitLoginData(boolean loginRequired, VrReplicationDetailsData detailsData) {
      LOGGER.trace("Login is {} to get MPIT instances.", loginRequired ? "required" : "not required");

      detailsData.setMpitLoginRequired(loginRequired);
   }
}
