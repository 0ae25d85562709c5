/*
 * Carries out one pending operation against a single desktop VM of a pool, through the driver in
 * myVcDriver and the VM and pool records in vmInfo and poolInfo. cloneLC records the VM in LDAP,
 * submits one linked-clone request to the SVI clone service, polls it, and on success runs guest
 * customization and the completion step, or else reports the collected failure once. The power
 * actions (suspend, restart, reset, fast suspend-resume) first ask the guest agent to disable
 * itself where needed, then drive the VM through VmController25 and call finishOperation. Other
 * helpers build persistent-disk specs from the pool's LDAP record, publish state changes, and read
 * or write the VM's LDAP entry.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.SviService.CbrcWarningFault;
import com.vmware.SviService.CloneCreationSpec;
import com.vmware.SviService.CompletionResult;
import com.vmware.SviService.NewPersistentDiskSpec;
import com.vmware.SviService.RequestProgress;
import com.vmware.SviService.SviFault;
import com.vmware.SviService.SviService;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIPersistentDiskSpec;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.DatastoresReservedException25;
import com.vmware.vdi.vcsupport25.VmConfigException25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmDiskException25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vcsupport25.VmResourceException25;
import com.vmware.vim25.InvalidPowerState;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.axis.types.UnsignedInt;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Each instance works on one VM; the fields below are read by the private operations, and the
 * power operations end by calling finishOperation.
 */
public class PendingOperation implements Runnable {

   protected static final Logger log = Logger.getLogger(PendingOperation.class);
   /**
    * Timing records go to this logger only when its debug level is enabled, so the elapsed-time
    * arithmetic is skipped otherwise.
    */
   private static final   Logger profilingLog  = ProfilingLog.getLogger(PendingOperation.class);

   public String operationType;
   /**
    * Used by changeState as the name of the target state, which VmInformation.stringToState turns
    * into a VmState.
    */
   public String taskInfo = null;
   /**
    * Passed as resetSessions by the no-argument requestDisable, which reStartVm uses.
    */
   private boolean forceReset;
   public String vmPath;
   /**
    * Used by suspendVm, reStartVm, resetVm and invokeFSRVm to build a VmController25; sysPrepLC
    * looks up its own local moid from the VM path instead.
    */
   public String moid;
   public String vmName;
   public PoolInformation poolInfo;
   public VmInformation vmInfo;
   protected VirtualCenterDriver myVcDriver;
   protected IPendingOpsController myOpsController;
   /**
    * When true, cloneLC updates the VM's existing LDAP record instead of inserting a new one.
    */
   private boolean cloningWithUDD = false;
   /**
    * Set when the clone service reports Canceled; suspendVm skips re-enabling the agent and
    * disableVCD while it is set.
    */
   protected boolean cancelled;

