/*
 * Runs maintenance on one linked-clone VM described by the public fields: rebalancing, refreshing,
 * stopping and configuring it. rebalance relocates the disks, records new user-disk paths, sets
 * isRebalanced and hands off to refreshLC. refreshLC tries a quick checkpoint revert, otherwise
 * sends a full SVI resync, and turns the outcome into a returned Exception instead of throwing it.
 * stopVm and configureVm call finishOperation when they end; stopVm uses shutdownVm's fallback
 * chain unless skipGracefulShutdown is set.
 */
package com.vmware.vdi.desktopcontroller;

import com.microsoft.schemas._2003._10.serialization.arrays.ArrayOfstring;
import com.vmware.sviservice.CbrcWarningFault;
import com.vmware.sviservice.CloneResyncSpec;
import com.vmware.sviservice.CompletionResult;
import com.vmware.sviservice.RequestProgress;
import com.vmware.sviservice.SviCloneProgress;
import com.vmware.sviservice.SviFault;
import com.vmware.sviservice.SviService;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmDisposableDiskReconfigException25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vcsupport25.VmThinDiskUtil25;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class PendingOperation implements Runnable {
   protected static final Logger log = Logger.getLogger(PendingOperation.class);

   // Timing log for long-running operations.
   private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);

   /**
    * Used only by configureVm to send the screen DMA configured and config-failed events.
    */
   private final EventLogger events = new EventLogger();

   /**
    * When true, stopVm calls powerOff(true) directly instead of the guest shutdown chain in
    * shutdownVm; nothing shown here sets it.
    */
   private boolean skipGracefulShutdown;

   /**
    * vmPath and moid together build the VmController25 in stopVm; vmPath also tags log and
    * profiling messages.
    */
   public String vmPath;
   public String moid;
   public PoolInformation poolInfo;
   public VmInformation vmInfo;
   /**
    * A blank value tells configureVm that the machine id is already configured, so only screen DMA
    * may be touched.
    */
   public String configureString;
   public boolean enableScreenDMA;

   protected VirtualCenterDriver myVcDriver;

   /**
    * When set, a VmException25 during stopVm is neither logged as an error nor passed to
    * disableVCD.
    */
   protected boolean cancelled;

   /**
    * Set by rebalance just before its refreshLC call and never reset here; refreshLC then enables
    * VAAI without checking the VM's datastore and tests VVOL against the replica datastore moid.
    */
   private boolean isRebalanced = false;

   /**
    * Grain size in KB put on the resync spec only when SE sparse is enabled globally.
    */
   private static final Long SESPARSE_GRAIN_SIZE_KB = new Long(4);
   
   // Rebalance a linked-clone Vm: relocate its disks to the selected
   // datastores, then refresh it against the replica datastore.
   private Exception rebalance(VmController25 vm, SviService sviService, String []clones,
         HashMap<SVIDatastore.DiskType, String> dsMap, VmThinDiskUtil25 vmDiskUtil) throws Exception
   {
      // A null OS datastore skips all relocation but still refreshes; a null user-disk datastore
      // is only logged and passed on to relocateVm.
      String selectedSystemDatastore = dsMap.get(SVIDatastore.DiskType.OS);
      String selectedUserDiskDatastore = dsMap.get(SVIDatastore.DiskType.UserData);
      ProfilingLog.Message relocateProfilingMessage;
      Map<String, Integer> oldDiskMap;
      String uddSpbmProfileId = null;
      String sddSpbmProfileId = null;

      if (selectedSystemDatastore == null) {
         log.error("Pool " + poolInfo.getName() + ":: Failed to get a valid datastores "
                 + "for a rebalance operation. Not rebalancing but still continuing to refresh.");
      } else {
         log.info("Pool " + poolInfo.getName() + ":: "
                 + "Datastore(s) selected for refresh operation:  " +  selectedSystemDatastore + " (system disks) "
                 + selectedUserDiskDatastore + " (user disk)");
         relocateProfilingMessage = ProfilingLog.beginMessage(
                 "RevertAndRelocateVm@CloneMaintenance",
                 "VmPath", vmPath);
         // Captured before revert and relocate as file path to device id, so each user disk's
         // device id can later link its old path to its new one.
         oldDiskMap = vmDiskUtil.getVmDiskFileIdMap();
         vmInfo.revertToCheckpointSnapshot();
         vmInfo.removeCheckpointSnapshot();
         // Collapse all snapshots after reverting.
         vmInfo.collapseAllSnapshots();

         // make sure SDD backup files are removed.
         boolean hasSddBackup = vmInfo.removeSDDbackup();
         // On VSAN, SPBM profiles are enumerated or created; the persistent-disk profile goes to
         // relocateVm and the OS disk profile, chosen by pool persistence, is used to restore the
         // SDD backup. Elsewhere both ids stay null.
         if (poolInfo.isUseVSAN()) {
            boolean isPersistent = poolInfo.getPoolType().isPersistent();
            List<VsanPolicyUtil.ViewPolicyTypes> policyTypes = VsanPolicyUtil.getInstance()
                    .getViewPolicyTypesForLC(isPersistent);
            ProfilingLog.Message enumerateCreateProfileMessage = ProfilingLog
                    .beginMessage("CreateEnumerateSPBMProfiles@CloneMaintenance",
                            "VmPath", vmPath);
            Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = SPBMUtils.enumerateAndCreateProfiles(
                    myVcDriver, policyTypes,
                    DesktopTracker.getInstance().getClusterGuid());
            enumerateCreateProfileMessage.finishAndLog(profilingLog);
            uddSpbmProfileId = getProfileID(profileMap,
                    VsanPolicyUtil.ViewPolicyTypes.PERSISTENT_DISK);
            sddSpbmProfileId = getProfileID(profileMap,
                    isPersistent ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK
                            : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING);
         }
         // The finally block logs the timing and restores the SDD backup even when relocateVm
         // throws; that exception then leaves rebalance, so no refresh happens.
         try {
            vmDiskUtil.relocateVm(
                    selectedSystemDatastore, selectedUserDiskDatastore,
                    uddSpbmProfileId, vmInfo.getAdamDataDisks());
         } finally {
            relocateProfilingMessage.finishAndLog(profilingLog);
            // restore backup if one exists.
            if (hasSddBackup) {
                try {
                   vmInfo.makeSDDbackup(sddSpbmProfileId);
                } catch (Exception e) {
                   // A failed backup restore is only logged.
                   if (log.isDebugEnabled()) {
                      log.debug("Unable to backup the SDD " + e, e);
                   }
                }
            }
         }

         // The reverse map, device id to file, taken after relocation. Example: a user disk at
         // "[ds1] vm/udd.vmdk" had id 2001; if 2001 now maps to "[ds2] vm/udd.vmdk", the DataDisk
         // path is updated.
         Map<Integer, String> newDiskMap = vmDiskUtil.getVmDiskIdFileMap();

         List<DataDisk> disks = vmInfo.getAdamDataDisks();
         if ((disks != null) && (!disks.isEmpty())) {
            for (DataDisk d : disks) {
               String oldDatastorePath = d.getDatastorePath();
               Integer deviceId = oldDiskMap.get(oldDatastorePath);

               // A disk missing from either map is logged and skipped; the remaining disks are
               // still processed.
               if (deviceId == null) {
                  log.error("User disk '" + oldDatastorePath +
                        "' of VM " + vmInfo.getVmPath() +
                        " not in device list before relocate");
                  continue;
               }

               String newDatastorePath = newDiskMap.get(deviceId);
               if (newDatastorePath == null) {
                  log.error("Device Id of old user disk '" + oldDatastorePath +
                        "' of VM " + vmInfo.getVmPath() +
                        " not in list after relocate");
                  continue;
               }

               if (!newDatastorePath.equals(oldDatastorePath)) {
                  // Datastore path changed; record the new path in LDAP.
                  d.setDatastorePath(newDatastorePath);
                  log.debug("disk '" + oldDatastorePath +
                        "' of VM " + vmInfo.getName() + " changed to '" +
                        newDatastorePath + "' after VM rebalance");
                  // A failed LDAP write is only logged, while the DataDisk object already holds
                  // the new path; the message falls back to the exception class name when its
                  // message is empty.
                  try {
                     VmInformation.updateAdamDataDisk(d);
                  }
                  catch (Exception e) {
                     String msg = "Failed to write disk path change into LDAP: ";
                     if (StringUtils.isEmpty(e.getMessage())) {
                        msg += e.getClass().getName();
                     } else {
                        msg += e.getMessage();
                     }
                     log.error(msg);
                  }
               }
            }
         }
      }

      // Pass the moid of the replica datastore (or, without one, of the
      // selected system datastore) into refreshLC.
      String replicaDS = poolInfo.getSviReplicaDatastore();
      if (replicaDS == null) {
         replicaDS = selectedSystemDatastore;
      }
      String replicaDatastoreMoId = vm.findDatastoreByPath(replicaDS).getValue();
      // Set before the call so refreshLC's VAAI and VVOL choices follow the rebalanced placement.
      isRebalanced = true;
      // tryQuickRefresh is false, so a full SVI resync runs; no ADAM sync and no disposable-disk
      // emptying follow it.
      return refreshLC(sviService, clones, false, false, replicaDatastoreMoId, false);
   }

   /**
    * Plain refresh: no replica datastore moid, and on success the disposable disk is emptied.
    */
   private Exception refreshLC(SviService sviService, String[] clones, boolean syncAdam, boolean tryQuickRefresh) throws Exception
   {
      return refreshLC(sviService, clones, syncAdam, tryQuickRefresh, null, true);
   }

   /**
    * SVI outcomes come back as the returned Exception (null when no problem is found), but calls
    * such as the snapshot operations or the resync request can still throw.
    */
   private Exception refreshLC(SviService sviService, String[] clones, boolean syncAdam, boolean tryQuickRefresh,
         String replicaDatastoreMoid, boolean tryEmptySDD) throws Exception
   {
      boolean quickRefreshed = false;

      try {
         // A quick refresh is tried only when the caller asks and the pool does not force a full
         // refresh: first the checkpoint snapshot revert, then the delta-disk checkpoint revert.
         if (!poolInfo.isForceFullRefresh() && tryQuickRefresh) {
            quickRefreshed = vmInfo.revertToCheckpointSnapshot();
            if (!quickRefreshed) {
               quickRefreshed = vmInfo.revertDeltaDisksCheckpoint();
            }
         }
      } catch (Exception e)  {
         // A failure while trying the quick refresh is returned, not thrown, and no full resync is
         // attempted.
         return e;
      }
      if (log.isDebugEnabled()) {
         log.debug("refreshLC called. syncAdam=" + syncAdam + ",tryQuickRefesh=" + tryQuickRefresh +
                   ",quickRefreshed=" + quickRefreshed + ",forceFullRefresh=" + poolInfo.isForceFullRefresh());
      }

      Exception problem = null;
      // Starts as SUCCESS so that a quick refresh, which skips the resync, goes straight to the
      // success handling.
      CompletionResult st = CompletionResult.SUCCESS;
      RequestProgress progress = null;
      if (!quickRefreshed) {
         // Full path: the revert result is ignored here; the checkpoint is removed and snapshots
         // collapsed before the resync.
         vmInfo.revertToCheckpointSnapshot();
         vmInfo.removeCheckpointSnapshot();
         // Collapse all snapshots after reverting.
         vmInfo.collapseAllSnapshots();

         CloneResyncSpec resyncSpec = new CloneResyncSpec();
         resyncSpec.setForceResync(true);
         // Refresh linked-clone hardware from parent.
         resyncSpec.setRefreshHwFromParent(true);
         // Null for a plain refresh; rebalance passes the replica datastore moid.
         resyncSpec.setReplicationDatastoreMoId(replicaDatastoreMoid);
         // Enable CBRC on the replica and set the VAAI flag if capable of hardware support.
         resyncSpec.setEnableReplicaForCBRC(poolInfo.isCbrcEnabled() &&
               poolInfo.getCbrcCachedDiskTypes().contains(PoolInformation.CBRC_DISK_TYPE.OS));
         // Example: pool VAAI on, not rebalanced, datastore not VAAI-capable gives false; the same
         // pool after rebalance gives true.
         boolean enableVaai = (poolInfo.isVaaiEnabled() &&
                               (isRebalanced || vmInfo.isDatastoreVaaiCapable()));
         resyncSpec.setUseNativeSnapshot(enableVaai);
         // Set SE sparse fields, if appropriate.
         boolean globalSeSparseEnabled = myVcDriver.GetPoolManager().isSeSparseGlobalEnabled();
         // Without the global switch the pool's SE sparse flag is ignored and the spec's SE sparse
         // fields stay unset.
         if (globalSeSparseEnabled) {
            resyncSpec.setUseSeSparseDiskFormat(poolInfo.isSeSparseFormatEnabled());
            resyncSpec.setSeSparseDiskGrainSize(SESPARSE_GRAIN_SIZE_KB);
         } else {
            if (log.isDebugEnabled()) {
               log.debug("VM:" + vmInfo.getMoid() +
                         " SE Sparse feature disabled at global level: format ignored");
            }
         }
         boolean vvolEnabled = false;
         if (isRebalanced) {
            vvolEnabled = VmInformation.isVMOnVVOLDatastore(myVcDriver, replicaDatastoreMoid);
         }
         else {
            vvolEnabled = vmInfo.isOsDiskOnVvolDatastore();
         }
         // Must follow the VAAI and SE sparse settings: on VVOL it forces native snapshots on even
         // if VAAI was off, and SE sparse off even if the pool enabled it.
         if (vvolEnabled) {
            // we need "native format" for VVOL. but make sure SE
            // Sparse is disabled.
            resyncSpec.setUseNativeSnapshot(true);
            resyncSpec.setUseSeSparseDiskFormat(false);
            if (log.isDebugEnabled()) {
               log.debug("VM:" + vmInfo.getMoid() +
                     " using VVOL. Setting native format to true and SE sparse to false.");
            }
         }

         populateResyncSpecForVSAN(resyncSpec);

         ArrayOfstring names = new ArrayOfstring();
         names.getString().addAll(Arrays.asList(clones));

         // Only the clone names passed in are resynced within the VM's deployment group; the
         // returned request id is polled until progress comes back.
         String requestId = sviService.resyncSviClones(vmInfo.getSviDeploymentGroup(), resyncSpec, names);

         progress = pollingSviRequestProgress(sviService, requestId);
         //we have only one clone maintained at a time in the sviCloneProgress list
         if (!progress.getDetail().getSviCloneProgress().isEmpty()) {
            // Only the first clone's state is read; an empty progress list counts as FAILED.
            st = progress.getDetail().getSviCloneProgress().get(0).getCurrentState();
         } else {
            st = CompletionResult.FAILED;
         }
         //A CBRC warning fault on a successful clone is only logged as a warning.
         if (resyncSpec.isEnableReplicaForCBRC() && st == CompletionResult.SUCCESS && progress.getDetail().getSviCloneProgress().size() > 0) {
            // A CbrcWarningFault on a successful clone is only logged; any other fault here is
            // ignored.
            SviFault fault = progress.getDetail().getSviCloneProgress().get(0).getFault();
            if (fault instanceof CbrcWarningFault) {
               CbrcWarningFault warning = (CbrcWarningFault) fault;
               log.warn("Host cache (CBRC) not enabled on the parent replica" +
                        " of the newly resync'ed clone " + vmInfo.getVmPath() + ": " +
                        warning.getWarningReason().toString());
            }
         }
      }

      // On success, run the post-refresh operations; on failure or cancel,
      // turn the clone fault into the returned problem.
      if (st == CompletionResult.SUCCESS) {
         // Only reset the message security keys after a full refresh.
         if (!quickRefreshed) {
            vmInfo.resetMessageSecurityKeys();
         }
         // Post-refresh steps run in this order: driver reconfiguration, optional ADAM sync,
         // optional disposable-disk emptying, then refreshLCCompleted with the quick-refresh flag.
         myVcDriver.configureVm(vmInfo);

         if (syncAdam) {
            postResyncAdamSetting();
         }
         if (tryEmptySDD) {
            vmInfo.tryEmptyDisposableDisk(true);
         }
         refreshLCCompleted(quickRefreshed);
      } else if (st == CompletionResult.CANCELED) {
         if (progress != null && !progress.getDetail().getSviCloneProgress().isEmpty()) {
            SviFault fault = progress.getDetail().getSviCloneProgress().get(0).getFault();
            if (fault != null) {
               problem = SVIException.fromFault(fault, vmInfo.getName());
            }
         }
         if (problem == null) {
            problem = new VmException25("SVI resyncSviClones() is cancelled");
         }
      } else if (st == CompletionResult.FAILED) {
         if (progress != null && !progress.getDetail().getSviCloneProgress().isEmpty()) {
            SviFault fault = progress.getDetail().getSviCloneProgress().get(0).getFault();
            if (fault != null) {
               problem = SVIException.fromFault(fault, vmInfo.getName());
            }
         }
         if (problem == null) {
            problem = new VmException25("Internal View Composer Error: Composer server did not return any details");
            log.error("SVI Task failed. View Composer server did not return any details");
         }
      }
      return problem;
   }

   /**
    * Gracefully shuts down the guest, escalating to vmc.shutdown; an InterruptedException becomes
    * a VmException25, and the finally block logs which steps ran.
    */
   private void shutdownVm(VmController25 vmc, long timeout) throws VmException25 {
      boolean toolsTried = false;
      boolean toolsResult = false;
      boolean agentTried = false;
      boolean agentResult = false;
      boolean shutdown = false;
      try {
         if (myVcDriver.isGuestOsShutdownUsingTools()) {
            // Block until the VM successfully shuts down.
            // throws VmException25 on failure
            toolsTried = true;
            // Blocks up to timeout; the result decides whether the agent and the hard shutdown are
            // tried.
            toolsResult = vmc.shutdownGuest(timeout);
         }
         // Note: The two 'Guest' shutdowns are NOT exclusive.
         // Both may be tried, one after another. Importantly, this
         // code happens to also function correctly if one of the
         // other shutdowns doesn't work - it blindly falls through
         // to the hammer approach.
         if (!toolsResult) {
            agentTried = true;
            agentResult = sendShutdownCmd(vmc);
            if (!agentResult && !toolsTried) {
               toolsResult = vmc.shutdownGuest(timeout);
            }
            if (!toolsResult) {
               vmc.shutdown(timeout, false);
            }
         }
         shutdown = true;
      } catch (InterruptedException e) {
         log.debug("shutdownVm was interrupted, throwing a VmException");
         throw new VmException25("Operation was interrupted");
      } finally {
         // using debug since this will be printed in the happy path.
         if (log.isDebugEnabled()) {
            log.debug("shutdownVm result: tools(tried=" + toolsTried + ",result=" + toolsResult +
                      "), agent(tried=" + agentTried + ",result=" + agentResult +
                      "), shutdown=" + shutdown);
         }
      }
   }

   private void shutdownVm(VmController25 vmc) throws VmException25 {
      // Uses the driver's configured tools timeout.
      shutdownVm (vmc, myVcDriver.getGuestOsShutdownToolsTimeout());
   }
   // --------------------------------------------------------
   // Stopping VM:
   // 1) make sure the desktop can be stopped...
   // 2) wait for the VM to be off (synchronous)
   // 3) mark it powered off and empty its disposable disk.
   // --------------------------------------------------------
   private void stopVm() {
      log.debug("Pool " + poolInfo.getName() + "::Stopping VM " + vmPath);

      // Make sure VM is at a valid state for shutdown (and will remain so until
      // we free the lock)
      if (!requestDisable()) {
         log.error("Pool " + myVcDriver.vcDn + "::Unable to stop " + vmPath + " as server refused.");
         finishOperation();
         return;
      }

      try {
         // Issue VC-level shutdown. We should hang here until the VM shuts down.
         VmController25 vm = new VmController25(moid, vmPath, myVcDriver.serviceConnection25);
         if (skipGracefulShutdown) {
            vm.powerOff(true);
         } else {
            shutdownVm(vm);
         }

         // Cleanup the disposable disk. If we could not cleanup the disposable disk
         // push the VM into error state.
         vmInfo.setPoweredOn(false);
         vmInfo.tryEmptyDisposableDisk(false);
         log.debug("Pool " + poolInfo.getName() + "::Stopped VM " + vmPath + " successfully");
      }
      catch (VmDisposableDiskReconfigException25 e) {
         try {
            log.error("Disposable disk cleanup has left the vm in error state: " + vmPath + ": " + e.getMessage());
            vmInfo.publishStateChange(VmInformation.VmState.ERROR, e.getMessage());
         } catch (Exception ex) {
            // A failure to publish the ERROR state is only logged; disableVCD still runs
            // afterwards.
            log.error("Unable to set VM to be in error state: " + vmPath + ": " + ex.getMessage());
            if (log.isDebugEnabled()) {
               log.debug("Unable to set VM to be in error state while stopping: " +  vmPath + ": " + ex.getMessage(), ex);
            }
         }
         disableVCD(e);
      } catch (VmException25 e) {
         // On cancel, a VmException25 from the shutdown is swallowed and the method goes straight
         // to finishOperation.
         if (!cancelled) {
            log.error("Pool " + myVcDriver.vcDn + "::Unable to stop VM "+vmPath+" - "+e.getMessage());
            disableVCD(e);
         }
      }
      finishOperation();
   }

   // --------------------------------------------------------
   // Configuring VM:
   // 1) set the machine id and the screen DMA setting
   // --------------------------------------------------------
   private void configureVm() {
      log.debug("Pool " + poolInfo.getName() + "::Configuring VM " + vmPath);
      try {
         VmController25 vmController = new VmController25(vmInfo.getMoid(), vmInfo.getVmPath(), myVcDriver.serviceConnection25);
         // Cases: DMA on and blank string calls setScreenDMA; DMA on with a string calls
         // setMachineIdWithScreenDMA; DMA off with a string calls setMachineId; DMA off and blank
         // makes no VC call.
         boolean isMachineIdAlreadyConfigured = StringUtils.isBlank(configureString);
         if (enableScreenDMA)
         {
            if (isMachineIdAlreadyConfigured) {
               vmController.setScreenDMA();
            }
            else {
               vmController.setMachineIdWithScreenDMA(configureString);
               // Checked before setScreenDMAConfig(true) so the event fires only when the earlier
               // state was unset or disabled.
               if (vmInfo.isScreenDMAConfigUnsetOrDisabled()) {
                  Event event = events.create(EventType.BROKER_MACHINE_SCREEN_DMA_CONFIGURED);
                  event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
                  event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
                  event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
                  events.send(event);
               }
            }
            vmInfo.setScreenDMAConfig(true);
         }
         else if (!isMachineIdAlreadyConfigured) {
            vmController.setMachineId(configureString);
         }
         // The current config and configured flag are recorded only when a machine id was actually
         // written.
         if (!isMachineIdAlreadyConfigured) {
            vmInfo.setCurrentConfig(configureString);
            vmInfo.setConfigured(true);
            if (log.isTraceEnabled()) {
               log.trace("The current config of VM " + vmInfo.getName() + " after successful reconfigure is: " + configureString);
            }
         }
      } catch (VmException25 e) {
         // The failure is only logged; the failed event is sent and the DMA flag cleared only if
         // DMA was requested and the stored state was unset or enabled.
         log.warn("Problem configuring VM " + vmInfo.getItemDn() + ": " + e.getMessage());
         if ((enableScreenDMA) && vmInfo.isScreenDMAConfigUnsetOrEnabled()) {
            Event event = events.create(EventType.BROKER_MACHINE_SCREEN_DMA_CONFIG_FAILED);
            event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
            event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
            event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
            events.send(event);
            vmInfo.setScreenDMAConfig(false);
         }
      } finally {
         // In a finally block, so finishOperation runs whether or not configuration succeeded.
         finishOperation();
      }
   }
}
