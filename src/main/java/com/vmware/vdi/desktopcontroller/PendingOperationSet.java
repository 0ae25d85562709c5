/*
 * Tracks the pending operations this controller knows about, both its own and those learned from
 * other nodes, in two maps: one keyed by lock ID, and one keyed by VM path (or by lock ID when an
 * operation has no path). addToSet and removeFromSet update both maps together under the object
 * lock. Lookups try the lock-ID map first and then fall back to the path map. Static sets of
 * operation-type names classify operations, and the outstanding* counters walk the path map
 * counting matching types, optionally limited to one pool. The HA methods answer other nodes'
 * status, abort, release, commit and vote requests against this set, and requestPendingOps fills
 * the set from other nodes' status replies.
 */
package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ConcurrentHashMap;

import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Maintain multi-threaded, thread safe collection of pending operations.
 */
public class PendingOperationSet
{
	static Logger log = Logger.getLogger(PendingOperationSet.class);
	static Logger audit = Logger.getLogger("broker.Audit");

	/**
	 * Membership in these sets is an exact, case-sensitive HashSet match, while owner and type
	 * comparisons elsewhere in this class use equalsIgnoreCase.
	 */
	public static Set<String> CLONE_OPERATIONS = new HashSet<String>(Arrays.asList("Cloning", "CloningNGVC", "Rebuilding"));

	public static Set<String> START_OPERATIONS = new HashSet<String>(Arrays.asList("Starting", "StartAWS"));

	public static Set<String> DELETE_OPERATIONS = new HashSet<String>(Arrays.asList("Deleting", "DeletingNGVC",
		"DeleteAWS"));

	public static Set<String> STOP_OPERATIONS = new HashSet<String>(Arrays.asList("Stopping", "Suspending", "StopAWS"));

	/**
	 * A name can belong to several sets: "Cloning" is counted by both outstandingClones and
	 * outstandingProvisionOps, and "Deleting" by both outstandingDeletes and
	 * outstandingProvisionOps.
	 */
	public static Set<String> PROVISION_OPERATIONS = new HashSet<String>(Arrays.asList("Cloning", "Deleting",
		"Rebuilding",
		"CreateAWS"));

	public static Set<String> NGVC_PROVISION_OPERATIONS = new HashSet<String>(Arrays.asList("CloningNGVC",
		"DeletingNGVC",
		PendingOperation.NGVC_INITIAL_PUBLISH,
		PendingOperation.NGVC_SCHEDULED_PUSH,
		PendingOperation.NGVC_RECURRING_SCHEDULED_PUSH,
		PendingOperation.NGVC_CANCEL_SCHEDULED_PUSH,
		PendingOperation.NGVC_INFRASTRUCTURE_CHANGE,
		PendingOperation.NGVC_FINAL_UNPUBLISH));

	/**
	 * "Starting", "Stopping", "Suspending", "StartAWS" and "StopAWS" also appear in the start or
	 * stop sets, so these counters overlap.
	 */
	public static Set<String> POWER_OPERATIONS = new HashSet<String>(Arrays.asList("Suspending", "Starting",
		"Restarting", "Stopping", "Resetting",
		"RestartingGraceful", "Configuring", "ConfiguringExtraConfig",
		"SnapshotNGVC",
		"FinalizeNGVC",
		"StartAWS", "StopAWS", "RestartAWS"));

	/**
	 * Power operations that are particularly time-sensitive, such that they
	 * should be executed sooner than otherwise.
	 */
	public static Set<String> PRIORITY_POWER_OPERATIONS = new HashSet<String>(Arrays.asList("InvokeFastSuspendResume"));

	public static Set<String> WARNING_THEN_REFIT_OPERATIONS = new HashSet<String>(Arrays.asList("WarningThenRefitting"));
	
	public static Set<String> ARCHIVING_OPERATIONS = new HashSet<String>(Arrays.asList("ArchiveNGVC"));

	/**
	 * Includes "WarningThenRefitting" and "ArchiveNGVC", so outstandingRefitOps also counts what
	 * outstandingWarningThenRefitOps and outstandingArchivingOps count.
	 */
	public static Set<String> ALL_REFIT_OPERATIONS = new HashSet<String>(Arrays.asList("Refitting",
		"WarningThenRefitting",
		"RefittingNGVC",
		"ResyncNGVC",
		"ArchiveNGVC"));

