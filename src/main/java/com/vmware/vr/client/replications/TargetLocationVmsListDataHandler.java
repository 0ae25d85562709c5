/*
 * Assembles per-VM placement rows for a replication target, listing each VM's home and disks with
 * their source storage policies and whether each disk can be replicated. handle starts four
 * independent async lookups: name and committed storage from the property collector, storage data
 * per VM, storage policy assignments built from SPBM compliance results and profiles, and NVMe
 * disk-controller support read from the source HMS's paired remote site. Promises.all joins them,
 * and getData then builds one row per VM, with the VM home entry first and the disks after it,
 * while summing committed storage. A failure in any lookup is logged once and rethrown as a
 * runtime exception.
 */
package com.vmware.vr.client.replications;

import com.vmware.dr.client.shared.datastores.DatastoreUtil;
import com.vmware.dr.client.shared.datastores.data.VmStorageData;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.Promises;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.exceptions.ExceptionUtil;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.utils.TopologyUtil;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.view.vc.VcServersView;
import com.vmware.srm.client.topology.client.vmomi.pbm.SpbmService;
import com.vmware.vim.binding.hms.ReplicationCapabilities;
import com.vmware.vim.binding.hms.remote.RemoteSite;
import com.vmware.vim.binding.hms.version.internal.version16;
import com.vmware.vim.binding.pbm.compliance.ComplianceManager;
import com.vmware.vim.binding.pbm.compliance.RollupComplianceResult;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileManager;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.vim.vm.device.VirtualNVMEController;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.query.PropertyCollector;
import com.vmware.vim.constants.vim.VIRTUAL_MACHINE;
import com.vmware.vr.client.replications.data.DatastorePathData;
import com.vmware.vr.client.replications.data.TargetLocationVmsData;
import com.vmware.vr.client.replications.data.TargetLocationVmsListItemData;
import com.vmware.vr.client.replications.data.TargetLocationVmsRequestData;
import com.vmware.vr.client.replications.data.VmDisk;
import com.vmware.vr.client.replications.helper.ReplicationUtil;
import com.vmware.vr.client.replications.util.PbmUtil;
import com.vmware.vr.client.replications.util.VrReplicationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An implementation of {@link FreeRequestHandler} for {@link TargetLocationVmsRequestData input type}.
 * This handler processes configuration settings for VMs in the context of the selected placement.
 */
@DrInputType(TargetLocationVmsRequestData.class)
public class TargetLocationVmsListDataHandler implements FreeRequestHandler {

   private static final Logger LOGGER =
      LoggerFactory.getLogger(TargetLocationVmsListDataHandler.class);

   @Override
   public Promise<TargetLocationVmsData> handle(DrData input, FreeRequestContext context) {
      // A null input passes the cast and is then rejected by Validate.notNull with an
      // IllegalArgumentException.
      TargetLocationVmsRequestData requestData = (TargetLocationVmsRequestData) input;
      Validate.notNull(requestData, "requestData");

      LOGGER.debug("Requesting data for VMs: {}", requestData.getVms());

      // Get extended info for all selected VMs
      Promise<PcResult> vmsDataPromise = getVmsData((VcServersView) context.view(), requestData.getVms());
      // The storage data array is re-keyed by VM moref value so that getData can look it up with
      // vmRef.getValue().
      Promise<Map<String, VmStorageData>> vmStorageDataPromise =
         DatastoreUtil.getVmsStorageData(requestData.getVms(), (VcServersView) context.view()).thenApply(this::transformStorageData);
      // This resolves to an empty map when no VMs are given, so the join below still completes.
      Promise<Map<String, VmStoragePolicyAssignment>> storagePolicyData =
         getStoragePolicyData(requestData.getVms(), (VcServersView) context.view());
      // Both the source and target VC refs must be present, because their server GUIDs select the
      // HMS servers that are paired.
      Promise<Boolean> nvmeDiskControllerSupported = getNvmeSupport((HmsServersView) context.view(),
                                                                    requestData.getSourceVcRef(), requestData.getTargetVcRef());

      // getData runs only after all four promises resolve. materialize wraps success or failure
      // into a result so the next stage can inspect the error instead of skipping itself.
      return Promises.all(vmsDataPromise, vmStorageDataPromise, storagePolicyData, nvmeDiskControllerSupported)
         .thenApply(resultAccessor -> getData(resultAccessor.getResult(vmsDataPromise),
                                              resultAccessor.getResult(vmStorageDataPromise),
                                              resultAccessor.getResult(storagePolicyData),
                                              resultAccessor.getResult(nvmeDiskControllerSupported)))
         .materialize()
         .thenApply(promiseResult -> {
            // The error is converted to a runtime exception that carries its localized message and
            // rethrown, so the returned promise fails for the caller.
            if (!promiseResult.isSuccessful()) {
               RuntimeException e = ExceptionUtil.getRuntimeException(
                  promiseResult.getError().getLocalizedMessage(), promiseResult.getError());
               LOGGER.error("Error retrieving data.", promiseResult.getError());
               throw e;
            }

            return promiseResult.getResult();
         });
   }

