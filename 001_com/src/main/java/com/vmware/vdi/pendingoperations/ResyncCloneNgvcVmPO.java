/*
 * Resyncs one instant clone VM through the clone-prep service as a pending operation. runTheOp
 * hands off to resyncNgvcVm, which reads the clone id, marks the VM CLONING, builds a
 * CloneResyncSpec from the inherited poolInfo, vmInfo and myVcDriver, submits it and polls the
 * returned request. On success, resyncCloneNGVCCompleted refreshes the VM's moid from the VC
 * inventory, resets the VM's flags and publishes CUSTOMIZING. A failed or cancelled request and
 * any exception thrown along the way are all gathered into one Throwable. That Throwable is
 * reported through resyncNgvcError, and also through refitNgvcError when operationType is
 * "RefittingNGVC".
 */
package com.vmware.vdi.pendingoperations;

import com.vmware.daas.cloneprep.service.ClonePrepFault;
import com.vmware.daas.cloneprep.service.ClonePrepProgressTimeoutFault;
import com.vmware.daas.cloneprep.service.ClonePrepService;
import com.vmware.daas.cloneprep.service.CloneResyncSpec;
import com.vmware.daas.cloneprep.service.Fault;
import com.vmware.daas.cloneprep.service.RequestProgress;
import com.vmware.daas.cloneprep.service.ServiceFactory;
import com.vmware.daas.cloneprep.service.SingleCloneResyncSpec;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktopcontroller.NgvcHelper;
import com.vmware.vdi.desktopcontroller.PendingOperation;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktopcontroller.VsanPolicyUtil;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport.vim.binding.pbm.profile.Profile;
import com.vmware.vim25.ManagedObjectReference;

import java.util.Date;
import java.util.Map;

/**
 * Pending operation that is responsible to resync the instant clone.
 *
 */
public class ResyncCloneNgvcVmPO extends PendingOperation {
    private static final Logger  log          = Logger.getLogger(ResyncCloneNgvcVmPO.class);
    private static final Logger  profilingLog = ProfilingLog.getLogger(ResyncCloneNgvcVmPO.class);

    /**
     * The clone-prep service is fetched once, in the constructor, and used for both submitting and
     * polling the request.
     */
    private ClonePrepService     ngvcService;

    private final static EventLogger events =new EventLogger();


    /**
     * Polling limit in milliseconds that is passed to waitForRequestToComplete.
     */
    private static int RESYNCING_TIMEOUT_MS = 600000;

    public ResyncCloneNgvcVmPO(VirtualCenterDriver theController) {
        super(theController);
        // Later branches compare operationType with "RefittingNGVC", so with the value set here
        // they take the resync-only path.
        operationType = "ResyncNGVC";
        ngvcService = ServiceFactory.getInstance().getCloneService();
    }

    @Override
    protected void runTheOp() {
        resyncNgvcVm();
    }

