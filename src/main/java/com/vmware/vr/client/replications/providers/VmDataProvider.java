/*
 * Gathers, for a set of VMs on one VC, the data needed to check whether each can be set up for
 * replication to a VC target site. getVmsValidationData starts several asynchronous requests at
 * once: the VC version, a property collector fetch of VM and host properties, the HMS lookup of
 * existing replication groups with their tabular info, a VC privilege check, and the remote site's
 * replication capabilities. Once these are joined, handleValidationPcResults builds one
 * VmValidationData per VM. getVmValidationData then adds group, privilege and target type and
 * calls validateVm, and a last pass adds the target site name for VMs that already replicate. A
 * failed capabilities call falls back to default capabilities, while a failed property fetch
 * rejects the whole result.
 */
package com.vmware.vr.client.replications.providers;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.dr.ui.tools.utilities.Exceptions;
import com.vmware.srm.client.infrastructure.authorization.PrivilegeCheckHelper;
import com.vmware.srm.client.infrastructure.authorization.data.EntityPrivilege;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.exceptions.ExceptionUtil;
import com.vmware.srm.client.infrastructure.pc.utils.ObjectSpecBuilder;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.srm.client.infrastructure.tuple.Tuple2;
import com.vmware.srm.client.infrastructure.utils.PrivilegeUtil;
import com.vmware.srm.client.infrastructure.utils.TopologyUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.Server;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsPairSetup;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.view.vc.VcServer;
import com.vmware.srm.client.topology.client.vmomi.Service;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.srm.client.topology.impl.vmomi.version.VersionUtils;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vim.binding.hms.GroupKeyedValue;
import com.vmware.vim.binding.hms.ReplicationCapabilitiesKeyedValue;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.hms.ReplicationTabularInfo;
import com.vmware.vim.binding.hms.ServiceInstanceContent;
import com.vmware.vim.binding.hms.remote.RemoteSite;
import com.vmware.vim.binding.vim.encryption.CryptoKeyId;
import com.vmware.vim.binding.vim.version.internal.version11;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.constants.vim.HOST_SYSTEM;
import com.vmware.vim.constants.vim.VIRTUAL_MACHINE;
import com.vmware.vim.vmomi.core.types.EvdatixVersion;
import com.vmware.vr.client.replications.ReplicationsL10N;
import com.vmware.vr.client.replications.data.VmReplicationCapabilities;
import com.vmware.vr.client.replications.data.VmReplicationCapabilitiesData;
import com.vmware.vr.client.replications.data.VmValidationData;
import com.vmware.vr.client.replications.data.VrReplicationCapabilitiesRequestSpec;
import com.vmware.vr.client.sites.inventory.data.TargetSiteType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no instance fields; all per-request data lives in the promises built inside each call, and
 * the property specs are static and shared by every call.
 */
public class VmDataProvider {
   private static final Logger LOGGER = LoggerFactory.getLogger(VmDataProvider.class);

   /**
    * Property list used when the VC is not version11 compatible; handleValidationPcResults reads
    * these names, so a property it reads must be listed here and in vmPropertySpecV11.
    */
   private static final PropertyCollector.PropertySpec vmPropertySpec = PCUtil.createPropertySpec(
      "VirtualMachine",
      new String[] {
         "name",
         VIRTUAL_MACHINE.RUNTIME_.HOST,
         VIRTUAL_MACHINE.RUNTIME_.POWER_STATE,
         VIRTUAL_MACHINE.RUNTIME_.CONNECTION_STATE,
         VIRTUAL_MACHINE.RUNTIME_.FAULT_TOLERANCE_STATE,
         VIRTUAL_MACHINE.CONFIG_.HARDWARE_.DEVICE,
         VIRTUAL_MACHINE.CONFIG_.VERSION,
         VIRTUAL_MACHINE.CONFIG_.FILES,
         VIRTUAL_MACHINE.CONFIG_.TEMPLATE,
         VIRTUAL_MACHINE.CONFIG_.FT_INFO,
         VIRTUAL_MACHINE.CONFIG_.GUEST_ID,
         VIRTUAL_MACHINE.CONFIG_.MANAGED_BY,
         VIRTUAL_MACHINE.CONFIG_.EXTRA_CONFIG,
         "datastore",
         VIRTUAL_MACHINE.CAPABILITY_.HOST_BASED_REPLICATION_SUPPORTED
      });

