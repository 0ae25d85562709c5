package com.vmware.daas.cloneprep.vcsubsystem;
import com.vmware.daas.cloneprep.cache.CPOpaqueNetwork;
import com.vmware.daas.cloneprep.cache.CPSnapshot;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.cache.CacheManager;
import com.vmware.daas.cloneprep.cache.VirtualMachineHelper;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPInvalidParentVmException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.vim25hic.ArrayOfCustomizationSpecInfo;
import com.vmware.vim25hic.ArrayOfVirtualDevice;
import com.vmware.vim25hic.CbrcDeviceSpec;
import com.vmware.vim25hic.CbrcDigestInfoResult;
import com.vmware.vim25hic.CustomizationSpec;
import com.vmware.vim25hic.CustomizationSpecInfo;
import com.vmware.vim25hic.CustomizationSpecItem;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.RuntimeFaultFaultMsg;
import com.vmware.vim25hic.VirtualDevice;
import com.vmware.vim25hic.VirtualDeviceBackingInfo;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualDeviceFileBackingInfo;
import com.vmware.vim25hic.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25hic.VirtualMachineConfigInfo;
import com.vmware.vim25hic.VirtualMachineCreateChildSpec;
import com.vmware.vim25hic.VirtualMachineRelocateSpec;
import com.vmware.vim25hic.VirtualMachineRelocateSpecDiskLocator;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Serves VM, snapshot, disk, customization-spec, CBRC and opaque-network queries. Cache-backed
 * lookups go through the CacheManager, and server operations go through property reads or async
 * tasks.
 */
public class VcSubsystem25 extends VcSubsystemLifecycle implements IVcSubsystem {
   private static final CPLogger log = new CPLogger(VcSubsystem25.class);
   private final CacheManager cm;