	public static Set<String> APPLICATION_PROVISIONING_OPERATIONS = new HashSet<String>(Arrays.asList("ApplicationOperation"));
	
	public static Set<String> DIGEST_OPERATIONS = new HashSet<String>(Arrays.asList("ConfigureDigests", "RecomputeDigests"));
	
	public static Set<String> SPACE_RECLAMATION_OPERATIONS = new HashSet<String>(Arrays.asList("ReclaimSpace", "ReclaimSpace"));

	/**
	 * The pending operations indexed by path
	 */
	private ConcurrentHashMap pendingOperations = new ConcurrentHashMap();

	/**
	 * The pending operations indexed by Lock ID
	 */
	private ConcurrentHashMap pendingOperationsByLockId = new ConcurrentHashMap();

	/**
	 * The controller that created the set.
	 */
	private IPendingOpsController myCreator;

	/**
	 * Construct a new (empty) set of pending operations.
	 */
	public PendingOperationSet(IPendingOpsController myCreator)
	{
		// The creator supplies the controller ID for getStateXml, prefixes log lines, and is
		// handed to each PendingOperation built in requestPendingOps.
		this.myCreator = myCreator;
	}

	/**
	 * Add an item to the threaded set.
	 * 
	 * @param pendingOperation
	 *            The pending operation to add to the set.
	 * @post The item is added. If there was a previous item already with this
	 *       key, it is replaced .
	 */
	synchronized public void addToSet(PendingOperation pendingOperation)
	{
		// isInSet looks the lock ID up in both maps, so a duplicate is only logged; the new
		// operation still replaces the old one under that lock ID.
		if (isInSet(pendingOperation.lockId))
		{
			log.error("Set already contains lockId: " + pendingOperation.lockId + " " + pendingOperations + " "
				+ pendingOperationsByLockId);
		}

		pendingOperationsByLockId.put(pendingOperation.lockId, pendingOperation);

		// The path map holds one operation per path, so a second operation on the same path
		// replaces the first there while both remain in the lock-ID map.
		if (pendingOperation.vmPath != null)
		{
			pendingOperations.put(pendingOperation.vmPath, pendingOperation);
		}
		else
		{
			pendingOperations.put(pendingOperation.lockId, pendingOperation);
		}
	}


	/**
	 * Remove a pending operation from the collection of pending operations
	 * 
	 * @param vmPathOrLockId
	 *            the path of the VM or lock ID which identifies the entry to
	 *            remove
	 * @return false if the entry wasn't found in the set, true if it was
	 *         removed
	 */
	synchronized public boolean removeFromSet(String vmPathOrLockId)
	{
		// getItem tries the lock-ID map and then the path map, so the argument may be either key;
		// an unknown key gives null, which the overload below turns into false.
		return removeFromSet(getItem(vmPathOrLockId));
	}

	/**
	 * Remove a pending operation from the collection of pending operations
	 *
	 * @param operation
	 *            A pending operation to remove
	 * @return false if the entry wasn't found in the set, true if it was
	 *         removed
	 */
	synchronized public boolean removeFromSet(PendingOperation operation)
	{
		if (operation == null)
		{
			return false;
		}

		// Each map is cleared independently, and the result is true if either map had an entry, so
		// a half-registered operation is still reported as removed.
		Object foundByLockId = pendingOperationsByLockId.remove(operation.lockId);

		/**
		 * Operations without a VM path are indexed by their lock ID in the
		 * path map.
		 */
		Object found;
		if (operation.vmPath != null)
		{
			found = pendingOperations.remove(operation.vmPath);
		}
		else
		{
			found = pendingOperations.remove(operation.lockId);
		}

		if (found == null && foundByLockId == null)
		{
			return false;
		}

		// The comparison is by identity: a different object stored under the same key has already
		// been removed by the calls above, and this is only logged.
		if (found != operation || foundByLockId != operation)
		{
			log.debug("Removed a different pending operation with the same details: " + operation.vmPath + " (" + operation.lockId + ")");
		}

		return true;
	}

	/**
	 * This function is called regularly during the processing loop to clean up
	 * operations that were not properly transacted in
	 */
	public void runGarbageCollection()
	{
		log.trace("runGarbageCollection");
		// Walks the path map, which contains every operation once. Which timed-out operation is
		// aborted first depends on the map's iteration order.
		Iterator pos = pendingOperations.values().iterator();

		while (pos.hasNext())
		{
			PendingOperation pendingOperation = (PendingOperation) pos.next();
			if (pendingOperation.isTimedOut())
			{
				log.debug("Timing out operation on " + pendingOperation.vmPath);
				pendingOperation.abortOperation();
				break; // At most one item is timed out per run
			}
		}
	}