   /**
    * Failures are collected into problem and handed to cloneLCError once at the end; the success,
    * canceled, cleanup-failed and polling-failure paths return early and never reach that call.
    */
   private void cloneLC() {
      Throwable problem = null;
      String requestId  = null;
      RequestProgress progress = null;
      String theDeploymentGroup = null;


      // profiling variables
      long taskStarted  = TimeUtil.getElapsedTimeMillis();

      try {
         // The state is read before it is overwritten with CLONING on the next line; otherwise the
         // pre-provisioned case could no longer be detected.
         boolean preProvisionedVm = vmInfo.getState() == VmInformation.VmState.PRE_PROVISIONED;
         vmInfo.setState(VmInformation.VmState.CLONING);

         // Exactly one of three LDAP writes runs: update a pre-provisioned record, modify an
         // existing UDD record, or insert a new one.
         if(preProvisionedVm){
            vmInfo.updatePreProvisionedVmInLdap();
         } else if(cloningWithUDD) {
            // VM already created but not mounted. Simply update ADAM rec.
            vmInfo.modifyVmInLdap();
         } else {
            vmInfo.insertVmIntoLdap();
         }

         // The parent VM, snapshot and snapshot MOID of the pool are written onto the machine
         // record in the single updateMachineAttrInLdap call below.
         Map<String, String> attrs = new HashMap<String, String>();
         attrs.put("pae-SVIVmParentVM", poolInfo.getSviVmParentVM());
         attrs.put("pae-SVIVmSnapshot", poolInfo.getSviVmSnapshot());
         attrs.put("pae-SVIVmSnapshotMOID", poolInfo.getSviVmSnapshotMOID());

         // For an automated farm the session limit is stored both as an LDAP attribute and on
         // vmInfo, so both copies hold the same number.
         if (poolInfo.isAutomatedFarm()) {
            attrs.put("pae-OptMaximumSessions", String.valueOf(poolInfo.getRdsMaxSessions()));
            vmInfo.setMaximumSessions(poolInfo.getRdsMaxSessions());
         }

         vmInfo.updateMachineAttrInLdap(attrs);

         // These checks throw a plain VmException25, which is caught by the generic handler; since
         // requestId is still null there, it is simply kept as problem and reported through
         // cloneLCError.
         if (!poolInfo.isPoolResourceValidForSVI()) {
            String msg = "A ESX host with a version "
                  + "lower than 4.0 was found for the pool "
                  + poolInfo.getName() + " in vSphere mode.";
            log.error(msg);
            throw new VmException25(msg);
         }

         if (poolInfo.isPoolResourceUseable()) {
            String msg = "All hosts in the resource cluster of the pool "
                  + poolInfo.getName() + " are either disconnected or in maintenance.";
            log.error(msg);
            throw new VmException25(msg);
         }

         CloneCreationSpec cloneSpec = null;
         CompletionResult st = null;

         // Only the time spent building the creation spec is measured here; the whole clone is
         // timed from taskStarted on success.
         long beforeGetCreationSpec = TimeUtil.getElapsedTimeMillis();
         // Profiling Usage: get clone creation spec
         cloneSpec = getCloneCreationSpec();
         if ( profilingLog.isDebugEnabled() ) {
             profilingLog.debug(ProfilingLog.message("PreparingCreationSpec@CloneCreation", "VmPath", vmPath,
                            (TimeUtil.getElapsedTimeMillis() - beforeGetCreationSpec)));
         }

         // create the VM
         if (log.isDebugEnabled()) {
            log.debug("Pool " + poolInfo.getName() + "::Creating new VM "
                     + poolInfo.getVmFolder() + vmName);
         }

         SviService sviService = myVcDriver.getSviSerivce();

         // The service accepts an array of specs; sending exactly one means detail[0] of the
         // progress is this clone's result.
         CloneCreationSpec[] cloneSpecs = { cloneSpec };
         // The start time is recorded before the request is submitted.
         vmInfo.setSviOperationStartTime(new Date());

         theDeploymentGroup = poolInfo.getSviVmDeploymentGroup();

         // requestId is assigned before polling so the catch block can tell a polling failure
         // (requestId set, progress still null) from a failure before submission.
         requestId = sviService.createSviClones(theDeploymentGroup, cloneSpecs);
         progress  = pollingSviRequestProgress(sviService, requestId);

         // A progress with no detail entries is treated as Failed, so later code reads detail[0]
         // only when at least one entry exists.
         if (!ArrayUtils.isEmpty(progress.getDetail())) {
            st = progress.getDetail()[0].getCurrentState();
         } else {
            st = CompletionResult.Failed;
         }

         if (st != null) {

            if (st == CompletionResult.Success) {

               // With CBRC replicas enabled, a fault on a successful clone is only logged when it
               // is a CbrcWarningFault; success handling continues either way.
               if (cloneSpec.getEnableReplicaForCBRC() && progress.getDetail().length > 0
                  && progress.getDetail()[0].getFault() != null) {

                  //Host Cache is not enabled on vSphere. Log a warning message.
                  SviFault f = progress.getDetail()[0].getFault();
                  if (f instanceof CbrcWarningFault) {
                     CbrcWarningFault warning = (CbrcWarningFault) f;
                     log.warn("Host cache (CBRC) not enabled on the parent replica of the"
                         + " newly created clone " + vmInfo.getVmPath() + ": " + warning.getWarningReason().toString());
                  }
               }

               // Order on success: record the persistent disks, customize the guest with
               // isNewlyResynced false, then complete provisioning with this clone's detail.
               addAdamUdd(cloneSpec);

               sysPrepLC(false);

               // Clone created, now complete the VM provisioning process.
               cloneLCCompleted(progress.getDetail()[0],
                        theDeploymentGroup);

               if ( profilingLog.isDebugEnabled() ) {
                  profilingLog.debug(
                        ProfilingLog.message("CloneCreation", "VmPath", vmPath,
                                 (TimeUtil.getElapsedTimeMillis() - taskStarted)));
               }

               return;

            } else if (st == CompletionResult.Canceled) {
               // The flag is set before abortOperation so the cancellation is visible to later
               // checks of cancelled.
               cancelled = true;
               abortOperation();
               return;

            } else if (st == CompletionResult.CleanupFailed || st == CompletionResult.Failed) {

               // A fault's detail that is itself an SviFault is passed to handleSviException, and
               // the fault is converted to an SVIException that also carries the clone spec.
               if (!ArrayUtils.isEmpty(progress.getDetail())) {
                  SviFault fault = progress.getDetail()[0].getFault();
                  Throwable remoteException = fault != null ? fault.detail : null;
                  if (remoteException instanceof com.vmware.SviService.SviFault) {
                     SVIConnection.handleSviException((SviFault) remoteException);
                  }
                  if (fault != null) {
                     problem = SVIException.fromFault(fault, vmName,
                           cloneSpec);
                  }
               }

               // Without any fault from the service, a generic VmException25 is used so
               // cloneLCError still has something to report.
               if (problem == null) {
                  problem = new VmException25("Internal View Composer Error: Composer server did not return any details");
                  log.error("View Composer clone creation task failed. View Composer server did not return any details");
               }

               // CleanupFailed is reachable only with a non-empty detail (an empty one was mapped
               // to Failed), so detail[0] is present; the VM is put in ERROR and completed here,
               // while plain Failed falls through to cloneLCError.
               if (st == CompletionResult.CleanupFailed) {
                  vmInfo.publishStateChange(VmInformation.VmState.ERROR,
                        "Cloning and cleanup failure: " + problem.getMessage());
                  cloneLCCompleted(progress.getDetail()[0], theDeploymentGroup);
                  return;
               }
            }
         }

      } catch (VmConfigException25 e) {
         // Each specific exception type tags the pool with its own error category: config, disk,
         // resource or lc_disk_reservation.
         problem = e;
         poolInfo.setError("config");

      } catch (VmDiskException25 e) {
         problem = e;
         poolInfo.setError("disk");

      } catch (VmResourceException25 e) {
         problem = e;
         poolInfo.setError("resource");

      } catch (DatastoresReservedException25 e) {
         problem = e;
         poolInfo.setError("lc_disk_reservation");

      } catch (Exception e) {
         // when polling progress fail, we should initialize adam record
         if (requestId != null && progress == null) {
            String msg = e.getMessage();
            // A null exception message is replaced by the exception class name so the published
            // state text is never "null".
            if (msg == null)
               msg = e.getClass().getName();
            if (log.isDebugEnabled())
               log.debug("Polling progress failed after create SVI clone: "
                     + msg, e);
            try {
               vmInfo.publishStateChange(VmInformation.VmState.ERROR,
                     "Polling progress failure: " + msg);
               // A failure while recording the polling error is only logged, and the method
               // returns without reporting a problem.
               cloneLCCompleted(null, theDeploymentGroup);
            } catch (Exception e1) {
               // we can not do anything here.
               log.error("Unable to record polling failure for VM " + vmPath, e1);
            }
            return;
         }
         problem = e;
      }


      // A thrown SviFault is handled and converted to an SVIException carrying only the VM name,
      // without the clone spec.
      if (problem instanceof com.vmware.SviService.SviFault) {
         SVIConnection.handleSviException((SviFault) problem);
         if (problem != null) {
            problem = SVIException.fromFault((SviFault) problem,vmName);
         }
      }

      if (problem != null) {
         cloneLCError(problem);
      }
   }