    private void resyncNgvcVm() {
        // problem stays null on success, and a non-null value at the end is what triggers error
        // reporting; taskStarted feeds only the profiling message.
        String resyncCloneUuid = null;
        Throwable problem = null;
        final long taskStarted = TimeUtil.getElapsedTimeMillis();
        // If the clone id cannot be read, the operation is finished as unsuccessful without
        // publishing any state change or contacting the service.
        try {
            resyncCloneUuid = vmInfo.getSviCloneId();
        } catch (Exception e) {
            if (log.isDebugEnabled()) {
                log.debug(vmInfo.getName() + ":: Skipping resyncing as could not get cloneId for the clone.");
            }
            finishOperation(false);
            return;
        }

        try {
            // The CLONING state is published before the spec is built, so a failure in
            // getCloneResyncSpec or resyncClones still leaves this state set until the error path
            // runs.
            vmInfo.publishStateChange(VmInformation.VmState.CLONING);

            vmInfo.resetMessageSecurityKeys();
            CloneResyncSpec cloneResyncSpec = getCloneResyncSpec(resyncCloneUuid);
            String requestId = ngvcService.resyncClones(cloneResyncSpec, null);

            if (log.isDebugEnabled()) {
               log.debug("NGVC requestID=" + requestId + " created for resyncing " + vmInfo.getName() + " and cloneUuid " +  resyncCloneUuid);
            }

            // Wait briefly, then poll the request for up to 10 minutes
            RequestProgress progress;
            try
            {
                Thread.sleep(3000);
                progress = NgvcHelper.waitForRequestToComplete(ngvcService, requestId, RESYNCING_TIMEOUT_MS);
            } catch (ClonePrepProgressTimeoutFault e) {
                throw e;

            }
            // Any state other than SUCCEEDED, FAILED or CANCELLED leaves problem null, so neither
            // the completion path nor the error path runs in this method.
            switch (progress.state) {
                case SUCCEEDED:
                    // An exception thrown while completing, such as a failed LDAP update, is
                    // caught below and turned into a failure even though the service reported
                    // success.
                    resyncCloneNGVCCompleted();
                    if (profilingLog.isDebugEnabled()) {
                        profilingLog.debug(ProfilingLog.message("CloneResync",
                                "VmPath", vmPath,
                                TimeUtil.getElapsedTimeMillis() - taskStarted));
                    }
                    break;
                case FAILED:
                case CANCELLED:
                    // The service fault is converted into a ClonePrepFault whose message starts
                    // with the VM name prefix.
                    Fault fault = NgvcHelper.getFault(progress);
                    problem = NgvcHelper.getClonePrepFaultFromFault(fault, "Resync of VM " + vmInfo.getName() + " has failed: ");
                    log.error(problem.getMessage());
                    if (log.isDebugEnabled()) {
                        log.debug(problem.getMessage() + " : " + fault.stackTrace);
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            // Resync fails
            String msg = "Resync of VM " + vmInfo.getName() + " has failed. " + e.getMessage();
            problem = new ClonePrepFault(msg, e);
            log.error(msg);
            if (log.isDebugEnabled()) {
                log.debug(msg + " : ", e);
            }
        }

        if (problem != null) {
            resyncNgvcError(problem);
            if (operationType == "RefittingNGVC") {
                refitNgvcError();
            }
        }
    }

    /**
     * Prepare the Clone Resync Spec from the desktop information
     */
    private CloneResyncSpec getCloneResyncSpec(String resyncCloneUuid) throws Exception {
        CloneResyncSpec cloneResyncSpec = new CloneResyncSpec();

        cloneResyncSpec.adConnSpec = NgvcHelper.buildAdConnectionSpec(
                poolInfo.getNgvcDomainConnectionDN(),
                poolInfo.getContainerPathRDN());
        cloneResyncSpec.vcConnSpec = NgvcHelper.buildVcConnectionSpec(myVcDriver);
        cloneResyncSpec.newMasterVmSpec = NgvcHelper.buildMasterVmSpec(poolInfo.getCurrentImage());
        cloneResyncSpec.computeSpec = NgvcHelper.buildComputeSpec(poolInfo.getVmResourcePool(),
                myVcDriver, poolInfo);
        cloneResyncSpec.networkSpecs = NgvcHelper.buildNetworkSpecs(poolInfo, myVcDriver);
        // When the flags map is non-empty but has no "ReuseComputerAccount" entry,
        // Boolean.valueOf(null) yields false; a value of "true" in any letter case yields true.
        if (!poolInfo.getServerPoolFlagsMap().isEmpty()) {
            cloneResyncSpec.reuseAdAccount =  Boolean.valueOf((String) (poolInfo.getServerPoolFlagsMap().get("ReuseComputerAccount")));
        } else {
            cloneResyncSpec.reuseAdAccount = false;
        }
        cloneResyncSpec.storageSpec = NgvcHelper.buildStorageSpec(poolInfo, myVcDriver, null);

        // With vSAN, the storage profile ids come from the profile map: persistent pools use
        // OS_DISK for the OS disk and all other pools use OS_DISK_FLOATING.
        if(poolInfo.isUseVSAN()) {
          boolean isPersistent = poolInfo.getPoolType().isPersistent();
          Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = NgvcHelper.getProfileMap(myVcDriver,isPersistent);
          cloneResyncSpec.replicaProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.REPLICA_DISK);
          cloneResyncSpec.cloneProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.VM_HOME);
          String osProfileID = getProfileID(profileMap, isPersistent ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING);
          // The OS disk is placed on the first clone datastore, so storageSpec must hold at least
          // one datastore id.
          cloneResyncSpec.diskSpecs =  NgvcHelper.buildOsDiskSpec(cloneResyncSpec.storageSpec.cloneDatastoreMoIds[0], myVcDriver.getName() ,osProfileID);
        }
        else {
          cloneResyncSpec.diskSpecs =  NgvcHelper.buildOsDiskSpec(cloneResyncSpec.storageSpec.cloneDatastoreMoIds[0], myVcDriver.getName() ,null);
        }

        // The spec carries exactly one single-clone entry, for this VM's clone UUID.
        SingleCloneResyncSpec[] singleCloneSpecs = new SingleCloneResyncSpec[1];
        SingleCloneResyncSpec singleCloneSpec = new SingleCloneResyncSpec();
        singleCloneSpec.cloneUUID = resyncCloneUuid;
        // The advanced configuration uses the resource pool that was already chosen in
        // computeSpec, so computeSpec must be built first.
        singleCloneSpec.advConfig = NgvcHelper.buildAdvancedConfigurationSpecForCloning(myVcDriver, poolInfo, vmInfo, cloneResyncSpec.computeSpec.resourcePoolMoId);
        singleCloneSpecs[0] = singleCloneSpec;
        cloneResyncSpec.singleCloneSpecs = singleCloneSpecs;
        cloneResyncSpec.activate = true;
        cloneResyncSpec.markAsPrimed = true;
        return cloneResyncSpec;
    }