   /**
    * Builds a relocate spec that moves every disk of the parent onto dsMoRef with the requested
    * delta format. It throws if the parent has no disks or if any disk lacks file backing.
    */
   protected VirtualMachineRelocateSpec constructVmRelocateSpecWithDiskLocator(
       String vmName, String vmMoId, ManagedObjectReference resourcePoolMoRef,
       ManagedObjectReference hostMoRef,
       ManagedObjectReference dsMoRef,
       String snapshotMoId,
       boolean isThinProvisioned,
       VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
       VirtualDisk.DeltaDiskFormat deltaDiskFormat,
       int grainSizeKb,
       boolean isTemplateBasedFC)
       throws CPVcSubsystemException, CPVcException {

      // construct relocate spec
      VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
      // Resource pool, host and datastore are set first, and the per-disk locators are added to
      // the same spec afterwards.
      assignVmRelocateSpecCommonProperties(relocateSpec, resourcePoolMoRef, hostMoRef, dsMoRef);

      // Get all disks of the parent VM and construct relocate spec disk locators with these
      // disk.<disk.key>.fileBacking.fileName properties
      String moId = isTemplateBasedFC ? vmMoId : snapshotMoId;
      // A template-based fork clone reads the disk list from the parent VM itself; otherwise it is
      // read from the snapshot's config. The id and the type must switch together, or the property
      // lookup targets the wrong object.
      MoType moType = isTemplateBasedFC ? MoType.VIRTUAL_MACHINE : MoType.SNAPSHOT;

      ArrayOfVirtualDevice parentDevicesArray =
          getSingleProperty(moId, moType, "config.hardware.device",
              ArrayOfVirtualDevice.class);

      List<VirtualDevice> parentDevices = parentDevicesArray.getVirtualDevice();
      List<com.vmware.vim25hic.VirtualDisk> parentVcDisks = VirtualMachine.getVcDisks(parentDevices);
      if (parentVcDisks.size() > 0) {
         List<VirtualMachineRelocateSpecDiskLocator> relocSpecDiskLocators = new ArrayList<>();
         for (com.vmware.vim25hic.VirtualDisk vcDisk : parentVcDisks) {
            VirtualMachineRelocateSpecDiskLocator diskLocator =
                new VirtualMachineRelocateSpecDiskLocator();
            // Every disk is placed on the same datastore as the VM, whatever datastore it came
            // from.
            diskLocator.setDatastore(dsMoRef);
            diskLocator.setDiskId(vcDisk.getKey());
            // The string form of diskMoveOptions is sent as the move type, so it must match a move
            // type the server accepts.
            diskLocator.setDiskMoveType(diskMoveOptions.toString());
            VirtualDiskFlatVer2BackingInfo diskLocatorBacking = new VirtualDiskFlatVer2BackingInfo();
            diskLocatorBacking.setDiskMode("persistent");

            // Thin provisioning is only ever switched on here. When the flag is false it is left
            // unset on the backing.
            if (isThinProvisioned) {
               diskLocatorBacking.setThinProvisioned(true);
            }

            // A null delta format means a full clone, and no delta format is set on the backing.
            // Any non-null format other than native or seSparse falls through to redoLogFormat.
            boolean isReplicaNonLinkedClone = (deltaDiskFormat == null);
            if (isReplicaNonLinkedClone) {
               log.info("Creating a full clone: " + vmName);
            } else if (deltaDiskFormat == VirtualDisk.DeltaDiskFormat.nativeFormat) {
               diskLocatorBacking.setDeltaDiskFormat("nativeFormat");
               log.info("Creating a native linked clone: " + vmName);
            } else if (deltaDiskFormat == VirtualDisk.DeltaDiskFormat.seSparseFormat) {
               diskLocatorBacking.setDeltaDiskFormat("seSparseFormat");
               // The grain size is applied only to seSparse deltas. It is ignored for every other
               // format.
               diskLocatorBacking.setDeltaGrainSize(grainSizeKb);
               log.info("Creating a sesparse linked clone: " + vmName +
                   "  with grain size: " + grainSizeKb);
            } else {
               diskLocatorBacking.setDeltaDiskFormat("redoLogFormat");
               log.info("Creating a redo log linked clone:" + vmName);
            }

            VirtualDeviceBackingInfo vcDiskBacking = vcDisk.getBacking();
            // casting to VirtualDeviceFileBackingInfo type, to be able to get the
            // fileName property
            VirtualDeviceFileBackingInfo backingInfo =
                vcDiskBacking instanceof VirtualDeviceFileBackingInfo ?
                (VirtualDeviceFileBackingInfo)vcDiskBacking : null;

            // Only file-backed disks can be relocated, because the locator needs the source file
            // name. One disk of another backing type aborts the whole spec, and no partial locator
            // list is returned.
            if (backingInfo == null) {
               log.warn("Invalid VirtualDeviceBacking type: " +
                   vcDiskBacking.getClass() + " for a parent vm " + vmMoId + " and the disk key: " +
                       vcDisk.getKey() + ". The clone operation is aborted.");

               throw new CPVcUnexpectedResultException("Unexpected VirtualDeviceBacking type " +
                   "encountered.", getServiceUrl(), getServiceUsername());
            }
            diskLocatorBacking.setFileName(backingInfo.getFileName());
            diskLocator.setDiskBackingInfo(diskLocatorBacking);
            relocSpecDiskLocators.add(diskLocator);
         }

         // assign the vm disk locator
         relocateSpec.getDisk().addAll(relocSpecDiskLocators);
      } else {
         // A parent with zero disks is treated as an error rather than yielding a relocate spec
         // with no disk locators.
         log.warn("Missing parent vm disks for vm: " + vmMoId);
         throw new CPVcUnexpectedResultException("Missing parent vm disks.",
             getServiceUrl(), getServiceUsername());
      }

      return relocateSpec;
   }

   @Override
   public CPSnapshot getSnapshotByMoid(String snapshotMoId)
       throws CPVcSubsystemException, CPVcException {
      // Only null is rejected here. An empty id is passed through to the snapshot store, unlike
      // the VM lookups, which also reject empty ids.
      Assert.notNull(snapshotMoId, "Invalid snapshot MOId");
      // The cache must be initialized before any store is read.
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting snapshot object for moid " + snapshotMoId);
      }

