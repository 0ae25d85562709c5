/*
 * Coordinates pending operations with peer pool managers through HA resource requests. A thread
 * started by Start first pulls peer state through requestPendingOperations, then wakes every 30 to
 * 60 seconds to resubmit operations queued by addRequiredOperation. OnHaRequest answers peers:
 * status requests under the read lock; other requests under the write lock, either answered by an
 * existing pending operation, accepted with a commit vote and recorded, or refused with an abort
 * vote. One writer-preferring read-write lock guards pendingOperationSet and requiredOperations,
 * and the lock helpers keep retrying until they succeed or the controller is cancelled. When the
 * thread ends it unregisters itself from the pool manager.
 */
package com.vmware.vdi.desktopcontroller;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.ReentrantWriterPreferenceReadWriteLock;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.TestPO;

import java.util.LinkedList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * This class manages pending operations - systemwide actions that need to span
 * multiple transactions.
 *  
 */
public class GeneralPOController implements Runnable, IPendingOpsController
{
  private static final Logger log = Logger.getLogger(GeneralPOController.class);

  private static final long LOOP_DELAY = 60 * 1000;  // milliseconds

  // minutes
  private static long operationTimeout = 90;


  private Thread me;

  /**
   * Written by Start, Stop and run's finally without synchronization; read by the worker thread,
   * Wait and the lock helpers.
   */
  private boolean cancelled;

  /**
   * Holds the pending operations this node has accepted; built with this controller as owner.
   */
  protected PendingOperationSet pendingOperationSet = new PendingOperationSet(this);

  /**
   * Swapped wholesale by resubmitRequiredOperations, so it is only touched under the write lock.
   */
  protected List<PendingOperation> requiredOperations = new LinkedList<PendingOperation>();


  private PoolManager thePoolManager;

  private String id;

  /**
   * Writer preference: once a writer waits, new readers queue behind it, so status replies wait
   * for pending updates.
   */
  protected ReadWriteLock updateLock = new ReentrantWriterPreferenceReadWriteLock();

  // Accessor for the owning pool manager
  protected PoolManager GetPoolManager()
  {
    return this.thePoolManager;
  }

  /** 
   * @see com.vmware.vdi.desktopcontroller.IPendingOpsController#getOperationTimeout()
   */
  public long getOperationTimeout()
  {
    // Converts minutes to milliseconds: 90 × 60 × 1000 = 5,400,000.
    return operationTimeout * 60 * 1000;
  }

  GeneralPOController(String id, PoolManager theManager)
  {
    this.id = id;
    this.thePoolManager = theManager;
    log.debug("GeneralPOController created, id: " + id);
  }

  /**
   * Acquire can fail with InterruptedException; the loop retries until it succeeds and returns
   * false only once cancelled, in which case the caller must not release.
   */
  protected boolean LockForRead()
  {
    while (true)
    {
      try
      {
        log.trace("GeneralPOController About to acquire read lock");
        updateLock.readLock().acquire();
        log.trace("GeneralPOController Acquired read lock");
        return true;
      }
      catch (Exception e)
      {

        if (cancelled) return false;
      }
    }
  }

  /**
   * Same retry rule as LockForRead, for the exclusive lock.
   */
  protected boolean LockForWrite()
  {
    while (true)
    {
      try
      {
        log.trace("GeneralPOController About to acquire write lock");
        updateLock.writeLock().acquire();
        log.trace("GeneralPOController Acquired write lock");
        return true;
      }
      catch (Exception e)
      {
        if (cancelled) return false;
      }
    }
  }

  /**
   * Call only after LockForRead returned true.
   */
  protected void ReleaseReadLock()
  {
    updateLock.readLock().release();
    log.trace("GeneralPOController Released read lock");
  }

  protected void ReleaseWriteLock()
  {
    updateLock.writeLock().release();
    log.trace("GeneralPOController Released write lock");
  }

