/*
 * Models one virtual machine (VM) operation that is coordinated across pool manager nodes. The
 * static helpers build an operation keyed by the VM's path, with its managed-object id as the lock
 * id. Each helper then either queues it on the controller as a required operation or adds it to
 * the controller's pending set and starts it. commitRequest runs a prepare round through the HA
 * resource manager, reads each node's vote, retries collisions after a random back-off, then
 * broadcasts Commit or Abort; releaseRequest later sends Release for the same lock id. Timeouts
 * are measured from initiatedDateTime, which resubmission resets.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

public class PendingOperation implements Runnable {
   protected static final Logger log = Logger.getLogger(PendingOperation.class);

   /**
    * Outcome of a commit vote; in commitRequest, COLLISION from an aborting node triggers a retry,
    * while any other reply from an aborting node becomes the final result.
    */
   public static enum CommitReply {
	  OK,
	  COLLISION,
	  SAMEPATH,
	  LIMIT,
	  MISSING,
	  ILLEGAL
   }

   /**
    * Supplies the base DN used to turn the VM's full DN into a name relative to the driver's LDAP
    * context.
    */
   public LdapContextManager ldap = LdapContextManager.getInstance();
   public String operationType;
   /**
    * The static helpers set this to the VM's moid, and it is sent as LOCKID in every prepare,
    * commit, abort and release message.
    */
   public String lockId;
   /**
    * When true, a local clash or a lack of capacity queues the operation instead of dropping or
    * starting it.
    */
   public boolean required = false;
   public String taskInfo = null;
   private boolean forceReset;
   private boolean skipGracefulShutdown;
   /**
    * Starts as Pending in the constructor; commitRequest moves it through Collision to Commit or
    * Abort.
    */
   public String transactionState;
   /**
    * OnFoundSuspended compares this against the local node name, so only the owning node finishes
    * a suspend.
    */
   public String owningNodeName;
   /**
    * isTimedOut measures elapsed time from here, and resubmitRequest resets it when an operation
    * restarts.
    */
   public Date initiatedDateTime;
   public String initiatedAt;
   public String vmPath;
   public String moid;
   public PoolInformation poolInfo;
   public VmInformation vmInfo;
   /**
    * Set only by the VirtualCenterDriver constructors; the LDAP update and several log lines
    * dereference it, so operations built from a bare IPendingOpsController leave it null.
    */
   protected VirtualCenterDriver myVcDriver;
   protected IPendingOpsController myOpsController;
   /**
    * Checked after each back-off sleep in commitRequest to stop retrying.
    */
   protected boolean cancelled;

   /**
    * A clash with an operation already pending on the same VM path drops the request unless
    * required. Otherwise a powered-off VM, or a powered-on VM whose disable request succeeds, is
    * queued or started. A refused disable finishes the operation at once.
    */
   static void ReStartVmGraceful(
      VirtualCenterDriver theController,
      PoolInformation poolInfo,
      VmInformation vmInfo,
      boolean required
   ) {
      // The pending set is keyed by VM path, so any operation already running on this VM counts as
      // a clash.
      boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
      if(localClash && !required) {
         if(log.isDebugEnabled()) {
            log.debug("Concurrent operation attempt on " + vmInfo.getName());
         }

      } else {
         PendingOperation theOperation = new PendingOperation(theController);
         theOperation.forceReset = true;
         theOperation.operationType = "RestartingGraceful";
         theOperation.vmPath = vmInfo.getVmPath();
         theOperation.moid = vmInfo.getMoid();
         theOperation.lockId = vmInfo.getMoid();
         theOperation.vmInfo = vmInfo;
         theOperation.poolInfo = poolInfo;
         theOperation.required = required;
         // Short-circuit evaluation means requestDisable is only asked for VMs that are powered
         // on.
         if(!vmInfo.isPoweredOn() || theOperation.requestDisable()) {
            // Reaching here with a clash implies required is true, so the operation waits in the
            // controller's queue rather than running beside the existing one.
            if(localClash) {
               theController.addRequiredOperation(theOperation);
               if(log.isDebugEnabled()) {
                  log.debug("Concurrent operation attempt on " + vmInfo.getName() + ", queuing for later");
               }

            } else if(!theController.hasCapacity(theOperation.operationType) && required) {
               theController.addRequiredOperation(theOperation);
               if(log.isDebugEnabled()) {
                  log.debug("Limits exceeded for operation on " + vmInfo.getName() + ", queuing for later");
               }

            } else {
               theOperation.owningNodeName = theController.GetPoolManager().nodeName;
               // Adding to the pending set before Start lets later calls for the same path detect
               // the clash.
               theController.pendingOperationSet.addToSet(theOperation);
               log.info("Pool control for desktop " + poolInfo.getName() + " is restarting VM Gracefully " + vmInfo.getName());
               theOperation.Start();
            }
         } else {
            log.error("VC " + theOperation.myVcDriver.vcDn + "::Unable to restart " + theOperation.vmPath + " as server refused.");
            theOperation.finishOperation();
         }
      }

   }

   /**
    * Follows the same clash check, disable, then queue-or-start sequence as ReStartVmGraceful,
    * differing only in operation type and log text.
    */
   static void FastSuspendResumeVm(
      VirtualCenterDriver theController,
      PoolInformation poolInfo,
      VmInformation vmInfo,
      boolean required
   ) {
      boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
      if(localClash && !required) {
         if(log.isDebugEnabled()) {
            log.debug("Concurrent operation attempt on " + vmInfo.getName());
         }

      } else {
         PendingOperation theOperation = new PendingOperation(theController);
         theOperation.forceReset = true;
         theOperation.operationType = "InvokeFastSuspendResume";
         theOperation.vmPath = vmInfo.getVmPath();
         theOperation.moid = vmInfo.getMoid();
         theOperation.lockId = vmInfo.getMoid();
         theOperation.vmInfo = vmInfo;
         theOperation.poolInfo = poolInfo;
         theOperation.required = required;
         if(!vmInfo.isPoweredOn() || theOperation.requestDisable()) {
            if(localClash) {
              theController.addRequiredOperation(theOperation);
              log.debug("Concurrent operation attempt on " + vmInfo.getName() + ", queuing for later");
            } else if(!theController.hasCapacity(theOperation.operationType) && required) {
               theController.addRequiredOperation(theOperation);
               log.debug("Limits exceeded for operation on " + vmInfo.getName() + ", queuing for later");
            } else {
               theOperation.owningNodeName = theController.GetPoolManager().nodeName;
               theController.pendingOperationSet.addToSet(theOperation);
               log.info("Pool control for desktop " + poolInfo.getName() + " is FastSuspendResume VM " + vmInfo.getName());
               theOperation.Start();
            }
         } else {
            log.error("VC " + theOperation.myVcDriver.vcDn + "::Unable to Fast Suspend-Resume " + theOperation.vmPath + " as server refused.");
            theOperation.finishOperation();
            return;
         }

      }
  }

  /**
   * Unlike the two helpers above, no power check or disable request happens. The target state's
   * text travels in taskInfo, which commitRequest sends as TASKINFO and localOperation logs.
   */
  static void ChangeState(
     VirtualCenterDriver theController,
     PoolInformation poolInfo,
     VmInformation vmInfo,
     boolean required,
     VmInformation.VmState newState
  ) {
     boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
     if(localClash && !required) {
        if(log.isDebugEnabled()) {
           log.debug("Concurrent operation attempt on " + vmInfo.getName());
        }

     } else {
        PendingOperation theOperation = new PendingOperation(theController);
        theOperation.operationType = "Changing State";
        theOperation.vmPath = vmInfo.getVmPath();
        theOperation.moid = vmInfo.getMoid();
        theOperation.lockId = vmInfo.getMoid();
        theOperation.vmInfo = vmInfo;
        theOperation.poolInfo = poolInfo;
        // Set before the queue decision, so queued operations already carry the owning node.
        theOperation.owningNodeName = theController.GetPoolManager().nodeName;
        theOperation.required = required;
        theOperation.taskInfo = newState.toString();
        if(localClash) {
           theController.addRequiredOperation(theOperation);
           log.debug("Concurrent operation attempt on " + vmInfo.getName() + ", queuing for later");
        } else if(!theController.hasCapacity(theOperation.operationType) && required) {
           theController.addRequiredOperation(theOperation);
           log.debug("Limits exceeded for operation on " + vmInfo.getName() + ", queuing for later");
        } else {
           // Only an operation started now is marked in transition here; a queued one is marked
           // when resubmitRequest starts it.
           theOperation.vmInfo.setInTransition(true);
           theController.pendingOperationSet.addToSet(theOperation);
           log.debug("Pool control for desktop " + poolInfo.getName() + " is changing state for VM " + vmInfo.getName() + " to " + newState);
           theOperation.Start();
        }

     }
  }

  private void initOwningNode() {
     // Reads the process-wide PoolManager rather than the controller passed to the constructor.
     this.owningNodeName = PoolManager.GetPoolManager().nodeName;
  }

  public PendingOperation(IPendingOpsController theController) {
     this(theController, true);
  }

  /**
   * Passing false leaves owningNodeName null until a caller assigns it.
   */
  public PendingOperation(IPendingOpsController theController, boolean initOwningNode) {
     this.myOpsController = theController;
     this.initiatedDateTime = new Date();
     this.initiatedAt = Util.dateTimeStamp();
     this.transactionState = "Pending";
     this.forceReset = false;
     this.skipGracefulShutdown = false;
     if(initOwningNode) {
        this.initOwningNode();
     }

  }

  public PendingOperation(VirtualCenterDriver theController) {
     // The cast selects the interface constructor, so the owning node is always initialized on
     // this path.
     this((IPendingOpsController)theController);
     this.myVcDriver = theController;
  }

  public PendingOperation(VirtualCenterDriver theController, boolean initOwningNode) {
     this((IPendingOpsController)theController, initOwningNode);
     this.myVcDriver = theController;
  }

  /**
   * Writes pae-VmSuspended on the VM's LDAP entry: a timestamp when suspended, a single space when
   * cleared. Failures are logged and swallowed. closeContext runs in finally even when fetching
   * the context failed, so it can receive null.
   */
  private void setSuspendedInLdap(boolean suspended) {
     String value = suspended?Util.dateTimeStamp():" ";
     ModificationItem vmModification = new ModificationItem(2, new BasicAttribute("pae-VmSuspended", value));
     DirContext context = null;

     try {
        context = this.myVcDriver.getLdapContext();
        String vmRdn = Util.dnToRdn(this.vmInfo.getItemDn(), this.ldap.getBaseDN());
        context.modifyAttributes(vmRdn, new ModificationItem[] {vmModification});
     } catch (Exception e) {
        log.error("Unable to update suspend state in LDAP to " + suspended + " for VM " + this.vmPath + ", VC " + this.myVcDriver.getName() + " - " + e.getMessage());
     } finally {
        Util.closeContext(context, false);
     }

  }

  /**
   * Acts only for Suspending operations owned by this node; other nodes that observe the same VM
   * ignore the event. If vmInfo.onFoundSuspended throws, the LDAP write is skipped, but the
   * operation still finishes.
   */
  public void OnFoundSuspended() {
     if(this.operationType.equalsIgnoreCase("Suspending") && this.myVcDriver.GetPoolManager().nodeName.equalsIgnoreCase(this.owningNodeName)) {
        try {
           this.vmInfo.onFoundSuspended();
           this.setSuspendedInLdap(true);
        } catch (Exception e) {
           log.error("VirtualCenter " + this.myVcDriver.vcDn + "::Unable to run onFoundSuspended for VM " + this.vmPath + " - " + e.getMessage());
        }

        this.finishOperation();
        log.debug("VirtualCenter " + this.myVcDriver.vcDn + "::Suspended VM " + this.vmPath + " successfully");
     }

  }

  // Asks the other pool managers to vote on this operation, retrying on collisions,
  // then broadcasts the resulting commit or abort.
  private CommitReply commitRequest() {
     CommitReply result = CommitReply.OK;
     // One map serves every prepare round and the final broadcast; only TRANSACTIONSTATE changes
     // between them.
     HashMap requestMap = new HashMap();
     requestMap.put("OPERATIONTYPE", this.operationType);
     requestMap.put("TRANSACTIONSTATE", "Prepare");
     requestMap.put("LOCKID", this.lockId);
     // Optional keys are left out rather than sent with null values.
     if(this.vmPath != null) {
        requestMap.put("VMPATH", this.vmPath);
     }

     if(this.poolInfo != null) {
        requestMap.put("POOLINFODN", this.poolInfo.getItemDn());
     }

     if(this.vmInfo != null) {
        requestMap.put("VMINFODN", this.vmInfo.getItemDn());
     }

     if(this.taskInfo != null) {
        requestMap.put("TASKINFO", this.taskInfo);
     }

     int retries = 0;
     boolean tryAgain;
     do {
        tryAgain = false;
        // Reset on each round so that a Collision state left by a back-off does not carry into the
        // new prepare.
        this.transactionState = "Pending";
        log.debug(PoolManager.GetPoolManager().nodeName + " - attempting to commitRequest for " + this.operationType + " on " + this.vmPath + ", lockId: " + this.lockId);
        result = CommitReply.OK;
        boolean collision = false;
        HAResourceRequest theRequest = PoolManager.GetPoolManager().theHAResourceManager.newResourceRequest(this.myOpsController.getControllerId());
        // Null means no other pool managers are present, so the operation commits immediately and
        // nothing is broadcast.
        if(theRequest == null) {
           log.debug(PoolManager.GetPoolManager().nodeName + " - no other pool managers for " + this.operationType + " on " + this.vmPath + " - performing operation immediately");
           this.transactionState = "Commit";
           return CommitReply.OK;
        }

        theRequest.setRequest(requestMap);
        theRequest.request();
        Iterator pos = theRequest.getResponse();

        while(pos.hasNext()) {
           Map.Entry entry = (Map.Entry)pos.next();
           String nodeName = (String)entry.getKey();
           Object obj = entry.getValue();
           // A plain string value means the node gave no response
           if(obj instanceof String) {
              log.debug("Node " + nodeName + " didn't respond to request for " + this.operationType + " on " + this.vmPath + " - aborting, lockId: " + lockId);
              result = CommitReply.MISSING;
           } else {
              Map nodeResponse = (Map)entry.getValue();
              String txnState = (String)nodeResponse.get("TRANSACTIONSTATE");
              CommitReply commitReply = toCommitReply((String)nodeResponse.get("COMMITREPLY"));
              log.debug("Node " + nodeName + " returned " + txnState + " with reason " + nodeResponse.get("REASON") + " for request for " + this.operationType + " on " + this.vmPath + ", lockId: " + this.lockId + " " + (commitReply == null ? "" : commitReply));
              // A response missing TRANSACTIONSTATE is treated the same as an abort vote.
              if(txnState == null || txnState.equalsIgnoreCase("VoteAbort")) {
                 log.debug("Node " + nodeName + " aborted with reason " + nodeResponse.get("REASON") + " request for " + this.operationType + " on " + this.vmPath + ", lockId: " + this.lockId);
                 // A collision leaves result untouched, so a round in which every abort is a
                 // collision keeps OK and retries. Any other abort reason becomes the result and
                 // ends the loop.
                 if(CommitReply.COLLISION.equals(commitReply)) {
                    collision = true;
                 } else {
                    result = commitReply;
                 }
              }
           }
        }

        // The request is completed before the retry decision, so each round uses a fresh request.
        PoolManager.GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
        // Retries happen only when no node gave a non-collision abort and no node was silent.
        if(result == CommitReply.OK && collision) {
           ++retries;
           // retries reaches 1 after the first collided round and 10 after the tenth, so there are
           // at most ten prepare rounds with nine sleeps between them.
           if(retries < 10) {
              log.debug(PoolManager.GetPoolManager().nodeName + " - saw collisions for " + this.operationType + " on " + this.vmPath + ", trying again soon, lockId: " + this.lockId);
              tryAgain = true;
              this.transactionState = "Collision";

              // Random back-off so colliding nodes don't retry in lockstep
              try {
                 // Sleeps between 0 and 9999 ms.
                 Thread.sleep((new Random()).nextInt(10000));
              } catch (InterruptedException e) {
                 // Restores the interrupt flag and gives up; the loop ends and Abort is broadcast.
                 Thread.currentThread().interrupt();
                 tryAgain = false;
                 result = CommitReply.COLLISION;
              }

              // A cancel during the sleep returns without broadcasting Abort and leaves
              // transactionState at Collision.
              if(this.cancelled) {
                 return CommitReply.COLLISION;
              }
           } else {
              log.debug(PoolManager.GetPoolManager().nodeName + " - too many attempts for " + this.operationType + " on " + this.vmPath + ", failing, lockId: " + this.lockId);
              result = CommitReply.COLLISION;
           }
        }
     } while(tryAgain);

     if(result == CommitReply.OK) {
        this.transactionState = "Commit";
     } else {
        this.transactionState = "Abort";
     }

     // The outcome reuses the prepare map, is sent only when other nodes exist, and its responses
     // are not read.
     requestMap.put("TRANSACTIONSTATE", this.transactionState);
     HAResourceRequest theRequest = PoolManager.GetPoolManager().theHAResourceManager.newResourceRequest(this.myOpsController.getControllerId());
     if(theRequest != null) {
        theRequest.setRequest(requestMap);
        theRequest.request();
        PoolManager.GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
     }

     return result;
  }

  /**
   * Returns true when no other nodes exist or the release completes, and false if building or
   * sending the request throws.
   */
  private boolean releaseRequest() {
     boolean result = true;

     try {
        HAResourceRequest theRequest = PoolManager.GetPoolManager().theHAResourceManager.newResourceRequest(this.myOpsController.getControllerId());
        if(theRequest == null) {
           return result;
        }

        Map requestMap = new HashMap();
        requestMap.put("OPERATIONTYPE", this.operationType);
        requestMap.put("TRANSACTIONSTATE", "Release");
        requestMap.put("LOCKID", this.lockId);
        if(this.vmPath != null) {
           requestMap.put("VMPATH", this.vmPath);
        }

        if(this.poolInfo != null) {
           requestMap.put("POOLINFODN", this.poolInfo.getItemDn());
        }

        if(this.vmInfo != null) {
           requestMap.put("VMINFODN", this.vmInfo.getItemDn());
           // For the delete and refit operation types, the release is flagged VMINFO_DELETED when
           // the tracker no longer knows the VM's DN.
           if((this.operationType == "Deleting" || this.operationType == "DeletingLC" || operationType == "DeletingNGVC" || operationType == "RefittingNGVC") && DesktopTracker.getInstance().getVmInfoByDn(this.vmInfo.getItemDn()) == null) {
              requestMap.put("PARAM1", "VMINFO_DELETED");
           }
        }

        theRequest.setRequest(requestMap);
        theRequest.request();
        PoolManager.GetPoolManager().theHAResourceManager.ResourceRequestCompleted(theRequest);
     } catch (Exception e) {
        log.error("Unable to release resource request", e);
        return false;
     }

     log.debug("Release request for " + this.vmPath + ", lockId: " + this.lockId);
     return result;
  }

  /**
   * If canProceed refuses, this only logs; otherwise it restarts the timeout clock, marks the VM
   * in transition and starts the operation.
   */
  public static void resubmitRequest(PendingOperation theOperation) {
     if(!theOperation.canProceed()) {
        log.debug("Re-queueing: " + theOperation);
     } else {
        if(log.isTraceEnabled()) {
           log.trace("Starting resubmitted request: " + theOperation);
        }

        // Resetting the start time prevents time spent waiting in the queue from counting toward
        // the timeout.
        theOperation.initiatedDateTime = new Date();
        if(theOperation.vmInfo != null) {
           theOperation.vmInfo.setInTransition(true);
        }

        theOperation.Start();
     }
  }

  /**
   * Strictly greater than the timeout: for example, 5000 ms elapsed against a 4000 ms timeout
   * returns true, while exactly 4000 ms returns false.
   */
  public boolean isTimedOut() {
     long elapsed = System.currentTimeMillis() - this.initiatedDateTime.getTime();
     long timeout = this.getOperationTimeout();
     if(log.isTraceEnabled()) {
        log.trace("Checking operation on " + this.vmPath + ", lockId: " + this.lockId + " - elapsed is now " + elapsed + " compared with " + timeout);
     }

     return elapsed > timeout;
  }

  /**
   * Clears both the local-not-in-LDAP and in-transition flags on the given VM.
   */
  private static void setAutoDeleteOnAbort(VmInformation vm) {
     vm.setLocalNotInLDAP(false);
     vm.setInTransition(false);
  }

  /**
   * Only the state-change and refit types (case-insensitive) act locally; any other type does
   * nothing here.
   */
  public void localOperation() {
     if(this.operationType.equalsIgnoreCase("Changing State") || this.operationType.equalsIgnoreCase("Refitting") || this.operationType.equalsIgnoreCase("WarningThenRefitting")) {
        log.debug((this.poolInfo != null?"Pool " + this.poolInfo.getName():"") + "::Locally changing state of VM " + this.vmPath + " to  " + this.taskInfo);
        this.localChangeState();
     }

  }
}