	public void removeOperationsForNode(String owningNodeName)
	{
		if (log.isTraceEnabled())
		{
			log.trace("removeOperationsForNode - " + owningNodeName);
		}

		// Matching operations are collected first and aborted in a second pass, so abortOperation
		// runs only after the scan of the map has finished.
		Iterator pos = pendingOperations.values().iterator();
		Set<PendingOperation> itemsToAbort = new HashSet<PendingOperation>();

		while (pos.hasNext())
		{
			PendingOperation pendingOperation = (PendingOperation) pos.next();
			// The owner name is matched case-insensitively, so "NodeA" and "nodea" are treated as
			// the same node.
			if (pendingOperation.owningNodeName.equalsIgnoreCase(owningNodeName))
			{
				itemsToAbort.add(pendingOperation);
			}
		}

		pos = itemsToAbort.iterator(); // Use a new iterator to avoid
		// concurrent modification
		while (pos.hasNext())
		{
			PendingOperation pendingOperation = (PendingOperation) pos.next();
			if (log.isTraceEnabled())
			{
				log.trace("Aborting operation on " + pendingOperation.vmPath);
			}

			pendingOperation.abortOperation();
		}
	}

	public boolean isInSet(String vmPathOrLockId)
	{
		// The same string is tested against both maps, so this is true when it is any operation's
		// lock ID or any path-map key, including the lock ID of an operation without a path.
		return pendingOperationsByLockId.containsKey(vmPathOrLockId) || pendingOperations.containsKey(vmPathOrLockId);
	}

	private boolean ownedByUs(String vmPathOrLockId, String nodeName)
	{
		// Shares getItem's lookup order: a lock-ID match wins over a path match.
		PendingOperation pendingOperation = getItem(vmPathOrLockId);

		if (pendingOperation == null)
		{
			return false;
		}

		if (pendingOperation.owningNodeName.equalsIgnoreCase(nodeName))
		{
			return true;
		}

		return false;
	}

	public PendingOperation getItem(String vmPathOrlockId)
	{
		PendingOperation lockPO = (PendingOperation) pendingOperationsByLockId.get(vmPathOrlockId);
		// If the string is one operation's lock ID and another operation's path, the lock-ID match
		// is returned.
		return lockPO != null ? lockPO : (PendingOperation) pendingOperations.get(vmPathOrlockId);
	}

	public PendingOperation getItem(String lockId, String vmPath)
	{
		// Unlike the single-argument form, the lock ID is checked only in the lock-ID map and the
		// path only in the path map. A null path skips the second lookup.
		PendingOperation lockPO = (PendingOperation) pendingOperationsByLockId.get(lockId);
		if (lockPO != null)
		{
			return lockPO;
		}

		if (vmPath != null)
		{
			return (PendingOperation) pendingOperations.get(vmPath);
		}

		return null;
	}

	public Set<Map.Entry<String, PendingOperation>> entrySetByVmPath()
	{
		// Returns the map's own entry set view, with no copy or lock; entries are keyed by VM
		// path, or by lock ID for operations without a path.
		return pendingOperations.entrySet();
	}

	public Set<Map.Entry<String, PendingOperation>> entrySetByLockId()
	{
		return pendingOperationsByLockId.entrySet();
	}

	public int outstandingStops(PoolInformation poolInfo)
	{
			// These per-pool counters delegate to outstandingOperations; see there for how pool
			// filtering treats operations that have no pool.
			return outstandingOperations(poolInfo, STOP_OPERATIONS);
	}

	public int outstandingDeletes(PoolInformation poolInfo)
	{
			return outstandingOperations(poolInfo, DELETE_OPERATIONS);
	}

	public int outstandingStarts(PoolInformation poolInfo)
	{
			return outstandingOperations(poolInfo, START_OPERATIONS);
	}

	public int outstandingClones(PoolInformation poolInfo)
	{
			return outstandingOperations(poolInfo, CLONE_OPERATIONS);
	}

	public int outstandingProvisionOps(PoolInformation poolInfo)
	{
			return outstandingOperations(poolInfo, PROVISION_OPERATIONS);
	}

