/*
 * Represents one runnable operation on a pool or desktop VM. It uses a VirtualCenterDriver for
 * vCenter calls and an IPendingOpsController for the shared pending set, capacity limits, timeout
 * and queue of required operations. canProceed is the gate before work starts: it rejects the
 * operation on a lockId clash or when capacity is full, and otherwise marks the VM in transition
 * and registers the operation. Other helpers message the agent, power VMs on with a vGPU host
 * fallback, and keep the AdamVm SVI fields in step. setEffectiveSviOperation decides whether a
 * request runs as an auto-refresh, and that flag changes which pending fields cleanupSviOperation
 * clears.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.SviService.CloneCreationSpec;
import com.vmware.SviService.CloneResyncSpec;
import com.vmware.SviService.NewPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.DataDisk.DataDiskType;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperation;
import com.vmware.vdi.adamwrapper.objects.SVIConstants.SviOperationStatus;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktopcontroller.VsanPolicyUtil.ViewPolicyTypes;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.GRIDUtil;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException;
import com.vmware.vdi.vcsupport.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmConfigException25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vcsupport25.VmFileLockedException25;
import com.vmware.vdi.vcsupport25.VmGraphicsResourceException25;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;
import com.vmware.vim25.DeviceNotSupported;
import com.vmware.vim25.LocalizableMessage;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.VirtualDevice;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.log4j.Logger;

public class PendingOperation implements Runnable {
    protected static final Logger log = Logger.getLogger(PendingOperation.class);
    /**
     * Used only behind isDebugEnabled checks, to record elapsed times for clone customization
     * waits and SPBM profile creation.
     */
    private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);
    /**
     * Creates and sends the power-on failure events raised when a host lacks a 3D hardware
     * renderer.
     */
    private final EventLogger events = new EventLogger();
    /**
     * Key passed to the controller's hasCapacity, so limits are counted per operation type.
     */
    public String operationType;

    /**
     * Pool whose name prefixes the log lines; startVm clears its "resource" errors after a
     * successful power-on.
     */
    public PoolInformation poolInfo;
    public VmInformation vmInfo;
    /**
     * Supplies the vCenter service connection, datacenter and VC DN, and is disabled on most VM
     * start failures.
     */
    protected VirtualCenterDriver myVcDriver;
    /**
     * Owner of the shared pending set, capacity limits, operation timeout and the queue of
     * operations retried later.
     */
    protected IPendingOpsController myOpsController;

    // whether or not we are cloning with UserProfileDisk (UDD)
    private boolean cloningWithUDD = false;

    // This operation has been cancelled
    protected boolean cancelled;

    // The effective SVI operation for this request.
    private SviOperation effectiveSviOperation = null;

    // Flag to indicate whether the current sd operation request
    // is an auto-refresh.
    private boolean isAutoRefreshing = false;

    // The saved sd operation status for a secondary sd operation.
    private SviOperationStatus savedSviStatusForSecondarySviOperation;

    /**
     * Requires vmInfo, else throws. It always resets the in-memory scheduling flags first. A
     * holding status only records itself and returns, so pending data and start time survive.
     * Other statuses clear the start time and queued flag. Completed sets the status, and
     * cancelling nulls it. Any other status leaves the stored status unchanged. All AdamVm changes
     * are written once at the end.
     */
    private void cleanupSviOperation(SviOperationStatus st) throws Exception {
        if(vmInfo == null)
            throw new UnsupportedOperationException("cleanupSviOperation() is only supported for POps with a VMInfo");
        vmInfo.resetSchedulingPriority();
        vmInfo.setInNotificationQueue(false);
        vmInfo.setMarkedForLogoff(false);

        VM vm = getAdamVm();
        if(st == SviOperationStatus.holding) {
            // A held operation only records its status, in memory and
            // in AdamVm; the pending operation data is kept.
            vm.setSviOperationStatus(st);
            vmInfo.setVmSviOperationStatus(st);
            updateAdamVm(vm);
            return;
        }
        
        // An auto-refresh keeps these pending fields, because the operation it pre-empted must
        // still run afterwards.
        if (!isAutoRefreshing) {
            vm.setSviOperationError(null);
            vm.setSviOperationSchedule(null);
            vm.setSviOperationId(null);
            vm.setSviPendingDeploymentGroup(null);
            vm.setSviPendingOperation(null);
            vm.setSviPendingOperationPolicy(null);
            vm.setSviPendingSnapshotMOID(null);
            vm.setSviPendingSnapshotPath(null);
            vm.setSviPendingVM(null);
        }
        vm.setSviOperationStartTime(null);
        // Set AutoRefresh as not in-queue
        vm.setSviPendingRefitQueuedToRunSoon(false);

        // For example, a completed auto-refresh with a pending recompose first stores completed,
        // then overwrites it with the saved status so the recompose is still tracked.
        if(st == SviOperationStatus.completed) {
            vm.setSviOperationStatus(SviOperationStatus.completed);
            vmInfo.setVmSviOperationStatus(SviOperationStatus.completed);
            if (isAutoRefreshing) {	              
                // After an auto-refresh, restore the saved operation
                // status while another operation is still pending,
                // and clear the auto-refresh policy.
            	if (vmInfo.getSviPendingOperation() != null) {
            		vm.setSviOperationStatus(savedSviStatusForSecondarySviOperation);
                    vmInfo.setVmSviOperationStatus(savedSviStatusForSecondarySviOperation);
            	}
            	vm.setSviPendingAutoRefreshPolicy(null);
                vmInfo.setVmSviPendingAutoRefreshPolicy(null);
            }
        }else if(st == SviOperationStatus.cancelling){
            // clear operation status
            vm.setSviOperationStatus(null);
            // Both the AdamVm entry and the in-memory copy are cleared so they agree.
            vmInfo.setVmSviOperationStatus(null);
        }

       // Single write of every change made above. An exception here propagates to the caller.
       updateAdamVm(vm);
    }

    /**
     * Promotes the pending deployment group to the current one, clears the pending value and
     * writes the VM. The log runs before any change, so it shows both the old and new parent and
     * snapshot paths. Those paths are not moved here; postResyncAdamSetting does that.
     */
    private void upgradeSviDeploymentGroup() throws Exception {
        VM vm = getAdamVm();
        log.info("VM " + (vmInfo != null? vmInfo.getVmPath() : "") +
                 " parent image changed from " + vm.getSviParentVMPath()
                 + " - " + vm.getSviSnapshotPath() + " to " + 
                 vm.getSviPendingVM() + " - " + vm.getSviPendingSnapshotPath());

        vm.setSviDeploymentGroup(vm.getSviPendingDeploymentGroup());
        vm.setSviPendingDeploymentGroup(null);
        updateAdamVm(vm);
    }

    // Set sviParentVMPath to sviPendingVM,
    //     sviSnapshotMOID to sviPendingSnapshotMOID,
    //     sviSnapshotPath to sviPendingSnapshotPath.
    private void postResyncAdamSetting() throws Exception {
        // Each value moves only when its pending copy is non-null. A missing pending snapshot path
        // therefore keeps the current path instead of erasing it.
        VM vm = getAdamVm();
        if(vm.getSviPendingVM() != null) {
            vm.setSviParentVMPath(vm.getSviPendingVM());
            vm.setSviPendingVM(null);
        }
        if(vm.getSviPendingSnapshotMOID() != null) {
            vm.setSviSnapshotMOID(vm.getSviPendingSnapshotMOID());
            vm.setSviPendingSnapshotMOID(null);
        }
        if(vm.getSviPendingSnapshotPath() != null) {
            vm.setSviSnapshotPath(vm.getSviPendingSnapshotPath());
            vm.setSviPendingSnapshotPath(null);
        }

        updateAdamVm(vm);
    }

    /**
     * Reads the "COMMON" configuration entry through the default context. The finally block
     * releases the context even when getById throws. A null manager or a null entry is turned into
     * a VmException25, so callers never receive null.
     */
    private static CommonConfiguration getAdamCommonConfig() throws Exception {
        ADAMCommonConfigManager configMgr = 
            ADAMCommonConfigManager.Factory.getInstance();
        
        if(configMgr == null)
            throw new VmException25("Unable to retrieve common config manager.");

        VDIContext defaultCtx = null;
        CommonConfiguration commonCfg = null;
        try {
            defaultCtx = VDIContextFactory.defaultVDIContext();
            commonCfg = configMgr.getById(defaultCtx, "COMMON");
        }finally {
            VDIContext.release(defaultCtx);
            defaultCtx = null;
        }
        if(commonCfg == null)
            throw new VmException25("Unabled to retrieve common config information.");
        return commonCfg;
    }
    
    /**
     * Requires vmInfo, else throws. Returns false if the VM cannot be prepared for graceful
     * shutdown or the agent gives no response. The "Shutdown" message carries FORCED=true and
     * waits 1000 * 10 = 10000 ms. True means only that the agent answered, not that the VM has
     * powered off.
     */
    public boolean sendShutdownCmd(VmController25 vm)
    {
        if(vmInfo == null)
            throw new UnsupportedOperationException("sendShutdownCmd() is only supported for POps with a VMInfo");
        if (!vm.prepareForGracefulShutdown())
            return false;

        int timeout = 1000 * 10;
        HashMap<String, String> messageMap = new HashMap<String, String>();
        messageMap.put("FORCED", Boolean.toString(true));
        Object response = sendMessageToVm("Shutdown", messageMap, timeout, true);
        if (response == null) {
            log.info("Failed to send shutdown command to the View Agent.");
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null token is a no-op. The agent's response is ignored, so a failed logout is not reported
     * to the caller.
     */
    private void logoutSession(String token, int timeout)
    {
        if (token == null)
            return;
        HashMap<String, String> messageMap = new HashMap<String, String>();
        messageMap.put("SESSIONID", token);
        sendMessageToVm("LogoutSession", messageMap,
            timeout, true);
    }

    /**
     * The pending set is shared through the controller, so every operation sees the same lock
     * entries.
     */
    protected PendingOperationSet getPendingOperationSet() {
        return myOpsController.getPendingOperationSet();
    }

    /**
     * Queues this operation with the controller so it can be retried once it is unblocked.
     */
    protected void addAsRequiredOperation() {
        myOpsController.addRequiredOperation(this);
    }

    protected boolean hasCapacity() {
        return myOpsController.hasCapacity(operationType);
    }

    protected long getOperationTimeout() {
        return myOpsController.getOperationTimeout();
    }

    /**
     * whether to queue this operation for later when it cannot proceed
     */
    public boolean required = false;

    /**
     * VM path used to build VmController25 instances and to look up the VM's managed object.
     */
    public String vmPath;

    public String moid;

    /**
     * Lock Id.
     */
    public String lockId;

    /**
     * The lock check runs before the capacity check. Either failure returns false and, when
     * required is set, queues this operation for later. Only a passing operation marks its VM in
     * transition and adds itself to the pending set. For example, a second operation with the same
     * lockId finds the first in the set and stops here.
     */
    protected boolean canProceed() {
        boolean localClash = getPendingOperationSet().isInSet(lockId);
        if (localClash) {
            if (required) {
                addAsRequiredOperation();
                log.debug("Concurrent operation attempt on "
                        + (vmInfo != null ? vmInfo.getName() : "")
                        + " lockId: " + lockId + ", queuing for later");
            } else {
                if (log.isDebugEnabled())
                    log.debug("Concurrent operation attempt on "
                        + (vmInfo != null ? vmInfo.getName() : "")
                        + " lockId: " + lockId);
            }
            return false;
        }
        if (!hasCapacity()) {
            if (required) {
                addAsRequiredOperation();
                if (log.isDebugEnabled())
                    log.debug("Limits exceeded for operation on "
                        + (vmInfo != null ? vmInfo.getName() : "")
                        + " lockId: " + lockId + ", queuing for later");
            } else {
                if (log.isTraceEnabled())
                    log.trace("Limits exceeded for operation on "
                        + (vmInfo != null ? vmInfo.getName() : "")
                        + " lockId: " + lockId + ", will not proceed");
            }
            return false;
        }

        // Operations without a VM still register in the set, but no transition flag is set.
        if(vmInfo != null)
            vmInfo.setInTransition(true);
        getPendingOperationSet().addToSet(this);
        return true;
    }

    // this will add or set an entry to ADAM for data disk
    private void addAdamUdd(CloneCreationSpec cloneSpec) throws Exception {
        if (cloningWithUDD)
            return;
        NewPersistentDiskSpec[] disks = cloneSpec.getNewDiskSpec();
        
        if ((disks == null) || (disks.length == 0)) {
            return;
        }
        
        NewPersistentDiskSpec uddSpec = null;
        for (NewPersistentDiskSpec disk : disks) {
            if ("UserProfile".equals(disk.getUsage()[0])) {
                uddSpec = disk;
                break;
            }
        }
        if (uddSpec == null) {
            return;
        }
        
        try {
            // first form object to write to ADAM DB
            DataDisk adamUdd = vmInfo.createAdamDataDisk();
            adamUdd.setLastPoolDN(poolInfo.getItemDn());
            adamUdd.setDiskType(DataDiskType.PRIMARY);
            
            // Unassigned VMs leave the user SID unset on the disk entry.
            if(vmInfo.isAssigned()) {
                // Only assigned VMs should have this.
                adamUdd.setUserSID(vmInfo.getOwnerSid());
            }
            adamUdd.setAdminFolderDN(poolInfo.getAdminFolderDN());
            
            String dsPath = uddSpec.getDatastorePath();
            
            ServiceConnection25 vcConn = 
                myVcDriver.serviceConnection25;
            VmController25 vmCtrl = new VmController25(moid, vmPath, myVcDriver.serviceConnection25);
            ManagedObjectReference vmRef = vcConn.findManagedObject(vmPath);
            if (dsPath == null) {
                // place the disk in the VM's own folder
                String vmPathName = (String)myVcDriver.serviceConnection25
                    .getProperty(vmRef, "summary.config.vmPathName");
                // Example: vmPathName "[ds1] vm1/vm1.vmx" and disk name "udd" give "[ds1]
                // vm1/udd.vmdk".
                dsPath = vmPathName.substring(0, vmPathName.lastIndexOf("/")) 
                    + "/" + uddSpec.getDiskName() + ".vmdk";
            } else if(dsPath.endsWith("]")) {
                // path is only '[ds_name]', so add a space before the file name
                dsPath += " " + uddSpec.getDiskName() + ".vmdk";
            } else {
                // The name is appended with no separator, so "[ds1] disks/" becomes "[ds1]
                // disks/udd.vmdk".
                dsPath += uddSpec.getDiskName() + ".vmdk";
            }
            adamUdd.setDatastorePath(dsPath);
            adamUdd.setDataCenter(vmCtrl.findDatacenterPath());
            adamUdd.setVcDN(myVcDriver.vcDn);
    
            // retrieve disk device information
            int uddKey = vmCtrl.getDiskKeyByFilename(dsPath);
            if(uddKey == -1) {
                throw new VmException25("Fail to find the key of UDD " + dsPath
                    + " attached to VM " + vmPath);
            }
            VirtualDevice uddDvc = (VirtualDevice)vcConn.getProperty(vmRef
                    , "config.hardware.device[" + uddKey + "]");
            if(uddDvc == null) {
                throw new VmException25("Fail to find the device of UDD " + dsPath
                    + " attached to VM " + vmPath);
            }
    
            // The controller device is found through the disk's controller key, and its summary
            // label is stored as the controller type.
            VirtualDevice ctrlr = (VirtualDevice)vcConn.getProperty(vmRef
                    , "config.hardware.device[" + uddDvc.getControllerKey() + "]");
            if(ctrlr == null || ctrlr.getDeviceInfo() == null) {
                throw new VmException25("Fail to find the controller (or its type) of UDD " + dsPath
                    + " attached to VM " + vmPath);
            }
            // set controller type, i.e, IDE, BuslogicSCSI, LSILogic, etc.
            adamUdd.setControllerType(ctrlr.getDeviceInfo().getSummary());
            // now write UDD information to LDAP
            VmInformation.updateAdamDataDisk(adamUdd);

            // now we are adding/setting UDD entry
            VDIContext defaultCtx = null;
            try {
                defaultCtx = VDIContextFactory.defaultVDIContext();
                // Links the DN of the data disk just written to the VM entry. The finally block
                // releases the context whether this succeeds or fails.
                vmInfo.addSviUddDN(AdamDataDiskManager.getInstance().getDN(
                        defaultCtx, adamUdd.getId()));
            } catch (Exception e) {
                log.error("failed to set data disk DN in VM entry");
                throw e;
            } finally {
                VDIContext.release(defaultCtx);
                defaultCtx = null;
            }
        } catch (Exception e) {
            log.error("Fail to add or set data disk entry to ADAM", e);
            throw e;
        }
    }

    /**
     * Powers on the VM and, when waitForVm is set, waits for the agent port. Failures from
     * NoServersAvailableException and VmException25 are logged or reported here rather than
     * thrown. setSuspendedInLdap(false) runs after success and after those caught failures. Other
     * exception types propagate and skip it.
     */
    protected void startVm(boolean waitForVm) {
        log.debug("Pool " + poolInfo.getName() + "::Starting VM " + vmPath);

        try {
            if (profilingLog.isDebugEnabled()
                    && vmInfo.getState() ==
                        VmInformation.VmState.CUSTOMIZING) {
                try {
                    // Elapsed time runs from the last SVI refresh until now. Any error is
                    // swallowed so that profiling can never block the power-on.
                    Date ts = vmInfo.getSviLastRefresh();
                    if (ts != null) {
                        profilingLog.debug(
                                ProfilingLog.message("WaitingToStartCloneCustomization",
                                "VmPath", vmPath,
                                new Date().getTime() - ts.getTime()));
                    }
                } catch (Exception e) { }
            }
    
            VmController25 vm = new VmController25(moid, vmPath, myVcDriver
                .getServiceConnection());
            try {
                vm.start(waitForVm);
            } catch (VmGraphicsResourceException25 e) {
                // GRID vGPU-specific fallback
                List<String> gridHostList =
                    GRIDUtil.getAlternativeGRIDHosts(moid, poolInfo);
                if (gridHostList.isEmpty()) {
                    // No fallback
                    throw e;
                }
                vm.start(waitForVm, gridHostList);
            }
            // Waits up to 5 * 60 * 1000 = 300000 ms for the port before treating the start as
            // failed.
            if (waitForVm && !vmInfo.waitPortStatus(5 * 60 * 1000L)) {
                throw new NoServersAvailableException(
                        "Failed to verify port for VM " + vmPath);
            }
    
            log.debug("Pool " + poolInfo.getName() + "::Started VM " + vmPath
                    + " successfully");
            vmInfo.setPoweredOn(true);
            vmInfo.setSuspended(false);
            // The VM counts as alive only when the start waited for the port.
            vmInfo.setAlive(waitForVm);
            if(waitForVm)
                vmInfo.setListenerVerified(true);
            poolInfo.clearErrors(new String[] {"resource"});
        } catch (NoServersAvailableException e) {
            if(!cancelled)
                log.error("Pool " + poolInfo.getName() + "::Unable to start VM " + vmPath
                    + " - " + e.getMessage());
        } catch (VmFileLockedException25 e) {
            if (log.isDebugEnabled()) {
                log.debug(
                        "Pool " + poolInfo.getName() + "::Unable to start VM " + vmPath
                                + ": " + e.getMessage());
            }
        } catch (VmException25 exception) {
            VmException25 e = exception;

            // Process DeviceNotSupported:
            boolean handled = false;
            if (e.getCause() instanceof DeviceNotSupported) {
                DeviceNotSupported devEx = (DeviceNotSupported) e.getCause();
                LocalizableMessage[] faultMsgs = devEx.getFaultMessage();
                if (faultMsgs != null) {
                    for (LocalizableMessage m : faultMsgs) {
                        // Only this fault key is handled specially. Any other DeviceNotSupported
                        // fault takes the generic error path below.
                        if ("com.vmware.vim.vm.device.video.hardware3dNotAvailable".equals(m.getKey())) {
                            String hostName = "";
                            // The host name comes from the vCenter cache. A cache miss leaves it
                            // empty, and the event is still sent.
                            try {
                                String vcGuid =
                                    Util.nameFromDn(vmInfo.getPoolInformation()
                                            .getVmVCDN());
                                CachedVirtualMachine vm =
                                    CachedVirtualMachine.get(vcGuid, vmInfo
                                            .getMoid());
                                CachedHostSystem host =
                                    CachedHostSystem.get(vcGuid, vm.getSummaryRuntimeHost());
                                hostName = host.getName();
                            } catch (NotInCacheException ex) {
                                // host name stays empty in the event
                            }
                            Event event;
                            if (vmInfo.isCustomizing()) {
                                event = events.create(EventType.BROKER_PROVISIONING_POWERON_FAIL_MISSING_HARDWARE_RENDERER);
                            } else {
                                event = events.create(EventType.BROKER_MACHINE_POWERON_FAIL_MISSING_HARDWARE_RENDERER);
                            }
                            event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
                            event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
                            event.put(EventAttribute.PROP_ESX_HOST_NAME, hostName);
                            events.send(event);
                            // The event text replaces the exception, so a cloning error report
                            // carries the rendered message.
                            e = new VmConfigException25(event.renderDefaultMessage(), devEx);
                            handled = true;
                            break;
                        }
                    }
                }
            }

            // A cancelled operation skips logging, driver disabling and cloning error reports.
            // Handled renderer faults do not disable the driver.
            if (!cancelled) {
                if (!handled) {
                    log.error(
                            "Pool " + poolInfo.getName() + "::Unable to start VM " + vmPath
                                    + " - " + e.getMessage());
                    disableVCD(e);
                }
                if(vmInfo.isCustomizing())
                    vmInfo.reportCloningError(e, false);
            }
        }
        setSuspendedInLdap(false);
    }

    /**
     * Every failure except VmException25.NotFound disables the driver, with the exception text in
     * the reason.
     */
    private void disableVCD(Throwable e) {
        // NotFound errors do not disable the VCD.
        if (!(e instanceof VmException25.NotFound)) {
            myVcDriver.Disable("VM operation failed: " + e);
        }
    }

    /**
     * Has three outcomes. If vCenter lacks VSAN support the spec is left untouched. If the pool
     * does not use VSAN, the profile is marked changed and the clone disk profile is cleared.
     * Otherwise profiles are enumerated or created for the pool's policy types and their ids are
     * filled in.
     */
    private void populateResyncSpecForVSAN(CloneResyncSpec resyncSpec) throws PBMException {

        /**
         * If VC doesn't support VSAN, don't send profile-id
         */
        if (!myVcDriver.serviceConnection25.supportsVSAN()) {
            return;
        }

        if (!poolInfo.isUseVSAN()) {
            resyncSpec.setCloneProfileChanged(true);
            resyncSpec.setCloneDiskProfileId(null);
            return;
        }

        boolean isPersistent = poolInfo.getPoolType().isPersistent();
        final List<ViewPolicyTypes> policyTypes = VsanPolicyUtil.getInstance().getViewPolicyTypesForLC(isPersistent);
        long beforeProfileEnumCreate = TimeUtil.getElapsedTimeMillis();
        Map<ViewPolicyTypes, Profile> profileMap =
            SPBMUtils.enumerateAndCreateProfiles(myVcDriver, policyTypes, DesktopTracker.getInstance().getClusterGuid());
        if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message("CreateEnumerateSPBMProfiles@LinkedCloneResync",
                    "VmPath", vmPath, TimeUtil.getElapsedTimeMillis()
                            - beforeProfileEnumCreate));
        }

        // The VM home profile serves as both the replica and the clone configuration profile.
        String vmHomeProfileId =
            getProfileID(profileMap, ViewPolicyTypes.VM_HOME);
        resyncSpec.setCloneProfileChanged(true);
        resyncSpec.setReplicaConfigProfileId(vmHomeProfileId);
        resyncSpec.setReplicaDiskProfileId(getProfileID(profileMap,
                ViewPolicyTypes.REPLICA_DISK));
        resyncSpec.setCloneConfigProfileId(vmHomeProfileId);
        // Persistent pools use the OS_DISK profile and floating pools use OS_DISK_FLOATING. The
        // same id also goes to the disposable disk.
        String osDiskProfileId =
            getProfileID(profileMap,
                    isPersistent ? ViewPolicyTypes.OS_DISK
                            : ViewPolicyTypes.OS_DISK_FLOATING);
        resyncSpec.setCloneDiskProfileId(osDiskProfileId);
        resyncSpec.setCloneDisposableDiskProfileId(osDiskProfileId);
        resyncSpec.setClonePersistentDiskProfileId(getProfileID(profileMap,
                ViewPolicyTypes.PERSISTENT_DISK));
    }

    /**
     * Reads the pending operation from AdamVm. A pending auto-refresh policy turns every operation
     * except mkChkPoint, including a null one, into refresh. For example, a pending recompose with
     * a policy becomes refresh, while mkChkPoint stays unchanged. It only ever sets
     * isAutoRefreshing to true and never clears it. The parameter shadows the vmInfo field.
     */
    private void setEffectiveSviOperation(VmInformation vmInfo) throws Exception {
        VM vm = vmInfo.getAdamVm();
        SviOperation operation = vm.getSviPendingOperation();
        // A pending auto-refresh policy turns any operation except
        // mkChkPoint into a refresh.
        if (vm.getSviPendingAutoRefreshPolicy() != null
            && operation != SviOperation.mkChkPoint) {
                operation = SviOperation.refresh;
                // flag the execution of vcd refresh task
                // as auto-refresh-driven
                isAutoRefreshing = true;
            if (log.isDebugEnabled()) {
                log.debug(
                        "setting effective operation as auto-refresh for "
                                + vmInfo.getVmPath());
            }
        }
        effectiveSviOperation = operation;
    }

    /**
     * The first path seeds the set. Any later add that succeeds means a new path, so the method
     * returns false. An empty or single-entry list returns true. Example: paths "[a]", "[a]",
     * "[b]" return false at the third entry.
     */
    private static boolean isListOfSameDatastorePaths(List<SVIDatastore> datastores) {
        boolean differentPathFound = false;
        Set<String> set = new HashSet<String>();
        for (SVIDatastore ds : datastores) {
            if (set.isEmpty()) {
                set.add(ds.getPath());
                continue;
            }
            if (set.add(ds.getPath())) {
                differentPathFound = true;
                break;
            }
        }
        return !differentPathFound;
    }
}
