/*
 * Polls one VirtualCenter and keeps this broker's view of its VMs in step with it. run() sets up
 * the connections, waits until its dependencies are ready and starts helper threads. It then loops
 * until cancelled. Each pass builds a map from MOID to VcVmQuery, drops or re-resolves MOIDs the
 * VC cache no longer lists, and fills each query from the cached VM. It then walks the VMs of each
 * pool assigned to this driver to sync power state and start reconfiguration, extraConfig and CBRC
 * work under a cap on power operations. The cancelled flag is the shared stop signal, checked
 * between steps, and the finally block of run() tears everything down.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.pendingoperations.ConfigureExtraConfigPO;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vlsivc.vsansupport.PBMClient;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.lang.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification
{
   static Logger log = Logger.getLogger(VirtualCenterDriver.class);

   /**
    * Gets the VC id as an instance attribute at the start of run(), so events logged through it
    * carry that VC.
    */
   private final EventLogger events = new EventLogger();

   /** Name of our VirtualCenter taken from its DN */
   private String vcGuid = null;

   /**
    * Number of milliseconds between polls.
    */
   public long vcPollDelay = 60001;                  // update every minute
   /**
    * Used only by getRandomizedVcResubmitDelay(); with 20001 the delay lands between 10000 and
    * 20000 ms.
    */
   public long vcResubmitDelay = 20001;             // 20 seconds base pending ops resubmition delay
   
   /**
    * Stop flag checked after each long step of run() and inside both VM loops; the finally block
    * of run() sets it to true whatever way the thread ends.
    */
   private boolean cancelled;
   /**
    * Shared context manager; run() borrows a context from it in its finally block to check the VC
    * entry, then calls release() on it.
    */
   private final LdapContextManager ldap = LdapContextManager.getInstance();
   /**
    * Starts true and is cleared only once initializeVCConnections() has returned without the
    * driver being cancelled.
    */
   private boolean temporarilyDisabled = true;
   /**
    * Key passed to ServiceConnection25.exitInstance and PBMClient.exitInstance on shutdown, and
    * the source of the VC id attribute on events.
    */
   protected String vcDn;
   /**
    * These three credentials are passed to serviceConnection25.updateDetails on every pass, and to
    * pbmClient when that call reports a change.
    */
   private String vcUsername;
   private String vcPassword;
   private String vcUrl;
   /**
    * Released through exitInstance(vcDn) and set to null in the finally block of run();
    * supportsCBRC() on it decides whether CBRC digest checks run at all.
    */
   protected ServiceConnection25 serviceConnection25;
   /**
    * May be null; run() checks for null before forcing a details update and before releasing it.
    */
   protected PBMClient pbmClient;
   /**
    * Cap on outstanding power operations per pass; zero or a negative value turns the cap off.
    * With 50, once 50 are counted, the remaining VMs are skipped for reconfiguration and counted
    * as not attempted.
    */
   protected int vmPowerLimit = 50;
   /**
    * Walked by VM path on each pass to count queued power operations and to tell operations about
    * suspended VMs.
    */
   protected PendingOperationSet pendingOperationSet;   
   /**
    * When set, this driver is removed from it in the finally block of run(), and the reference is
    * cleared.
    */
   private PoolManager thePoolManager;
   /**
    * Starts at 0, so the first pass always queries datastores, since more than five minutes have
    * passed since the epoch.
    */
   private long lastDatastoreCheckTS = 0;
   /**
    * Recomputed on every pass. Only while it is true does the pass reconfigure VMs, update
    * extraConfig, check CBRC digests or start space reclamation.
    */
   private boolean onManagingNode;
   /**
    * Volatile because it is read in the finally block of run(); when true, shutdownNgvcNow() is
    * called there.
    */
   private volatile boolean isNgvcInitializedForVC = false;

   /**
    * Removes the VMs that VC no longer knows about from vcState, re-resolving
    * them where possible.
    * 
    * @param vcState (VC MOID -> QUERY_DATA)
    */
   private void determineMissingMoids(Map<String, VcVmQuery> vcState) 
      throws NotInCacheException, Exception
   {
      // An empty map skips both the cache lookup and the all-VMs-gone error log.
      if (vcState.size() > 0) {
         // This is the fast check. Can the VC cache provide all the valid MOIDs
         // we know about. Since things don't typically appear and disappear that
         // quickly this fast check will suffice.
         List<String> knownVcVms = CachedVirtualMachine.getMoids(vcGuid);

         // Now, for each VM in the vcState cache let's see if it still exists. If it
         // does not then we try and re-resolve it. If the re-resolution works then the
         // new information (including the potentially new MOID) is put into vcState.
         List<String> missingMoids = new LinkedList<String>();
         // Missing MOIDs are collected first and removed in a second loop, because changing
         // vcState while iterating its values() would throw ConcurrentModificationException.
         // Queries with a blank MOID are never counted as missing.
         for (VcVmQuery vcVmQuery : vcState.values()) {
            if (StringUtils.isNotBlank(vcVmQuery.moid)
               && !knownVcVms.contains(vcVmQuery.moid)) {
               missingMoids.add(vcVmQuery.moid);
               if (log.isDebugEnabled())
                  log.debug("VC reports that VM no longer exists: " + vcVmQuery.moid);
            }
         }
         // vcState is keyed by MOID, so remove(missingMoid) hands back the query for that VM.
         for (String missingMoid : missingMoids) {
            VcVmQuery vcVmQuery = vcState.remove(missingMoid);
            VmInformation missingVm = vcVmQuery.vmInfo;
            // VMs already marked as deleting are not re-resolved. If reresolveVm succeeds, the VM
            // is re-added under its updated MOID: for example, vm-12 missing and re-resolved as
            // vm-40 comes back keyed by vm-40.
            if (!missingVm.isDeleting() && reresolveVm(missingVm)) {
               String missingVmMoid = missingVm.getMoid(); // updated Moid
               vcState.put(missingVmMoid, new VcVmQuery(missingVm, missingVmMoid));
            } else {
               log.debug("Removing VM " + vcVmQuery.vmPath + " from VC query");
            }
         }
         // Logged only when every entry was dropped, for example when all three queried MOIDs are
         // gone and none re-resolve.
         if (vcState.size() == 0) {
            log.error("VC is reporting that all VMs no longer exist.");
         }
      }
   }

   /**
    * Copies the VC cache's view of each VM into its VcVmQuery. Each field is overwritten only when
    * the cache has a non-null value, so earlier values stay otherwise. A MOID the cache no longer
    * knows is skipped, and its entry stays in vcState unchanged.
    */
   private void populateVmVcState(Map<String, VcVmQuery> vcState) throws Exception
   {
      // POPULATE VC STATE
      for (Map.Entry<String, VcVmQuery> entry : vcState.entrySet()) {
         String moid = entry.getKey();
         VcVmQuery vcVmQuery = entry.getValue();
         CachedVirtualMachine vm;
         try {
            vm = CachedVirtualMachine.get(vcGuid, moid);
         } catch (NotInCacheException e) {
            if (log.isDebugEnabled()) {
               log.debug("VC reports that VM no longer exists: " + moid);
            }
            continue;
         }

         // Machine ID
         String val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED);
         if (val != null) {
            vcVmQuery.machineIdFiltered = val;
         }

         // Set lastUpdated from VC
         vcVmQuery.lastUpdated = vm.getTOLastUpdateTime();

         // Check GuestInfo
         val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_ERRORCODE);
         // Error text and active broker are read only when an agent error code exists; without a
         // code, none of the three agent values is recorded.
         if (val != null) {
            StringBuilder guestInfoLogText = new StringBuilder();
            boolean agentErrorCodeIsZero = false;
            // The log fragment is built only when debug is enabled, so in other modes
            // guestInfoLogText stays empty.
            if (log.isDebugEnabled())
            {
               guestInfoLogText.append(" ,GuestInfo Agent [Error Code:"); 
               guestInfoLogText.append(val);
            }

            // Only the exact string "0" takes the quieter logging path below.
            if ("0".equals(val))
            {
               agentErrorCodeIsZero = true;
            }
            vcVmQuery.addAgentStatusValue(VmInformation.AgentAttribute.ERROR_CODE, val);
            
            val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_ERRORTEXT);
            if (val != null) {
               if (log.isDebugEnabled()) {
                  guestInfoLogText.append(", Error Text:");
                  guestInfoLogText.append(val);
               }
               vcVmQuery.addAgentStatusValue(VmInformation.AgentAttribute.ERROR_TEXT, val);
            }
            
            val = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.GUESTINFO_VDMAGENT_ACTIVEBROKER);
            if (val != null) {
               if (log.isDebugEnabled()) {
                  guestInfoLogText.append(", Active Broker:");
                  guestInfoLogText.append(val);
                  guestInfoLogText.append("]");
               }
               vcVmQuery.addAgentStatusValue(VmInformation.AgentAttribute.ACTIVE_BROKER, val);
            }
              
            // Log the agent error code as a trace log for error code 0, debug log otherwise
            if (!agentErrorCodeIsZero || log.isTraceEnabled()) {
               StringBuilder logText = new StringBuilder();
               logText.append("VM Name:" + vcVmQuery.vmInfo.getName());
               logText.append(", VM IP:" + vcVmQuery.vmInfo.getIpHostNumber());
               logText.append(guestInfoLogText);
               if (agentErrorCodeIsZero) {
                  if (log.isTraceEnabled())
                     log.trace(logText.toString());
               } else if (log.isDebugEnabled()) {
                  log.debug(logText.toString());
               }
            }
         }

         val = vm.getRuntimePowerStateString();
         if (val != null) {
            vcVmQuery.powerState = val;
         }
         Long bootTime = vm.getRuntimeBootTime();
         if (bootTime != null) {
            vcVmQuery.lastBootTime = bootTime;
         }
         CachedVirtualMachine.Status oStatus = vm.getOverallStatus();
         if (oStatus != null) {
            vcVmQuery.overallStatus = oStatus;
         }
         String path = vm.getFullVcPath();
         // With no path, the move check below cannot be made, so the entry keeps its old path.
         if (path == null) {
            log.warn("Cannot determine VM path for: " + vcVmQuery.vmInfo.getItemDn());
            continue;
         }
         // A changed path is stored and also published through publishVmPathChange, so vmInfo
         // records the move too.
         if (!path.equals(vcVmQuery.vmPath)) {
            log.info("VM has moved from: " + vcVmQuery.vmPath + " to: " + path);
            vcVmQuery.vmPath = path;
            vcVmQuery.vmInfo.publishVmPathChange(path);
         }
      }
   }

   @Override
   public void run()
   {  
      // Used only to time how long the connections took to initialize, in a debug log.
      long startTime = System.currentTimeMillis();
      log.debug("VirtualCenterDriver starting for " + vcDn);
      events.addInstanceAttribute(EventAttribute.PROP_VC_ID, Util.nameFromDn(vcDn));
      // Helper thread handles are kept outside the try so the finally block can interrupt them.
      Thread missingVMsScanner = null;
      Thread requiredOpsResubmissionThread = null;
      Thread cbrcValidateVmsThread = null;
      
      try
      {
         // If this throws, control goes straight to the outer catch and then to the finally
         // teardown.
         initializeVCConnections();

         if (cancelled) {
            return;
         }
         
         // Connections are up, so the driver is no longer temporarily disabled.
         temporarilyDisabled = false;

         // This may do 2 things.
         // 1. On new VC adds, it should start cloning for the first time
         // 2. On failover, new manager should start cloning
         if (DesktopTracker.getInstance().isManagingThisDriver(this)) {
            // Starts NGVC only on the node that manages this driver; later passes re-check this
            // each time.
            initializeNgvcIfNeeded();
         }
         
         // Pending operations are requested before the dependency wait below.
         requestPendingOperations();
         // Retries every 2 seconds, rereading LDAP each time, until dependencies are ready; an
         // interrupt is swallowed here, so only cancelled ends the wait early.
         while (!cancelled && !dependenciesInitialized()) {
            try {
               Thread.sleep(2 * 1000L);  // retry in 2 seconds
            } catch (InterruptedException e1) {
            }
            readLdapParametersAndEntries();
         }

         // Called once the dependencies of this driver are initialized
         rePropagateForThisVC();
         // Runs once before the helper threads start; cancellation is checked right after it.
         validateVMs();
         
         if (cancelled) {
            return;
         }

         missingVMsScanner = startMissingVMScanner();

               
         // Captured so the anonymous Thread below can pass this driver, since this inside it
         // refers to the thread.
         final VirtualCenterDriver vcd = this;
         // Named after the VC guid so the resubmission thread can be told apart per VC.
         requiredOpsResubmissionThread = new Thread("RequiredOps-" + vcGuid) {
            @Override
            public void run() {
               runResubmitLoop(vcd);
            }
         };
         requiredOpsResubmissionThread.start();

       
         // Start the CBRC VM validation thread
         cbrcValidateVmsThread = cbrcStartValidateVms();

         // Main poll loop. Each pass has its own catch blocks, so a failing pass is logged and the
         // loop sleeps and tries again instead of ending the driver.
         while (!cancelled) {
            try
            {
               // Reread on every pass so credential or URL changes reach the update below.
               readLdapParametersAndEntries();
               if (cancelled) {
                  return;
               }
               
               // updateDetails checks the validity of the serviceConnection25 and reports whether
               // the details had to be updated.
               boolean updateNeeded = serviceConnection25.updateDetails(vcUsername, vcPassword, vcUrl);
               // pbmClient is forced to refresh only when the service connection actually had to
               // update its details.
               if (pbmClient != null && updateNeeded) {
                  pbmClient.forceUpdateDetails(vcUsername, vcPassword, vcUrl);
               }
                              
               // Printed on every pass until setInitialized(true) runs at the end of the first
               // complete pass.
               if (log.isDebugEnabled() && !isInitialized()) {
                  log.debug("VirtualCenterDriver connections initialised for " + vcDn + " in " +
                     (System.currentTimeMillis() - startTime) + "ms");
               }

               // Get the VC state (VM, powerstate, guestinfo etc.)
               Map<String, VcVmQuery> vcState = new HashMap<String, VcVmQuery>();
               // Filled together with vcState by fetchVmsAndDatastores and used only for the
               // periodic datastore query.
               Set<String> datastores = new HashSet<String>();
               fetchVmsAndDatastores(vcState, datastores);
               if (cancelled) {
                  return;
               }
               
               // Must run before populateVmVcState so that re-resolved VMs are looked up in the
               // cache under their new MOID.
               determineMissingMoids(vcState);
               if (cancelled) {
                  return;
               }
               
               populateVmVcState(vcState);

               // (re)query the datastore info every 5min
               if (System.currentTimeMillis() - lastDatastoreCheckTS > 5 * 60 * 1000L) {
                  // Query datastores returned from vcState
                  if (datastores != null && !datastores.isEmpty()) {
                     queryDatastores(datastores);
                  }
                  // The timestamp is updated even when no datastores were found. With poll sleeps
                  // of 30 to 60 seconds, the query runs roughly every fifth to tenth pass.
                  lastDatastoreCheckTS = System.currentTimeMillis();
               }

               if (cancelled) {
                  return;
               } 
               
               // Reached only after a pass has fetched and populated VC state, so a driver
               // disabled by a VmException25 is enabled again here.
               Enable();                     

               //
               // Reconfigure VMs that need it.
               //
               // Count how many operations are outstanding that use power ops
               int outstandingPowerOps = 0;
               // Power operations already queued count against vmPowerLimit before any new work is
               // started in this pass.
               int reconfigsNotAttempted = 0;
               int reconfigsChecked = 0;
               
               // The entry set comes back untyped, so each entry is cast to Map.Entry of path to
               // PendingOperation.
               for (Object pendingOperationEntryObject: pendingOperationSet.entrySetByVmPath())
               {
                  @SuppressWarnings("unchecked")
                  Map.Entry<String, PendingOperation> pendingOperationEntry = ((Map.Entry<String, PendingOperation>)pendingOperationEntryObject);
                  // Skips operations with no VM, or whose VM is still being created, or whose MOID
                  // is missing from this pass's VC state.
                  if (pendingOperationEntry.getValue().vmInfo != null &&
                     !pendingOperationEntry.getValue().vmInfo.isBeingCreated()) {
                     VcVmQuery queryItem = vcState.get(pendingOperationEntry.getValue().vmInfo.getMoid()); 
                     if (queryItem == null)
                        continue;

                     // Tell the pending operation about suspended VMs
                     if ("suspended".equalsIgnoreCase(queryItem.powerState))
                     {
                        // Told about a suspended VM on every pass in which VC still reports it as
                        // suspended.
                        pendingOperationEntry.getValue().OnFoundSuspended();
                     }
                     // Only operations of a power type count toward the limit.
                     if (PendingOperationSet.isPowerOperation(pendingOperationEntry.getValue().operationType))
                     {
                        outstandingPowerOps++;
                     }
                  }
               }
               if (cancelled) {
                  return;
               }
               
               // The broker key and its configuration hash are computed once per pass and handed
               // to each reconfigureVm call.
               MessageSecurityHandler msHandler = JMSMessageSecurity.getHandler();
               String brokerPublicKey = msHandler.getBrokerPublicKeyString();
               String brokerPublicKeyHash = JMSMessageSecurity.stringToConfigurationHash(brokerPublicKey);

               // Only the managing node changes the state of VMs.
               onManagingNode = DesktopTracker.getInstance().isManagingThisDriver(this);
               // A node that stops managing this driver schedules NGVC shutdown instead of
               // starting it.
               if (onManagingNode) {
                  initializeNgvcIfNeeded();
               } else {
                  scheduleNgvcShutdownIfNeeded();
               }
               // Now walk the VMs in the Pool.
               for (PoolInformation poolInfo : DesktopTracker.getInstance().getPoolsForDriver(this))
               {
                  Set<VmInformation> vmSet = null;
      
                  // The read lock is held only while fetching the VM set; if locking fails, the
                  // pool is logged as fatal and skipped for this pass.
                  if (poolInfo.lockForRead())
                  {
                     try
                     {
                        vmSet = poolInfo.getVms();
                     }
                     finally
                     {
                        poolInfo.releaseReadLock();
                     }
                  }
                  else
                  {
                     log.fatal("Unable to lock pool " + poolInfo.getItemDn() + " whilst fetching VM list");
                     continue;
                  }
   
                  if (vmSet == null)
                  {
                     if (log.isDebugEnabled())
                     {
                        log.debug("Did not obtain set of Vms for " + poolInfo.getName());
                     }
                     continue;
                  }
   
                  // Blackout is read once per pool and applies to all its VMs in this pass.
                  boolean cbrcPoolBlackout = poolInfo.isCurrentlyBlackedOut();
                  
                  for (VmInformation vmInfo: vmSet)
                  {
                     // VMs whose MOID is not in this pass's VC state are skipped entirely.
                     VcVmQuery queryItem = vcState.get(vmInfo.getMoid()); 
                     if (queryItem == null)
                        continue;
                     
                     // Update the agent status values
                     vmInfo.agentStatusValues = queryItem.agentStatusValues;

                     // If the VC state is more recent then use that
                     String powerState = queryItem.powerState;
                     // Only for live VMs whose last agent message is older than VC's update. For
                     // example, with an agent message at 1000 and a VC update at 2000 showing
                     // poweredOff, the VM is marked offline.
                     if (!vmInfo.isInTransition() && vmInfo.isAlive() && 
                           vmInfo.getLastAgentMessageStatus() < queryItem.lastUpdated) {
                        // Mark as offline if the VM was powered off or suspended since the last agent update
                        if ("poweredoff".equalsIgnoreCase(powerState) ||
                            "suspended".equalsIgnoreCase(powerState)) {
                           if (log.isDebugEnabled()) {
                              log.debug("VM " + vmInfo.getName() + " is in power state " + 
                                    powerState + " since the last agent update. Marking as OFFLINE.");
                           }
                           vmInfo.markAgentOffline();
                        }
                     }
                     // VC power state sets the flags only for VMs that are not alive, not being
                     // cloned and not in transition; live VMs keep their agent-reported state.
                     if (!vmInfo.isBeingCloned() && !vmInfo.isInTransition() && !vmInfo.isAlive()) {
                        // If this is null then just skip this VM, it's not in VC yet.
                        if (queryItem.moid == null) {
                           // A null MOID means the VM is not in VC yet, so the rest of its
                           // handling is skipped.
                           continue;
                        }
                        if ("poweredon".equalsIgnoreCase(powerState)) 
                        {
                           vmInfo.setPoweredOn(true);
                           vmInfo.setSuspended(false);
                           // A held customization is released once VC reports the VM as powered
                           // on.
                           if (vmInfo.isCustomizing() && vmInfo.isHoldCustomization()) {
                              vmInfo.setHoldCustomization(false);
                           }
                        }
                        else if ("suspended".equalsIgnoreCase(powerState))
                        {
                           vmInfo.setPoweredOn(false);
                           vmInfo.setSuspended(true);
                        }
                        else if ("poweredoff".equalsIgnoreCase(powerState))  
                        {
                           vmInfo.setPoweredOn(false);
                           vmInfo.setSuspended(false);

                           // A VM powered off after a logout is ready again
                           VM.VmState vmState = vmInfo.getVmState();
                           // A VM powered off from LOGOUT goes back to READY; a failure to publish
                           // is ignored and retried on the next pass while the VM stays in LOGOUT.
                           if (vmState == VM.VmState.LOGOUT) {
                              try {
                                 vmInfo.publishStateChange(VmInformation.VmState.READY);
                              } catch (Exception e) {
                              }
                           }
                        } else if (StringUtils.isBlank(powerState)) {
                           // A blank power state only logs a warning and leaves the flags as they
                           // are.
                           log.warn("Empty power state for VM: " + vmInfo.getVmPath() +
                                ", MOID: " + vmInfo.getMoid());
                        }
                     }
   
                     // reconfigureVm() can fail, but that's okay; it is tried again on every poll.
                     if (onManagingNode && !vmInfo.isBeingCreated() && powerState != null) {
                        // Example: with a limit of 50 and 50 outstanding, this VM is counted as
                        // not attempted. With a limit of 0, the cap never applies.
                        if (vmPowerLimit > 0 && outstandingPowerOps >= vmPowerLimit)
                        {
                           reconfigsNotAttempted++;
                        }
                        else
                        {
                           // A true result counts as one more outstanding power operation for the
                           // rest of the pass.
                           if (reconfigureVm(vmInfo, queryItem.machineIdFiltered, brokerPublicKey, brokerPublicKeyHash))
                           {
                              outstandingPowerOps++;
                           }
                           reconfigsChecked++;
                        }
                        // VMs of NGVC provisioned pools are not updated here
                        if(!poolInfo.getPoolType().isNgvcProvisioned()) {
                           //
                           // Now perform any update to extraConfig properties.
                           // This step is independent of VM reconfiguration. We simply wait
                           // for the VM to be powered off and come back later.
                           //
                           // The current implementation is the most basic as it loops over every
                           // VM in every pool.
                           //
                           if ("poweredoff".equalsIgnoreCase(powerState) && (vmPowerLimit <= 0 || outstandingPowerOps < vmPowerLimit)) {
                              // check whether extraConfig options need updating
                              PendingOperation.ExtraConfigChanges extraConfig = getUpdatedExtraConfig(vmInfo);
                              // Starting an extraConfig update also counts as a power operation
                              // against the limit.
                              if (extraConfig.hasChanges()) {
                                 if (log.isDebugEnabled()) {
                                    log.debug("getUpdatedExtraConfig detected updated extraConfig for " + vmInfo.getNormalizedItemDn() + ", updating " + vmInfo.getName());
                                 }
                                 ConfigureExtraConfigPO.start(this, vmInfo.getPoolInformation(), vmInfo, extraConfig, false);
                                 outstandingPowerOps++;
                              }
                           }
                           // Check the CBRC digests; during a pool blackout only check whether they are out of date
                           if (serviceConnection25.supportsCBRC())
                           {
                              // During a blackout, digests are only checked for being out of date;
                              // otherwise the full check runs with the VC query data.
                              if (cbrcPoolBlackout) {
                                 cbrcAreDigestsOutOfDate(vmInfo, poolInfo);
                              } else {
                                 checkCbrcDigests(vmInfo, poolInfo, queryItem);
                              }
                           }
                        }
                     }
                     // For Sparse disks, identify if Space reclamation should be invoked
                     if (onManagingNode && "poweredon".equalsIgnoreCase(powerState)) 
                     {
                        // Runs for every powered-on VM on the managing node, including VMs of
                        // NGVC-provisioned pools.
                        checkAndStartSeSparseSpaceReclamation(vmInfo, poolInfo);
                     }
                     SVIConstants.SviOperation operation = null;
                     try {
                        // If this fails, the customization handling below is skipped for the VM
                        // and the loop moves on.
                        operation = vmInfo.getSviPendingOperation();
                     } catch (Exception e) {
                        String msg = "Unable to retrieve SviPendingOperation for VM " + vmInfo.getName() + ": " + e.getMessage();
                        log.error(msg);
                        log.debug(msg, e);
                        continue; // Go to next VM (if any) but don't stop the loop
                     }
                     
                     // Don't check customization timeouts while a checkpoint is being made
                     if (vmInfo.isCustomizing())
                     {                        
                        // A newer boot time restarts the customization timer. For example, a VC
                        // boot time of 5000 against a stored 4000 stores 5000 and resets the
                        // timestamp to now.
                        if (queryItem.lastBootTime > vmInfo.getLastBootTime()) {
                           vmInfo.setLastBootTime(queryItem.lastBootTime);
                           long currentTime = System.currentTimeMillis();
                           if (log.isTraceEnabled() && (vmInfo.getPoweredOnForCustomizationTS() > 0)) {
                              log.trace("Updating poweredOnForCustomizationTS for VM " + vmInfo.getName() + 
                                       ". Difference is " + (currentTime - vmInfo.getPoweredOnForCustomizationTS()) + " mSecs");
                           }
                           vmInfo.setPoweredOnForCustomizationTS(currentTime);
                        }                        

                        // Timeouts are checked only for powered-on VMs that are not making a
                        // checkpoint.
                        if (("poweredon".equalsIgnoreCase(powerState)) && 
                            (operation != SVIConstants.SviOperation.mkChkPoint)) {
                           markCustomizationTimeouts(poolInfo, vmInfo, queryItem);
                        }
                     }
                     
                     // Breaks out of the VM loop; the check after the pool loop leaves that loop,
                     // and run() returns below.
                     if (cancelled) {
                        break;
                     }
                  }
                  if (cancelled) {
                     break;
                  }
               }
               // The summary is logged only when at least one VM was checked or skipped.
               if (log.isDebugEnabled() && (reconfigsNotAttempted > 0 || reconfigsChecked > 0)) {
                  StringBuilder sb = new StringBuilder();
                  sb.append("VMs checked for reconfiguration: ");
                  sb.append(reconfigsChecked);
                  sb.append("; not checked for reconfiguration: ");
                  sb.append(reconfigsNotAttempted);
                  if (reconfigsNotAttempted > 0) {
                     sb.append(" as outstanding power ops (");
                     sb.append(outstandingPowerOps);
                     sb.append(") >= limit (");
                     sb.append(vmPowerLimit).append(")");
                  }
                  log.debug(sb);
               }
               if (cancelled) {
                  return;
               }
               // Always do this; multiple calls are okay.
               rePropagateForThisVC();
               // Marks the driver initialized only after a pass has completed without an
               // exception.
               setInitialized(true);
            }
            catch (VmException25 vme) 
            {
               log.error("VirtualCenterDriver for " + vcUrl + " encountered an error", vme);
               // The driver is disabled, but the loop keeps going; a later pass that reaches
               // Enable() turns it back on.
               Disable("Exception in run loop");
            }
            catch (Exception npe) 
            {
               // Any other failure is only logged, and the loop sleeps and tries again.
               log.error("Exception in VirtualCenterDriver loop: " + npe, npe);
            }

            // A random delay spreads the polls of many drivers apart.
            long randomPollDelay = getRandomizedVcPollDelay();

            try {
               Thread.sleep(randomPollDelay);
            } catch (InterruptedException e1){
               // An interrupt without cancellation just cuts the sleep short, and the next pass
               // starts at once.
               log.debug("Interrupted " + e1, e1);
               if (cancelled) {
                  return;
               }
            }
         }
      } catch (Exception e) {
         // An exception here comes from setup outside the poll loop and ends the driver through
         // the finally block.
         log.error("Exception in VirtualCenterDriver thread: " + e, e);
      } catch (java.lang.Error error) {
         log.error("Error in VirtualCenterDriver thread: " + error, error);
         // Errors are logged and rethrown; the finally block still runs first.
         throw error;
      } catch (Throwable t) {
         log.error("Throwable in VirtualCenterDriver thread: " + t, t);
      } finally {
         log.debug("VirtualCenterDriver stopping: cancelled=" + cancelled);
         // Set before the teardown so any code still checking the flag sees the driver as stopped.
         cancelled = true;
         if (missingVMsScanner != null) {
            try {
               missingVMsScanner.interrupt();
            } catch (Exception ignored) {
            }
         }
         if (requiredOpsResubmissionThread != null) {
            try {
               requiredOpsResubmissionThread.interrupt();
            } catch (Exception ignored) {
            }
         }
         if (cbrcValidateVmsThread != null) {
            try {
               cbrcValidateVmsThread.interrupt();
            } catch (Exception ignored) {
            }
         }
         if (serviceConnection25 != null) {
            // Connections are released by their vcDn key and the fields cleared so they are not
            // used again.
            ServiceConnection25.exitInstance(vcDn);
            serviceConnection25 = null;
         }
         if (pbmClient != null) {
            PBMClient.exitInstance(vcDn);
            pbmClient = null;
         }
         // Always stop cloner when VC dies/deleted
         if (isNgvcInitializedForVC) {
            // NGVC is shut down whenever it was initialized, whether or not this node still
            // manages the driver.
            shutdownNgvcNow();
         }
         // Remove datastoreSelector cache for the driver after the driver stops
         DatastoreSelectorCached25.removeCacheInstance(getName());
         // thePoolManager is null-checked, since it may never have been set.
         if (thePoolManager != null) {
            thePoolManager.removeVirtualCenterDriver(this);
            thePoolManager = null;
         }
         DirContext context = null;
         try {
            // Stop the Federated Manager Task only if the VC entry no longer exists in LDAP
            context = ldap.getLdapContext();
            try {
               // Checks whether the VC entry still exists; any NamingException from the lookup,
               // such as a missing entry, stops the Federated Manager Task.
               String shortDn = "cn=" + vcGuid + ",ou=virtualcenter,ou=properties";
               context.getAttributes(shortDn);
               log.debug("VC " + vcDn + " still exists, will not stop Federated Manager Task.");
            } catch (NamingException e1) {
               FederatedManagerTask.FederatedManagerTaskFactory.stopManagerTask(this);
            }
             
         } catch (Exception e1) {
            log.error(e1.getMessage());
            log.debug(e1.getMessage(), e1);
         } catch (Throwable e1) {
            log.error(e1.getMessage(), e1);
         } finally {
            // The context is closed on every path, including failures inside the check.
            Util.closeContext(context, false);
         }
         if (ldap != null) {
            ldap.release();
         }
         // Runs after all connections and threads above have been released.
         Stop();                // Disable and remove connections etc.
         // Removes this driver as a TomcatWorkItem client as the final teardown step.
         TomcatWorkItem.RemoveClient(this);
         log.debug("VirtualCenterDriver stopped");
      }
   }

   /**
    * get VC polling delay, randomized between 50% and 100% of vcPollDelay
    */
   protected long getRandomizedVcPollDelay()
   {
      // Half the base plus a random share of the other half. With 60001, integer division gives
      // 30000, and the random part is 0 to 30000, so the delay is 30000 to 60000 ms.
      long randomPollDelay = vcPollDelay / 2;
      randomPollDelay +=  (int)(java.lang.Math.random() * ((vcPollDelay * 1.0) / 2));
      return randomPollDelay;
   }
   
   /**
    * get VC resubmit delay, randomized between 50% and 100% of vcResubmitDelay
    */
   protected long getRandomizedVcResubmitDelay()
   {
      // Same scheme as the poll delay. With 20001, it gives 10000 plus 0 to 10000, so 10000 to
      // 20000 ms.
      long randomPollDelay = vcResubmitDelay / 2;
      randomPollDelay +=  (int)(java.lang.Math.random() * ((vcResubmitDelay * 1.0) / 2));
      return randomPollDelay;
   }

}
