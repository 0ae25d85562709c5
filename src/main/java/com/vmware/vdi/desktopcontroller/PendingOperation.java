package com.vmware.vdi.desktopcontroller;

import com.vmware.daas.cloneprep.service.Feature;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.GRIDUtil;
import com.vmware.vdi.desktoptracker.NetworkLabelAssigner;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.CommonConfigCache;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.pendingoperations.AwsCreateWorkspacePO;
import com.vmware.vdi.pendingoperations.AwsDeleteWorkspacePO;
import com.vmware.vdi.pendingoperations.AwsWorkspacePowerPO;
import com.vmware.vdi.pendingoperations.CloneNgvcVmPO;
import com.vmware.vdi.pendingoperations.CreateSnapshotPO;
import com.vmware.vdi.pendingoperations.FinalizeNgvcVmPO;
import com.vmware.vdi.pendingoperations.ResyncNgvcVmPO;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException;
import com.vmware.vdi.sessionclientapi.SDMessageManager;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.desktopcontroller.StartVMTimingProfiler;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.AllDatastoresFullException25;
import com.vmware.vdi.vcsupport25.DatastoreSelector25;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmConfigException25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmDiskException25;
import com.vmware.vdi.vcsupport25.VmDisposableDiskReconfigException25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vcsupport25.VmFileLockedException25;
import com.vmware.vdi.vcsupport25.VmGraphicsResourceException25;
import com.vmware.vdi.vcsupport25.VmResourceException25;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;
import com.vmware.vim25.DeviceNotSupported;
import com.vmware.vim25.InvalidPropertyFaultMsg;
import com.vmware.vim25.LocalizableMessage;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.OptionValue;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.xml.ws.WebServiceException;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * run() is final, so a subclass changes only what happens after the peer vote, by overriding
 * runTheOp; the negotiation, failure handling and the running-count bookkeeping stay the same for
 * every operation.
 */
