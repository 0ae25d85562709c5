/*
 * Creates one full-clone virtual machine for a pool and records each step of its life in the
 * directory. cloneFC records the VM as cloning, picks a datastore while holding the driver's clone
 * lock, works out vSAN storage policies where the pool uses vSAN, then starts the clone and waits
 * for it. After that it stores the new managed object id, configures the VM, applies batched
 * ExtraConfig changes and publishes the customizing state. Failures are sorted into the pool's
 * "config", "disk" or "resource" error flags, then reported, and the directory entry is removed.
 * cleanupAfterCloneFailed removes the entry under the driver's read lock when a disk error hits a
 * pool with several datastores.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.vcsupport.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.AllDatastoresFullException25;
import com.vmware.vdi.vcsupport25.DatastoreSelector25;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.VmConfigException25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmDiskException25;
import com.vmware.vdi.vcsupport25.VmResourceException25;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;
import com.vmware.vim25.ManagedObjectReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.naming.directory.DirContext;
import org.apache.log4j.Logger;

/**
 * Holds one VM's pool, directory and driver context for a single clone operation; the datastore
 * selector fields are filled in during cloneFC.
 */
public class PendingOperation implements Runnable {
    protected static final Logger log = Logger.getLogger(PendingOperation.class);
    /**
     * Gets only timing messages, each built after an isDebugEnabled check so no message is
     * formatted when debug output is off.
     */
    private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);
    /**
     * This class is used to batch changes to the VM's ExtraConfig spec, so they can be done with
     * a single reconfig. It supports batching of several different change types: SVGA changes,
     * Page Share changes, etc.
     */
    protected static class ExtraConfigChanges {
        /**
         * Stays null until the first non-empty map is added, and hasChanges depends on that.
         */
        private Map<String,String> changes = null;
        // Store a boolean for each type of change that was added.
        private boolean includesSvgaChanges = false;
        /**
         * Each flag is set only when its add call actually merged at least one entry.
         */
        private boolean includesPageShareChanges = false;
        /**
         * Copies the first map into a new HashMap, so later putAll calls never change the caller's
         * map. A key added again takes the later value. Null or empty input returns false and
         * leaves the state alone.
         */
        private boolean addChanges(Map<String,String> changes) {
            if (changes != null && !changes.isEmpty()) {
                if (this.changes == null) {
                    this.changes = new HashMap<String, String>(changes);
                } else {
                    this.changes.putAll(changes);
                }
                return true;
            } else {
                return false;
            }
        }
        void addSvgaChanges(Map<String,String> svgaChanges) {
            if (addChanges(svgaChanges)) {
                includesSvgaChanges = true;
            }
        }
        void addPageShareChanges(Map<String,String> pageShareChanges) {
            if (addChanges(pageShareChanges)) {
                includesPageShareChanges = true;
            }
        }
        /**
         * Is true once any non-empty map has been added, whatever its change type.
         */
        public boolean hasChanges() {
            return changes != null;
        }
    }

    /**
     * Supplies the base DN that cleanupAfterCloneFailed uses to turn the VM's DN into a relative
     * name.
     */
    public LdapContextManager ldap  = LdapContextManager.getInstance();
    public String vmPath;
    public String moid;
    public String vmName;
    public PoolInformation poolInfo;
    public VmInformation vmInfo;
    protected VirtualCenterDriver myVcDriver;
    /**
     * When true, cloneFC skips its error reporting and directory removal.
     */
    protected boolean cancelled;
    /**
     * Set while the clone lock is held; if it stays null, no clone task is started.
     */
    public String selectedDatastore;
    public DatastoreSelector25 selector;
    /**
     * Each cloneFC call builds only one of the two selectors, depending on the pool manager's
     * cached-selection setting.
     */
    public DatastoreSelectorCached25 selectorCached;

    private void cloneFC() {
        log.debug("Pool " + poolInfo.getName() + "::Creating new VM " + poolInfo.getVmFolder() + vmName);
        Exception problem = null;

        // Determine the SPBM policies we should be using for this VM.
        String vmSpbmProfileId = null;
        String diskSpbmProfileId = null;
        try {
            // Read before the state is overwritten with CLONING; otherwise this test would never
            // be true.
            boolean preProvisionedVm = vmInfo.getState() == VmInformation.VmState.PRE_PROVISIONED;
            // Set the state to cloning
            vmInfo.setState(VmInformation.VmState.CLONING);

            // A pre-provisioned VM already has a directory entry, so it is updated; any other VM
            // gets a new entry.
            if (preProvisionedVm) {
                vmInfo.updatePreProvisionedVmInLdap();
            } else {
                vmInfo.insertVmIntoLdap();
            }

            VmController25 vm = new VmController25(poolInfo.getVmTemplateName(), myVcDriver.serviceConnection25);
            boolean useCached = myVcDriver.GetPoolManager().isCachedDSSelection();
            if (useCached) {
                selectorCached = new DatastoreSelectorCached25(null, poolInfo.getVmDatastores(), poolInfo.getName(), myVcDriver.getName(), vm.getReference().get_value(), null);
            } else {
                selector = new DatastoreSelector25(poolInfo.getVmDatastores(), poolInfo.getName(), myVcDriver.serviceConnection25, vm);
            }
            ManagedObjectReference taskRef = null;

            // Select a datastore only inside the clone lock
            long beforeCloneLock = TimeUtil.getElapsedTimeMillis();
            // Holding the lock makes concurrent clones on this driver choose datastores one at a
            // time. Releasing it in finally means a selector exception does not leave it held.
            myVcDriver.cloneLock.lock();
            try {
                if(profilingLog.isDebugEnabled()){
                    // The logged value is the wait in milliseconds. For example, 1500 before and
                    // 1620 after the lock is acquired logs 120.
                    profilingLog.debug(ProfilingLog.message("AcquireCloneLock@FullCloneCreation", "VmPath", vmPath, TimeUtil.getElapsedTimeMillis() - beforeCloneLock));
                }
                long beforeDSselection = TimeUtil.getElapsedTimeMillis();
                if (useCached) {
                    selectedDatastore = selectorCached.selectDatastoreForFullClone();
                } else {
                    selectedDatastore = selector.selectDatastoreToClone();
                }
                long afterDSselection = TimeUtil.getElapsedTimeMillis();
                if(profilingLog.isDebugEnabled()){
                    profilingLog.debug(ProfilingLog.message("SelectingProvisioningDatastore@FullCloneCreation", "VmPath", vmPath, afterDSselection - beforeDSselection));
                }
            }
            finally {
                myVcDriver.cloneLock.unlock();
            }

            if (poolInfo.isUseVSAN()) {
                // Each PBMException thrown in this block is caught by the generic handler below,
                // so it is reported without setting a pool error flag.
                if (myVcDriver.pbmClient == null) {
                    throw new PBMException("PBM Subsystem couldn't be initialized.");
                }
                Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = null;
                boolean isPersistent = poolInfo.getPoolType().isPersistent();

                long beforeProfileEnumCreate = TimeUtil.getElapsedTimeMillis();
                List<VsanPolicyUtil.ViewPolicyTypes> policyTypes = VsanPolicyUtil.getInstance().
                  getViewPolicyTypesForFC(isPersistent);
                profileMap = SPBMUtils.enumerateAndCreateProfiles(myVcDriver,
                  policyTypes,
                  DesktopTracker.getInstance().getClusterGuid());
                if (profilingLog.isDebugEnabled()) {
                    profilingLog.debug(ProfilingLog.message("CreateEnumerateSPBMProfiles@FullCloneCreation", "VmPath", vmPath, TimeUtil.getElapsedTimeMillis() - beforeProfileEnumCreate));
                }
                // Any SPBM failure stops the clone before a task starts, because the profile ids
                // are passed into cloneVm.
                if (profileMap == null) {
                    throw new PBMException("Could not query SPBM profiles for full clones.");
                }

                // Extract the VM home profile
                Profile vmProfile = profileMap.get(VsanPolicyUtil.ViewPolicyTypes.VM_HOME);
                if (vmProfile == null) {
                    throw new PBMException("SPBM profile for VM directory not found.");
                }
                // Both profile ids stay null for non-vSAN pools and are passed to cloneVm as null.
                vmSpbmProfileId = vmProfile.getProfileId().getUniqueId();

                // The disk profile depends on whether it's persistent or floating
                Profile diskProfile = profileMap.get(isPersistent ? VsanPolicyUtil.ViewPolicyTypes.FULL_CLONE_DISK
                  : VsanPolicyUtil.ViewPolicyTypes.FULL_CLONE_DISK_FLOATING);
                // Persistent pools use the FULL_CLONE_DISK policy and floating pools use
                // FULL_CLONE_DISK_FLOATING; if the chosen one is absent, the clone is aborted.
                if (diskProfile == null) {
                    throw new PBMException("SPBM profile for full clone disk not found.");
                }
                diskSpbmProfileId = diskProfile.getProfileId().getUniqueId();
            }

            // Thin provisioning only on VSAN with dedup support
            boolean isThinProvisioned = poolInfo.isUseVSAN()
                                        && myVcDriver.serviceConnection25.supportsVSANDedup();

            // Thin provisioning is requested only when the pool uses vSAN and the connection
            // reports dedup support. Both conditions must hold.
            if (selectedDatastore != null) {
                taskRef = vm.cloneVm(vmName,
                                     poolInfo.getVmFolder(),
                                     poolInfo.getVmResourcePool(),
                                     poolInfo.getVmTemplateCustomizationSpec(),
                                     selectedDatastore,
                                     vmSpbmProfileId,
                                     diskSpbmProfileId,
                                     isThinProvisioned);

                log.debug("Initiated clone operation for vm:" + vmName + " on datastore:" + selectedDatastore);
            }

            if (taskRef != null) {
                // Blocks until the clone task finishes. The returned id is written to the
                // directory before it is set on vmInfo.
                String moid = vm.waitForCloneTaskToFinish(taskRef, vmName);
                vmInfo.updateVmMoidInLdap(moid);
                vmInfo.setMoid(moid);
            }

            if (log.isDebugEnabled()) {
                log.debug("Pool " + poolInfo.getName() + "::Created new VM " + poolInfo.getVmFolder() + vmName + " successfully");
            }

            // Runs only once the clone exists. The ExtraConfig changes gathered next are applied
            // in one reconfigure.
            myVcDriver.configureVm(vmInfo);

            ExtraConfigChanges extraConfig = myVcDriver.getUpdatedExtraConfig(vmInfo);
            configureExtraConfig(extraConfig);

            // A successful clone clears exactly the three error flags that the handlers below can
            // set.
            poolInfo.clearErrors(new String[] {"disk", "config", "resource"});

            vmInfo.setPoweredOn(false);
            vmInfo.setInTransition(false);

            // If another path has already moved the VM to DELETING, it is not overwritten with
            // CUSTOMIZING and the CBRC digests are not set up.
            if (vmInfo.getVmState() != VM.VmState.DELETING) {
                // Initialize the CBRC digests, then publish the customizing state.
                myVcDriver.initCbrcDigests(vmInfo, poolInfo);
                vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
            } else {
                if (log.isDebugEnabled()) {
                    log.debug("Not changing VM to CUSTOMIZING. It is already in DELETING state.");
                }
            }

            // The return stops a successful clone from reaching the failure handling below.
            finishOperation();
            return;
        }
        catch (VmConfigException25 e) {
            problem = e;
            poolInfo.setError ("config");
        }
        catch (VmDiskException25 e) {
            // With one datastore, the disk error is recorded and reported. With more, problem
            // stays null, so only cleanupAfterCloneFailed runs and the report block is skipped.
            if (poolInfo.getVmDatastores().size() == 1) {
                problem = e;
                poolInfo.setError("disk");
            }
            else {
                log.debug("Failed to clone VM due to disk error. Will continue and try other datastores");
                cleanupAfterCloneFailed();
            }
        }
        catch (AllDatastoresFullException25 e) {
            problem = e;
            poolInfo.setError("disk");
        }
        catch (VmResourceException25 e) {
            problem = e;
            poolInfo.setError("resource");
        }
        catch (Exception e) {
            problem = e;
        }

        // problem stays null on success and on the multi-datastore disk path. A cancelled
        // operation skips reporting even when problem is set.
        if (problem != null && !cancelled) {
            log.trace("Pool " + myVcDriver.vcDn + " errorState: " + poolInfo.getErrors() + ", " + problem.getClass(), problem);
            log.error("Pool control for desktop " + poolInfo.getName() +
                              " is unable to create the new VM " + vmName + " - " + problem.getMessage());
            // mark VirtualCenter disabled, if VC is really down
            disableVCD(problem);

            vmInfo.reportCloningError(problem, true);
            // The VM is reported as a cloning error, removed from the directory, then the
            // operation is finished, in that order.
            removeFromLdap();
            finishOperation();
        }
    }

    // Removes the VM's LDAP object after a failed clone
    private void cleanupAfterCloneFailed() {
        // Both values must be present, because the cleanup reads the VM's DN and uses the driver's
        // lock and context.
        if (myVcDriver == null || vmInfo == null) {
            throw new UnsupportedOperationException("cleanupAfterCloneFailed() is only supported for POps with a VCDriver and VMInfo");
        }

        log.debug("Inside cleanup for VM: " + vmPath);
        DirContext context = null;
        // If the read lock is not granted, the operation is finished without touching the
        // directory. No release is needed because nothing was acquired.
        if (!myVcDriver.LockForRead()) {
            finishOperation();
            return;
        }

        try {
            // A null relative name skips the directory delete, and context stays null.
            final String vmRdn = Util.dnToRdn(vmInfo.getItemDn(), ldap.getBaseDN());
            try {
                if (vmRdn != null) {
                    context = myVcDriver.getLdapContext();
                    context.destroySubcontext(vmRdn);
                }
            } catch (Exception e) {
                log.error((poolInfo != null? "Pool " + poolInfo.getName(): "") + "::Unable to remove VM from LDAP with path " + vmPath + " - " + e.getMessage());
            }
            // Runs even when the directory delete failed, because that failure is only logged by
            // the inner catch.
            vmInfo.onDeleted();
        } catch (Exception e) {
            log.error((poolInfo != null? "Pool " + poolInfo.getName(): "") + ":: Failed to clear " + "vmInfo after clone failed");
        } finally {
            // Try to close the context - in any case
            try {
                // Errors from closing the context are caught, so finishOperation and the lock
                // release still run.
                Util.closeContext(context, false);
            } catch (final Throwable throwable) {
                log.error("Problem closing LDAP context: " + throwable);
                log.debug("Problem closing LDAP context", throwable);
            }

            // And always do these
            try {
                // Throwables are caught here so that ReleaseReadLock below is always reached.
                finishOperation();
            } catch (final Throwable throwable) {
                log.error("Problem calling finishOperation: " + throwable);
                log.debug("Problem calling finishOperation", throwable);
            }

            // Pairs with the successful LockForRead above.
            myVcDriver.ReleaseReadLock();
        }
    }

}