   // Same as vmPropertySpec plus the VM encryption key, for version11 compatible VCs
   private static final PropertyCollector.PropertySpec vmPropertySpecV11 = PCUtil.createPropertySpec(
      "VirtualMachine",
      new String[] {
         "name",
         VIRTUAL_MACHINE.RUNTIME_.HOST,
         VIRTUAL_MACHINE.RUNTIME_.POWER_STATE,
         VIRTUAL_MACHINE.RUNTIME_.CONNECTION_STATE,
         VIRTUAL_MACHINE.RUNTIME_.FAULT_TOLERANCE_STATE,
         VIRTUAL_MACHINE.CONFIG_.HARDWARE_.DEVICE,
         VIRTUAL_MACHINE.CONFIG_.VERSION,
         VIRTUAL_MACHINE.CONFIG_.FILES,
         VIRTUAL_MACHINE.CONFIG_.TEMPLATE,
         VIRTUAL_MACHINE.CONFIG_.FT_INFO,
         VIRTUAL_MACHINE.CONFIG_.GUEST_ID,
         VIRTUAL_MACHINE.CONFIG_.MANAGED_BY,
         VIRTUAL_MACHINE.CONFIG_.EXTRA_CONFIG,
         VIRTUAL_MACHINE.CONFIG_.KEY_ID,
         "datastore",
         VIRTUAL_MACHINE.CAPABILITY_.HOST_BASED_REPLICATION_SUPPORTED
      });

   /**
    * Host properties; they are reached through the traversal to each VM's runtime host set in
    * getVmsValidationFilterSpec and read back with the VM's host ref as the object key.
    */
   private static final PropertyCollector.PropertySpec hostPropertySpec = PCUtil.createPropertySpec(
      "HostSystem",
      new String[] {
         HOST_SYSTEM.RUNTIME_.CONNECTION_STATE,
         HOST_SYSTEM.RUNTIME_.POWER_STATE,
         HOST_SYSTEM.RUNTIME_.IN_MAINTENANCE_MODE,
         HOST_SYSTEM.CONFIG_.PRODUCT
      });