	public int outstandingNgvcProvisionOps(PoolInformation poolInfo)
	{
			return outstandingOperations(poolInfo, NGVC_PROVISION_OPERATIONS);
	}

	public int outstandingPowerOps(PoolInformation poolInfo)
	{
			return outstandingOperations(poolInfo, POWER_OPERATIONS);
	}

	/**
	 * outstandingAppProvisioningOps returns the total number of application
	 * provisioning operations, regardless of pool.
	 */
	public int outstandingAppProvisioningOps()
	{
		// Passing a null pool disables the pool filter, so operations in every pool are counted.
		return outstandingOperations(null, APPLICATION_PROVISIONING_OPERATIONS);
	}

	public int outstandingRefitOps(PoolInformation poolInfo)
	{
			return outstandingOperations(poolInfo, ALL_REFIT_OPERATIONS);
	}

	public int outstandingWarningThenRefitOps(PoolInformation poolInfo)
	{
			return outstandingOperations(poolInfo, WARNING_THEN_REFIT_OPERATIONS);
	}
	
	public int outstandingDigestOps()
	{
		return outstandingOperations(null, DIGEST_OPERATIONS);
	}
	
	public int outstandingSpaceReclamationOps()
	{
		return outstandingOperations(null, SPACE_RECLAMATION_OPERATIONS);
	}
	
	public int outstandingPriorityPowerOps()
	{
		return outstandingOperations(null, PRIORITY_POWER_OPERATIONS);
	}

	public int outstandingArchivingOps(PoolInformation poolInfo) 
	{
		return outstandingOperations(poolInfo, ARCHIVING_OPERATIONS);
	}

	public static boolean isPowerOperation(String operation)
	{
		// The static classifiers test one type name against the matching set defined above, with
		// no reference to the current contents of the set.
		return POWER_OPERATIONS.contains(operation);
	}

	public static boolean isRefitOperation(String operation)
	{
		return ALL_REFIT_OPERATIONS.contains(operation);
	}

	public static boolean isWarningThenRefitOperation(String operation)
	{
		return WARNING_THEN_REFIT_OPERATIONS.contains(operation);
	}

	public static boolean isProvisionOperation(String operation)
	{
		return PROVISION_OPERATIONS.contains(operation);
	}

	public static boolean isNgvcProvisionOperation(String operation)
	{
		return NGVC_PROVISION_OPERATIONS.contains(operation);
	}

	public static boolean isApplicationProvisioningOperation(String operation) 
	{
		return APPLICATION_PROVISIONING_OPERATIONS.contains(operation);
	}

	public static boolean isDigestOperation(String operation)
	{
		return DIGEST_OPERATIONS.contains(operation);
	}
	
	public static boolean isSpaceReclamationOperation(String operation)
	{
		return SPACE_RECLAMATION_OPERATIONS.contains(operation);
	}

	public static boolean isPriorityPowerOperation(String operation) {
		return PRIORITY_POWER_OPERATIONS.contains(operation);
	}

	public static boolean isArchivingOperation(String operation) {
		return ARCHIVING_OPERATIONS.contains(operation);
	}

	/**
	 * Each operation is counted once because only the path map is walked. The pool filter applies
	 * only when both the requested pool and the operation's pool are non-null, so an operation
	 * without pool info counts for every pool. Example: with Cloning in pool A, Deleting in pool B
	 * and Starting with no pool, outstandingProvisionOps(A) gives 1 (Deleting fails the pool
	 * check, Starting fails the type check), and outstandingPowerOps(A) gives 1 (Starting).
	 */
	protected int outstandingOperations(PoolInformation poolInfo, Set<String> opTypes)
	{
		int outstandingOps = 0;

		Iterator pos = pendingOperations.values().iterator();
		while (pos.hasNext())
		{
			PendingOperation pendingOperation = (PendingOperation) pos.next();
			if (poolInfo != null && pendingOperation.poolInfo != null)
			{
				// Pools are compared by their item DN, ignoring case.
				if (!pendingOperation.poolInfo.getItemDn().equalsIgnoreCase(poolInfo.getItemDn()))
				{
					continue;
				}
			}

			if (!opTypes.contains(pendingOperation.operationType))
			{
				continue;
			}

			outstandingOps++;
		}

		return outstandingOps;
	}

