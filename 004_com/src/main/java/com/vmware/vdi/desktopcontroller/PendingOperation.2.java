/*
 * Builds operations on a single VM (logout, refit, refit cancellation, suspend, restart, reset,
 * fast suspend-resume and state change) and gets the other pool managers to agree on each one
 * before it runs. Each static factory checks the controller's pendingOperationSet for an operation
 * on the same VM path. On a clash it either drops the request or queues it with
 * addRequiredOperation. When there is no clash, it checks capacity, marks the VM in transition,
 * adds the operation to the set and calls Start(). commitRequest runs the vote: a Prepare request,
 * then a retry with random back-off on collisions, then a broadcast of Commit or Abort, with
 * transactionState tracking each phase.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import org.apache.log4j.Logger;

// An operation on a VM that is agreed with the other pool managers
// before it is carried out.
@SuppressWarnings("unchecked")
public class PendingOperation implements Runnable {
	protected static final Logger log = Logger.getLogger(PendingOperation.class);
	/**
	 * Result of a vote among pool managers. In commitRequest, COLLISION from other nodes causes a
	 * retry, and MISSING marks a node that did not answer. Other values are taken from node
	 * replies through toCommitReply and end the vote at once.
	 */
	public enum CommitReply {
		OK, 
		COLLISION,
		SAMEPATH,
		LIMIT,
		MISSING,
		ILLEGAL
	}

	/**
	 * Supplies the base DN that setSuspendedInLdap uses to turn the VM's DN into a relative name.
	 */
	public LdapContextManager ldap = LdapContextManager.getInstance();
	/**
	 * Label such as "Refitting" or "Restarting". It is sent to other nodes as OPERATIONTYPE and
	 * passed to hasCapacity to choose the limit that applies.
	 */
	public String operationType;
	// All items with the same lockId should not run in parallel,
	// across one or more pool masters.
	public String lockId;
	/**
	 * When true, the factories queue the operation if it clashes or exceeds capacity. When false,
	 * a clash drops the request.
	 */
	public boolean required = false;
	/**
	 * Extra payload sent as TASKINFO, added only when non-null. It holds the session id for
	 * Logout, the target state's string for ChangeState, and the MAINTENANCE state's string for a
	 * refit of a VM with no sessions.
	 */
	public String taskInfo = null;
	/**
	 * Starts false in the constructor. ResetVm and FastSuspendResumeVm set it to true, and the
	 * six-argument ReStartVm copies it from the caller.
	 */
	private boolean forceReset;
	public PendingOpCallback callback = null;
	/**
	 * Moves through "Pending", "Collision", "Commit" and "Abort" as commitRequest runs. The
	 * constructor sets it to "Pending".
	 */
	public String transactionState;
	/**
	 * Node that created the operation. OnFoundSuspended acts only when this matches the local
	 * node's name.
	 */
	public String owningNodeName;
	public Date initiatedDateTime;
	public String initiatedAt;
	public String vmPath;
	public String moid;
	public PoolInformation poolInfo;
	public VmInformation vmInfo;
	/**
	 * Set only by the VirtualCenterDriver constructors, so it stays null when the object is built
	 * from a plain IPendingOpsController.
	 */
	protected VirtualCenterDriver myVcDriver;
	protected IPendingOpsController myOpsController;
	/**
	 * Read after each collision back-off in commitRequest. When true, the vote stops with
	 * COLLISION.
	 */
	protected boolean cancelled;

	// VM state saved when a refit or a refit cancellation is set up.
	private VmInformation.VmState vmSavedState = null;
	/**
	 * Filled by setEffectiveSviOperation. A non-null value other than mkChkPoint makes MaintainVm
	 * save the VM state and possibly set taskInfo.
	 */
	private SVIConstants.SviOperation effectiveSviOperation = null;

	/**
	 * Always builds a required "Logout" operation with the session id as taskInfo. A clash drops
	 * it even though it is required. No lockId is set, so commitRequest sends a null LOCKID.
	 */
	static void logoutSession(VirtualCenterDriver theController, VmInformation vmInfo,
			PoolInformation poolInfo, String sessionId) {
		// The clash test is by VM path within this node's own pending set. Clashes across nodes
		// are settled later by the vote.
		boolean localClash = theController.pendingOperationSet
				.isInSet(vmInfo.getVmPath());

		if (localClash) {
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		PendingOperation theOperation = new PendingOperation(theController);
		theOperation.operationType = "Logout";
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theOperation.required = true;
		theOperation.taskInfo = sessionId;

		// With no spare capacity the logout is queued rather than lost, because the operation is
		// always required.
		if (!theController.hasCapacity(theOperation.operationType)) {
			theController.addRequiredOperation(theOperation);
			log.debug("Limits exceeded for operation on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		// The VM is marked in transition and registered in the pending set before Start, so later
		// calls for the same path see the clash.
		theOperation.vmInfo.setInTransition(true);
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName()
				+ " is logoff VM " + vmInfo.getName() + " session " + sessionId);
		theOperation.Start();
	}

	/**
	 * Picks "WarningThenRefitting" when the VM has sessions, otherwise "Refitting". The VM's moid
	 * is used as the lock id.
	 */
	static void MaintainVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, VmInformation vmInfo, boolean required,
			boolean hasSessions) {
		boolean localClash = theController.pendingOperationSet
				.isInSet(vmInfo.getVmPath());

		// A non-required request is dropped on a clash. A required one continues so it can be
		// fully built and then queued.
		if (localClash && !required) {
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}
		PendingOperation theOperation = new PendingOperation(theController);

		if (!hasSessions) {
			theOperation.operationType = "Refitting";
		} else {
			theOperation.operationType = "WarningThenRefitting";
		}
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.vmInfo = vmInfo;
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getMoid();
		theOperation.poolInfo = poolInfo;
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theOperation.required = required;
		// If the effective SVI operation cannot be worked out, the request is abandoned: it is
		// neither queued nor added to the pending set.
		try {
			theOperation.setEffectiveSviOperation(vmInfo);
		}
		catch (Exception e) {
			log.error("Error setting effective SviPendingOperation for VM "
					+ vmInfo.getName() + ": " + e.getMessage());
			if (log.isDebugEnabled()) {
				log.debug("Unable to set effective SviPendingOperation for VM "
						+ vmInfo.getName() + ": " + e.getMessage(), e);
			}
			return;
		}
		// Example: a VM with no sessions whose effective operation is not mkChkPoint gets taskInfo
		// set to the MAINTENANCE state's string and has its current state saved. With sessions,
		// only the state is saved.
		if ((theOperation.effectiveSviOperation != null) &&
				(theOperation.effectiveSviOperation != SVIConstants.SviOperation.mkChkPoint)) {
			if (!hasSessions) {
				theOperation.taskInfo = VmInformation.VmState.MAINTENANCE.toString();
			}
			theOperation.vmSavedState = vmInfo.getState();
		}

		// A required refit that clashed locally is queued only now, after taskInfo and the saved
		// state are set, so it is complete when it is replayed.
		if (localClash) {
			theController.addRequiredOperation(theOperation);
			log.debug("Concurrent operation attempt on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		// Only required operations are queued when capacity is exhausted. A non-required one falls
		// through and starts anyway.
		if (!theController.hasCapacity(theOperation.operationType) && required) {
			theController.addRequiredOperation(theOperation);
			log.debug("Limits exceeded for operation on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		theOperation.vmInfo.setInTransition(true);
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName()
				+ " is refitting VM " + vmInfo.getName());
		theOperation.Start();
	}

	/**
	 * Always required, yet a local clash drops it instead of queuing it. The current state is
	 * saved every time, and no capacity check is made before it starts.
	 */
	static void CancelRefitVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, VmInformation vmInfo) {
		boolean localClash = theController.pendingOperationSet
				.isInSet(vmInfo.getVmPath());

		if (localClash) {
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}
		PendingOperation theOperation = new PendingOperation(theController);
		theOperation.operationType = "CancellingRefit";
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getMoid();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theOperation.required = true;
		// Saved before setEffectiveSviOperation runs, so the state recorded is the one the VM had
		// when the cancellation was requested.
		theOperation.vmSavedState = vmInfo.getState();
		try {
			theOperation.setEffectiveSviOperation(vmInfo);
		}
		catch (Exception e) {
			log.error("Error setting effective SviPendingOperation for VM "
					+ vmInfo.getName() + ": " + e.getMessage());
			if (log.isDebugEnabled()) {
				log.debug("Unable to set effective SviPendingOperation for VM "
						+ vmInfo.getName(), e);
			}
			return;
		}

		theOperation.vmInfo.setInTransition(true);
		theController.pendingOperationSet.addToSet(theOperation);
		log.debug("Pool control for desktop " + poolInfo.getName()
				+ " is cancelling refit VM " + vmInfo.getName());
		theOperation.Start();
	}

	/**
	 * Follows the same clash, queue and capacity sequence as MaintainVm, with no SVI step.
	 * OnFoundSuspended later completes it.
	 */
	static void SuspendVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, VmInformation vmInfo, boolean required) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo
				.getVmPath());

		if (localClash && !required) {
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		PendingOperation theOperation = new PendingOperation(theController);

		theOperation.operationType = "Suspending";
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getMoid();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theOperation.required = required;

		if (localClash) {
			theController.addRequiredOperation(theOperation);
			log.debug("Concurrent operation attempt on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		if (!theController.hasCapacity(theOperation.operationType) && required) {
			theController.addRequiredOperation(theOperation);
			log.debug("Limits exceeded for operation on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		theOperation.vmInfo.setInTransition(true);
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName()
				+ " is suspending VM " + vmInfo.getName());
		theOperation.Start();
	}

	/**
	 * Restart with no callback and no forced reset.
	 */
	static void ReStartVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, VmInformation vmInfo, boolean required) {
		ReStartVm(theController, poolInfo, vmInfo, required, null);
	}

	static void ReStartVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, VmInformation vmInfo, boolean required,
			PendingOpCallback theCallback) {
		// Passes false for forceReset and forwards required unchanged.
		ReStartVm(theController, poolInfo, vmInfo, false, required, theCallback);
	}

	/**
	 * Unlike most factories, it does not mark the VM in transition. owningNodeName is set from the
	 * controller only just before starting, so a queued restart keeps the name assigned by the
	 * constructor.
	 */
	static void ReStartVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, VmInformation vmInfo, boolean forceReset,
			boolean required, PendingOpCallback theCallback) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo
				.getVmPath());

		if (localClash && !required) {
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		PendingOperation theOperation = new PendingOperation(theController);

		theOperation.forceReset = forceReset;
		theOperation.operationType = "Restarting";
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getMoid();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.required = required;
		theOperation.callback = theCallback;

		if (localClash) {
			theController.addRequiredOperation(theOperation);
			log.debug("Concurrent operation attempt on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		if (!theController.hasCapacity(theOperation.operationType) && required) {
			theController.addRequiredOperation(theOperation);
			log.debug("Limits exceeded for operation on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName()
				+ " is restarting VM " + vmInfo.getName());
		theOperation.Start();
	}

	/**
	 * Forces a reset. A powered-on VM must get a successful requestDisable before anything else
	 * happens, even if the operation will then be queued or dropped for capacity.
	 */
	static void ResetVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, VmInformation vmInfo, boolean required) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo
				.getVmPath());

		if (localClash && !required) {
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		PendingOperation theOperation = new PendingOperation(theController);

		theOperation.forceReset = true;

		theOperation.operationType = "Resetting";
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getMoid();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.required = required;

		// When the server refuses, the operation is ended with finishOperation and never queued or
		// started.
		if (vmInfo.isPoweredOn() && !theOperation.requestDisable()) {
			log.error("VC " + theOperation.myVcDriver.vcDn
					+ "::Unable to reset " + theOperation.vmPath
					+ " as server refused.");
			theOperation.finishOperation();
			return;
		}

		if (localClash) {
			theController.addRequiredOperation(theOperation);
			log.debug("Concurrent operation attempt on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		if (!theController.hasCapacity(theOperation.operationType) && required) {
			theController.addRequiredOperation(theOperation);
			log.debug("Limits exceeded for operation on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName()
				+ " is resetting VM " + vmInfo.getName());
		theOperation.Start();
	}

	/**
	 * Same flow as ResetVm, including forceReset and the requestDisable gate for powered-on VMs,
	 * but with the "InvokeFastSuspendResume" type.
	 */
	static void FastSuspendResumeVm(VirtualCenterDriver theController,
			PoolInformation poolInfo, VmInformation vmInfo, boolean required) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo
				.getVmPath());

		if (localClash && !required) {
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		PendingOperation theOperation = new PendingOperation(theController);
		theOperation.forceReset = true;
		theOperation.operationType = "InvokeFastSuspendResume";
		theOperation.vmPath = vmInfo.getVmPath();
		theOperation.moid = vmInfo.getMoid();
		theOperation.lockId = vmInfo.getMoid();
		theOperation.vmInfo = vmInfo;
		theOperation.poolInfo = poolInfo;
		theOperation.required = required;

		if (vmInfo.isPoweredOn() && !theOperation.requestDisable()) {
			log.error("VC " + theOperation.myVcDriver.vcDn
					+ "::Unable to Fast Suspend-Resume "
					+ theOperation.vmPath + " as server refused.");
			theOperation.finishOperation();
			return;
		}

		if (localClash) {
			theController.addRequiredOperation(theOperation);
			log.debug("Concurrent operation attempt on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		if (!theController.hasCapacity(theOperation.operationType) && required) {
			theController.addRequiredOperation(theOperation);
			log.debug("Limits exceeded for operation on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		theOperation.owningNodeName = theController.GetPoolManager().nodeName;
		theController.pendingOperationSet.addToSet(theOperation);
		log.info("Pool control for desktop " + poolInfo.getName()
				+ " is FastSuspendResume VM " + vmInfo.getName());
		theOperation.Start();
	}

	/**
	 * Carries the requested state as taskInfo, so other nodes see the target state in the vote.
	 */
	static void ChangeState(VirtualCenterDriver theController,
			PoolInformation poolInfo, VmInformation vmInfo, boolean required,
			VmInformation.VmState newState) {
		boolean localClash = theController.pendingOperationSet.isInSet(vmInfo
				.getVmPath());

		if (localClash && !required) {
			if (log.isDebugEnabled()) {
				log.debug("Concurrent operation attempt on " + vmInfo.getName());
			}
			return;
		}

		PendingOperation theOperation = new PendingOperation(theController);

		theOperation.operationType = "Changing State";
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
			log.debug("Concurrent operation attempt on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		if (!theController.hasCapacity(theOperation.operationType) && required) {
			theController.addRequiredOperation(theOperation);
			log.debug("Limits exceeded for operation on " + vmInfo.getName()
					+ ", queuing for later");
			return;
		}

		theOperation.vmInfo.setInTransition(true);
		theController.pendingOperationSet.addToSet(theOperation);
		log.debug("Pool control for desktop " + poolInfo.getName()
				+ " is changing state for VM " + vmInfo.getName() + " to "
				+ newState);
		theOperation.Start();
	}

	/**
	 * Reads the node name from the process-wide PoolManager rather than from a controller.
	 */
	private void initOwningNode() {
		owningNodeName = PoolManager.GetPoolManager().nodeName;
	}

	public PendingOperation(IPendingOpsController theController) {
		this(theController, true);
	}
	
	/**
	 * Passing false for initOwningNode leaves owningNodeName null for the caller to fill.
	 */
	public PendingOperation(IPendingOpsController theController, boolean initOwningNode) {
		myOpsController = theController;
		initiatedDateTime = new Date();
		initiatedAt = Util.dateTimeStamp();
		transactionState = "Pending";
		forceReset = false;

		if (initOwningNode) {
			initOwningNode();
		}
	}
	
	/**
	 * Casting to IPendingOpsController chains to the general constructor; the driver is then also
	 * kept as myVcDriver.
	 */
	public PendingOperation(VirtualCenterDriver theController) {
		this((IPendingOpsController)theController);
		myVcDriver = theController;
	}
	
	public PendingOperation(VirtualCenterDriver theController, boolean initOwningNode) {
		this((IPendingOpsController)theController, initOwningNode);
		myVcDriver = theController;
	}

	/**
	 * Replaces pae-VmSuspended with a timestamp when suspended, or with a single space when not.
	 * Errors are logged and not thrown. The finally block closes the context on every path,
	 * including the early return.
	 */
	private void setSuspendedInLdap(boolean suspended) {
		String value = suspended ? Util.dateTimeStamp() : " ";
		ModificationItem vmModification = 
				new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
					new BasicAttribute("pae-VmSuspended",
							value));
		DirContext context = null;
		try {
			context = myVcDriver.getLdapContext();
			// Converts the VM's full DN into a name relative to the LDAP manager's base DN before
			// modifying it.
			String vmRdn = Util.dnToRdn(vmInfo.getItemDn(), ldap.getBaseDN());
			context.modifyAttributes(vmRdn, new ModificationItem[] {
					vmModification});
		}
		catch (Exception e) {
			log.error("Unable to update suspend state in LDAP to "
							+ suspended + " for VM " + vmPath
							+ ", VC " + myVcDriver.getName() + " - "
							+ e.getMessage());
			return;
		}
		finally {
			Util.closeContext(context, false);
		}
	}

	/**
	 * Acts only on a "Suspending" operation owned by this node; for anything else it does nothing.
	 */
	public void OnFoundSuspended() {
		if (operationType.equalsIgnoreCase("Suspending")
				&& myVcDriver.GetPoolManager().nodeName
						.equalsIgnoreCase(owningNodeName)) {
			try {
				vmInfo.onFoundSuspended();
				setSuspendedInLdap(true);
			} catch (Exception e) {
				log.error("VirtualCenter "
						+ myVcDriver.vcDn
						+ "::Unable to run onFoundSuspended for VM "
						+ vmPath
						+ " - " + e.getMessage());
			}
			// Runs even if onFoundSuspended or the LDAP update threw, so the operation is always
			// ended and the success message is logged either way.
			finishOperation();
			log.debug("VirtualCenter " + myVcDriver.vcDn + "::Suspended VM "
					+ vmPath + " successfully");
		}
	}

	/**
	 * Builds the request map once. Keys for a null path, pool, VM or taskInfo are left out, while
	 * LOCKID is always put, even when null.
	 */
	private CommitReply commitRequest() {
		CommitReply result = CommitReply.OK;

		HashMap<String, String> requestMap = new HashMap<String, String>();
		requestMap.put("OPERATIONTYPE", operationType);
		requestMap.put("TRANSACTIONSTATE", "Prepare");
		requestMap.put("LOCKID", lockId);
		if (vmPath != null) {
			requestMap.put("VMPATH", vmPath);
		}
		if (this.poolInfo != null) {
			requestMap.put("POOLINFODN", this.poolInfo.getItemDn());
		}
		if (this.vmInfo != null) {
			requestMap.put("VMINFODN", this.vmInfo.getItemDn());
		}
		if (taskInfo != null) {
			requestMap.put("TASKINFO", taskInfo);
		}

		// Retry the request while other nodes report collisions, up to 10 attempts.
		int retries = 0;

		boolean tryAgain;
		do {
			tryAgain = false;

			// Reset on every attempt so a retry is reported as pending again after a "Collision"
			// state.
			transactionState = "Pending";

			log.debug(PoolManager.GetPoolManager().nodeName
					+ " - attempting to commitRequest for " + operationType
					+ " on " + vmPath + ", lockId: " + lockId);
			result = CommitReply.OK;
			boolean collision = false;
			HAResourceRequest theRequest = PoolManager.GetPoolManager().theHAResourceManager
					.newResourceRequest(myOpsController.getControllerId());

			// No request object means there are no other pool managers to ask. The operation
			// commits at once, with no vote and no closing broadcast.
			if (theRequest == null) {
				// If we're standalone (i.e. no other PMs to ask)
				// then immediately commit the request
				log.debug(PoolManager.GetPoolManager().nodeName
						+ " - no other pool managers for " + operationType
						+ " on " + vmPath + " - performing operation immediately");
				transactionState = "Commit";
				return CommitReply.OK;
			}
			theRequest.setRequest(requestMap);
			theRequest.request();
			Iterator pos = theRequest.getResponse();

			// Each entry maps a node name to its reply. A String value means the node did not
			// answer, which sets MISSING, but the loop keeps going and a later abort with another
			// reason can overwrite it.
			while (pos.hasNext()) {
				Map.Entry entry = (Map.Entry) pos.next();
				String nodeName = (String) entry.getKey();
				Object obj = entry.getValue();
				if (obj instanceof String) {
					log.debug("Node " + nodeName
							+ " didn't respond to request for "
							+ operationType + " on " + vmPath + " - aborting"
							+ ", lockId: " + lockId);
					result = CommitReply.MISSING;
				} else {

					Map nodeResponse = (Map) entry.getValue();
					String txnState = (String) nodeResponse.get("TRANSACTIONSTATE");
					CommitReply commitReply = PendingOperation
							.toCommitReply((String) nodeResponse.get("COMMITREPLY"));
					log.debug("Node " + nodeName + " returned " + txnState
							+ " with reason " + nodeResponse.get("REASON")
							+ " for request for " + operationType
							+ " on " + vmPath + ", lockId: " + lockId + " "
							+ ((commitReply == null) ? "" : commitReply));

					// A missing transaction state counts as an abort. A collision only sets the
					// flag, while any other reason replaces result, so the last such node wins.
					// Example: one node aborts with LIMIT and another with COLLISION; result
					// becomes LIMIT, no retry happens, and Abort is sent.
					if (txnState == null
							|| txnState.equalsIgnoreCase("VoteAbort")) {
						log.debug("Node " + nodeName + " aborted with reason "
								+ nodeResponse.get("REASON") + " request for "
								+ operationType + " on " + vmPath
								+ ", lockId: " + lockId);

						if (CommitReply.COLLISION.equals(commitReply)) {
							collision = true;
						} else {
							result = commitReply;
						}
					}
				}
			}

			// The request is released before retry is decided, so every attempt uses a fresh
			// request.
			PoolManager.GetPoolManager().theHAResourceManager
					.ResourceRequestCompleted(theRequest);

			// Test for collisions
			if (result == CommitReply.OK) {
				if (collision) {
					// The counter is pre-incremented, giving at most 10 attempts in total. On the
					// tenth collision retries reaches 10 and the vote fails with COLLISION.
					if (++retries < 10) {
						log.debug(PoolManager.GetPoolManager().nodeName
										+ " - saw collisions for "
										+ operationType + " on " + vmPath
										+ ", trying again soon,"
										+ " lockId: " + lockId);
						tryAgain = true;
						transactionState = "Collision";

						// Sleep a random amount of time before retrying
						try {
							// Waits a random 0 to 9999 ms so that competing nodes are less likely
							// to collide again on the same lock.
							Thread.sleep(new Random().nextInt(10000));
						} catch (InterruptedException e) {
							// An interruption ends the retries with COLLISION
							Thread.currentThread().interrupt();
							tryAgain = false;
							result = CommitReply.COLLISION;
						}

						// Stops here without sending the second phase, so transactionState is left
						// as "Collision".
						if (cancelled) {
							return CommitReply.COLLISION;
						}
					} else {
						log.debug(PoolManager.GetPoolManager().nodeName
										+ " - too many attempts for "
										+ operationType + " on " + vmPath
										+ ", failing, lockId: " + lockId);
						result = CommitReply.COLLISION;
					}
				}
			}
		} while (tryAgain); // Must be at least one try, hence do ... while()

		if (result == CommitReply.OK) {
			transactionState = "Commit";
		} else {
			transactionState = "Abort";
		}

		// Second phase: the same map, with TRANSACTIONSTATE set to Commit or Abort, is sent to the
		// other nodes. Their replies are not examined.
		requestMap.put("TRANSACTIONSTATE", transactionState);
		HAResourceRequest theRequest = PoolManager.GetPoolManager().theHAResourceManager
				.newResourceRequest(myOpsController.getControllerId());
		if (theRequest != null) {
			theRequest.setRequest(requestMap);
			theRequest.request();
			PoolManager.GetPoolManager().theHAResourceManager
					.ResourceRequestCompleted(theRequest);
		}

		return result;
	}
}