   /**
    * Preconditions: a spec with at least one VM, a target site ref and a target site type, and
    * every VM on the same VC. A break in any of these throws IllegalArgumentException at once
    * instead of returning a rejected promise. Only TargetSiteType.VC is handled; any other type
    * also throws.
    */
   public Promise<VmValidationData[]> getVmsValidationData(
      VrReplicationCapabilitiesRequestSpec requestSpec, HmsServersView view) {
      Validate.notNull(requestSpec, "Missing spec");
      Validate.notEmpty(requestSpec.getVms(), "vmRefs");
      Validate.notNull(requestSpec.getTargetSiteRef(), "targetSiteRef");
      Validate.notNull(requestSpec.getTargetSiteType(), "targetSiteType");

      MoRefData[] vms = requestSpec.getVms();
      // allFromSameVc reads vms[0], so it relies on the notEmpty check above having run first.
      if (!allFromSameVc(vms)) {
         throw new IllegalArgumentException("VMs are not from a single VC");
      }

      // After the single-VC check, the first VM's server GUID stands for the whole batch; it is
      // used again below for the HMS lookup and the privilege check.
      String vcGuid = vms[0].getServerGuid();
      Promise<EvdatixVersion> vcVersionPromise =
         view.getVcBy(vcGuid)
            .thenApply(Server::service)
            .thenCompose(Service::getVersion);

      // The filter spec depends on the VC version, so the fetch waits for it. materialize turns a
      // failed fetch into a PromiseResult value, so the join below can log it and reject with a
      // localized message instead of Promises.all failing with the raw error.
      Promise<PromiseResult<PcResult>> pcPromise =
         vcVersionPromise
            .thenApply((vcVersion) -> getVmsValidationFilterSpec(vms, vcVersion))
            .thenCompose(
               filterSpec -> PCUtil.retrieveProperties(view, new PropertyCollector.FilterSpec[] {filterSpec}))
            .materialize();

      // One HMS service promise feeds both the content lookup and the group lookup, so the service
      // is resolved once per request.
      Promise<HmsService> hmsServicePromise = view.getHmsByVcGuid(vms[0].getServerGuid())
         .thenApply(Server::service);

      Promise<ServiceInstanceContent> hmsContentPromise =
         hmsServicePromise.thenCompose(Service::getContent);

      // The same privilege string is passed to PrivilegeUtil.getPrivilegesMap in
      // getVmValidationData; the two must stay equal or every VM maps to a null grant.
      final String[] vmPrivileges = new String[] {"VirtualMachine.Hbr.ConfigureReplication"};
      Promise<VcServer> vcServerPromise =
         view.getVcBy(vms[0].getServerGuid());
      // This promise is left out of Promises.all and is chained only after the property result
      // proves successful, so its outcome is read after the failure check.
      Promise<List<EntityPrivilege>> vmPrivilegesPromise =
         vcServerPromise
            .thenCompose(
               vcServer -> PrivilegeCheckHelper.hasVcPrivilegeOnEntities(vcServer, vmPrivileges, vms));

      // thenCombineCompose waits for both the service and its content, because the
      // ReplicationManager stub needs the service and the manager ref from the content.
      Promise<Tuple2<GroupKeyedValue[], ReplicationTabularInfo[]>> groupsPromise =
         hmsServicePromise
            .thenCombineCompose(hmsContentPromise, (service, content) -> getGroupsPromise(vms, service, content));

      // Capabilities are requested only in the VC branch, since getVcReplicationCapabilities
      // resolves the target through the target site's VC GUID.
      if (requestSpec.getTargetSiteType() == TargetSiteType.VC) {
         Promise<List<VmReplicationCapabilities>> vmCapabilitiesPromise =
            getVcReplicationCapabilities(requestSpec, view);

         // Promises.all waits for groups, property results, capabilities and version. A rejection
         // of groups, capabilities or version rejects the whole result, whereas pcPromise was
         // materialized and is checked by hand.
         return Promises
            .all(
               groupsPromise,
               pcPromise,
               vmCapabilitiesPromise,
               vcVersionPromise)
            .thenCompose(resultAccessor -> {
               PromiseResult<PcResult> pcResult = resultAccessor.getResult(pcPromise);
               Tuple2<GroupKeyedValue[], ReplicationTabularInfo[]> groupTuple = resultAccessor.getResult(groupsPromise);
               GroupKeyedValue[] groupKvs = groupTuple.getFirst();
               ReplicationTabularInfo[] tabularInfos = groupTuple.getSecond();
               List<VmReplicationCapabilities> vmCapabilities =
                  resultAccessor.getResult(vmCapabilitiesPromise);
               EvdatixVersion version = resultAccessor.getResult(vcVersionPromise);
               // Example: if the VM objects cannot be read, pcResult is unsuccessful and the
               // caller gets a rejection whose message is the localized
               // cannotCollectVmsValidationProperties text wrapping the collector error.
               if (!pcResult.isSuccessful()) {
                  RuntimeException e;
                  e =
                     ExceptionUtil.getRuntimeException(
                        ReplicationsL10N.localize("cannotCollectVmsValidationProperties"),
                        pcResult.getError());
                  LOGGER.error("Error retrieving data from PC.", e);
                  return Promises.reject(e);
               }

               // Validation data is built only after the privilege check resolves, because
               // getVmValidationData sets each VM's privilege grant.
               return vmPrivilegesPromise.thenApply(
                  entityPrivileges -> {
                     VmValidationData[] vmValidationData = getVmValidationData(
                        entityPrivileges,
                        groupKvs,
                        pcResult,
                        vmCapabilities,
                        version,
                        requestSpec.getTargetSiteType());

                     // Tabular infos describe existing groups only; keying them by VM ref lets
                     // each grouped VM find its own entry.
                     Map<MoRefData, ReplicationTabularInfo> tabularInfoMap = getTabularInfoMap(tabularInfos);
                     // Only VMs that getVmValidationData gave a group ref are touched; ungrouped
                     // VMs keep no status. A grouped VM whose tabular info is missing, or whose
                     // target is not a VcSite, is logged and left without a site name.
                     Arrays.stream(vmValidationData)
                        .filter(vmData -> vmData.getGroupRef() != null)
                        .forEach(vmData -> {
                           ReplicationTabularInfo tabularInfo = tabularInfoMap.get(vmData.getVmRef());
                           if (tabularInfo != null) {
                              if (tabularInfo.targetSite instanceof ReplicationTabularInfo.VcSite) {
                                 ReplicationTabularInfo.VcSite targetSite = (ReplicationTabularInfo.VcSite) tabularInfo.targetSite;
                                 vmData.setVmValidationStatusData(targetSite.getSiteName());
                              } else {
                                 LOGGER.error("Unknown target site type {}", tabularInfo.targetSite);
                              }
                           } else {
                              LOGGER.error("VM {} group {} tabular info not found.", vmData.getVmName(), vmData.getGroupRef());
                           }
                        });
                     return vmValidationData;
                  });
            });
      } else {
         // Reached for any target site type other than VC; the promises above were already created
         // by this point.
         throw new IllegalArgumentException("Unknown target site type.");
      }
   }