  /** 
   * @see com.vmware.vdi.desktopcontroller.IPendingOpsController#runGarbageCollection()
   */
  public void runGarbageCollection()
  {
    // RUN a garbage collection pass to clean the dead records from the
    // duplicates set
    pendingOperationSet.runGarbageCollection();
  }

  /**
   * Resets cancelled before starting a new thread, named after the controller id, so its loop can
   * run.
   */
  protected void Start()
  {
    cancelled = false;
    me = new Thread(this, "GeneralPOController-" + getControllerId());
    me.start();
  }

  /**
   * The interrupt cuts short run's sleep or a blocked lock wait on that thread; the cancelled flag
   * makes both give up.
   */
  protected void Stop()
  {
    cancelled = true;
    me.interrupt();
  }

  /**
   * Joins the worker; an interrupt of the calling thread is retried unless cancelled, and the
   * result is the negated flag after the join.
   */
  protected boolean Wait()
  {
    while (true)
    {
      try
      {
        me.join();
      }
      catch (InterruptedException E)
      {
        if (cancelled)
          return false;
        else
          continue;
      }
      return !cancelled;
    }
  }


  /* 
   * @see com.vmware.vdi.desktopcontroller.IPendingOpsController#addRequiredOperation(com.vmware.vdi.desktopcontroller.PendingOperation)
   */
  public void addRequiredOperation(PendingOperation operation)
  {
    // When the lock is refused because of cancellation, the operation is not queued.
    if (!LockForWrite()) return;
    try 
    {
      requiredOperations.add(operation);
    }
    finally
    {
      ReleaseWriteLock();
    }
  }

  private void fireTestPendingOps()
  {
    log.trace("About to lock GeneralPOController for write");
    // All four starts happen under one write lock, so no request is handled between them.
    if (!LockForWrite()) return;
    try
    {
      // The first three share a lock id, one of them is required
      TestPO.start(this, "test-PendingOp-101", "1st_not_required", false);
      TestPO.start(this, "test-PendingOp-101", "2nd_not_required", false);
      TestPO.start(this, "test-PendingOp-101", "3rd_is_required", true);
      // This has a different lockid
      TestPO.start(this, "test-PendingOp-102", "4th_different_lockId", false);
    }
    finally
    {
      ReleaseWriteLock();
    }
  }

  /* 
   * @see com.vmware.vdi.desktopcontroller.IPendingOpsController#requestPendingOperations()
   */
  public void requestPendingOperations()
  {
    log.debug(GetPoolManager().nodeName + " - attempting to requestPendingOperations");

    HAResourceRequest theRequest = GetPoolManager().theHAResourceManager.newStatusRequest(getControllerId());
    // A null request means no other pool managers answered, so there is nothing to lock or
    // complete.
    if (theRequest==null)
    {
      log.debug(GetPoolManager().nodeName + " - no outstanding pending operations as no additional pool managers found");
      return;
    }

    if (!LockForWrite())
    {
      // The request is completed on every path, including when the lock cannot be taken.
      GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
      return;
    }
    try
    {
      pendingOperationSet.requestPendingOps(theRequest);
    }
    catch (Exception e) 
    {
      // Failures are logged and not rethrown, so run goes on into its polling loop.
      log.error("Unable to process status response", e);
    }
    finally
    {
      ReleaseWriteLock();
      GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
    }
  }