   /**
    * Applies the pool's customization spec to the VM.
    */
   private void sysPrepLC(boolean isNewlyResynced) throws VmException25 {

      // All three collaborators are required; without them the VM path and customization spec
      // cannot be resolved.
      if(this.myVcDriver == null || this.vmInfo == null || this.poolInfo == null) {
         throw new UnsupportedOperationException("sysPrepLC() is only supported"
                  + " for POps with a VCDriver, PoolInfo and VMInfo");
      }

      // Without a customization spec on the pool the method does nothing.
      if(this.poolInfo.getVmTemplateCustomizationSpec() == null) {
         return;
      }

      // Retrieve VC and VM information needed to create a VmController25 object.
      String moid = null;
      // The path is built from the pool's VM folder plus the VM name, not taken from the vmPath
      // field, and the moid found for it shadows the field.
      String vmPath = poolInfo.getVmFolder() + vmInfo.getName();
      moid = myVcDriver.serviceConnection25.findManagedObject(vmPath).get_value();

      com.vmware.vdi.vcsupport25.VmController25 vm =
               new com.vmware.vdi.vcsupport25.VmController25(
                        moid, vmPath, myVcDriver.serviceConnection25);

      // cloneLC passes false for isNewlyResynced.
      vm.customizeVm(this.poolInfo.getVmTemplateCustomizationSpec(), vmInfo.getName(), isNewlyResynced);
   }


