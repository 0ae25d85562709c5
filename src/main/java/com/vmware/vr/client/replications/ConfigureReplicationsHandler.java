/*
 * Configures new VM replications, or reconfigures existing ones, between two vCenter servers
 * through their replication (HMS) servers, and reports each outcome in an OperationResult. handle
 * casts the request to a spec list and passes it to the inherited handle; configureReplication and
 * reconfigureReplication each take one spec. Both check preconditions, find the HMS for the source
 * and target vCenter, log the source HMS in to the target's HMS, check version14 compatibility and
 * build a one-VM group spec from the spec's disks. They then start a task and put its reference,
 * or the error from starting it, into the result.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.commonData.OperationResult;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.DrRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrFaultImpl;
import com.vmware.srm.client.infrastructure.utils.TopologyUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.Disk;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.hms.VirtualMachine;
import com.vmware.vim.binding.hms.version.internal.version14;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.data.VmDisk;
import com.vmware.vr.client.replications.data.VrReplicationSpec;
import com.vmware.vr.client.replications.data.VrReplicationSpecList;
import com.vmware.vr.client.replications.data.VrReplicationType;
import com.vmware.vr.client.replications.helper.ReplicationUtil;
import com.vmware.vr.client.replications.util.VrReplicationHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@DrInputType(VrReplicationSpecList.class)
public class ConfigureReplicationsHandler extends BaseConfigureReplicationToVcHandler implements FreeRequestHandler {

   private static final Logger LOGGER = LoggerFactory.getLogger(ConfigureReplicationsHandler.class);

   @Override
   public Promise<MoRefData> handle(DrData input, FreeRequestContext context) {
      // The cast relies on the input being the VrReplicationSpecList named in the annotation; any
      // other type throws ClassCastException here.
      VrReplicationSpecList specs = (VrReplicationSpecList)input;
      return super.handle(specs, (DrRequestContext)context);
   }

   @Override
   protected Promise<OperationResult> reconfigureReplication(VrReplicationSpec spec,
         DrRequestContext<? extends ServersView> context) {
      // The context must carry an HmsServersView, because all HMS lookups below go through it.
      HmsServersView view = (HmsServersView)context.view();

      OperationResult result = new OperationResult();

      // On a failed precondition the result already holds the error, so it is returned resolved
      // and no server is contacted.
      if (!checkPreconditions(spec, result)) {
         return Promises.resolve(result);
      }

      String sourceVcGuid = spec.getVm().getServerGuid();
      String targetVcGuid = spec.getTargetVc().getServerGuid();
      // The entity is set before any async work, so even an error result names the VM it belongs
      // to.
      result.setEntity(spec.getVm());

      Promise<HmsServer> sourceHmsPromise = view.getHmsByVcGuid(sourceVcGuid);
      Promise<HmsServer> targetHmsPromise = view.getHmsByVcGuid(targetVcGuid);

      // thenCombineCompose waits for both HMS lookups, then logs the source HMS in to the target
      // HMS by the target's guid, which yields the remote HMS reference.
      Promise<ManagedObjectReference> remoteHmsRefPromise =
            sourceHmsPromise
                        .thenCombineCompose(targetHmsPromise,
                              (sourceHms, targetHms) -> TopologyUtil.loginRemoteHms(sourceHms, targetHms.guid()));

      // The group stub comes from the HMS found by the group reference's own server guid, looked
      // up with getHmsBy rather than by vCenter guid.
      Promise<HmsServer> groupHmsPromise = view.getHmsBy(spec.getGroupRef().getServerGuid());

      Promise<Group> groupPromise =
            groupHmsPromise
                        .thenApply(hms -> (Group)(hms.service()).createStub(spec.getGroupRef()));

      // The group HMS's version14 compatibility is passed to buildGroupSpec and shapes the group
      // settings it builds.
      Promise<Boolean> isV14CompatiblePromise =
            groupHmsPromise
                              .thenCompose(hmsServer -> VrReplicationHelper
                                    .isCompatibleWith(hmsServer.service(), version14.class));

      // Promises.all waits for all three lookups, and the accessor then reads each value by its
      // own promise.
      return Promises
            .all(remoteHmsRefPromise, groupPromise, isV14CompatiblePromise)
            .thenCompose(resultAccessor -> {
               ManagedObjectReference remoteHmsRef = resultAccessor.getResult(remoteHmsRefPromise);
               Group group = resultAccessor.getResult(groupPromise);
               Boolean isV14Compatible = resultAccessor.getResult(isV14CompatiblePromise);

               // Both calls on the group are issued before either is awaited, so the current spec
               // and the group info are fetched in parallel.
               FuturePromise<Group.Spec> fpCurrentSpec = new FuturePromise<>();
               group.currentSpec(fpCurrentSpec);

               FuturePromise<Group.Info> fpGroupInfo = new FuturePromise<>();
               group.getInfo(fpGroupInfo);

               // Only the current-spec call is materialized, so its failure becomes a branch
               // below; a failure of the group info call fails the whole chain instead.
               return fpCurrentSpec.materialize()
                     .thenCombineCompose(fpGroupInfo, (currentSpecResult, groupInfo) -> {
                        if (currentSpecResult.isSuccessful()) {
                           Group.Spec currentSpec = currentSpecResult.getResult();
                           // The group's current settings version is copied into the spec before
                           // the reconfigure spec is built from it.
                           spec.setSpecVersion(currentSpec.getSettings().getVersion());
                           Group.VcReplicationSpec replicationSpec = buildGroupSpec(spec, isV14Compatible);
                           FuturePromise<ManagedObjectReference> fpReconfigureTask = new FuturePromise<>();
                           group.reconfigure(replicationSpec, fpReconfigureTask);
                           return fpReconfigureTask.materialize().thenApply(fpReconfigureTaskResult -> {
                              if (fpReconfigureTaskResult.isSuccessful()) {
                                 result.setTask(new MoRefData(fpReconfigureTaskResult.getResult()));
                              } else {
                                 result.setError(DrFaultImpl.from(fpReconfigureTaskResult.getError()));
                                 LOGGER.warn("Reconfigure replication failed!", fpReconfigureTaskResult.getError());
                              }
                              return result;
                           });
                        } else {
                           // If the group reference's server differs from the group's source site,
                           // this is the peer group. For example, with guid A and source site A
                           // the primary-group message is used; with B and A the secondary one is
                           // used.
                           boolean usePeerGroup =
                                 !spec.getGroupRef().getServerGuid().equals(groupInfo.getSourceSiteUuid());
                           String message =
                                 ReplicationsL10N.localize(usePeerGroup
                                       ? "error.replication.secondary.group.destroyed"
                                       : "error.replication.primary.group.destroyed");
                           // The original failure is kept as the cause of the localized exception,
                           // so the log and the fault still show it.
                           result.setError(DrFaultImpl.from(new Exception(message, currentSpecResult.getError())));
                           LOGGER.warn(message, currentSpecResult.getError());
                           return Promises.resolve(result);
                        }
                     });
            });
   }

   @Override
   protected Promise<OperationResult> configureReplication(VrReplicationSpec spec,
         DrRequestContext<? extends ServersView> context) {
      HmsServersView view = (HmsServersView)context.view();

      OperationResult result = new OperationResult();

      if (!checkPreconditions(spec, result)) {
         return Promises.resolve(result);
      }

      String sourceVcGuid = spec.getVm().getServerGuid();
      String targetVcGuid = spec.getTargetVc().getServerGuid();
      // Unlike the reconfigure path, the VM reference is wrapped in MoRefData before it is set as
      // the entity.
      result.setEntity(new MoRefData(spec.getVm()));

      Promise<HmsServer> sourceHmsPromise = view.getHmsByVcGuid(sourceVcGuid);
      Promise<HmsServer> targetHmsPromise = view.getHmsByVcGuid(targetVcGuid);

      Promise<ManagedObjectReference> remoteHmsRefPromise =
            sourceHmsPromise
                        .thenCombineCompose(targetHmsPromise,
                              (sourceHms, targetHms) -> TopologyUtil.loginRemoteHms(sourceHms, targetHms.guid()));

      // The replication manager stub comes from the source HMS's service content, so the configure
      // call runs on the source side.
      Promise<ReplicationManager> replicationManagerPromise =
            sourceHmsPromise
                        .thenCompose(sourceHms -> {
                           HmsService service = sourceHms.service();
                           return service.getContent()
                                 .thenApply(sic -> (ReplicationManager)service.createStub(sic.getReplicationManager()));
                        });

      Promise<Boolean> isV14CompatiblePromise =
            sourceHmsPromise
                              .thenCompose(hmsServer -> VrReplicationHelper
                                    .isCompatibleWith(hmsServer.service(), version14.class));

      // The configure call gets the remote HMS reference from the login, so the replication is set
      // up toward the target site.
      Promise<ManagedObjectReference> taskRef =
            Promises
                  .all(replicationManagerPromise, remoteHmsRefPromise, isV14CompatiblePromise)
                  .thenCompose(resultAccessor -> {
                     ReplicationManager replicationManager =
                           resultAccessor.getResult(replicationManagerPromise);
                     ManagedObjectReference remoteHmsRef = resultAccessor.getResult(remoteHmsRefPromise);
                     Boolean isV14Compatible = resultAccessor.getResult(isV14CompatiblePromise);
                     
                     FuturePromise<ManagedObjectReference> fpConfigureTask = new FuturePromise<>();
                     replicationManager.configureReplication(remoteHmsRef,
                           buildGroupSpec(spec, isV14Compatible), "FAKE_LIC_ID", fpConfigureTask);
                     return fpConfigureTask;
                  });

      // Materializing taskRef turns a failure anywhere in the chain that feeds it (lookups, login
      // or the configure call) into an error on the result instead of a failed promise.
      return taskRef.materialize().thenApply(taskRefResult -> {
         if (taskRefResult.isSuccessful()) {
            result.setTask(new MoRefData(taskRefResult.getResult()));
         } else {
            result.setError(DrFaultImpl.from(taskRefResult.getError()));
            LOGGER.warn("Configure replication failed!", taskRefResult.getError());
         }
         return result;
      });
   }

   /**
    * The group spec always carries exactly one VM, the one described by this spec.
    */
   private static Group.VcReplicationSpec buildGroupSpec(VrReplicationSpec spec, boolean isV14Compatible) {
      Group.VcReplicationSpec replicationSpec = new Group.VcReplicationSpec();
      replicationSpec.settings = buildGroupSpecSettings(spec, isV14Compatible);
      replicationSpec.vms = new VirtualMachine.VcReplicationVmSpec[] { createSpec(spec) };
      return replicationSpec;
   }

   /**
    * The VM home entry supplies the config file location and the default storage policy; every
    * other disk is either added as a replicated Disk or listed by device key as excluded.
    */
   private static VirtualMachine.VcReplicationVmSpec createSpec(VrReplicationSpec spec) {
      LOGGER.trace("Create replication spec.");
      VirtualMachine.VcReplicationVmSpec result = new VirtualMachine.VcReplicationVmSpec();

      VmDisk vmHome = ReplicationUtil.getVmHome(spec.getDisks());
      // Without a VM home entry there is no config file location, so the spec is rejected with a
      // localized message.
      if (vmHome == null) {
         throw new RuntimeException(
               ReplicationsL10N.localize("error.replication.invalid.configure.spec.error", spec));
      }

      result.vm = spec.getVm();
      result.storageProfileId = getProfileId(vmHome.getDestinationStoragePolicyId());
      String destinationPath = getFixedDestinationPath(vmHome.getDestinationPath());
      result.configFileLocation =
            createDsPathObject(vmHome.getDestinationDatastoreRef(), destinationPath);

      LOGGER.trace("Set VM storage policy to {}.", result.storageProfileId);
      LOGGER.trace("Set VM location to {}.", result.configFileLocation);

      List<Disk> replicatedDisks = new ArrayList<Disk>();
      List<Integer> excludedDisks = new ArrayList<Integer>();
      // VM home is matched by reference, so only the exact object returned by getVmHome is
      // skipped.
      for (VmDisk vmDisk : spec.getDisks()) {
         if (vmDisk == vmHome) {
            // VmHome is set in the spec config file location and storage profile id.
            continue;
         }

         // Disks not enabled for replication go into the excluded list by device key only, and get
         // no destination or policy.
         if (!vmDisk.isEnabledForReplication()) {
            excludedDisks.add(vmDisk.getDeviceKey());
            LOGGER.trace("Excluding disk: {}.", vmDisk.getDeviceKey());
            continue;
         }

         LOGGER.trace("Creating spec for disk: {}.", vmDisk.getDeviceKey());

         Disk disk = new Disk();

         disk.setDeviceKey(vmDisk.getDeviceKey());
         disk.useOfflineCopy = vmDisk.isUseSeed();
         disk.setDestination(
               createDsPathObject(vmDisk.getDestinationDatastoreRef(), vmDisk.getDestinationPath()));
         // A blank per-disk policy falls back to the VM home policy. For example, a disk with
         // policy "" and a home policy P is stored with P's profile id.
         disk.setStorageProfileId(getProfileId(
               StringUtils.isNotBlank(vmDisk.getDestinationStoragePolicyId()) ? vmDisk
                     .getDestinationStoragePolicyId() : vmHome.getDestinationStoragePolicyId()));
         disk.setVirtualDiskType(
               ReplicationUtil.getVirtualDiskType(vmDisk.getDestinationDiskFormat()));
         // UUID validation is skipped for every replicated disk.
         disk.skipDiskUuidValidation = true;
         replicatedDisks.add(disk);
      }

      result.disks = replicatedDisks.toArray(new Disk[replicatedDisks.size()]);
      // The Integer list is unboxed into an int array, for example [2001, 2003] becomes
      // int[]{2001, 2003}.
      result.excludedDisks = ArrayUtils.toPrimitive(excludedDisks.toArray(new Integer[excludedDisks.size()]));
      return result;
   }

   /**
    * Only VC_TO_VC replication passes. The type is checked before any error carried on the spec,
    * so an unsupported type is reported even when the spec also has an error.
    */
   private boolean checkPreconditions(VrReplicationSpec spec, OperationResult result) {
      if (spec.getReplicationType() != VrReplicationType.VC_TO_VC) {
         result.setError(DrFaultImpl.from(new NotImplementedException(spec.getReplicationType().toString())));
         return false;
      }

      if (spec.getError() != null) {
         result.setError(DrFaultImpl.from(spec.getError()));
         LOGGER.warn("Failed configure replication precondition!", spec.getError());
         return false;
      }
      return true;
   }
}