public class PendingOperation implements java.lang.Runnable {
   protected static final Logger log = Logger.getLogger(PendingOperation.class);
   private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);

    /**
     * One logger per operation; used to create and send the broker events in the delete,
     * configure, clone-error, resync-error and start paths.
     */
    private final EventLogger events = new EventLogger();

	// holds onto values that should be set to reflect uncommitted changes
	protected static class ExtraConfigChanges {
		/**
		 * Stays null until a non-empty batch arrives, so hasChanges() can test for null instead of
		 * emptiness; once created it holds the merged keys of every batch added.
		 */
		private Map<String,String> changes = null;
		/**
		 * Each flag is set only when its batch actually added entries; configureExtraConfig reads
		 * them to decide which configured events to send.
		 */
		private boolean includesSvgaChanges = false;
		private boolean includesPageShareChanges = false;

		/**
		 * Returns true only for a non-null, non-empty map. The first batch is copied; later
		 * batches are merged with putAll, so a later batch wins on a shared key: svga {a=1}
		 * followed by page sharing {a=2, b=3} leaves {a=2, b=3} with both flags set.
		 */
		private boolean addChanges(Map<String,String> changes) {
			if ((changes != null) && (!changes.isEmpty())) {
				if (this.changes == null) {
					// copy the changes so we don't depend on the source having
					// a map that won't get modified
					this.changes = new HashMap<String,String>(changes);
				}
				else {
					this.changes.putAll(changes);
				}
				return true;
			}
			return false;
		}

		void addSvgaChanges(Map<String, String> svgaChanges) {
			if (addChanges(svgaChanges)) {
				includesSvgaChanges = true;
			}
		}

		void addPageShareChanges(Map<String, String> pageShareChanges) {
			if (addChanges(pageShareChanges)) {
				includesPageShareChanges = true;
			}
		}

		/**
		 * True once any non-empty batch was added; an empty or null batch never makes it true.
		 */
		public boolean hasChanges() {
			return changes != null;
		}
	}

	/**
	 * Built in Start only when more than two servers serve this agent and the split-brain check is
	 * enabled; otherwise it stays null and commitRequest() commits at once without asking peers.
	 * The same request object is reused for every prepare round of a collision retry.
	 */
	private HAResourceRequest commitRequest;
	/**
	 * Peer responses carry one of these names under the key "COMMITREPLY"; toCommitReply maps the
	 * text back to a constant.
	 */
	public static enum CommitReply { 
		// Used for commit replies and supported closed reason codes
		OK,       		// No contention for resource, operation can proceed
		COLLISION, 	    // There is a clash with a simultaneous request from the peer
		SAMEPATH,       // Request for same VM from same node
		LIMIT, 		    // Requester has reached a limit on the resources they request
		MISSING, 		// Requester hasn't responded due to error
		ILLEGAL 		// Requester not permitted (internal error) 		
	}
		
	/**
	 * Lists every constant in declaration order so toCommitReply can scan them.
	 */
	protected static CommitReply[] commitReplyValues = {
		CommitReply.OK,  
		CommitReply.COLLISION,  
		CommitReply.SAMEPATH,  
		CommitReply.LIMIT,  
		CommitReply.MISSING,  
		CommitReply.ILLEGAL		
	};
	
	/**
	 * Compares exact, case-sensitive names. Unknown or null text gives null; if a peer votes abort
	 * with such a reply, commitRequest returns null, which run() treats as a failure that is
	 * neither retried nor queued.
	 */
	public static	CommitReply toCommitReply(String reply) {	
		for (CommitReply cr : commitReplyValues)
			if (cr.toString().equals(reply))
				return cr;
		return null;
	}
	
	/**
	 * Used here only for its base DN, to turn item DNs into relative names before LDAP updates.
	 */
	public LdapContextManager ldap = LdapContextManager.getInstance();
	
	/**
	 * One of the type constants below; runTheOp dispatches on it ignoring case, while
	 * finishOperation and releaseRequest compare it exactly.
	 */
	public String operationType;
	/**
	 * Key of this operation in the pending-operation set and the LOCKID sent to peers; the
	 * factories set it to the VM path for clone, delete, rebuild and NGVC work, and to the moid
	 * for power and state operations.
	 */
	public String lockId;
	/**
	 * When true, a local clash or a missing capacity slot queues the operation with the controller
	 * for a later retry instead of dropping it.
	 */
	public boolean required = false;
	/**
	 * Carries the session id for a logout or the target state name for a state change; it is sent
	 * to peers as TASKINFO.
	 */
	public String taskInfo = null;
	/**
	 * Counts MISSING or ILLEGAL vote results for a required operation; with ALLOWED_STRIKES at 3,
	 * the first three are re-queued and the fourth gives up.
	 */
	public int strikes = 0;
	/**
	 * Sent to the agent as RESET in the Disable message, so existing sessions are dropped before
	 * the power operation.
	 */
	private boolean forceReset;
	/**
	 * When set, stopVm powers the VM off directly instead of trying the tools, agent and power-off
	 * shutdown sequence.
	 */
	private boolean skipGracefulShutdown;
    /**
     * Notified on commit failure, when the operation starts running, and from finishOperation with
     * the success flag.
     */
    public PendingOpCallback callback = null;
	
	public static final int POWEROFF_DELAY = 20 * 1000;
		
	// Types of operation
	public static final String VM_TAG  = "OPERATIONTYPE";
	public static final String TEST_PO  = "Testing_PendingOps";
	/**
	 * Operation type names. Only the types tested in runTheOp are carried out by this class; the
	 * others are handled by subclasses that set them.
	 */
	public static final String VM_CLONING  = "Cloning";
	public static final String VM_CLONING_NGVC = "CloningNGVC";
    public static final String AWS_CREATE_WORKSPACE = "CreateAWS";
    public static final String AWS_DELETE_WORKSPACE = "DeleteAWS";
    public static final String AWS_START_WORKSPACE = "StartAWS";
    public static final String AWS_STOP_WORKSPACE = "StopAWS";
    public static final String AWS_RESTART_WORKSPACE = "RestartAWS";
    /**
     * Derived from the pool's NGVC operation enum, so the strings match the values stored for the
     * pool.
     */
    public static final String NGVC_INITIAL_PUBLISH = DesktopPool.NgvcOperationType.InitialPublish.toString();
	public static final String NGVC_SCHEDULED_PUSH = DesktopPool.NgvcOperationType.SchedulePushImage.toString();
	public static final String NGVC_RECURRING_SCHEDULED_PUSH = DesktopPool.NgvcOperationType.RecurringSchedulePushImage.toString();
	public static final String NGVC_CANCEL_SCHEDULED_PUSH = DesktopPool.NgvcOperationType.CancelScheduledPushImage.toString();
	public static final String NGVC_INFRASTRUCTURE_CHANGE = DesktopPool.NgvcOperationType.InfrastructureChange.toString();
	public static final String NGVC_FINAL_UNPUBLISH = DesktopPool.NgvcOperationType.NgvcFinalUnpublish.toString();
	public static final String VM_CONFIGURING  = "Configuring";
	public static final String VM_CONFIGURE_EXTRA_CONFIG = "ConfiguringExtraConfig";
	public static final String VM_STARTING = "Starting";
	public static final String VM_RESTARTING = "Restarting";
	public static final String VM_REBUILDING = "Rebuilding";
	public static final String VM_RESETTING = "Resetting";
	public static final String VM_RESTART_GRACEFUL = "RestartingGraceful";
	public static final String VM_FASTSUSPENDRESUME = "InvokeFastSuspendResume";
	public static final String VM_SUSPENDING = "Suspending";
	public static final String VM_STOPPING = "Stopping";
	public static final String VM_DELETING  = "Deleting";
	public static final String VM_DELETING_NGVC  = "DeletingNGVC";
	public static final String VM_REFITTING_NGVC  = "RefittingNGVC";
	public static final String VM_RESYNC_NGVC  = "ResyncNGVC";
	public static final String VM_ARCHIVE_NGVC  = "ArchiveNGVC";
	public static final String VM_SNAPSHOT_NGVC  = "SnapshotNGVC";
	public static final String VM_FINALIZE_NGVC  = "FinalizeNGVC";
    public static final String VM_TAGGING_NGVC = "TaggingNGVC";
	public static final String VM_REFITTING  = "Refitting";
	public static final String VM_WARNING_THEN_REFITTING = "WarningThenRefitting";
	public static final String VM_CANCELLING_REFIT  = "CancellingRefit";
	public static final String VM_CHANGING_STATE  = "Changing State";
	public static final String VM_LOGOUT = "Logout";
	
	// CBRC (Content Based Read Cache) operations
	public static final String VM_CONFIGURE_DIGESTS = "ConfigureDigests";
	public static final String VM_RECOMPUTE_DIGESTS = "RecomputeDigests";

	// Application Volumes operation
	public static final String APPLICATION_OPERATION = "ApplicationOperation";
	public static final String VM_RECLAIM_SPACE  = "ReclaimSpace";

	// Transaction states
	// Commit 		is sent by the negotiator when it is committing to the transaction
	// Abort 		is sent by the negotiator when it is telling others that it is not proceeding
	// Release		is sent by everyone when the transaction is over and all is locally completed - allows another node to use the vm
	// Ack & Nack 	are used by the others agreeing or disagreeing with the negotiator
		
	public String transactionState;
	public static final String TXN_TAG   = "TRANSACTIONSTATE";
	/**
	 * Locally this object moves through Pending, Collision (between retries) and finally Commit or
	 * Abort; Prepare, Commit, Abort and Release are sent to peers, and VoteAbort is the reply that
	 * can stop the operation.
	 */
	public static final String TXN_PENDING    = "Pending";
	public static final String TXN_PREPARE    = "Prepare";
	public static final String TXN_COLLISION  = "Collision";
	public static final String TXN_VOTEABORT  = "VoteAbort";
	public static final String TXN_VOTECOMMIT = "VoteCommit";
	public static final String TXN_ABORT      = "Abort";
	public static final String TXN_COMMIT     = "Commit";
	public static final String TXN_RELEASE    = "Release";
	public static final String TXN_ACK        = "Ack";   
	public static final String TXN_NACK       = "Nack";   
	
	// The node that is managing this operation
	public String owningNodeName;
	/**
	 * Reset by resubmitRequest, so isTimedOut measures from the latest start rather than the first
	 * creation.
	 */
	public Date initiatedDateTime;
	/**
	 * Text stamp of creation, written into the state XML; unlike initiatedDateTime it is not
	 * refreshed on resubmission.
	 */
	public String initiatedAt;
	
	public String vmPath;
	/**
	 * Managed object id of the VM; power operations use it as lockId, and VmController25 instances
	 * are built from it together with vmPath.
	 */
	public String moid;
	public String vmName;
	public PoolInformation poolInfo;
	public VmInformation vmInfo;

    /**
     * Written into the state XML only; nothing in this class assigns it.
     */
    public String serverDn;
    /**
     * Machine id setting applied by configureVm; blank means the machine id is treated as already
     * configured and only the screen DMA setting may change.
     */
    public String configureString;
	public boolean enableScreenDMA;
	
	/**
	 * Time to wait (msec) for the agent to respond to an enable or disable request
	 */
	private static final int REQUEST_TIMEOUT = 25 * 1000;
	
	/**
	 * Delay (msec) used by throttle()
	 */
	public static final long THROTTLE_DELAY_MS = 2000;

	// statistics
	private static int localPOCount = 0;
	private static Object localPOCountLock = new Object(); 
	/**
	 * Counts operations currently inside run(), including those sleeping between collision
	 * retries; the count rises on entry and drops in the finally block.
	 */
	public static int getLocalPOCount() {
		synchronized (localPOCountLock) {
			return localPOCount;
	}
	}
	
	/**
	 * Saves the state to xml element
	 * 
	 * @return stateXml
	 */
	public Element getStateXml() {		
		// Builds a detached element with one child per field. Pool info, VM info, selected
		// datastore and datastore selector are written as the text NULL when absent, and the
		// cached selector is not included. myOpsController must be non-null.
		Element element = DocumentHelper.createElement("PendingOperation");
		Element operationTypeElement = DocumentHelper.createElement("operationtype");
		operationTypeElement.setText(operationType);
		element.add(operationTypeElement);
		
		Element forceResetElement = DocumentHelper.createElement("forceReset");
		forceResetElement.setText(Boolean.toString(this.forceReset));
		element.add(forceResetElement);
		
		Element skipGracefulShutdownElement = DocumentHelper.createElement("skipGracefulShutdown");
		skipGracefulShutdownElement.setText(Boolean.toString(this.skipGracefulShutdown));
		element.add(skipGracefulShutdownElement);
		
		Element configureStringElement = DocumentHelper.createElement("configureString");
		configureStringElement.setText(this.configureString);
		element.add(configureStringElement);
		
		Element enableScreenDMAElement = DocumentHelper.createElement("enableScreenDMA");
		enableScreenDMAElement.setText(Boolean.toString(this.enableScreenDMA));
		element.add(enableScreenDMAElement);
		
		Element transactionStateElement = DocumentHelper.createElement("transactionState");
		transactionStateElement.setText(this.transactionState);
		element.add(transactionStateElement);
		
		Element owningNodeNameElement = DocumentHelper.createElement("owningNodeName");
		owningNodeNameElement.setText(this.owningNodeName);
		element.add(owningNodeNameElement);
		
		Element initiatedAtElement = DocumentHelper.createElement("initiatedAt");
		initiatedAtElement.setText(this.initiatedAt);
		element.add(initiatedAtElement);
		
		Element vmPathElement = DocumentHelper.createElement("vmPath");
		vmPathElement.setText(this.vmPath);
		element.add(vmPathElement);
		
		Element vmNameElement = DocumentHelper.createElement("vmName");
		vmNameElement.setText(this.vmName);
		element.add(vmNameElement);
		
		Element poolInfoElement = DocumentHelper.createElement("poolInfo");
		if (this.poolInfo == null) {
			poolInfoElement.setText("NULL");
		} else {
			poolInfoElement.add(poolInfo.getStateXml());
		}
		element.add(poolInfoElement);
	
		Element vmInfoElement = DocumentHelper.createElement("vmInfo");
		if (this.vmInfo == null) {
			vmInfoElement.setText("NULL");
		} else {
			vmInfoElement.add(vmInfo.getStateXml());
		}
		element.add(vmInfoElement);
		
		Element serverDnElement = DocumentHelper.createElement("serverDn");
		serverDnElement.setText(this.serverDn);
		element.add(serverDnElement);
		
		Element requestTimeoutElement = DocumentHelper.createElement("requestTimeout");
		requestTimeoutElement.setText(Integer.toString(REQUEST_TIMEOUT));
		element.add(requestTimeoutElement);
		
		// False before Start has created the thread and after the thread has ended.
		Element isRunningElement = DocumentHelper.createElement("isRunning");
		isRunningElement.setText(Boolean.toString((me == null) ? false : me.isAlive()));
		element.add(isRunningElement);
		
		Element myControllerElement = DocumentHelper.createElement("myController");
		myControllerElement.setText(myOpsController.getControllerId());
		element.add(myControllerElement);
		
		Element datastoreElement = DocumentHelper.createElement("selectedDatastore");
		if (this.selectedDatastore == null) {
			datastoreElement.setText("NULL");
		} else {
			datastoreElement.addText(this.selectedDatastore);
		}
		element.add(datastoreElement);
		
		Element selectorElement = DocumentHelper.createElement("datastoreSelector");
		if (this.selector == null) {
			selectorElement.setText("NULL");
		} else {
			selectorElement.add(this.selector.getStateXml());
		}
		element.add(selectorElement);
		
		return element;
		
	}
	
	/**
	 * The quorum counts this node plus the peers that answered. With 5 servers the quorum is 5/2+1
	 * = 3, so at least 2 remote pool managers must respond; with 3 servers one is enough. A null
	 * request counts as zero responses. Without a quorum, the operation is removed from the set
	 * and the clone-abort hook runs, but no thread starts and finishOperation is not called.
	 */
	public void Start() {
		// We don't bother with a commitrequest for splitBrain check if there is only one (local) agent or two to communicate.
		int totalServerCount = PoolManager.GetPoolManager().getVdmServersForAgent().size();
		if (totalServerCount > 2 && CommonConfigCache.getInstance().isSplitBrainCheckEnabled()) {
			commitRequest = PoolManager.GetPoolManager().theHAResourceManager.newResourceRequest(myOpsController.getControllerId());
			// We expect to atleast have above 50% of the total Vdm Servers reachable.
			int quorumSize = totalServerCount/2 + 1;
			int remotePoolManagers = 0;
			if (commitRequest != null) {
				remotePoolManagers = commitRequest.getResponseSize();
			}
			// total available pool managers should be atleast 50% of the total vdm servers for the agent pool managers.
			if (remotePoolManagers+1 < quorumSize) {
				log.trace("response Size from Remote Pool Managers = {}",  remotePoolManagers);
				log.warn("Not able to form the quorum size: {}", quorumSize);
				myOpsController.getPendingOperationSet().removeFromSet(this);
				cleanUpVmOnCloneAbort();
				return;
			}
		}

		// Cleared before each start so an operation that was stopped earlier and then resubmitted
		// can run again; the thread name carries lockId and type for log tracing.
		cancelled = false;
		me = new Thread(this,"PendingOperation-" + lockId + "-" + operationType);
		
		me.start();
	}
	
	/**
	 * Setting cancelled before the interrupt lets running code see it: error logging and disabling
	 * the VC driver are skipped, and commitRequest returns COLLISION after its retry sleep.
	 */
	public void Stop() {
		cancelled = true;
		if (me != null) {
			me.interrupt();
		}
	}
	
	/**
	 * Broadcasts the release and removes this object from the set itself before stopping the
	 * thread; because cancelled is then true, a later finishOperation from the thread does not
	 * release or remove again.
	 */
	public void abortOperation() {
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
		releaseRequest();
		Stop();
		getPendingOperationSet().removeFromSet(this);
	}
	
	/**
	 * Finishes with success true; most operation paths use this form whatever their outcome.
	 */
	protected void finishOperation() {
		finishOperation(true);
	}
	
	/**
	 * Reclaim-space and configure operations only clear the in-transition flag, whatever the
	 * outcome. For other types a failure or cancellation calls onDeleted on vmInfo, and success
	 * clears in-transition. The lock is released and the set entry removed only when not
	 * cancelled. Provisioning-type operations then propagate pool changes, which needs a non-null
	 * poolInfo, and the callback runs last.
	 */
	protected final void finishOperation(boolean success) {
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
		
		// Set VM as finished with: clear the in transition flag
		if (operationType.equals(VM_RECLAIM_SPACE) || operationType.equals(VM_CONFIGURING)) {
			if (vmInfo != null) {
				vmInfo.setInTransition(false);
			}
		}
		else {
			// failure / cancelled => abandon vmInfo
			if (!success || cancelled) {
				if (vmInfo != null) {
					vmInfo.onDeleted();
				}
			}
			else if (vmInfo != null) {
				vmInfo.setInTransition(false);
			}
		}
		
		if (!cancelled) {
			// release the lock
			releaseRequest();	
			// Removes by lockId here, while the commit-failure and abort paths remove the
			// operation object.
			getPendingOperationSet().removeFromSet(lockId);
		}

		if (operationType.equals(VM_CLONING) || operationType.equals(VM_CLONING_NGVC) ||
				operationType.equals(VM_DELETING) || operationType.equals(VM_DELETING_NGVC) || operationType.equals(VM_REFITTING_NGVC) ||
				operationType.equals(NGVC_INITIAL_PUBLISH) ||
				operationType.equals(NGVC_SCHEDULED_PUSH) || operationType.equals(NGVC_RECURRING_SCHEDULED_PUSH) ||
				operationType.equals(VM_REBUILDING) ||
				operationType.equals(VM_RESYNC_NGVC) ||
				operationType.equals(VM_SNAPSHOT_NGVC)||
				operationType.equals(VM_FINALIZE_NGVC) ||
				operationType.equals(VM_ARCHIVE_NGVC) ||
                operationType.equals(VM_TAGGING_NGVC) ||
                operationType.equals(AWS_CREATE_WORKSPACE) ||
                operationType.equals(AWS_DELETE_WORKSPACE)) {
			poolInfo.propagate(null);
		}
        // Runs after the set entry is gone, so a callback can start a new operation on the same VM
        // without hitting the clash check; VmFSRCallback relies on this.
        if (this.callback != null) {
            this.callback.onFinished(this, success);
        }
	}
	
	/**
	 * Returns silently if the path is already locked or provisioning was turned off. A null vmDn
	 * creates a fresh tracker record; otherwise the existing pre-provisioned record is reused and
	 * re-targeted at the new name and path, and a missing record aborts without queuing. Cloning
	 * is never queued as required and has no capacity check here.
	 */
	static void CloneVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, 
			String vmDn, 
			String vmName, 
			String vmPath) {
		
		if (theController.pendingOperationSet.isInSet(vmPath)) {
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmName);
			}
			return;
		}
		
		// It is possible that provisioning was disabled after the caller checked it
		if (!poolInfo.isProvisioningEnabledInAdam()) {
			return;
		}
		
		PendingOperation theOperation = null;
		// NGVC pools use the CloneNgvcVmPO subclass; only the plain path sets VM_CLONING here.
		if (poolInfo.getPoolType().isNgvcProvisioned()) {
			theOperation = new CloneNgvcVmPO(theController);
		}
		else {
			theOperation = new PendingOperation(theController);
			theOperation.operationType = VM_CLONING;
		}
		theOperation.poolInfo = poolInfo;
		theOperation.vmName = vmName;
		theOperation.vmPath = vmPath;
		// The lock key is the same path tested by isInSet above, so a second clone of the same
		// path is refused until this one leaves the set.
		theOperation.lockId = vmPath;

		if (vmDn == null) {
			// no existing ldap record - create a new vmInfo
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
			poolInfo.setMachineForUsers(theOperation.vmInfo);
		}
		// vmInfo may already exist from the last incarnation of this PO, so can't just set it to CLONING
		theOperation.vmInfo.setPostCloneStateIfNotSet(poolInfo.getVmPostCloneState());

		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		
		
		// Added to the set before Start, so a concurrent request for the same path sees the clash;
		// Start removes it again if no quorum forms.
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName() + " is provisioning VM " + vmName);
		theOperation.Start();	
	}

	// used by AWS
	static void createVm(AmazonWorkspaceDriver theController,
			PoolInformation poolInfo,
			String vmDn,
			String vmName,
			String vmPath, String userSid) {

		if (theController.pendingOperationSet.isInSet(vmPath)) {
			log.debug("Concurrent operation attempt on {}", vmName);
			return;
		}

		// It is possible that provisioning was disabled after the caller checked it
		if (!poolInfo.isProvisioningEnabledInAdam()) {
			return;
		}

		PendingOperation theOperation = new AwsCreateWorkspacePO(theController, vmName, userSid);
        theOperation.poolInfo = poolInfo;
		theOperation.vmName = vmName;
		theOperation.vmPath = vmPath;
		theOperation.lockId = vmPath;

		if (vmDn == null) {
			// no existing ldap record - create a new vmInfo
			theOperation.vmInfo = DesktopTracker.getInstance().createNewVmInfo(poolInfo, vmName, vmPath);
			if (userSid != null) {
				poolInfo.setMachineForUser(theOperation.vmInfo, userSid);
			}
		}
		else {
			theOperation.vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmDn);
			if (theOperation.vmInfo == null) {
				log.error("Failed to create machine. Expected PRE_PROVISIONED LDAP record does not exist with DN: {}", vmDn);
				return;
			}

			theOperation.vmInfo.setName(vmName);
			theOperation.vmInfo.setVmPath(vmPath);
			theOperation.vmInfo.setAlive(false);
			theOperation.vmInfo.setVmTemplateCustomizationSpec(poolInfo.getVmTemplateCustomizationSpec());
			poolInfo.setMachineForUser(theOperation.vmInfo, theOperation.vmInfo.getOwnerSid());
			poolInfo.setMachineForUsers(theOperation.vmInfo);
		}
		// vmInfo may already exist from the last incarnation of this PO, so can't just set it to CLONING
		theOperation.vmInfo.setPostCloneStateIfNotSet(poolInfo.getVmPostCloneState());

		theOperation.owningNodeName = theController.GetPoolManager().nodeName;

        theOperation.callback = new AwsCreateWorkspacePO.AwsCreateWorkspaceCallback(theOperation.vmInfo);

		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop {} is provisioning machine {}", poolInfo.getName(), vmName);
		theOperation.Start();
	}
	
	/**
	 * Stops gracefully without a forced session reset.
	 */
	static void StopVm(VirtualCenterDriver theController,
			PoolInformation poolInfo,
			VmInformation vmInfo,
			boolean required) {
		StopVm(theController, poolInfo, vmInfo, false, false, required);
	}
	
	/**
	 * Shared factory pattern: a clash on a non-required operation drops the request; a clash on a
	 * required one queues it with the controller, outside the set and without marking the VM in
	 * transition. A required operation without a free capacity slot is queued the same way, while
	 * a non-required one proceeds regardless of capacity, because capacity is checked only
	 * together with required.
	 */
	static void StopVm(VirtualCenterDriver theController,
			PoolInformation poolInfo,
			VmInformation vmInfo,
			boolean forceReset,
			boolean skipGracefulShutdown,
			boolean required) {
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

		theOperation.vmInfo.setInTransition(true);

		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName() + " is stopping VM " + vmInfo.getName());
		theOperation.Start();
	}


	
	/**
	 * When isFSRRequired is set, the agent is disabled before anything else, even if the operation
	 * is then queued, and VmFSRCallback later either queues a fast suspend-resume or re-enables
	 * the agent. If the disable is refused, finishOperation(false) clears the transition flag and
	 * the callback re-enables the agent.
	 */
	static void ConfigureVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, 
			VmInformation vmInfo,
            String configureString,
			boolean required,
			boolean enableScreenDMA,
            boolean isFSRRequired
			) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			// do nothing
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		PendingOperation theOperation = new PendingOperation(theController);
        theOperation.configureString = configureString;
		theOperation.operationType = VM_CONFIGURING;	
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getMoid();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theOperation.required = required;
		theOperation.enableScreenDMA = enableScreenDMA;
        theOperation.callback = isFSRRequired ? PendingOperation.VmFSRCallback.getInstance() : null;

        if (isFSRRequired && !theOperation.requestDisable()) {
            log.error("Failed to disable VM - {}", theOperation.vmPath);
            theOperation.finishOperation(false);
            return;
        }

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
		
		theOperation.vmInfo.setInTransition(true);
		
		theController.pendingOperationSet.addToSet(theOperation);
		theOperation.Start();
	}
	/**
	 * Deletes without a completion callback.
	 */
	static void DeleteVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, 
			VmInformation vmInfo,
			boolean required) {
		DeleteVm(theController, poolInfo, vmInfo, required, null);
	}
	
	/**
	 * For NGVC pools, a VM with a pending push image is refitted rather than deleted; other NGVC
	 * VMs use the NGVC delete type and all other pools use VM_DELETING. When the operation is
	 * queued for lack of capacity, the VM is first published as DELETING; this is not done on the
	 * clash path.
	 */
	static void DeleteVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, 
			VmInformation vmInfo,
			boolean required,
			PendingOpCallback theCallback) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			// do nothing
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		PendingOperation theOperation = new PendingOperation(theController);
		if (poolInfo.getPoolType().isNgvcProvisioned()) {
			if (vmInfo.localSviPendingOperation() == SVIConstants.SviOperation.pushImage) {
				theOperation.operationType = VM_REFITTING_NGVC;	
			}
			else {
				theOperation.operationType = VM_DELETING_NGVC;	
			}
		} else {
			theOperation.operationType = VM_DELETING;	
		}
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getVmPath();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theOperation.required = required;
		theOperation.callback = theCallback;
		
		if (localClash) {
			theController.addRequiredOperation(theOperation);
			log.debug("Concurrent operation attempt on " + vmInfo.getName() + ", queuing for later");
			return;
		}

		// Turn deleting on to avoid reuse while we're waiting for operation start.

		if (!theController.hasCapacity(theOperation.operationType) && required) {
			if (vmInfo.getState() != VmInformation.VmState.DELETING) {
				try {
					vmInfo.publishStateChange(VmInformation.VmState.DELETING);
				} catch (Exception ex) {
					log.debug("Unable to set VMstate to deleting", ex);		        	
				}
			}
			theController.addRequiredOperation(theOperation);
			log.debug("Limits exceeded for operation on " + vmInfo.getName() + ", queuing for later");
			return;
		}

		theOperation.vmInfo.setInTransition(true);
	
		theController.pendingOperationSet.addToSet(theOperation);

		log.info("Pool control for desktop " + poolInfo.getName() + " is deleting VM " + vmInfo.getName());
		theOperation.Start();
	}

	/**
	 * AWS delete follows the same pattern but never marks the VM in transition; a queued delete
	 * still publishes DELETING first.
	 */
	static void DeleteVm(AmazonWorkspaceDriver theController,
						 PoolInformation poolInfo,
						 VmInformation vmInfo,
						 boolean required,
						 PendingOpCallback theCallback) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			// do nothing
			log.debug("Concurrent operation attempt on {}", vmInfo.getName());
			return;
		}

		PendingOperation theOperation = new AwsDeleteWorkspacePO(theController);
		theOperation.operationType = AWS_DELETE_WORKSPACE;
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getVmPath();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theOperation.required = required;
		theOperation.callback = theCallback;

		if (localClash) {
			theController.addRequiredOperation(theOperation);
			log.debug("Concurrent operation attempt on {}, queuing for later", vmInfo.getName());
			return;
		}

		// Turn deleting on to avoid reuse while we're waiting for operation start.
		if (!theController.hasCapacity(theOperation.operationType) && required) {
			if (vmInfo.getState() != VmInformation.VmState.DELETING) {
				try {
					vmInfo.publishStateChange(VmInformation.VmState.DELETING);
				} catch (Exception e) {
					log.debug("Unable to set VM state to deleting", e);
				}
			}
			theController.addRequiredOperation(theOperation);
			log.debug("Limits exceeded for operation on {}, queuing for later", vmInfo.getName());
			return;
		}

		theController.pendingOperationSet.addToSet(theOperation);

		log.info("Pool control for desktop {} is deleting machine {}", poolInfo.getName(), vmInfo.getName());
		theOperation.Start();
	}

	/**
	 * Always required, yet a local clash drops it instead of queuing it; only a missing capacity
	 * slot queues it. No moid or lockId is assigned.
	 */
	static void logoutSession(VirtualCenterDriver theController,
			VmInformation vmInfo, PoolInformation poolInfo, String sessionId) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash) {
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}
	
		PendingOperation theOperation = new PendingOperation(theController);
		theOperation.operationType = VM_LOGOUT;	
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theOperation.required = true;
		theOperation.taskInfo = sessionId;
		
		if (!theController.hasCapacity(theOperation.operationType)) {
			theController.addRequiredOperation(theOperation);
			log.debug("Limits exceeded for operation on " + vmInfo.getName() + ", queuing for later");
			return;
		}

		theOperation.vmInfo.setInTransition(true);

		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName() + " is logoff VM "
				+ vmInfo.getName() + " session " + sessionId);
		theOperation.Start();	
	
	}
	
	/**
	 * Standard factory pattern, locked by moid.
	 */
	static void SuspendVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, 
			VmInformation vmInfo,
			boolean required) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			// do nothing
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		PendingOperation theOperation = new PendingOperation(theController);
		theOperation.operationType = VM_SUSPENDING;	
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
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

		theOperation.vmInfo.setInTransition(true);
		
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName() + " is suspending VM " + vmInfo.getName());
		theOperation.Start();
	}
	
	/**
	 * Restart without a forced session reset and without a callback.
	 */
	static void ReStartVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, 
			VmInformation vmInfo,
			boolean required) {
		ReStartVm(theController, poolInfo, vmInfo, required, null);
	}

	/**
	 * Restart with a callback but without a forced session reset.
	 */
	static void ReStartVm(VirtualCenterDriver theController,
			PoolInformation poolInfo,
			VmInformation vmInfo,
			boolean required,
			PendingOpCallback theCallback) {
		ReStartVm(theController, poolInfo, vmInfo, false, required, theCallback);
	}
	
	/**
	 * Unlike stop or suspend, the restart factory does not mark the VM in transition before
	 * starting.
	 */
	static void ReStartVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, 
			VmInformation vmInfo,
			boolean forceReset,
			boolean required,
			PendingOpCallback theCallback) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			// do nothing
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		PendingOperation theOperation = new PendingOperation(theController);
		theOperation.forceReset = forceReset;
		theOperation.operationType = VM_RESTARTING;
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getMoid();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.required = required;
        theOperation.callback = theCallback;
	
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

		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName() + " is restarting VM " + vmInfo.getName());
		theOperation.Start();
	}
	
	// Start, reboot and shutdown
	static void AwsWorkspacePowerOp(AmazonWorkspaceDriver theController,
							   VmInformation vmInfo,
							   String operationType,
							   boolean required) {
		if (!PendingOperationSet.isPowerOperation(operationType)) {
			log.error("Invalid power operation {} attempt on {}", operationType, vmInfo.getName());
			return;
		}

		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			// do nothing
			log.debug("Concurrent {} operation attempt on {}", operationType, vmInfo.getName());
			return;
		}

		PendingOperation theOperation = new AwsWorkspacePowerPO(theController);
		theOperation.forceReset = false;
		theOperation.operationType = operationType;
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getMoid();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = vmInfo.getPoolInformation();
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

		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop {} is initiating {} operation on VM {}", theOperation.poolInfo.getName(), operationType, vmInfo.getName());
		theOperation.Start();
	}
	

	
	/**
	 * The rebuild always resets sessions. A powered-on VM has its agent disabled before the clash
	 * and capacity checks, so even a queued rebuild blocks new connections; a refusal finishes the
	 * operation without it ever entering the set.
	 */
	static void RebuildVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, 
			VmInformation vmInfo,
			boolean required) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			// do nothing
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}
	
		PendingOperation theOperation = new PendingOperation(theController);
		theOperation.forceReset = true;
		theOperation.operationType = VM_REBUILDING;
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.vmName = vmInfo.getName();
		theOperation.vmInfo = vmInfo;
		theOperation.lockId = vmInfo.getVmPath();
		theOperation.poolInfo = poolInfo;
		theOperation.required = required;
		
		// Disable the agent before queuing the operation
		if (vmInfo.isPoweredOn())
			if (!theOperation.requestDisable()) {
				log.error("VC " + theOperation.myVcDriver.vcDn + "::" + "Unable to rebuild "
						+ theOperation.vmPath + " as server refused.");
				theOperation.finishOperation();		
				return;
			}
		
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

		// Prevent post-clone state transitions whilst rebuilding.
		theOperation.vmInfo.setInTransition(true);
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName() + " is rebuilding VM " + vmInfo.getName());
		theOperation.Start();
	}

	/**
	 * The operation type comes from CreateSnapshotPO, so the capacity check uses whatever that
	 * class assigns.
	 */
	public static void CreateSnapshot(VirtualCenterDriver theController,
			PoolInformation poolInfo, 
			VmInformation vmInfo, boolean required) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			// do nothing
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}
		PendingOperation theOperation = new CreateSnapshotPO(theController);
		theOperation.moid = vmInfo.getMoid();
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.vmName = vmInfo.getName();
		theOperation.vmInfo = vmInfo;
		theOperation.lockId = vmInfo.getVmPath();
		theOperation.poolInfo = poolInfo;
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

		theOperation.vmInfo.setInTransition(true);
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName() + " is creating snapshot for vm:  " + vmInfo.getName());
		theOperation.Start();
		
	}

	/**
	 * Null arguments are logged and ignored; otherwise this follows the standard pattern with the
	 * FinalizeNgvcVmPO subclass.
	 */
	public static void FinalizeCloneVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, 
			VmInformation vmInfo, boolean required) {

		if ((theController == null) || (poolInfo == null) || (vmInfo == null)) {
			log.warn("Invalid parameters VCD: {} pool: {} vm: {}.", theController, poolInfo, vmInfo);
			return;
		}

		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			log.debug("Concurrent operation attempt on {}, queuing for later", vmInfo.getName());
			return;
		}

		PendingOperation theOperation = new FinalizeNgvcVmPO(theController);
		theOperation.moid = vmInfo.getMoid();
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.vmName = vmInfo.getName();
		theOperation.vmInfo = vmInfo;
		theOperation.lockId = vmInfo.getVmPath();
		theOperation.poolInfo = poolInfo;
		theOperation.required = required;

		if (localClash) {
			theController.addRequiredOperation(theOperation);
			log.debug("Concurrent operation attempt on {}, queuing for later", vmInfo.getName());
			return;
		}

		if (!theController.hasCapacity(theOperation.operationType) && required) {
			theController.addRequiredOperation(theOperation);
			log.debug("Limits exceeded for operation on {}, queuing for later", vmInfo.getName());
			return;
		}

		theOperation.vmInfo.setInTransition(true);
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Starting finalize PO for NGVC VM {} in pool {}", vmInfo.getName(), poolInfo.getName());
		theOperation.Start();
		
	}
	
	/**
	 * Resync without a callback.
	 */
	public static void ResyncVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, 
			VmInformation vmInfo,
			boolean required) {
		ResyncVm(theController, poolInfo, vmInfo, required, null);
	}

	/**
	 * Archiving is chosen for a pending push image on a held machine, or for a pending archive on
	 * a held machine, and in both cases only if the controller has archival datastores. It is then
	 * dropped if a previous error exists that is not a disk failure during archiving.
	 */
	public static void ResyncVm(VirtualCenterDriver theController,
			PoolInformation poolInfo,
			VmInformation vmInfo,
			boolean required,
			PendingOpCallback callback) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			// do nothing
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		boolean archive = false;

		// An archive is only invoked for a push image operation if the
		// machine is held and an archive datastore is defined.
		DesktopTracker tracker = DesktopTracker.getInstance();
		
		if (vmInfo.localSviPendingOperation() == SVIConstants.SviOperation.pushImage && tracker.isMachineHeld(vmInfo.getCn())) {
			if (theController.getArchivalDatastores() == null) {
				if (log.isDebugEnabled()) {
					log.debug("Skipping setting archive for push image operation for VM {} since archive datastore is not set", vmInfo.getMoid());
				}
			} else {
				if (log.isDebugEnabled()) {
					log.debug("Setting archive for push image operation for VM {}", vmInfo.getMoid());
				}
				archive = true;
			}
		}

		if (vmInfo.localSviPendingOperation() == SVIConstants.SviOperation.archive) {
			if (!tracker.isMachineHeld(vmInfo.getCn())) {
				if (log.isDebugEnabled()) {
					log.debug("Skipping archive operation for VM {} since it is not held", vmInfo.getMoid());
				}
			} else if (theController.getArchivalDatastores() == null) {
				if (log.isDebugEnabled()) {
					log.debug("Skipping archive operation for VM {} since archive datastore is not set", vmInfo.getMoid());
				}
			} else {
				if (log.isDebugEnabled()) {
					log.debug("Invoking archive operation on VM {}", vmInfo.getMoid());
				}
				archive = true;
			}
		}

		if (archive) {
			// Skip the archive if the previous operation failed for a reason
			// other than a disk failure while archiving.
			String sviOperationError = vmInfo.getSviOperationError();
			// A blank error, or one containing "Disk operation failed when archiving vm", keeps
			// the archive; any other non-empty error text turns it off.
			if (StringUtils.isNotEmpty(sviOperationError) && !sviOperationError.contains("Disk operation failed when archiving vm")) {
				archive = false;
			}
		}
		
		PendingOperation theOperation = new ResyncNgvcVmPO(theController, archive);

		// Other pending operations keep the type assigned by ResyncNgvcVmPO.
		if (vmInfo.localSviPendingOperation() == SVIConstants.SviOperation.pushImage) {
			theOperation.operationType = VM_REFITTING_NGVC;	
		}
		else if (vmInfo.localSviPendingOperation() == SVIConstants.SviOperation.archive) {
			theOperation.operationType = VM_ARCHIVE_NGVC;
		}

		theOperation.moid = vmInfo.getMoid();
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.vmName = vmInfo.getName();
		theOperation.vmInfo = vmInfo;
		theOperation.lockId = vmInfo.getVmPath();
		theOperation.poolInfo = poolInfo;
		theOperation.required = required;
		theOperation.callback = callback;
		
		// Only a refit disables the agent up front and resets sessions; a refusal finishes the
		// operation before it enters the set.
		if (VM_REFITTING_NGVC.equals(theOperation.operationType)) {
			theOperation.forceReset = true;
			// Disable the agent before queuing the operation
			if (vmInfo.isPoweredOn())
				if (!theOperation.requestDisable()) {
					log.error("VC " + theOperation.myVcDriver.vcDn + "::" + "Unable to resync "
							+ theOperation.vmPath + " as server refused.");
					theOperation.finishOperation();		
					return;
				}
		}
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

		theOperation.vmInfo.setInTransition(true);
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName() + " is resyncing VM " + vmInfo.getName());
		theOperation.Start();
	}
	
    /**
     * Reset always drops sessions; a powered-on VM has its agent disabled before queuing, and a
     * refusal finishes the operation before it is added to the set.
     */
    static void ResetVm(VirtualCenterDriver theController,
            PoolInformation poolInfo, 
            VmInformation vmInfo,
            boolean required) {
        boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
        if (localClash && !required) {
            // do nothing
            if (log.isDebugEnabled()) {
                log.debug("Concurrent operation attempt on " + vmInfo.getName());
            }
            return;
        }
    
        PendingOperation theOperation = new PendingOperation(theController);
        theOperation.forceReset = true;
        theOperation.operationType = VM_RESETTING;
        theOperation.vmPath = vmInfo.getVmPath();
        theOperation.moid = vmInfo.getMoid();
        theOperation.lockId = vmInfo.getMoid();
        theOperation.vmInfo = vmInfo;
        theOperation.poolInfo = poolInfo;
        theOperation.required = required;

        // Disable the agent before queuing the operation
        if (vmInfo.isPoweredOn())
            if (!theOperation.requestDisable()) {
                log.error("VC " + theOperation.myVcDriver.vcDn + "::" + "Unable to reset "
                        + theOperation.vmPath + " as server refused.");
                theOperation.finishOperation();     
                return;
            }
        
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
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
        log.info("Pool control for desktop " + poolInfo.getName() + " is resetting VM " + vmInfo.getName());
        theOperation.Start();
    }
    
    /**
     * The agent is disabled here, before queuing, because reStartVmGraceful itself sends no
     * Disable; a powered-off VM skips the message.
     */
    static void ReStartVmGraceful(VirtualCenterDriver theController,
            PoolInformation poolInfo, 
            VmInformation vmInfo,
            boolean required) {
        boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
        if (localClash && !required) {
            // do nothing
            if (log.isDebugEnabled()) {
                log.debug("Concurrent operation attempt on " + vmInfo.getName());
            }
            return;
        }
    
        PendingOperation theOperation = new PendingOperation(theController);
        theOperation.forceReset = true;
        theOperation.operationType = VM_RESTART_GRACEFUL;
        theOperation.vmPath = vmInfo.getVmPath();
        theOperation.moid = vmInfo.getMoid();
        theOperation.lockId = vmInfo.getMoid();
        theOperation.vmInfo = vmInfo;
        theOperation.poolInfo = poolInfo;
        theOperation.required = required;

        // Disable the agent before queuing the operation
        if (vmInfo.isPoweredOn())
            if (!theOperation.requestDisable()) {
                log.error("VC " + theOperation.myVcDriver.vcDn + "::" + "Unable to restart "
                        + theOperation.vmPath + " as server refused.");
                theOperation.finishOperation();     
                return;
            }
        
        if (localClash) {
            theController.addRequiredOperation(theOperation);
            if (log.isDebugEnabled()) {
                log.debug("Concurrent operation attempt on " + vmInfo.getName() + ", queuing for later");
            }
            return;
        }

        if (!theController.hasCapacity(theOperation.operationType) && required) {
            theController.addRequiredOperation(theOperation);
            if (log.isDebugEnabled()) {
                log.debug("Limits exceeded for operation on " + vmInfo.getName() + ", queuing for later");    
            }
            return;
        }
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
        log.info("Pool control for desktop " + poolInfo.getName() + " is restarting VM Gracefully " + vmInfo.getName());
        theOperation.Start();
    }

    /**
     * No agent disable is sent first; invokeFSRVm re-enables the agent after the fast
     * suspend-resume.
     */
    static void FastSuspendResumeVm(VirtualCenterDriver theController,
                PoolInformation poolInfo,
                VmInformation vmInfo,
                boolean required) {
        boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
        if(localClash && !required) {
           // do nothing
            if(log.isDebugEnabled()) {
                log.debug("Concurrent operation attempt on " + vmInfo.getName());
            }
            return;
         }

        PendingOperation theOperation = new PendingOperation(theController);
        theOperation.forceReset = true;
        theOperation.operationType = PendingOperation.VM_FASTSUSPENDRESUME;
        theOperation.vmPath = vmInfo.getVmPath();
        theOperation.moid = vmInfo.getMoid();
        theOperation.lockId = vmInfo.getMoid();
        theOperation.vmInfo = vmInfo;
        theOperation.poolInfo = poolInfo;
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
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
        log.info("Pool control for desktop " + poolInfo.getName() + " is FastSuspendResume VM " + vmInfo.getName());
        theOperation.Start();
    }
    

	/**
	 * The target state travels as its name in taskInfo, so peers receiving the request can apply
	 * the same state through localOperation.
	 */
	static void ChangeState(VirtualCenterDriver theController,
			PoolInformation poolInfo,
			VmInformation vmInfo, 
			boolean required,
			VmInformation.VmState newState) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			// do nothing
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}
	
		PendingOperation theOperation = new PendingOperation(theController);
		theOperation.operationType = VM_CHANGING_STATE;	
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getMoid();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theOperation.required = required;
		theOperation.taskInfo = newState.toString();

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

		theOperation.vmInfo.setInTransition(true);
		
		theController.pendingOperationSet.addToSet(theOperation);
		log.debug("Pool control for desktop " + poolInfo.getName() + " is changing state for VM " + vmInfo.getName() + " to " + newState);
		theOperation.Start();
	}

	// used by AWS
	static void ChangeState(AmazonWorkspaceDriver theController,
							PoolInformation poolInfo,
							VmInformation vmInfo,
							boolean required,
							VmInformation.VmState newState) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
		if (localClash && !required) {
			// do nothing
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		PendingOperation theOperation = new PendingOperation(theController);
		theOperation.operationType = VM_CHANGING_STATE;
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getMoid();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theOperation.required = required;
		theOperation.taskInfo = newState.toString();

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

		theOperation.vmInfo.setInTransition(true);

		theController.pendingOperationSet.addToSet(theOperation);
		log.debug("Pool control for desktop " + poolInfo.getName() + " is changing state for VM " + vmInfo.getName() + " to " + newState);
		theOperation.Start();
	}
	/**
	 * Reads the local node name from the pool manager singleton, so the pool manager must already
	 * exist.
	 */
	private void initOwningNode() {
		owningNodeName = PoolManager.GetPoolManager().nodeName;		
	}
	
	public PendingOperation(IPendingOpsController theController) {
		this(theController, true);
	}

	/**
	 * New operations begin in the Pending state with no forced reset or skipped shutdown. Passing
	 * false leaves owningNodeName null for callers that set it later.
	 */
	public PendingOperation(IPendingOpsController theController, boolean initOwningNode) {
		myOpsController = theController;
		initiatedDateTime = new Date();
		initiatedAt = Util.dateTimeStamp();
		transactionState = TXN_PENDING;
		forceReset = false;
		skipGracefulShutdown = false;
		if (initOwningNode) {
			initOwningNode();
		}
	}
	
	/**
	 * The same object serves as both the generic controller and the VC driver; VC-specific paths
	 * such as deleteVm need myVcDriver to be non-null.
	 */
	public PendingOperation(VirtualCenterDriver theController) {
		this((IPendingOpsController) theController);
		this.myVcDriver = theController;
	}

	/**
	 * Sets the AWS driver; myVcDriver stays null, so VC-only methods cannot be used with this
	 * form.
	 */
	public PendingOperation(AmazonWorkspaceDriver theController) {
		this((IPendingOpsController) theController);
		this.myAwsDriver = theController;
	}

	public PendingOperation(VirtualCenterDriver theController, boolean initOwningNode) {
		this((IPendingOpsController) theController, initOwningNode);
		this.myVcDriver = theController;
	}

	/**
	 * The suspended attribute holds a timestamp while suspended and a single space otherwise,
	 * replacing the old value in both cases. Failures are logged, not thrown, and the context is
	 * always closed. Needs myVcDriver and vmInfo.
	 */
	private void setSuspendedInLdap(boolean suspended) {
        String value = suspended ? Util.dateTimeStamp() : " ";
        ModificationItem vmModification = new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
                new BasicAttribute("pae-VmSuspended", value));

        DirContext context = null;
        try {
            context = myVcDriver.getLdapContext();
            String vmRdn = Util.dnToRdn(vmInfo.getItemDn(),ldap.getBaseDN());
            context.modifyAttributes(vmRdn, new ModificationItem[] { vmModification });
        } catch (Exception e) {
            log.error("Unable to update suspend state in LDAP to " + suspended + " for VM " + vmPath + ", VC " +
            	myVcDriver.getName() + " - " + e.getMessage());
        } finally {
            Util.closeContext(context, false);
        }
    }
	
	/**
	 * Acts only for a suspend operation owned by this node; finishOperation runs even if updating
	 * vmInfo or LDAP fails.
	 */
	public void OnFoundSuspended() {
		if (!operationType.equalsIgnoreCase(VM_SUSPENDING) || !myVcDriver.GetPoolManager().nodeName.equalsIgnoreCase(owningNodeName))
			return;

        // update suspended
        try {
            vmInfo.onFoundSuspended();
            setSuspendedInLdap(true);
        } catch (Exception e) {
            log.error("VirtualCenter " + myVcDriver.vcDn + "::" + "Unable to run onFoundSuspended for VM " + vmPath + " - " + e.getMessage());  
        }

		finishOperation();
		log.debug("VirtualCenter " + myVcDriver.vcDn + "::" + "Suspended VM " + vmPath + " successfully");
	}

	/**
	 * Prepare rounds: each peer answers with a String when it did not respond, which gives
	 * MISSING, or with a map. A map whose state is non-null and not VoteAbort is ignored; a null
	 * state counts as an abort. A COLLISION abort only sets a flag, and any other abort overwrites
	 * the result, so the last one wins. Collisions alone are retried for up to ten rounds in all.
	 * The final Commit or Abort goes out on a fresh request.
	 */
	private CommitReply commitRequest() {
		CommitReply result = CommitReply.OK;
		HashMap<String,String> requestMap = new HashMap<String,String>();
		requestMap.put(VM_TAG, operationType);
		requestMap.put(TXN_TAG, TXN_PREPARE);
		requestMap.put("LOCKID", lockId);
		if (vmPath != null) {
			requestMap.put("VMPATH", vmPath);
		}
		if (poolInfo != null) { 
			requestMap.put("POOLINFODN", poolInfo.getItemDn());
		}
		if (vmInfo != null) { 
			requestMap.put("VMINFODN", vmInfo.getItemDn());
		}
		if (taskInfo != null) {
			requestMap.put("TASKINFO", taskInfo);
		}
		
		int retries = 0;
		boolean tryAgain;
	
		do {
			tryAgain = false;
			transactionState = TXN_PENDING;

			log.debug(PoolManager.GetPoolManager().nodeName + " - attempting to commitRequest for " + operationType + " on " + vmPath + ", lockId: " + lockId);
		
			result = CommitReply.OK;
			boolean collision = false;

			// With no peers, the operation commits immediately and nothing is broadcast.
			if (commitRequest == null) {
				// no other pool managers to ask
				log.debug(PoolManager.GetPoolManager().nodeName + " - no other pool managers for " + operationType + " on " + vmPath + " - performing operation immediately");
				transactionState = TXN_COMMIT;
				return CommitReply.OK;
			}
			
			commitRequest.setRequest(requestMap);
			commitRequest.request();
			Iterator pos = commitRequest.getResponse();
			while (pos.hasNext()) {
				Map.Entry entry = (Map.Entry)pos.next();
				String nodeName = (String)entry.getKey();
				
				// The agent can reply *either* with a String (no response)
				// or the Map that describes the reason for interest.
				
				Object obj = entry.getValue();
			
				if (obj instanceof String) {
					log.debug("Node " + nodeName + " didn't respond to request for " + operationType + " on " + vmPath + " - aborting, lockId: " + lockId); 
					result = CommitReply.MISSING;
					continue;
				}
				
				Map nodeResponse = (Map) entry.getValue();
				String txnState = (String)nodeResponse.get(TXN_TAG); 
				CommitReply commitReply = toCommitReply((String)nodeResponse.get("COMMITREPLY"));
				
				log.debug("Node " + nodeName + " returned " + txnState + " with reason " + nodeResponse.get("REASON") + " for request for " + operationType + " on " + vmPath + ", lockId: " + lockId + " " + ((commitReply == null) ? "" : commitReply));
				// A response with no state falls through and is handled as an abort vote.
				if (txnState != null && !txnState.equalsIgnoreCase(TXN_VOTEABORT))
					continue;
				
				log.debug("Node " + nodeName + " aborted with reason " + nodeResponse.get("REASON") + " request for " + operationType + " on " + vmPath + ", lockId: " + lockId);
				
				if (commitReply != null && commitReply.equals(CommitReply.COLLISION))
					collision = true;
				else					
					result = commitReply;
			}
			PoolManager.GetPoolManager().theHAResourceManager.ResourceRequestCompleted(
					commitRequest);
			
			// Collisions are retried only when no peer gave another abort reason; one COLLISION
			// plus one LIMIT ends with LIMIT and no retry.
			if (result == CommitReply.OK && collision) {
				if (++retries < 10) {
					log.debug(PoolManager.GetPoolManager().nodeName + " - saw collisions for " + operationType + " on " + vmPath + ", trying again soon, lockId: " + lockId);
					tryAgain = true;
					transactionState = TXN_COLLISION;
					try {
						// The random wait is 0 to 9999 ms, so peers that collided on the same lock
						// do not retry in step. An interrupt ends the retries with COLLISION.
						// Cancellation is checked right after and returns without broadcasting
						// Commit or Abort.
						Thread.sleep(new Random().nextInt(10000));
					} catch (InterruptedException ie) {
						Thread.currentThread().interrupt();
						tryAgain = false;
						result = CommitReply.COLLISION;
					}
					if (cancelled)
						return CommitReply.COLLISION;
				}
				else {
					log.debug(PoolManager.GetPoolManager().nodeName + " - too many attempts for " + operationType + " on " + vmPath + ", failing, lockId: " + lockId);
					result = CommitReply.COLLISION;
				}
			}
		} while (tryAgain);	

		// At this point we have a result for the vote, so if ok, we commit on all nodes, if not we abort.
			
		if (result == CommitReply.OK)
			transactionState = TXN_COMMIT;
		else
			transactionState = TXN_ABORT; 
		
		// Peers learn the outcome on a separate request built with the same keys; if none can be
		// made, the result is still returned to run().
		requestMap.put(TXN_TAG, transactionState);
		HAResourceRequest theRequest = PoolManager.GetPoolManager().theHAResourceManager.newResourceRequest(myOpsController.getControllerId());
		if (theRequest != null) {
			theRequest.setRequest(requestMap);		
			theRequest.request();
			PoolManager.GetPoolManager().theHAResourceManager.ResourceRequestCompleted(
					theRequest);
		}
		return result;
	}
	
	/**
	 * Broadcasts Release with the same keys as the prepare request. For the delete and NGVC refit
	 * types, PARAM1 tells peers the record is gone when the tracker no longer knows the DN. With
	 * no request object it returns true at once; any exception is logged and gives false.
	 */
	private boolean releaseRequest() {

		boolean result = true;
		
		try {
			HAResourceRequest theRequest = PoolManager.GetPoolManager().theHAResourceManager.newResourceRequest(myOpsController.getControllerId());
			if (theRequest == null)
				return result;
		
			Map<String,String> requestMap = new HashMap<String,String>();
			requestMap.put(VM_TAG, operationType);
			requestMap.put(TXN_TAG, TXN_RELEASE);
			requestMap.put("LOCKID", lockId);
			if (vmPath != null)
				requestMap.put("VMPATH", vmPath);
			if (poolInfo != null)
				requestMap.put("POOLINFODN", poolInfo.getItemDn());
			if (vmInfo != null) { 
				requestMap.put("VMINFODN", vmInfo.getItemDn());
				if ((operationType == VM_DELETING || operationType == VM_DELETING_NGVC || operationType == VM_REFITTING_NGVC) &&
						DesktopTracker.getInstance().getVmInfoByDn(vmInfo.getItemDn()) == null) {
					requestMap.put("PARAM1", "VMINFO_DELETED");
				}
			}
			theRequest.setRequest(requestMap);
			theRequest.request();
			PoolManager.GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
		}	catch (Exception e) {
			log.error("Unable to release resource request", e);
			return false;
		}
		log.debug("Release request for " + vmPath + ", lockId: " + lockId);
		return result;
	}
	
	/**
	 * When canProceed says no, it has already re-queued a required operation, so nothing more is
	 * done here. Otherwise the start time is reset, so the timeout counts from now.
	 */
	public static void resubmitRequest(PendingOperation theOperation) {
		if (!theOperation.canProceed()) {
			log.debug("Re-queueing: " + theOperation);
			return;
		}
		if (log.isTraceEnabled())
			log.trace("Starting resubmitted request: " + theOperation);
		theOperation.initiatedDateTime = new Date();
		if (theOperation.vmInfo != null)
			theOperation.vmInfo.setInTransition(true);
		theOperation.Start();		
	}
	
	/**
	 * Indicates whether this pending operation has timed out and should be purged 
	 */
	public boolean isTimedOut() {
		long elapsed = System.currentTimeMillis() - initiatedDateTime.getTime();
		long timeout = getOperationTimeout();
		if (log.isTraceEnabled()) {
			log.trace("Checking operation on " + vmPath + ", lockId: " + lockId + " - elapsed is now " + elapsed + " compared with " + timeout);
		}
		return elapsed > timeout;
	}
	
	
	/**
	 * Called after a failed vote so the VM is no longer held in transition and its local-only
	 * marker is cleared.
	 */
	private static void setAutoDeleteOnAbort(VmInformation vm) {
		vm.setLocalNotInLDAP(false);
		vm.setInTransition(false);
	}
	
	/**
	 * Lets this node mirror a state change or refit decided elsewhere by publishing the state
	 * named in taskInfo; no lock, set entry or finishOperation is involved.
	 */
	public void localOperation() {
		if (!operationType.equalsIgnoreCase(VM_CHANGING_STATE)
				&& !operationType.equalsIgnoreCase(VM_REFITTING)
				&& !operationType.equalsIgnoreCase(VM_WARNING_THEN_REFITTING)) {
			// everyone else is ignoring this one
			return;
		}
		log.debug((poolInfo != null ? ("Pool " + poolInfo.getName()) : "")
				+ "::Locally changing state of VM " + vmPath + " to  "
				+ taskInfo);
		localChangeState();
	}

	
	/**
	 * Order: the peer vote, then on failure the callback's onCommitFailure, removal from the set
	 * unless the result was COLLISION, release of the VM from transition, and the retry rules for
	 * required operations. LIMIT and SAMEPATH are always re-queued; MISSING and ILLEGAL are
	 * re-queued until the strikes run out; any other result is dropped. Any Throwable from the
	 * operation ends in finishOperation so the lock and set entry are released.
	 */
	@Override
	public final void run() {
		synchronized (localPOCountLock) {
			localPOCount++;
		}
		try {
			// Ask all managers in the HA that are able to manage this agent whether
			// they want to participate in the resource allocation
			long beforeCommitReply = TimeUtil.getElapsedTimeMillis();
			CommitReply commitReply = commitRequest();
			if (vmPath != null && profilingLog.isDebugEnabled()) {
				profilingLog.debug(ProfilingLog.message(
						ProfilingLog.operationName("commitReply@PendingOperation", operationType),
						"VmPath", vmPath, TimeUtil.getElapsedTimeMillis() - beforeCommitReply));
			}
			if (commitReply != CommitReply.OK) {
				log.debug("Handling failure to commit request.");

                if (callback != null)
                    callback.onCommitFailure(this);

				// remove it from list so another pending operation of the same type can be tried
				if (commitReply != CommitReply.COLLISION) {
					getPendingOperationSet().removeFromSet(this);
				}
				else {
					log.debug("PO has collided therefore it will already have been deleted. We will not delete it");
				}
				
				if (vmInfo != null)
					setAutoDeleteOnAbort(vmInfo);
			
				if (required) {
					if (commitReply == CommitReply.LIMIT) {
						log.debug("Remote end denied request due to provision/power limits, will retry");
						addAsRequiredOperation();
						return;
					}
					if (commitReply == CommitReply.SAMEPATH) {						
						log.debug("Remote end denied request due to clash, will retry");
						addAsRequiredOperation();
						return;
					}
					if (commitReply == CommitReply.MISSING || commitReply == CommitReply.ILLEGAL) {
						strikes++;
						if (strikes > ALLOWED_STRIKES) {
							log.warn("Required pending operation failed to often, will not retry: " + commitReply + ": " + this);
							return;
						} else {							
							log.debug("Remote end denied request due to error, will retry");
							addAsRequiredOperation();
							return;
						}
					}
					log.warn("Required pending operation failed, will not retry: " + commitReply + ": " + this);
				}
				log.debug("Operation was not committed, forgetting: " + this);
				return;
			}
			
            if (callback != null)
                callback.onRunning(this);
			// statistics
			long beforeRunTheOp = TimeUtil.getElapsedTimeMillis();
			runTheOp();
			if (vmPath != null && profilingLog.isDebugEnabled()) {
				profilingLog.debug(ProfilingLog.message(
						ProfilingLog.operationName("runTheOp@PendingOperation", operationType),
						"VmPath", vmPath, TimeUtil.getElapsedTimeMillis() - beforeRunTheOp));
			}
		}
		catch (Throwable e) {
			log.error("Pending operation failed unexpectedly with: " + e, e);
			finishOperation();
		}
		finally {
			synchronized (localPOCountLock) {
				localPOCount--;
			}
		}
	}

	/**
	 * Separate if-tests rather than else-if; the type is fixed, so at most one branch runs. A type
	 * without a branch does nothing and does not call finishOperation.
	 */
	protected void runTheOp() throws Exception {
		if (operationType.equalsIgnoreCase(VM_CLONING)) {
			cloneFC();	
		}
		if (operationType.equalsIgnoreCase(VM_CONFIGURING)) {
			configureVm();
		}
		if (operationType.equalsIgnoreCase(VM_STOPPING)) {
			stopVm();
		}
		if (operationType.equalsIgnoreCase(VM_DELETING)
				|| operationType.equalsIgnoreCase(VM_DELETING_NGVC)
				|| operationType.equalsIgnoreCase(VM_REFITTING_NGVC)) {
			deleteVm();
		}
		if (operationType.equalsIgnoreCase(VM_SUSPENDING)) {
			suspendVm();
		}
		if (operationType.equalsIgnoreCase(VM_RESTARTING)) {
			reStartVm();
		}
        if (operationType.equalsIgnoreCase(VM_RESTART_GRACEFUL)) {
            reStartVmGraceful();
        }
        if (operationType.equalsIgnoreCase(VM_RESETTING)) {
            resetVm();
        }
		if (operationType.equalsIgnoreCase(VM_REBUILDING)) {
			rebuildVm();
		}
		if (operationType.equalsIgnoreCase(VM_FASTSUSPENDRESUME)) {
            invokeFSRVm();
        }
		if (operationType.equalsIgnoreCase(VM_CHANGING_STATE)) {
			changeState();
		}
		if (operationType.equalsIgnoreCase(VM_LOGOUT)) {
			logoutSession();
		}
	}
	
	/**
	 * Removes the LDAP record first, then drops the tracker's in-memory record.
	 */
	private void cleanupVmRecord() {
		removeFromLdap();
		vmInfo.onDeleted();
	}

	/**
	 * Needs a VC or AWS driver and vmInfo, else throws UnsupportedOperationException. When both
	 * drivers are set, the AWS context is used. Failures are logged and returned, not thrown.
	 */
	protected String removeFromLdap() {
		String error = null;
		
		if ((myVcDriver==null && myAwsDriver==null) || (vmInfo == null))
			throw new UnsupportedOperationException("removeFromLdap() is only supported for POps with a VCDriver and VMInfo");
		
		VDIContext defaultCtx = null;
		DirContext context = null;
		
		try
		{
			// Remove VM record
			
			defaultCtx = VDIContextFactory.defaultVDIContext();
			// When both drivers are set, the AWS assignment runs second and replaces the VC
			// context.
			if (myVcDriver!= null){
				context = myVcDriver.getLdapContext();
			}
			if (myAwsDriver != null){
				context = myAwsDriver.getLdapContext();
			}

			String baseDN = ldap.getBaseDN();
			String vmRdn = Util.dnToRdn(vmInfo.getItemDn(),baseDN);
			context.destroySubcontext(vmRdn);
		} catch (Exception e) {
			// The error path reads poolInfo, so it must be non-null here as well.
			String msg = "Pool " + poolInfo.getName() + "::" + 
					  "Unable to remove from LDAP VM " + vmPath + " - " + e.getMessage();
			error = msg;
			log.warn(msg);
			if (log.isDebugEnabled()) {
				log.debug(msg, e);
			}
			return error;
		} finally {
			VDIContext.release(defaultCtx);
			defaultCtx = null;	
			Util.closeContext(context, false);
		}
		return error;
	}

    public static void callDeleteVmScript(PropertyBag params) {
        ScriptingEventHandler.callEvent("DeleteVm", params, false);
    }

	/**
	 * Steps: collect script parameters, disable the agent, publish DELETING, record MAC addresses,
	 * shut the VM down at a lowered scheduling priority, take the driver read lock, then delete
	 * through NGVC or destroy the VM and its computer account, and finally remove the LDAP record
	 * and run the DeleteVm script. A missing VM only has its record cleaned. Under a rebuild,
	 * every finishOperation is skipped so rebuildVm can continue with the clone.
	 */
	private void deleteVm() {
		// script vars
		PropertyBag scriptParams = new PropertyBag();
		scriptParams.add("VmName", this.vmInfo.getName());
		scriptParams.add("VmDnsName", this.vmInfo.getIpHostNumber());
		scriptParams.add("VmDn", this.vmInfo.getItemDn());
		scriptParams.add("VmPath", this.vmPath);
		scriptParams.add("PoolDn", this.poolInfo.getItemDn());
		scriptParams.add("VcDn", this.myVcDriver.vcDn);
		ScriptingEventHandler.addMachineInfoToEnvironment(vmInfo, scriptParams);

		log.debug("Pool " + poolInfo.getName() + "::" + "Stopping & deleting VM " + vmPath);
		boolean isRebuildOperation = this.operationType.equals(VM_REBUILDING);
        boolean force = forceReset;
        // An NGVC refit always drops sessions, whatever forceReset holds.
        if (operationType.equals(VM_REFITTING_NGVC)) {
            force = true;
        }
        
		// Disable the agent before stopping the VM
		if (!requestDisable(force, false)) {
			log.error("Pool " + myVcDriver.vcDn + "::"
					+ "Unable to stop " + vmPath
					+ " as server refused.");
			if (!isRebuildOperation) {
				finishOperation();
			} else {
				log.debug("deleteVm(): Not calling finishOperation as this is part of Rebuild operation.");
			}
				
			return;
		}
		VmController25 vm = null;

		// Turn deleting on to avoid reuse while the VM is being deleted.
		if (vmInfo.getState() != VmInformation.VmState.DELETING) {
			try {
				vmInfo.publishStateChange(VmInformation.VmState.DELETING);
			} catch (Exception ex) {
				log.debug("Unable to set VMstate to deleting", ex);		        	
			}
		}
		
		try {	
			vm = new VmController25(this.moid, this.vmPath, myVcDriver.serviceConnection25);
			
			try {
				// Fetch the MAC addresses whilst the VM still exists
				Set<String> macs = myVcDriver.serviceConnection25.fetchVmMacAddresses(this.moid);
				// MAC addresses become VmMac.0, VmMac.1 and so on, in the set's iteration order; a
				// failure here is logged and the delete continues.
				int i = 0;
				for (String mac : macs) {
					scriptParams.add("VmMac." + i++, mac);
				}
			}					
			catch (Exception e) {					
				log.warn("Unable to fetch MAC addresses for VM " + this.vmName);
				log.debug("Unable to fetch MAC addresses for VM " + this.vmName, e);
			}
		
			// The scheduling priority is restored in finally even when shutdown throws.
			vmInfo.lowerSchedulingPriority();
			try {
				shutdownVm(vm);
			} finally {
				vmInfo.resetSchedulingPriority();
			}
			
			log.debug("Pool " + poolInfo.getName() + "::" + "Stopped VM " + vmPath + " successfully");

		} catch (VmException25.NotFound e) {
			
			// VM doesn't exist, just clean up the record
			if (vmInfo != null && poolInfo != null) {
				cleanupVmRecord();
			}			
			scriptParams.add("Error", "VM not found in VC");
			if (!isRebuildOperation) {
				finishOperation();
			} else {
				log.debug("deleteVm(): Not calling finishOperation as this is part of Rebuild operation.");
			}
			callDeleteVmScript(scriptParams);
				
			return;
		} catch (VmException25 e) {
			String message = "Pool " + myVcDriver.vcDn + "::" + "Unable to stop VM " + vmPath
			+ " - " + e.getMessage();
			if (!this.cancelled) {
				log.error(message);
				disableVCD(e);
			} 
			try {
				vmInfo.publishStateChange(VmInformation.VmState.ERROR, message);
			} catch (Exception ex) {
				log.error("Pool " + poolInfo.getName() + "::" + "Unable to put VM into error state " + vmPath + 
						" - " + ex.getMessage());
			}
			if (!isRebuildOperation) {
				finishOperation();
			} else {
				log.debug("deleteVm(): Not calling finishOperation as this is part of Rebuild operation.");
			}		
			
			return;
		}
		
		DirContext context = null;
		
		// wait for the lock and delete the vm.
		if (!myVcDriver.LockForRead()) {
			// we didn't get the lock; the PO timeout will remove the pending operation and let this be tried again.
			if (!isRebuildOperation) {
				finishOperation();
			} else {
				log.debug("deleteVm(): Not calling finishOperation as this is part of Rebuild operation.");
			}	
			return;
		} 

		try {
			log.debug("Pool " + poolInfo.getName() + "::" + "Deleting VM " + vmPath);
			try {
				// If VM is associated with NGVC domain, delete it through NGVC
				if (poolInfo.getPoolType().isNgvcProvisioned() && vmInfo.getSviCloneId() != null) {
					NgvcHelper.deleteVmFromNgvc(myVcDriver, poolInfo, vmInfo);
				}
				else {
					// Delete and remove from inventory, this may throw an exception.
					vm.destroyVm(true);

					// Delete the computer account synchronously.
					if (!poolInfo.isVmNameReuseAllowed()) {
						AdServiceManager.getInstance().deleteComputerAccount(poolInfo, myVcDriver, vmInfo.getName());
					}

					log.debug("Pool " + poolInfo.getName() + "::" + "Removed from inventory and deleted VM " + vmPath +
						" successfully");
				}
			} catch (Exception e) {
				if (!this.cancelled) {
					log.error("Pool " + poolInfo.getName() + "::" + "Unable to remove from inventory VM " +
							vmPath + " - " + e.getMessage());
					disableVCD(e);
				}
				scriptParams.add("Error", "Exception: " + e.getMessage());
				if(poolInfo.getPoolType().isSviProvisioned() || poolInfo.getPoolType().isNgvcProvisioned()) {
					String message = "Failed to delete VM - " + e.getMessage();
					try {
						Event event = events.create(EventType.BROKER_PROVISIONING_SVI_ERROR_REMOVING_VM);
						event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
						event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
						events.send(event);
						vmInfo.publishStateChange(VmInformation.VmState.ERROR,
								message);
						vmInfo.setSviOperationError(message);
					} catch (Exception ex) {
						log.error("Pool " + poolInfo.getName() + "::" + "Unable to put VM into error state " + vmPath+
								" - " + ex.getMessage());
					}
					// This return still passes through the finally block, so the operation
					// finishes and the read lock is released, but the LDAP record is kept and the
					// script is not run.
					return;
				}
			}
			String ldapError = removeFromLdap();
			if (ldapError != null) {
				scriptParams.add("Error", ldapError);
			}
									
			vmInfo.onDeleted();
			log.debug("VirtualCenter " + myVcDriver.vcDn + "::"
						+ "Deleted VM " + vmPath);
			
			callDeleteVmScript(scriptParams);
		} finally {
			// release ldap context
			try {
				// context is never assigned in this method, so this close always receives null.
				Util.closeContext(context, false);
			} catch (Throwable t) {
				log.error("Problem closing LDAP context: " + t);
				log.debug("Problem closing LDAP context", t);
			}
			// and finish	
			try {
				if (!isRebuildOperation) {
					// Release the lock - handled within.
					finishOperation();
				} else {
					log.debug("deleteVm(): Not calling finishOperation as this is part of Rebuild operation.");
				}	
				
			} catch (Throwable t) {
				log.error("Problem calling finishOperation: " + t);
				log.debug("Problem calling finishOperation", t);
			}
			myVcDriver.ReleaseReadLock();
		}
	}
	
	/**
	 * Waits up to 8 × 15 s = 120 s for the machine to leave LOGOUT, in which case nothing is sent.
	 * LogoutSession is sent only if the machine is still in LOGOUT after the last check. An
	 * interrupt ends the wait without sending it. finishOperation runs on every path.
	 */
	private void logoutSession() {
		try {
			for (int i = 0; i < 8; i++) {
				try {
					Thread.sleep(15000L);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return;
				}
				VM.VmState vmState = vmInfo.getVmState();
				if (vmState != VM.VmState.LOGOUT) {
					//vm is idle (not logout state) no need to retry logout
					return;
				}
			}
			logoutSession(taskInfo, 120);
		} catch (Exception e) {
			log.error("Failed to logout VM session");
		} finally {
			finishOperation();
		}
		
	}
	
	/**
	 * With tools shutdown enabled, tools are tried first; if they report failure, the agent
	 * Shutdown message follows. Without tools, the agent goes first, then tools if the agent
	 * fails. vmc.shutdown runs whenever tools have not reported success, including after a
	 * successful agent message. An interrupt becomes a VmException25.
	 */
	protected void shutdownVm(VmController25 vmc, long timeout) throws VmException25 {
		// Graceful guest shutdown with fall back to a normal power off based on the state of the guest tools & view agent.
		boolean toolsTried = false;
		boolean toolsResult = false;
		boolean agentTried = false;
		boolean agentResult = false;
		boolean shutdown = false;
		try {
		if (myVcDriver.isGuestOsShutdownUsingTools()) {
			// If the Guest OS is setup to shutdown using tools, then rely on tools - with fall back to view agent and issuing
			// a normal power off if there are problems of all of tools & view agent isn't available or running.
			toolsTried = true;
			toolsResult = vmc.shutdownGuest(timeout);
		}
		if (!toolsResult){
			// Not using tools or tools shutdown failed for some reason, fall back to view first then tools then power off
			agentTried = true;
			agentResult = sendShutdownCmd(vmc);
			if (agentResult==false && toolsTried==false) {
				// Not using tools and view agent shutdown failed.
				toolsResult = vmc.shutdownGuest(timeout);
			}
			if (toolsResult==false){
				// both shutdown tools and view agent have failed, revert to normal shutdown
				vmc.shutdown(timeout, false);
			}
		}
		shutdown = true;
		}catch (InterruptedException e) {
			log.debug("shutdownVm was interrupted, throwing a VmException");
			throw new VmException25("Operation was interrupted");
		}finally {
			if (log.isDebugEnabled()) {
				log.debug("shutdownVm result: tools(tried="+toolsTried+",result="+toolsResult+"), agent(tried="+agentTried+",result="+agentResult+"), shutdown="+shutdown);
			}
		}
	}
	
	/**
	 * Uses the driver's configured tools timeout.
	 */
	private void shutdownVm(VmController25 vmc) throws VmException25 {
		shutdownVm(vmc, myVcDriver.getGuestOsShutdownToolsTimeout());
	}

	/**
	 * <p>
	 * Returns the <code>OptionValue.value</code> of an Extra Config Option.
	 * </p>
	 * @param extraConfigKey <code>OptionValue.key</code> of the Extra Config Option.
	 * @return Extra Config Option value; null if this is not set.
	 */
	protected String getVmExtraConfigProperty(String extraConfigKey) {

		OptionValue option = null;
		String extraConfigProp = String.join("\"", "config.extraConfig[", extraConfigKey, "]");

		try {

			ManagedObjectReference vmRef = myVcDriver.serviceConnection25.findManagedObject(vmPath);
			option = (OptionValue) myVcDriver.serviceConnection25.getProperty(vmRef, extraConfigProp);

		} catch (Exception e) {
			log.warn("Failed to retrieve extraConfigKey {} for VM {}. Error: {}", extraConfigKey, vmPath, e.getMessage());
			return null;
		}

		if (null != option) {
			return (String) option.getValue();
		} else {
			log.warn("Failed to retrieve extraConfigKey {} for VM {}. OptionValue is null", extraConfigKey, vmPath);
			return null;
		}
	}

	/**
	 * Sessions are reset only when forceReset is set. The VM is marked powered off only when the
	 * power-off succeeded. A disposable-disk cleanup failure puts the VM in ERROR and disables the
	 * driver even if cancelled, while other VM errors are skipped when cancelled. finishOperation
	 * always runs.
	 */
	private void stopVm() {
		log.debug("Pool " + poolInfo.getName() + "::" + "Stopping VM " + vmPath);			
		if (!requestDisable()) {
			log.error("Pool " + myVcDriver.vcDn + "::"
					+ "Unable to stop " + vmPath
					+ " as server refused.");
			finishOperation();
			return;
		}
		try {
			VmController25 vm = new VmController25(this.moid, this.vmPath, myVcDriver.serviceConnection25);
			if (skipGracefulShutdown) {
				vm.powerOff(true);
			}
			else {
				shutdownVm(vm);
			}
			vmInfo.setPoweredOn(false);
			log.debug("Pool " + poolInfo.getName() + "::" + "Stopped VM " + vmPath + " successfully");		
		} catch (VmDisposableDiskReconfigException25 e) {
			try {
				log.error("Disposable disk cleanup has left the vm in error state: " + vmPath
					+ ": " + e.getMessage());
				vmInfo.publishStateChange(VmInformation.VmState.ERROR, e.getMessage());
			} catch (Exception ex) {
				log.error("Unable to set VM to be in error state: " + vmPath + ": " + ex.getMessage());
				if(log.isDebugEnabled()) {
					log.debug("Unable to set VM to be in error state while stopping: " + vmPath + ": " + ex.getMessage(), ex);
				}
			}
			disableVCD(e);
		} catch (VmException25 e) {
			if (!this.cancelled) {
				log.error("Pool " + myVcDriver.vcDn + "::" + "Unable to stop VM " + vmPath + " - " + e.getMessage());
				disableVCD(e);
			}
		}
		finishOperation();
	}
		
	/**
	 * Configure the VM with settings provided by a configureString
	 */
	private void configureVm()  {
		log.debug("Pool " + poolInfo.getName() + "::" + "Configuring VM " + vmPath);
		
		boolean success = false;
		try {
			VmController25 vmController = new VmController25(vmInfo.getMoid(), vmInfo.getVmPath(), myVcDriver.serviceConnection25);

			boolean isMachineIdAlreadyConfigured = StringUtils.isBlank(configureString);

			// Configure the machine ID and possibly the machine's screen DMA setting
			if (enableScreenDMA) {
				if (isMachineIdAlreadyConfigured) {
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
			} else if (isMachineIdAlreadyConfigured == false) {
				vmController.setMachineId(configureString);
			}

			// If this is the first time we've configured this VM, update its 'currentConfig' and set the 'configured' flag
			if (isMachineIdAlreadyConfigured == false) {
				vmInfo.setCurrentConfig(configureString);
				vmInfo.setConfigured(true);

				if (log.isTraceEnabled()) {
					log.trace("The current config of VM " + vmInfo.getName() + " after successful reconfigure is: " + configureString);
				}
			}

			success = true;
		} catch (VmException25 e) {
			log.warn("Problem configuring VM " + vmInfo.getItemDn() + ": " + e.getMessage());

			if (enableScreenDMA && vmInfo.isScreenDMAConfigUnsetOrEnabled()) {
				Event event = events.create(EventType.BROKER_MACHINE_SCREEN_DMA_CONFIG_FAILED);
				event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
				event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
				event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
				events.send(event);
				vmInfo.setScreenDMAConfig(false);
			}
		} finally {
			finishOperation(success);
		}
	}

    /*
     Configure the VM for virtual trusted platform module(vTPM) support
     If any of the conditions like
     vc not supported
     vTPM option is not enabled
     KMS server not available are not met then it will not add vTPM
    */
    protected void configureVirtualTPM()  {
		if (log.isDebugEnabled()) {
			log.debug("configureVirtualTPM: Pool " + poolInfo.getName() + "::" + "Configuring VirtualTPM on VM " + vmPath);
    	}
        int numRetry = 5;
        boolean isKMSServerAvailable = false;
        boolean isKMSVerificationRequired = !Feature.SKIP_KMSERVER_VERIFICATION.isSupported(myVcDriver.getFeatureSetVal());

        String version = myVcDriver.getServiceConnection().getProductVersion();
        // Version comparison is at least 6.7.0; older servers, or pools without the vTPM option,
        // skip straight to the trace at the end.
        boolean isVC67Onward = (VCUtils.compareVersions(version, "6.7.0") >= 0);
        boolean isAddvTPM = poolInfo.isAddVirtualTPM();

        // only vc version 6.7 and onwards support vTPM
        // condition to check whether vTPM option enabled or not
        if(isVC67Onward && isAddvTPM) {
            // Up to five attempts with no pause between them. Once the key server is seen, later
            // attempts skip the check; when the key server is never available, all five attempts
            // query it again and none adds the device.
            for(int i = 0; i < numRetry; ++i) {
				log.trace("configureVirtualTPM: trial number = " + i);
                try {
                    // if kms server available or kms server verification not required, add vTPM
                    if (!isKMSServerAvailable && isKMSVerificationRequired) {
                        isKMSServerAvailable = myVcDriver.getServiceConnection().IsKMSServerAvailable();
                    }
                    VmController25 vmController = new VmController25(moid, vmPath, myVcDriver.getServiceConnection());
                    // Condition to satisfy when to add vTPM
                    if (isKMSServerAvailable || !isKMSVerificationRequired) {
						log.trace("configureVirtualTPM: All conditions met" + "trying to add vTPM device");
                        vmController.addvTPM();
                        log.info("configureVirtualTPM: Pool " + poolInfo.getName() + "::" + "Configured VM " + vmPath +
                                " virtual TPM device added successfully");
                        return;
                    }
                    log.info("configureVirtualTPM: Pool " + poolInfo.getName() + "::" + "Configured VM " + vmPath +
                        " virtual TPM device not added " + "isKMSServerAvailable = " + isKMSServerAvailable);
                } catch (InvalidPropertyFaultMsg | VmException25 e) {
                    log.warn("configureVirtualTPM: Failed to add vTPM device to the VM" + "trial number " + i + vmInfo.getItemDn() + ": " + e.getMessage());
                }
            }
            return;
        }
		log.trace("configureVirtualTPM: Not adding vTPM device VC version = " + version + "isAddvTPM = " + isAddvTPM);
    }

    /** Configure the VM's extra config properties to match the settings of its Pool */
	protected void configureExtraConfig(ExtraConfigChanges extraConfig, boolean persistNetworkLabel) {
		if (log.isDebugEnabled()) {
			log.debug("Pool " + poolInfo.getName() + "::" + "Configuring ExtraConfig on VM " + vmPath + " Persist network label = "
					+ persistNetworkLabel);
		}
		try {
			VmController25 vmController = new VmController25(moid, vmPath, myVcDriver.getServiceConnection());

			// Support NetworkLabelAssignment, which modifies the ExtraConfig after-the-fact
			Map<String,String> assignedNetworkLabels = null;
			if (!persistNetworkLabel) {
				assignedNetworkLabels = getNetworkLabelAssignments(vmController);
			}

			if (((extraConfig == null) || (!extraConfig.hasChanges())) &&
				((assignedNetworkLabels == null) || (assignedNetworkLabels.size() == 0))) {
				log.trace("No ExtraConfig changes detected");
				return;
			}

			vmController.setExtraConfig((extraConfig != null) ? extraConfig.changes : null, assignedNetworkLabels);
			log.info("Pool " + poolInfo.getName() + "::" + "Configured VM " + vmPath + " with extraConfig successfully");

			if ((extraConfig == null) || (!extraConfig.hasChanges())) {
				// status events are associated with the persisted changes only
				return;
			}

			if (extraConfig.includesSvgaChanges) {
				Event event = events.create(EventType.BROKER_MACHINE_CONFIGURED_VIDEO_SETTINGS);
				event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
				event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
				event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
				events.send(event);
			}

			if (extraConfig.includesPageShareChanges) {
				Event event = events.create(EventType.BROKER_MACHINE_CONFIGURED_PAGE_SHARING_SETTINGS);
				event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
				event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
				event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
				events.send(event);
			}
		} catch (VmException25 e) {
			log.warn("Problem configuring ExtraConfig on VM " + vmInfo.getItemDn() + ": " + e.getMessage());
		}
	}

	/**
	 * Returns null when the assigner is disabled or the VM already has labels per NIC; only a VM
	 * whose labels are unknown gets new labels, based on the NIC names read from VC.
	 */
	protected Map<String,String> getNetworkLabelAssignments(VmController25 controller)
	{
		Map<String,String> assignedLabels = null;
		NetworkLabelAssigner netLabelAssigner = poolInfo.getNetworkLabelAssigner();
		if (netLabelAssigner.isEnabled()) {
			// Retrieve the NIC names already assigned by broker (null if none)
			Map<String,String> curLabels = vmInfo.getNetworkLabelsByNic();
			if (curLabels == null) {
				// Broker doesn't yet know what labels were assigned to each NIC - need to retrieve from VC
				List<String> nicNames = controller.getNicNames();
				assignedLabels = netLabelAssigner.assignNewNetworkLabels(poolInfo, vmInfo, nicNames);
			}
		}
		return assignedLabels;
	}

	/***
	 * Sends a message to the agent registered for this vm
	 * 
     * @param command name of command being sent
     * @param msgMap  map of parameters to go with command
     * @param timeout time to wait for the response
     * @param logMap  whether the parameters are included in the debug log
     *
	 * @return
	 * 			response received from agent
	 */
	protected Object sendMessageToVm(String command, HashMap<?,?> msgMap, int timeout, boolean logMap) {
		if (vmInfo == null) {
			throw new UnsupportedOperationException("sendMessageToVm is only supported with a vmInfo");
		}
		if (log.isDebugEnabled()) {
			StringBuilder sb = new StringBuilder();
			sb.append("sendMessageToVm for ").append(vmInfo.getNormalizedItemDn());
			sb.append(": ").append(command);
			if (logMap && msgMap.size()>0) {
				sb.append(", params=").append(msgMap);
			}
			log.debug(sb);
		}
		
		// Convenience method, used by many POs
		String serverDn = vmInfo.getNormalizedItemDn();
		String serverPoolDn = vmInfo.getServerPoolDn(); // might be null
		
		if ((serverPoolDn == null) && (poolInfo != null)) {
			serverPoolDn = poolInfo.getNormalizedItemDn();
		}

		SDMessageManager sd = new SDMessageManager(serverDn, timeout, serverPoolDn);
		HashMap answerMap = sd.sendMessage(command, msgMap);
		return (answerMap != null)? answerMap.get(serverDn) : null;
	}

	/**
	 * The LDAP record is written with state CLONING before the clone request. A datastore is
	 * chosen under the driver's clone lock unless an SDRS cluster lets VC place the VM. After the
	 * clone, the new moid is saved, the VM is configured, and it moves to CUSTOMIZING unless
	 * already DELETING. Failures map to a pool error category. When cancelled, a failure is
	 * neither reported nor finished here.
	 */
	private void cloneFC() {
		log.debug("Pool " + poolInfo.getName() + "::" + "Creating new VM " +
				poolInfo.getVmFolder() + vmName);
 		Exception problem = null;
 		
 		// The following are used for fetching the storage polices.
 		String vmSpbmProfileId = null;
 		String diskSpbmProfileId = null;
 		
 		boolean isRebuildOperation = this.operationType.equals(VM_REBUILDING);
		try {
			// There may be an ldap record already - check by getState()== pre provisioned; do not add a new one if exists.
			boolean preProvisionedVm = vmInfo.getState() == VmInformation.VmState.PRE_PROVISIONED;

			// Record the vminfo in ldap before the actual vm clone request.
			vmInfo.setState(VmInformation.VmState.CLONING);
			if (preProvisionedVm) {
				// update the "pre Provisioned" ldap record with the new data.
				vmInfo.updatePreProvisionedVmInLdap();
			} else {
				vmInfo.insertVmIntoLdap();
			}

			VmController25 vm = new VmController25(poolInfo.getVmTemplateName(), myVcDriver.serviceConnection25);

			boolean useCached = myVcDriver.GetPoolManager().isCachedDSSelection();
			
			String fcSdrsCluster = poolInfo.getVmSDRSCluster();
			
			ManagedObjectReference taskRef = null;
			// If the VM needs to be created on an SDRS cluster, we just pass the cluster MoRef and let VC 
			// place the VM on the appropriate datastore. So we skip the datastore selection by this agent.  
			if (StringUtils.isEmpty(fcSdrsCluster)) {
					
				// The cached selector works from cached data rather than live VC queries;
				// getStateXml reports only the non-cached selector.
				if(useCached)
					selectorCached = new DatastoreSelectorCached25(null, poolInfo.getVmDatastores(), 
							poolInfo.getName(), myVcDriver.getName(), vm.getReference().getValue(), null);
				else
					selector = new DatastoreSelector25(poolInfo.getVmDatastores(), poolInfo.getName(),myVcDriver.serviceConnection25, vm);
				long beforeCloneLock = TimeUtil.getElapsedTimeMillis();
				myVcDriver.cloneLock.lock();	         
             
				try {
					if(profilingLog.isDebugEnabled())
						profilingLog.debug(ProfilingLog.message("AcquireCloneLock@FullCloneCreation",
								"VmPath", vmPath, TimeUtil.getElapsedTimeMillis() - beforeCloneLock));

					long beforeDSselection = TimeUtil.getElapsedTimeMillis();
					if(useCached)
						selectedDatastore = selectorCached.selectDatastoreForFullClone();
					else
						selectedDatastore = selector.selectDatastoreToClone();

					long afterDSselection = TimeUtil.getElapsedTimeMillis();
					if (profilingLog.isDebugEnabled()) {
						profilingLog.debug(ProfilingLog.message("SelectingProvisioningDatastore@FullCloneCreation",
								"VmPath", vmPath, afterDSselection - beforeDSselection));
					}
				} finally{
					myVcDriver.cloneLock.unlock();
				}
			}

			/*
			 * While creating FC in a VSAN cluster, the VC needs to converge on storage policy to be VSAN default policy.
			 */
			if(poolInfo.isUseVSAN()) {
				// A single-node vSAN cluster (feature supported and exactly one host) passes no
				// profile ids; otherwise both the VM home and disk profiles must resolve or a
				// PBMException stops the clone.
				CachedComputeResource cachedCR = getCachedComputeResource();
				// if it's a single node vsan, skip setting up profileId.
				if(Feature.SINGLE_NODE_VSAN.isSupported(myVcDriver.getFeatureSetVal())
						&& (cachedCR.getHostMoids() != null && cachedCR.getHostMoids().size() == 1)) {
					vmSpbmProfileId = null;
					diskSpbmProfileId = null;
				} else {
					if (myVcDriver.pbmClient == null) {
						throw new PBMException("PBM Subsystem couldn't be initialized.");
					}
					Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = null;
					boolean isPersistent = poolInfo.getPoolType().isPersistent();
					
					// Create the storage profiles and get the profile id's to be supplied to VC. 
					long beforeProfileEnumCreate = TimeUtil.getElapsedTimeMillis();
					List<VsanPolicyUtil.ViewPolicyTypes> policyTypes = VsanPolicyUtil.getInstance().getViewPolicyTypesForFC(isPersistent);
					
					// If dynamic SPBM profile creation is supported, create the profiles on VC 
					// and get the profile ID for these newly created storage policies else only enumerate.
					if(Feature.SPBM_RW.isSupported(myVcDriver.getFeatureSetVal())) {
						profileMap = SPBMUtils.enumerateAndCreateProfiles(myVcDriver, policyTypes, DesktopTracker.getInstance().getClusterGuid());
					} else {
						profileMap = SPBMUtils.enumerateProfiles(myVcDriver, policyTypes, myVcDriver.GetPoolManager().getDefaultStoragePolicy());
					}
					
					if(profilingLog.isDebugEnabled())
						profilingLog.debug(ProfilingLog.message("CreateEnumerateSPBMProfiles@FullCloneCreation",
								"VmPath", vmPath, TimeUtil.getElapsedTimeMillis() - beforeProfileEnumCreate));
							
					if (profileMap == null) {
						throw new PBMException("Could not query SPBM profiles for full clones.");
					}
							
					Profile vmProfile = profileMap.get(VsanPolicyUtil.ViewPolicyTypes.VM_HOME);
					if(vmProfile == null) {
						throw new PBMException("SPBM profile for VM directory not found.");
					}
					vmSpbmProfileId = vmProfile.getProfileId().getUniqueId();
					
					Profile diskProfile = profileMap.get(isPersistent ? VsanPolicyUtil.ViewPolicyTypes.FULL_CLONE_DISK :
						VsanPolicyUtil.ViewPolicyTypes.FULL_CLONE_DISK_FLOATING);
					if (diskProfile == null) {
						throw new PBMException("SPBM profile for full clone disk not found.");
					}
					diskSpbmProfileId = diskProfile.getProfileId().getUniqueId();
				}
			}

			boolean isThinProvisioned = poolInfo.isUseVSAN() && myVcDriver.serviceConnection25.supportsVSANDedup();
			
			// Reset the computer account when a container path is configured
			if(StringUtils.isNotEmpty(poolInfo.getContainerPathRDN())){
				AdServiceManager.getInstance().resetComputerAccount(poolInfo, myVcDriver, vmName,
						"Account created for Full Clone virtual machine by VMware Horizon Server.");
			}
			
			// With neither a datastore nor an SDRS cluster, no clone task is issued, taskRef stays
			// null, and the moid is not updated before configuration continues.
			if(selectedDatastore!=null || !StringUtils.isEmpty(fcSdrsCluster)) {	
					taskRef = vm.cloneVm(vmName, poolInfo.getVmFolder(), poolInfo.getVmResourcePool(),
							poolInfo.getVmTemplateCustomizationSpec(), selectedDatastore, vmSpbmProfileId,
							diskSpbmProfileId, isThinProvisioned, fcSdrsCluster, poolInfo.getNgvcDomainConnectionDN());
					// selectedDatastore should be null when fcSdrsCluster is specified (datastore selection deferred to VC)
					log.debug("Initiated clone operation for vm:" + vmName + " on datastore:" + (selectedDatastore!=null ? selectedDatastore : fcSdrsCluster));
			}
			if(taskRef != null) {
				String moid = vm.waitForCloneTaskToFinish(taskRef, vmName);
				vmInfo.updateVmMoidInLdap(moid);
				vmInfo.setMoid(moid);
			}
			
			if (log.isDebugEnabled()) {
				log.debug("Pool " + poolInfo.getName() + "::" + "Created new VM " +
					poolInfo.getVmFolder() + vmName + " successfully");
			}
			myVcDriver.configureVm(vmInfo);
			configureVirtualTPM();
			ExtraConfigChanges extraConfig = myVcDriver.getUpdatedExtraConfig(vmInfo);
			configureExtraConfig(extraConfig, false);
			poolInfo.clearErrors(new String[]{"disk", "config", "resource"});
			vmInfo.setPoweredOn(false);

			vmInfo.setInTransition(false);

            // Update the vminfo and the ldap record, then begin customization.
			if (vmInfo.getVmState() != VM.VmState.DELETING) {
				myVcDriver.initCbrcDigests(vmInfo, poolInfo);
				vmInfo.publishStateChange(VmInformation.VmState.CUSTOMIZING);
	    	} else if (log.isDebugEnabled()) {
				log.debug("Not changing VM to CUSTOMIZING. It is already in DELETING state.");
			}

			if (!isRebuildOperation) {
				vmInfo.refreshVCenterUpdateForNetworkLabels(true);				
				finishOperation();
			} else {
				log.debug("cloneFC(): Not calling finishOperation as this is part of Rebuild operation.");
			}
			return;
		} catch (VmConfigException25 e) {
			problem = e;
			poolInfo.setError("config");
		} catch (VmDiskException25 e) {
			// With a single datastore a disk error is a pool error; with several, the record is
			// cleaned up and problem stays null, so none of the error reporting below runs.
			if (poolInfo.getVmDatastores().size() == 1) {
				problem = e;
				poolInfo.setError("disk");
			} else {
				log.debug("Failed to clone VM due to disk error. Will continue and try other datastores");
				cleanupAfterCloneFailed();
			}
		} catch (AllDatastoresFullException25 e) {
			// We've failed to clone because of a disk problem.
			problem = e;
			poolInfo.setError("disk");
		} catch (VmResourceException25 e) {
			// We've failed to clone because of a resource problem.
			problem = e;
			poolInfo.setError("resource");
		} catch (Exception e) {
			problem = e;
		}
        
		// After reporting, the driver is disabled and the clone error recorded, then the LDAP
		// record is removed and the operation finished, unless this clone belongs to a rebuild.
		if (problem != null && !this.cancelled) {
			log.trace("Pool " + myVcDriver.vcDn + " errorState: " + poolInfo.getErrors() + ", " + problem.getClass(), problem);
			log.error("Pool control for desktop " + poolInfo.getName() + " is unable to create the new VM " +
				vmName + " - " + problem.getMessage());
			disableVCD(problem);
			vmInfo.reportCloningError(problem, true);
			if(!isRebuildOperation) {
				removeFromLdap();
				finishOperation();
			} else {
				log.debug("cloneFC(): Not calling removeFromLdap and finishOperation as this is part of Rebuild operation.");
			}	
		}
	}
	
	/**
	 * Used when a multi-datastore clone fails on disk. It takes the driver read lock, removes the
	 * LDAP record, drops the tracker record and finishes in finally; without the lock it finishes
	 * at once.
	 */
	private void cleanupAfterCloneFailed() {
		
		if ((myVcDriver == null) || (vmInfo == null))
			throw new UnsupportedOperationException("cleanupAfterCloneFailed() is only supported for POps with a VCDriver and VMInfo");
		
		log.debug("Inside cleanup for VM: " + vmPath);

		DirContext context = null;

		// wait for the lock and delete the vm.
		if (!myVcDriver.LockForRead()) {
			finishOperation();
			return;
		} 

		try {
			String vmRdn = Util.dnToRdn(vmInfo.getItemDn(),ldap.getBaseDN());

			try {

				// Remove VM record
				if (vmRdn != null) {
					context = myVcDriver.getLdapContext();
					context.destroySubcontext(vmRdn);
				}
			} catch (Exception e) {
				log.error((poolInfo != null ? ("Pool " + poolInfo.getName()) : "") + "::" +
					"Unable to remove VM from LDAP with path " + vmPath + " - " + e.getMessage());
			} 
			vmInfo.onDeleted();
		}catch (Exception e){
			log.error((poolInfo != null ? ("Pool " + poolInfo.getName()) : "") +
				":: Failed to clear vmInfo after clone failed" );

		}finally {
			// release ldap context
			try {
				Util.closeContext(context, false);
			} catch (Throwable t) {
				log.error("Problem closing LDAP context: " + t);
				log.debug("Problem closing LDAP context", t);
			}
			// and finish	
			try {			
					// Release the lock - handled within.
					finishOperation();
			} catch (Throwable t) {
				log.error("Problem calling finishOperation: " + t);
				log.debug("Problem calling finishOperation", t);
			}
			myVcDriver.ReleaseReadLock();
		}
		return;
	}
	
	/**
	 * Turns a policy type into the SPBM profile id; a missing map or missing entry throws
	 * PBMException naming the policy.
	 */
	protected static String getProfileID(Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap, VsanPolicyUtil.ViewPolicyTypes policyType) 
			throws PBMException {
		if (profileMap == null) {
			throw new PBMException("Couldn't create storage profiles for a vSan enabled pool");
		}
		Profile spbmProfile = profileMap.get(policyType);
		if (spbmProfile == null) {
			throw new PBMException("SPBM profile for " + policyType + " not found.");
		}
		return spbmProfile.getProfileId().getUniqueId();
	}
	
	/**
	 * Walks the cache from resource pool moid to its owner's compute resource; an unknown resource
	 * pool or a cache miss becomes a VmException25 asking for a later retry.
	 */
	private CachedComputeResource getCachedComputeResource() throws VmException25 {

		String rpMoid = poolInfo.getRpMoid();
		if (rpMoid == null) {
			throw new VmException25("Resource pool '" + poolInfo.getVmResourcePool() + "' not found");
		}
		try {
			CachedResourcePool cachedRp = CachedResourcePool.get(myVcDriver.getName(), rpMoid);
			String ownerMoid = cachedRp.getOwnerMoid();
			CachedComputeResource cachedCR = CachedComputeResource.get(myVcDriver.getName(), ownerMoid);
			return cachedCR;
		}catch(NotInCacheException e) {
			throw new VmException25("Resource pool or cluster information currently unavailable.'" + poolInfo
					.getVmResourcePool() + "' Please retry in some time.");
		}
	}
	
	/**
	 * The error text comes from the exception message, then from a VC method fault for web-service
	 * or fault-carrying exceptions, then from the class name: a NullPointerException without a
	 * message gives "java.lang.NullPointerException". A VM already DELETING is finished without
	 * the event or the CLONINGERROR state.
	 */
	protected void cloneLCError(Throwable problem) {
		if ((myVcDriver == null) || (vmInfo == null) || (poolInfo == null))
			throw new UnsupportedOperationException("cloneLCError() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
		
		String errorMessage = problem.getMessage();
		if (errorMessage == null) {
			if ((problem instanceof javax.xml.ws.WebServiceException)
					|| (VmException25.getMethodFault(problem) != null)) {
				errorMessage = VmException25.getMethodFaultMessage(problem);
			}
		}
		if (errorMessage == null) {
			errorMessage = problem.getClass().getName();
		}
		log.trace("Pool " + myVcDriver.vcDn + " errorState: " + poolInfo.getErrors() + ", " + problem.getClass(), problem);
		log.error("Pool " + myVcDriver.vcDn + "::" + "Unable to create new VM - " + errorMessage);
		poolInfo.onCloneError(problem, errorMessage);
		disableVCD(problem);

		// A VM already being deleted does not get the cloning error state
		if (vmInfo.getVmState() == VM.VmState.DELETING) {
			finishOperation();	
		} else {
			try {
				Event event = events.create(EventType.BROKER_PROVISIONING_ERROR_VM_CLONING);
				event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
				event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
				events.send(event);
				vmInfo.publishStateChange(VmInformation.VmState.CLONINGERROR,
						errorMessage);
			} catch (Exception e) {
				log.error("Failed set cloning error state for a VM: " + vmInfo.getVmPath() + ": " + e.getMessage(), e);
			}
			finishOperation();
		}	
	}

	/**
	 * After the event and ERROR state, a refit also records the error and clears its
	 * queued-to-run-soon flag, an archive records the error, and any other type clears the pending
	 * auto-refresh policy. finishOperation runs in finally.
	 */
	protected void resyncNgvcError(Throwable problem) {

		if ((myVcDriver == null) || (vmInfo == null) || (poolInfo == null))
			throw new UnsupportedOperationException("resyncNgvcError() is only supported for POps with a VCDriver, PoolInfo and VMInfo");

		String errorMessage = problem.getMessage();
		if (errorMessage == null) {
			if ((problem instanceof javax.xml.ws.WebServiceException)
					|| (VmException25.getMethodFault(problem) != null)) {
				errorMessage = VmException25.getMethodFaultMessage(problem);
			}
		}
		if (errorMessage == null) {
			errorMessage = problem.getClass().getName();
		}
		log.error("Pool " + myVcDriver.vcDn + "::" + "Unable to resync VM - " + vmInfo.getName() + " Error: " + errorMessage);
		if (log.isDebugEnabled()) {
			log.debug("Pool " + myVcDriver.vcDn + " errorState: " + poolInfo.getErrors() + ", " + problem.getClass(),
					problem);
		}

		try {
			Event event = events.create(EventType.BROKER_PROVISIONING_ERROR_RESYNC_FAILED);
			event.put(EventAttribute.PROP_MACHINE_ID, vmInfo.getCn());
			event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
			events.send(event);
			vmInfo.publishStateChange(VmInformation.VmState.ERROR,
					errorMessage);
			if (operationType == VM_REFITTING_NGVC) {
				vmInfo.setSviOperationError(errorMessage);
				vmInfo.setSviPendingRefitQueuedToRunSoon(false);
			}
			else if (operationType == VM_ARCHIVE_NGVC) {
				vmInfo.setSviOperationError(errorMessage);
			} else {
				vmInfo.setSviPendingAutoRefreshPolicy(null);
			}
		} catch (Exception e) {
			log.error("Failed setting error state for a VM: " + vmInfo.getVmPath() + ": " + e.getMessage(), e);
		} finally {
			finishOperation();
		}
	}

	/**
	 * The pool's VM set is read under the pool read lock, which is released before the loop. Each
	 * VM with a scheduled push image and the stop-on-error flag is put on hold and taken out of
	 * maintenance if it was disabled for it; a failure on one VM does not stop the others.
	 */
	protected void refitNgvcError() {
		if (poolInfo.lockForRead()) {
			Set<VmInformation> vmInfos;
			try {
				vmInfos = poolInfo.getVms();
			} finally {
				poolInfo.releaseReadLock();
			}

			for (VmInformation vmInfo : vmInfos) {
				if (vmInfo.localSviOperationStatus() == SVIConstants.SviOperationStatus.scheduled &&
						vmInfo.localSviOperationFlags().isStopOnError()) {
					try {
						vmInfo.setSviOperationStatus(SVIConstants.SviOperationStatus.holding);
						if (vmInfo.isDisabledForMaintenance()) {
							vmInfo.changeMachineStatusForMaintenance(false);
						}
					} catch (Exception e) {
						log.error("Failed to hold scheduled push image for a VM: " + vmInfo.getVmPath() + ": " + e.getMessage());
					}
				}
			}
		} else {
			log.warn("Unable to lock pool for read: " + poolInfo.getName());
		}
	}

	/**
	 * Uses forceReset for RESET and never asks for the suspend handling.
	 */
	private boolean requestDisable() {
        return requestDisable(forceReset, false);
    }
	
	/** Send Disable to the View Agent to tell it to stop accepting user connections and disconnect
	 * all existing sessions (optional) or suspend (optional).
	 * @param resetSessions true to disconnect all sessions
	 * @param forSuspend true if you will want an enable command to be sent using the alternative Suspend completion handling
	 * @return true if it's ok to proceed with the operation 
	 */
	private boolean requestDisable(boolean resetSessions, boolean forSuspend) {
		
		if (vmInfo == null)
			throw new UnsupportedOperationException("requestDisable() is only supported for POps with a VMInfo");

		// VM might not be powered on
		if (vmInfo.isPoweredOn() && !vmInfo.isSuspended()) {
			HashMap<String, String> msgMap = new HashMap<String, String>();
			// Tell the agent whether to reset any existing sessions and whether this is for a suspend
			msgMap.put("RESET", Boolean.toString(resetSessions));
			msgMap.put("SUSPEND", Boolean.toString(forSuspend));
			
			String result = (String) sendMessageToVm("Disable", msgMap, REQUEST_TIMEOUT,true);
			if (log.isDebugEnabled())
				log.debug("Disable on " + vmInfo.getNormalizedItemDn() + " returned " + result);
		
			if (!StringUtils.isBlank(result) && !"ok".equalsIgnoreCase(result)) {
				return false;
			}
		}
		
		vmInfo.setAgentEnabled(false);
		return true;
	}
	
	/** Send Enable to the View Agent to tell it to resume accepting new user connections
	 * @return true if the agent successfully acknowledged the enable request
	 */
	private boolean requestEnable() {
		
		if (vmInfo == null)
			throw new UnsupportedOperationException("requestEnable() is only supported for POps with a VMInfo");

		HashMap<String, String> msgMap = new HashMap<String, String>();
	
		String result = (String) sendMessageToVm("Enable", msgMap, REQUEST_TIMEOUT,true);
		if (log.isDebugEnabled())
			log.debug("Enable on " + vmInfo.getNormalizedItemDn() + " returned " + result);
		
		if (!StringUtils.isBlank(result) && "ok".equalsIgnoreCase(result)) {
			if (vmInfo != null)
				vmInfo.setAgentEnabled(true);
			return true;
		}
	
		return false;
	}

	/**
	 * Disables with the suspend handling but without resetting sessions. A VM the cache already
	 * shows as suspended is skipped, and finally still finishes. After the suspend request, the
	 * cached state is polled when available. An invalid power state is ignored; other failures
	 * re-enable the agent so logoffs can proceed and disable the driver, unless cancelled.
	 */
	private void suspendVm() {
		log.debug("Pool " + poolInfo.getName() + "::Suspending VM " + this.vmPath);
		// suspend is best done without active sessions
		if (!requestDisable(false, true)) {
			log.error("Pool " + poolInfo.getName() + "::" + "Unable to suspend " + this.vmPath
					+ " as server is now in use.");
			finishOperation();
			return;
		}
		
		try {
			long lPollTimeoutinMS = myVcDriver.getPollSuspendTimeout();
			long lPollTimeinMS = myVcDriver.getPollSuspendTime();

			String sVCGuid = myVcDriver.getName();
			CachedVirtualMachine cachedVM = null;
			try {
				cachedVM = CachedVirtualMachine.get(sVCGuid, vmInfo.getMoid());
				if (CachedVirtualMachine.PowerState.SUSPENDED.equals(cachedVM.getRuntimePowerState())) {
					if (log.isDebugEnabled()) {
						log.debug("Pool " + poolInfo.getName() + "::Skipping suspend VM " + this.vmPath
							+ " - VM is already suspended");
					}
					return;
				}
			} catch (NotInCacheException e1) {
				if (log.isDebugEnabled())
					log.debug("Failed to retrive cached information of the VM " + this.vmPath);
			}
			VmController25 vm = new VmController25(this.moid, this.vmPath, myVcDriver.serviceConnection25);
			vm.suspend();
			if (cachedVM != null) {
				waitTillPowerState(cachedVM, CachedVirtualMachine.PowerState.SUSPENDED, lPollTimeinMS, lPollTimeoutinMS);
			}
			vmInfo.setSuspended(true);
			vmInfo.setPoweredOn(false);
		} catch (VmException25 e) {
			if (e.isInvalidPowerState()) {
				log.debug("Pool " + poolInfo.getName() + "::Ignore to suspend VM " + vmPath
						+ " - VM is in power-off state");
			}
			else {
				if (!cancelled) {
					log.error("Pool " + poolInfo.getName() + "::" + "Unable to suspend VM " + vmPath + " - " + e.getMessage());
					// failed, so must allow logoffs to proceed.
					if (!requestEnable()) {
						log.error("Pool " + poolInfo.getName() + "::" + "Unable to enable " + this.vmPath);	
					}
					disableVCD(e);
				}
			}
		}
		finally {
			finishOperation();
		}
	}

	/**
	 * Checks the state up to floor(timeout / poll) times with a sleep after each miss: poll 2000
	 * ms and timeout 10000 ms give five checks over about 10 s. A poll time of zero keeps the loop
	 * condition true, so the loop ends only when the state matches. An interrupt restores the flag
	 * and returns.
	 */
	private static void waitTillPowerState(CachedVirtualMachine cachedVM, CachedVirtualMachine.PowerState powerState, 
		long lPollTimeinMS, long lPollTimeoutinMS) {
		try {
			if (log.isDebugEnabled()) {
				log.debug("Polling power state: " + powerState + ", Polling time: " + lPollTimeinMS + "ms, " + 
					"Polling timeout: " + lPollTimeoutinMS + "ms, " + "VM MOID: " + cachedVM.getMoid());
			}
			for (int i = 1; i * lPollTimeinMS <= lPollTimeoutinMS; i++) {
				if (powerState.equals(cachedVM.getRuntimePowerState())) {
					return;
				}
				Thread.sleep(lPollTimeinMS);
			}
			if (log.isDebugEnabled()) {
				log.debug("Timeout whilst polling the power state: " + powerState + " of the cached " +
						"VM MOID: " + cachedVM.getMoid());
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			if (log.isDebugEnabled()) {
				log.debug("Interrupted whilst polling the power state of the cached VM MOID: " + 
						cachedVM.getMoid());
			}
		}
	}
	
	/**
	 * Powers off, starts the VM and waits up to VM_STARTUP_TIME for the agent port. An unverified
	 * port is logged without disabling the driver, while VC errors disable it. The suspended
	 * marker is cleared and the operation finished on every path past the disable.
	 */
	private void reStartVm() {
		log.debug("Pool " + poolInfo.getName() + "::Re-starting VM " + this.vmPath);
		// we need to disable the machine before we power off
		if (!requestDisable()) {
			log.error("Pool " + poolInfo.getName() + "::" + "Unable to restart " + vmPath
					+ " as server refused.");
			finishOperation();		
			return;		
		}
		
		try {
			VmController25 vm = new VmController25(this.moid, this.vmPath, myVcDriver.serviceConnection25);
			vm.powerOff(true);
			vm.start(true);	
			// check that the vdm server is up and running
			if (!vmInfo.waitPortStatus(PendingOperation.VM_STARTUP_TIME,null)) {
				// failed to make contact
				throw new NoServersAvailableException("Failed to verify port for VM " + this.vmPath);
			}
			if (log.isDebugEnabled()) {
				log.debug("Pool " + poolInfo.getName() + "::Re-started VM " + this.vmPath + " successfully");
			}
		} catch (NoServersAvailableException e) {
			log.error("Pool " + poolInfo.getName() + "::Unable to re-start VM " + vmPath + " - " + e.getMessage());
		} catch (VmException25 e) {
			log.error("Pool " + poolInfo.getName() + "::Unable to re-start VM " + vmPath + " - " + e.getMessage());
			disableVCD(e);
		}
		setSuspendedInLdap(false);
		finishOperation();
	}
    
    /**
     * Sends no Disable here; the factory did that before queuing.
     */
    private void reStartVmGraceful() {
        
        if (log.isDebugEnabled()) {
            log.debug("Pool " + poolInfo.getName() + "::Restarting VM Gracefully " + this.vmPath);
        }
        try {
            VmController25 vm = new VmController25(this.moid, this.vmPath, myVcDriver.serviceConnection25);
            vm.restart();   
            
            if (log.isDebugEnabled()) {
                log.debug("Pool " + poolInfo.getName() + "::Restarting VM Gracefully" + this.vmPath + " successfully");
            }
        }
        catch (VmException25 e) {
            log.error("Pool " + poolInfo.getName() + "::Unable to restart VM " + vmPath + " - " + e.getMessage());
            disableVCD(e);
        }        
        setSuspendedInLdap(false);
        finishOperation();
    }
    
    /**
     * Clears the suspended marker and finishes whatever the reset result.
     */
    private void resetVm() {
    	log.debug("Pool " + poolInfo.getName() + "::Re-setting VM " + this.vmPath);
        
    	try {
    		VmController25 vm = new VmController25(this.moid, this.vmPath, myVcDriver.serviceConnection25);
    		vm.reset(true);   
        	
    		log.debug("Pool " + poolInfo.getName() + "::Reset VM " + this.vmPath + " successfully"); 
    	} catch (VmException25 e) {
    		log.error("Pool " + poolInfo.getName() + "::Unable to reset VM " + vmPath + " - " + e.getMessage());
    		disableVCD(e);
    	}        
    	setSuspendedInLdap(false);
    	finishOperation();
    }

	/**
	 * deleteVm and cloneFC both skip finishOperation for this type, so the finally block finishes
	 * exactly once. A VM that still reports a pool after deleteVm ends the rebuild without
	 * cloning. The finally block acts on the newly created record when one was made.
	 */
	private void rebuildVm() {
		log.debug("Pool " + poolInfo.getName() + "::Re-building VM " + this.vmPath);

		try {
			deleteVm();

			if (vmInfo.getPoolInformation() != null) {
				return;
			}

			// Insert new record of the vm info
			vmInfo = DesktopTracker.getInstance().createNewVmInfo(poolInfo,	vmName, vmPath);
			// vmInfo may already exist from the last incarnation of this PO, so can't just set it to CLONING
			vmInfo.setPostCloneStateIfNotSet(poolInfo.getVmPostCloneState());
			log.debug("Pool " + poolInfo.getName() + "::Rebuild VM - Removed from inventory and deleted VM "
					+ this.vmPath + " successfully");
			cloneFC();
			log.debug("Pool " + poolInfo.getName() + "::" + "Rebuild VM " + this.vmPath  + " successfully"); 

		} catch (Exception e) {
			log.error("Pool " + poolInfo.getName() + "::Unable to rebuild VM " + vmPath + " - " + e.getMessage());
			disableVCD(e);
		} finally {
			vmInfo.refreshVCenterUpdateForNetworkLabels(true);	
			finishOperation();
		}

	}

	/**
	 * The agent is enabled only after a successful fast suspend-resume; a failure leaves it
	 * disabled and only a warning points to that.
	 */
	private void invokeFSRVm() {
        log.debug("Pool "+poolInfo.getName()+"::Invoking Fast Suspend-Resume VM "+this.vmPath);
		
		boolean vmEnabled = false;
        try {
               	VmController25 vm = new VmController25(this.moid, this.vmPath, myVcDriver.serviceConnection25);  
                vm.invokeFSR(true);
               	
               	log.debug("Pool "+poolInfo.getName()+"::Invoke Fast Suspend-Resume VM "+this.vmPath+" successfully"); 

				vmEnabled = requestEnable();
        } catch (VmException25 e) { 
               	log.error("Pool "+poolInfo.getName()+"::Unable to invoke Fast Suspend-Resume VM "+this.vmPath+" - "+e.getMessage());
        }

		if(!vmEnabled){
			log.warn("The VM - {} might be in Disabled state, administrator intervention is needed.", this.vmPath);
		}

        finishOperation();		    
    }

	
	/**
	 * An unknown state name maps to null and nothing is published; publish errors are logged.
	 */
	private void localChangeState() {
		VmInformation.VmState newState = VmInformation.stringToState(this.taskInfo);
		try {
			if (vmInfo != null && newState != null) {
				vmInfo.publishStateChange(newState);
			}
		} catch (Exception e) {
			log.error((poolInfo != null ? ("Pool " + poolInfo.getName()) : "") + "::" + 
				"Unable to publish state of VM "  + vmPath + " - " + e.getMessage());  						
		}
	}

	/**
	 * Publishes the state locally, then finishes so the lock is released.
	 */
	private void changeState() {
		log.debug((poolInfo != null ? ("Pool " + poolInfo.getName()) : "") + "::Changing state of VM "
				+ vmPath + " to  " + taskInfo);
		localChangeState();		
		finishOperation();
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("(PendingOperation: ");
		s.append(operationType)
		.append(" on ")
		.append(vmPath)
		.append(" using ")
		.append(myOpsController.getControllerId())
		.append(")");

		return s.toString();
	}
	
	/**
	 * @return vm information from ADAM
	 */
	private VM getAdamVm() throws Exception {
		
		if (vmInfo == null) {
			throw new UnsupportedOperationException("getAdamVm() is only supported for POps with a VMInfo");
		}
		
		VDIContext defaultCtx = null;
		VM vm = null;
		try {
			defaultCtx = VDIContextFactory.defaultVDIContext();
			vm = AdamVMManager.getInstance().getByDN(defaultCtx, vmInfo.getItemDn());
		} finally {
			VDIContext.release(defaultCtx);
			defaultCtx = null;
		}
		
		if (vm == null) {
			throw new VmException25("Unable to retrieve VM information.");
		}
		
		return vm;
	}
	
	/**
	 * Update ADAM
	 * @param vm information from ADAM
	 * 
	 */
	private void updateAdamVm(VM vm) throws Exception {
		VDIContext defaultCtx = null;	
		try {
			defaultCtx = VDIContextFactory.defaultVDIContext();	
			AdamVMManager.getInstance().update(defaultCtx, vm);
		} finally {
			VDIContext.release(defaultCtx);
			defaultCtx = null;
		}
	}
	
	/**
	 * A hold sets only the status and keeps the schedule and pending values. Other statuses clear
	 * the start time and queued flag, and also the pending attributes unless auto-refreshing.
	 * Completed also clears the data-disk and archive flags; cancelling clears the status; any
	 * other status leaves it unchanged. ADAM is written once at the end.
	 */
	protected void cleanupSviOperation(SVIConstants.SviOperationStatus st) throws Exception {

		if (vmInfo == null) {
			throw new UnsupportedOperationException("cleanupSviOperation() is only supported for POps with a VMInfo");
		}

		// To prevent scheduled machines getting stuck in "Loading" state in case of a failure.
		vmInfo.resetSchedulingPriority();
		vmInfo.setInNotificationQueue(false);
		vmInfo.setMarkedForLogoff(false);

		// Update ADAM
		VM vm = getAdamVm();
		// For a hold only the status is set; the scheduling and pending refit
		// parameters are kept, so the machine can be considered for a future
		// pushImage.
		if (st == SVIConstants.SviOperationStatus.holding) {
			vm.setSviOperationStatus(st);
			vmInfo.setVmSviOperationStatus(st);
			updateAdamVm(vm);
			return;
		}

		// General cleanup of the pending attributes only applies if we are not auto-refreshing.
		if (!isAutoRefreshing) {
			vm.setSviOperationError(null);
			vm.setSviOperationSchedule(null);
			vm.setSviOperationId(null);
			vm.setSviPendingDeploymentGroup(null);
			vm.setSviPendingOperation(null);
			vm.setSviPendingOperationPolicy(null);
			vm.setSviPendingSnapshotMOID(null);
			vm.setSviPendingSnapshotPath(null);
			vm.setSviPendingVM(null);
			vm.setSviPendingImage(VM.ImageType.UNSET_IMAGE.getType());
		}
		vm.setSviOperationStartTime(null);
		vm.setSviPendingRefitQueuedToRunSoon(false);
		if (st == SVIConstants.SviOperationStatus.completed) {
			vm.setSviOperationStatus(SVIConstants.SviOperationStatus.completed);
			vmInfo.setVmSviOperationStatus(SVIConstants.SviOperationStatus.completed);

			// Cleanup the operation flags
			vmInfo.getSviOperationFlags().setDataDiskId(null);
			vmInfo.getSviOperationFlags().setArchiveDataDisks(false);
			vmInfo.getSviOperationFlags().setArchiveDatastorePath(null);

			// When auto-refreshing, the auto-refresh policy on this VM is cleared
			// since it has been handled.
			if (isAutoRefreshing) {
				// In case a secondary operation is pending, restore the saved status
				if (vmInfo.getSviPendingOperation() != null) {
					vm.setSviOperationStatus(savedSviStatusForSecondarySviOperation);
					vmInfo.setVmSviOperationStatus(savedSviStatusForSecondarySviOperation);
				}
				vm.setSviPendingAutoRefreshPolicy(null);
				vmInfo.setVmSviPendingAutoRefreshPolicy(null);
			}
		} else if (st == SVIConstants.SviOperationStatus.cancelling) {
			// Clear out the current status on the vm.
			vm.setSviOperationStatus(null);
			vmInfo.setVmSviOperationStatus(null);
		}

		updateAdamVm(vm);
	}

	// Completed re-sync/push image/archive operation, update ADAM accordingly
	protected void postResyncAdamSetting() throws Exception {

		VM vm = getAdamVm();
		boolean isChanged = false;
		
		// Move the pending values to the current ones
		if (vm.getSviPendingVM() != null) {
			vm.setSviParentVMPath(vm.getSviPendingVM());
			vm.setSviPendingVM(null);
			isChanged = true;
		}
		if (vm.getSviPendingSnapshotMOID() != null) {
			vm.setSviSnapshotMOID(vm.getSviPendingSnapshotMOID());
			vm.setSviPendingSnapshotMOID(null);
			isChanged = true;
		}
		if (vm.getSviPendingSnapshotPath() != null) {
			vm.setSviSnapshotPath(vm.getSviPendingSnapshotPath());
			vm.setSviPendingSnapshotPath(null);
			isChanged = true;
		}

		// If there is no pending IM version (DN is recorded as null in ADAM),
		// reset the records for the current IM version as nulls.
		if (vm.getSviPendingIMStreamDN() == null && vm.getSviCurrentIMStreamDN() != null) {
			 vm.setSviCurrentIMStreamDN(null);
			 isChanged = true;
		}
		if (vm.getSviPendingIMTagDN() == null && vm.getSviCurrentIMTagDN() != null) {
			vm.setSviCurrentIMTagDN(null);
			isChanged = true;
		}
		if (vm.getSviPendingIMStreamDN() != null) {
			vm.setSviCurrentIMStreamDN(vm.getSviPendingIMStreamDN());
			vm.setSviPendingIMStreamDN(null);
			isChanged = true;
		}
		if (vm.getSviPendingIMTagDN() != null) {
			vm.setSviCurrentIMTagDN(vm.getSviPendingIMTagDN());
			vm.setSviPendingIMTagDN(null);
			isChanged = true;
		}

		if (vm.getSviPendingImage() != VM.ImageType.UNSET_IMAGE.getType()) {
			vm.setSviCurrentImage(vm.getSviPendingImage());
			vm.setSviPendingImage(VM.ImageType.UNSET_IMAGE.getType());
			isChanged = true;
		}

		if (isChanged) {
			updateAdamVm(vm);
		}
	}

	// Finished the initial publishing operation, update ADAM accordingly
	protected void postResyncAdamSetting(String newImageVmPath, String newImageSnapshotMoid, String newImageSnapshotPath) throws Exception {

		VM vm = getAdamVm();
		vm.setSviParentVMPath(newImageVmPath);
		vm.setSviSnapshotMOID(newImageSnapshotMoid);
		vm.setSviSnapshotPath(newImageSnapshotPath);
		// reset sviCurrentImage to DEFAULT_IMAGE
		vm.setSviCurrentImage(VM.ImageType.DEFAULT_IMAGE.getType());
		updateAdamVm(vm);
	}
	
	// Must be called before the vm powers off, otherwise the agent cannot be reached.
	public boolean sendShutdownCmd(VmController25 vm) {
		
		if (vmInfo == null) {
			throw new UnsupportedOperationException("sendShutdownCmd() is only supported for POps with a VMInfo");
		}
		
	    // Prepare the VM first, then send the shutdown command to the Agent
	    if(vm.prepareForGracefulShutdown() == false) {
	    	return false;
	    }
	    HashMap<String, String> messageMap = new HashMap<String, String>();
	    messageMap.put("FORCED", Boolean.toString(true));
	    Object response = sendMessageToVm("Shutdown", messageMap, 10000, true);
	    
	    if(response == null){
	    	log.info("Failed to send shutdown command to the View Agent.");
	    	return false;
	    }
	    
	    return true;
	}

	/**
	 * A null session id sends nothing; the agent's reply is ignored.
	 */
	private void logoutSession(String sessionId, int timeout) {
		
		if (sessionId == null) {
			return;
		}
		
		HashMap<String, String> messageMap = new HashMap<String, String>();
		messageMap.put("SESSIONID", sessionId);

		sendMessageToVm("LogoutSession", messageMap, timeout, true);
		
	}

	/**
	 * Checked in run() as strikes > ALLOWED_STRIKES, so three retries are allowed.
	 */
	public static final int ALLOWED_STRIKES = 3;
	
	/**
	 * Always set; at most one of the two drivers below is set by the constructors.
	 */
	protected IPendingOpsController myOpsController;
	protected AmazonWorkspaceDriver myAwsDriver;
	protected VirtualCenterDriver myVcDriver;
    /**
     * Created by Start; Stop interrupts it and getStateXml reports whether it is alive.
     */
    private Thread me;
	/**
	 * Set by Stop and cleared by Start; read by the operation paths to skip error reporting and by
	 * finishOperation to skip the release.
	 */
	protected boolean cancelled;
    public String selectedDatastore;
    public DatastoreSelector25 selector;
	public DatastoreSelectorCached25 selectorCached;
	
	/**
	 * Read by cleanupSviOperation to keep pending attributes and to handle the saved status for a
	 * secondary operation.
	 */
	private boolean isAutoRefreshing = false;
	private SVIConstants.SviOperationStatus savedSviStatusForSecondarySviOperation;
	protected PendingOperationSet getPendingOperationSet() {
		return myOpsController.getPendingOperationSet();
	}
	
	protected void addAsRequiredOperation() {
		myOpsController.addRequiredOperation(this);
	}
	
	protected boolean hasCapacity() {
		return myOpsController.hasCapacity(this.operationType);
	}
	
	protected long getOperationTimeout() {
		return myOpsController.getOperationTimeout();
	}

	/**
	 * Same clash and capacity rules as the factories, but keyed by lockId, and a non-required
	 * operation without a capacity slot is refused here. On success the VM is marked in transition
	 * and the operation added to the set before returning.
	 */
	protected boolean canProceed() {
		boolean localClash = getPendingOperationSet().isInSet(lockId);
		if (localClash) {
			if (!required) {
				if (log.isDebugEnabled()) {
					log.debug("Concurrent operation attempt on "
								+ (vmInfo != null ? vmInfo.getName() : "")
								+ " lockId: " + lockId);
				}
				return false;
			} else {
				addAsRequiredOperation();
				log.debug("Concurrent operation attempt on "
									+ (vmInfo != null ? vmInfo.getName() : "")
									+ " lockId: " + lockId + ", queuing for later");
					return false;
			}
		}
		if (!hasCapacity()) {
			if (required) {
				addAsRequiredOperation();
				if (log.isDebugEnabled()) {
					log.debug("Limits exceeded for operation on "
										+ (vmInfo != null ? vmInfo.getName() : "")
										+ " lockId: "
										+ lockId + ", queuing for later");
				}
			} else {
				if (log.isTraceEnabled()) {
					log.trace("Limits exceeded for operation on "
									+ (vmInfo != null ? vmInfo.getName() : "") + " lockId: "
									+ lockId + ", will not proceed");
				}
			}
			return false;
		}

		if (vmInfo != null)
			vmInfo.setInTransition(true);
		getPendingOperationSet().addToSet(this);
		return true;
	}
	
	/**
	 * Five minutes, 300000 ms, allowed for the agent port to answer after power-on.
	 */
	protected static final long VM_STARTUP_TIME = 5 * 60 * 1000;
	
	
	/**
	 * Starts the VM and optionally waits for the agent port. A graphics resource error is retried
	 * once on alternative GRID hosts, or rethrown when there are none. A missing 3D renderer
	 * becomes an event and a config exception instead of disabling the driver. The suspended
	 * marker is always cleared, and finishing is left to the caller.
	 */
	protected void startVm(boolean waitForVm, StartVMTimingProfiler startVMTimings) {
		log.debug("Pool " + poolInfo.getName() + "::Starting VM " + this.vmPath);
		try {
			
			if (profilingLog.isDebugEnabled() && vmInfo.getState() == VmInformation.VmState.CUSTOMIZING) {
				try {
					Date ts = vmInfo.getSviLastRefresh();
					if (ts != null) {
						profilingLog.debug(ProfilingLog.message(
								"WaitingToStartCloneCustomization", "VmPath", vmPath,
								new Date().getTime() - ts.getTime()));
					}
					
				} catch (Exception e) {
					//Ignoring exception, this is for profiling
				}
			}	
			TimingProfiler startVmOp = startVMTimings.addBreakdown("brokerStartVmOp");
			startVmOp.setStart();
			startVmOp.addBreakdown("vcConnect").setStart();

			if (log.isTraceEnabled()) log.trace("Get controller for VM by MOID " + this.moid);
			VmController25 vm = new VmController25(this.moid, this.vmPath, myVcDriver.getServiceConnection());

			startVmOp.addBreakdown("vcConnect").setEnd();
			if (log.isTraceEnabled()) log.trace("Execute the operation on controller for MOID " + this.moid);

			try {
				startVmOp.addBreakdown("vcExecuteVmStart").setStart();
				vm.start(waitForVm);
				startVmOp.addBreakdown("vcExecuteVmStart").setEnd();

			} catch (VmGraphicsResourceException25 e) {
				List<String> gridHostList = GRIDUtil.getAlternativeGRIDHosts(moid, poolInfo);
				if (!gridHostList.isEmpty()) {
					// retry start of VM now that it has been mapped to alternative GRID host(s)
					startVmOp.addBreakdown("vcExecuteVmStart").setStart();
					vm.start(waitForVm, gridHostList);
					startVmOp.addBreakdown("vcExecuteVmStart").setEnd();
				} else {
					// Re-throw the error resulting from the initial empty (no mapping) GRID assignment start of the VM
					throw e;
				}

			} finally {
				startVmOp.setEnd();
			}

			if (waitForVm) {
				if (log.isTraceEnabled()) log.trace("Waiting for Agent to report enabled for " + this.moid);
				startVMTimings.addBreakdown("agentStart").setStart();
				if (!vmInfo.waitPortStatus(PendingOperation.VM_STARTUP_TIME,startVMTimings)) {
					// failed to make contact
					startVMTimings.setEnd();
					throw new NoServersAvailableException("Failed to verify port for VM " + this.vmPath);
				}
			}
			//for the non-waitForVm case, the total duration just covers up to the point the VM is powered on
			startVMTimings.addBreakdown("brokerStartVmPostOp").setStart();
			log.debug("Pool " + poolInfo.getName() + "::Started VM " + this.vmPath + " successfully");
			vmInfo.setPoweredOn(true);
			vmInfo.setSuspended(false);
			// Without waiting, the VM is marked on but not alive.
			vmInfo.setAlive(waitForVm);
			poolInfo.clearErrors(new String[]{"resource"});
		} catch (NoServersAvailableException e) {
			if (!this.cancelled) {
				log.error("Pool " + poolInfo.getName() + "::" + "Unable to start VM " + vmPath + " - " + e.getMessage());
			}
		} catch (VmFileLockedException25 e) {
			// Ignore -  it will get retried.
			if (log.isDebugEnabled()) {
				log.debug("Pool " + poolInfo.getName() + "::" + "Unable to start VM " + vmPath + ": " + e.getMessage());
			}
		} catch (VmException25 exception) {
			/*
			 * See if the failure is due to a missing hardware 3D renderer on the ESX host.
			 */
			VmException25 e = exception;
			boolean handled = false;
			MethodFault fault = e.getVCFault() != null ? e.getVCFault() : VmException25.getMethodFault(e);
			if (fault instanceof DeviceNotSupported) {
				DeviceNotSupported devEx = (DeviceNotSupported) fault;
				LocalizableMessage[] faultMsgs = devEx.getFaultMessage().toArray(new LocalizableMessage[] {});
				if (faultMsgs != null)
					for ( LocalizableMessage m : faultMsgs ) {
						if ("com.vmware.vim.vm.device.video.hardware3dNotAvailable".equals(m.getKey())) {
							String hostName = "";
							try {
								String vcGuid = Util.nameFromDn(vmInfo.getPoolInformation().getVmVCDN());
								CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, vmInfo.getMoid());
								CachedHostSystem host = CachedHostSystem.get(vcGuid, vm.getSummaryRuntimeHost());
								hostName = host.getName();
							} catch (NotInCacheException nice) {
								// Do nothing, we just will not have the value
							}
							EventType eventType;
							if (vmInfo.isCustomizing()) {
								eventType = EventType.BROKER_PROVISIONING_POWERON_FAIL_MISSING_HARDWARE_RENDERER;
							} else {
								eventType = EventType.BROKER_MACHINE_POWERON_FAIL_MISSING_HARDWARE_RENDERER;
							}
							// Log the event
							Event event = events.create(eventType);
							event.put(EventAttribute.PROP_MACHINE_NAME, vmInfo.getName());
							event.put(EventAttribute.PROP_POOL_ID, poolInfo.getName());
							event.put(EventAttribute.PROP_ESX_HOST_NAME, hostName);
							events.send(event);

							// Change the exception
							e = new VmConfigException25(event.renderDefaultMessage(), VmException25.getMethodFault(e));
							handled = true;
							break;
						}
					}
			}
			if (!cancelled) {
				if (!handled) {
					log.error("Pool " + poolInfo.getName() + "::" + "Unable to start VM " + vmPath + " - " + e.getMessage());
					disableVCD(e);
				}
				if (vmInfo.isCustomizing()) {
					vmInfo.reportCloningError(e, false);
				}
			}
		}
		setSuspendedInLdap(false);
	}

    /**
     * Any failure other than NotFound disables the VC driver with the error text.
     */
    private void disableVCD(Throwable e) {
    	if(!(e instanceof VmException25.NotFound)) {
    		myVcDriver.Disable("VM operation failed: " + e);
    	}
    }

    /**
     * Single shared instance attached by ConfigureVm when a fast suspend-resume must follow.
     * Success queues a required fast suspend-resume; finishOperation has already removed the lock,
     * so it does not clash. Failure, or a failed vote, re-enables the agent that ConfigureVm
     * disabled.
     */
    static final class VmFSRCallback extends PendingOpCallback {
        private static VmFSRCallback INSTANCE = new VmFSRCallback();

        private VmFSRCallback(){}

        public static VmFSRCallback getInstance(){
            return INSTANCE;
        }

        @Override
        public void onFinished(PendingOperation op, boolean success) {
            if (success) {
                log.debug("Invoking Fast Suspend-Resume VM: {} ", op.vmInfo.getName());
                PendingOperation.FastSuspendResumeVm(op.myVcDriver, op.poolInfo, op.vmInfo, true);
            } else {
                op.requestEnable();
            }
        }

        @Override
        public void onCommitFailure(PendingOperation op) {
            op.requestEnable();
        }
    }

 	/**
 	 * Sleeps THROTTLE_DELAY_MS on the calling thread; an interrupt ends the sleep early and
 	 * restores the flag.
 	 */
 	public static void throttle() {
		 try {
			 Thread.sleep(THROTTLE_DELAY_MS);
		 	} catch (InterruptedException e) {
			   Thread.currentThread().interrupt();
		 	}
	} 
	
	protected void cleanUpVmOnCloneAbort(){
		// Called from Start() when the quorum cannot be formed; override in the
		// corresponding PO to clean up.
	}
}