    /**
     * Get a list of persistent disk spec applicable to the pool
     */
    private NewPersistentDiskSpec[] getPersistentDiskSpecs(final String poolDn, final String datastore,
                                                           final boolean doNotUseRootDatastore)
                    throws ADAMConnectionFailedException, ADAMServerException, VmException25 {
        // The LDAP context is released in finally before the specs are built, so the loop below
        // works only on the fetched pool object.
        VDIContext defaultCtx = null;
        DesktopPool pool = null;
        try {
           defaultCtx = VDIContextFactory.defaultVDIContext();
           pool = AdamPoolManager.getInstance().getByDN(defaultCtx, poolDn);
        } finally {
           VDIContext.release(defaultCtx);
           defaultCtx = null;
        }

        List<SVIPersistentDiskSpec> list = pool.getPersistentDiskSpecs();

        // Returns null, not an empty array, when the pool defines no persistent disks.
        if (list == null || list.size() == 0) {
            return null;
        }

        List<NewPersistentDiskSpec> specList = new ArrayList<NewPersistentDiskSpec>();
        for (SVIPersistentDiskSpec sviDiskSpec : list) {
            NewPersistentDiskSpec diskSpec = new NewPersistentDiskSpec();
            diskSpec.setUsage(new String[] {sviDiskSpec.getDiskUsage()});
            diskSpec.setDiskName(sviDiskSpec.getDiskName());
            // Sizes below 128 are raised to 128: a configured 100 becomes 128, while 500 stays
            // 500.
            diskSpec.setDiskSize(new UnsignedInt(
                              Math.max(sviDiskSpec.getDiskSize(), 128)));
            // Only a UserProfile disk gets a datastore; for a path "/dc/ds1" the name becomes
            // "[ds1]", and a path without "/" leaves dsName null.
            if (datastore != null && "UserProfile".equals(sviDiskSpec.getDiskUsage())) {
               //To get the datastore name from the datastore path, extract all content after the
               //last "/" in it.
               int index = datastore.lastIndexOf("/");
               String dsName = null;
               if (index != -1) {
                  dsName = datastore.substring(index + 1);
                  dsName = "[" + dsName + "]";
               }
               log.debug("Datastore name extracted from datastore path is:" + dsName);
               // With doNotUseRootDatastore set, a tiered UDD directory is looked up for the
               // datastore, and a missing directory aborts with VmException25.
               if (doNotUseRootDatastore) {
                  String dsPath = vmInfo.getTieredUddDirectoryForVvol(dsName);
                  if (dsPath == null) {
                     throw new VmException25("Could not get directory for UDD");
                  }
                  diskSpec.setDatastorePath(dsPath);
               } else {
                  diskSpec.setDatastorePath(dsName);
               }
            } else {
               // Disks other than UserProfile, or any disk when no datastore is given, get a null
               // path.
               diskSpec.setDatastorePath(null);
            }
            diskSpec.setUseSparse(sviDiskSpec.isUseSparse());
            diskSpec.setMountPoint(sviDiskSpec.getMountPoint());
            log.debug("DataDiskSpec for new clone is:"
                      + diskSpec.toString());
            specList.add(diskSpec);
        }

        return specList.toArray(new NewPersistentDiskSpec[specList.size()]);
    }

   private boolean requestDisable() {
      // Disables for power-off rather than suspend, resetting sessions according to forceReset.
      return requestDisable(forceReset, false);
   }