   /**
    * Every VM returned by the property collector must have an entry in vmStorageDatas, because its
    * disks are read without a null check. Policy assignments, by contrast, may be missing.
    */
   private TargetLocationVmsData getData(PcResult pcResult,
                                         Map<String, VmStorageData> vmStorageDatas,
                                         Map<String, VmStoragePolicyAssignment> vmStoragePolicyAssignments,
                                         Boolean nvmeSupported) {
      List<TargetLocationVmsListItemData> list = new ArrayList<>();
      long totalStorageUsageBytes = 0;
      // Both labels are localized once, outside the loop, and shared by every row.
      String defaultStoragePolicyName = ReplicationsL10N.localize("dsbrowser.defaultStoragePolicy");
      String vmHomeLabel = ReplicationsL10N.localize("vm.targetlocation.vm.home.label");
      for (ManagedObjectReference vmRef : pcResult.getMoRefs()) {
         LOGGER.trace("Get target location data for VM: {}.", vmRef);

         // This is null when the VM had no rollup compliance result. In that case the home and
         // every disk fall back to the default policy name with a null policy id.
         VmStoragePolicyAssignment vmStoragePolicyAssignment = vmStoragePolicyAssignments.get(vmRef.getValue());
         VmStorageData vmStorageData = vmStorageDatas.get(vmRef.getValue());

         TargetLocationVmsListItemData listData = new TargetLocationVmsListItemData();
         listData.setVmRef(new MoRefData(vmRef));
         listData.setVmName(pcResult.getProperty(vmRef, "name"));
         // The committed storage comes from the VM's summary.storage.committed property, the
         // second property requested in getVmsData.
         listData.setStorageUsageBytes(pcResult.getProperty(vmRef, VIRTUAL_MACHINE.SUMMARY_.STORAGE_.COMMITTED));
         // One VmDisk is built per VirtualDisk. The device map lets createVmDisk resolve each
         // disk's controller.
         List<VmDisk> vmDisks = Arrays.stream(vmStorageData.getDisks())
            .map(disk -> createVmDisk(disk, vmStoragePolicyAssignment, defaultStoragePolicyName,
                                      vmRef, vmStorageData.getDeviceMap(), nvmeSupported))
            .collect(Collectors.toList());

         // Add VM_HOME disk object to list
         VmDisk vmHome = new VmDisk(new MoRefData(vmRef));
         vmHome.setLabel(vmHomeLabel);
         // The home uses its compliance-reported profile only when one was found. Otherwise it
         // gets a null id and the default name, which mirrors the disk fallback in createVmDisk.
         if (vmStoragePolicyAssignment != null && vmStoragePolicyAssignment.homeStoragePolicy != null) {
            vmHome.setSourceStoragePolicyId(vmStoragePolicyAssignment.homeStoragePolicy.getProfileId().getUniqueId());
            vmHome.setSourceStoragePolicyName(vmStoragePolicyAssignment.homeStoragePolicy.getName());
         } else {
            vmHome.setSourceStoragePolicyId(null);
            vmHome.setSourceStoragePolicyName(defaultStoragePolicyName);
         }
         // The destination id is set to the literal "dsbrowser.defaultStoragePolicy", the same
         // string used as the localization key for the default name, rather than a profile id.
         vmHome.setDestinationStoragePolicyId("dsbrowser.defaultStoragePolicy");
         vmHome.setDestinationStoragePolicyName(defaultStoragePolicyName);
         // The home's source path is the config datastore plus the VM path name taken from the VM
         // file config.
         DatastorePathData sourcePath =
            new DatastorePathData(vmStorageData.getVmConfigDatastoreRef(), vmStorageData.getVmFileConfig().getVmPathName());
         vmHome.setSourcePath(sourcePath);
         // Inserting at index 0 keeps the VM home as the first entry, ahead of the disks.
         vmDisks.add(0, vmHome);

         listData.setDisks(vmDisks.toArray(new VmDisk[vmDisks.size()]));
         list.add(listData);

         // The total sums committed storage over all rows. For example, VMs with 10 GiB and 5 GiB
         // committed give 15 GiB.
         totalStorageUsageBytes += listData.getStorageUsageBytes();
      }

      TargetLocationVmsData result = new TargetLocationVmsData();
      result.setVms(list);
      result.setTotalStorageUsageBytes(totalStorageUsageBytes);
      return result;
   }