    private void resyncCloneNGVCCompleted() throws Exception {
        // This local path shadows the inherited vmPath; for example, a folder "/dc/vm/pool/" and
        // the name "vm1" give "/dc/vm/pool/vm1".
        String vmPath = poolInfo.getVmFolder() + vmInfo.getName();

        ManagedObjectReference vmRef = myVcDriver.getServiceConnection25().findManagedObject(vmPath);
        // LDAP is updated before the in-memory moid. If the VM is not found, only a debug line is
        // logged and completion continues with the old moid.
        if (vmRef != null) {
            // Update ldap Moid
            String moid = vmRef.getValue();
            vmInfo.updateVmMoidInLdap(moid);
            // Updating the new moid
            vmInfo.setMoid(moid);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("Moid with path " +  vmPath + "not found in VC. This means resync failed.");
            }
        }

        //Reset the last refresh time stamp
        vmInfo.setSviLastRefresh(new Date());

        // The VM is marked powered on, clean for new sessions and no longer in transition.
        vmInfo.setPoweredOn(true);
        vmInfo.setDirtyForNewSessions(false);
        vmInfo.setInTransition(false);
        // A refit also writes its post-resync settings and closes the SVI operation as completed;
        // a plain resync only clears the pending auto-refresh policy.
        if (operationType == "RefittingNGVC") {
            postResyncAdamSetting();
            cleanupSviOperation(SVIConstants.SviOperationStatus.completed);
        } else {
            vmInfo.setSviPendingAutoRefreshPolicy(null);
        }

        log.info("Resynced Instant Clone VM " + vmInfo.getVmPath() + " (Clone Id: " + vmInfo.getSviCloneId() + ") successfully");
        // A VM that is already being deleted keeps its DELETING state, and the operation still
        // finishes.
        if (vmInfo.getVmState() == VM.VmState.DELETING) {
            if (log.isDebugEnabled()) {
                log.debug("Not changing VM to CUSTOMIZING. It is already in DELETING state.");
            }
            finishOperation();
            return;
        }

        vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
        finishOperation();
    }
}
