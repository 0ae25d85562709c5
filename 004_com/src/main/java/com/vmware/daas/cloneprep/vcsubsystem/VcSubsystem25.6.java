package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25.FileInfo;
import com.vmware.vim25.FolderFileInfo;
import com.vmware.vim25.HostDatastoreBrowserSearchResults;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineFileLayout;
import com.vmware.vim25.VirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.VirtualMachineRelocateSpec;
import com.vmware.vim25.VirtualMachineRelocateTransformation;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VcSubsystem25 implements IVcSubsystem {
    /**
     * One VC call wrapped so it can be handed to callVcMethod or callVcMethodAsync as a unit.
     */
    public interface IVcMethodCall<T> {
        /**
         * Invoke a vc call.
         *
         * @return The result of the call.
         * @throws CPVcException
         * @throws RemoteException
         */
        T invoke() throws CPVcException, CPVcSubsystemException, RemoteException;
    }

    /**
     * Reads the VM's layout property and converts it into a VcType.VmFileLayout.
     */
    private static class GetVmFileLayoutMethod implements IVcMethodCall<VcType.VmFileLayout> {

        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference vmMoRef;

        public GetVmFileLayoutMethod(final VcSubsystem25 vcSubsystem, final ManagedObjectReference vmMoRef) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");

            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
        }

        @Override
        public VcType.VmFileLayout invoke() throws CPVcSubsystemException, CPVcException {

            // Start with empty arrays so a VM with no layout, disks or config files yields empty
            // arrays rather than null.
            VcType.DiskLayout[] disks = new VcType.DiskLayout[0];
            String[] configFiles = new String[0];
            VcType.VmFileLayout ret = new VcType.VmFileLayout(configFiles, disks);

            VirtualMachineFileLayout layout = this.vcSubsystem.getSingleProperty(
                      this.vmMoRef, "layout", VirtualMachineFileLayout.class);

            if (layout != null) {
                if (layout.getDisk() != null && layout.getDisk().length > 0) {
                    disks = new VcType.DiskLayout[layout.getDisk().length];
                    // Disk entries keep the order and index of the service's layout, one
                    // DiskLayout per entry.
                    for (int idx = 0; idx < layout.getDisk().length; idx++) {

                        VirtualMachineFileLayoutDiskLayout disk = layout.getDisk(idx);
                        disks[idx] = new VcType.DiskLayout(disk.getKey(), disk.getDiskFile());
                    }
                }
                // A null or empty config file list from the service leaves the empty array in
                // place.
                if (layout.getConfigFile() != null && layout.getConfigFile().length > 0) {
                    configFiles = layout.getConfigFile();
                }
                ret = new VcType.VmFileLayout(configFiles, disks);
            }

            return ret;
        }
    }
    /**
     * Opens a disk of the VM by its key for NFC random access and converts the returned ticket.
     */
    private static class GetNfcTicketByDiskKeyMethod implements IVcMethodCall<VcType.HostServiceTicket> {
        private final ManagedObjectReference vmMoRef;
        private final int diskKey;
        private final VcSubsystem25 vcSubsystem;

        public GetNfcTicketByDiskKeyMethod(final VcSubsystem25 vcSubsystem, final ManagedObjectReference vmMoRef,
                final int diskKey) {
            // Parameter sanity checks.
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMoRef != null, "Vm moid cannot be null.");
            // Zero passes this check; only negative keys are rejected.
            Assert.that(diskKey >= 0, "Disk key should be a positive value.");

            this.vcSubsystem = vcSubsystem;
            this.vmMoRef = vmMoRef;
            this.diskKey = diskKey;
        }

        @Override
        public VcType.HostServiceTicket invoke() throws CPVcConnectionException, RemoteException {
            com.vmware.vim25.HostServiceTicket ticket =
                    this.vcSubsystem
                    .getService()
                    .nfcRandomAccessOpenDisk(this.vcSubsystem.getNfcService(), this.vmMoRef, this.diskKey, null);
            // A null ticket from the service reaches the caller as null rather than as an
            // exception.
            if (ticket == null) {
                return null;
            }

            return new VcType.HostServiceTicket(
                    ticket.getService(),
                    ticket.getHost(),
                    ticket.getPort(),
                    ticket.getSessionId(),
                    this.vcSubsystem.vimConfig.getValidateCertificate() ? ticket.getSslThumbprint() : null);
        }
    }

    /**
     * Starts a reconfigure task on the VM with the given spec and returns the task reference.
     */
    private static class ReconfigVmMethod implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference vmMor;
        private final VirtualMachineConfigSpec configSpec;


        public ReconfigVmMethod(final VcSubsystem25 vcSubsystem, final ManagedObjectReference vmMor,
                final VirtualMachineConfigSpec configSpec) {
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMor != null, "Mor of vm to reconfigVM cannot be null.");
            Assert.that(configSpec != null, "Invalid config spec for reconfigVM");

            this.vcSubsystem = vcSubsystem;
            this.configSpec = configSpec;
            this.vmMor = vmMor;
        }

        @Override
        public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException,
                CPInternalErrorException {
            return this.vcSubsystem.getService().reconfigVM_Task(this.vmMor, this.configSpec);
        }
    }

    /**
     * Starts a linked clone task from the given snapshot, placed at dsPath, and returns the task
     * reference.
     */
    private static class CreateLinkedCloneMethod implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final String vmName;
        private final ManagedObjectReference ssMoRef;
        private final String dsPath;

        public CreateLinkedCloneMethod(final VcSubsystem25 vcSubsystem, final String vmName,
                final ManagedObjectReference ssMoRef, final String dsPath) {
            // Parameter sanity checks.
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(StringUtils.isNotEmpty(vmName), "The vmName argument should not be null.");
            Assert.that(ssMoRef != null, "The MoId of the snapshot should not be null.");
            Assert.that(StringUtils.isNotEmpty(dsPath), "The datastore path for the linked clone should be specified.");

            this.vcSubsystem = vcSubsystem;
            this.vmName = vmName;
            this.ssMoRef = ssMoRef;
            this.dsPath = dsPath;
        }

        @Override
        public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {

            return this.vcSubsystem.getService().createLinkedClone_Task(this.ssMoRef, this.vmName, this.dsPath, false);
        }
    }

    private static class RegisterVmMethod implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference folderMor;
        private final String vmName;
        private final ManagedObjectReference resourcePoolMor;
        private final String dsPath;
        private final ManagedObjectReference hostMor;

        public RegisterVmMethod(final VcSubsystem25 vcSubsystem, final ManagedObjectReference folderMor,
                final String vmName, final String dsPath, final ManagedObjectReference resourcePoolMor,
                ManagedObjectReference hostMoRef) {
            // Parameter sanity checks.
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(folderMor != null, "The folder where to register the VM should be specified.");
            Assert.that(StringUtils.isNotEmpty(vmName), "The vmName argument should not be null.");
            Assert.that(StringUtils.isNotEmpty(dsPath), "The datastore path for the linked clone should be specified.");
            // The host is not checked and may be null.
            Assert.that(resourcePoolMor != null, "The resourcePoolMoId argument should not be null.");

            this.vcSubsystem = vcSubsystem;
            this.vmName = vmName;
            this.folderMor = folderMor;
            this.resourcePoolMor = resourcePoolMor;
            this.dsPath = dsPath;
            this.hostMor = hostMoRef;
        }

        @Override
        public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {

            // The false argument is the asTemplate flag, so the file is registered as a VM and the
            // resource pool is needed.
            return this.vcSubsystem.getService().registerVM_Task(
                    this.folderMor,
                    this.dsPath,
                    this.vmName,
                    false,
                    this.resourcePoolMor,
                    this.hostMor);
        }
    }

    /**
     * Starts a destroy task for any managed entity and returns the task reference.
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
        public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {
            return this.vcSubsystem.getService().destroy_Task(mor);
        }
    }

    /**
     * Sets the VM's machine.id extraConfig value through a reconfigure task.
     */
    private static class SetMachineDotIdMethod implements IVcMethodCall<ManagedObjectReference> {
        private final VcSubsystem25 vcSubsystem;
        private final ManagedObjectReference vmMor;
        private final String value;

        public SetMachineDotIdMethod(final VcSubsystem25 vcSubsystem,
                final String value, final ManagedObjectReference vmMor) {
            // Parameter sanity checks.
            Assert.that(vcSubsystem != null, "VcSubsystem cannot be null.");
            Assert.that(vmMor != null, "The MoId of the VM should not be null.");
            Assert.that(StringUtils.isNotEmpty(value), "The machine.id value should not be null.");

            this.vcSubsystem = vcSubsystem;
            this.vmMor = vmMor;
            this.value = value;
        }

        @Override
        public ManagedObjectReference invoke() throws CPVcConnectionException, RemoteException {
            // The spec carries only this extraConfig entry, so the reconfigure changes the
            // machine.id key and no other setting.
            OptionValue machineDoIdOption = new OptionValue();
            machineDoIdOption.setValue(this.value);
            machineDoIdOption.setKey("machine.id");

            VirtualMachineConfigSpec spec = new VirtualMachineConfigSpec();
            spec.setExtraConfig(new OptionValue[] {machineDoIdOption});

            return this.vcSubsystem.getService().reconfigVM_Task(this.vmMor, spec);
        }
    }


    private static final Logger log = Logger.getLogger(VcSubsystem25.class);
    private VimClientConfig vimConfig;

    @Override
    public String toString() {
        return String.format("VC URL: " + this.vimConfig.getServiceUrl() + ", Username: "
                + this.vimConfig.getUsername());
    }

    /**
     * Walks up the parent chain from mor and returns the MoId of the datacenter above it. Throws
     * CPVcUnexpectedResultException when none is found.
     */
    public String getDatacenter(ManagedObjectReference mor) throws CPVcSubsystemException, CPVcException {
        Assert.notNull(mor, "Null parameter: mor");
        Assert.that(StringUtils.isNotEmpty(mor.getType()), "Null or empty parameter: mor.type");
        Assert.that(StringUtils.isNotEmpty(mor.get_value()), "Null or empty parameter: mor.value");

        String datacenterMoId = "";

        if (log.isDebugEnabled()) {
            log.debug("Getting datacenter for " + mor.getType() + " with MoId " + mor.get_value());
        }

        final MoType desiredMoType = MoType.DATACENTER;
        String TRAVERSE_PARENT = "traverseParent";

        // Create the PropertySpec (what properties need to be retrieved)
        PropertySpec propertySpec = new PropertySpec();
        propertySpec.setAll(false);
        propertySpec.setPathSet(new String[] { desiredMoType.getNameProperty() });
        // Only datacenter objects on the walked path report a property; other ancestors add
        // nothing to the result.
        propertySpec.setType(MoType.DATACENTER.toString());

        SelectionSpec recurseSpec = new SelectionSpec();
        recurseSpec.setName(TRAVERSE_PARENT);

        TraversalSpec managedEntityToParent = new TraversalSpec();
        managedEntityToParent.setType(MoType.MANAGED_ENTITY.toString());
        managedEntityToParent.setPath("parent");
        managedEntityToParent.setSkip(false);
        // The nested selection refers back to this traversal by its shared name, so the walk
        // repeats up the parent chain until it reaches the root.
        managedEntityToParent.setSelectSet(new SelectionSpec[] {recurseSpec});
        managedEntityToParent.setName(TRAVERSE_PARENT);

        // ObjectSpec specifies the starting object for finding the requested properties. An ObjectSpec
        // could possibly contain all the nodes in a graph (starting from the root)
        PropertyFilterSpec spec = new PropertyFilterSpec();
        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(mor);
        // Skipping the start object means only objects reached through the parent chain are
        // reported, so a datacenter passed in as mor itself yields no match and the method throws.
        objectSpec.setSkip(true);
        objectSpec.setSelectSet(new SelectionSpec[] {managedEntityToParent});

        spec.setPropSet(new PropertySpec[] {propertySpec});
        spec.setObjectSet(new ObjectSpec[] {objectSpec});
        // Held in a final array so the anonymous call below can capture it.
        final PropertyFilterSpec[] constSpec = new PropertyFilterSpec[] {spec};

        // The property retrieval goes through callVcMethod with a RetrieveProperties context
        // naming the starting object.
        ObjectContent[] filteredObjects = this.callVcMethod(
            new IVcMethodCall<ObjectContent[]>() {
                @Override
                public ObjectContent[] invoke() throws CPVcException, RemoteException {
                    return VcSubsystem25.this.retrieveProperties(constSpec);
                }
            }, new VcOperationContext(VcOperationContext.VcOperation.RetrieveProperties, mor));

        String errorMsg = String.format("Unable to find datacenter for %s with MoId %s.",
                mor.getType(), mor.get_value());

        if (filteredObjects == null || filteredObjects.length == 0) {
            throw new CPVcUnexpectedResultException(errorMsg, this.vimConfig.getServiceUrl(),
                    this.vimConfig.getUsername());
        }

        // The first datacenter found wins; any further matches are ignored.
        for (ObjectContent filteredObj : filteredObjects) {
            ManagedObjectReference obj = filteredObj.getObj();
            if (StringUtils.equals(obj.getType(), desiredMoType.toString())) {
                datacenterMoId = obj.get_value();
                break;
            }
        }

        // The initial empty string doubles as the not-found marker, so a result list holding no
        // datacenter throws the same error as an empty result.
        if (StringUtils.isEmpty(datacenterMoId)) {
            throw new CPVcUnexpectedResultException(errorMsg, this.vimConfig.getServiceUrl(),
                    this.vimConfig.getUsername());
        }
        return datacenterMoId;
    }

    public String handleSearchDsGetDcMoId(String datastoreMoId, ManagedObjectReference task)
            throws CPVcSubsystemException, CPVcException {
        // The id returned is that of the task's info.entity, so the task must have an entity set.
        ManagedObjectReference datacenter = this.getSingleProperty(task, "info.entity", ManagedObjectReference.class);
        return datacenter.get_value();
    }

    private void invokeCopyTask(final String sourceName, final String sourceDatacenter,
            final String destinationName, final String destinationDatacenter, final boolean force,
            final VcType.FileType fileType, final VcTaskCompletionCallback vcTaskCb)
            throws CPVcConnectionException {
        // Parameter sanity checks.
        Assert.that(StringUtils.isNotEmpty(sourceName), "Invalid parameter: sourceName");
        Assert.that(StringUtils.isNotEmpty(sourceDatacenter), "Invalid parameter: sourceDatacenter");
        Assert.that(StringUtils.isNotEmpty(destinationName), "Invalid parameter: destinationName");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");
        // Only File and VirtualDisk copies are allowed here; Directory is rejected.
        Assert.that(fileType == VcType.FileType.File || fileType == VcType.FileType.VirtualDisk,
                 "Invalid parameter: fileType. Must be " + VcType.FileType.File + " or "
                         + VcType.FileType.VirtualDisk);

        if (log.isDebugEnabled()) {
            log.debug("Copying " + fileType + "  " + sourceName + " at datacenter " + sourceDatacenter
                    + " to " + destinationName + " at datacenter "
                    + (destinationDatacenter != null? destinationDatacenter : sourceDatacenter)
                    + " with force flag " + force);
        }

        final ManagedObjectReference srcDc = MoType.DATACENTER.getMoRef(sourceDatacenter);
        // A null destination datacenter is passed through as a null reference, and the log then
        // shows the source datacenter instead.
        final ManagedObjectReference dstDc = destinationDatacenter != null
                ? MoType.DATACENTER.getMoRef(destinationDatacenter): null;

        // The copy runs asynchronously; its outcome is delivered through vcTaskCb, not returned.
        this.callVcMethodAsync(new IVcMethodCall<ManagedObjectReference>() {
            @Override
            public ManagedObjectReference invoke()
                    throws CPVcConnectionException, RemoteException {
                return VcSubsystem25.this.getService().copy_Task(VcSubsystem25.this.getFileManager(),
                        srcDc, sourceName, dstDc, destinationName, force,
                        fileType.toString());
            }
        }, vcTaskCb, false, new VcOperationContext(VcOperationContext.VcOperation.CopyFile,
                this.getFileManager()));
    }

    /**
     * Converts a datastore search result into DatastoreFile entries and reports them to vcTaskCb.
     * The result must be a HostDatastoreBrowserSearchResults.
     */
    private void handleSearchDatastoreResult(String datastorePath, ManagedObjectReference task,
            Object result, VcTaskCompletionCallback vcTaskCb)
            throws CPVcSubsystemException, CPVcException {
        Assert.that(result instanceof HostDatastoreBrowserSearchResults,
                "Return value is not of valid type.");

        HostDatastoreBrowserSearchResults searchResult =
                (HostDatastoreBrowserSearchResults) result;
        List<VcType.DatastoreFile> fileList = new ArrayList<VcType.DatastoreFile>();

        // When the search returns no files, the callback still receives Success, with an empty
        // list.
        if (searchResult.getFile() != null) {
            VcType.Datastore datastore = new VcType.Datastore(searchResult.getDatastore().get_value(), this);
            // The datacenter id is read once from the task and shared by every file in this
            // result.
            String dcMoId = this.handleSearchDsGetDcMoId(datastore.getMoId(), task);
            for (FileInfo fileInfo : searchResult.getFile()) {
                // Each file name is the searched path, a slash, then the entry's path as returned
                // by the search.
                String fileName = String.format("%s%S%s", datastorePath, "/", fileInfo.getPath());
                // Folder entries become Directory; every other FileInfo subtype is treated as a
                // plain File.
                VcType.FileType fileType = fileInfo instanceof FolderFileInfo ?
                        VcType.FileType.Directory : VcType.FileType.File;
                fileList.add(new VcType.DatastoreFile(dcMoId, datastore, fileName, fileType));
            }
        }
        vcTaskCb.invoke(VcTaskStatus.Success, fileList);
    }


    @Override
    @Deprecated
    public void createClone(String vmName, String vmMoId, String snapshotMoId, String folderMoId,
            String datastoreMoId, String resourcePoolMoId, String hostMoId, boolean isSparse,
            VirtualDisk.RelocateDiskMoveOptions diskMoveOptions, VcTaskCompletionCallback vcTaskCb) {

        // Validation runs before any reference is built, so an empty required id fails with
        // CPInternalErrorException up front.
        createCloneVerifyInputParameters(vmName, vmMoId, snapshotMoId, folderMoId, datastoreMoId,
                resourcePoolMoId, hostMoId, isSparse, vcTaskCb);

        // Only the VM reference is built here; the clone task below is given the snapshot id as a
        // string.
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);

        // Datastore, resource pool and host are optional; an empty id leaves the reference null
        // and that relocate field unset.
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

        VirtualMachineRelocateSpec relocateSpec = constructVmRelocateSpecWithNoDiskLocator(
                resourcePoolMoRef, hostMoRef, dsMoRef, isSparse, diskMoveOptions);
        createCloneInvokeVcCloneTask(relocateSpec, null, snapshotMoId, vmMor,
                folderMor, vmName, vcTaskCb);
    }

    /**
     * Checks the required clone inputs and logs the request. Datastore, resource pool and host may
     * be empty; isThinProvisioned is only logged here.
     */
    protected void createCloneVerifyInputParameters(String vmName, String vmMoId,
            String snapshotMoId, String folderMoId, String datastoreMoId, String resourcePoolMoId,
            String hostMoId, boolean isThinProvisioned, VcTaskCompletionCallback vcTaskCb) {

        if (StringUtils.isEmpty(vmName)) {
            throw new CPInternalErrorException("Unexpected vm name value for CreateClone: empty");
        }
        if (StringUtils.isEmpty(vmMoId)) {
            throw new CPInternalErrorException("Unexpected vm mo-id value for CreateClone: empty");
        }
        if (StringUtils.isEmpty(snapshotMoId)) {
            throw new CPInternalErrorException(
                    "Unexpected snapshot mo-id value for CreateClone: empty");
        }
        if (StringUtils.isEmpty(folderMoId)) {
            throw new CPInternalErrorException("Unexpected folder mo-id value for CreateClone: empty");
        }
        if (vcTaskCb == null) {
            throw new CPInternalErrorException("Unexpected callback value for CreateClone: null");
        }

        log.debug("Creating clone with vm name " + vmName + " from vm " + vmMoId
                + "and snapshot " + snapshotMoId + " in folder " + folderMoId
                + " and thinProvisioned " + isThinProvisioned);
        log.debug("Clone will be created in datastore "
                + (StringUtils.isEmpty(datastoreMoId) ? "(unset)" : datastoreMoId) + ", resourcePool "
                + (StringUtils.isEmpty(resourcePoolMoId) ? "(unset)" : resourcePoolMoId) + ", host "
                + (StringUtils.isEmpty(hostMoId) ? "(unset)" : hostMoId));
    }

    /**
     * Builds a relocate spec with no per-disk locators; diskMoveOptions must not be null because
     * it is converted with toString.
     */
    protected VirtualMachineRelocateSpec constructVmRelocateSpecWithNoDiskLocator(
            ManagedObjectReference resourcePoolMoRef, ManagedObjectReference hostMoRef,
            ManagedObjectReference datastoreMoRef, boolean isSparse,
            VirtualDisk.RelocateDiskMoveOptions diskMoveOptions) {

        VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();

        assignVmRelocateSpecCommonProperties(relocateSpec, resourcePoolMoRef, hostMoRef,
                datastoreMoRef);

        // Without the sparse flag no transform is set at all.
        if (isSparse) {
            relocateSpec.setTransform(VirtualMachineRelocateTransformation.sparse);
        }

        relocateSpec.setDiskMoveType(diskMoveOptions.toString());
        return relocateSpec;
    }

    /**
     * Null references are stored as given, leaving the matching field unset in the spec.
     */
    protected void assignVmRelocateSpecCommonProperties(VirtualMachineRelocateSpec relocateSpec,
            ManagedObjectReference resourcePoolMoRef, ManagedObjectReference hostMoRef,
            ManagedObjectReference datastoreMoRef) {

        relocateSpec.setPool(resourcePoolMoRef);
        relocateSpec.setHost(hostMoRef);
        relocateSpec.setDatastore(datastoreMoRef);
    }
}