   /**
    * One ObjectSpec is built per VM with no traversal, and a single property spec asks for only
    * name and committed storage. All of it is wrapped in one FilterSpec so that a single retrieval
    * covers every VM.
    */
   private Promise<PcResult> getVmsData(VcServersView view, MoRefData[] vms) {
      LOGGER.trace("Get vms data for vms: {}.", vms);

      PropertyCollector.ObjectSpec[] objectSpecs = Arrays.stream(vms)
         .map(vmRef -> new PropertyCollector.ObjectSpec(vmRef, false, null))
         .toArray(PropertyCollector.ObjectSpec[]::new);
      PropertyCollector.PropertySpec propertySpec =
         PCUtil.createPropertySpec("VirtualMachine", new String[]{"name", VIRTUAL_MACHINE.SUMMARY_.STORAGE_.COMMITTED});
      PropertyCollector.FilterSpec filterSpec =
         new PropertyCollector.FilterSpec(new PropertyCollector.PropertySpec[]{propertySpec}, objectSpecs, true);
      return PCUtil.retrieveProperties(view, new PropertyCollector.FilterSpec[]{filterSpec});
   }

   /**
    * If two entries share a VM moref value, the later one overwrites the earlier in the map.
    */
   private Map<String, VmStorageData> transformStorageData(VmStorageData[] vmStorageData) {
      LOGGER.trace("Received the following vm storage datas: {}", vmStorageData);
      LOGGER.trace("Creating a map of vm storage datas.");

      Map<String, VmStorageData> storageDataMap = new HashMap<>();
      Arrays.stream(vmStorageData).forEach(item -> storageDataMap.put(item.getVmRef().getValue(), item));
      return storageDataMap;
   }

   /**
    * All VMs are resolved against the VC of the first VM's server GUID. The SPBM content and the
    * VC content are fetched together before the profile and compliance manager stubs are created.
    */
   private Promise<Map<String, VmStoragePolicyAssignment>> getStoragePolicyData(MoRefData[] vms, VcServersView view) {
      if (ArrayUtils.isEmpty(vms)) {
         return Promises.resolve(new HashMap<>());
      }

      return view.getVcBy(vms[0].getServerGuid()).thenCompose(vcServer -> {
         SpbmService spbmService = vcServer.spbmService();
         return spbmService.getContent()
            .thenCombineCompose(vcServer.service().getContent(), (spbmServiceContent, vcServiceContent) -> {
               ProfileManager profileManager =
                  spbmService.createStub(spbmServiceContent.getProfileManager());
               ComplianceManager complianceManager =
                  spbmService.createStub(spbmServiceContent.getComplianceManager());

               LOGGER.trace("Requesting storage policy compliance results from Compliance manager for VMs: {}.", vms);

               // Get rollup compliance results for VM and for disks only for placed profiles (non-null ones)
               return PbmUtil.getRollupComplianceResult(complianceManager, vms)
                  .thenCompose(complianceResults -> {
                     LOGGER.trace("Received the following compliance results: {}", complianceResults);
                     // All profiles referenced by the compliance results are fetched in one call.
                     // The resulting map is keyed by profile unique id, which is how
                     // getVmStoragePolicyAssignments looks them up.
                     return PbmUtil.getProfilesFromRollupComplianceResult(profileManager, complianceResults.values())
                        .thenApply(profileMap -> getVmStoragePolicyAssignments(complianceResults, profileMap, vms));
                  });
            });
      });
   }

   /**
    * Only VMs that have a compliance result get an entry in the map. For the others, getData's
    * lookup returns null and the defaults apply.
    */
   private Map<String, VmStoragePolicyAssignment> getVmStoragePolicyAssignments(
      Map<String, RollupComplianceResult> complianceResultMap,
      Map<String, Profile> profileMap,
      MoRefData[] vms) {

      Map<String, VmStoragePolicyAssignment> assignmentMap = new HashMap<>();
      Arrays.stream(vms)
         .filter(vm -> {
            // A missing result is logged and the VM is skipped, so one VM without compliance data
            // does not fail the whole request.
            if (complianceResultMap.get(vm.getValue()) == null) {
               LOGGER.warn("Could not find rollup compliance result for that VM. Continue with the others.");
               return false;
            }
            return true;
         }).forEach(vm -> {
            RollupComplianceResult rollupComplianceResult = complianceResultMap.get(vm.getValue());
            VmStoragePolicyAssignment vmAssignment =
               getVmStoragePolicyAssignments(vm, rollupComplianceResult, profileMap);
            assignmentMap.put(vm.getValue(), vmAssignment);
         });

      return assignmentMap;
   }

