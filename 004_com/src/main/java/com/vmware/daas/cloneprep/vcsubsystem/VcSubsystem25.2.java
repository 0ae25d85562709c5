package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.action.VcAction;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPInvalidParameterException;
import com.vmware.daas.cloneprep.common.CPInvalidParentVmException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.profiling.ProfileEntry;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineConfigOption;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * VC sub-system implementation on the vim25 API.
 */
public class VcSubsystem25 implements IVcSubsystem {

    private static final String ENVIRONMENT_BROWSER = "environmentBrowser";
    private static final Logger log = Logger.getLogger(VcSubsystem25.class);
    private VimClientConfig vimConfig;

    /**
     * This is a single VC call that throws VC and remote exceptions. It is passed to callVcMethod
     * or wrapped by the task and exception handlers.
     */
    public interface IVcMethodCall<T> {
        T invoke() throws CPVcException, CPVcSubsystemException, RemoteException;
    }

    /**
     * This starts a revert of the given VM to its current snapshot. It holds the subsystem whose
     * service makes the call, and neither field may be null.
     */
    private static class RevertToCurrentSnapshotMethod implements IVcMethodCall<ManagedObjectReference> {
        private final ManagedObjectReference vmMoRef;
        private final VcSubsystem25 vcSubsystem;

        public RevertToCurrentSnapshotMethod(final VcSubsystem25 subsystem, final ManagedObjectReference vmMor) {
            Assert.notNull(subsystem, "VcSubsystem cannot be null.");
            Assert.notNull(vmMor, "VmMoRef cannot be null.");

            vcSubsystem = subsystem;
            vmMoRef = vmMor;
        }

        @Override
        public ManagedObjectReference invoke() throws CPVcException, CPVcSubsystemException, RemoteException {
            // A null host and a false suppressPowerOn are passed to the vim25 call. The call
            // starts a VC task and returns that task's MoRef.
            return vcSubsystem.getService().revertToCurrentSnapshot_Task(vmMoRef, null, false);
        }
    }