   /**
    * Asks the ReplicationManager which group each VM belongs to; a null value means the VM is not
    * in a group. For each non-null entry it makes one getTabularInfo call on a Group stub, then
    * collects all replies into an array paired with the full key/value array, null entries
    * included.
    */
   private Promise<Tuple2<GroupKeyedValue[], ReplicationTabularInfo[]>> getGroupsPromise(
      MoRefData[] vms, HmsService service, ServiceInstanceContent content) {
      ReplicationManager replicationManager =
         service.<ReplicationManager>createStub(content.getReplicationManager());

      // FuturePromise acts as the callback for the asynchronous stub call and as the promise
      // chained on below.
      FuturePromise<GroupKeyedValue[]> fpGroups = new FuturePromise<>();
      replicationManager.findReplicationGroup(vms, fpGroups);
      return
         fpGroups.thenCompose(groupKeyedValues -> {
            // Stream of the grouped entries only; without this filter createStub would get a null
            // group ref.
            Stream<GroupKeyedValue> existingGroupsKV =
               Arrays.stream(groupKeyedValues).filter(kv -> kv.value != null);

            List<FuturePromise<ReplicationTabularInfo>> promisesList =
               existingGroupsKV
                  .map(groupKeyedValue -> {
                     Group group = service.createStub(groupKeyedValue.value);
                     FuturePromise<ReplicationTabularInfo> groupInfoPromise = new FuturePromise<>();
                     group.getTabularInfo(groupInfoPromise);
                     return groupInfoPromise;
                  })
                  .collect(Collectors.toList());
            // Streams.collect resolves once every tabular info call has resolved, giving the list
            // that becomes the tuple's second element.
            return
               Streams
                  .fromCollection(promisesList)
                  .collect()
                  .thenApply(
                     replicationTabularInfos ->
                        new Tuple2<>(groupKeyedValues, replicationTabularInfos.toArray(new ReplicationTabularInfo[0])));
         });
   }

