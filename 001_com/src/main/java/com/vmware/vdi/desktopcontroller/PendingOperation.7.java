/*
 * Provisions one desktop-pool virtual machine through a vCenter connection. The full-clone path
 * first writes the VM's LDAP entry. It then picks a datastore under the driver's clone lock,
 * unless a storage DRS cluster is set, and resolves SPBM profiles when the pool uses vSAN. It
 * starts the clone, waits for it and stores the returned moid. It configures the VM, adds a
 * virtual TPM, writes extra-config and network-label changes, and publishes CUSTOMIZING. Failures
 * are sorted by exception type into pool error flags, and the public fields (poolInfo, vmInfo,
 * vmPath, moid, operationType) must be filled in before any step runs.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.NetworkLabelAssigner;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.vcsupport.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.AllDatastoresFullException25;
import com.vmware.vdi.vcsupport25.DatastoreSelector25;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmConfigException25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmDiskException25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vcsupport25.VmResourceException25;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.naming.directory.DirContext;

import org.apache.commons.lang.StringUtils;

public class PendingOperation implements Runnable {

    /**
     * Gathers extra-config key/value pairs merged from several sources. A later map overwrites
     * earlier values for the same key, because putAll replaces them. The two flags record whether
     * a non-empty SVGA or page-sharing map was merged, so configureExtraConfig can send the
     * matching event.
     */
    protected static class ExtraConfigChanges {
        private Map<String, String> changes = null;
        private boolean includesSvgaChanges = false;
        private boolean includesPageShareChanges = false;

        /**
         * Null or empty input returns false and leaves everything unchanged, so a flag turns on
         * only when at least one entry was actually merged. The first map goes into a new HashMap,
         * so later putAll calls write into this object's map and not into the caller's.
         */
        private boolean addChanges(Map<String, String> changes) {
            if (changes == null || changes.isEmpty()) {
                return false;
            }
            if (this.changes == null) {
                this.changes = new HashMap<>(changes);
            } else {
                this.changes.putAll(changes);
            }
            return true;
        }

        void addSvgaChanges(Map<String, String> svgaChanges) {
            if (addChanges(svgaChanges)) {
                this.includesSvgaChanges = true;
            }
        }

        void addPageShareChanges(Map<String, String> pageShareChanges) {
            if (addChanges(pageShareChanges)) {
                this.includesPageShareChanges = true;
            }
        }

        /**
         * The changes map stays null until a non-empty map is added and is never left empty, so a
         * null test is enough here.
         */
        public boolean hasChanges() {
            return changes != null;
        }

    }

    protected static final Logger log = Logger.getLogger(PendingOperation.class);
    private final static Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);

    private final EventLogger events = new EventLogger();

    public LdapContextManager ldap = LdapContextManager.getInstance();
    public String operationType;
    public String vmPath;
    public String moid;
    public String vmName;
    public PoolInformation poolInfo;
    public VmInformation vmInfo;
    protected VirtualCenterDriver myVcDriver;
    /**
     * When set, cloneFC skips all error logging, error reporting and LDAP cleanup for a failed
     * clone.
     */
    protected boolean cancelled;
    /**
     * Stays null on the storage DRS path. Only one of selector and selectorCached is assigned per
     * clone, chosen by the pool manager's cached-selection setting.
     */
    public String selectedDatastore;
    public DatastoreSelector25 selector;
    public DatastoreSelectorCached25 selectorCached;

    protected void configureVirtualTPM() {
        if (log.isDebugEnabled()) {
            log.debug("configureVirtualTPM: Pool " + poolInfo.getName() + "::Configuring VirtualTPM on VM " + vmPath);
        }

        // Up to five attempts. Each attempt builds a fresh controller, and the method returns
        // right after the first addvTPM that does not throw.
        int numRetry = 5;
        boolean isKMSServerAvailable = false;
        String version = myVcDriver.getServiceConnection().getProductVersion();
        // The device is added only when compareVersions ranks the vCenter version at or above
        // 6.7.0 and the pool asks for a vTPM; otherwise the method returns without contacting the
        // key server.
        boolean isVC67Onward = VCUtils.compareVersions(version, "6.7.0") >= 0;
        boolean isAddvTPM = poolInfo.isAddVirtualTPM();

        if (!isVC67Onward || !isAddvTPM) {
            log.trace("configureVirtualTPM: Not adding vTPM device VC version = " + version + "isAddvTPM = " + isAddvTPM);
            return;
        }

        for (int i = 0; i < numRetry; i++) {
            log.trace("configureVirtualTPM: trial number = " + i);

            try {
                // The key-server check runs on every attempt until it reports available and is
                // never queried again after that. If it never does, all five attempts only log,
                // and the VM is left without a vTPM.
                if (!isKMSServerAvailable) {
                    isKMSServerAvailable = myVcDriver.getServiceConnection().IsKMSServerAvailable();
                }

                VmController25 vmController = new VmController25(moid, vmPath, myVcDriver.getServiceConnection());

                if (isKMSServerAvailable) {
                    log.trace("configureVirtualTPM: All conditions met"
                                    + "trying to add vTPM device");
                    vmController.addvTPM();

                    log.info("configureVirtualTPM: Pool " + poolInfo.getName() + "::Configured VM " + vmPath
                            + " virtual TPM device added successfully");

                    return;
                }

                log.info("configureVirtualTPM: Pool " + poolInfo.getName() + "::Configured VM " + vmPath
                        + " virtual TPM device not "
                        + "added isKMSServerAvailable = " + isKMSServerAvailable);
            } catch (InvalidPropertyFaultMsg | VmException25 e) {
                log.warn("configureVirtualTPM: Failed to add vTPM device to the VM"
                        + "trial number " + i + vmInfo.getItemDn() + ": " + e.getMessage());
            }
        }
    }

    protected void configureExtraConfig(ExtraConfigChanges extraConfigChanges) {
        if (log.isDebugEnabled()) {
            log.debug("Pool " + poolInfo.getName() + "::Configuring ExtraConfig on VM " + vmPath);
        }

        try {
            // Label assignment happens before the empty check. A VM whose NICs are labelled for
            // the first time is therefore still written even with no extra-config changes.
            VmController25 vmController = new VmController25(moid, vmPath, myVcDriver.getServiceConnection());

            // get newly assigned network labels for the VM
            //
            Map<String, String> assignedLabels = getNetworkLabelAssignments(vmController);

            // nothing to save if there are no changes and no label assignments
            //
            if ((extraConfigChanges == null || !extraConfigChanges.hasChanges()) &&
                    (assignedLabels == null || assignedLabels.size() == 0)) {
                log.trace("No ExtraConfig changes detected");
                return;
            }

            // The outer class reads the private changes map directly. Null is passed when there is
            // no ExtraConfigChanges object, so only the labels are written.
            vmController.setExtraConfig(extraConfigChanges != null ? extraConfigChanges.changes : null, assignedLabels);

            log.info("Pool " + poolInfo.getName() + "::Configured VM " + vmPath + " with extraConfig successfully");
            // The events are sent only after setExtraConfig returned without exception, so a
            // failed write never produces a configured-settings event.
            if (extraConfigChanges != null && extraConfigChanges.hasChanges() && extraConfigChanges.includesSvgaChanges) {
                Event event = this.events.create(EventType.BROKER_MACHINE_CONFIGURED_VIDEO_SETTINGS);
                event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
                event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
                event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
                this.events.send(event);
            }
            if (extraConfigChanges != null && extraConfigChanges.hasChanges() && extraConfigChanges.includesPageShareChanges) {
                Event event = this.events.create(EventType.BROKER_MACHINE_CONFIGURED_PAGE_SHARING_SETTINGS);
                event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
                event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
                event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
                this.events.send(event);
            }
        } catch (VmException25 e) {
            // The exception is logged and not rethrown, so the clone sequence in cloneFC continues
            // and still publishes CUSTOMIZING.
            log.warn("Problem configuring ExtraConfig on VM " + vmInfo.getItemDn() + ": " + e.getMessage());
        }
    }

    /**
     * Returns null unless the pool's assigner is enabled and vmInfo holds no labels yet. Only then
     * are the NIC names read from the controller and new labels requested. A VM that already has
     * labels is never relabelled here.
     */
    protected Map<String, String> getNetworkLabelAssignments(VmController25 controller) {
        Map<String, String> assignedLabels = null;
        NetworkLabelAssigner netLabelAssigner = poolInfo.getNetworkLabelAssigner();

        if (netLabelAssigner.isEnabled()) {
            Map<String, String> curLabels = vmInfo.getNetworkLabelsByNic();

            if (curLabels == null) {
                List<String> nicNames = controller.getNicNames();
                assignedLabels = netLabelAssigner.assignNewNetworkLabels(poolInfo, vmInfo, nicNames);
            }
        }
        return assignedLabels;
    }

    /**
     * Needs vmInfo, and throws otherwise. The message goes to the VM's normalized DN, with the
     * pool DN taken from vmInfo and, if that is null, from poolInfo. parameters must be non-null
     * when debug logging and logParameters are both on, since its size is read.
     */
    protected Object sendMessageToVm(String name, HashMap<?, ?> parameters, int timeout, boolean logParameters) {
        if (vmInfo == null) {
            throw new UnsupportedOperationException("sendMessageToVm is only supported with a vmInfo");
        }
        if (log.isDebugEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append("sendMessageToVm for ");
            sb.append(vmInfo.getNormalizedItemDn());
            sb.append(": ").append(name);
            if (logParameters && parameters.size() > 0) {
                sb.append(", params=").append(parameters);
            }
            log.debug(sb);
        }
        String vmname = vmInfo.getNormalizedItemDn();
        String poolName = vmInfo.getServerPoolDn();
        if (poolName == null && poolInfo != null) {
            poolName = poolInfo.getNormalizedItemDn();
        }
        SDMessageManager sd = new SDMessageManager(vmname, timeout, poolName);
        HashMap answerMap = sd.sendMessage(name, parameters);
        // The reply map is keyed by VM DN. Only this VM's answer is returned, or null when the
        // manager returned no map.
        return (answerMap != null) ? answerMap.get(vmname) : null;
    }

    /**
     * Clones a new full clone VM
     */
    private void cloneFC() {
        log.debug("Pool " + poolInfo.getName() + "::Creating new VM " + poolInfo.getVmFolder() + this.vmName); //$NON-NLS-1$ //$NON-NLS-2$
        Exception problem = null;
        String vmSpbmProfileId = null;
        String diskSpbmProfileId = null;
        // operationType must be non-null, because equals runs outside the try. For "Rebuilding",
        // both the success path and the failure path skip finishOperation, and the failure path
        // also skips removeFromLdap.
        boolean isRebuildOperation = this.operationType.equals("Rebuilding");

        try {
            // The state is changed to CLONING before the LDAP write. A pre-provisioned VM already
            // has an entry, so it is updated instead of inserted.
            boolean preProvisionedVm = (this.vmInfo.getState() == VmInformation.VmState.PRE_PROVISIONED);
            this.vmInfo.setState(VmInformation.VmState.CLONING);

            if (preProvisionedVm) {
                this.vmInfo.updatePreProvisionedVmInLdap();
            } else {
                this.vmInfo.insertVmIntoLdap();
            }

            // Clone the VM from the template and customization spec
            VmController25 vm = new VmController25(poolInfo.getVmTemplateName(), this.myVcDriver.serviceConnection25);
            boolean useCached = this.myVcDriver.GetPoolManager().isCachedDSSelection();

            String fcSdrsCluster = poolInfo.getVmSDRSCluster();
            ManagedObjectReference taskRef = null;

            // With a storage DRS cluster configured, no datastore is chosen here. The cluster is
            // passed to cloneVm, and selectedDatastore is left as it is.
            if(StringUtils.isEmpty(fcSdrsCluster)) {
                // Find a datastore with sufficient disk to clone the VM
                if (useCached) {
                    this.selectorCached = new DatastoreSelectorCached25(null, this.poolInfo.getVmDatastores(),
                            this.poolInfo.getName(), this.myVcDriver.getName(), vm.getReference().getValue(), null);
                } else {
                    this.selector = new DatastoreSelector25(this.poolInfo.getVmDatastores(), this.poolInfo.getName(),
                            this.myVcDriver.serviceConnection25, vm);
                }
                // Datastore choice is serialized through the driver's cloneLock, so two clones on
                // the same driver never select at the same time. Time spent waiting for the lock
                // and time spent selecting are profiled separately.
                long beforeCloneLock = TimeUtil.getElapsedTimeMillis();
                this.myVcDriver.cloneLock.lock();
                try {
                    if (profilingLog.isDebugEnabled()) {
                        profilingLog.debug(ProfilingLog.message(
                                "AcquireCloneLock@FullCloneCreation", //$NON-NLS-1$
                                "VmPath", this.vmPath, //$NON-NLS-1$
                                TimeUtil.getElapsedTimeMillis() - beforeCloneLock));
                    }
                    long beforeDSselection = TimeUtil.getElapsedTimeMillis();
                    if (useCached) {
                        this.selectedDatastore = this.selectorCached.selectDatastoreForFullClone();
                    } else {
                        this.selectedDatastore = this.selector.selectDatastoreToClone();
                    }
                    long afterDSselection = TimeUtil.getElapsedTimeMillis();
                    if (profilingLog.isDebugEnabled()) {
                        profilingLog.debug(ProfilingLog.message(
                                "SelectingProvisioningDatastore@FullCloneCreation", //$NON-NLS-1$
                                "VmPath", this.vmPath, //$NON-NLS-1$
                                (afterDSselection - beforeDSselection)));
                    }
                } finally {
                    // The unlock sits in finally, so an exception from selection, such as
                    // AllDatastoresFullException25, still releases the lock before the catch
                    // blocks below run.
                    this.myVcDriver.cloneLock.unlock();
                }
            }

            // On vSAN both a VM-home profile id and a disk profile id are required. A missing
            // client, map or profile throws PBMException, which the generic handler catches, so
            // the VM is reported as a clone error and no pool flag is set.
            if (this.poolInfo.isUseVSAN()) {
                // VSAN or SPBM environment, need to obtain the SPBM profiles
                if (this.myVcDriver.pbmClient == null) {
                    throw new PBMException("PBM Subsystem couldn't be initialized.");
                }

                Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = null;
                boolean isPersistent = poolInfo.getPoolType().isPersistent();

                // Create and enumerate the profiles needed for full clones
                long beforeProfileEnumCreate = TimeUtil.getElapsedTimeMillis();
                List<VsanPolicyUtil.ViewPolicyTypes> policyTypes = VsanPolicyUtil.getInstance().getViewPolicyTypesForFC(isPersistent);
                profileMap = SPBMUtils.enumerateAndCreateProfiles(myVcDriver, policyTypes,
                        DesktopTracker.getInstance().getClusterGuid());
                if (profilingLog.isDebugEnabled()) {
                    profilingLog.debug(ProfilingLog.message(
                            "CreateEnumerateSPBMProfiles@FullCloneCreation",
                            "VmPath", this.vmPath, //$NON-NLS-1$
                            TimeUtil.getElapsedTimeMillis() - beforeProfileEnumCreate));
                }

                if (profileMap != null) {
                    Profile vmProfile = profileMap.get(VsanPolicyUtil.ViewPolicyTypes.VM_HOME);
                    if (vmProfile != null) {
                        vmSpbmProfileId = vmProfile.getProfileId().getUniqueId();
                    } else {
                        throw new PBMException("SPBM profile for VM directory not found.");
                    }

                    // Persistent pools use the FULL_CLONE_DISK profile and all others use
                    // FULL_CLONE_DISK_FLOATING.
                    Profile diskProfile = profileMap.get(isPersistent ? VsanPolicyUtil.ViewPolicyTypes.FULL_CLONE_DISK
                            : VsanPolicyUtil.ViewPolicyTypes.FULL_CLONE_DISK_FLOATING);
                    if (diskProfile != null) {
                        diskSpbmProfileId = diskProfile.getProfileId().getUniqueId();
                    } else {
                        throw new PBMException("SPBM profile for full clone disk not found.");
                    }

                } else {
                    throw new PBMException("Could not query SPBM profiles for full clones.");
                }
            }

            // Thin provisioning is requested only when the pool uses vSAN and the connection
            // reports deduplication support.
            boolean isThinProvisioned = (this.poolInfo.isUseVSAN()
                    && this.myVcDriver.serviceConnection25.supportsVSANDedup());

            // A clone is started only when there is a target: a selected datastore or a storage
            // DRS cluster.
            if (this.selectedDatastore != null || StringUtils.isNotEmpty(fcSdrsCluster)) {

                taskRef = vm.cloneVm(this.vmName,
                        poolInfo.getVmFolder(),
                        poolInfo.getVmResourcePool(),
                        poolInfo.getVmTemplateCustomizationSpec(),
                        this.selectedDatastore,
                        vmSpbmProfileId,
                        diskSpbmProfileId,
                        isThinProvisioned,
                        fcSdrsCluster); // Async task

                log.debug("Initiated clone operation for vm:" +  this.vmName + " on datastore:" + (this.selectedDatastore != null ? this.selectedDatastore : fcSdrsCluster));
            }

            if (taskRef != null) {
                // Blocks until the asynchronous task ends. The moid it returns is saved to LDAP
                // first and then to vmInfo.
                String moid = vm.waitForCloneTaskToFinish(taskRef, this.vmName);
                this.vmInfo.updateVmMoidInLdap(moid);
                this.vmInfo.setMoid(moid);
            }

            if (log.isDebugEnabled()) {
                log.debug("Pool " + poolInfo.getName() + "::Created new VM " + poolInfo.getVmFolder() + this.vmName + " successfully"); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Configure the VM
            this.myVcDriver.configureVm(this.vmInfo);
            // vTPM is configured before the ExtraConfig changes
            configureVirtualTPM();
            // The extra-config changes are built after configureVm and the vTPM step, so they are
            // the last write to the new VM.
            ExtraConfigChanges extraConfigChanges = this.myVcDriver.getUpdatedExtraConfig(vmInfo);
            configureExtraConfig(extraConfigChanges);

            // Clear error flags for config, resources and disk
            this.poolInfo.clearErrors(new String[] {
                    "disk",
                    "config",
                    "resource" } );

            // Update status to customizing
            this.vmInfo.setPoweredOn(false);
            this.vmInfo.setInTransition(false);
            // If the VM moved to DELETING meanwhile, CBRC digests are not set up and the state
            // stays as it is instead of going to CUSTOMIZING.
            if (this.vmInfo.getVmState() != VM.VmState.DELETING) {
                this.myVcDriver.initCbrcDigests(vmInfo, poolInfo);
                this.vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
            } else {
                if (log.isDebugEnabled()) {
                    log.debug("Not changing VM to CUSTOMIZING. It is already in DELETING state.");
                }
            }
            if (!isRebuildOperation) {
                finishOperation();
            }
            else {
                log.debug("cloneFC(): Not calling finishOperation as this is part of Rebuild operation.");
            }
            // The return skips the failure handling below, which runs only when a catch block has
            // set problem.
            return;
        } catch (VmConfigException25 e) {
            problem = e;
            poolInfo.setError("config");
        } catch (VmDiskException25 e) {
            // A disk error counts as a failure only when the pool has exactly one datastore. With
            // several, the VM's LDAP entry is removed and the operation is finished, problem stays
            // null and no error is reported.
            if (this.poolInfo.getVmDatastores().size() == 1) {
                problem = e;
                poolInfo.setError("disk");
            } else {
                log.debug("Failed to clone VM due to disk error. Will continue and try other datastores");
                cleanupAfterCloneFailed();
            }
        } catch (AllDatastoresFullException25 e) {
            problem = e;
            poolInfo.setError("disk");
        } catch (VmResourceException25 e) {
            problem = e;
            poolInfo.setError("resource");
        } catch (Exception e) {
            problem = e;
        }

        // Nothing is reported for a cancelled operation, even when problem is set.
        if (problem != null && !this.cancelled) {
            log.trace("Pool " + this.myVcDriver.vcDn + " errorState: " + poolInfo.getErrors() + ", " + problem.getClass(),problem);
            log.error("Pool control for desktop " + poolInfo.getName() + " is unable to create the new VM " + this.vmName + " - " + problem.getMessage());
            disableVCD(problem);
            this.vmInfo.reportCloningError(problem, true);
            if (!isRebuildOperation) {
                removeFromLdap();
                finishOperation();
            }
            else {
                log.debug("cloneFC(): Not calling removeFromLdap and finishOperation as this is part of Rebuild operation.");
            }
        }
    }

    /**
     * Called when a clone fails on one of several datastores. It needs both the driver and vmInfo,
     * and throws otherwise. finishOperation runs once on each path: directly if the driver's read
     * lock is not granted, otherwise in the finally block.
     */
    private void cleanupAfterCloneFailed() {
        if (this.myVcDriver == null || this.vmInfo == null) {
            throw new UnsupportedOperationException("cleanupAfterCloneFailed() is only supported for POps with a VCDriver and VMInfo");

        }

        log.debug("Inside cleanup for VM: " + this.vmPath);
        DirContext context = null;

        if(!this.myVcDriver.LockForRead()) {
            finishOperation();
            return;
        }

        try {
            // The DN is made relative to the LDAP base. A null RDN skips the delete, but onDeleted
            // still runs, and it also runs after a logged delete failure.
            String vmRdn = Util.dnToRdn(this.vmInfo.getItemDn(), ldap.getBaseDN());
            try {
                if (vmRdn != null) {
                    context = this.myVcDriver.getLdapContext();
                    context.destroySubcontext(vmRdn);
                }
            } catch (Exception e) {
                log.error((poolInfo != null ? "Pool " + poolInfo.getName() : "") +
                          "::Unable to remove VM from LDAP with path " + this.vmPath + " - " + e.getMessage());
            }
            this.vmInfo.onDeleted();
        } catch(Exception e) {
            log.error((poolInfo != null ? "Pool " + poolInfo.getName() : "") +
                      ":: Failed to clear vmInfo after clone failed");
        } finally {
            // Closing the context and finishing the operation each catch Throwable, so
            // ReleaseReadLock is always reached once the read lock was taken; context is still
            // null here if it was never opened.
            try {
                Util.closeContext(context, false);
            } catch(Throwable t) {
                log.error("Problem closing LDAP context: " + t);
                log.debug("Problem closing LDAP context", t);
            }
            try {
                finishOperation();
            } catch(Throwable t) {
                log.error("Problem calling finishOperation: " + t);
                log.debug("Problem calling finishOperation", t);
            }
            this.myVcDriver.ReleaseReadLock();
        }
    }

}