    /**
     * This starts a linked clone of the given snapshot at the datastore path. The result reaches
     * vcTaskCb only after the delayed callback below.
     */
    @Override
    @Deprecated
    public void createLinkedClone(final String vmName,
                                  final String ssMoId,
                                  final String dsPath,
                                  final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmName), "The vmName argument should not be null.");
        Assert.that(StringUtils.isNotEmpty(ssMoId), "The MoId of the snapshot should not be null.");
        Assert.that(StringUtils.isNotEmpty(dsPath), "The datastore path for the linked clone should be specified.");
        Assert.notNull(vcTaskCb, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Creating a linked clone with vm name " + vmName + ", snapshot mo id: " +
                      ssMoId + " and datastore path: " + dsPath);
        }

        // delays the wrapped callback by two seconds
        VcTaskCompletionCallback delayedCb = new AbstractVcTaskCompletionCallback(vcTaskCb) {
            @Override
            public void invoke(VcTaskStatus status, Object result) {
                // The sleep runs on the thread that delivers the task result, before the wrapped
                // callback is called. An interrupt cuts the delay short, but the result is still
                // forwarded.
                try {
                    TimeUnit.SECONDS.sleep(2);
                } catch (InterruptedException e) {
                    log.debug("Interrupted in delayed callback. Continuing");
                }
                this.vcTaskCb.invoke(status, result);
            }

            @Override
            public ProfileEntry getProfileEntry() {
                // Profiling goes to the wrapped callback's entry. This wrapper reports no action
                // of its own.
                return this.vcTaskCb.getProfileEntry();
            }

            @Override
            public VcAction getAction() {
                return null;
            }
        };

        ManagedObjectReference ssMor = MoType.SNAPSHOT.getMoRef(ssMoId);
        CreateLinkedCloneMethod clcMethod =
                new CreateLinkedCloneMethod(this,
                                            vmName,
                                            ssMor,
                                            dsPath);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    clcMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.CreateLinkedClone25, ssMor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    true,
                                                                    delayedCb);
        asyncMethod.invoke();
    }

    /**
     * This starts a full clone of the given VM into the folder. isSparse is passed through to the
     * clone call as it is.
     */
    @Override
    @Deprecated
    public void createClone(final String vmName, final String vmMoId, final String folderMoId,
                            final String datastoreMoId, final String resourcePoolMoId, boolean isSparse,
                            final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmName), "New vm name cannot be null.");
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Master vm moid cannot be null.");
        Assert.that(StringUtils.isNotEmpty(folderMoId), "Destination folder moid cannot be null.");
        Assert.that(vcTaskCb != null, "A callback is needed to pass result back.");

        if (log.isDebugEnabled()) {
            log.debug("Creating full clone with vm name " + vmName + " from vm " +
                      vmMoId + " in folder " + folderMoId + " and sparse flag " + isSparse);
            log.debug("Clone will be created in datastore " + (StringUtils.isEmpty(datastoreMoId) ? "(unset)" : datastoreMoId)
                      + " , resourcePool " + (StringUtils.isEmpty(resourcePoolMoId) ? "(unset)" : resourcePoolMoId));
        }
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        ManagedObjectReference folderMor = MoType.FOLDER.getMoRef(folderMoId);
        ManagedObjectReference datastoreMoRef = null;
        // The datastore and the resource pool are optional. An empty moid leaves the MoRef null,
        // and no lookup is made for it.
        if (StringUtils.isNotEmpty(datastoreMoId)) {
            datastoreMoRef = MoType.DATASTORE.getMoRef(datastoreMoId);
        }
        ManagedObjectReference resourcePoolMoRef = null;
        if (StringUtils.isNotEmpty(resourcePoolMoId)) {
            resourcePoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
        }
        CreateCloneMethod createCloneMethod = new CreateCloneMethod(this,
                                                                    vmName,
                                                                    vmMor,
                                                                    folderMor,
                                                                    datastoreMoRef,
                                                                    resourcePoolMoRef,
                                                                    isSparse);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    createCloneMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.CloneLinkedVm, vmMor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    true,
                                                                    vcTaskCb);
        asyncMethod.invoke();
    }

    /**
     * This registers the VM at dsPath under the given folder and resource pool. The host is used
     * only when a moid is given.
     */
    @Override
    @Deprecated
    public void registerVm(final String folderMoId,
                           final String vmName,
                           final String dsPath,
                           final String resourcePoolMoId,
                           final String hostMoId,
                           final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(folderMoId), "The folder where to register the VM should be specified.");
        Assert.that(StringUtils.isNotEmpty(vmName), "The vmName argument should not be null.");
        Assert.that(StringUtils.isNotEmpty(dsPath), "The datastore path for the linked clone should be specified.");
        Assert.that(StringUtils.isNotEmpty(resourcePoolMoId), "The resourcePoolMoId argument should not be null.");
        Assert.that(vcTaskCb != null, "The VC task completion callback should not be null.");

        if (log.isDebugEnabled()) {
            log.debug("Registring a vm in folder " + folderMoId + " with name " + vmName + " and dsPath " + dsPath
                      + " and resource pool moid " + resourcePoolMoId);
        }
        ManagedObjectReference folderMoRef = MoType.FOLDER.getMoRef(folderMoId);
        ManagedObjectReference resPoolMoRef = MoType.RESOURCE_POOL.getMoRef(resourcePoolMoId);
        ManagedObjectReference hostMoRef = null;
        // The host is optional. The folder and the resource pool are required by the checks above.
        if (StringUtils.isNotEmpty(hostMoId)) {
            hostMoRef = MoType.HOST.getMoRef(hostMoId);
        }
        RegisterVmMethod registerVmMethod = new RegisterVmMethod(this,
                                                                 folderMoRef,
                                                                 vmName,
                                                                 dsPath,
                                                                 resPoolMoRef,
                                                                 hostMoRef);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    registerVmMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.RegisterVm, folderMoRef));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    true,
                                                                    vcTaskCb);
        asyncMethod.invoke();
    }

    @Override
    public void createSnapshot(final String vmMoId, final String snapshotName, final String description,
                               final VcTaskCompletionCallback vcTaskCb) {
        // All four arguments are required, and the description may not be empty either.
        Assert.that(StringUtils.isNotEmpty(snapshotName), "Snapshot name cannot be null.");
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");
        Assert.that(StringUtils.isNotEmpty(description), "Snapshot description cannot be null.");
        Assert.that(vcTaskCb != null, "A callback is needed to pass result back.");

        if (log.isDebugEnabled()) {
            log.debug("Creating a snapshot " + snapshotName + " for vm " + vmMoId + " and ss description " + description);
        }

        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        CreateSnapshotMethod createSsMethod = new CreateSnapshotMethod(this,
                                                                       vmMor,
                                                                       snapshotName,
                                                                       description);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    createSsMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.CreateSnapshot, vmMor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    true,
                                                                    vcTaskCb);
        asyncMethod.invoke();
    }

    @Override
    public void revertToCurrentSnapshot(final String vmMoId, final VcTaskCompletionCallback vcTaskCb) {
        // Only null is rejected here. Unlike the other methods, an empty moid gets past this
        // check.
        Assert.notNull(vmMoId, "Vm moid cannot be null.");
        Assert.notNull(vcTaskCb, "A callback is needed to pass result back.");

        if (log.isDebugEnabled()) {
            log.debug("Reverting VM: " + vmMoId + " to current snapshot");
        }
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        RevertToCurrentSnapshotMethod revertToCurrentSnapshot = new RevertToCurrentSnapshotMethod(this, vmMor);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this, revertToCurrentSnapshot,
                        new VcOperationContext(VcOperationContext.VcOperation.RevertToCurrentSnapshot, vmMor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                exceptionHandlerMethod,
                true,
                vcTaskCb);
        asyncMethod.invoke();
    }

    @Override
    public void addDisks(final String vmMoId,
                         final VirtualDisk[] disks,
                         final VcTaskCompletionCallback vcTaskCb) {
        // The callback is not checked here, unlike in the other task-starting methods.
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");
        // Null or empty disk arrays are rejected. At least one disk must be given.
        Assert.notNullOrEmpty(disks, "Invalid virtual disks specified.");

        // The guard skips building the log strings, and here the whole loop, when debug logging is
        // off.
        if (log.isDebugEnabled()) {
            for (VirtualDisk disk : disks) {
                log.debug("Adding disk " + disk.getFullDiskPath() + " to vm " + vmMoId);
            }
        }
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        AddDisksMethod addDisksMethod = new AddDisksMethod(this, vmMor, disks);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    addDisksMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.AddDisk, vmMor));
        // The third argument is false here and in removeDisks, and true for clone, register,
        // snapshot and revert.
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    false,
                                                                    vcTaskCb);
        asyncMethod.invoke();
    }

    /**
     * This maps an instance UUID to a VM moid. A null or empty uuid is rejected with a parameter
     * exception before any VC call is made.
     */
    @Override
    public String getVmMoId(final String instanceUuid) throws CPVcSubsystemException, CPVcException, CPInvalidParameterException {
        if (StringUtils.isEmpty(instanceUuid)) {
            throw new CPInvalidParameterException("bios uuid is null!", "biosUuid",
                    CPInvalidParameterException.Reason.NullOrEmpty);
        }

        ManagedObjectReference ret = callVcMethod(
                new IVcMethodCall<ManagedObjectReference>() {
                    @Override
                    public ManagedObjectReference invoke() throws CPVcConnectionException,
                            CPInternalErrorException, RemoteException {
                        // The null datacenter searches the whole inventory. The first true limits
                        // the search to virtual machines. The second true matches the given value
                        // against the instance UUID, not the BIOS UUID.
                        return getService().findByUuid(getSearchIndex(),
                                null,
                                instanceUuid,
                                true,
                                true);
                    }
                },
                new VcOperationContext(VcOperationContext.VcOperation.FindVmMoId));
        // A uuid that matches no VM comes back as null, not as a fault, so it is turned into an
        // exception here.
        if (ret == null) {
            throw new CPVcUnexpectedResultException("ManagedObjectNotFoundFault",
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }
        return ret.get_value();
    }

    /**
     * This returns the uuid from the VM's "config" property. When retryIfEmpty is set, it waits
     * for the uuid to be filled in.
     */
    @Override
    public String getVmBiosUuid(final String vmMoId, final boolean retryIfEmpty)
            throws CPVcSubsystemException, CPVcException, CPVcUnexpectedResultException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm MoId is null!");

        ManagedObjectReference vmRef = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        // The loop reads "config" once and then again after each 5-second sleep, for up to 20
        // sleeps. The check against retryCount happens before the decrement, so there are at most
        // 21 reads and about 100 seconds of sleeping before giving up.
        final int MAX_RETRIES = 20;
        int retryCount = MAX_RETRIES;
        VirtualMachineConfigInfo vmConfig = null;
        boolean retry = false;
        do {
            vmConfig = getSingleProperty(vmRef, "config",
                                         VirtualMachineConfigInfo.class);
            // A retry happens only when the caller asked for one and the uuid is still empty. With
            // retryIfEmpty false, a single read is made and an empty uuid is returned as it is.
            retry = (retryIfEmpty && StringUtils.isEmpty(vmConfig.getUuid()) && retryCount > 0);
            --retryCount;

            if (retry) {
                try {
                    TimeUnit.SECONDS.sleep(5);
                } catch (InterruptedException e) {
                    log.debug("Interrupted while sleeping. Continuing");
                }
            }
        } while (retry);

        // This is reached with an empty uuid only after the retries are used up. The method then
        // throws instead of returning the empty value.
        if (retryIfEmpty && StringUtils.isEmpty(vmConfig.getUuid())) {
            log.info("BIOS uuid could not be retried for VM: " + vmMoId +
                    " after " + MAX_RETRIES + " of retries");
            throw new CPVcUnexpectedResultException("Empty uuid returned.",
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        return vmConfig.getUuid();
    }

    /**
     * This builds a VirtualMachine from its properties and attaches the config options taken from
     * its environment browser.
     */
    @Override
    public VirtualMachine getVirtualMachine(final String vmMoId)
            throws CPVcSubsystemException, CPVcException, CPInvalidParentVmException, CPVcUnexpectedResultException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Vm moid cannot be null.");

        if (log.isDebugEnabled()) {
            log.debug("Getting virtual machine object for vm " + vmMoId);
        }
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        ObjectContent[] objs =
                getObjectProperties(vmMor,
                                    VirtualMachine.getPropertySet().getPathSet());

        // Exactly one object is expected for a single MoRef. Both an empty result and more than
        // one result are treated as errors.
        if ((null == objs) || (objs.length != 1)) {
            throw new CPVcUnexpectedResultException(String.format("Error reading VM %s properties.", vmMoId),
                                                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        ObjectContent vmContent = objs[0];
        // The returned object must be the VM that was asked for, so the properties used below
        // cannot belong to another VM.
        if (!vmMoId.equals(vmContent.getObj().get_value())) {
            throw new CPVcUnexpectedResultException(String.format("Properties retrieved for different VM: %s than " +
                            "requested: %s", vmContent.getObj().get_value(), vmMoId), vimConfig.getServiceUrl(),
                            vimConfig.getUsername());
        }

        final VirtualMachine ret = new VirtualMachine(vmContent, vmMoId, vimConfig.getServiceUrl(),
                vimConfig.getUsername());
        // The environment browser moid is needed for the config option query below, and the
        // resource pool is handed to VmConfigOptions. Without either, the VM cannot be used. Both
        // gaps are listed in the message before throwing.
        if (StringUtils.isEmpty(ret.getEnvBrowser()) ||
                StringUtils.isEmpty(ret.getResourcePool())) {
            StringBuilder reasonMessage = new StringBuilder();
            if (StringUtils.isEmpty(ret.getEnvBrowser())) {
                reasonMessage.append("No MoId received for environmentBrowser.\n");
            }
            if (StringUtils.isEmpty(ret.getResourcePool())) {
                reasonMessage.append("No MoId received for resourcePool.\n");
            }
            // A template is reported with its own exception and reason, so callers can tell it
            // apart from an unexpected VC result.
            if (ret.getConfig().isTemplate()) {
                reasonMessage.append("Possible reason: VM is a template.\n");
                throw new CPInvalidParentVmException(reasonMessage.toString(),
                        CPInvalidParentVmException.Reason.VmIsTemplate);
            } else {
                throw new CPVcUnexpectedResultException(reasonMessage.toString(),
                        vimConfig.getServiceUrl(), vimConfig.getUsername());
            }
        }

        // The config options are fetched only after the VM has passed the checks above, because
        // the query is made against its environment browser.
        final ManagedObjectReference envBrowser = MoType.ENVIRONMENT_BROWSER.getMoRef(ret.getEnvBrowser());
        ret.setVmConfigOptions(callVcMethod(new IVcMethodCall<VmConfigOptions>() {
            @Override
            public VmConfigOptions invoke()
                    throws CPVcConnectionException, RemoteException {
                VirtualMachineConfigOption vmCfgOption =
                    getService().queryConfigOption(envBrowser, null, null);
                // The VM's version and resource pool are stored together with the queried options.
                return new VmConfigOptions(ret.getVersion(),
                                           ret.getResourcePool(),
                        vmCfgOption);
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.GetConfigOptions, envBrowser)));

        return ret;
    }

    public ObjectContent getObjectContent(final ManagedObjectReference moRef, final String[] pathSet)
            throws CPVcSubsystemException, CPVcException {
        Assert.notNull(moRef, "Mor cannot be null.");

        if (log.isDebugEnabled()) {
            log.debug("Getting " + moRef.getType() + " object for moid=" + moRef.get_value());
        }
        ObjectContent[] objs = getObjectProperties(moRef, pathSet);

        // Anything other than exactly one result, including null, ends in the exception below.
        if ((null != objs) && (objs.length == 1)) {
            return objs[0];
        }
        throw new CPVcUnexpectedResultException(String.format("Error reading %s %s properties.",
                                                              moRef.getType(),
                                                              moRef.get_value()),
                                                              vimConfig.getServiceUrl(),
                                                              vimConfig.getUsername());
    }

    public ObjectContent[] getObjectContents(final Set<String> moids, final MoType type,
                                             final String[] pathSet) throws CPVcSubsystemException, CPVcException {
        // At least one moid is required. The array is returned as it comes back, without a count
        // check.
        Assert.notNullOrEmpty(moids, "Mors cannot be null.");

        if (log.isDebugEnabled()) {
            log.debug("Getting " + type.toString() + " object for moids=" + Arrays.toString(moids.toArray()));
        }
        ObjectContent[] objs = getObjectProperties(moids, type, pathSet, true);

        return objs;
    }

    public VirtualMachineConfigOption getVirtualMachineConfigOption(final String envBrowserMoid)
            throws CPVcSubsystemException, CPVcException {
        // Only the moid is needed here. It is wrapped in an environment browser MoRef and the
        // options are returned unchanged.
        Assert.that(StringUtils.isNotEmpty(envBrowserMoid), "Environment browser moid cannot be null.");

        final ManagedObjectReference envBrowser = MoType.ENVIRONMENT_BROWSER.getMoRef(envBrowserMoid);
        return callVcMethod(new IVcMethodCall<VirtualMachineConfigOption>() {
            @Override
            public VirtualMachineConfigOption invoke()
                    throws CPVcConnectionException, RemoteException {
                VirtualMachineConfigOption vmCfgOption =
                    getService().queryConfigOption(envBrowser, null, null);
                return vmCfgOption;
            }
        }, new VcOperationContext(VcOperationContext.VcOperation.GetConfigOptions, envBrowser));
    }

    /**
     * This starts removal of the given disk keys from the VM. destroyDisk is passed through to the
     * removal call.
     */
    @Override
    public void removeDisks(final String vmMoId,
                         final Collection<Integer> diskKeys,
                         final boolean destroyDisk,
                         final VcTaskCompletionCallback vcTaskCb) {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "The MoId of the VM should be null.");
        // At least one disk key is required. Each key is logged with the destroy flag when debug
        // logging is on.
        Assert.notNullOrEmpty(diskKeys, "Invalid disk key specified.");

        if (log.isDebugEnabled()) {
            for (Integer diskKey : diskKeys) {
                log.debug("Removing disk with key " + diskKey + " from vm " + vmMoId + " with destroy flag " + destroyDisk);
            }
        }
        ManagedObjectReference vmMor = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        RemoveDiskMethod removeDiskMethod = new RemoveDiskMethod(this, vmMor, diskKeys, destroyDisk);
        VcExceptionHandler<ManagedObjectReference> exceptionHandlerMethod =
                new VcExceptionHandler<>(this,
                                                                    removeDiskMethod,
                                                                    new VcOperationContext(VcOperationContext.VcOperation.RemoveDisk, vmMor));
        AsynchronousVcMethod asyncMethod = new AsynchronousVcMethod(this,
                                                                    exceptionHandlerMethod,
                                                                    false,
                                                                    vcTaskCb);
        asyncMethod.invoke();
    }

    /**
     * This fetches the NFC ticket for one disk of the VM, synchronously.
     */
    @Override
    @Deprecated
    public VcType.HostServiceTicket getNfcTicketByDiskKey(final String vmMoId, int diskKey)
            throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException {
        Assert.that(StringUtils.isNotEmpty(vmMoId), "Invalid MoId passed.");
        // Key 0 is accepted and negative keys are rejected.
        Assert.that(diskKey >= 0, "Invalid disk key specified.");

        if (log.isDebugEnabled()) {
            log.debug("Getting NFC ticket for disk " + diskKey + " in vm " + vmMoId);
        }
        ManagedObjectReference vmMoRef = MoType.VIRTUAL_MACHINE.getMoRef(vmMoId);
        // Unlike the task methods, this is invoked directly, and the ticket is returned on the
        // calling thread.
        VcExceptionHandler<VcType.HostServiceTicket> method = new VcExceptionHandler<>(this,
                new GetNfcTicketByDiskKeyMethod(this, vmMoRef, diskKey),
                new VcOperationContext(VcOperationContext.VcOperation.GetNfcTicket, vmMoRef));
        VcType.HostServiceTicket ret = method.invoke();
        // No ticket is treated as an error, so callers never get null back.
        if (null == ret) {
            // call returned no ticket
            throw new CPVcUnexpectedResultException(
                    String.format("Unable to get NFC ticket for vm %s and diskKey %s.", vmMoId, diskKey),
                    vimConfig.getServiceUrl(), vimConfig.getUsername());
        }

        if (log.isDebugEnabled()) {
            log.debug("Recevied the NFC ticket for disk " + diskKey + " in vm " + vmMoId);
        }
        return ret;
    }

}
