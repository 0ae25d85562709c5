/*
 * Builds and launches asynchronous operations on desktop VMs (configure, delete, logout, refit,
 * cancel refit, suspend, restart, rebuild, resync, reset) through static factory methods that fill
 * in a PendingOperation and hand it to the VirtualCenterDriver. Most factories first look up the
 * VM path in the driver's pendingOperationSet: a clash drops a non-required request and queues a
 * required one with addRequiredOperation. A request that passes the clash test is queued instead
 * if it is required and hasCapacity refuses its operationType. Otherwise the VM is usually marked
 * in transition, the operation is added to pendingOperationSet, and Start is called. The public
 * fields set by a factory are the state the operation carries from creation to Start or to the
 * queue.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.ResyncCloneNgvcVmPO;

/**
 * One asynchronous VM operation. The factories create it with new PendingOperation(theController)
 * and then fill its inputs through public fields rather than constructor arguments, so every field
 * a later step reads must be assigned before Start or addRequiredOperation.
 */
public class PendingOperation implements Runnable
{
  protected static final Logger log = Logger.getLogger(PendingOperation.class);
  /**
   * Selects the kind of work and also the capacity bucket, since hasCapacity is asked with this
   * string, so a factory must assign it before its capacity check. Values set here include
   * Configuring, Deleting, DeletingLC, DeletingNGVC, RefittingNGVC, Logout, Refitting,
   * WarningThenRefitting, CancellingRefit, Suspending, Restarting, Rebuilding and Resetting.
   */
  public String operationType;
  /**
   * Set to the VM's moid by configure, refit, cancel refit, suspend, restart and reset, and to its
   * vmPath by delete, rebuild and resync; logoutSession leaves it null. The clash test itself
   * always uses the vmPath.
   */
  public String lockId;
  /**
   * True means a clashing or capacity-limited request is queued instead of dropped; logoutSession
   * and CancelRefitVm always set it true.
   */
  public boolean required = false;
  /**
   * Holds the session id for Logout, or the MAINTENANCE state name for a refit of a VM without
   * sessions; stays null otherwise.
   */
  public String taskInfo = null;
  /**
   * Set true by rebuild, reset and a RefittingNGVC resync, and from the caller's argument by the
   * six-argument ReStartVm; other factories leave it false.
   */
  private boolean forceReset;
  /**
   * Only DeleteVm, ReStartVm and ResyncVm assign it, and it is null when the caller passes none.
   */
  public PendingOpCallback callback = null;
  /**
   * Taken from the pool manager's nodeName. Restart, rebuild, resync and reset assign it only
   * after the clash and capacity checks pass, so their queued operations carry none from here.
   */
  public String owningNodeName;
  public String vmPath;
  public String moid;
  public String vmName;
  public PoolInformation poolInfo;
  public VmInformation vmInfo;
  public String configureString;
  public boolean enableScreenDMA;
  /**
   * Read for its vcDn in the error messages logged when a VM cannot be disabled.
   */
  protected VirtualCenterDriver myVcDriver;
  /**
   * State captured before a refit whose effective SVI operation is set and is not mkChkPoint, and
   * always before cancelling a refit; null otherwise.
   */
  private VmInformation.VmState vmSavedState = null;
  /**
   * Filled by setEffectiveSviOperation from vmInfo in MaintainVm and CancelRefitVm; MaintainVm
   * uses it to decide whether to set taskInfo and vmSavedState.
   */
  private SVIConstants.SviOperation effectiveSviOperation = null;