      return cm.getSSStore().getSnapshot(snapshotMoId);
   }

   @Override
   public List<SnapshotTree> getSnapshotsByVmMoid(String vmMoid)
       throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null.");
      ensureCacheInitialized();

      log.debug("Getting snapshot(s) object for vm: {}", vmMoid);

      return cm.getVmStore().getVirtualMachineByMoid(vmMoid).getVmSnapshots();
   }

   @Override
   public List<SnapshotTree> getSnapshotsByVmUuid(String vmUuid)
       throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmUuid), "Vm moid cannot be null.");
      ensureCacheInitialized();

      log.debug("Getting snapshot(s) object for vm: {}", vmUuid);

      return cm.getVmStore().getVirtualMachineByInstanceUUID(vmUuid).getVmSnapshots();
   }

   @Override
   public com.vmware.vim25hic.VirtualDisk[] getVMDisks(String snapshotMoId)
       throws CPVcSubsystemException, CPVcException, CPVirtualDiskException {
      Assert.notNull(snapshotMoId, "Invalid snapshot MO Id");

      ArrayOfVirtualDevice devicesArray =
          getSingleProperty(snapshotMoId, MoType.VIRTUAL_MACHINE,
              "config.hardware.device", ArrayOfVirtualDevice.class);

      List<VirtualDevice> devices = devicesArray.getVirtualDevice();
      return VirtualMachineHelper.getVcDisks(devices.toArray(new VirtualDevice[0]));
   }

   @Override
   public VirtualDevice[] getAllDisksForVm(String vmMoid)
       throws CPVcSubsystemException, CPVcException, CPVirtualDiskException {
      Assert.notNull(vmMoid, "Invalid VM moid");

      List<VirtualDevice> disks = new ArrayList<>();

      ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
      VirtualMachineConfigInfo config = getSingleProperty(vmMor, "config", VirtualMachineConfigInfo.class);
      List<VirtualDevice> devices = new ArrayList<>();
      // A missing config or hardware section yields an empty array instead of an exception.
      if (config != null && config.getHardware() != null) {
         devices = config.getHardware().getDevice();
      }

      for (VirtualDevice device : devices) {
         if (device instanceof com.vmware.vim25hic.VirtualDisk) {
            VirtualDeviceBackingInfo diskBacking = device.getBacking();
            // Only disks with flat ver2 backing are returned. Disks with other backings are
            // skipped.
            if (diskBacking instanceof VirtualDiskFlatVer2BackingInfo) {
               disks.add(device);
            }
         }
      }

      return disks.toArray(new VirtualDevice[disks.size()]);
   }

   /**
    * Returns the disk with the given name
    */
   @Override
   public VirtualDevice getDiskFromVm(String vmMoid, String name) {
      VirtualDevice disk = new VirtualDevice();
      VirtualDevice[] devicesArr = null;

      try {
         devicesArr = getAllDisksForVm(vmMoid);
         if (devicesArr == null || devicesArr.length == 0) {
            log.debug("No virtual disks were found for VM {}", vmMoid);
            return null;
         }
         for (VirtualDevice device : devicesArr) {
            VirtualDeviceBackingInfo diskBacking = device.getBacking();
            if (diskBacking instanceof VirtualDiskFlatVer2BackingInfo) {
               String diskPath = ((VirtualDiskFlatVer2BackingInfo) diskBacking).getFileName();
               // Only the part after the last "/" is compared, and the comparison is
               // case-sensitive. For "[ds1] vm1/disk.vmdk" the name is "disk.vmdk". A path without
               // "/" gives lastIndexOf -1, so the whole path is compared.
               String diskName = diskPath.substring(diskPath.lastIndexOf("/") + 1);
               if (name.equals(diskName)) {
                  log.debug("Found disk {} on VM {}", diskName, vmMoid);
                  disk = device;
                  return disk;
               }
            }
         }
      } catch (CPVcSubsystemException | CPVcException | CPVirtualDiskException e) {
         // Lookup failures are logged and turned into a null return, so callers see the same
         // result as for a VM with no disks.
         log.debug("Failed to retrieve disks for VM with moid {}", vmMoid);
         return null;
      }
      return disk;
   }

   /**
    * Gets the customization spec with the given name
    * @param specName the name of the customization spec
    * @return Returns the retrieved CustomizationSpec for the specName provided
    */
   @Override
   public CustomizationSpec getVMCustomizationSpec(String specName)
       throws CPVcException {
      CustomizationSpec spec = null;
      Assert.notNull(specName, "VM Customization Spec name should not be null");

      try {
         ManagedObjectReference custSpecMgr = getCustManager();
         CustomizationSpecItem specItem = getService().getCustomizationSpec(custSpecMgr, specName);
         spec = specItem.getSpec();

      } catch (Exception e) {
         log.error("Failed to read customization spec: {}", e.getMessage());
         throw new CPVcException("Failed to read customization spec " + specName,
             vimConfig.getServiceUrl(), vimConfig.getUsername());
      }

      return spec;
   }

   /**
    * This method will read the customization spec infos on the VC
    */
   @Override
   public List<CustomizationSpecInfo> getCustomizationSpecInfo()
       throws CPVcSubsystemException, CPVcException {
      ManagedObjectReference custSpecMgr = getCustManager();
      ArrayOfCustomizationSpecInfo custSpecInfoArr =
          getSingleProperty(custSpecMgr,
              "info", ArrayOfCustomizationSpecInfo.class);
      // The list inside the fetched array object is returned as is.
      return custSpecInfoArr.getCustomizationSpecInfo();
   }

   /**
    * Customizes a VM with a customization spec.
    * @param vmMoid MOID of the VM need to be customized
    * @param spec Customization spec
    * @param vcTaskCb callback invoked when the VC task completes
    */
   @Override
   public void customizeVm(String vmMoid, final CustomizationSpec spec, VcTaskCompletionCallback vcTaskCb) {
      Assert.notNull(vmMoid, "The vm moid should not be null");
      Assert.notNull(spec, "VM Customization Spec should not be null");
      Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoid);
      // The customization runs as a server task. Completion and failure are reported only through
      // vcTaskCb, not by this method.
      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().customizeVMTask(vmMor, spec);
         }
      }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.CustomizeVm, vmMor));
   }

   @Override
   public void enableCbrcOnVm(String vmMoId, final boolean recompute, VcTaskCompletionCallback vcTaskCb)
       throws CPVcSubsystemException, CPVcException, CPInvalidParentVmException {
      // Empty and null ids are rejected before any cache or server access.
      if (StringUtils.isEmpty(vmMoId)) {
         throw new CPInternalErrorException("Unexpected vmMoId value for EnableCbrcOnVm: empty");
      }

      // get all disks of the parent VM.
      CPVirtualMachine vm = getVirtualMachineByMoid(vmMoId);
      com.vmware.vim25hic.VirtualDisk[] vmVcDisks = VirtualMachineHelper.getVcDisks(vm.getDevices(null));
      // A VM with no disks is rejected, because a digest task with no device specs has nothing to
      // act on.
      if (vmVcDisks.length > 0) {
         // construct list of CBRC device specs
         final List<CbrcDeviceSpec> cbrcDeviceSpecs = new ArrayList<>();
         for (com.vmware.vim25hic.VirtualDisk vcDisk : vmVcDisks) {
            CbrcDeviceSpec deviceSpec = new CbrcDeviceSpec();
            deviceSpec.setDeviceKey(vcDisk.getKey());
            // The VM reference is the same for every disk. Each device spec differs only by its
            // device key.
            ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
            deviceSpec.setVm(vmMor);
            cbrcDeviceSpecs.add(deviceSpec);
         }
         callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
               // recompute selects the recompute-digest task. Otherwise the digest is configured
               // afresh on the same set of disks.
               if (recompute) {
                  return getService().recomputeDigestTask(getCbrcManager(), cbrcDeviceSpecs, true);
               } else {
                  return getService().configureDigestTask(getCbrcManager(),
                      cbrcDeviceSpecs, true, false, false);
               }
            }
         }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.ConfigureDigest,
             getCbrcManager()));
      } else {
         log.warn("EnableCbrcOnVm: missing parent vm disks for vm: " + vmMoId);
         throw new CPVcUnexpectedResultException("Enabling CBRC on vm with empty disks.",
             getServiceUrl(), getServiceUsername());
      }
   }

   @Override
   public List<CbrcDigestInfoResult> queryDigestInfo(List<CbrcDeviceSpec> cbrcDeviceSpecs)
       throws CPVcConnectionException, CPInternalErrorException, RuntimeFaultFaultMsg {
      return getService().queryDigestInfo(getCbrcManager(), cbrcDeviceSpecs);
   }

   @Override
   public void createForkClone(String vmName, String vmMoId, String folderMoId,
                               String datastoreMoId, String rpMoid, List<OptionValue> extraConfigs,
                               VcConstants.VMForkChildType childType, VcTaskCompletionCallback vcTaskCb,
                               List<VirtualDeviceConfigSpec> devices) {
      // The name, the source VM and the folder are required. The callback is checked here because
      // the result is delivered only through it.
      if (StringUtils.isEmpty(vmName)) {
         throw new CPInternalErrorException("Unexpected vm name value for createForkClone: empty");
      }
      if (StringUtils.isEmpty(vmMoId)) {
         throw new CPInternalErrorException("Unexpected vm mo-id value for createForkClone: empty");
      }
      if (StringUtils.isEmpty(folderMoId)) {
         throw new CPInternalErrorException("Unexpected folder mo-id value for createForkClone: empty");
      }
      if (vcTaskCb == null) {
         throw new CPInternalErrorException("Unexpected callback value for createForkClone: null");
      }

      if (log.isDebugEnabled()) {
         log.debug("CreateForkClone: source vm moid: " + vmMoId + ", child vm name: " + vmName);
      }

      final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
      ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);
      ManagedObjectReference dsMoRef = null;
      // The datastore is optional. When it is empty the relocate spec leaves the datastore unset.
      if (!StringUtils.isEmpty(datastoreMoId)) {
         dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
      }
      ManagedObjectReference rpMoRef = null;
      // The resource pool is optional in the same way as the datastore.
      if (!StringUtils.isEmpty(rpMoid)) {
         rpMoRef = MoType.RESOURCE_POOL.getMoRef(rpMoid);
      }

      final VirtualMachineCreateChildSpec createChildSpec = new VirtualMachineCreateChildSpec();
      // Any child type other than PERSISTENT creates a non-persistent child.
      createChildSpec.setPersistent(childType == VcConstants.VMForkChildType.PERSISTENT);
      // extraConfigs must not be null, because Collection.addAll throws on a null argument. An
      // empty list adds nothing.
      createChildSpec.getConfigParams().addAll(extraConfigs);

      VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
      relocateSpec.setFolder(folderMor);
      relocateSpec.setDatastore(dsMoRef);
      relocateSpec.setPool(rpMoRef);
      if (!CollectionUtils.isEmpty(devices)) {
         // replace the device changes of the child with the given device specs
         relocateSpec.getDeviceChange().clear();
         relocateSpec.getDeviceChange().addAll(devices);
      }

      createChildSpec.setLocation(relocateSpec);
      if (log.isDebugEnabled()) {
         log.debug("Perf:SviCreateForkChildAction.Start; vmName=" + vmName);
      }

      // invoke createForkChild method
      callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
         @Override
         public ManagedObjectReference invoke() throws Exception {
            return getService().createForkChildTask(vmMor, vmName, createChildSpec);
         }
      }, vcTaskCb, true, new VcOperationContext(VcOperationContext.VcOperation.CreateForkVm, vmMor));
   }

   @Override
   public boolean isParentVmTemplate(String vmMoId)
       throws CPVcSubsystemException, CPVcException {
      if (StringUtils.isEmpty(vmMoId)) {
         throw new CPInternalErrorException("Unexpected vm mo-id value for isParentVmTemplate: empty");
      }

      if (log.isDebugEnabled()) {
         log.debug("Checking parent vm template for vm " + vmMoId);
      }

      try {
         return getSingleProperty(vmMoId, MoType.VIRTUAL_MACHINE,
             "runtime.quiescedForkParent", Boolean.class);
      } catch (CPVcUnexpectedResultException ex) {
         if (log.isDebugEnabled()) {
            log.debug(ex.getMessage() + ". Returning false");
         }
         return false;
      }
   }

   @Override
   public CPVirtualMachine getVirtualMachineByMoid(String vmMoid)
       throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(vmMoid), "Vm moid cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting virtual machine object for vm " + vmMoid);
      }

      return cm.getVmStore().getVirtualMachineByMoid(vmMoid);
   }

   @Override
   public List<CPOpaqueNetwork> getAllOpaqueNetworks()
           throws CPVcSubsystemException, CPVcException {
      ensureCacheInitialized();
      // Collecting into a new list keeps callers from changing the store's own collection. The
      // elements themselves are shared.
      return cm.getOpaqueNetworkStore().getAllOpaqueNetworks().stream().collect(Collectors.toList());
   }

   @Override
   public CPOpaqueNetwork getOpaqueNetworkByMoid(String onMoid)
           throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(onMoid), "opaque network moid cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting opaque network object for onMoid " + onMoid);
      }

      return cm.getOpaqueNetworkStore().getOpaqueNetwork(onMoid);
   }

   @Override
   public CPOpaqueNetwork getOpaqueNetworkByNetworkId(String networkId)
           throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(networkId), "opaque network id cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting opaque network object for networkId " + networkId);
      }

      return cm.getOpaqueNetworkStore().getOpaqueNetworkByNetworkId(networkId);
   }

   @Override
   public CPVirtualMachine getVirtualMachineByCloneUUID(String cloneUUID)
       throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(cloneUUID), "Vm cloneUUID cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting virtual machine object for cloneUUID " + cloneUUID);
      }

      return cm.getVmStore().getVirtualMachineByCloneUUID(cloneUUID);
   }

   @Override
   public CPVirtualMachine getVirtualMachineByInstanceUUID(String instanceUUID)
       throws CPVcSubsystemException, CPVcException {
      Assert.that(StringUtils.isNotEmpty(instanceUUID), "Vm instanceUUID cannot be null.");
      ensureCacheInitialized();
      if (log.isDebugEnabled()) {
         log.debug("Getting virtual machine object for instanceUUID " + instanceUUID);
      }

      return cm.getVmStore().getVirtualMachineByInstanceUUID(instanceUUID);
   }

   /**
    * A single server call that returns the reference of the task it started. invoke may throw any
    * exception.
    */
   public interface IVcMethodCall<T> {
      T invoke() throws Exception;
   }
}
