/*
 * Keeps one VM's identity (vmPath, moid), its pool and VM information and a VirtualCenterDriver,
 * and runs VM-level work against vCenter through VmController25 using that state. addAdamUdd finds
 * the user-profile disk that a clone spec asked for, locates it and its controller on the VM, and
 * records it as an ADAM data-disk entry linked from the VM. startVm powers the VM on, can wait for
 * its agent port, and updates the VM and pool state; failures are logged, reported as events or
 * cloning errors, or disable the driver. populateResyncSpecForVSAN fills storage-policy ids into a
 * resync spec, and setEffectiveSviOperation turns a pending auto-refresh policy into a refresh.
 * The public fields and myVcDriver must be set before any of these methods are called.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.sviservice.CloneCreationSpec;
import com.vmware.sviservice.CloneResyncSpec;
import com.vmware.sviservice.NewPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.GRIDUtil;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.desktopcontroller.StartVMTimingProfiler;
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
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.VirtualDevice;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PendingOperation implements Runnable {

    protected static final Logger log = Logger.getLogger(PendingOperation.class);
    /**
     * Timing measurements go to this separate profiling logger, and each one is built only when
     * its debug level is on.
     */
    private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);
    /**
     * Used only by startVm, to send the missing hardware 3D renderer events.
     */
    private final EventLogger events = new EventLogger();

    /**
     * Inventory path used to look up the VM's managed object and to name the VM in messages; moid,
     * on the next line, is the id passed to VmController25.
     */
    public String vmPath;
    public String moid;
    public PoolInformation poolInfo;
    public VmInformation vmInfo;
    /**
     * Supplies the vCenter service connection and vcDn, and is disabled through disableVCD when a
     * start fails.
     */
    protected VirtualCenterDriver myVcDriver;
    /**
     * While true, addAdamUdd returns at once and records no disk.
     */
    private boolean cloningWithUDD = false;
    /**
     * When set, start failures are not logged as errors, do not disable the driver and are not
     * reported as cloning errors.
     */
    protected boolean cancelled;

    /**
     * operation that is going to be effectively performed on
     * {@link #vmInfo}'s corresponding VM in SVI.
     */
    private SVIConstants.SviOperation effectiveSviOperation = null;

    /**
     * indicates whether the effectiveSviOperation was derived from an
     * auto-refresh policy
     */
    private boolean isAutoRefreshing = false;

    /**
     * Returns with no change when the spec has no new disks or no disk whose first usage is
     * "UserProfile". Otherwise it builds the entry, resolves the disk's full datastore path,
     * checks that the disk and its controller are attached, and stores the entry. Any failure is
     * logged and rethrown, so the caller sees it.
     */
    private void addAdamUdd(CloneCreationSpec cloneSpec) throws Exception {
        if (cloningWithUDD) {
            return;
        }
        // A spec without a new-disk section gives a null list, which skips all of the work below.
        List<NewPersistentDiskSpec> diskList = null != cloneSpec.getNewDiskSpec() ? cloneSpec.getNewDiskSpec().getNewPersistentDiskSpec() : null;
        if (diskList != null && diskList.size() != 0) {
            NewPersistentDiskSpec diskSpec = null;

            for (NewPersistentDiskSpec myDiskSpec : diskList) {
                // Only the first usage entry of each spec is compared, and the first matching spec
                // is used.
                if ("UserProfile".equals(myDiskSpec.getUsage().get(0))) {
                    diskSpec = myDiskSpec;
                    break;
                }
            }
            if (diskSpec == null) {
                return;
            }

            try {
                DataDisk uddDisk = vmInfo.createAdamDataDisk();
                uddDisk.setLastPoolDN(poolInfo.getItemDn());
                uddDisk.setDiskType(DataDisk.DataDiskType.PRIMARY);
                // The owner SID is set only for assigned VMs, so an unassigned VM's disk entry
                // carries no user.
                if (vmInfo.isAssigned()) {
                    uddDisk.setUserSID(vmInfo.getOwnerSid());
                }
                uddDisk.setAdminFolderDN(poolInfo.getAdminFolderDN());
                String uddDSPath = diskSpec.getDatastorePath();
                ServiceConnection25 sc25 = myVcDriver.serviceConnection25;
                VmController25 vmCtrl = new VmController25(moid, vmPath, myVcDriver.serviceConnection25);
                ManagedObjectReference vmMor = sc25.findManagedObject(vmPath);

                if (uddDSPath == null) {
                    // With no datastore in the spec, the disk is placed beside the VM's config
                    // file. For example, "[ds1] vm1/vm1.vmx" becomes "[ds1] vm1/" plus the disk
                    // name plus ".vmdk".
                    String vmDsPath = (String) myVcDriver.serviceConnection25.getProperty(vmMor, "summary.config.vmPathName");
                    String uddDir = vmDsPath.substring(0, vmDsPath.lastIndexOf("/"));
                    uddDSPath = uddDir + "/" + diskSpec.getDiskName() + ".vmdk";
                } else {
                    // It could be the format of "[ds]" or "[ds] dir"
                    if (uddDSPath.endsWith("]")) {
                        // A bare datastore needs a space, so "[ds1]" becomes "[ds1] udd.vmdk".
                        uddDSPath += " " + diskSpec.getDiskName() + ".vmdk";
                    } else {
                        // The name is appended with no separator, so a directory form must already
                        // end with "/". For example, "[ds1] dir/" gives "[ds1] dir/udd.vmdk".
                        uddDSPath += diskSpec.getDiskName() + ".vmdk";
                    }
                }

                uddDisk.setDatastorePath(uddDSPath);
                uddDisk.setDataCenter(vmCtrl.findDatacenterPath());
                uddDisk.setVcDN(myVcDriver.vcDn);

                // The full path must match the file name as the VM sees it; -1 means no attached
                // disk has that file.
                int diskKey = vmCtrl.getDiskKeyByFilename(uddDSPath);
                if (diskKey == -1) {
                    throw new VmException25("Fail to find the key of UDD " + uddDSPath + " attached to VM " + vmPath);
                }

                // The device is fetched by its key through the property path, and its controller
                // key then leads to the controller device.
                VirtualDevice udd = (VirtualDevice) sc25.getProperty(vmMor, "config.hardware.device[" + diskKey + "]");
                if (udd == null) {
                    throw new VmException25("Fail to find the device of UDD " + uddDSPath + " attached to VM " + vmPath);
                }

                VirtualDevice ctrlr = (VirtualDevice) sc25.getProperty(vmMor, "config.hardware.device[" + udd.getControllerKey() + "]");
                if (ctrlr == null || ctrlr.getDeviceInfo() == null) {
                    throw new VmException25("Fail to find the controller (or its type) of UDD " + uddDSPath + " attached to VM " + vmPath);
                }

                // The controller's device summary is stored as the disk's controller type.
                uddDisk.setControllerType(ctrlr.getDeviceInfo().getSummary());

                // Add the data disk to ADAM
                VDIContext ctx = null;
                // The entry is stored before its DN is looked up by id. If that lookup fails, the
                // entry remains but the VM is not linked to it, and the exception is rethrown.
                vmInfo.updateAdamDataDisk(uddDisk);
                try {
                    ctx = VDIContextFactory.defaultVDIContext();
                    this.vmInfo.addSviUddDN(AdamDataDiskManager.getInstance().getDN(ctx, uddDisk.getId()));
                } catch (Exception ex) {
                    log.error("failed to set data disk DN in VM entry");
                    throw ex;
                } finally {
                    // The directory context is released whether or not the DN lookup succeeded.
                    VDIContext.release(ctx);
                    ctx = null;
                }
            } catch (Exception ex) {
                log.error("Fail to add or set data disk entry to ADAM", ex);
                throw ex;
            }
        }
    }

    // Start the vm corresponding to this pending operation
    protected void startVm(boolean verifyAgent, StartVMTimingProfiler startVMTimings) {
        // Checked failures are handled inside this method rather than thrown, and the only result
        // is the changed VM, pool and LDAP state. The suspended flag in LDAP is cleared after
        // success and after each handled failure.
        log.debug("Pool " + poolInfo.getName() + "::Starting VM " + this.vmPath);
        try {
            // While a clone is still customizing, logs the milliseconds since its last SVI refresh
            // as the wait before power-on. Errors here are swallowed so profiling cannot stop the
            // start.
            if (profilingLog.isDebugEnabled() && vmInfo.getState() == VmInformation.VmState.CUSTOMIZING) {
                try {
                    Date ts = vmInfo.getSviLastRefresh();
                    if (ts != null) {
                        profilingLog.debug(ProfilingLog.message("WaitingToStartCloneCustomization", "VmPath", vmPath, new Date().getTime() - ts.getTime()));
                    }
                } catch (Exception ex) {
                    // eat it
                }
            }
            // brokerStartVmOp covers both the connect and the start, and its end is set in the
            // finally block so it is closed on failure too.
            TimingProfiler startVmOp = startVMTimings.addBreakdown("brokerStartVmOp");
            startVmOp.setStart();
            startVmOp.addBreakdown("vcConnect").setStart();
            if (log.isTraceEnabled()) {
                log.trace("Get controller for VM by MOID " + this.moid);
            }
            VmController25 vm = new VmController25(this.moid, this.vmPath, myVcDriver.getServiceConnection());
            startVmOp.addBreakdown("vcConnect").setEnd();
            if (log.isTraceEnabled()) {
                log.trace("Execute the operation on controller for MOID " + this.moid);
            }
            try {
                startVmOp.addBreakdown("vcExecuteVmStart").setStart();
                vm.start(verifyAgent);
                startVmOp.addBreakdown("vcExecuteVmStart").setEnd();
            } catch (VmGraphicsResourceException25 g25) {
                List<String> gridHostList = GRIDUtil.getAlternativeGRIDHosts(this.moid, this.poolInfo);
                if (gridHostList.isEmpty()) {
                    throw g25;
                } else {
                    startVmOp.addBreakdown("vcExecuteVmStart").setStart();
                    vm.start(verifyAgent, gridHostList);
                    startVmOp.addBreakdown("vcExecuteVmStart").setEnd();
                }
            } finally {
                startVmOp.setEnd();
            }

            // Verify port to see if agent is ok
            if (verifyAgent) {
                if (log.isTraceEnabled()) {
                    log.trace("Waiting for Agent to report enabled for " + this.moid);
                }
                startVMTimings.addBreakdown("agentStart").setStart();
                // Waits up to 300000 ms (five minutes) for the agent port. On timeout the overall
                // timing is ended and NoServersAvailableException is thrown, which is caught
                // below, so the VM is never marked powered on.
                if (!vmInfo.waitPortStatus(300000, startVMTimings)) {
                    startVMTimings.setEnd();
                    throw new NoServersAvailableException("Failed to verify port for VM " + vmPath);
                }
            }

            // Update VM info
            startVMTimings.addBreakdown("brokerStartVmPostOp").setStart();
            log.debug("Pool " + poolInfo.getName() + "::Started VM " + this.vmPath + " successfully");
            vmInfo.setPoweredOn(true);
            vmInfo.setSuspended(false);
            // alive follows verifyAgent, so a start without verification marks the VM powered on
            // but not alive.
            vmInfo.setAlive(verifyAgent);

            if (verifyAgent) {
                vmInfo.setListenerVerified(true);
            }

            // Clear out any resource errors of the pool
            poolInfo.clearErrors(new String[]{"resource"});
        } catch (NoServersAvailableException nsa) {
            if (!this.cancelled) {
                log.error("Pool " + poolInfo.getName() + "::Unable to start VM " + vmPath + " - " + nsa.getMessage());
            }
        } catch (VmFileLockedException25 fe) {
            // A locked VM file is logged only at debug level and neither disables the driver nor
            // reports a cloning error.
            if (log.isDebugEnabled()) {
                log.debug("Pool " + poolInfo.getName() + "::Unable to start VM " + this.vmPath + ": " + fe.getMessage());
            }
        } catch (VmException25 giveup) {
            // Set when the fault is a missing 3D renderer, which is reported as an event and skips
            // the error log and disableVCD.
            boolean vsphere6VmHwProblem = false;

            // A missing 3D hardware renderer is reported as an event instead of
            // logging an error and disabling the VC driver
            MethodFault w25Fault = null != giveup.getVCFault() ? giveup.getVCFault() : VmException25.getMethodFault(giveup);
            if (w25Fault instanceof DeviceNotSupported) {
                DeviceNotSupported devNotSupported = (DeviceNotSupported) w25Fault;
                LocalizableMessage faultMessages[] = devNotSupported.getFaultMessage().toArray(new LocalizableMessage[0]);
                if (faultMessages != null) {
                    for (LocalizableMessage faultMessage : faultMessages) {
                        // Matches the fault key for an unavailable hardware 3D renderer and adds
                        // the ESX host name to the event.
                        if ("com.vmware.vim.vm.device.video.hardware3dNotAvailable".equals(faultMessage.getKey())) {
                            String hostName = "";
                            try {
                                String vcGuid = Util.nameFromDn(vmInfo.getPoolInformation().getVmVCDN());
                                CachedVirtualMachine cmv = CachedVirtualMachine.get(vcGuid, vmInfo.getMoid());
                                CachedHostSystem chs = CachedHostSystem.get(vcGuid, cmv.getSummaryRuntimeHost());
                                // The host name comes from the vCenter cache; a cache miss leaves
                                // it empty and the event is still sent.
                                hostName = chs.getName();
                            } catch (NotInCacheException nic) {
                                // eat it
                            }
                            EventType eventType;
                            // The event type depends on whether the VM was being provisioned
                            // (customizing) or already existed.
                            if (vmInfo.isCustomizing()) {
                                eventType = EventType.BROKER_PROVISIONING_POWERON_FAIL_MISSING_HARDWARE_RENDERER;
                            } else {
                                eventType = EventType.BROKER_MACHINE_POWERON_FAIL_MISSING_HARDWARE_RENDERER;
                            }
                            Event event = events.create(eventType);
                            event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
                            event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
                            event.put(EventAttribute.PROP_ESX_HOST_NAME, hostName);
                            events.send(event);
                            // The exception is replaced with one carrying the event's rendered
                            // message, which is what reportCloningError receives below.
                            giveup = new VmConfigException25(event.renderDefaultMessage(), VmException25.getMethodFault(giveup));
                            vsphere6VmHwProblem = true;
                            break;
                        }
                    }
                }
            }

            if (!this.cancelled) {
                if (!vsphere6VmHwProblem) {
                    log.error("Pool " + poolInfo.getName() + "::Unable to start VM " + this.vmPath + " - " + giveup.getMessage());
                    disableVCD(giveup);
                }
                // The cloning error is reported even in the renderer case, but only for a VM that
                // is still customizing.
                if (vmInfo.isCustomizing()) {
                    vmInfo.reportCloningError(giveup, false);
                }
            }
        }
        // always remove the 'suspended' property from LDAP
        setSuspendedInLdap(false);
    }

    /**
     * A VM that was not found leaves the driver enabled; any other failure disables it, with the
     * exception text as the reason.
     */
    private void disableVCD(Throwable e) {
        if (!(e instanceof VmException25.NotFound)) {
            this.myVcDriver.Disable("VM operation failed: " + e);
        }
    }

    /**
     * Changes nothing when the connection does not support VSAN. For a pool that does not use
     * VSAN, it marks the clone profile changed and clears the disk profile id. Otherwise it sets
     * every profile id from profiles matched to the pool's policy types.
     */
    private void populateResyncSpecForVSAN(CloneResyncSpec resyncSpec) throws PBMException {
        // VSAN is not supported - noop
        if (!myVcDriver.serviceConnection25.supportsVSAN()) {
            return;
        }

        // If pool is not a VSAN pool then remove profile ID from
        // linked clones
        if (!poolInfo.isUseVSAN()) {
            resyncSpec.setCloneProfileChanged(true);
            resyncSpec.setCloneDiskProfileId(null);
            return;
        }

        // Persistent pools take OS_DISK for the OS disk, and other pools take OS_DISK_FLOATING.
        boolean isPersistent = poolInfo.getPoolType().isPersistent();

        // Policy types that correspond to the pool type
        List<VsanPolicyUtil.ViewPolicyTypes> policyTypes = VsanPolicyUtil.getInstance().getViewPolicyTypesForLC(isPersistent);

        // Enumerate or create the profiles and map each policy type to its profile
        long beforeProfileEnumCreate = TimeUtil.getElapsedTimeMillis();
        // Profiles are enumerated or created for this cluster's GUID, and the time taken is logged
        // when profiling debug is on.
        Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = SPBMUtils.enumerateAndCreateProfiles(myVcDriver, policyTypes, DesktopTracker.getInstance().getClusterGuid());
        if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message("CreateEnumerateSPBMProfiles@LinkedCloneResync", "VmPath", this.vmPath,
                    TimeUtil.getElapsedTimeMillis() - beforeProfileEnumCreate));
        }

        // Replica and clone configs share the VM home profile
        String vmHomePolicyId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.VM_HOME);
        // The replica and clone configs both get the VM_HOME id, and the OS disk id is also used
        // for the disposable disk.
        resyncSpec.setCloneProfileChanged(true);
        resyncSpec.setReplicaConfigProfileId(vmHomePolicyId);
        resyncSpec.setReplicaDiskProfileId(getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.REPLICA_DISK));
        resyncSpec.setCloneConfigProfileId(vmHomePolicyId);
        String osDiskId = getProfileID(profileMap, isPersistent ?
            VsanPolicyUtil.ViewPolicyTypes.OS_DISK : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING);
        resyncSpec.setCloneDiskProfileId(osDiskId );
        resyncSpec.setCloneDisposableDiskProfileId(osDiskId);
        resyncSpec.setClonePersistentDiskProfileId(getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.PERSISTENT_DISK));
    }

    /**
     * Sets the {@link #effectiveSviOperation} from the pending SVI operation
     * of the given VM. A pending auto-refresh policy turns any operation but
     * a checkpoint into a refresh.
     */
    private void setEffectiveSviOperation(VmInformation vmInfo) throws Exception {
        // Example: a pending recompose on a VM with an auto-refresh policy becomes refresh, and
        // isAutoRefreshing is set. A pending mkChkPoint stays mkChkPoint even with a policy.
        VM vr = vmInfo.getAdamVm();
        SVIConstants.SviOperation operation = vr.getSviPendingOperation();

        // Is there an auto-refresh policy associated with the VM?
        if (vr.getSviPendingAutoRefreshPolicy() != null && operation != SVIConstants.SviOperation.mkChkPoint) {
            operation = SVIConstants.SviOperation.refresh;
            isAutoRefreshing = true;

            if (log.isDebugEnabled()) {
                log.debug("setting effective operation as auto-refresh for " + vmInfo.getVmPath());
            }
        }

        // With no policy, the stored pending operation is used unchanged and isAutoRefreshing is
        // not touched.
        this.effectiveSviOperation = operation;
    }

    /**
     * Return if the list of SVIDatastore elements have the same path
     *
     * @param datastores the datastores to check
     * @return true if all datastores share one path
     */
    private static boolean isListOfSameDatastorePaths(List<SVIDatastore> datastores) {
        // The first path seeds the set. A later add that returns true means a new, different path,
        // so the loop stops with false. For example, "[a]", "[a]", "[b]" returns false at the
        // third entry, and an empty list returns true.
        Set<String> dsPaths = new HashSet<String>();
        boolean result = true;
        for (SVIDatastore ds : datastores) {
            if (dsPaths.isEmpty()) {
                dsPaths.add(ds.getPath());
            } else {
                if (dsPaths.add(ds.getPath())) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }
}