   /**
    * Keyed by the VM each tabular info describes. Collectors.toMap throws IllegalStateException if
    * two infos name the same VM.
    */
   private Map<MoRefData, ReplicationTabularInfo> getTabularInfoMap(ReplicationTabularInfo[] tabularInfos) {
      return Arrays.stream(tabularInfos).collect(Collectors.toMap(
         (tabularInfo) -> new MoRefData(tabularInfo.getVm().vm),
         Function.identity()));
   }

   /**
    * Builds the base records from the property results and capabilities, then joins group and
    * privilege data by VM ref. Records follow the order of VM objects in the property result, not
    * the order of the request.
    */
   private VmValidationData[] getVmValidationData(
      List<EntityPrivilege> vmPrivileges,
      GroupKeyedValue[] groupKvs,
      PromiseResult<PcResult> pcResult,
      List<VmReplicationCapabilities> vmCapabilities,
      EvdatixVersion version,
      TargetSiteType targetSiteType) {

      VmValidationData[] validationData =
         handleValidationPcResults(pcResult.getResult(), vmCapabilities, version);
      Map<MoRefData, MoRefData> vmToGroupMap = getGroupsMap(groupKvs);
      Map<MoRefData, Boolean> vmToPrivilegeMap =
         PrivilegeUtil.getPrivilegesMap(
            vmPrivileges,
            "VirtualMachine.Hbr.ConfigureReplication");

      for (VmValidationData vd : validationData) {
         // Map.get yields null for a VM with no group and for a VM missing from the privilege map,
         // so both setters can receive null.
         vd.setGroupRef(vmToGroupMap.get(vd.getVmRef()));
         vd.setVrPrivilegesGranted(vmToPrivilegeMap.get(vd.getVmRef()));
         vd.setTargetSiteType(targetSiteType);
         // validateVm is called after the group, privilege and target type setters, so it sees the
         // complete record.
         vd.validateVm();
      }

      return validationData;
   }

   /**
    * Maps VM ref to group ref, dropping VMs with no group; this is the map that decides which
    * records get a group ref. Duplicate VM keys make toMap throw.
    */
   private Map<MoRefData, MoRefData> getGroupsMap(GroupKeyedValue[] groupKvs) {
      return Arrays.stream(groupKvs)
         .filter(groupKv -> groupKv.getValue() != null)
         .collect(Collectors.toMap(
            groupKv -> new MoRefData(groupKv.getKey()),
            groupKv -> new MoRefData(groupKv.getValue())));
   }

   /**
    * One ObjectSpec per requested VM, with skip set to false so the VM itself is reported, plus a
    * traversal to its runtime host so host properties arrive in the same result. The collector
    * applies each property spec to objects of its own type.
    */
   private PropertyCollector.FilterSpec getVmsValidationFilterSpec(MoRefData[] vms, EvdatixVersion version) {
      PropertyCollector.ObjectSpec[] objectSpecs =
         Arrays.stream(vms).map(vmRef -> {
               ObjectSpecBuilder specBuilder = new ObjectSpecBuilder(vmRef, false);
               specBuilder.traverseTo(VIRTUAL_MACHINE.RUNTIME_.HOST);
               return specBuilder.build();
            })
            .toArray(PropertyCollector.ObjectSpec[]::new);

      // The same version11 test appears in handleValidationPcResults to decide whether KEY_ID is
      // read; both must agree, or the key is read without having been requested.
      EvdatixVersion v11 = VersionUtils.getVcEvdatixVersion(version11.class);
      return new PropertyCollector.FilterSpec(
         new PropertyCollector.PropertySpec[]{
            version.isCompatible(v11)? vmPropertySpecV11: vmPropertySpec,
            hostPropertySpec},
         objectSpecs, true);
   }