   /**
    * The source and target HMS servers are resolved in parallel. Next, the source's version-16
    * compatibility check and the RemoteSite stub for its pairing with the target HMS run together.
    * Their results feed getNvmeCapability.
    */
   private Promise<Boolean> getNvmeSupport(HmsServersView view, MoRefData sourceVcRef, MoRefData targetVcRef) {
      Promise<HmsServer> sourceHmsPromise = view.getHmsByVcGuid(sourceVcRef.getServerGuid());
      Promise<HmsServer> targetHmsPromise = view.getHmsByVcGuid(targetVcRef.getServerGuid());
      return sourceHmsPromise.thenCombineCompose(targetHmsPromise, (sourceHms, targetHms) -> {
         Promise<Boolean> isV16CompatiblePromise = VrReplicationHelper.isCompatibleWith(sourceHms.service(), version16.class);
         Promise<RemoteSite> remoteSitePromise = TopologyUtil.findHmsPairSetup(sourceHms, targetHms.guid())
            .thenApply(hmsPairSetup -> (RemoteSite) sourceHms.service().createStub(hmsPairSetup.pairServerVmomiRef()));
         return remoteSitePromise.thenCombineCompose(isV16CompatiblePromise,
                                                     (remoteSite, isV16Compatible) -> getNvmeCapability(remoteSite, isV16Compatible));
      });
   }

   /**
    * A failure of the capabilities call is turned into false instead of an error. The outcomes
    * are: success on a v16-compatible source gives the reported flag, with null treated as false;
    * success on an older source gives false; failure gives false.
    */
   private Promise<Boolean> getNvmeCapability(RemoteSite remoteSite, boolean isV16Compatible) {
      FuturePromise<ReplicationCapabilities> fpCapabilities = new FuturePromise<>();
      remoteSite.getReplicationCapabilities(fpCapabilities);
      return fpCapabilities.materialize().thenApply(capabilitiesResult -> {
         if (capabilitiesResult.isSuccessful()) {
            ReplicationCapabilities capabilities = capabilitiesResult.getResult();
            if (isV16Compatible) {
               Boolean nvmeSupported = capabilities.getNvmeDiskControllersSupported();
               return nvmeSupported != null ? nvmeSupported.booleanValue() : false;
            } else {
               LOGGER.warn("VRMS version is old, NVME support was set to FALSE.");
            }
         } else {
            LOGGER.error("Cannot get site replication capabilities, NVME support was set to FALSE:",
                         capabilitiesResult.getError());
         }
         return false;
      });
   }

   private VmDisk createVmDisk(
      VirtualDisk disk,
      VmStoragePolicyAssignment vmStoragePolicyAssignment,
      String defaultStoragePolicyName,
      ManagedObjectReference vmRef,
      Map<Integer, VirtualDevice> vmDeviceMap,
      Boolean nvmeSupported) {

      LOGGER.trace("Creating VmDisk item for disk: {}.", disk);
      // The disk's device key identifies it, and it matches the integer parsed from compliance
      // entity keys such as "disk:2001".
      VmDisk vmDisk = new VmDisk(new MoRefData(vmRef), disk.getKey());
      vmDisk.setLabel(disk.getDeviceInfo().getLabel());
      vmDisk.setCapacityInKB(disk.capacityInKB);
      vmDisk.setSourceDiskFormat(ReplicationUtil.getVirtualDiskFormat(disk));
      // A source path is set only for file-backed disks. Other backings leave it unset. The path
      // is taken from the backing info returned by ReplicationUtil.getBaseDiskBackingInfo.
      if (disk.getBacking() instanceof VirtualDevice.FileBackingInfo) {
         VirtualDevice.FileBackingInfo backingInfo =
            ReplicationUtil.getBaseDiskBackingInfo((VirtualDevice.FileBackingInfo) disk.getBacking());
         DatastorePathData sourcePath =
            new DatastorePathData(new MoRefData(backingInfo.getDatastore()), backingInfo.getFileName());
         vmDisk.setSourcePath(sourcePath);
      }

      // The profile may also be null inside an assignment when profileMap had no entry for the
      // reported profile id. That case gets the default as well.
      Profile diskProfile =
         vmStoragePolicyAssignment != null ? vmStoragePolicyAssignment.disks.get(disk.getKey()) : null;
      if (diskProfile != null) {
         LOGGER.trace("Disk: {} is using storage policy: {}.", disk.getKey(), diskProfile);
         vmDisk.setSourceStoragePolicyId(diskProfile.getProfileId().getUniqueId());
         vmDisk.setSourceStoragePolicyName(diskProfile.getName());
      } else {
         LOGGER.trace("No storage policy assignment found for disk: {}. Setting default policy.", disk.getKey());
         vmDisk.setSourceStoragePolicyId(null);
         vmDisk.setSourceStoragePolicyName(defaultStoragePolicyName);
      }

      vmDisk.setControllerKey(disk.controllerKey);

      // When the controller is found, NVMe controllers take their support flag from nvmeSupported,
      // which must then be non-null for unboxing, and any other controller is supported. When the
      // controller is missing, setSupported is never called and VmDisk's own default stands.
      VirtualDevice diskController = vmDeviceMap.get(disk.controllerKey);
      if (diskController != null) {
         vmDisk.setControllerLabel(diskController.getDeviceInfo().label);
         boolean isNvmeController = diskController instanceof VirtualNVMEController;
         vmDisk.setSupported(isNvmeController ? nvmeSupported.booleanValue() : true);
         if (isNvmeController) {
            LOGGER.info("Disk '{}' has NVME controller and replication supported was set to '{}' as VRMS NVME supported is '{}'.",
                           vmDisk.getLabel(), vmDisk.isSupported(), nvmeSupported);
         }
      } else {
         LOGGER.warn("Disk controller device not found for disk {}, controller id {}.", disk.key, disk.controllerKey);
      }

      // Replication starts enabled exactly when the disk is supported. For example, a disk on an
      // NVMe controller with nvmeSupported false is both unsupported and disabled.
      vmDisk.setEnabledForReplication(vmDisk.isSupported());
      return vmDisk;
   }

