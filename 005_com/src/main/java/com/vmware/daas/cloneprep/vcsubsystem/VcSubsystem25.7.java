package com.vmware.daas.cloneprep.vcsubsystem;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.vcsubsystem.VcSubsystemLifecycle;
import com.vmware.vim25hic.CustomizationSpec;
import com.vmware.vim25hic.FileInfo;
import com.vmware.vim25hic.FolderFileInfo;
import com.vmware.vim25hic.HostDatastoreBrowserSearchResults;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.ObjectSpec;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.PropertyFilterSpec;
import com.vmware.vim25hic.PropertySpec;
import com.vmware.vim25hic.SelectionSpec;
import com.vmware.vim25hic.TraversalSpec;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.VirtualMachineCloneSpec;
import com.vmware.vim25hic.VirtualMachineConfigSpec;
import com.vmware.vim25hic.VirtualMachineProfileSpec;
import com.vmware.vim25hic.VirtualMachineRelocateSpec;
import com.vmware.vim25hic.VirtualMachineRelocateSpecDiskLocator;
import com.vmware.vim25hic.VirtualMachineRelocateTransformation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Implements IVcSubsystem on the vim25 API. Short reads go through callVcMethod and return a
 * result. Long operations start a vSphere task through callVcMethodAsync and report back via a
 * VcTaskCompletionCallback.
 */
public class VcSubsystem25  extends VcSubsystemLifecycle implements IVcSubsystem {

    private static final CPLogger log = new CPLogger(VcSubsystem25.class);

    /**
     * Wraps one vSphere call so callVcMethod or callVcMethodAsync can run it with their shared
     * handling. invoke may throw any exception.
     */
    public interface IVcMethodCall<T> {
        T invoke() throws Exception;
    }

    /**
     * Starts a destroy task on the entity and returns the task moref without waiting for it. Both
     * arguments are asserted non-null here, so invoke never runs with a null moref.
     */
    private static class DestroyEntityMethod implements IVcMethodCall<ManagedObjectReference> {

        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference mor;

