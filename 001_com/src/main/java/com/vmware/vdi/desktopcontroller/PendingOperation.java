/*
 * Models one asynchronous operation on a desktop VM (cloning, stopping and the other listed
 * types), run on its own thread and registered in the driver's pending-operation set under a
 * lockId, so a second operation on the same key is skipped or queued. The static factories
 * CloneVm, CloneVmWithUDD and StopVm check that set for a clash, fill in the public fields, mark
 * the VM record in transition, add the operation to the set and only then call Start. When the
 * work ends, finishOperation updates the VM record, releases the request, removes the entry,
 * untracks pool-changing types and notifies the callback; abortOperation releases, stops and
 * removes instead. getStateXml writes the current fields into a JDOM element.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.CloneNgvcVmPO;
import com.vmware.vdi.vcsupport25.DatastoreSelector25;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.jdom.Element;

/**
 * Start passes this object to a new thread, so run executes there; Stop interrupts that thread.
 */
public class PendingOperation implements Runnable {
   protected static final Logger log = Logger.getLogger(PendingOperation.class);
   private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class); 
   private final EventLogger events = new EventLogger();

   /**
    * Gathers extra configuration key/value changes from several sources into one map and records
    * which kinds actually contributed entries.
    */
   protected static class ExtraConfigChanges {
      // Allocated lazily.
      private Map<String,String> changes = null;
      
      private boolean includesSvgaChanges = false;
      private boolean includesPageShareChanges = false;
      
      /**
       * Returns false and changes nothing for a null or empty map. The first non-empty map is
       * copied into a new HashMap; later ones are merged with putAll, so a repeated key takes the
       * later value: adding {a=1} then {a=2,b=3} leaves {a=2,b=3}.
       */
      private boolean addChanges(Map<String,String> changes) {
         if (changes == null || changes.isEmpty()) {
            return false;
         }
         
         if (this.changes == null) {
            this.changes = new HashMap<String,String>(changes);
         } else {
            this.changes.putAll(changes);
         }
         
         return true;
      }
      
      /**
       * The SVGA flag is set only when addChanges accepted entries, so passing an empty map leaves
       * it false.
       */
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
       * The map is allocated only once a non-empty map has been added, so a non-null map means
       * there is at least one change.
       */
      public boolean hasChanges() {
         return changes != null;
      }
   }

   public static enum CommitReply
   {
      OK, COLLISION, SAMEPATH, LIMIT, MISSING, ILLEGAL
   }
   /**
    * Caches the values() array so toCommitReply does not allocate a new copy on each lookup.
    */
   protected static CommitReply [] commitReplyValues = CommitReply.values();
        
   /**
    * Matches by exact, case-sensitive enum name through a linear scan; "COLLISION" gives
    * COLLISION, while "ok" or a null reply matches nothing and returns null.
    */
   public static CommitReply toCommitReply(String reply) {
      for (CommitReply cr : commitReplyValues) {
         if (cr.toString().equals(reply)) {
            return cr;
         }
      }
      //If there is an error, return null.
      return null;
   }

   public static final int ALLOWED_STRIKES = 3;

   /**
    * Taken from the shared singleton when the operation is constructed.
    */
   public LdapContextManager ldap = LdapContextManager.getInstance();

   public String operationType;

   /**
    * Key under which the operation is registered in the pending-operation set: the clone factories
    * use the VM path, StopVm uses the moid.
    */
   public String lockId;
   /**
    * For StopVm, a required operation that clashes with a pending one, or finds no capacity, is
    * queued through addRequiredOperation instead of being dropped.
    */
   public boolean required = false;
   public String taskInfo = null;
   public int strikes = 0;
   /**
    * Set only by StopVm; both flags are written out by getStateXml.
    */
   private boolean forceReset;
   private boolean skipGracefulShutdown;

   public PendingOpCallback callback = null;

   public static final int POWEROFF_DELAY = 20000;

   public static final String VM_TAG = "OPERATIONTYPE";
   public static final String TEST_PO = "Testing_PendingOps";

   /**
    * finishOperation compares operationType against these strings with equals to decide how to
    * update the VM record and whether to call propagate on the pool.
    */
   public static final String VM_CLONING = "Cloning";
   public static final String VM_CLONING_LC = "CloningLC";
   public static final String VM_CLONING_NGVC = "CloningNGVC";
   /**
    * Derived from the enum's toString, so these values follow the enum constant names.
    */
   public static final String NGVC_INITIAL_PUBLISH = DesktopPool.NgvcOperationType.InitialPublish.toString();
   public static final String NGVC_SCHEDULED_PUSH = DesktopPool.NgvcOperationType.SchedulePushImage.toString();
   public static final String NGVC_RECURRING_SCHEDULED_PUSH = DesktopPool.NgvcOperationType.RecurringSchedulePushImage.toString();
   public static final String NGVC_CANCEL_SCHEDULED_PUSH = DesktopPool.NgvcOperationType.CancelScheduledPushImage.toString();
   public static final String NGVC_INFRASTRUCTURE_CHANGE = DesktopPool.NgvcOperationType.InfrastructureChange.toString();
   public static final String NGVC_FINAL_UNPUBLISH = DesktopPool.NgvcOperationType.NgvcFinalUnpublish.toString();
   public static final String VM_CONFIGURING = "Configuring";
   public static final String VM_CONFIGURE_EXTRA_CONFIG = "ConfiguringExtraConfig";
   public static final String VM_STARTING = "Starting";
   public static final String VM_RESTARTING = "Restarting";
   public static final String VM_REBUILDING = "Rebuilding";
   public static final String VM_RESETTING = "Resetting";
   public static final String VM_RESTART_GRACEFUL = "RestartingGraceful";
   public static final String VM_FASTSUSPENDRESUME = "InvokeFastSuspendResume";
   public static final String VM_SUSPENDING = "Suspending";
   public static final String VM_STOPPING = "Stopping";
   public static final String VM_DELETING = "Deleting";
   public static final String VM_DELETING_LC = "DeletingLC";
   public static final String VM_DELETING_NGVC = "DeletingNGVC";
   public static final String VM_REFITTING_NGVC = "RefittingNGVC";
   public static final String VM_RESYNC_NGVC = "ResyncNGVC";
   public static final String VM_REFITTING = "Refitting";
   public static final String VM_WARNING_THEN_REFITTING = "WarningThenRefitting";
   public static final String VM_CANCELLING_REFIT = "CancellingRefit";
   public static final String VM_CHANGING_STATE = "Changing State";
   public static final String VM_LOGOUT = "Logout";
   public static final String VM_CONFIGURE_DIGESTS = "ConfigureDigests";
   public static final String VM_RECOMPUTE_DIGESTS = "RecomputeDigests";
   public static final String APPLICATION_OPERATION = "ApplicationOperation";
   public static final String VM_RECLAIM_SPACE = "ReclaimSpace";
   /**
    * getStateXml writes transactionState out as plain text.
    */
   public String transactionState;
   public static final String TXN_TAG = "TRANSACTIONSTATE";
   public static final String TXN_PENDING = "Pending";
   public static final String TXN_PREPARE = "Prepare";
   public static final String TXN_COLLISION = "Collision";
   public static final String TXN_VOTEABORT = "VoteAbort";
   public static final String TXN_VOTECOMMIT = "VoteCommit";
   public static final String TXN_ABORT = "Abort";
   public static final String TXN_COMMIT = "Commit";
   public static final String TXN_RELEASE = "Release";
   public static final String TXN_ACK = "Ack";
   public static final String TXN_NACK = "Nack";
   public String owningNodeName;
   public Date initiatedDateTime;
   public String initiatedAt;
   public String vmPath;
   public String moid;
   public String vmName;
   public PoolInformation poolInfo;
   public VmInformation vmInfo;
   public String serverDn;
   public String configureString;
   public boolean enableScreenDMA;

   /**
    * In this class REQUEST_TIMEOUT is read only by getStateXml, which reports it.
    */
   private static final int REQUEST_TIMEOUT = 25000;
   protected VirtualCenterDriver myVcDriver;
   protected IPendingOpsController myOpsController;
   /**
    * Null until Start runs; getStateXml then reports isRunning as false and Stop skips the
    * interrupt.
    */
   private Thread me;
   /**
    * Set to true only by CloneVmWithUDD.
    */
   private boolean cloningWithUDD = false;
   /**
    * Cleared by Start and set by Stop. When true, finishOperation skips the release and set
    * removal, and for non-refit types it deletes the VM record even on success.
    */
   protected boolean cancelled;
   public String selectedDatastore; 
   public DatastoreSelector25 selector;
   public DatastoreSelectorCached25 selectorCached;
   private VmInformation.VmState vmSavedState = null;
   private boolean isRebalanced = false;
   private SVIConstants.SviOperation effectiveSviOperation = null;
   private boolean isAutoRefreshing = false;

   private SVIConstants.SviOperationStatus savedSviStatusForSecondarySviOperation;

   /**
    * Guarded by localPOCountLock; getLocalPOCount reads it under that lock.
    */
   private static int localPOCount = 0;
   private static Object localPOCountLock = new Object();
   private static final int MAX_TRIES = 3;
   protected static final long VM_STARTUP_TIME = 300000L;
   private static final Long SESPARSE_GRAIN_SIZE_KB = new Long(4L);
   private static final String CHECKPOINTED = "Checkpointed";
   
   /**
    * Reads under the same lock the counter is guarded by, so a caller sees the latest value from
    * any thread.
    */
   public static int getLocalPOCount() {
      synchronized(localPOCountLock) {
         return localPOCount;
      }
   }

   /**
    * Emits one child element per field. Null pool info, VM info, selected datastore or selector is
    * written as the text "NULL" instead of a nested element. myOpsController must be non-null,
    * because its id is read unconditionally.
    */
   public Element getStateXml() {
      Element element = new Element("PendingOperation");

      Element operationTypeElement = new Element("operationtype");
      operationTypeElement.setText(this.operationType);
      element.addContent(operationTypeElement);

      Element forceResetElement = new Element("forceReset");
      forceResetElement.setText(Boolean.toString(this.forceReset));
      element.addContent(forceResetElement);

      Element skipGracefulShutdownElement = new Element("skipGracefulShutdown");
      skipGracefulShutdownElement.setText(Boolean.toString(this.skipGracefulShutdown));
      element.addContent(skipGracefulShutdownElement);

      Element configureStringElement = new Element("configureString");
      configureStringElement.setText(this.configureString);
      element.addContent(configureStringElement);

      Element enableScreenDMAElement = new Element("enableScreenDMA");
      enableScreenDMAElement.setText(Boolean.toString(this.enableScreenDMA));
      element.addContent(enableScreenDMAElement);

      Element transactionStateElement = new Element("transactionState");
      transactionStateElement.setText(this.transactionState);
      element.addContent(transactionStateElement);

      Element owningNodeNameElement = new Element("owningNodeName");
      owningNodeNameElement.setText(this.owningNodeName);
      element.addContent(owningNodeNameElement);

      Element initiatedAtElement = new Element("initiatedAt");
      initiatedAtElement.setText(this.initiatedAt);
      element.addContent(initiatedAtElement);

      Element vmPathElement = new Element("vmPath");
      vmPathElement.setText(this.vmPath);
      element.addContent(vmPathElement);

      Element vmNameElement = new Element("vmName");
      vmNameElement.setText(this.vmName);
      element.addContent(vmNameElement);

      Element poolInfoElement = new Element("poolInfo");
      if (this.poolInfo == null) {
         poolInfoElement.setText("NULL");
      } else {
         poolInfoElement.addContent(this.poolInfo.getStateXml());
      }
      element.addContent(poolInfoElement);

      Element vmInfoElement = new Element("vmInfo");
      if (this.vmInfo == null) {
         vmInfoElement.setText("NULL");
      } else {
         vmInfoElement.addContent(this.vmInfo.getStateXml());
      }
      element.addContent(vmInfoElement);

      Element serverDnElement = new Element("serverDn");
      serverDnElement.setText(this.serverDn);
      element.addContent(serverDnElement);

      Element requestTimeoutElement = new Element("requestTimeout");
      requestTimeoutElement.setText(Integer.toString(REQUEST_TIMEOUT));
      element.addContent(requestTimeoutElement);

      Element isRunningElement = new Element("isRunning");
      // Reports whether the worker thread is alive at this moment, and false before Start has been
      // called.
      isRunningElement.setText(Boolean.toString(this.me == null ? false : this.me.isAlive()));
      element.addContent(isRunningElement);

      Element myControllerElement = new Element("myController");
      myControllerElement.setText(this.myOpsController.getControllerId());
      element.addContent(myControllerElement);

      Element datastoreElement = new Element("selectedDatastore");
      if(this.selectedDatastore == null) {
         datastoreElement.setText("NULL");
      } else {
         // addContent with a String adds it as the element's text.
         datastoreElement.addContent(this.selectedDatastore);
      }
      element.addContent(datastoreElement);

      Element selectorElement = new Element("datastoreSelector");
      if(this.selector == null) {
         selectorElement.setText("NULL");
      } else {
         selectorElement.addContent(this.selector.getStateXml());
      }
      element.addContent(selectorElement);

      return element;
   }

   /**
    * Clears cancelled before the thread starts, so the new run does not see a cancellation left by
    * an earlier Stop. The thread name combines lockId and operationType.
    */
   public void Start() {
      this.cancelled = false;
      this.me = new Thread(this, "PendingOperation-" + this.lockId + '-' + this.operationType);
      this.me.start();

   }


   /**
    * Only raises the cancelled flag and interrupts the thread; it neither waits for the thread nor
    * removes the operation from the set.
    */
   public void Stop() {
      this.cancelled = true;
      if (this.me != null) {
         this.me.interrupt();
      }
   }

   /**
    * Logs a warning, releases the request, stops the thread and removes this operation from the
    * set. Unlike finishOperation it does not touch the VM record, call propagate or invoke the
    * callback.
    */
   public void abortOperation() {
      StringBuilder sb = new StringBuilder();
      // The log prefix names the driver's vcDn when a driver is attached, otherwise the controller
      // id.
      if (myVcDriver != null) {
         sb.append("VirtualCenter ").append(myVcDriver.vcDn);
      } else {
         sb.append("Controller ").append(myOpsController.getControllerId());
      }
      sb.append("::Aborting operation ").append(this.operationType);
      if (this.vmPath != null) {
         sb.append(" on VM ").append(this.vmPath);
      }
      log.warn(sb.toString());

      releaseRequest();
      Stop();
      getPendingOperationSet().removeFromSet(this);
   }

   /**
    * Shorthand for a successful finish.
    */
   protected void finishOperation() {
      finishOperation(true);
   }

   /**
    * Final, so subclasses cannot change the order: log, update the VM record, release and remove
    * unless cancelled, propagate for pool-changing types, and notify the callback last.
    */
   protected final void finishOperation(boolean success) {
      if (log.isDebugEnabled()) {
    	  StringBuilder sb = new StringBuilder();
    	  if (myVcDriver != null) {
    		  sb.append("VirtualCenter ").append(myVcDriver.vcDn);
    	  } else {
    		  sb.append("Controller ").append(myOpsController.getControllerId());
    	  }
    	  sb.append("::Finishing operation ").append(this.operationType);
    	  if (this.vmPath != null) {
    		  sb.append(" on VM ").append(this.vmPath);
    	  }
    	  if (success) {
    		  sb.append(" success");
    	  } else {
    		  sb.append(" failed");
    	  }
          log.debug(sb.toString());
      }

      // Refit, warning-then-refit, cancel-refit and reclaim-space operations only clear the
      // in-transition flag, whatever the outcome, so the VM stays tracked.
      if (this.operationType.equals(PendingOperation.VM_REFITTING) ||
          this.operationType.equals(PendingOperation.VM_WARNING_THEN_REFITTING) ||
          this.operationType.equals(PendingOperation.VM_CANCELLING_REFIT) ||
          this.operationType.equals(PendingOperation.VM_RECLAIM_SPACE)) {
         // we need to turn InTransition off
         // during automatic and manual refit
         if (this.vmInfo != null) {
            this.vmInfo.setInTransition(false);
         }
      } else {
         // For every other type, a failure or a cancellation removes the VM record through
         // onDeleted, and a success just clears in-transition. For example, a Stopping operation
         // finished with success=false calls onDeleted on its VM record.
         if (!success || this.cancelled) {
            if (this.vmInfo != null) {
               this.vmInfo.onDeleted();
            }
         } else {
            if (this.vmInfo != null) {
               this.vmInfo.setInTransition(false);
            }
         }
      }

      // A cancelled operation skips these two steps; abortOperation performs the release and
      // removal itself.
      if (!this.cancelled) {
         releaseRequest();
         getPendingOperationSet().removeFromSet(this.lockId);
      }

      // poolInfo must be non-null for every type listed here, since propagate is called on it
      // without a check.
      if (this.operationType.equals(PendingOperation.VM_CLONING_LC) ||
            this.operationType.equals(PendingOperation.VM_CLONING) ||
            this.operationType.equals(PendingOperation.VM_CLONING_NGVC) ||
            this.operationType.equals(PendingOperation.VM_DELETING) ||
            this.operationType.equals(PendingOperation.VM_DELETING_LC) ||
            this.operationType.equals(PendingOperation.VM_DELETING_NGVC) ||
            this.operationType.equals(PendingOperation.VM_REFITTING) ||
            this.operationType.equals(PendingOperation.VM_WARNING_THEN_REFITTING) ||
            this.operationType.equals(PendingOperation.VM_CANCELLING_REFIT) ||
            this.operationType.equals(PendingOperation.VM_REFITTING_NGVC) ||
            this.operationType.equals(PendingOperation.NGVC_INITIAL_PUBLISH) ||
            this.operationType.equals(PendingOperation.NGVC_SCHEDULED_PUSH) ||
            this.operationType.equals(PendingOperation.NGVC_RECURRING_SCHEDULED_PUSH) ||
            this.operationType.equals(PendingOperation.VM_REBUILDING) ||
            this.operationType.equals(PendingOperation.VM_RESYNC_NGVC)) {
         // untrack a cloning operation, a deleting operation or a refit operation
         this.poolInfo.propagate(null);
      }

      // Called after the set entry is removed, so the callback sees the lock already released for
      // a non-cancelled operation.
      if (callback != null) {
         callback.onFinished(this);
      }
   }


   /**
    * Returns without doing anything if the VM path is already locked or provisioning is disabled
    * for the pool. NGVC pools get a CloneNgvcVmPO; otherwise the type is CloningLC for SVI pools
    * and Cloning for the rest.
    */
   static void CloneVm(VirtualCenterDriver theController, PoolInformation poolInfo, String vmDn, String vmName, String vmPath) {
      if (theController.pendingOperationSet.isInSet(vmPath)) {
         if (log.isDebugEnabled()) {
            log.debug("Concurrent operation attempt on " + vmName);
         }
         return;
      }
      if(!poolInfo.isProvisioningEnabledInAdam()) {
        return;
      }

      PendingOperation theOperation = null;
      if(poolInfo.getPoolType().isNgvcProvisioned()) {
        theOperation = new CloneNgvcVmPO(theController);
      } else {
        theOperation = new PendingOperation(theController);
        if(poolInfo.getPoolType().isSviProvisioned()) {
          theOperation.operationType = VM_CLONING_LC;
        } else {
          theOperation.operationType = VM_CLONING;
        }
      }
      theOperation.poolInfo = poolInfo;
      theOperation.vmName = vmName;
      theOperation.vmPath = vmPath;
      theOperation.lockId = vmPath;
      // With no DN a fresh VM record is created. With a DN, an existing record is reused: it is
      // renamed, repathed, marked not alive and in transition, and reassigned to its owner SID. If
      // that DN has no record, the method logs an error and returns before anything is locked.
      if (vmDn == null) {
         theOperation.vmInfo = DesktopTracker.getInstance().createNewVmInfo(poolInfo, vmName, vmPath);
      } else {
         theOperation.vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmDn);
         if (theOperation.vmInfo == null) {
            log.error("Failed to clone VMs: Expected PRE_PROVISIONED Vm does not exist with Dn: " + vmDn);
            return;
         }
         theOperation.vmInfo.setName(vmName);
         theOperation.vmInfo.setVmPath(vmPath);
         theOperation.vmInfo.setAlive(false);
         theOperation.vmInfo.setInTransition(true);
         theOperation.vmInfo.setVmTemplateCustomizationSpec(poolInfo.getVmTemplateCustomizationSpec());
         poolInfo.setMachineForUser(theOperation.vmInfo, theOperation.vmInfo.getOwnerSid());
      }

      // The pool's post-clone state is applied only when the VM record does not already carry one.
      theOperation.vmInfo.setPostCloneStateIfNotSet(poolInfo.getVmPostCloneState());
      theOperation.owningNodeName = theController.GetPoolManager().nodeName;


      // The operation goes into the set before Start, so a concurrent call for the same path
      // already sees isInSet return true.
      theController.pendingOperationSet.addToSet(theOperation); // vm is locked
      log.info("Pool control for desktop " + poolInfo.getName() + " is provisioning VM " + vmName);
      theOperation.Start();
   }

   /**
    * Same clash and provisioning checks as CloneVm, but there is no NGVC branch and the caller's
    * VM record is reused with cloningWithUDD set. If the pool write lock cannot be taken, the
    * method logs a fatal message and returns without adding to the set.
    */
   static void CloneVmWithUDD(VirtualCenterDriver theController, PoolInformation poolInfo, String newVmName, String newVmPath, VmInformation vmInfo) {
      if (theController.pendingOperationSet.isInSet(newVmPath)) {
         if (log.isDebugEnabled()) {
            log.debug("Concurrent operation attempt on " + newVmName);
         }
         return;
      }
	  if(!poolInfo.isProvisioningEnabledInAdam()) {
		  return;
	  }

      PendingOperation theOperation = new PendingOperation(theController);
      if(poolInfo.getPoolType().isSviProvisioned()) {
        theOperation.operationType = VM_CLONING_LC;
      } else {
        theOperation.operationType = VM_CLONING;
      }
      theOperation.poolInfo = poolInfo;
      theOperation.vmName = newVmName;
      theOperation.vmPath = newVmPath;
      theOperation.lockId  = newVmPath;
      theOperation.vmInfo = vmInfo;
      theOperation.cloningWithUDD = true;

      if (!poolInfo.lockForWrite()) {
         log.fatal("Unable to acquire lock on create new VmInfo");
         return;
      }

      try {
         // The record is marked local and not in LDAP, not alive and in transition, and given the
         // new path, name and the pool's customization settings, all under the pool write lock.
         vmInfo.setLocalNotInLDAP(true);
         vmInfo.setAlive(false);
         vmInfo.setInTransition(true);
         vmInfo.setVmPath(newVmPath);
         vmInfo.setName(newVmName);
         vmInfo.setVmTemplateCustomizationSpec(poolInfo.getVmTemplateCustomizationSpec());
         vmInfo.setPostCloneStateIfNotSet(poolInfo.getVmPostCloneState());
      } finally {
         poolInfo.releaseWriteLock();
      }

      theOperation.owningNodeName = theController.GetPoolManager().nodeName;


      theController.pendingOperationSet.addToSet(theOperation); // vm is locked
      log.info("Pool control for desktop " + poolInfo.getName() + " is provisioning VM " + newVmName);
      theOperation.Start();
   }

   /**
    * Stops gracefully, with no forced reset and without skipping the graceful shutdown.
    */
   static void StopVm(VirtualCenterDriver theController, PoolInformation poolInfo, VmInformation vmInfo, boolean required) {
      StopVm(theController, poolInfo, vmInfo, false, false, required);
	}

   /**
    * A clash on the VM path drops a non-required request and queues a required one. No capacity
    * queues only a required request; a non-required request with no capacity still starts. For
    * example, required=false, no clash and hasCapacity false falls through to Start.
    */
   static void StopVm(VirtualCenterDriver theController, PoolInformation poolInfo, VmInformation vmInfo, boolean forceReset , boolean skipGracefulShutdown, boolean required) {
      boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
      if (localClash && !required) {
         if (log.isDebugEnabled()) {
            log.debug("Concurrent operation attempt on " + vmInfo.getName());
         }
         return;
      }

      PendingOperation theOperation = new PendingOperation(theController);
      theOperation.forceReset = forceReset;
      theOperation.skipGracefulShutdown = skipGracefulShutdown;
      theOperation.operationType = VM_STOPPING;
      theOperation.vmPath = vmInfo.getVmPath();
      theOperation.moid = vmInfo.getMoid();
      // Stop operations are locked by moid, not by VM path.
      theOperation.lockId = vmInfo.getMoid();
      theOperation.vmInfo = vmInfo;
      theOperation.poolInfo = poolInfo;
      theOperation.owningNodeName = theController.GetPoolManager().nodeName;
      theOperation.required = required;
      if (localClash) {
         theController.addRequiredOperation(theOperation);
         log.debug("Concurrent operation attempt on " + vmInfo.getName() + ", queuing for later");
         return;
      }
      if (!theController.hasCapacity(theOperation.operationType) && required) {
         theController.addRequiredOperation(theOperation);
         log.debug("Limits exceeded for operation on " + vmInfo.getName() + ", queuing for later");
         return;
      }
      // Only an operation that starts now is marked in transition; a queued one leaves the record
      // unchanged here.
      theOperation.vmInfo.setInTransition(true);


      theController.pendingOperationSet.addToSet(theOperation);
      log.info("Pool control for desktop " + poolInfo.getName() + " is stopping VM " + vmInfo.getName());
      theOperation.Start();

   }



}