  public void run()
  {
    log.debug("GeneralPOController starting");
    try
    {
      // Get current state from the other pool managers.
      requestPendingOperations();

      while (!cancelled)
      {
        // Example: Math.random() of 0.5 adds 15,000, giving 45,000 ms; the delay ranges from 30 s
        // up to just under 60 s.
        long randomPollDelay = 30 * 1000; // 30 seconds
        randomPollDelay += (int)(Math.random() * 30 * 1000);
        try
        {
          Thread.sleep(randomPollDelay);
        }
        catch (InterruptedException e)
        {
          // After an interrupt from Stop, cancelled is checked before determineActions runs.
          log.debug("Interrupted " + e, e);
        }        // We were interrupted.

        // Checked again so a Stop during the sleep skips this pass.
        if (!cancelled)
          determineActions();
      }
    }
    catch (Exception e)
    {
      log.error("Exception in GeneralPOController thread: " + e, e);
    }
    catch (Error error)
    {
      log.error("Error in GeneralPOController thread: " + error, error);
      // Errors are rethrown after logging; any other failure ends the thread quietly, and the
      // finally block runs either way.
      throw error;
    }
    catch (Throwable t)
    {
      log.error("Throwable in GeneralPOController thread: " + t, t);
    }
    finally
    {
      log.debug("GeneralPOController stopping: cancelled=" + cancelled);
      // Marks the controller cancelled even when the loop ended through an exception, so the lock
      // helpers and Wait see it.
      cancelled = true;
      if (thePoolManager != null)
      {
        //--remove this object from the pool manager
        thePoolManager.removePendingOpController(this);
        // GetPoolManager returns null from here on.
        thePoolManager = null;
      }
      log.debug("GeneralPOController stopped");
    }
  }

  /**
   * PendingOpController actions run from the main loop, driven by a local
   * timer rather than a local event.
   *  
   */
  private void determineActions()
  {
    log.trace("About to lock GeneralPOController for write");
    // The write lock is needed because resubmitRequiredOperations swaps the required list.
    if (!LockForWrite()) return;
    try
    {
      //-- Look at any required pending operations
      resubmitRequiredOperations();
    }
    finally
    {
      ReleaseWriteLock();
    }
  }

