/*
 * Models one asynchronous virtual machine operation (clone, stop, configure, delete and similar
 * kinds named by string constants) that a controller tracks in a pending-operation set keyed by a
 * lock id. The static factory methods check that set for an operation already on the same VM path,
 * fill in the public fields and then either drop the request, queue it with the driver as a
 * required operation, or mark the VM in transition, add the operation to the set and start its own
 * thread. When the work ends, finishOperation updates the VM's transition state, releases the
 * request, removes the entry from the set, propagates pool changes for clone, delete, refit and
 * two NGVC kinds, and then notifies any callback. getStateXml dumps the operation's fields as a
 * JDOM element for diagnostics.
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
import com.vmware.vdi.pendingoperations.CloneNgvcVmPO;
import com.vmware.vdi.vcsupport25.DatastoreSelector25;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.apache.axis.types.UnsignedInt;
import org.apache.log4j.Logger;
import org.jdom.Element;

/**
 * Callers configure an instance by assigning its public fields directly before calling Start, so
 * every field the worker reads must be set by then.
 */
public class PendingOperation implements Runnable {
    protected static final Logger log = Logger.getLogger(PendingOperation.class);
    private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);
    private final EventLogger events = new EventLogger();

    // Accumulated extra config changes, remembering which kinds were added
    protected static class ExtraConfigChanges {
        /**
         * Stays null until the first non-empty map arrives, so hasChanges can test for null
         * instead of checking size.
         */
        private Map<String, String> changes = null;
        private boolean includesSvgaChanges = false;
        private boolean includesPageShareChanges = false;

        /**
         * Copies the first non-empty map into a new HashMap, then merges later maps with putAll,
         * so a later key overwrites an earlier one: {a=1} then {a=2, b=3} leaves {a=2, b=3}.
         * Returns false for a null or empty map, and the caller then leaves its kind flag
         * unchanged.
         */
        private boolean addChanges(Map<String, String> changes) {
            if (changes != null && !changes.isEmpty()) {
                if (this.changes == null) {
                    this.changes = new HashMap<>(changes);
                } else {
                    this.changes.putAll(changes);
                }
                return true;
            }
            return false;
        }

        /**
         * The SVGA flag is set only when this map actually added entries, so an empty map leaves
         * includesSvgaChanges false.
         */
        void addSvgaChanges(Map<String, String> svgaChanges) {
            if (addChanges(svgaChanges)) {
                includesSvgaChanges = true;
            }
        }

        /**
         * Works like addSvgaChanges; both kinds share one map, so a page-share key equal to an
         * SVGA key replaces the SVGA value.
         */
        void addPageShareChanges(Map<String, String> pageShareChanges) {
            if (addChanges(pageShareChanges)) {
                includesPageShareChanges = true;
            }
        }

        /**
         * True once any non-empty map has been added; the two flags record which kinds
         * contributed.
         */
        public boolean hasChanges() {
            return changes != null;
        }
    }

    public enum CommitReply {
        OK,
        COLLISION,
        SAMEPATH,
        LIMIT,
        MISSING,
        ILLEGAL
    }

    /**
     * Holds the same constants in declaration order, and toCommitReply scans them in that order.
     */
    protected static CommitReply[] commitReplyValues = {CommitReply.OK, CommitReply.COLLISION, CommitReply.SAMEPATH,
            CommitReply.LIMIT, CommitReply.MISSING, CommitReply.ILLEGAL};
    public static final int ALLOWED_STRIKES = 3;

    /**
     * Compares each constant's name against the reply exactly and case-sensitively: "LIMIT"
     * returns LIMIT, while "limit", an unknown string or null returns null, because equals(null)
     * is false.
     */
    public static CommitReply toCommitReply(String reply) {
        for (CommitReply cr : commitReplyValues) {
            if (cr.toString().equals(reply)) {
                return cr;
            }
        }
        return null;
    }

    public LdapContextManager ldap = LdapContextManager.getInstance();

    /**
     * When true, a request that clashes with an operation already in the set, or that finds no
     * capacity, is queued with the driver through addRequiredOperation instead of being dropped.
     */
    public boolean required = false;
    public int strikes = 0;
    /**
     * finishOperation calls this as its last step and passes this operation; it stays null unless
     * DeleteVm is given a callback.
     */
    public PendingOpCallback callback = null;

    public String operationType;
    /**
     * Key of this operation in the pending set. Clone and delete use the VM path, stop and
     * configure use the moid, and finishOperation removes the entry by this value.
     */
    public String lockId;
    public String taskInfo = null;
    /**
     * Set by StopVm and reported in getStateXml.
     */
    private boolean forceReset;

    public static final int POWEROFF_DELAY = 20000;
    public static final String VM_TAG = "OPERATIONTYPE";
    public static final String TEST_PO = "Testing_PendingOps";

    // Operation Types
    public static final String VM_CLONING = "Cloning";
    public static final String VM_CLONING_LC = "CloningLC";
    public static final String VM_CLONING_NGVC = "CloningNGVC";
    /**
     * The NGVC type names come from the DesktopPool enum's toString, so they compare equal to
     * those enum names in the equals checks of finishOperation.
     */
    public static final String NGVC_INITIAL_PUBLISH = DesktopPool.NgvcOperationType.InitialPublish.toString();
    public static final String NGVC_SCHEDULED_PUSH = DesktopPool.NgvcOperationType.SchedulePushImage.toString();
    public static final String NGVC_CANCEL_SCHEDULED_PUSH =
      DesktopPool.NgvcOperationType.CancelScheduledPushImage.toString();
    public static final String NGVC_INFRASTRUCTURE_CHANGE =
      DesktopPool.NgvcOperationType.InfrastructureChange.toString();
    public static final String NGVC_FINAL_UNPUBLISH =
      DesktopPool.NgvcOperationType.NgvcFinalUnpublish.toString();
    public static final String VM_CONFIGURING = "Configuring";
    public static final String VM_CONFIGURE_EXTRA_CONFIG = "ConfiguringExtraConfig";
    public static final String VM_STARTING = "Starting";
    public static final String VM_RESTARTING = "Restarting";
    public static final String VM_RESETTING = "Resetting";
    public static final String VM_FASTSUSPENDRESUME = "InvokeFastSuspendResume";
    public static final String VM_SUSPENDING = "Suspending";
    public static final String VM_STOPPING = "Stopping";
    public static final String VM_DELETING = "Deleting";
    public static final String VM_DELETING_LC = "DeletingLC";
    public static final String VM_DELETING_NGVC = "DeletingNGVC";
    public static final String VM_REFITTING_NGVC = "RefittingNGVC";
    public static final String VM_REFITTING = "Refitting";
    public static final String VM_WARNING_THEN_REFITTING = "WarningThenRefitting";
    public static final String VM_CANCELLING_REFIT = "CancellingRefit";
    public static final String VM_CHANGING_STATE = "Changing State";
    public static final String VM_LOGOUT = "Logout";
    public static final String VM_CONFIGURE_DIGESTS = "ConfigureDigests";
    public static final String VM_RECOMPUTE_DIGESTS = "RecomputeDigests";
    public static final String APPLICATION_OPERATION = "ApplicationOperation";
    public static final String VM_RECLAIM_SPACE = "ReclaimSpace";

    // Transaction States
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

    // Data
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

    private static final int REQUEST_TIMEOUT = 25000;

    protected VirtualCenterDriver myVcDriver;
    protected IPendingOpsController myOpsController;

    // thread running this operation
    private Thread me;

    // A flag to keep track of cloning types
    private boolean cloningWithUDD = false;

    /**
     * Start resets this to false and Stop sets it to true; finishOperation reads it both to judge
     * the outcome and to decide whether to release and remove the operation.
     */
    protected boolean cancelled;

    // Datastore selectors
    public String selectedDatastore;
    public DatastoreSelector25 selector;
    public DatastoreSelectorCached25 selectorCached;

    private VmInformation.VmState vmSavedState = null;
    private boolean isRebalanced = false;
    private SVIConstants.SviOperation effectiveSviOperation = null;
    private boolean isAutoRefreshing = false;
    private SVIConstants.SviOperationStatus savedSviStatusForSecondarySviOperation;

    /**
     * Reads and writes of the count are meant to hold localPOCountLock; the getter locks it so its
     * read sees writes made under the same lock.
     */
    private static int localPOCount = 0;
    private static Object localPOCountLock = new Object();
    private static final int MAX_TRIES = 3;
    protected static final long VM_STARTUP_TIME = 300000L;
    private static final UnsignedInt SESPARSE_GRAIN_SIZE_KB = new UnsignedInt(4L);
    private static final String CHECKPOINTED = "Checkpointed";

    public static int getLocalPOCount() {
        synchronized (localPOCountLock) {
            return localPOCount;
        }
    }

    // Accessor
    public Element getStateXml() {
        // Each field becomes a child element. Nested objects and the datastore fields become the
        // text "NULL" when unset, and nested state objects add their own XML as children.
        Element desc = new Element("PendingOperation");

        Element elemBuf = new Element("operationtype");
        elemBuf.setText(operationType);
        desc.addContent(elemBuf);

        elemBuf = new Element("forceReset");
        elemBuf.setText(Boolean.toString(forceReset));
        desc.addContent(elemBuf);

        elemBuf = new Element("configureString");
        elemBuf.setText(configureString);
        desc.addContent(elemBuf);

        elemBuf = new Element("enableScreenDMA");
        elemBuf.setText(Boolean.toString(enableScreenDMA));
        desc.addContent(elemBuf);

        elemBuf = new Element("transactionState");
        elemBuf.setText(transactionState);
        desc.addContent(elemBuf);

        elemBuf = new Element("owningNodeName");
        elemBuf.setText(owningNodeName);
        desc.addContent(elemBuf);

        elemBuf = new Element("initiatedAt");
        elemBuf.setText(initiatedAt);
        desc.addContent(elemBuf);

        elemBuf = new Element("vmPath");
        elemBuf.setText(vmPath);
        desc.addContent(elemBuf);

        elemBuf = new Element("vmName");
        elemBuf.setText(vmName);
        desc.addContent(elemBuf);

        elemBuf = new Element("poolInfo");
        if (poolInfo == null) {
            elemBuf.setText("NULL");
        } else {
            elemBuf.addContent(poolInfo.getStateXml());
        }
        desc.addContent(elemBuf);

        elemBuf = new Element("vmInfo");
        if (vmInfo == null) {
            elemBuf.setText("NULL");
        } else {
            elemBuf.addContent(vmInfo.getStateXml());
        }
        desc.addContent(elemBuf);

        elemBuf = new Element("serverDn");
        elemBuf.setText(serverDn);
        desc.addContent(elemBuf);

        elemBuf = new Element("requestTimeout");
        elemBuf.setText(Integer.toString(REQUEST_TIMEOUT));
        desc.addContent(elemBuf);

        elemBuf = new Element("isRunning");
        // Reports false before Start has run and after the worker thread has ended.
        elemBuf.setText(Boolean.toString(me == null ? false : me.isAlive()));
        desc.addContent(elemBuf);

        elemBuf = new Element("myController");
        // Unlike the driver, the ops controller is dereferenced without a null check, so it must
        // be set before this is called.
        elemBuf.setText(myOpsController.getControllerId());
        desc.addContent(elemBuf);

        elemBuf = new Element("selectedDatastore");
        if (selectedDatastore == null) {
            elemBuf.setText("NULL");
        } else {
            elemBuf.addContent(selectedDatastore);
        }
        desc.addContent(elemBuf);

        elemBuf = new Element("datastoreSelector");
        if (selector == null) {
            elemBuf.setText("NULL");
        } else {
            elemBuf.addContent(selector.getStateXml());
        }
        desc.addContent(elemBuf);

        return desc;
    }

    // Life cycle control
    public void Start()
    {
        // Clearing the flag before the new thread exists means an operation run again after Stop
        // does not start out cancelled. Adding the lock id and type to the thread name makes it
        // identifiable in thread dumps.
        cancelled = false;
        this.me = new Thread(this, "PendingOperation-" + lockId + '-'
                              + operationType);
        // The new thread runs this object's run method; Start returns at once without waiting for
        // the work.
        me.start();
    }

    public void Stop()
    {
        // The flag is set before the interrupt, so a worker woken from a blocking call already
        // sees cancelled. If Start never ran, only the flag changes.
        cancelled = true;
        if (me != null) {
            me.interrupt();
        }
    }

    public void abortOperation()
    {
        // The log prefix names the VirtualCenter by its DN when a driver is attached and otherwise
        // names the controller id.
        StringBuilder sb = new StringBuilder();
        if (myVcDriver != null) {
            sb.append("VirtualCenter ").append(myVcDriver.vcDn);
        } else {
            sb.append("Controller ").append(myOpsController.getControllerId());
        }
        sb.append("::Aborting operation ").append(operationType);
        if (vmPath != null) {
            sb.append(" on VM ").append(vmPath);
        }
        log.warn(sb.toString());

        // Releases the request, then stops the thread, then removes this object from the set by
        // reference. Because Stop sets cancelled, a later finishOperation on this operation skips
        // its own release and removal.
        releaseRequest();
        Stop();
        getPendingOperationSet().removeFromSet(this);
    }

    protected void finishOperation()
    {
        // The no-argument form reports the operation as successful.
        finishOperation(true);
    }

    /*
     * This method gets called when an operation is marked complete
     */
    protected final void finishOperation(boolean success)
    {
        // The message is built only when debug logging is on, so normal runs do no string building
        // here.
        if (log.isDebugEnabled()) {
            StringBuilder sb = new StringBuilder();
            if (myVcDriver != null) {
                sb.append("VirtualCenter ").append(myVcDriver.vcDn);
            } else {
                sb.append("Controller ").append(myOpsController.getControllerId());
            }
            sb.append("::Finishing operation ").append(operationType);
            if (vmPath != null) {
                sb.append(" on VM ").append(vmPath);
            }
            if (success) {
                sb.append(" success");
            } else {
                sb.append(" failed");
            }
            log.debug(sb.toString());
        }

        // For the three refit kinds the VM is always taken out of transition, whatever the
        // outcome. For every other kind, success without cancellation clears the transition flag,
        // while failure or cancellation calls onDeleted instead; a failed VM_CLONING, for example,
        // calls onDeleted.
        if ((!operationType.equals(VM_REFITTING)) &&
            (!operationType.equals(VM_WARNING_THEN_REFITTING)) &&
            (!operationType.equals(VM_CANCELLING_REFIT))) {
            if (success && !cancelled) {
                if (vmInfo != null) {
                    vmInfo.setInTransition(false);
                }
            } else {
                if (vmInfo != null) {
                    vmInfo.onDeleted();
                }
            }
        } else {
            if (vmInfo != null) {
                vmInfo.setInTransition(false);
            }
        }

        // abortOperation has already released the request and removed the entry before Stop set
        // cancelled, so these steps are skipped for a cancelled operation to avoid doing them
        // twice.
        if (!cancelled) {
            this.releaseRequest();
            getPendingOperationSet().removeFromSet(lockId);
        }
        // kick off propagation here.
        if (operationType.equals(VM_CLONING_LC)
            || operationType.equals(VM_CLONING)
            || operationType.equals(VM_CLONING_NGVC)
            || operationType.equals(VM_DELETING)
            || operationType.equals(VM_DELETING_LC)
            || operationType.equals(VM_DELETING_NGVC)
            || operationType.equals(VM_REFITTING)
            || operationType.equals(VM_WARNING_THEN_REFITTING)
            || operationType.equals(VM_CANCELLING_REFIT)
            || operationType.equals(VM_REFITTING_NGVC)
            || operationType.equals(NGVC_INITIAL_PUBLISH)
            || operationType.equals(NGVC_SCHEDULED_PUSH)) {
        	// Runs for the listed kinds whether the operation succeeded, failed or was cancelled,
        	// so poolInfo must be non-null for them; a failed VM_DELETING still propagates.
        	poolInfo.propagate(null);
        }
    	// Runs last, so the callback sees the VM state already updated and, unless cancelled, the
    	// operation already out of the set.
    	if (callback != null) {
    		callback.onFinished(this);
    	}
    }

    /**
     * Unlike StopVm, ConfigureVm and DeleteVm, this method never queues: a clash on the path or
     * disabled provisioning simply drops the request, and there is no capacity check.
     */
    static void CloneVm(VirtualCenterDriver theController,
                        PoolInformation poolInfo, String vmDn, String cloneName, String vmPath) {

        if (theController.pendingOperationSet.isInSet(vmPath)) {
            if (log.isDebugEnabled()) {
                log.debug("Concurrent operation attempt on " + cloneName);
            }
            return;
        }

        if (!poolInfo.isProvisioningEnabledInAdam()) {
            // Provisioning is disabled; ignore the request.
            return;
        }

        PendingOperation theOperation = null;

        // NGVC pools get the CloneNgvcVmPO subclass, and this method assigns no operationType for
        // it. SVI pools get CloningLC and all other pools get Cloning.
        if (poolInfo.getPoolType().isNgvcProvisioned()) {
            theOperation = new CloneNgvcVmPO(theController);
        } else {
            theOperation = new PendingOperation(theController);

            if (poolInfo.getPoolType().isSviProvisioned()) {
                theOperation.operationType = VM_CLONING_LC;
            } else {
                theOperation.operationType = VM_CLONING;
            }
        }

        theOperation.poolInfo = poolInfo;
        theOperation.vmName = cloneName;
        theOperation.vmPath = vmPath;
        // The lock id equals the path, matching the isInSet(vmPath) clash check above.
        theOperation.lockId = vmPath;

        // A null vmDn asks the tracker for a new VmInformation; a non-null one reuses an existing
        // pre-provisioned record, which is renamed, moved to the new path and marked not alive but
        // in transition.
        if (vmDn == null) {
            // There is no VM existing currently
            // Create a new one
            theOperation.vmInfo = DesktopTracker.getInstance().createNewVmInfo(poolInfo, cloneName, vmPath);
        } else {
            // We are overloading CloneVm to do a deploy on top of a precreated
            // machine
            theOperation.vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmDn);
            // Returning here happens before anything is added to the set, so the missing record
            // leaves no trace besides the log line.
            if (theOperation.vmInfo == null) {
                log.error("Failed to clone VMs: Expected PRE_PROVISIONED Vm does not exist with Dn: " + vmDn);
                return;
            }
            theOperation.vmInfo.setName(cloneName);
            theOperation.vmInfo.setVmPath(vmPath);
            theOperation.vmInfo.setAlive(false);
            theOperation.vmInfo.setInTransition(true);
            theOperation.vmInfo.setVmTemplateCustomizationSpec(poolInfo.getVmTemplateCustomizationSpec());

            // Assigns the reused machine to the owner SID already stored on the record.
            poolInfo.setMachineForUser(theOperation.vmInfo,
                                       theOperation.vmInfo.getOwnerSid());
        }

        // Set the PostClone state
        theOperation.vmInfo.setPostCloneStateIfNotSet(
            poolInfo.getVmPostCloneState());

        theOperation.owningNodeName = theController.GetPoolManager().nodeName;
        // The operation enters the set before its thread starts, so a concurrent request for the
        // same path is caught by isInSet even before the clone begins.
        theController.pendingOperationSet.addToSet(theOperation);
        log.info("Pool control for desktop " + poolInfo.getName() +
                 " is provisioning VM " + cloneName);
        theOperation.Start();
    }

    /**
     * Reuses the caller's VmInformation rather than asking the tracker for one, changing it under
     * the pool's write lock and setting cloningWithUDD.
     */
    static void CloneVmWithUDD(VirtualCenterDriver theController,
                               PoolInformation poolInfo, String cloneName, String vmPath,
                               VmInformation vmInfo) {

        if (theController.pendingOperationSet.isInSet(vmPath)) {
            if (log.isDebugEnabled()) {
                log.debug("Concurrent operation attempt on " + cloneName);
            }
            return;
        }

        if (!poolInfo.isProvisioningEnabledInAdam()) {
            // Provisioning is disabled; ignore the request.
            return;
        }

        PendingOperation theOperation = new PendingOperation(theController);
        if (poolInfo.getPoolType().isSviProvisioned()) {
            theOperation.operationType = VM_CLONING_LC;
        } else {
            theOperation.operationType = VM_CLONING;
        }

        theOperation.poolInfo = poolInfo;
        theOperation.vmName = cloneName;
        theOperation.vmPath = vmPath;
        theOperation.lockId = vmPath;
        theOperation.vmInfo = vmInfo;

        // indicate this is a clone with UDD
        theOperation.cloningWithUDD = true;

        // Reuse the existing info object: mark it as not yet in LDAP
        // and point it at the new clone
        if (!poolInfo.lockForWrite()) {
            log.fatal("Unable to acquire lock on create new VmInfo");
            return;
        }
        try {
            // Marks the reused record as not yet in LDAP so it is treated as a new entry for the
            // clone.
            vmInfo.setLocalNotInLDAP(true);
            vmInfo.setAlive(false);
            vmInfo.setInTransition(true);
            vmInfo.setVmPath(vmPath);
            vmInfo.setName(cloneName);
            vmInfo.setVmTemplateCustomizationSpec(poolInfo.getVmTemplateCustomizationSpec());

            // Set the PostClone state
            vmInfo.setPostCloneStateIfNotSet(
                poolInfo.getVmPostCloneState());
        } finally {
            // The finally block releases the write lock even if one of the setters throws.
            poolInfo.releaseWriteLock();
        }
        theOperation.owningNodeName = theController.GetPoolManager().nodeName;

        theController.pendingOperationSet.addToSet(theOperation);
        log.info("Pool control for desktop " + poolInfo.getName()
                + " is provisioning VM " + cloneName);
        theOperation.Start();
    }

    /**
     * Convenience form that never forces a reset.
     */
    static void StopVm(VirtualCenterDriver theController,
                       PoolInformation poolInfo, VmInformation vmInfo, boolean required) {
        StopVm(theController, poolInfo, vmInfo, false, required);
    }

    // Queues up a stop operation
    static void StopVm(VirtualCenterDriver theController,
                       PoolInformation poolInfo, VmInformation vmInfo,
                       boolean forceReset, boolean required) {

        // The clash check uses the VM path, although the operation built below is keyed by its
        // moid.
        boolean localClash = theController.pendingOperationSet.isInSet(vmInfo
                                                                       .getVmPath());

        // A request that is not required is dropped on a clash; a required one continues and is
        // queued below.
        if (localClash) {
            if (!required) {
                if (log.isDebugEnabled()) {
                    log.debug("Concurrent operation attempt on "
                              + vmInfo.getName());
                }
                return;
            }
        }

        PendingOperation theOperation = new PendingOperation(theController);
        theOperation.forceReset = forceReset;
        theOperation.operationType = VM_STOPPING;
        theOperation.vmPath = vmInfo.getVmPath();
        theOperation.moid = vmInfo.getMoid();
        theOperation.lockId = vmInfo.getMoid();
        theOperation.vmInfo = vmInfo;
        theOperation.poolInfo = poolInfo;
        theOperation.owningNodeName = theController.GetPoolManager().nodeName;
        theOperation.required = required;

        // If there is at least one other operation on this VM,
        if (localClash) {
            // On a clash the operation goes to the driver's queue and is neither started nor
            // marked in transition here.
            theController.addRequiredOperation(theOperation);
            log.debug("Concurrent operation attempt on " + vmInfo.getName()
                      + ", queuing for later");
            return;
        } else if ((!theController.hasCapacity(theOperation.operationType))
                   && required) {
            theController.addRequiredOperation(theOperation);
            log.debug("Limits exceeded for operation on " + vmInfo.getName()
                      + ", queuing for later");
            return;
        } else {
            // The VM is marked in transition before the operation joins the set and starts;
            // finishOperation later clears the flag or calls onDeleted.
            theOperation.vmInfo.setInTransition(true);
            theController.pendingOperationSet.addToSet(theOperation);
            log.info("Pool control for desktop " + poolInfo.getName()
                     + " is stopping VM " + vmInfo.getName());
            theOperation.Start();
        }
    }

    // Queues up a configure operation
    static void ConfigureVm(VirtualCenterDriver theController,
                            PoolInformation poolInfo, VmInformation vmInfo, String configureString,
                            boolean required, boolean enableScreenDMA) {
        // Outcomes, traced: clash and not required means dropped; clash and required means queued;
        // no clash, no capacity and required means queued; every other case starts at once.
        boolean localClash = theController.pendingOperationSet.isInSet(vmInfo
                             .getVmPath());

        // If the VM already exists in the operation set...
        if (localClash) {
            // If the operation is not "required"
            if (!required) {
                // just drop it
                if (log.isDebugEnabled()) {
                    log.debug("Concurrent operation attempt on "
                              + vmInfo.getName());
                }
                return;
            }
        }

        // Create the operation object
        PendingOperation theOperation = new PendingOperation(theController);
        // The configure string and the screen DMA flag travel on the operation for the worker to
        // use and also appear in getStateXml.
        theOperation.configureString = configureString;
        theOperation.operationType = VM_CONFIGURING;
        theOperation.vmPath = vmInfo.getVmPath();
        theOperation.moid = vmInfo.getMoid();
        // As for stops, the moid is the lock id, so this entry's key differs from the path used in
        // the clash check.
        theOperation.lockId = vmInfo.getMoid();
        theOperation.vmInfo = vmInfo;
        theOperation.poolInfo = poolInfo;
        theOperation.owningNodeName = theController.GetPoolManager().nodeName;
        theOperation.required = required;
        theOperation.enableScreenDMA = enableScreenDMA;

        // There is at least one other operation on this VM
        if (localClash) {
            // Can't do it, so queue it up
            theController.addRequiredOperation(theOperation);
            log.debug("Concurrent operation attempt on " + vmInfo.getName()
                      + ", queuing for later");
            return;
        }

        // If capacity has been exceeded and the operation is required,
        if ((!theController.hasCapacity(theOperation.operationType))
                && required) {
            // Queue it up
            theController.addRequiredOperation(theOperation);
            log.debug("Limits exceeded for operation on " + vmInfo.getName()
                      + ", queuing for later");
            return;
        }

        // Otherwise, Configure the VM now
        theOperation.vmInfo.setInTransition(true);
        theController.pendingOperationSet.addToSet(theOperation);
        theOperation.Start();
    }

    static void DeleteVm(VirtualCenterDriver theController,
                         PoolInformation poolInfo, VmInformation vmInfo, boolean required) {
        // Delegates with no completion callback.
        DeleteVm (theController, poolInfo, vmInfo, required, null);
    }

    // Queues up a delete operation
    static void DeleteVm(VirtualCenterDriver theController,
                         PoolInformation poolInfo, VmInformation vmInfo,
                         boolean required, PendingOpCallback theCallback) {
        boolean localClash = theController.pendingOperationSet.isInSet(vmInfo
                             .getVmPath());

        if (localClash) {
            if (!required) {
                if (log.isDebugEnabled()) {
                    log.debug("Concurrent operation attempt on "
                              + vmInfo.getName());
                }
                return;
            }
        }

        // Create the operation object
        PendingOperation theOperation = new PendingOperation(theController);
        // SVI pools are checked first and get DeletingLC. NGVC pools get RefittingNGVC when the
        // VM's pending SVI operation is pushImage, and DeletingNGVC otherwise. All other pools get
        // Deleting.
        if (poolInfo.getPoolType().isSviProvisioned()) {
            theOperation.operationType = VM_DELETING_LC;
        } else if (poolInfo.getPoolType().isNgvcProvisioned()) {
            if (vmInfo.localSviPendingOperation() == SVIConstants.SviOperation.pushImage) {
                theOperation.operationType = VM_REFITTING_NGVC;
            } else {
                theOperation.operationType = VM_DELETING_NGVC;
            }
        } else {
            theOperation.operationType = VM_DELETING;
        }
        theOperation.vmPath = vmInfo.getVmPath();
        theOperation.moid = vmInfo.getMoid();
        // Deletes key the set by the VM path, like clones and unlike stops and configures.
        theOperation.lockId = vmInfo.getVmPath();
        theOperation.vmInfo = vmInfo;
        theOperation.poolInfo = poolInfo;
        theOperation.owningNodeName = theController.GetPoolManager().nodeName;
        theOperation.required = required;
        // The callback is stored even when the operation ends up queued, so it fires when
        // finishOperation runs for the queued operation.
        theOperation.callback = theCallback;

        // There is at least one other operation on the VM
        if (localClash) {
            // Can't do it, so queue it up
            theController.addRequiredOperation(theOperation);
            log.debug("Concurrent operation attempt on " + vmInfo.getName()
                      + ", queuing for later");
            return;
        }

        // If the capacity has been exceeded and the operation is required
        if ((!theController.hasCapacity(theOperation.operationType))
                && required) {
        	
        	// Before queuing for lack of capacity, the VM's state is published as DELETING so it
        	// shows as deleting while it waits. This is skipped when the state is already
        	// DELETING, and a failure is only logged at debug level, so queuing still happens.
        	if (vmInfo.getState() != VmInformation.VmState.DELETING) {
	            try {
	                vmInfo.publishStateChange(VmInformation.VmState.DELETING);
	            } catch (Exception ex) {
	            	log.debug ("Unable to set VMstate to deleting", ex);
	            }
        	}
        	
            // Queue it up
            theController.addRequiredOperation(theOperation);
            log.debug("Limits exceeded for operation on " + vmInfo.getName()
                      + ", queuing for later");
            return;
        }

        // Otherwise, delete the VM
        theOperation.vmInfo.setInTransition(true);
        theController.pendingOperationSet.addToSet(theOperation);
        log.info("Pool control for desktop " + poolInfo.getName()
                 + " is deleting VM " + vmInfo.getName());
        theOperation.Start();
    }
}