   /**
    * Builds one VM's assignment from its rollup compliance results. Entries with a null profile
    * are skipped. Disk entries are filed by the device key parsed from the entity key, and the VM
    * home entry sets homeStoragePolicy. If several entries target the same disk or the home, the
    * last one wins.
    */
   private VmStoragePolicyAssignment getVmStoragePolicyAssignments(
      MoRefData vm,
      RollupComplianceResult rollupComplianceResult,
      Map<String, Profile> profileMap) {

      final VmStoragePolicyAssignment vmAssignment = new VmStoragePolicyAssignment();
      LOGGER.warn("Loop over compliance results for this VM.");
      Arrays.stream(rollupComplianceResult.getResult())
         .filter(complianceResult -> {
            if (complianceResult.profile == null) {
               LOGGER.trace(
                  "Compliance result with null profile is found. Skip additional data processing for this compliance result: {}.",
                  complianceResult);
               return false;
            }

            return true;
         })
         .forEach(complianceResult -> {
            if (PbmUtil.isVirtualDisk(complianceResult.entity)) {
               LOGGER.warn("This compliance result is for a VM disk.");
               // Check entityData for null pointers and proper key format !!! It should look like this: "disk:2001"
               if (StringUtils.isBlank(complianceResult.entity.getKey())) {
                  LOGGER.warn("Entity with empty key found on a compliance result for VM: {}", vm);
                  return;
               }

               // If disk entry is invalid move to the next one
               String[] idParts = complianceResult.entity.getKey().split(":");
               // For example, "disk:2001" splits into ["disk", "2001"] and yields key 2001. Keys
               // such as "disk" or "disk:abc" are logged and skipped.
               if (idParts.length < 2 || !StringUtils.isNumeric(idParts[1])) {
                  LOGGER.warn("Entity with invalid key: '{}', found on a compliance result for VM: {}",
                              complianceResult.entity.getKey(), vm);
                  return;
               }

               int diskKey = Integer.parseInt(idParts[1]);
               // If profileMap lacks this profile id, null is stored, and createVmDisk treats that
               // like no assignment.
               vmAssignment.disks.put(diskKey, profileMap.get(complianceResult.getProfile().getUniqueId()));
            } else if (PbmUtil.isVmHome(complianceResult.entity)) {
               LOGGER.warn("This compliance result is for VM home.");
               vmAssignment.homeStoragePolicy = profileMap.get(complianceResult.getProfile().getUniqueId());
            } else {
               LOGGER.error("Unsupported ObjectType in RollupComplianceResult: " + complianceResult.entity.getObjectType());
            }
         });

      return vmAssignment;
   }

   /**
    * Holds one VM's policies: homeStoragePolicy stays null when no VM home result was found, and
    * disks maps a disk device key to its profile.
    */
   private static class VmStoragePolicyAssignment {
      Profile homeStoragePolicy;
      Map<Integer, Profile> disks = new HashMap<>();
   }
}
