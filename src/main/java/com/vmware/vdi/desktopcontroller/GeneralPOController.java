/*
 * Keeps pending operations in step with other pool managers on a background thread. Start launches
 * run, which first fetches the pending operations other nodes hold through the HA resource
 * manager. It then loops, sleeping a random 30 to 60 seconds and resubmitting queued required
 * operations, until Stop sets cancelled. OnHaRequest answers peers: status requests under the
 * shared read lock, other requests with a VoteCommit or VoteAbort vote under the write lock.
 * pendingOperationSet and requiredOperations are shared between that thread and callers, guarded
 * by updateLock, and Stop and Wait need Start to have created the thread first.
 */
package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.ReentrantWriterPreferenceReadWriteLock;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.TestPO;

import java.util.LinkedList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class GeneralPOController implements Runnable, IPendingOpsController {
	private static final Logger log = Logger.getLogger(GeneralPOController.class);

	/**
	 * One minute in milliseconds; run sleeps half of it plus a random share of the other half.
	 */
	private static final long LOOP_DELAY = 1000 * 60;

	// pending operation timeout in minutes
	private static long operationTimeout = 90;
	
	/**
	 * Created by Start; Stop and Wait use it directly, so they must follow Start.
	 */
	private Thread me;
	/**
	 * Set by Stop and at the end of run; the lock loops and the run loop check it to know when to
	 * give up.
	 */
	private boolean cancelled;
	protected PendingOperationSet pendingOperationSet = new PendingOperationSet(this);
	/**
	 * Filled by addRequiredOperation and drained on each loop pass by resubmitRequiredOperations,
	 * both under the write lock.
	 */
	protected List<PendingOperation> requiredOperations = new LinkedList<PendingOperation>();
	private PoolManager thePoolManager;
	private String id;

	protected PoolManager GetPoolManager() {
		return thePoolManager;
	}
	
	/**
	 * Converts the minute setting to milliseconds: 90 * 60 * 1000 = 5,400,000.
	 */
	public long getOperationTimeout() {
	    return operationTimeout * 60L * 1000L;
	}

	GeneralPOController(String id, PoolManager theManager) {
		this.id = id;
		this.thePoolManager = theManager;
		log.debug("GeneralPOController created, id: " + id);
	}

	/**
	 * The writer-preference lock makes a waiting writer block new readers, so loop passes and
	 * votes are not starved by status replies.
	 */
	protected ReadWriteLock updateLock = new ReentrantWriterPreferenceReadWriteLock();

	/**
	 * Retries after any failed acquire, such as an interrupt, and returns false only once
	 * cancelled is set; callers release only after a true result.
	 */
	protected boolean LockForRead() {
		while (true) {
			try {
				log.trace("GeneralPOController About to acquire read lock");
				updateLock.readLock().acquire();
				log.trace("GeneralPOController Acquired read lock");
				return true;
			} catch (Exception e) {
				if (cancelled) {
					return false;
				}
			}
		}
	}

	/**
	 * Same retry rule as LockForRead, but for exclusive access.
	 */
	protected boolean LockForWrite() {
		while (true) {
			try {
				log.trace("GeneralPOController About to acquire write lock");
				updateLock.writeLock().acquire();
				log.trace("GeneralPOController Acquired write lock");
				return true;
			} catch (Exception e) {
				if (cancelled) {
					return false;
				}
			}
		}
	}

	protected void ReleaseReadLock() {
		updateLock.readLock().release();
		log.trace("GeneralPOController Released read lock");
	}

	protected void ReleaseWriteLock() {
		updateLock.writeLock().release();
		log.trace("GeneralPOController Released write lock");
	}

	public void runGarbageCollection() {
		this.pendingOperationSet.runGarbageCollection();
	}

	protected void Start() {
		cancelled = false;
		me = new Thread(this, "GeneralPOController-" + getControllerId());
		me.start();
	}

	/**
	 * The interrupt cuts short the sleep in run and any lock wait, which then sees cancelled.
	 */
	protected void Stop() {
		cancelled = true;
		me.interrupt();
	}

	/**
	 * Returns true only if the thread ended without cancellation; after Stop it returns false.
	 */
	protected boolean Wait() {
		while (true) {
			try {
				me.join();
				break;
			} catch (InterruptedException e) {
				if (cancelled) {
					break;
				}
			}
		}

		return !cancelled;
	}

	public void addRequiredOperation(PendingOperation operation) {
		if (!LockForWrite()) {
			return;
		}

		try {
			requiredOperations.add(operation);
		} finally {
			ReleaseWriteLock();
		}
	}

	/**
	 * A null request means no other pool managers were found. Otherwise the request is completed
	 * on every path, both when the lock fails and in the finally block.
	 */
	public void requestPendingOperations() {
		log.debug(GetPoolManager().nodeName + " - attempting to requestPendingOperations");
		HAResourceRequest theRequest = GetPoolManager().theHAResourceManager.newStatusRequest(getControllerId());
		if (theRequest == null) {
			log.debug(GetPoolManager().nodeName + " - no outstanding pending operations "
					+ "as no additional pool managers found");
			return;
		}

		if (!LockForWrite()) {
			GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
			return;
		}

		try {
			pendingOperationSet.requestPendingOps(theRequest);
		} catch (Exception e) {
			log.error("Unable to process status response", (Throwable) e);
		} finally {
			ReleaseWriteLock();
			GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
		}

		return;
	}

	@Override
	public void run() {
		log.debug("GeneralPOController starting");

		try {
			this.requestPendingOperations();
			while (!cancelled) {
				// For example, a random value of 0.5 gives 30000 + 15000 = 45000 ms; the range is
				// 30000 to just under 60000.
				long randomPollDelay = LOOP_DELAY/2;
				randomPollDelay += (int)(Math.random()*LOOP_DELAY/2);
				
				try {
					Thread.sleep(randomPollDelay);
				} catch (InterruptedException e) {
					// An interrupt only cuts the sleep short, and cancelled is then checked before
					// the pass runs.
					log.debug("Interrupted " + e, e);
				}
				if (!cancelled) {
					this.determineActions();
				}
			}
		} catch (Exception e) {
			log.error("Exception in GeneralPOController thread: " + e, e);
		} catch (Error e) {
			log.error("Error in GeneralPOController thread: " + e, e);
			throw e;
		} catch (Throwable t) {
			log.error("Throwable in GeneralPOController thread: " + t, t);
		} finally {
			log.debug("GeneralPOController stopping: cancelled=" + cancelled);
			// Setting cancelled here also stops later lock retries once the thread has ended for
			// any reason.
			cancelled = true;

			// Clearing the field means the controller is removed from its pool manager once; later
			// GetPoolManager calls return null.
			if (this.thePoolManager != null) {
				this.thePoolManager.removePendingOpController(this);
				this.thePoolManager = null;
			}

			log.debug("GeneralPOController stopped");
		}
	}

	/** Fires a set of test pending operations. */
	private void fireTestPendingOps() {
		log.trace("About to lock GeneralPOController for write");
		if (!LockForWrite()) {
			return;
		}

		try {
			TestPO.start(this, "test-PendingOp-101", "1st_not_required", false);
			TestPO.start(this, "test-PendingOp-101", "2nd_not_required", false);
			TestPO.start(this, "test-PendingOp-101", "3rd_is_required", true);
			TestPO.start(this, "test-PendingOp-102", "4th_different_lockId", false);
		} finally {
			ReleaseWriteLock();
		}
	}

	private void determineActions() {

		log.trace("About to lock GeneralPOController for write");
		if (!LockForWrite()) {
			return;
		}

		try {
			resubmitRequiredOperations();
		} finally {
			ReleaseWriteLock();
		}
	}

	/**
	 * Status requests only read the set, so they take the read lock and are answered even after
	 * cancellation. Other requests are dropped once cancelled.
	 */
	public void OnHaRequest(HAResourceResponse haResource) {
		if (haResource.isStatusRequest()) {
			if (!LockForRead()) {
				return;
			}

			try {
				pendingOperationSet.respondToStatusRequest(haResource, GetPoolManager().nodeName);
			} catch (Exception e) {
				log.error("Exception in status response processing " + e.getMessage());
				log.debug(e, e);
			} finally {
				ReleaseReadLock();
			}

			return;
		}

		if (cancelled) {
			return;
		}

		if (!LockForWrite()) {
			return;
		}

		try {
			// True means the set already answered this request; the lock is still released by the
			// finally block.
			if (pendingOperationSet.respondToRequest(haResource, GetPoolManager().nodeName)) {
				return;
			}

			String requestNodeName = haResource.GetNodeName();
			String operationType = haResource.GetRequestItem("OPERATIONTYPE");
			String txnState = haResource.GetRequestItem("TRANSACTIONSTATE");
			String vmPath = haResource.GetRequestItem("VMPATH");
			String lockId = haResource.GetRequestItem("LOCKID");
			// this is needed for backwards compatibility when new code sees old PendingOp
			if (lockId == null) {
				log.debug("Old style PO, fabricating lockId from vmpath: " + vmPath);
				lockId = vmPath;
			}
			String taskInfo = haResource.GetRequestItem("TASKINFO");
			String lockIdDisplay = vmPath + "(" + lockId + ")";
			// A no-capacity answer votes abort with the LIMIT reply, before the operation type is
			// checked.
			if (!hasCapacity(operationType)) {
				// no capacity for this operation
				haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
				haResource.SetResponse("REASON", "Limit exceeded");
				haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.LIMIT.toString());
				haResource.Respond();
				return;
			}
			
			boolean checkedOperation = this.checkOperation(haResource);
			if (checkedOperation) {
				// The accepted operation joins the set with VoteCommit before the reply goes out,
				// so later status requests report it.
				PendingOperation pendingOperation = new PendingOperation(this);
				pendingOperation.operationType = operationType;
				pendingOperation.owningNodeName = requestNodeName;
				pendingOperation.vmPath = vmPath;
				pendingOperation.lockId = lockId;
				pendingOperation.taskInfo = taskInfo;
				pendingOperation.transactionState = "VoteCommit";
				pendingOperationSet.addToSet(pendingOperation);

				if (log.isDebugEnabled()) {
					log.debug("Accepting " + txnState + " from " + requestNodeName + " for " + operationType + " on "
							+ lockIdDisplay);
				}

				haResource.SetResponse("TRANSACTIONSTATE", "VoteCommit");
				haResource.SetResponse("REASON", "OK");
				haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.OK.toString());
				haResource.Respond();
				
			} else {
				if (log.isDebugEnabled()) {
					log.debug("Rejecting " + txnState + " from " + requestNodeName + " for " + operationType + " on "
							+ lockIdDisplay + " as unknown operation");
				}

				haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
				haResource.SetResponse("REASON", "Unknown operation");
				haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.ILLEGAL.toString());
				haResource.Respond();
				return;
			}
		} catch (Exception e) {
			log.error("Exception in HA request processing: " + e.getMessage());
			log.debug(e, e);
		} finally {
			ReleaseWriteLock();
		}
	}
	
	/**
	 * Only the two operation types named here are accepted; any other value, including null, is
	 * rejected as unknown.
	 */
	private boolean checkOperation(HAResourceResponse haResource) {
	    String operationType = haResource.GetRequestItem("OPERATIONTYPE");
	    
	    if ("Testing_PendingOps".equals(operationType)) {
	        return true;
	    } else if ("ApplicationOperation".equals(operationType)) {
	        return true;
	    }
	    
	    return false;
	}

	/**
	 * The set's own state is nested one level down, inside a pendingOperationSet element.
	 */
	public Element getStateXml() {
		Element element = DocumentHelper.createElement("GeneralPOController");

		Element pendingOperationSetElement = DocumentHelper.createElement("pendingOperationSet");
		pendingOperationSetElement.add(pendingOperationSet.getStateXml());
		element.add(pendingOperationSetElement);

		return element;
	}

	public String GetState() {
		Document doc = DocumentHelper.createDocument(getStateXml());
		return doc.asXML();
	}

	/**
	 * Returns true for every type here; because it is public, a subclass can override it to apply
	 * a limit.
	 */
	public boolean hasCapacity(String operationType) {
		return true;
	}

	public PendingOperationSet getPendingOperationSet() {
		return pendingOperationSet;
	}

	public String getControllerId() {
		return id;
	}

	/**
	 * Runs under the write lock taken in determineActions. Swapping in a new list first means
	 * operations added while the loop runs go to the new list, not the one being iterated, and
	 * wait for the next pass.
	 */
	public void resubmitRequiredOperations() {
		log.trace("Looking at requiredOperations");

		List<PendingOperation> toRetry = requiredOperations;
		requiredOperations = new LinkedList<PendingOperation>();

		for (PendingOperation operation : toRetry) {
			log.debug("Resubmitting a required operation: " + operation);
			PendingOperation.resubmitRequest(operation);
		}
	}

}