	/**
	 * Retrieve the state for the pending operation set in XML form.
	 * 
	 * @return The Element that represents the pending ops set.
	 */
	public Element getStateXml()
	{
		// Produces a PendingOperationSet element holding a creator element with the controller ID
		// and a pendingOperations element with one child per path-map entry.
		Element element = DocumentHelper.createElement("PendingOperationSet");

		Element vcDnElement = DocumentHelper.createElement("creator");
		vcDnElement.setText(myCreator.getControllerId());
		element.add(vcDnElement);

		Element pendingOperationsElement = DocumentHelper.createElement("pendingOperations");

		Iterator pos = pendingOperations.entrySet().iterator();
		while (pos.hasNext())
		{
			Map.Entry item = (Map.Entry) pos.next();
			PendingOperation pendingOperation = (PendingOperation) item.getValue();
			pendingOperationsElement.add(pendingOperation.getStateXml());
		}

		element.add(pendingOperationsElement);

		return element;
	}

	protected void respondToStatusRequest(HAResourceResponse haResource, String nodeName)
	{
		// Reports only operations owned by the requesting node name or with no owner, keyed by
		// path (or by lock ID for operations without a path). Respond is called once after the
		// loop, even when nothing was added.
		Iterator pos = entrySetByVmPath().iterator();
		while (pos.hasNext())
		{
			Map.Entry entry = (Map.Entry) pos.next();
			String vmPath = (String) entry.getKey();
			PendingOperation op = (PendingOperation) entry.getValue();

			if (op.owningNodeName != null && !op.owningNodeName.equalsIgnoreCase(nodeName))
			{
				continue;
			}

			Map<String, String> details = new HashMap<String, String>();

			details.put("TRANSACTIONSTATE", op.transactionState);
			details.put("OPERATIONTYPE", op.operationType);
			details.put("LOCKID", op.lockId);
			// MOID, POOLINFODN and VMINFODN are sent only when present; requestPendingOps reads
			// LOCKID, MOID, OPERATIONTYPE, TRANSACTIONSTATE and POOLINFODN back from these
			// details.
			if (op.moid != null)
				details.put("MOID", op.moid);

			details.put("SERVERNAME", op.vmName);
			details.put("SERVERDN", op.serverDn);
			if (op.poolInfo != null)
				details.put("POOLINFODN", op.poolInfo.getItemDn());
			if (op.vmInfo != null)
				details.put("VMINFODN", op.vmInfo.getItemDn());
			haResource.SetResponse(vmPath, details);
		}
		haResource.Respond();
	}


	/**
	 * Respond to a request from another node concerning a pending operation.
	 * 
	 * @param haResource
	 *            - the server pending ops interface re: which the request has
	 *            been received.
	 * @return false if the request was not answered here (status request or
	 *         accepted vote), true otherwise
	 */
	protected boolean respondToRequest(HAResourceResponse haResource, String nodeName)
	{
		// A status request returns false here without any response being sent.
		if (haResource.isStatusRequest())
		{
			return false;
		}

		String requestNodeName = haResource.GetNodeName();
		String operationType = haResource.GetRequestItem("OPERATIONTYPE");
		String txnState = haResource.GetRequestItem("TRANSACTIONSTATE");
		String vmPath = haResource.GetRequestItem("VMPATH");
		String lockId = haResource.GetRequestItem("LOCKID");
		// A request without LOCKID is keyed by its path, the same fallback requestPendingOps
		// applies to status replies.
		if (lockId == null)
		{
			log.debug("Old style PO, fabricating lockId from vmpath: " + vmPath);
			lockId = vmPath;
		}
		String vmInfoDn = haResource.GetRequestItem("VMINFODN");
		String param1 = haResource.GetRequestItem("PARAM1");

		String lockIdDisplay = vmPath + "(" + lockId + ")";

		// Abort and Release are handled alike and matched case-insensitively. The three outcomes
		// are: owned here gives Nack, known and removed gives Ack, and unknown gives Nack UNKNOWN.
		if (txnState.equalsIgnoreCase("Abort") || txnState.equalsIgnoreCase("Release"))
		{
			// An operation this node owns is never removed at another node's request; the sender
			// gets a Nack with the reason that the operation is underway.
			if (ownedByUs(lockId, nodeName))
			{
				if (log.isDebugEnabled())
				{
					log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for " + operationType
						+ " on " + lockIdDisplay + " which is owned by us");
				}

				haResource.SetResponse("TRANSACTIONSTATE", "Nack");
				haResource.SetResponse("REASON", "Operation underway on VM");
				haResource.Respond();

				return true;
			}

			// removeFromSet goes through getItem, so when the lock ID was set from the path above,
			// the entry can still be found through the path map.
			if (removeFromSet(lockId))
			{
				// The VM information is told of its deletion only after the removal succeeded and
				// the DN resolved to a known VmInformation.
				if ("VMINFO_DELETED".equals(param1))
				{
					VmInformation vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmInfoDn);
					if (vmInfo != null)
					{
						vmInfo.onDeleted();
					}
				}

				if (log.isDebugEnabled())
				{
					log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for " + operationType
						+ " on " + lockIdDisplay);
					log.debug(myCreator + " Acknowledging " + txnState + " from " + requestNodeName + " for "
						+ operationType + " on " + lockIdDisplay);
				}

