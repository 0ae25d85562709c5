/*
 * Runs maintenance operations on one virtual desktop: stopping it once the server agrees to
 * disable it, writing its machine id and screen DMA settings, applying extra configuration and
 * network labels, refreshing a linked clone, and messaging the VM's server. The public fields
 * (vmPath, moid, poolInfo, vmInfo, configureString, enableScreenDMA) are the shared input and must
 * be filled in before any operation runs. A refresh either reverts to a checkpoint or asks the
 * composer for a full resync, and rebalance first relocates the VM's disks and then forces a full
 * resync onto the chosen replica datastore. The isRebalanced flag links these two steps: rebalance
 * sets it, and refreshLC reads it when it chooses VAAI and the VVOL check.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.SviService.CbrcWarningFault;
import com.vmware.SviService.CloneResyncSpec;
import com.vmware.SviService.CompletionResult;
import com.vmware.SviService.RequestProgress;
import com.vmware.SviService.SviFault;
import com.vmware.SviService.SviService;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.NetworkLabelAssigner;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmDisposableDiskReconfigException25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vcsupport25.VmThinDiskUtil25;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.axis.types.UnsignedInt;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class PendingOperation implements Runnable {
  protected static final Logger log = Logger.getLogger(PendingOperation.class);
  /**
   * Separate logger for timing messages, used around the relocation and the SPBM profile
   * enumeration in rebalance.
   */
  private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);

  /**
   * Emits the screen DMA, video settings and page sharing events sent after configuration.
   */
  private final EventLogger events = new EventLogger();

  /**
   * Collects extra configuration pairs from several sources and records which kinds were added, so
   * configureExtraConfig can send a matching event for each kind after a successful write.
   */
  protected static class ExtraConfigChanges
  {
    /**
     * Stays null until the first non-empty map is added; hasChanges treats null as "nothing to
     * write".
     */
    private Map<String, String> changes = null;
    private boolean includesSvgaChanges = false;
    private boolean includesPageShareChanges = false;

    /**
     * The first non-empty map is copied into a new HashMap, and later maps are merged with putAll,
     * so a repeated key keeps the later value. For example, adding {a=1} and then {a=2, b=3} gives
     * {a=2, b=3}. A null or empty map changes nothing and returns false, so the caller leaves its
     * flag unset.
     */
    private boolean addChanges(Map<String, String> changes)
    {
      if (changes != null && !changes.isEmpty())
      {
        if (this.changes == null)
        {
          this.changes = new HashMap<String,String>(changes);
        }
        else
        {
          this.changes.putAll(changes);
        }
        return true;
      }
      return false;
    }

    void addSvgaChanges(Map<String, String> svgaChanges)
    {
      if (addChanges(svgaChanges))
      {
        includesSvgaChanges = true;
      }
    }

    void addPageShareChanges(Map<String, String> pageShareChanges)
    {
      if (addChanges(pageShareChanges))
      {
        includesPageShareChanges = true;
      }
    }

    /**
     * True once any non-empty map has been added, whatever its kind.
     */
    public boolean hasChanges()
    {
      return changes != null;
    }

  }

  /**
   * Inputs to the operation, set by whoever creates it; sendMessageToVm refuses to run when vmInfo
   * is null.
   */
  public String vmPath;
  public String moid;
  public PoolInformation poolInfo;
  public VmInformation vmInfo;
  public String configureString;
  public boolean enableScreenDMA;

  protected VirtualCenterDriver myVcDriver;
  /**
   * When set, stopVm drops the error log and disableVCD for a failed shutdown.
   */
  protected boolean cancelled;
  /**
   * rebalance sets this to true just before its refresh; refreshLC then treats VAAI as usable and
   * checks the replica datastore, not the OS disk, for VVOL.
   */
  private boolean isRebalanced = false;

  //
  // SE sparse disk grain size, in KB.
  //
  private static final UnsignedInt SESPARSE_GRAIN_SIZE_KB = new UnsignedInt(4);

  /***********************************************************************
   * Rebalances the VM across the selected target datastore(s), then
   * refreshes it.
   * 
   * @param vm the VM
   * 
   * @return null upon success, an Exception otherwise
   */
  private Exception rebalance(VmController25 vm, 
                              SviService sviService, 
                              String[] cloneIds,
                              HashMap<SVIDatastore.DiskType, String> dsMap,
                              VmThinDiskUtil25 vmDiskUtil) 
  throws Exception {
    // dsMap supplies the targets chosen for the OS disks and the user data disk; the user disk
    // entry may be null and is passed to relocation as is.
    String selectedSystemDatastore = dsMap.get(SVIDatastore.DiskType.OS);
    String selectedUserDiskDatastore = dsMap.get(SVIDatastore.DiskType.UserData);
    // Without an OS datastore the relocation is skipped, but the full resync below still runs; the
    // replica datastore then has to come from the pool setting.
    if (selectedSystemDatastore == null) {
      log.error("Pool " + poolInfo.getName() + 
         ":: Failed to get a valid datastores for a " + 
      "rebalance operation. Not rebalancing but "  + "still continuing to refresh.");
    } else {
      log.info("Pool " + poolInfo.getName()  + 
                ":: Datastore(s) selected for " +
                  "refresh operation:  " + 
                  selectedSystemDatastore + " (system disks) " +
                  selectedUserDiskDatastore + " (user disk)");
      ProfilingLog.Message relocateProfilingMessage =
        ProfilingLog.beginMessage("RevertAndRelocateVm@CloneMaintenance", "VmPath", vmPath);
      // Maps disk file paths to device keys before the move, so each user disk can be found again
      // by its key once its path has changed.
      Map<String, Integer> oldDiskMap = vmDiskUtil.getVmDiskFileIdMap();

      // Reverting, dropping the checkpoint and collapsing snapshots leaves one disk chain to
      // relocate.
      vmInfo.revertToCheckpointSnapshot();
      vmInfo.removeCheckpointSnapshot();
      vmInfo.collapseAllSnapshots();

      // Records whether an SDD backup existed, so the finally block below recreates it only in
      // that case.
      boolean hasSddBackup = vmInfo.removeSDDbackup();

      //
      // If using VSAN we need to fetch the various SPBM policies for
      // the disks on the VM
      //
      String uddSpbmProfileId = null;
      String sddSpbmProfileId = null;
      // On VSAN the profiles are enumerated or created for the pool's policy types: the persistent
      // disk profile goes to the relocation, and the OS disk profile (persistent or floating, by
      // pool type) goes to the recreated SDD backup. Without VSAN both ids stay null.
      if (poolInfo.isUseVSAN()) {
        boolean isPersistent = poolInfo.getPoolType().isPersistent();
        List<VsanPolicyUtil.ViewPolicyTypes> policyTypes = 
          VsanPolicyUtil.getInstance().getViewPolicyTypesForLC(isPersistent);
        ProfilingLog.Message enumerateCreateProfileMessage =
          ProfilingLog.beginMessage(
              "CreateEnumerateSPBMProfiles@CloneMaintenance", "VmPath", vmPath);
        Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = SPBMUtils.enumerateAndCreateProfiles(
            myVcDriver, policyTypes, DesktopTracker.getInstance().getClusterGuid());
        enumerateCreateProfileMessage.finishAndLog(profilingLog);
        uddSpbmProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.PERSISTENT_DISK);
        sddSpbmProfileId = getProfileID(profileMap, isPersistent ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK
            : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING);
      }
      // The finally block logs the timing and restores the SDD backup even when the relocation
      // throws; that exception still propagates out of rebalance and is not returned.
      try {
        vmDiskUtil.relocateVm(selectedSystemDatastore, 
                selectedUserDiskDatastore, uddSpbmProfileId,
                vmInfo.getAdamDataDisks());
      } finally {
        relocateProfilingMessage.finishAndLog(profilingLog);
        //
        // Recreate the SDD backup. This operation is allowed to fail.
        //
        if (hasSddBackup) {
          try {
            vmInfo.makeSDDbackup(sddSpbmProfileId);
          } catch (Exception e) {
            if (log.isDebugEnabled()) {
              log.debug("Unable to backup the SDD + e", e);
            }
          }
        }
      }

      // Each LDAP data disk is matched by key: old path, then the device key in oldDiskMap, then
      // the new path in newDiskMap. For example, a disk at path A with key 2001, where 2001 now
      // maps to path B, gets path B recorded. A key or path that cannot be found is logged and
      // that disk is left unchanged.
      Map<Integer, String> newDiskMap = vmDiskUtil.getVmDiskIdFileMap();
      List<DataDisk> disks = vmInfo.getAdamDataDisks();
      if (disks != null && !disks.isEmpty()) {
        for (DataDisk disk : disks) {
          String oldDatastorePath = disk.getDatastorePath();
          Integer diskKey = oldDiskMap.get(oldDatastorePath);
          if (diskKey == null) {
            log.error("User disk '" + oldDatastorePath +
                      "' of VM " + vmInfo.getVmPath() + " not in device list before relocate");
          }
          else {
            String newDatastorePath = newDiskMap.get(diskKey);
            if (newDatastorePath == null) {
              log.error("Device Id of old user disk '" + oldDatastorePath +
                        "' of VM " + vmInfo.getVmPath() + " not in list after relocate");
            }
            else if (!newDatastorePath.equals(oldDatastorePath)) {
              // Record the disk's path after relocation
              disk.setDatastorePath(newDatastorePath);
              log.debug("disk '" + oldDatastorePath +
                        "' of VM " + vmInfo.getName() +
                        " changed to '" + newDatastorePath + "' after VM rebalance");
              // A failed LDAP write is only logged. The in-memory disk already carries the new
              // path, and the remaining disks are still processed.
              try {
                VmInformation.updateAdamDataDisk(disk);
              }
              catch (Exception e) {
                String msg = "Failed to write disk path change into LDAP: ";
                // Falls back to the exception class name so the log line never ends empty.
                if (StringUtils.isEmpty(e.getMessage())) {
                  msg += e.getClass().getName();
                }
                else {
                  msg += e.getMessage();
                }
                log.error(msg);
              }
            }
          }
        }
      }
    }
    // The pool's replica datastore takes precedence; otherwise the replica goes where the OS disks
    // were sent.
    String replicaDatastore = poolInfo.getSviReplicaDatastore();
    if (replicaDatastore == null) {
      replicaDatastore = selectedSystemDatastore;
    }

    // The refresh is forced to be a full resync (no quick refresh) onto this datastore's moid,
    // with no LDAP sync and no SDD emptying.
    String newReplicaDatastoreMoid = vm.findDatastoreByPath(replicaDatastore).get_value();
    isRebalanced = true;
    return refreshLC(sviService, cloneIds, false, false, newReplicaDatastoreMoid, false);
  }

  /**
   * Short form used when no replica datastore is chosen: the composer gets a null replica moid,
   * and the SDD is emptied after success.
   */
  private Exception refreshLC(SviService sviService,
               String[] cloneIds,
               boolean syncAdam, boolean tryQuickRefresh) throws Exception  {
    return refreshLC(sviService, cloneIds, syncAdam, tryQuickRefresh, null, true);

  }

  /**
   * Refreshes the linked clone, quickly from its checkpoint where possible,
   * otherwise through a resync by the composer.
   *
   * @return null upon success, an Exception otherwise
   */
  private Exception refreshLC(SviService sviService,
                              String[] cloneIds,
                              boolean syncAdam, boolean tryQuickRefresh,
                              String replicaDatastoreMoid, boolean tryEmptySDD)
  throws Exception {
    boolean quickRefreshed = false;
    // Try to *use* quick refresh, if the *snapshot* exists
    try {
      // Quick refresh is tried only when the pool does not force a full refresh. The delta disk
      // checkpoint is tried only if the snapshot revert reports false. An exception here is
      // returned to the caller, not thrown.
      if (poolInfo.isForceFullRefresh() == false && tryQuickRefresh) {
        quickRefreshed = vmInfo.revertToCheckpointSnapshot() || vmInfo.revertDeltaDisksCheckpoint();
      }
    } catch (Exception e) {
      return e;
    }
    if(log.isDebugEnabled()) {
      log.debug( "refreshLC called. syncAdam="+syncAdam +
                ",tryQuickRefesh="+tryQuickRefresh + ",quickRefreshed="+quickRefreshed +
                ",forceFullRefresh="+poolInfo.isForceFullRefresh() );
    }
    Exception problem = null;
    // Starts at Success, so a quick refresh goes straight to the success handling below.
    CompletionResult st = CompletionResult.Success;
    RequestProgress progress = null;
    if (!quickRefreshed) {
      //
      // Clean up existing snapshots before the full resync
      //
      vmInfo.revertToCheckpointSnapshot();
      vmInfo.removeCheckpointSnapshot();
      vmInfo.collapseAllSnapshots();      

      CloneResyncSpec resyncSpec = new CloneResyncSpec();
      
      resyncSpec.setForceResync(true);
      resyncSpec.setRefreshHwFromParent(true);
      resyncSpec.setReplicationDatastoreMoId(replicaDatastoreMoid);
      // The CBRC replica is requested only when the pool has CBRC on and caches the OS disk type.
      resyncSpec.setEnableReplicaForCBRC(
          poolInfo.isCbrcEnabled() && 
          poolInfo.getCbrcCachedDiskTypes().contains(PoolInformation.CBRC_DISK_TYPE.OS));

      //
      // Use VAAI if enabled on-demand when the VM is rebalanced or
      // is already on VAAI capable datastore and it is enabled on pool
      //
      boolean enableVaai = poolInfo.isVaaiEnabled() 
                            && (isRebalanced 
                                || vmInfo.isDatastoreVaaiCapable());
      // VAAI is used when the pool enables it and either the VM was just rebalanced or its current
      // datastore is VAAI capable.
      resyncSpec.setUseNativeSnapshot(enableVaai);

      // enable SE sparse disks if global setting is on
      boolean globalSeSparseEnabled = myVcDriver.GetPoolManager().isSeSparseGlobalEnabled();
      // The pool's SE sparse choice counts only when the global setting is on; otherwise the spec
      // keeps whatever defaults it has.
      if (globalSeSparseEnabled) {
        resyncSpec.setUseSeSparseDiskFormat(poolInfo.isSeSparseFormatEnabled());
        resyncSpec.setSeSparseDiskGrainSize(SESPARSE_GRAIN_SIZE_KB);
      } else if(log.isDebugEnabled()) {
        log.debug("VM:" + vmInfo.getMoid() +" SE Sparse feature disabled at global level: format ignored");
      }
      
      // check if vm is on VVOL datastore before transferring. If vm is being rebalanced (isRebalanced is True)
      // then use rebalanced datastore otherwise use original os datastore
      boolean vvolEnabled = false;
      if (isRebalanced){
	      vvolEnabled = VmInformation.isVMOnVVOLDatastore(myVcDriver,
	        		replicaDatastoreMoid);
      }else{  
    	 vvolEnabled = vmInfo.isOsDiskOnVvolDatastore();
      }
      // VVOL overrides the earlier choices: native snapshots on and SE sparse off, whatever the
      // VAAI and pool settings were.
      if (vvolEnabled) {
        resyncSpec.setUseNativeSnapshot(true);
        resyncSpec.setUseSeSparseDiskFormat(false);
        if(log.isDebugEnabled()) {
          log.debug("VM:" + vmInfo.getMoid() + " using VVOL. Setting native format to true and SE sparse to false.");
        }
      }
 
      // Apply the VSAN settings to the resync spec
      populateResyncSpecForVSAN(resyncSpec);

      // request asynch operation
      String requestId = sviService.resyncSviClones(vmInfo.getSviDeploymentGroup(),
                                                    resyncSpec,
                                                    cloneIds);

      // retrieve status
      progress = pollingSviRequestProgress(sviService, requestId);
      // An empty detail list counts as failure. Otherwise only the first detail's state decides
      // the result, even when several clone ids were sent.
      if (ArrayUtils.isEmpty(progress.getDetail())) {
        st = CompletionResult.Failed;
      } else {
        st = progress.getDetail()[0].getCurrentState();
      }
      
      // A CBRC warning on a successful resync is only logged; the refresh still counts as a
      // success.
      if (resyncSpec.getEnableReplicaForCBRC() && st == CompletionResult.Success
          && progress.getDetail().length > 0) {
        SviFault fault = progress.getDetail()[0].getFault();
        if (fault instanceof CbrcWarningFault) {
          CbrcWarningFault warning = (CbrcWarningFault)fault;
          log.warn("Host cache (CBRC) not enabled on the parent replica of the newly resync'ed clone " +
                   vmInfo.getVmPath() + ": " + warning.getWarningReason().toString());
        }
      }
    }
    // On success: security keys are reset only after a full resync, then the VM is reconfigured
    // from the driver, optionally synced to LDAP, its SDD is optionally emptied, and completion is
    // reported with the quick/full flag.
    if (st == CompletionResult.Success) {
      if (!quickRefreshed) {
        // reset message security keys after a full resync
        vmInfo.resetMessageSecurityKeys();
      }
      // Update VM config from VCD settings
      myVcDriver.configureVm(vmInfo);

      if (syncAdam) {
        postResyncAdamSetting();
      }
      if(tryEmptySDD) {
        vmInfo.tryEmptyDisposableDisk(true);
      }

      refreshLCCompleted(quickRefreshed);

    } else if (st == CompletionResult.Canceled) {
      if (progress!= null && !ArrayUtils.isEmpty(progress.getDetail())) {
        SviFault fault = progress.getDetail()[0].getFault();
        if (fault != null) {
          problem = SVIException.fromFault(fault, vmInfo.getName()) ;
        }
      }
      if (problem == null) {
        problem = new VmException25( "SVI resyncSviClones() is cancelled" );
      }
    } else if (st == CompletionResult.Failed) {
      if (progress!= null && !ArrayUtils.isEmpty(progress.getDetail())) {
        SviFault fault = progress.getDetail()[0].getFault();
        // A nested SviFault in the fault detail is first passed to the connection's handler, and
        // only then is the outer fault converted.
        Throwable remoteException = fault != null ? fault.detail : null;
        if (remoteException instanceof SviFault) {
          SVIConnection.handleSviException((SviFault) remoteException);
        }

        if (fault != null)  {
          problem = SVIException.fromFault(fault, vmInfo.getName()) ;
        }
      }
      if (problem == null) {
        problem = new VmException25( "Internal View Composer Error: Composer server did not return any details" );
        log.error( "SVI Task failed. View Composer server did not return any details" );
      }
    }
    // Null here means success; a state other than Canceled or Failed also yields null.
    return problem;
  }

  /**
   * Shutdown escalates. First a guest shutdown through tools, if the driver enables it. If that
   * does not report success, the agent command is sent. If the agent fails and tools were not
   * tried yet, tools are tried. If tools still have not reported success, vmc.shutdown runs, and
   * this includes the case where the agent command succeeded.
   */
  private void shutdownVm(VmController25 vmc, long timeout)
  throws VmException25 {
    boolean toolsTried = false;
    boolean toolsResult = false;
    boolean agentTried = false;
    boolean agentResult = false;
    boolean shutdown = false;
    try {
      //try with tools if enabled
      try {
        //Guest shutdown using tools must be enabled, and success must be reported
        if (myVcDriver.isGuestOsShutdownUsingTools()) {
          toolsTried = true;
          toolsResult = vmc.shutdownGuest(timeout);
        }
        // if tools was not used or the guest did not stop on it's own
        // try with the agent next
        if (!toolsResult) {
          agentTried = true;
          agentResult = sendShutdownCmd(vmc);
          if(!agentResult && !toolsTried) {
            //agent failed and tools not tried, try guest cmd
            toolsResult = vmc.shutdownGuest(timeout);
          }
          if (!toolsResult) {
            vmc.shutdown(timeout, false);
            
          }
        }
      } catch (InterruptedException e) {
        // An interrupt becomes a VmException25, so callers handle only that type.
        log.debug("shutdownVm was interrupted, throwing a VmException");
        throw new VmException25( "Operation was interrupted" );
      }
      // Reached only without an exception, so the finally log shows whether the sequence
      // completed.
      shutdown=true;
    } finally {
    	if(log.isDebugEnabled()) {
    		log.debug("shutdownVm result: "
                    + "tools(tried=" + toolsTried + ",result=" + toolsResult + "), "
                    + "agent(tried=" + agentTried + ",result=" + agentResult + "), "
                    + "shutdown=" + shutdown);
    	}
    }
  }

  private void shutdownVm(VmController25 vmc)
    throws VmException25 {
    // Uses the driver's configured tools timeout for the guest shutdown.
    shutdownVm(vmc,myVcDriver.getGuestOsShutdownToolsTimeout());
  }

  /**
   * Shuts down the VM after the server agreed to disable it.
   */
  private void stopVm()
  {
    log.debug( "Pool " + poolInfo.getName() + "::Stopping VM " + vmPath);
    // A refused disable ends the operation without touching the VM.
    if (!requestDisable()) {
      log.error( "Pool " + myVcDriver.vcDn + "::Unable to stop " + vmPath + " as server refused.");
      finishOperation();
      return;
    }
    try {
      VmController25 vm = new VmController25( moid, vmPath, myVcDriver.serviceConnection25);
      shutdownVm(vm);
      // Marked powered off before the SDD is emptied; the false argument differs from the refresh
      // path, which passes true.
      vmInfo.setPoweredOn(false);
      vmInfo.tryEmptyDisposableDisk(false);
      log.debug( "Pool " + poolInfo.getName() + "::Stopped VM " + vmPath + " successfully");
    } catch (VmDisposableDiskReconfigException25 e) {
      try {
    	  	//If disposable disk cleanup fails set VM to be in error state
    	  	log.error("Disposable disk cleanup has left the vm in error state: " + vmPath + ": " + e.getMessage());
    	  	vmInfo.publishStateChange(VmInformation.VmState.ERROR, e.getMessage());
      } catch (Exception ex){
    	  //Do not throw exception for a failure to set error on the Vm as this is a last ditch effort
    	  log.error("Unable to set VM to be in error state: " + vmPath + ": " + ex.getMessage());
    	  if (log.isDebugEnabled()) {
    		  log.debug("Unable to set VM to be in error state while stopping: " + vmPath + ": " + ex.getMessage(), ex);
    	  }
      }
      disableVCD(e);
    } catch (VmException25 e) {
      // A cancelled operation's shutdown failure is neither logged as an error nor passed to
      // disableVCD.
      if (!cancelled) {
        log.error( "Pool " + myVcDriver.vcDn + "::Unable to stop VM " + vmPath + " - " + e.getMessage() );
        disableVCD(e);
      }
    }
    // Reached after success and after either caught failure, so the operation is finished on those
    // paths.
    finishOperation();
  }

  /**
   * Writes the machine id and screen DMA settings to the VM.
   */
  private void configureVm() {
    log.debug( "Pool " + poolInfo.getName() + "::Configuring VM " + vmPath);
    try {
      VmController25 vmController = new VmController25( vmInfo.getMoid(), vmInfo.getVmPath(), myVcDriver.serviceConnection25);
      // With screen DMA on and no config string, only DMA is set. With a string, the machine id
      // and DMA are written together, and the configured event is sent only if the stored DMA
      // config was unset or disabled, which marks the change to enabled.
      if (enableScreenDMA) {
        if (configureString == null) {
          vmController.setScreenDMA();
        } else {
          vmController.setMachineIdWithScreenDMA(configureString);

          if (vmInfo.isScreenDMAConfigUnsetOrDisabled()) {
            Event event = events.create(EventType.BROKER_MACHINE_SCREEN_DMA_CONFIGURED);
            event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
            event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
            event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
            events.send(event);
          }
        }
        vmInfo.setScreenDMAConfig(true);
      } else {
        // With DMA off, the machine id is written even when configureString is null.
        vmController.setMachineId(configureString);
      }
      // The current config and the configured flag are recorded only when a config string was
      // written.
      if (configureString != null) {
        vmInfo.setCurrentConfig(configureString);
        vmInfo.setConfigured(true);
      }
    } catch (VmException25 e) {
      log.warn( "Problem configuring VM " + vmInfo.getItemDn() + ": " + e.getMessage());
      
      // If this was specially because of screendma setting.
      if (enableScreenDMA && vmInfo.isScreenDMAConfigUnsetOrEnabled()) {
        Event event = events.create(EventType.BROKER_MACHINE_SCREEN_DMA_CONFIG_FAILED);
        event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
        event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
        event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
        events.send(event);
        
        vmInfo.setScreenDMAConfig(false);
      }
    }
    finally {
      // Finishes the operation whether configuration succeeded or threw.
      finishOperation();
    }
  }

  /**
   * Sets parameters in a virtual desktop's extra configuration.
   * 
   * @param extraConfig  the derived parameters to configure
   */
  protected void configureExtraConfig(ExtraConfigChanges extraConfig) {
    log.debug( "Pool " + poolInfo.getName() + "::Configuring ExtraConfig on VM " + vmPath);
    try {
      VmController25 vmController =
              new VmController25(moid, vmPath, myVcDriver.getServiceConnection());
      // Labels are worked out first, because the write is skipped only when there are neither
      // config changes nor new labels.
      Map<String,String> assignedNetworkLabels = getNetworkLabelAssignments( vmController );
      if ((extraConfig == null || !extraConfig.hasChanges())
           && (assignedNetworkLabels == null
               || assignedNetworkLabels.size() == 0)) {
        if(log.isTraceEnabled()) {
          log.trace("No ExtraConfig changes detected");
        }
        return;
      }                  
      // The changes map may be null when only network labels are being written.
      vmController.setExtraConfig(extraConfig != null ? extraConfig.changes : null, assignedNetworkLabels);
      log.info( "Pool " + poolInfo.getName() + "::Configured VM " + vmPath + " with extraConfig successfully");
      
      // Events are sent only after the write succeeded, one for each kind of change that was
      // included.
      if (extraConfig != null && extraConfig.includesSvgaChanges) {
        Event event = events.create(EventType.BROKER_MACHINE_CONFIGURED_VIDEO_SETTINGS);
        event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
        event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
        event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
        events.send(event);
      }
      
      if (extraConfig != null && extraConfig.includesPageShareChanges) {
        Event event = events.create(EventType.BROKER_MACHINE_CONFIGURED_PAGE_SHARING_SETTINGS);
        event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
        event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
        event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
        events.send(event);
      }
    }
    catch( VmException25 e )
    {
      log.warn( "Problem configuring ExtraConfig on VM " + vmInfo.getItemDn() + ": " + e.getMessage() );
    }
  }

  /**
   * Gets new network labels to assign to the NICs of this VM.
   * Labels are only assigned when the pool's assigner is enabled
   * and the VM has no network labels yet.
   *
   * @return Map( nicName -&gt; networkLabel ), or null if nothing is assigned
   */
  protected Map<String, String> getNetworkLabelAssignments( VmController25 controller ) {
    Map<String, String> assignedLabels = null;

    NetworkLabelAssigner netLabelAssigner = poolInfo.getNetworkLabelAssigner();
    // Labels are assigned only when the pool's assigner is enabled and the VM has no label map; an
    // empty map counts as already labelled, and the result stays null.
    if (netLabelAssigner.isEnabled()) {
      Map<String,String> curLabels = vmInfo.getNetworkLabelsByNic();
      if (curLabels == null) {
        // no labels assigned yet, assign them
        List<String> nicNames = controller.getNicNames();
        assignedLabels = netLabelAssigner.assignNewNetworkLabels( poolInfo, vmInfo, nicNames );
      }
    }

    return assignedLabels;
  }
  
  /**
   * Sends the specified message with the specified params to the VM represented by this
   * PendingOperation.
   * 
   * @param command  name of the command to send
   * @param msgMap  name-value pairs
   * @param timeout  timeout
   * @param logMap  if true, the params are included in the debug log
   * @return the reply for the VM's server, or null if there is none
   */
  protected Object sendMessageToVm( String command, HashMap<?,?> msgMap, int timeout, boolean logMap ) {
    if (vmInfo == null) {
      throw new UnsupportedOperationException( "sendMessageToVm is only supported with a vmInfo" );
    }
    
    if (log.isDebugEnabled()) {
      StringBuilder sb = new StringBuilder();
      
      sb.append( "sendMessageToVm for " );
      sb.append( vmInfo.getNormalizedItemDn() );
      sb.append( ": " ).append( command );
      // msgMap must not be null when logMap is true and debug logging is on, because its size is
      // read here.
      if (logMap && msgMap.size() > 0) {
        sb.append( ", params=" ).append( msgMap );
      }
      
      log.debug( sb );
    }
    
    String serverDn = vmInfo.getNormalizedItemDn();
    String serverPoolDn = vmInfo.getServerPoolDn();
    // The pool's DN is used when the VM record has no server pool DN of its own.
    if (serverPoolDn == null && poolInfo != null) {
      serverPoolDn = poolInfo.getNormalizedItemDn();
    }
    SDMessageManager sd = new SDMessageManager(serverDn, timeout, serverPoolDn);
    
    HashMap<?,?> answerMap = sd.sendMessage( command, msgMap );
    // The reply map is keyed by server DN; only this VM's entry is returned, or null when there is
    // no reply.
    return answerMap != null ? answerMap.get( serverDn ) : null;
  }
}