   /**
    * Turns the collector result into one VmValidationData per VirtualMachine object, merging in
    * the capabilities for that VM. Host objects in the result are not turned into records; they
    * are reached through each VM's host ref.
    */
   private VmValidationData[] handleValidationPcResults(
      PcResult pcResult, List<VmReplicationCapabilities> vmCapabilitiesList, EvdatixVersion version) {
      // Keyed by VM ref; a repeated VM in the capabilities list makes toMap throw
      // IllegalStateException.
      Map<MoRefData, VmReplicationCapabilities> vmCapabilitiesMap =
         vmCapabilitiesList.stream()
            .collect(Collectors.toMap(VmReplicationCapabilities::getVmRef, Function.identity()));

      List<VmValidationData> list = new ArrayList<>();

      for (ManagedObjectReference moRef : pcResult.getMoRefs()) {
         if (moRef.getType().equals("VirtualMachine")) {
            // Reads the name through tryGetProperty with an error mapper that turns
            // ManagedObjectNotFound into a localized message naming the VM's id; other errors go
            // through Exceptions.getRuntimeException.
            pcResult.tryGetProperty(
               moRef, "name", (e) -> {
                  if (e instanceof ManagedObjectNotFound) {
                     return new RuntimeException(
                        ReplicationsL10N.localize("error.replication.virtualMachine.monf", moRef.getValue()));
                  } else {
                     return Exceptions.getRuntimeException(e);
                  }
               });

            VmValidationData data = new VmValidationData();
            data.setVmRef(new MoRefData(moRef));
            data.setVmName(pcResult.getProperty(moRef, "name"));
            // The host ref is stored as MoRefData and used again below as the key for the host
            // properties.
            data.setHost(
               new MoRefData((ManagedObjectReference) pcResult.getProperty(moRef, VIRTUAL_MACHINE.RUNTIME_.HOST)));
            data.setPowerState(
               pcResult.getProperty(moRef, VIRTUAL_MACHINE.RUNTIME_.POWER_STATE));
            data.setConnectionState(
               pcResult.getProperty(moRef, VIRTUAL_MACHINE.RUNTIME_.CONNECTION_STATE));
            data.setFaultToleranceState(
               pcResult.getProperty(moRef, VIRTUAL_MACHINE.RUNTIME_.FAULT_TOLERANCE_STATE));
            data.setDevices(pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.HARDWARE_.DEVICE));
            data.setHwVersion(pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.VERSION));
            data.setVmFileConfig(pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.FILES));
            data.setTemplate(pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.TEMPLATE));
            data.setFtInfo(pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.FT_INFO));
            data.setGuestId(pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.GUEST_ID));

            EvdatixVersion v11 = VersionUtils.getVcEvdatixVersion(version11.class);
            // Example: a VM with no VM-level key but two disks, keys 2000 and 2001, where disk
            // 2001 has a FlatVer2 backing with a non-blank key id, gets the map {2000: false,
            // 2001: true} and is marked encrypted.
            if (version.isCompatible(v11)) {
               data.setDeviceEncryptionMap(getDeviceEncryptionMap(data.getDevices()));
               CryptoKeyId keyId = pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.KEY_ID);
               // The VM counts as encrypted if it has a key or any of its disks is encrypted
               data.setVmEncrypted(
                  !isCryptoKeyEmpty(keyId) || data.getDeviceEncryptionMap().containsValue(true));
            } else {
               // Older VCs don't report encryption
               data.setDeviceEncryptionMap(getDeviceEncryptionMap(null));
               // Passing null yields an empty map, so later lookups by disk key on an older VC
               // find no entries.
               data.setVmEncrypted(false);
            }

            // getVmCapabilities adds default capabilities for each requested VM when the call
            // fails, and for keys whose value is null, so a missing entry here means the remote
            // reply left the VM out; Validate then throws IllegalArgumentException.
            VmReplicationCapabilities vmCapabilities = vmCapabilitiesMap.get(data.getVmRef());
            Validate.notNull(vmCapabilities, "vmCapabilities");

            data.setLwdEncryptionSupported(vmCapabilities.isLwdEncryptionSupported());
            data.setVmCryptSupported(vmCapabilities.isVmCryptSupported());
            data.setNativeKeyProviderSupported(vmCapabilities.isNativeKeyProviderSupported());
            data.setVmEncryptionKeyProviderType(vmCapabilities.getVmEncryptionKeyProviderType());
            data.setAutoReplicateNewDisksSupported(vmCapabilities.isAutoReplicateNewDisksSupported());
            data.setReplicationNotSupportedReasons(vmCapabilities.getReplicationNotSupportedReasons());

            // Each datastore ref is converted to MoRefData so the record holds only client-side
            // refs.
            ManagedObjectReference[] dsRefs = pcResult.getProperty(moRef, "datastore");
            data.setDatastores(
               Arrays.stream(dsRefs)
                  .map(MoRefData::new)
                  .toArray(MoRefData[]::new));

            data.setHbrSupported(
               pcResult.getProperty(moRef, VIRTUAL_MACHINE.CAPABILITY_.HOST_BASED_REPLICATION_SUPPORTED));
            // These host reads succeed only because the filter spec traverses from each VM to its
            // runtime host.
            data.setHostConnectionState(
               pcResult.getProperty(data.getHost(), HOST_SYSTEM.RUNTIME_.CONNECTION_STATE));
            data.setHostPowerState(
               pcResult.getProperty(data.getHost(), HOST_SYSTEM.RUNTIME_.POWER_STATE));
            data.setHostIsInMaintenanceMode(
               pcResult.getProperty(data.getHost(), HOST_SYSTEM.RUNTIME_.IN_MAINTENANCE_MODE));
            data.setHostProduct(
               pcResult.getProperty(data.getHost(), HOST_SYSTEM.CONFIG_.PRODUCT));

            data.setManagedByInfo(
               pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.MANAGED_BY));

            data.setExtraConfig(
               pcResult.getProperty(moRef, VIRTUAL_MACHINE.CONFIG_.EXTRA_CONFIG));

            list.add(data);
         }
      }
      return list.toArray(new VmValidationData[0]);
   }

   /**
    * Only VirtualDisk devices are mapped, keyed by device key; a null device array gives an empty
    * map, and duplicate device keys make toMap throw.
    */
   private Map<Integer, Boolean> getDeviceEncryptionMap(VirtualDevice[] devices) {
      if (devices == null) {
         return Collections.emptyMap();
      }
      return Arrays.stream(devices)
         .filter(virtualDevice -> virtualDevice instanceof VirtualDisk)
         .collect(Collectors.toMap(
            VirtualDevice::getKey,
            disk -> isDiskEncrypted((VirtualDisk) disk)));
   }

   /**
    * A missing key object or a blank key id both count as no VM key.
    */
   private boolean isCryptoKeyEmpty(CryptoKeyId keyId) {
      return keyId == null || StringUtils.isBlank(keyId.getKeyId());
   }

   /**
    * A disk counts as encrypted only when its backing carries a key id that is not blank; a
    * missing backing or key returns false.
    */
   private boolean isDiskEncrypted(VirtualDisk disk) {
      VirtualDevice.BackingInfo info = disk.backing;
      if (info == null) {
         return false;
      }

      CryptoKeyId keyId = getCryptoKeyId(info);
      if (keyId == null) {
         return false;
      }

      return StringUtils.isNotBlank(keyId.keyId);
   }

   /**
    * Only FlatVer2 backings yield a key here; every other backing type returns null and is treated
    * as unencrypted.
    */
   private CryptoKeyId getCryptoKeyId(VirtualDevice.BackingInfo info) {
      if (info instanceof VirtualDisk.FlatVer2BackingInfo) {
         VirtualDisk.FlatVer2BackingInfo flat2 = (VirtualDisk.FlatVer2BackingInfo) info;
         return flat2.keyId;
      }
      return null;
   }

   /**
    * Source VC comes from the first VM and target VC from the target site ref. It finds the HMS
    * for each, looks up the pair setup between the source HMS and the target HMS GUID, and builds
    * a RemoteSite stub with the source service from the pair's server ref.
    */
   public Promise<List<VmReplicationCapabilities>> getVcReplicationCapabilities(
      VrReplicationCapabilitiesRequestSpec spec, HmsServersView view) {

      String sourceVcGuid = spec.getVms()[0].getServerGuid();
      String targetVcGuid = spec.getTargetSiteRef().getServerGuid();

      Promise<HmsServer> sourceHmsPromise = view.getHmsByVcGuid(sourceVcGuid);
      Promise<HmsServer> targetHmsPromise = view.getHmsByVcGuid(targetVcGuid);

      return sourceHmsPromise
         .thenCombineCompose(
            targetHmsPromise,
            (sourceHms, targetHms) -> {
               Promise<RemoteSite> remoteSitePromise =
                  TopologyUtil
                     .findHmsPairSetup(sourceHms, targetHms.guid())
                     .thenApply(HmsPairSetup::pairServerVmomiRef)
                     .thenApply(ref -> (RemoteSite) (sourceHms.service()).createStub(ref));
               return remoteSitePromise.thenCompose(remoteSite ->
                  getVmCapabilities(spec, remoteSite));
            });
   }

   /**
    * materialize keeps a failed remote call from rejecting: on failure every requested VM gets
    * default capabilities and the error is logged. On success, entries with a null value also get
    * defaults, with a warning.
    */
   private Promise<List<VmReplicationCapabilities>> getVmCapabilities(
      VrReplicationCapabilitiesRequestSpec spec, RemoteSite remoteSite) {
      FuturePromise<ReplicationCapabilitiesKeyedValue[]> fpCapabilities =
         new FuturePromise<>();
      remoteSite.getVmReplicationCapabilities(spec.getVms(), fpCapabilities);

      return fpCapabilities
         .materialize()
         .thenApply(vmCapabilitiesResult -> {
            ArrayList<VmReplicationCapabilities> result = new ArrayList<>();
            if (vmCapabilitiesResult.isSuccessful()) {
               ReplicationCapabilitiesKeyedValue[] vmCapabilities =
                  vmCapabilitiesResult.getResult();

               for (ReplicationCapabilitiesKeyedValue vmKV : vmCapabilities) {
                  if (vmKV.getValue() != null) {
                     result.add(
                        VmReplicationCapabilitiesData.fromVmReplicationCapabilities(vmKV));
                  } else {
                     LOGGER.warn(
                        "Cannot get VM replication capabilities for {}, group might " +
                           "have been destroyed.", vmKV.getKey());
                     // Defaults are keyed by the reply's VM key, so the entry still matches its VM
                     // in handleValidationPcResults.
                     result.add(VmReplicationCapabilitiesData.setDefaults(new MoRefData(vmKV.getKey())));
                  }
               }
            } else {
               LOGGER.error("Cannot get VM replication capabilities:",
                  vmCapabilitiesResult.getError());
               for (MoRefData vmRef : spec.getVms()) {
                  result.add(VmReplicationCapabilitiesData.setDefaults(vmRef));
               }
            }
            return result;
         });
   }

   /**
    * Compares every GUID with the first one and stops at the first mismatch. Example: GUIDs A, A,
    * B return false when i is 2. A single VM returns true, and callers must make sure the array is
    * not empty.
    */
   private boolean allFromSameVc(MoRefData[] vmRefs) {
      String vcGuid = vmRefs[0].getServerGuid();
      for (int i = 1; i < vmRefs.length; i++) {
         if (!vmRefs[i].getServerGuid().equals(vcGuid)) {
            return false;
         }
      }
      return true;
   }

}