        public DestroyEntityMethod(VcSubsystem25 vcSubsystem, ManagedObjectReference mor) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(mor != null, "Entity moref cannot be null.");
            this.vcSubsystem = vcSubsystem;
            this.mor = mor;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            return vcSubsystem.getService().destroyTask(this.mor);
        }
    }

    /**
     * Reconfigures a VM so that its extraConfig key "machine.id" holds the given value. The config
     * spec carries only this one entry.
     */
    private static class SetMachineDotIdMethod implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference vmMor;
        private final String value;

        public SetMachineDotIdMethod(VcSubsystem25 vcSubsystem, String value, ManagedObjectReference vmMor) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMor != null, "The MoId of the VM should not be null.");
            // isNotEmpty rejects both null and "", so an empty machine.id can never be set through
            // this class.
            Assert.that(StringUtils.isNotEmpty(value), "The machine.id value should not be null.");
            this.vcSubsystem = vcSubsystem;
            this.vmMor = vmMor;
            this.value = value;
        }

        @Override
        public ManagedObjectReference invoke() throws Exception {
            OptionValue machineDoIdOption = new OptionValue();
            machineDoIdOption.setValue(this.value);
            machineDoIdOption.setKey("machine.id");
            VirtualMachineConfigSpec spec = new VirtualMachineConfigSpec();
            spec.getExtraConfig().add(machineDoIdOption);
            return vcSubsystem.getService().reconfigVMTask(this.vmMor, spec);
        }
    }

    @Override
    public String toString() {
        // Only the service URL and the user name go into this string.
        return String.format("VC URL: " + this.vimConfig.getServiceUrl()
                + ", Username: " + this.vimConfig.getUsername());
    }

    /**
     * Get datacenter containing the entity
     * @param mor MoRef of the entity, cannot be null
     * @return String containing datacenter MoID
     * @throws CPVcException
     */
    public String getDatacenter(ManagedObjectReference mor) throws CPVcSubsystemException, CPVcException
    {
        Assert.notNull(mor, "Null parameter: mor");
        Assert.that(StringUtils.isNotEmpty(mor.getType()), "Null or empty parameter: mor.type");
        Assert.that(StringUtils.isNotEmpty(mor.getValue()), "Null or empty parameter: mor.value");

        // This stays empty unless a datacenter is found among the ancestors, and an empty value is
        // treated as failure below.
        String datacenterMoId = "";

        if (log.isDebugEnabled()) {
            log.debug("Getting datacenter for " + mor.getType() + " with MoId " + mor.getValue());
        }

        MoType desiredMoType = MoType.DATACENTER;

        /*
         * Build a PropertySpec to indicate properties to retrieve:
         * desiredMoType -> name
         */
        final String TRAVERSE_PARENT = "traverseParent";
        PropertySpec propertySpec = new PropertySpec();
        propertySpec.setAll(false);
        // Only the datacenter name is requested. The code below reads just each result's moref,
        // never the name value.
        propertySpec.getPathSet().add(desiredMoType.getNameProperty());
        propertySpec.setType(MoType.DATACENTER.toString());

        // This selection refers by name to the traversal spec below. That makes the parent walk
        // recursive: entity, parent, grandparent and so on up to the root.
        SelectionSpec recurseSpec = new SelectionSpec();
        recurseSpec.setName(TRAVERSE_PARENT);

        TraversalSpec managedEntityToParent = new TraversalSpec();
        // The traversal applies to any ManagedEntity, so mor may be a VM, host, datastore, folder
        // or any other entity type.
        managedEntityToParent.setType(MoType.MANAGED_ENTITY.toString());
        managedEntityToParent.setPath("parent");
        // With skip false, every parent reached is itself matched against the datacenter property
        // spec.
        managedEntityToParent.setSkip(false);
        managedEntityToParent.getSelectSet().add(recurseSpec);
        managedEntityToParent.setName(TRAVERSE_PARENT);

        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(mor);
        // The starting entity is not reported itself; only its ancestors are matched.
        objectSpec.setSkip(true);
        objectSpec.getSelectSet().add(managedEntityToParent);

        // Build the filter specification from the object/property specs
        PropertyFilterSpec spec = new PropertyFilterSpec();
        spec.getPropSet().add(propertySpec);
        spec.getObjectSet().add(objectSpec);

        ObjectContent[] filteredObjects = this.callVcMethod(new IVcMethodCall<ObjectContent[]>() {
                @Override
                public ObjectContent[] invoke() throws Exception {
                    return retrieveProperties(Arrays.asList(new PropertyFilterSpec[] { spec }));
                }
        }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties, mor));

        /*
         * Process the results: the first object of the datacenter type
         * found while walking up the parents is the datacenter.
         */
        String errorMsg = String.format("Unable to find datacenter for %s with MoId %s.", mor.getType(), mor.getValue());

        // A null or empty result means no ancestor of datacenter type was returned.
        if ((filteredObjects == null) || (filteredObjects.length == 0)) {
           throw new CPVcUnexpectedResultException(errorMsg, this.vimConfig.getServiceUrl(), this.vimConfig.getUsername());
        }

        // The first returned object whose type is datacenter is taken.
        for (ObjectContent filteredObj : filteredObjects) {
            ManagedObjectReference obj = filteredObj.getObj();
            if (StringUtils.equals(obj.getType(), desiredMoType.toString()))
            {
                datacenterMoId = obj.getValue();
                break;
            }

        }

        if (StringUtils.isEmpty(datacenterMoId))
        {
           throw new CPVcUnexpectedResultException(errorMsg, this.vimConfig.getServiceUrl(), this.vimConfig.getUsername());
        }

        return datacenterMoId;
    }


    /**
     * Returns the moid of the task's info.entity property. The caller records it as the datacenter
     * moid of every file found.
     */
    public String handleSearchDsGetDcMoId(String datastoreMoId,
            final ManagedObjectReference task) throws CPVcSubsystemException, CPVcException {

        ManagedObjectReference datacenter = getSingleProperty(task, "info.entity", ManagedObjectReference.class);
        return datacenter.getValue();
    }

    /**
     * Turns a HostDatastoreBrowser search result into DatastoreFile entries and always reports
     * Success. When the result holds no file list, the callback gets an empty list. The task is
     * queried for the datacenter once per result, and only when files exist.
     */
    private void handleSearchDatastoreResult(final String datastorePath,
            final ManagedObjectReference task, final Object result,
            final VcTaskCompletionCallback vcTaskCb) throws CPVcSubsystemException, CPVcException {

        Assert.that(result instanceof HostDatastoreBrowserSearchResults,
            "Return value is not of valid type.");
        HostDatastoreBrowserSearchResults searchResult = (HostDatastoreBrowserSearchResults)result;

        List<VcType.DatastoreFile> fileList = new ArrayList<>();
        if (searchResult.getFile() != null) {
            VcType.Datastore datastore = new VcType.Datastore(
                searchResult.getDatastore().getValue(), this);

            String dcMoId = handleSearchDsGetDcMoId(datastore.getMoId(), task);

            for (FileInfo fileInfo : searchResult.getFile()) {
                // The file path is joined to the search path with "/", for example "[ds1] vm" and
                // "a.vmdk" give "[ds1] vm/a.vmdk".
                String fileName = String.format("%s%S%s", datastorePath, "/", fileInfo.getPath());
                // Only FolderFileInfo maps to Directory. Every other FileInfo kind becomes File.
                VcType.FileType fileType = fileInfo instanceof FolderFileInfo ?
                    VcType.FileType.Directory : VcType.FileType.File;
                fileList.add(new VcType.DatastoreFile(dcMoId, datastore, fileName, fileType));
            }
        }
        vcTaskCb.invoke(VcTaskStatus.Success, fileList);
    }

    /**
     * Builds a relocate spec without per-disk locators and starts a clone task from the snapshot.
     * A CPVcException raised while starting the task is logged and not rethrown to the caller.
     */
    @Override
    @Deprecated
    public void createClone(String vmName, String vmMoId, String snapshotMoId, String folderMoId,
        String datastoreMoId, String resourcePoolMoId, String hostMoId, boolean isSparse,
        VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
        final VcTaskCompletionCallback vcTaskCb)
    {
        // Common parameter verification
        createCloneVerifyInputParameters(vmName, vmMoId, snapshotMoId, folderMoId,
            datastoreMoId, resourcePoolMoId, hostMoId, isSparse, vcTaskCb, false);

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        final ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

        // Get the datastore, resource pool & host MOR, if applicable
        ManagedObjectReference dsMoRef = null;
        // An empty moid leaves the matching relocate field null, so that target is not set in the
        // spec.
        if (!StringUtils.isEmpty(datastoreMoId)) {
            dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
        }

        ManagedObjectReference resourcePoolMoRef = null;
        if (!StringUtils.isEmpty(resourcePoolMoId)) {
            resourcePoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
        }

        ManagedObjectReference hostMoRef = null;
        if (!StringUtils.isEmpty(hostMoId)) {
           hostMoRef = MoType.HOST.getMoRef(hostMoId);
        }

        VirtualMachineRelocateSpec relocateSpec =
            constructVmRelocateSpecWithNoDiskLocator(resourcePoolMoRef,
                hostMoRef, dsMoRef, isSparse, diskMoveOptions);

        try {
            createCloneInvokeVcCloneTask(relocateSpec, null, snapshotMoId, vmMor,
                    folderMor, vmName, vcTaskCb, null, false);
        }
        catch (CPVcException e) {
            log.error("Create clone failed: " + e.getMessage());
        }
    }

    /**
     * Throws CPInternalErrorException for an empty name, VM moid or folder moid, or a null
     * callback. A snapshot moid is required only when isTemplateBasedFC is false. Datastore, pool
     * and host may be empty and are only logged.
     */
    protected void createCloneVerifyInputParameters(final String vmName,
            final String vmMoId, final String snapshotMoId, final String folderMoId,
            final String datastoreMoId, final String resourcePoolMoId, final String hostMoId,
            final boolean isThinProvisioned, final VcTaskCompletionCallback vcTaskCb,
            final boolean isTemplateBasedFC) {

        // Make sure arguments are valid
        if (StringUtils.isEmpty(vmName)) {
            throw new CPInternalErrorException("Unexpected vm name value for CreateClone: empty");
        }
        if (StringUtils.isEmpty(vmMoId)) {
            throw new CPInternalErrorException("Unexpected vm mo-id value for CreateClone: empty");
        }
        if (!isTemplateBasedFC && StringUtils.isEmpty(snapshotMoId)) {
            throw new CPInternalErrorException(
                "Unexpected snapshot mo-id value for CreateClone: empty");
        }
        if (StringUtils.isEmpty(folderMoId)) {
            throw new CPInternalErrorException(
                "Unexpected folder mo-id value for CreateClone: empty");
        }
        if (vcTaskCb == null) {
            throw new CPInternalErrorException(
                "Unexpected callback value for CreateClone: null");
        }

        log.debug("Creating clone with vm name " + vmName + " from vm " + vmMoId
                + "and snapshot " + snapshotMoId + " in folder " + folderMoId
                + " and thinProvisioned " + isThinProvisioned);

        log.debug("Clone will be created in datastore "
            + (StringUtils.isEmpty(datastoreMoId) ? "(unset)" : datastoreMoId)
            + ", resourcePool "
            + (StringUtils.isEmpty(resourcePoolMoId) ? "(unset)" : resourcePoolMoId)
            + ", host "
            + (StringUtils.isEmpty(hostMoId) ? "(unset)" : hostMoId));
    }

    /**
     * diskMoveOptions must be non-null because its toString is used. The SPARSE transform is set
     * only when isSparse is true; otherwise no transform is set.
     */
    protected VirtualMachineRelocateSpec constructVmRelocateSpecWithNoDiskLocator(
            final ManagedObjectReference resourcePoolMoRef,
            final ManagedObjectReference hostMoRef,
            final ManagedObjectReference datastoreMoRef,
            final boolean isSparse,
            final VirtualDisk.RelocateDiskMoveOptions diskMoveOptions) {

        VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();

        assignVmRelocateSpecCommonProperties(relocateSpec, resourcePoolMoRef, hostMoRef, datastoreMoRef);

        if (isSparse) {
            relocateSpec.setTransform(VirtualMachineRelocateTransformation.SPARSE);
        }

        relocateSpec.setDiskMoveType(diskMoveOptions.toString());

        return relocateSpec;
    }

    protected void assignVmRelocateSpecCommonProperties(
            VirtualMachineRelocateSpec relocateSpec,
            final ManagedObjectReference resourcePoolMoRef,
            final ManagedObjectReference hostMoRef,
            final ManagedObjectReference datastoreMoRef) {

        relocateSpec.setPool(resourcePoolMoRef);
        relocateSpec.setHost(hostMoRef);
        relocateSpec.setDatastore(datastoreMoRef);
    }

    /**
     * The clone is always created powered off and not as a template. Customization and config may
     * be null.
     */
    protected void createCloneInvokeVcCloneTask(
            VirtualMachineRelocateSpec relocateSpec,
            VirtualMachineConfigSpec configSpec,
            final String snapshotMoId,
            final ManagedObjectReference vmMor,
            final ManagedObjectReference folderMor,
            final String vmName,
            final VcTaskCompletionCallback vcTaskCb,
            CustomizationSpec customizationSpec,
            final boolean isTemplateBasedFC) throws CPVcException {

        final VirtualMachineCloneSpec spec = new VirtualMachineCloneSpec();

        spec.setCustomization(customizationSpec);
        spec.setPowerOn(false);
        spec.setTemplate(false);
        spec.setLocation(relocateSpec);
        spec.setConfig(configSpec);

        // Find out if full clone
        boolean isFullClone = false;
        // Only the first disk locator's move type decides whether the clone counts as full. With
        // no locators, as in createClone, it counts as linked. This choice only sets the operation
        // kind in the context.
        VirtualMachineRelocateSpecDiskLocator[] diskLocator = relocateSpec.getDisk().toArray(new VirtualMachineRelocateSpecDiskLocator[] {});
        if (diskLocator != null && diskLocator.length > 0) {
           isFullClone = VirtualDisk.RelocateDiskMoveOptions.moveAllDiskBackingsAndDisallowSharing.name().equals(
                diskLocator[0].getDiskMoveType());
        }

        // A template-based full clone sets no snapshot. Otherwise snapshotMoId was already
        // verified non-empty.
        if (isTemplateBasedFC == false) {
            spec.setSnapshot(MoType.SNAPSHOT.getMoRef(snapshotMoId));
        }

        callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke() throws Exception {
                return getService().cloneVMTask(vmMor, folderMor, vmName, spec);
            }
        },
        vcTaskCb,
        true,
        new VcOperationContext(isFullClone ? VcOperationContext.VcOperation.CloneFullVm
                                           : VcOperationContext.VcOperation.CloneLinkedVm,
                                vmMor));
    }

    @Override
    @Deprecated
    public void createClone50(String vmName, String vmMoId, String snapshotMoId, String folderMoId,
        String datastoreMoId, String resourcePoolMoId, String hostMoId, boolean isSparse,
        VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
        VirtualDisk.DeltaDiskFormat deltaDiskFormat, int grainSizeKb,
        VcTaskCompletionCallback vcTaskCb)
    {
    }

    /**
     * Same flow as createClone, but it also attaches storage profiles, per-disk locators, config
     * overrides, device changes and an optional customization spec. Unlike createClone, errors
     * propagate to the caller.
     */
    @Override
    public void createClone55(String vmName, String vmMoId, String snapshotMoId, String folderMoId, String datastoreMoId, String resourcePoolMoId, String hostMoId, boolean isThinProvisioned,
            VirtualDisk.RelocateDiskMoveOptions diskMoveOptions, VirtualDisk.DeltaDiskFormat deltaDiskFormat, int grainSizeKb, String configProfileId, String diskProfileId,
            List<OptionValue> extraConfigs, Integer orideNumCpu, Integer orideRamInMB, Integer orideCoresPerSocket, VcTaskCompletionCallback vcTaskCb, List<VirtualDeviceConfigSpec> deviceSpecs,
            String customizationSpecName, boolean isTemplateBasedFC) throws CPVcSubsystemException, CPVcException {

        // Common parameter verification
        createCloneVerifyInputParameters(vmName, vmMoId, snapshotMoId, folderMoId,
            datastoreMoId, resourcePoolMoId, hostMoId, isThinProvisioned, vcTaskCb, isTemplateBasedFC);

        log.debug("CreateClone55: profile id for vm config files: "
            + configProfileId + ", vm disks: " + diskProfileId);

        final ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        final ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

        // Get the datastore, resource pool & host MOR, if applicable
        ManagedObjectReference dsMoRef = null;
        if (!StringUtils.isEmpty(datastoreMoId)) {
            dsMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
        }

        ManagedObjectReference resourcePoolMoRef = null;
        if (!StringUtils.isEmpty(resourcePoolMoId)) {
            resourcePoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
        }

        ManagedObjectReference hostMoRef = null;
        if (!StringUtils.isEmpty(hostMoId)) {
           hostMoRef = MoType.HOST.getMoRef(hostMoId);
        }

        // vm config profile
        List<VirtualMachineProfileSpec> configProfileSpecs =
            VcUtil.constructProfileSpecs(configProfileId);

        // vm disk profile
        List<VirtualMachineProfileSpec> diskProfileSpecs =
            VcUtil.constructProfileSpecs(diskProfileId);

        // Disk locators are built here, so the disk profiles below have entries to attach to.
        VirtualMachineRelocateSpec relocateSpec =
            constructVmRelocateSpecWithDiskLocator(vmName, vmMoId, resourcePoolMoRef,
                hostMoRef, dsMoRef, snapshotMoId, isThinProvisioned,
                diskMoveOptions, deltaDiskFormat, grainSizeKb, isTemplateBasedFC);

        // vm config profile
        relocateSpec.getProfile().addAll(configProfileSpecs);

        // vm disk profile
        for (VirtualMachineRelocateSpecDiskLocator diskLocator : relocateSpec.getDisk()) {
            // Clearing first leaves every disk with exactly the disk profile specs, replacing
            // whatever the locator builder set.
            diskLocator.getProfile().clear();
            diskLocator.getProfile().addAll(diskProfileSpecs);
        }

        // Host target config override
        VirtualMachineConfigSpec configSpec = null;
        // When none of these is given, configSpec stays null and no config override is sent with
        // the clone.
        if (orideNumCpu != null || orideRamInMB != null
                || (extraConfigs != null && extraConfigs.isEmpty() == false)) {

            configSpec = new VirtualMachineConfigSpec();

            if (extraConfigs != null && extraConfigs.isEmpty() == false) {
                configSpec.getExtraConfig().addAll(extraConfigs);
            }

            // Zero or negative overrides are ignored. For example, orideNumCpu = 0 with no other
            // overrides yields an empty configSpec.
            if (orideNumCpu != null && orideNumCpu > 0) {
                configSpec.setNumCPUs(orideNumCpu);
                if (log.isDebugEnabled()) {
                    log.debug("Number of vCPU on the clone will be: " + orideNumCpu);
                }
            }

            if (orideCoresPerSocket != null && orideCoresPerSocket > 0) {
                configSpec.setNumCoresPerSocket(orideCoresPerSocket);
                if (log.isDebugEnabled()) {
                    log.debug("Number of cores per socket on the clone will be: "
                            + orideCoresPerSocket);
                }
            }

            if (orideRamInMB != null && orideRamInMB > 0) {
                configSpec.setMemoryMB(orideRamInMB.longValue());
                if (log.isDebugEnabled()) {
                    log.debug("Memory in MB on the clone will be: " + orideRamInMB);
                }
            }

            if (log.isTraceEnabled() && configSpec.getExtraConfig().isEmpty() == false) {
                StringBuilder buffer = new StringBuilder();
                buffer.append("The cloneUUID values are");
                for (OptionValue ov : configSpec.getExtraConfig()) {
                    if (ov.getKey() == VcConstants.ExtraConfigKey.CP_CLONE_UUID.toString() ||
                            ov.getKey() == VcConstants.ExtraConfigKey.CP_REPLICA_UUID.toString()) {

                        buffer.append(", ");
                        buffer.append(ov.getKey());
                        buffer.append("=");
                        buffer.append(ov.getValue());
                    }
                }
                log.trace(buffer.toString());
            }
        }

        // Device changes provided for the clone
        if (CollectionUtils.isEmpty(deviceSpecs) == false) {
            // Device changes go on the relocate spec, not on configSpec.
            relocateSpec.getDeviceChange().addAll(deviceSpecs);
        }

        CustomizationSpec customizationSpec = null;

        // A blank or whitespace-only name means no customization. A failed or null lookup ends in
        // a CPVcException before any clone task starts, and the message of the caught exception is
        // kept.
        if (StringUtils.isNotBlank(customizationSpecName)) {

            String errMsg = null;
            try {
                customizationSpec = getVMCustomizationSpec(customizationSpecName);
            }
            catch (Exception e) {
                errMsg = "Unable to read customization spec for sysprep: " + e.getMessage();
            }
            if (customizationSpec == null) {

                if (errMsg == null) {
                    errMsg = "Unable to read customization spec for sysprep";
                }
                log.error(errMsg);
                throw new CPVcException(errMsg, this.vimConfig.getServiceUrl(), this.vimConfig.getUsername());
            }
        }

        createCloneInvokeVcCloneTask(relocateSpec, configSpec, snapshotMoId, vmMor,
                folderMor, vmName, vcTaskCb, customizationSpec, isTemplateBasedFC);
    }
}