   /**
    * Requests that the VM associated with this VM info be prepared to be suspended
    *
    * @param resetSessions true if sessions should be forced to reset sessions, false if sessions
    * should not be affected
    * @param forSuspend true if the agent should be disabled so that the VM can be suspended,
    * otherwise it should be disabled so that it can be powered off
    * @return true upon success
    * @throws UnsupportedOperationException if the pending operation is not associated with a VM
    */
   private boolean requestDisable(boolean resetSessions, boolean forSuspend) {
      if(vmInfo == null) {
         throw new UnsupportedOperationException("requestDisable() is only supported for POps with a VMInfo");
      }

      // Only a running VM is asked to disable its agent
      if (vmInfo.isPoweredOn() && !vmInfo.isSuspended()) {
         HashMap<String, String> msgMap = new HashMap<String, String>();
         msgMap.put("RESET", Boolean.toString(resetSessions));
         msgMap.put("SUSPEND", Boolean.toString(forSuspend));
         String result = (String) sendMessageToVm("Disable", msgMap,
                  25000, true);

         if (log.isDebugEnabled()) {
            log.debug("Disable on " + vmInfo.getNormalizedItemDn()
                     + " returned " + result);
         }

         // A blank result is not treated as a refusal
         if(!StringUtils.isBlank(result) && !"ok".equalsIgnoreCase(result)) {
            return false;
         }
      }
      vmInfo.setAgentEnabled(false);
      return true;
   }