  /**
   * No concurrent work is allowed on the same VM: an operation that
   * clashes with one already in progress is dropped, unless it is
   * required, in which case it is queued for later.
   */
  static void ConfigureVm(VirtualCenterDriver theController,
			  PoolInformation poolInfo,
			  VmInformation vmInfo,
			  String configureString,
			  boolean required,
			  boolean enableScreenDMA)
  {
    // The clash test is by vmPath even though this operation's lockId is the moid.
    boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
    if (localClash && !required)
    {
      if (log.isDebugEnabled())
	log.debug("Concurrent operation attempt on " + vmInfo.getName());
      return;
    }

    PendingOperation theOperation = new PendingOperation(theController);
    theOperation.configureString = configureString;
    theOperation.operationType   = "Configuring";
    theOperation.vmPath          = vmInfo.getVmPath();
    theOperation.moid            = vmInfo.getMoid();
    /* lockId is the moid, not the vmPath */
    theOperation.lockId          = vmInfo.getMoid();
    theOperation.vmInfo          = vmInfo;
    theOperation.poolInfo        = poolInfo;
    theOperation.owningNodeName  = theController.GetPoolManager().nodeName;
    theOperation.required        = required;
    theOperation.enableScreenDMA = enableScreenDMA;

    // A clash that reaches here belongs to a required request, so it waits in the driver's
    // required queue instead of running alongside the operation in progress.
    if (localClash)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Concurrent operation attempt on " 
		+ vmInfo.getName() + ", queuing for later");
      return;
    }
    else if(!theController.hasCapacity(theOperation.operationType) &&
	    required)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Limits exceeded for operation on "
		+ vmInfo.getName() + ", queuing for later");
      return;
    }

    // The VM is marked in transition and the operation registered before Start, so a later call
    // for the same VM path can find the clash in pendingOperationSet while this one runs.
    theOperation.vmInfo.setInTransition(true);
    theController.pendingOperationSet.addToSet(theOperation);
    
    theOperation.Start();
  }

  /**
   * Delete without a callback, the same as passing null.
   */
  static void DeleteVm(VirtualCenterDriver theController,
		       PoolInformation poolInfo,
		       VmInformation vmInfo,
		       boolean required)
  {
    DeleteVm(theController, poolInfo, vmInfo, required, null);
  }


  /**
   * No concurrent work is allowed on the same VM: an operation that
   * clashes with one already in progress is dropped, unless it is
   * required, in which case it is queued for later.
   */
  static void DeleteVm(VirtualCenterDriver theController,
		       PoolInformation poolInfo,
		       VmInformation vmInfo,
		       boolean required,
		       PendingOpCallback theCallback)
  {
    boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
    if (localClash && !required)
    {
      if (log.isDebugEnabled())
	log.debug("Concurrent operation attempt on " + vmInfo.getName());
      return;
    }

    PendingOperation theOperation = new PendingOperation(theController);
    // The type follows the pool's provisioning: SVI pools give DeletingLC, NGVC pools give
    // DeletingNGVC or RefittingNGVC, and other pools give Deleting. For example, a VM in an NGVC
    // pool whose localSviPendingOperation is pushImage is checked for capacity and run as
    // RefittingNGVC.
    if (poolInfo.getPoolType().isSviProvisioned()) {
      theOperation.operationType    = "DeletingLC";
    }
    else if (poolInfo.getPoolType().isNgvcProvisioned()) {
      SVIConstants.SviOperation op = vmInfo.localSviPendingOperation();
      /* deletes with a pending pushImage are reported as refits */
      if (op == SVIConstants.SviOperation.pushImage) {
	theOperation.operationType = "RefittingNGVC";
      }
      else {
	theOperation.operationType = "DeletingNGVC";
      }
    }
    else {
      theOperation.operationType    = "Deleting";
    }
    theOperation.vmPath          = vmInfo.getVmPath();
    theOperation.moid            = vmInfo.getMoid();
    // Unlike configure, delete locks on the vmPath.
    theOperation.lockId          = vmInfo.getVmPath();
    theOperation.vmInfo          = vmInfo;
    theOperation.poolInfo        = poolInfo;
    theOperation.owningNodeName  = theController.GetPoolManager().nodeName;
    theOperation.required        = required;
    theOperation.callback        = theCallback;

    if (localClash)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Concurrent operation attempt on " 
		+ vmInfo.getName() + ", queuing for later");
      return;
    }
    else if(!theController.hasCapacity(theOperation.operationType) &&
	    required)
    {
      /*
       * Publish the DELETING state before queuing, so the status is
       * reported immediately.
       */
      if (vmInfo.getState() != VmInformation.VmState.DELETING)
      {
	// A failure to publish is logged only at debug level, and the operation is still queued.
	try {
	  vmInfo.publishStateChange(VmInformation.VmState.DELETING);
	}
	catch (Exception ex) {
	  log.debug("Unable to set VMstate to deleting", ex);
	}
      }
      theController.addRequiredOperation(theOperation);
      log.debug("Limits exceeded for operation on "
		+ vmInfo.getName() + ", queuing for later");
      return;
    }

    theOperation.vmInfo.setInTransition(true);
    theController.pendingOperationSet.addToSet(theOperation);
    
    // Only this path logs at info level; queued or dropped deletes log at debug level.
    log.info("Pool control for desktop " + poolInfo.getName() 
	     + " is deleting VM " + vmInfo.getName());

    theOperation.Start();
  }


  static void logoutSession(VirtualCenterDriver theController,
			    VmInformation vmInfo,
			    PoolInformation poolInfo,
			    String sessionId)
  {
    // Unlike most factories, any clash drops the logout, even though required is set true below;
    // nothing is queued in that case.
    boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
    if (localClash)
    {
      if (log.isDebugEnabled())
	log.debug("Concurrent operation attempt on " + vmInfo.getName());
      return;
    }

    PendingOperation theOperation = new PendingOperation(theController);
    theOperation.operationType    = "Logout";
    // No moid or lockId is set for a logout.
    theOperation.vmPath          = vmInfo.getVmPath();
    theOperation.vmInfo          = vmInfo;
    theOperation.poolInfo        = poolInfo;
    theOperation.owningNodeName  = theController.GetPoolManager().nodeName;
    theOperation.required        = true;
    theOperation.taskInfo = sessionId;

    // Because required is always true, a lack of capacity always queues the logout rather than
    // starting it.
    if(!theController.hasCapacity(theOperation.operationType))
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Limits exceeded for operation on "
		+ vmInfo.getName() + ", queuing for later");
      return;
    }

    theOperation.vmInfo.setInTransition(true);
    theController.pendingOperationSet.addToSet(theOperation);
    
    log.info("Pool control for desktop " + poolInfo.getName() 
	     + " is logoff VM " + vmInfo.getName() + " session " + sessionId);

    theOperation.Start();
  }

  static void MaintainVm(VirtualCenterDriver theController,
			 PoolInformation poolInfo,
			 VmInformation vmInfo,
			 boolean required,
			 boolean hasSessions)
  {
    boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
    if (localClash && !required)
    {
      if (log.isDebugEnabled())
	log.debug("Concurrent operation attempt on " + vmInfo.getName());
      return;
    }

    PendingOperation theOperation = new PendingOperation(theController);
    // With active sessions the refit becomes WarningThenRefitting, otherwise plain Refitting, and
    // this choice also selects the capacity bucket.
    if (hasSessions == false)
    {
      theOperation.operationType = "Refitting";
    }
    else
    {
      theOperation.operationType    = "WarningThenRefitting";
    }
    theOperation.vmPath          = vmInfo.getVmPath();
    theOperation.vmInfo          = vmInfo;
    theOperation.moid            = vmInfo.getMoid();
    /* lockId is the moid, not the vmPath */
    theOperation.lockId          = vmInfo.getMoid();
    theOperation.poolInfo        = poolInfo;
    theOperation.owningNodeName  = theController.GetPoolManager().nodeName;
    theOperation.required        = required;
    // If the effective SVI operation cannot be determined, the request is dropped even when
    // required, after an error-level log.
    try {
      theOperation.setEffectiveSviOperation(vmInfo);
    }
    catch (Exception ex) {
      log.error("Error setting effective SviPendingOperation for VM "
		+ vmInfo.getName() + ": " + ex.getMessage());
      if (log.isDebugEnabled())
	log.debug("Unable to set effective SviPendingOperation for VM "
		  + vmInfo.getName() + ": " +  ex.getMessage(), ex);
      return;
    }
    /*
     * For any SVI operation other than a checkpoint, mark the refit
     * with the MAINTENANCE state when there are no sessions, and keep
     * the current state.
     */
    if (theOperation.effectiveSviOperation != null &&
	theOperation.effectiveSviOperation != SVIConstants.SviOperation.mkChkPoint) {
      if (hasSessions == false)
      {
	theOperation.taskInfo = VmInformation.VmState.MAINTENANCE.toString();
      }
      theOperation.vmSavedState = vmInfo.getState();
    }

    // This check comes after the SVI lookup, so a required clashing refit is queued already
    // holding its effective operation and saved state.
    if (localClash)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Concurrent operation attempt on " 
		+ vmInfo.getName() + ", queuing for later");
      return;
    }
    else if(!theController.hasCapacity(theOperation.operationType) &&
	    required)
    {
      theController.addRequiredOperation(theOperation);

      log.debug("Limits exceeded for operation on "
		+ vmInfo.getName() + ", queuing for later");
      return;
    }

    theOperation.vmInfo.setInTransition(true);
    theController.pendingOperationSet.addToSet(theOperation);
    

    log.info("Pool control for desktop " + poolInfo.getName() 
	     + " is refitting VM " + vmInfo.getName());

    theOperation.Start();
  }

  static void CancelRefitVm(VirtualCenterDriver theController,
			    PoolInformation poolInfo,
			    VmInformation vmInfo)
  {
    // Any clash drops the cancel; there is no queueing path and no capacity check, so a request
    // that passes the clash test starts unless setEffectiveSviOperation throws.
    boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
    if (localClash)
    {
      if (log.isDebugEnabled())
	log.debug("Concurrent operation attempt on " + vmInfo.getName());
      return;
    }

    PendingOperation theOperation = new PendingOperation(theController);
    theOperation.operationType = "CancellingRefit";
    theOperation.vmPath          = vmInfo.getVmPath();
    theOperation.moid            = vmInfo.getMoid();
    /* lockId is the moid, not the vmPath */
    theOperation.lockId          = vmInfo.getMoid();
    theOperation.vmInfo          = vmInfo;
    theOperation.poolInfo        = poolInfo;
    theOperation.owningNodeName  = theController.GetPoolManager().nodeName;
    theOperation.required        = true;
    /*
     * The VM may be in any state here, so just store it.
     */
    theOperation.vmSavedState = vmInfo.getState();
    // A failure here returns after vmSavedState was captured; the operation is neither registered
    // nor started.
    try {
      theOperation.setEffectiveSviOperation(vmInfo);
    }
    catch (Exception ex) {
      log.error("Error setting effective SviPendingOperation for VM "
		+ vmInfo.getName() + ": " + ex.getMessage());
      if (log.isDebugEnabled())
	log.debug("Unable to set effective SviPendingOperation for VM " + vmInfo.getName(), ex);
      return;
    }


    theOperation.vmInfo.setInTransition(true);
    theController.pendingOperationSet.addToSet(theOperation);
    log.debug("Pool control for desktop " + poolInfo.getName() 
	     + " is cancelling refit VM " + vmInfo.getName());

    theOperation.Start();
  }

  static void SuspendVm(VirtualCenterDriver theController,
			PoolInformation poolInfo,
			VmInformation vmInfo,
			boolean required)
  {
    // Suspend follows the same clash, capacity and start sequence as configure, and locks on the
    // moid.
    boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
    if (localClash && !required)
    {
      if (log.isDebugEnabled())
	log.debug("Concurrent operation attempt on " + vmInfo.getName());
      return;
    }


    PendingOperation theOperation = new PendingOperation(theController);
    theOperation.operationType = "Suspending";
    theOperation.vmPath          = vmInfo.getVmPath();
    theOperation.moid            = vmInfo.getMoid();
    /* lockId is the moid, not the vmPath */
    theOperation.lockId          = vmInfo.getMoid();
    theOperation.vmInfo          = vmInfo;
    theOperation.poolInfo        = poolInfo;
    theOperation.owningNodeName  = theController.GetPoolManager().nodeName;
    theOperation.required        = required;

    if (localClash)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Concurrent operation attempt on " 
		+ vmInfo.getName() + ", queuing for later");
      return;
    }
    else if(!theController.hasCapacity(theOperation.operationType) &&
	    required)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Limits exceeded for operation on "
		+ vmInfo.getName() + ", queuing for later");
      return;
    }

    theOperation.vmInfo.setInTransition(true);
    theController.pendingOperationSet.addToSet(theOperation);
    

    log.info("Pool control for desktop " + poolInfo.getName() 
	     + " is suspending VM " + vmInfo.getName());

    theOperation.Start();
  }

  /**
   * Restart without a callback.
   */
  static void ReStartVm(VirtualCenterDriver theController,
			PoolInformation poolInfo,
			VmInformation vmInfo,
			boolean required)
  {
    ReStartVm(theController, poolInfo, vmInfo, required, null);
  }

  /**
   * Delegates with forceReset false.
   */
  static void ReStartVm(VirtualCenterDriver theController,
			PoolInformation poolInfo,
			VmInformation vmInfo,
			boolean required,
			PendingOpCallback theCallback)
  {
    ReStartVm(theController, poolInfo, vmInfo, false, required, theCallback);
  }

  static void ReStartVm(VirtualCenterDriver theController,
			   PoolInformation poolInfo,
			   VmInformation vmInfo,
			   boolean forceReset,
			   boolean required,
			   PendingOpCallback theCallback)
  {
    // The six-argument form is the one that runs the clash, capacity and start steps for every
    // restart.
    boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
    if (localClash && !required)
    {
      if (log.isDebugEnabled())
	log.debug("Concurrent operation attempt on " + vmInfo.getName());
      return;
    }

    PendingOperation theOperation = new PendingOperation(theController);
    // Here forceReset comes from the caller; the other factories fix its value.
    theOperation.forceReset = forceReset;
    theOperation.operationType = "Restarting";
    theOperation.vmPath          = vmInfo.getVmPath();
    theOperation.moid            = vmInfo.getMoid();
    /* lockId is the moid, not the vmPath */
    theOperation.lockId          = vmInfo.getMoid();
    theOperation.vmInfo          = vmInfo;
    theOperation.poolInfo        = poolInfo;
    theOperation.required        = required;
    theOperation.callback        = theCallback;


    if (localClash)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Concurrent operation attempt on " 
		+ vmInfo.getName() + ", queuing for later");
      return;
    }
    else if(!theController.hasCapacity(theOperation.operationType) &&
	    required)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Limits exceeded for operation on "
		+ vmInfo.getName() + ", queuing for later");
      return;
    }

    theOperation.owningNodeName  = theController.GetPoolManager().nodeName;

    // Restart registers and starts the operation without calling setInTransition on the VM.
    theController.pendingOperationSet.addToSet(theOperation);

    log.info("Pool control for desktop " + poolInfo.getName() 
	     + " is restarting VM " + vmInfo.getName());

    theOperation.Start();
  }


  static void RebuildVm(VirtualCenterDriver theController,
			   PoolInformation poolInfo,
			   VmInformation vmInfo,
			   boolean required)
  {
    boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
    if (localClash && !required)
    {
      if (log.isDebugEnabled())
	log.debug("Concurrent operation attempt on " + vmInfo.getName());
      return;
    }

    PendingOperation theOperation = new PendingOperation(theController);
    // Rebuild always forces a reset and locks on the vmPath.
    theOperation.forceReset = true;
    theOperation.operationType = "Rebuilding";
    theOperation.vmPath          = vmInfo.getVmPath();
    theOperation.vmName          = vmInfo.getName();
    theOperation.vmInfo          = vmInfo;
    theOperation.lockId          = vmInfo.getVmPath();
    theOperation.poolInfo        = poolInfo;
    theOperation.required        = required;

    // A powered-on VM must first be disabled through requestDisable; this comes before the clash
    // and capacity checks, so it runs even for a request that is then queued. A refusal ends the
    // operation through finishOperation, and nothing is queued or started.
    if (vmInfo.isPoweredOn() && !theOperation.requestDisable())
    {
      log.error("VC " + theOperation.myVcDriver.vcDn
                + "::Unable to rebuild " + theOperation.vmPath
                + " as server refused.");
      theOperation.finishOperation();
      return;
    }

    if (localClash)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Concurrent operation attempt on " 
		+ vmInfo.getName() + ", queuing for later");
      return;
    }
    else if(!theController.hasCapacity(theOperation.operationType) &&
	    required)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Limits exceeded for operation on "
		+ vmInfo.getName() + ", queuing for later");
      return;
    }

    theOperation.vmInfo.setInTransition(true);
    // owningNodeName is filled only on this path, once the operation is about to start.
    theOperation.owningNodeName  = theController.GetPoolManager().nodeName;
    theController.pendingOperationSet.addToSet(theOperation);

    log.info("Pool control for desktop " + poolInfo.getName() 
	     + " is rebuilding VM " + vmInfo.getName());

    theOperation.Start();
  }

  public static void ResyncVm(VirtualCenterDriver theController,
			      PoolInformation poolInfo,
			      VmInformation vmInfo,
			      boolean required)
  {
    // Resync without a callback.
    ResyncVm(theController, poolInfo, vmInfo, required, null);
  }

  /*
   * Only VMs of persistent NGVC pools are resynced.
   */
  public static void ResyncVm(VirtualCenterDriver theController,
			      PoolInformation poolInfo,
			      VmInformation vmInfo,
			      boolean required,
			      PendingOpCallback callback)
  {
    PendingOperation theOperation;
    boolean localClash;

    // The pool test comes before the clash test, so for other pools nothing is logged, queued or
    // started.
    if (!poolInfo.isPersistentNgvcPool()) {
      return;
    }
    localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
    if (localClash && !required)
    {
      if (log.isDebugEnabled())
	log.debug("Concurrent operation attempt on " + vmInfo.getName());
      return;
    }

    // Resync uses the ResyncCloneNgvcVmPO subclass; operationType is assigned here only when a
    // pushImage is pending locally, as RefittingNGVC.
    theOperation = new ResyncCloneNgvcVmPO(theController);
    if (vmInfo.localSviPendingOperation() == SVIConstants.SviOperation.pushImage) {
      theOperation.operationType = "RefittingNGVC";
    }
    theOperation.vmPath          = vmInfo.getVmPath();
    theOperation.vmName          = vmInfo.getName();
    theOperation.vmInfo          = vmInfo;
    theOperation.lockId          = vmInfo.getVmPath();
    theOperation.poolInfo        = poolInfo;
    theOperation.required        = required;
    theOperation.callback        = callback;


    // Only the RefittingNGVC case forces a reset and, for a powered-on VM, asks requestDisable
    // first; a refusal finishes the operation and returns before any queueing.
    if ("RefittingNGVC".equals(theOperation.operationType))
    {
      theOperation.forceReset = true;
      if (vmInfo.isPoweredOn() && !theOperation.requestDisable())
      {
        log.error("VC " + theOperation.myVcDriver.vcDn
                  + "::Unable to resync " + theOperation.vmPath
                  + " as server refused.");
        theOperation.finishOperation();
        return;
      }
    }

    if (localClash)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Concurrent operation attempt on "
                + vmInfo.getName() + ", queuing for later");
      return;
    }
    else if(!theController.hasCapacity(theOperation.operationType) &&
	    required)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Limits exceeded for operation on "
                + vmInfo.getName() + ", queuing for later");
      return;
    }

    theOperation.vmInfo.setInTransition(true);
    theOperation.owningNodeName  = theController.GetPoolManager().nodeName;
    theController.pendingOperationSet.addToSet(theOperation);

    log.info("Pool control for desktop " + poolInfo.getName()
             + " is resyncing VM " + vmInfo.getName());

    theOperation.Start();
  }


  static void ResetVm(VirtualCenterDriver theController,
	  PoolInformation poolInfo,
	  VmInformation vmInfo,
	  boolean required)
  {
    boolean localClash = theController.pendingOperationSet.isInSet(vmInfo.getVmPath());
    if (localClash && !required)
    {
      if (log.isDebugEnabled())
	log.debug("Concurrent operation attempt on " + vmInfo.getName());
      return;
    }

    PendingOperation theOperation = new PendingOperation(theController);
    // Reset always forces a reset and locks on the moid.
    theOperation.forceReset = true;
    theOperation.operationType = "Resetting";
    theOperation.vmPath          = vmInfo.getVmPath();
    theOperation.moid            = vmInfo.getMoid();
    /* lockId is the moid, not the vmPath */
    theOperation.lockId          = vmInfo.getMoid();
    theOperation.vmInfo          = vmInfo;
    theOperation.poolInfo        = poolInfo;
    theOperation.required        = required;

    // As in RebuildVm, disabling a powered-on VM happens before the clash and capacity checks, and
    // a refused disable finishes the operation without queueing it.
    if (vmInfo.isPoweredOn() && !theOperation.requestDisable())
    {
      log.error("VC " + theOperation.myVcDriver.vcDn
                + "::Unable to reset " + theOperation.vmPath
                + " as server refused.");
      theOperation.finishOperation();
      return;
    }

    if (localClash)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Concurrent operation attempt on " 
		+ vmInfo.getName() + ", queuing for later");
      return;
    }
    else if(!theController.hasCapacity(theOperation.operationType) &&
	    required)
    {
      theController.addRequiredOperation(theOperation);
      log.debug("Limits exceeded for operation on "
		+ vmInfo.getName() + ", queuing for later");
      return;
    }

    // Like restart, reset registers and starts without calling setInTransition, and sets
    // owningNodeName only on this path.
    theOperation.owningNodeName  = theController.GetPoolManager().nodeName;
    theController.pendingOperationSet.addToSet(theOperation);

    log.info("Pool control for desktop " + poolInfo.getName() 
	     + " is resetting VM " + vmInfo.getName());

    theOperation.Start();
  }


}