  /* 
   * @see com.vmware.vdi.desktopcontroller.IPendingOpsController#OnHaRequest(com.vmware.vdi.desktopcontroller.HAResourceResponse)
   */
  public void OnHaRequest(HAResourceResponse haResource)
  {
    // Status requests are answered even after cancellation, under the shared lock so several can
    // run together; other requests are ignored once cancelled.
    if (haResource.isStatusRequest())
    {

      if (!LockForRead()) return;
      try 
      {
        pendingOperationSet.respondToStatusRequest(
            haResource, this.GetPoolManager().nodeName);
      }
      catch (Exception e) 
      {
        log.error("Exception in status response processing "+e.getMessage());
        log.debug(e, e);
      }
      finally
      {
        ReleaseReadLock();
      }
    }
    else if (!cancelled)
    {   
      // The exclusive lock makes the existing-operation check and any new add one step; the early
      // returns inside still release it in the finally block.
      if (!LockForWrite()) return;
      try 
      {        
        //--is this request handled by an existing pending operation?
        if (pendingOperationSet.respondToRequest(
            haResource, this.GetPoolManager().nodeName))
          return;

        String requestNodeName = haResource.GetNodeName();
        String operationType = haResource.GetRequestItem("OPERATIONTYPE");
        String txnState = haResource.GetRequestItem("TRANSACTIONSTATE");
        String vmPath = haResource.GetRequestItem("VMPATH");
        String lockId = haResource.GetRequestItem("LOCKID");

        if (lockId == null)
        {
          // This case is only for old style pending ops
          log.debug("Old style PO, fabricating lockId from vmpath: " + vmPath);
          lockId = vmPath;
        }

        String taskInfo = haResource.GetRequestItem("TASKINFO");

        // Example: vmPath "/dc/vm1" with lockId "L7" gives "/dc/vm1(L7)"; an old-style request
        // gives "/dc/vm1(/dc/vm1)".
        String lockIdDisplay = vmPath + "(" + lockId + ")";

        //--is this operation possible?
        if (! hasCapacity(operationType))
        {
          haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
          haResource.SetResponse("REASON", "Limit exceeded");
          haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.LIMIT.toString());
          haResource.Respond();
          return;
        }

        //--is this a valid operation for the group member?
        boolean checkedOperation = checkOperation(haResource);

        if (checkedOperation)
        {
          // --if this is a vote commit create a pending operation
          PendingOperation pendingOperation =
            new PendingOperation(this);

          // Set its state
          pendingOperation.operationType = operationType;
          pendingOperation.owningNodeName = requestNodeName;
          pendingOperation.vmPath = vmPath;
          pendingOperation.lockId = lockId;

          pendingOperation.taskInfo = taskInfo;

          pendingOperation.transactionState = "VoteCommit";

          // Recorded before replying, so later requests and status queries already see it.
          pendingOperationSet.addToSet(pendingOperation);            

          if (log.isDebugEnabled())
            log.debug("Accepting " + txnState + " from " + requestNodeName + " for " + operationType + " on " + lockIdDisplay);
          haResource.SetResponse("TRANSACTIONSTATE", "VoteCommit");
          haResource.SetResponse("REASON", "OK");
          haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.OK.toString());
          haResource.Respond();
          return;
        }

        //--send abort
        if (log.isDebugEnabled())
          log.debug("Rejecting " + txnState + " from " + requestNodeName + " for " + operationType + " on " + lockIdDisplay + " as unknown operation");
        // Reached only for an operation type checkOperation rejects, answered as an ILLEGAL abort.
        haResource.SetResponse("TRANSACTIONSTATE", "VoteAbort");
        haResource.SetResponse("REASON", "Unknown operation");
        haResource.SetResponse("COMMITREPLY", PendingOperation.CommitReply.ILLEGAL.toString());
        haResource.Respond();
      }
      catch (Exception e) 
      {
        log.error("Exception in HA request processing: "+e.getMessage());
        log.debug(e, e);
      }
      finally
      {
        ReleaseWriteLock();
      }
    }
  }

  /**
   * Accepts exactly two case-sensitive type strings; a missing type gives null and is rejected.
   */
  private boolean checkOperation(HAResourceResponse haResource)
  {
    String operationType = haResource.GetRequestItem("OPERATIONTYPE");
    if ("Testing_PendingOps".equals(operationType))
    {
      return true;
    }
    if ("ApplicationOperation".equals(operationType))
    {
      return true;
    }
    return false;
  }

  /** 
   * @see com.vmware.vdi.desktopcontroller.IPendingOpsController#getStateXml()
   */

  public Element getStateXml()
  {
    // Produces a GeneralPOController element wrapping a pendingOperationSet element that holds the
    // set's own state.
    Element element = new Element("GeneralPOController");

    Element pos = new Element("pendingOperationSet");
    pos.addContent(pendingOperationSet.getStateXml());
    element.addContent(pos);

    return element;
  }

  public String GetState()
  {
    // Serialized with XMLOutputter's default format.
    Document doc = new Document(getStateXml());
    return new XMLOutputter().outputString(doc);
  }


  /* 
   * @see com.vmware.vdi.desktopcontroller.IPendingOpsController#hasCapacity(java.lang.String)
   */
  public boolean hasCapacity(String operation)
  {
    // Capacity is not limited
    return true;
  }

  /* 
   * @see com.vmware.vdi.desktopcontroller.IPendingOpsController#getPendingOperationSet()
   */
  public PendingOperationSet getPendingOperationSet()
  {
    // Returns the live set itself, not a copy.
    return pendingOperationSet;
  }

  /* 
   * @see com.vmware.vdi.desktopcontroller.IPendingOpsController#getControllerId()
   */
  public String getControllerId()
  {
    return id;
  }


  /* 
   * @see com.vmware.vdi.desktopcontroller.IPendingOpsController#resubmitRequiredOperations()
   */
  public void resubmitRequiredOperations()
  {
    // The caller must hold the write lock, as determineActions does; each queued operation is
    // resubmitted once and leaves the queue unless it is added again.
    log.trace("Looking at requiredOperations");

    // Get the Operations.  Empty the requiredOperations list.
    // Then you can use resubmit with confidence that a mid-stream add will not
    // be lost.
    List<PendingOperation> toRetry = requiredOperations;
    requiredOperations = new LinkedList<PendingOperation>();

    for (PendingOperation operation: toRetry)
    {
      log.debug("Resubmitting a required operation: " + operation);
      PendingOperation.resubmitRequest(operation);
    }
  }

}