   /**
    * Request that the VM associated with this pending operation be enabled
    *
    * @return true upon success
    * @throws UnsupportedOperationException if the pending operation is not associated with a VM
    */
   private boolean requestEnable() {
      if(vmInfo == null) {
         throw new UnsupportedOperationException("requestEnable() is only supported for POps with a VMInfo");
      }

      HashMap<String, String> msgMap = new HashMap<String, String>();
      String result = (String) sendMessageToVm("Enable", msgMap, 25000, true);

      if (log.isDebugEnabled()) {
         log.debug("Enable on " + vmInfo.getNormalizedItemDn() + " returned " + result);
      }

      // Unlike requestDisable, a blank result counts as failure here; only "ok" in any letter case
      // succeeds.
      if (StringUtils.isNotBlank(result) && "ok".equalsIgnoreCase(result)) {
         if (vmInfo != null) {
            vmInfo.setAgentEnabled(true);
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Suspend the corresponding Virtual Machine
    *
    */
   private void suspendVm() {
      long lPollTimeoutinMS;
      long lPollTimeinMS;
      String sVCGuid;

      log.debug("Pool " + poolInfo.getName() + "::Suspending VM " + vmPath);
      // The agent is disabled for suspend without resetting sessions; a refusal ends the operation
      // before the VM is touched.
      if (!requestDisable(false, true)) {
         log.error("Pool " + poolInfo.getName()
                  + "::Unable to suspend " + vmPath
                  + " as server is now in use.");
         finishOperation();
         return;
      }
      try {
         lPollTimeoutinMS = myVcDriver.getPollSuspendTimeout();
         lPollTimeinMS = myVcDriver.getPollSuspendTime();
         sVCGuid = myVcDriver.getName();
         CachedVirtualMachine cachedVM = null;

         try {
            // An already suspended VM returns early; the surrounding finally still calls
            // finishOperation.
            cachedVM = CachedVirtualMachine.get(sVCGuid, vmInfo.getMoid());
            if (CachedVirtualMachine.PowerState.SUSPENDED.equals(cachedVM.getRuntimePowerState())) {
               if (log.isDebugEnabled()) {
                  log.debug("Pool " + poolInfo.getName() + "::Skipping suspend VM " + vmPath
                           + " - VM is already suspended");
               }
               return;
            }
         } catch (NotInCacheException e1) {
            if (log.isDebugEnabled()) {
               log.debug("Failed to retrive cached information of the VM " + vmPath);
            }
         }

         // suspend VM
         VmController25 vm = new VmController25(moid, vmPath,
                  myVcDriver.serviceConnection25);
         vm.suspend();
         if (cachedVM != null) {
            // Returns either when the state is reached or at timeout; the flags below are set in
            // both cases.
            waitTillPowerState(cachedVM, CachedVirtualMachine.PowerState.SUSPENDED, lPollTimeinMS,
                     lPollTimeoutinMS);
         }
         vmInfo.setSuspended(true);
         vmInfo.setPoweredOn(false);
      } catch (VmException25 e) {
         // InvalidPowerState as the cause is taken to mean the VM is powered off, so the agent is
         // left disabled and the driver is not disabled.
         if (e.getCause() != null && e.getCause() instanceof InvalidPowerState) {
            log.debug("Pool " + poolInfo.getName()
                     + "::Ignore to suspend VM " + vmPath
                     + " - VM is in power-off state");
         } else {
            // When cancelled is set the agent is not re-enabled and disableVCD is not called.
            if (!cancelled) {
               log.error("Pool " + poolInfo.getName()
                        + "::Unable to suspend VM " + vmPath + " - "
                        + e.getMessage());
               // The Agent was disabled before the suspend. As the suspend
               // failed, enable the Agent again.
               if (!requestEnable()) {
                  log.error("Pool " + poolInfo.getName()
                           + "::Unable to enable " + vmPath);
               }
               disableVCD(e);
            }
         }
      } finally {
         // Runs on every path after the agent was disabled, including the early return for an
         // already suspended VM.
         finishOperation();
      }
   }

   /**
    * waits till the VM reaches the given power state.
    * 
    * @param cachedVM
    *           the cached VM whose power state is polled.
    * @param powerState
    *           power state to which VM needs to be reached.
    * @param lPollTimeinMS
    *           polling time i.e. duration between two consecutive checks of
    *           the current power state.
    * @param lPollTimeoutinMS
    *           total time till which we need to poll the power state.
    */
   private static void waitTillPowerState(CachedVirtualMachine cachedVM, CachedVirtualMachine.PowerState powerState, long lPollTimeinMS,
         long lPollTimeoutinMS) {
      // The state is checked at most timeout divided by poll time times: a 2000 ms poll and 10000
      // ms timeout give i = 1 to 5, five checks and up to five sleeps; a poll time above the
      // timeout checks nothing.
      try {
         if (log.isDebugEnabled()) {
            log.debug("Polling power state: " + powerState + ", Polling time: " + lPollTimeinMS + "ms, Polling timeout: "
                  + lPollTimeoutinMS + "ms, VM MOID: " + cachedVM.getMoid());
         }
         for (int i = 1; i * lPollTimeinMS <= lPollTimeoutinMS; i++) {
            if (powerState.equals(cachedVM.getRuntimePowerState())) {
               return;
            }
            Thread.sleep(lPollTimeinMS);
         }
         if (log.isDebugEnabled()) {
            log.debug("Timeout whilst polling the power state: " + powerState + " of the cached VM MOID: "
                  + cachedVM.getMoid());
         }

      } catch (InterruptedException e) {
         // The interrupt flag is restored so callers can still see the interruption; the wait just
         // ends.
         Thread.currentThread().interrupt();
         if (log.isDebugEnabled()) {
            log.debug("Interrupted whilst polling the power state of the cached VM MOID: " + cachedVM.getMoid());
         }
      }
   }

   /**
    * Restart a corresponding suspended Virtual Machine
    *
    */
   private void reStartVm() {
      log.debug("Pool " + poolInfo.getName() + "::Re-starting VM " + vmPath);
      // Uses forceReset for session reset; a refusal ends the operation without touching the VM.
      if (!requestDisable()) {
         log.error("Pool " + poolInfo.getName()
                  + "::Unable to restart " + vmPath
                  + " as server refused.");
         finishOperation();
         return;
      }
      try {


         // restart VM
         VmController25 vm = new VmController25(moid, vmPath,
                  myVcDriver.serviceConnection25);
         // The VM is powered off and started again rather than reset, then its port is awaited
         // through waitPortStatus.
         vm.powerOff(true);
         vm.start(true);

         if (!vmInfo.waitPortStatus(300000L)) {
            throw new NoServersAvailableException("Failed to verify port for VM " + vmPath);
         }
         if (log.isDebugEnabled()) {
            log.debug("Pool " + poolInfo.getName()
                     + "::Re-started VM " + vmPath
                     + " successfully");
         }
      } catch (NoServersAvailableException e) {
         // A port that never comes up is only logged, while a VmException25 also calls disableVCD.
         log.error("Pool " + poolInfo.getName() + "::Unable to re-start VM " + vmPath + " - " + e.getMessage());
      } catch (VmException25 e) {
         log.error("Pool " + poolInfo.getName() + "::Unable to re-start VM " + vmPath + " - " + e.getMessage());
         disableVCD(e);
      }
      // The suspended flag is cleared in LDAP and the operation finished after either outcome of
      // the restart.
      setSuspendedInLdap(false);
      finishOperation();
   }

   /**
    * Reset a corresponding Virtual Machine
    *
    */
   private void resetVm() {
      log.debug("Pool " + poolInfo.getName() + "::Re-setting VM " + vmPath);
      // Unlike reStartVm, no agent disable is requested before the reset.
      try {
         // reset VM
         VmController25 vm = new VmController25(moid, vmPath,
                  myVcDriver.serviceConnection25);
         vm.reset(true);
         log.debug("Pool " + poolInfo.getName() + "::Reset VM " + vmPath + " successfully");
      } catch (VmException25 e) {
         log.error("Pool " + poolInfo.getName() + "::Unable to reset VM " + vmPath + " - " + e.getMessage());
                disableVCD(e);
            }
      // The suspended flag is cleared in LDAP whether or not the reset succeeded.
      setSuspendedInLdap(false);
      finishOperation();
   }

   /**
    * Invoke FSR on a corresponding Virtual Machine
    *
    */
   private void invokeFSRVm() {
       log.debug("Pool " + poolInfo.getName() + "::Invoking Fast Suspend-Resume VM " + vmPath);
      try {
         // invoke FSR
         VmController25 vm = new VmController25(moid, vmPath,
                  myVcDriver.serviceConnection25);
         // A failure here is only logged: neither disableVCD nor the LDAP suspended flag is
         // touched.
         vm.invokeFSR(true);
         log.debug("Pool " + poolInfo.getName() + "::Invoke Fast Suspend-Resume VM " + vmPath + " successfully");
      } catch (VmException25 e) {
         log.error("Pool " + poolInfo.getName() + "::Unable to invoke Fast Suspend-Resume VM " + vmPath + " - " + e.getMessage());
      }
      finishOperation();
   }

   private void localChangeState() {
      // When taskInfo yields a null state, or vmInfo is null, nothing is published.
      VmInformation.VmState newState = VmInformation.stringToState(taskInfo);
      try {
         if (vmInfo != null && newState != null) {
            vmInfo.publishStateChange(newState);
         }
      } catch (Exception e) {
         // Errors are logged and not rethrown, so changeState still reaches finishOperation.
         log.error(((poolInfo != null) ? "Pool " + poolInfo.getName() : "") + "::Unable to publish state of VM " + vmPath + " - " + e.getMessage());
      }
   }

   /**
    * Change the state of the corresponding Virtual Machine in LDAP
    *
    */
   private void changeState() {
      log.debug(((poolInfo != null) ? "Pool " + poolInfo.getName() : "") + "::Changing state of VM " + vmPath
                + " to  " + taskInfo);
      localChangeState();
      finishOperation();
   }

   /**
    * Formats log message information for this pending operation
    */
   @Override
   public String toString() {
      StringBuilder s = new StringBuilder();

      // Requires myOpsController to be set, since its controller id is part of the text.
      s.append("(PendingOperation: ").append(operationType).append(" on ")
               .append(vmPath).append(" using ").append(myOpsController.getControllerId()).append(")");
      return s.toString();
   }

   /**
    * Retrieves a VM object from ADAM
    *
    * @return The retrieved VM object
    * @throws Exception if the VM info could not be retrieved
    * @throws UnsupportedOperationException if the pending operation is not associated with a VM
    */
   private VM getAdamVm() throws Exception {
      if(this.vmInfo == null) {
         throw new UnsupportedOperationException("getAdamVm() is only supported for POps with a VMInfo");
      }
      VDIContext defaultCtx = null;
      VM vm = null;
      // The context is released in finally even when the lookup throws.
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         vm = AdamVMManager.getInstance().getByDN(defaultCtx, vmInfo.getItemDn());
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }

      // A missing entry is turned into a VmException25 instead of returning null.
      if (vm == null) {
         throw new VmException25("Unable to retrieve VM information.");
      }

      return vm;
   }

   /**
    * Updates a VM object in ADAM
    *
    * @param vm The VM object with updated information
    * @throws Exception if the VM info could not be updated
    */
   private void updateAdamVm(VM vm) throws Exception {
      VDIContext defaultCtx = null;
      // Same acquire-and-release pattern as getAdamVm: a fresh default context per call, released
      // in finally.
      try {
         defaultCtx = VDIContextFactory.defaultVDIContext();
         AdamVMManager.getInstance().update(defaultCtx, vm);
      } finally {
         VDIContext.release(defaultCtx);
         defaultCtx = null;
      }
   }
}