				haResource.SetResponse("TRANSACTIONSTATE", "Ack");
				haResource.SetResponse("REASON", "OK");
				haResource.Respond();

				return true;
			}

			if (log.isDebugEnabled())
			{
				log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for " + operationType
					+ " on " + lockIdDisplay + " which is unknown");
			}

			haResource.SetResponse("TRANSACTIONSTATE", "Nack");
			haResource.SetResponse("REASON", "UNKNOWN");
			haResource.Respond();

			return true;
		}

		/**
		 * On commit, mark the known pending operation as committed and run
		 * its local processing.
		 */
		if (txnState.equalsIgnoreCase("Commit"))
		{
			// Only the single-key lookup is used, so the lock ID (or the path that stands in for
			// it) must already be in the set.
			PendingOperation pendingOperation = getItem(lockId);

			if (pendingOperation == null)
			{
				if (log.isDebugEnabled())
				{
					log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for "
						+ operationType + " on " + lockIdDisplay + " which is unknown");
				}

				haResource.SetResponse("TRANSACTIONSTATE", "Nack");
				haResource.SetResponse("REASON", "UNKNOWN");
				haResource.Respond();

				return true;
			}

			// The state is set to Commit before the Ack is sent and before the local work starts.
			pendingOperation.transactionState = "Commit";

			if (log.isDebugEnabled())
			{
				log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for " + operationType
					+ " on " + lockIdDisplay);
				log.debug(myCreator + " Acknowledging " + txnState + " from " + requestNodeName + " for " + operationType
					+ " on " + lockIdDisplay);
			}
			// The Ack is sent before localOperation runs, so a failure in the local work is only
			// logged; it does not change the reply and the method still returns true.
			haResource.SetResponse("TRANSACTIONSTATE", "Ack");
			haResource.SetResponse("REASON", "OK");
			haResource.Respond();

			try
			{
				pendingOperation.localOperation();
			}
			catch (Exception e)
			{
				log.error(myCreator + " Could not complete local processing for operation: " + e);
				log.debug(e, e);
			}

			return true;
		}

		/**
		 * Otherwise this is treated as a vote request. If we already hold an
		 * operation for this lock or path, we need to vote abort.
		 */
		if (log.isDebugEnabled())
		{
			log.debug(myCreator + " Received " + txnState + " from " + requestNodeName + " for " + operationType
				+ " on " + lockIdDisplay);
		}

		// Looks the request up by both keys, so an existing operation with either the same lock ID
		// or the same path blocks the incoming one.
		PendingOperation po = getItem(lockId, vmPath);

		if (po != null)
		{
			/**
			 * If the PO exists and has no collision, vote abort so the other
			 * broker aborts the transaction. If the local PO has collided, it
			 * is removed and the incoming operation may proceed.
			 */
			if (!po.transactionState.equals("Collision"))
			{
				// SAMEPATH is the default COMMITREPLY; it is overwritten below with COLLISION when
				// the collision test holds.
				haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
				haResource.SetResponse("REASON", "Operation underway on VM");
				haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.SAMEPATH.toString());

				/**
				 * See if we should reject the vote for a collision - indicate
				 * this to the other end via particular response. If the
				 * operation type is identical, then we treat this as a
				 * convergence of independent provision requests.
				 */
				boolean isCollision = false;
				if (po != null)
				{
					String state = po.transactionState;
					String operation = po.operationType;
					// Example: a local "Cloning" in state Pending and an incoming "cloning" is a
					// collision (types match ignoring case). A local "Cloning" in state Commit, or
					// a different type, gets SAMEPATH.
					isCollision = (state.equalsIgnoreCase("Pending") || state.equalsIgnoreCase("Prepare") || state.equalsIgnoreCase("VoteAbort"))
						&& operation.equalsIgnoreCase(operationType);

					if (isCollision)
					{
						haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.COLLISION.toString());
					}

				}

				if (log.isDebugEnabled())
				{
					log.debug(myCreator + " Rejecting " + txnState + " from " + requestNodeName + " for "
						+ operationType + " on " + lockIdDisplay + " as operation underway"
						+ ((isCollision) ? " (collision)" : ""));
				}
				haResource.Respond();

				return true;
			}
			else
			{
				if (log.isDebugEnabled())
				{
					log.debug(myCreator
						+ " Incoming request is forcing deletion of collided local PO: "
						+ po.lockId);
				}
				// The collided operation is removed from both maps before Stop is called, so
				// lookups no longer find it. The method then returns false without responding,
				// leaving the vote to the caller.
				removeFromSet(po);
				po.Stop();
			}
		}

		/**
		 * No response is sent here; returning false leaves the vote to the
		 * caller.
		 */
		return false;

	}

	protected void requestPendingOps(HAResourceRequest theRequest)
	{
		// The request is sent first; the response iterator then maps each node name to either a
		// String, when that node gave no status, or a map of its details.
		theRequest.request();
		Iterator pos = theRequest.getResponse();
		while (pos.hasNext())
		{
			Map.Entry entry = (Map.Entry) pos.next();
			String nodeName = (String) entry.getKey();
			Object obj = entry.getValue();
			if (!(obj instanceof String))
			{
				Map nodeResponse = (Map) obj;
				String res = (String) nodeResponse.get("TRANSACTIONSTATE");
				// A Nack reply adds nothing from that node; the other nodes' replies are still
				// processed.
				if ("Nack".equals(res))
				{
					if (log.isDebugEnabled())
					{
						String reason = (String) nodeResponse.get("REASON");
						log.debug("requestPendingOperations rejected, possibly because replication has not completed. Given reason: " 
								+ reason);
					}
					continue;
				}
				
				
				// Each remaining entry maps a path key, as written by respondToStatusRequest, to
				// that operation's detail map.
				Iterator pos2 = nodeResponse.entrySet().iterator();
				while (pos2.hasNext())
				{
					Map.Entry entry2 = (Map.Entry) pos2.next();
					String vmPath = (String) entry2.getKey();
					Map items = (Map) entry2.getValue();

					String lockId = (String) items.get("LOCKID");
					if (lockId == null)
					{
						log.debug("STATUS returned old style PO, setting lockId to vmPath: " + vmPath);
						lockId = vmPath;
					}
					String moid = (String) items.get("MOID");

					// An operation already known here by either its lock ID or its path is kept,
					// and the reported one is skipped.
					if (getItem(lockId, vmPath) != null)
					{
						log.error("Status query returned a clash with existing operation on " + vmPath + " ("
							+ lockId + ")");
						continue;
					}

					PendingOperation newOp = new PendingOperation(myCreator);

					newOp.operationType = (String) items.get("OPERATIONTYPE");
					// The responding node becomes the owner, so ownedByUs is false for these
					// operations here, and removeOperationsForNode with that node's name aborts
					// them.
					newOp.owningNodeName = nodeName;
					newOp.vmPath = vmPath;
					newOp.lockId = lockId;
					newOp.moid = moid;
					newOp.transactionState = (String) items.get("TRANSACTIONSTATE");

					String pdn = (String) items.get("POOLINFODN");
					// A blank pool DN leaves poolInfo null, and an unresolved DN also leaves it
					// null. In both cases outstandingOperations counts the operation for every
					// pool.
					if (StringUtils.isNotBlank(pdn))
					{
						newOp.poolInfo = DesktopTracker.getInstance().getPoolInformation(pdn);
						if (newOp.poolInfo == null)
						{
							log.warn("Fetched PendingOperation for " + vmPath + ", but could not find related pool: "
								+ pdn);
						}
					}

					if (log.isDebugEnabled())
					{
						log.debug("Node " + nodeName + " provided " + newOp.operationType + ", on " + newOp.vmPath
							+ " (" + lockId + ")");
					}

					// The operation is added keyed by the reported path, which for an operation
					// without a path is its lock ID.
					addToSet(newOp);
				}
			}
			else
			{
				log.debug("Node " + nodeName + " didn't respond to request for status");
			}
		}

	}
}
