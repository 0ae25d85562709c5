/*
 * Runs one long-lived task per Virtual Center that keeps the Desktop Tracker following whatever
 * driver the Pool Manager currently holds for that VC. The nested factory registers itself with
 * the task controller once. It submits tasks whose id is a prefix plus the driver name, with the
 * VC DN as parameter and no expiry, and stopManagerTask cancels by looking up that same id. run
 * polls every ten seconds, swapping the tracked driver whenever the Pool Manager returns a
 * different driver object, until stopTask sets pleaseFinish through cancel, quiesce or
 * requestFinish. On exit it untracks its driver and reports quiesced, or an OK result unless
 * cancelled; stateLock pairs the running and quiesced flags so that exactly one side reports the
 * quiesce.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.InvalidTaskStateException;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskException;
import com.vmware.vdi.common.taskframework.TaskImpl;
import com.vmware.vdi.common.taskframework.TaskImplException;
import com.vmware.vdi.common.taskframework.TaskImplFactory;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskNotRecoveredException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskUtil;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskframework.WorkingSet;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * A Virtual Center has been added to this group, we will perform
 * housekeeping for the Virtual Center, including creating
 * a tracker driver for this VC so we can sync with it's current
 * inventory.
 *
 */
public class FederatedManagerTask implements FederatedTaskImpl, Quiesceable  {
   private final static Logger log = Logger.getLogger(FederatedManagerTask.class);

   /**
    * Working-set key that carries the VC DN from startManagerTask to run.
    */
   public static final String PARAM_VC_DN = "vcDN";

   /**
    * The same factory both submits tasks and builds them: the controller calls createTaskImpl with
    * the id startManagerTask chose.
    */
   public static class FederatedManagerTaskFactory implements TaskImplFactory {
      public static final String FM_TASKID_PREFIX = "FM-";

      /**
       * Used both to register the factory and in createAndSubmit, so creation is routed back to
       * this class; Class.toString yields "class " followed by the qualified name.
       */
      public static final String FACTORY_NAME = FederatedManagerTaskFactory.class.toString();

      /**
       * Guarded by registeredLock; a failed registration leaves it false, so the next start or
       * stop call tries again.
       */
      protected static boolean registered = false;
      private static Object registeredLock = new Object();

      /**
       * Returns true only when a task with the derived id is found and its cancel call does not
       * throw; a null driver returns false without touching the controller.
       */
      public static boolean stopManagerTask(VirtualCenterDriver vcd) {
         if (vcd == null) {
            log.warn("No VirtualCenterDriver provided to FederatedManagerTask.stopManagerTask.");
            return false;
         }
         registerFactory();
         String vcName = null;
         vcName = vcd.getName();
         // Built from getName exactly as in startManagerTask, so a driver named "vc1" finds task
         // "FM-vc1".
         String id = makeTaskId(vcName);
         TaskController contr = TaskUtil.getTaskController();
         log.debug("Attempting to delete Federated Management task: " + id);
         try {
            Task t = contr.lookup(id);
            t.cancel();
            return true;
         } catch (TaskNotFoundException e) {
            log.error("Could not find Federated Manager Task: " + id);
            return false;
         } catch (InvalidTaskStateException e) {
            log.error("Could not cancel Federated Manager Task: " + id);
            return false;
         }
      }


      /**
       * A null driver still submits a task, with id "FM-null" and no vcDN entry, so that task has
       * no VC to track.
       */
      public static boolean startManagerTask(VirtualCenterDriver vcd) {
         // Registration must precede createAndSubmit so FACTORY_NAME resolves to this factory.
         registerFactory();
         String vcName = null;
         if (vcd != null) {
            vcName = vcd.getName();
         }
         String id = makeTaskId(vcName);

         Map<String, String> params = new HashMap<String, String>();
         if (vcd != null) {
            params.put(PARAM_VC_DN, vcd.getVcDn());
         }

         TaskController contr = TaskUtil.getTaskController();
         log.debug("Attempting to create Federated Management task: " + id);
         TaskSpecifier taskSpec = new TaskSpecifier();
         // Never expire the task.
         taskSpec.setTaskTimeToLive(-1L);
         // Returns the controller's own success flag unchanged.
         return contr.createAndSubmit(FACTORY_NAME, id, params, taskSpec);
      }

      /**
       * Plain concatenation; callers in this class pass the driver name, not a DN, and a null
       * becomes "FM-null".
       */
      protected static String makeTaskId(String vcDn) {
         return FM_TASKID_PREFIX + vcDn;
      }

      /*
       * Register the factory with the task controller.
       */
      protected static void registerFactory() {
         // Check and register happen as one step under the lock, so concurrent first callers
         // register once.
         synchronized (registeredLock) {
            if (registered) {
               return;
            }

            TaskController contr = TaskUtil.getTaskController();

            try {
               contr.registerTaskImplFactory(FACTORY_NAME, new FederatedManagerTaskFactory());
               registered = true;
            } catch (TaskImplException e) {
               if (log.isDebugEnabled()) {
                  log.debug("Cannot register FederatedManager factory: " + e, e);
               }

               log.error("Cannot register FederatedManager factory: " + e);
            }
            return; 
         }
      }

      public FederatedManagerTaskFactory() {
         super();
      }

      /**
       * factoryName is ignored; each call builds a new task bound to the given id.
       */
      public TaskImpl createTaskImpl(String factoryName, String taskId) {
         return new FederatedManagerTask(taskId);
      }

   }

   /**
    * Set only in stopTask under finishLock; volatile so the loop condition sees it outside the
    * lock.
    */
   private volatile boolean pleaseFinish = false;
   private final Object finishLock = new Object();

   private final String taskId;

   /**
    * run, cancel and quiesce dereference this without a null check, so it must be set before any
    * of them runs.
    */
   private volatile TaskManager manager;

   // Task created with this id by FederatedManagerTaskFactory. Implemented
   // to allow this task to kill itself using TaskController when a VC is
   // removed from the group.
   private FederatedManagerTask(String id) {
      taskId = id;
   }


   /**
    * Parameters pass through unvalidated, so a missing vcDN is accepted here.
    */
   @Override
   public Map<String, String> initialize(Map<String, String> params)
         throws TaskCreationException {
      return params;
   }

   @Override
   public void setTaskManager(TaskManager tm) {
      manager = tm;
   }

   /**
    * Nothing to restore: run rebuilds all its state from the working set.
    */
   @Override
   public void recover() throws TaskNotRecoveredException {
   }

   /**
    * quiesced and running are read and written only under stateLock; cancelled is volatile because
    * cancel sets it without the lock.
    */
   private boolean quiesced = false;
   private volatile boolean cancelled = false;
   private boolean running = false;
   private final Object stateLock = new Object();
   
   @Override
   public void run() {
      String vcDn = null;
      VirtualCenterDriver vcd = null;
      
      synchronized(stateLock) {
         // A quiesce that arrived before run already called hasQuiesced, so run only marks the
         // completion type and returns without setting running.
         if(quiesced) {
            try {
               manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
            } catch (TaskException te) {
               log.warn("Failed to mark task as quiesced: " + te);
               log.debug("Failed to mark task as quiesced: " + te, te);
            }
            return;
         }
         // Once running is true, a quiesce stops the loop instead of reporting, and the finally
         // block reports it.
         running=true;
      }


      try {
         WorkingSet ws = manager.getWorkingSet();
         vcDn = ws.getValue(PARAM_VC_DN);

         log.debug("Starting Federated Management for: " + vcDn);

         // Runs until the task is asked to finish, cancelled or quiesced.
         while (!pleaseFinish) {
            if (vcDn != null) {
               //  Keep the Desktop Tracker driver for this Virtual Center in step
               //  with the driver the Pool Manager currently has for it, removing
               //  a stale driver when it has changed.
               DesktopTracker dt = DesktopTracker.getInstance();
               VirtualCenterDriver previousVcd = vcd;
               // Fetched fresh each pass and compared by identity. Example: pass 1 gets A and adds
               // A; pass 2 gets B, removes A, adds B; pass 3 gets null and removes B.
               vcd = PoolManager.GetPoolManager().GetVirtualCenterDriver(vcDn);
               // Go delete the old tracker driver from tracking the Virtual Center.
               if (previousVcd != null && previousVcd != vcd) {
                  dt.removeDriverForNode(previousVcd);
               }
               // Start tracking the current driver if not already tracked
               if (vcd != null) {
                  if(dt.isManagingThisDriver(vcd)) {
                     // already tracked
                  } else {
                     dt.addDriverForNode(vcd);
                  }
               } else {
                  if (log.isTraceEnabled())

                     log.trace("Driver for VC not currently running: " + vcDn);
               }
            }
            synchronized (finishLock) {
               // Waits at most ten seconds; stopTask's notifyAll wakes it early. A stop that lands
               // between the loop check and this wait is seen after the timeout instead.
               finishLock.wait(10000);
            }
         }

      } catch (Throwable t) {
         log.error("Federated management task failed unexpectedly: " + vcDn + ": " + t);
         if (log.isDebugEnabled()) {
            log.debug("Federated management task failed unexpectedly: " + vcDn + ": " + t, t);
         }
      } finally {
         log.debug("Federated management task has stopped: requested=" + pleaseFinish);
         // Only the latest driver needs removing here, since earlier ones were removed when
         // replaced.
         if (vcd != null) {
            DesktopTracker.getInstance().removeDriverForNode(vcd);            
         } else {
            log.debug("No driver to remove for node (vcd is null)");
         }
         // Quiesce takes precedence over cancel; a cancelled task sets no result because cancel
         // already reported it; otherwise OK is set, even after an unexpected failure.
         synchronized(stateLock) {
            running=false;
            if(quiesced) {
               try {
                  manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
               } catch (TaskException te) {
                  log.warn("Failed to mark task as quiesced: " + te);
                  log.debug("Failed to mark task as quiesced: " + te, te);
               }
               manager.hasQuiesced();
            } else if(!cancelled) {
            	// mark task as complete
            	try{
            		Result r = new Result(Result.ResultCode.OK, "");
            		manager.setResult(r);
            	}catch(TaskNotFoundException e){
            		log.warn(e.getMessage());
            		if (log.isDebugEnabled()) {
               			log.debug(e);
            		}
            	}catch(TaskValueNotSetException e){
            		log.warn(e.getMessage());
            		if (log.isDebugEnabled()) {
            			log.debug(e);
            		}
            	}
            }
         }
      }
   }

   @Override
   public void cancel() {
      // Set before stopTask so the finally block sees it and skips the OK result.
      cancelled = true;
      log.info("Pool Management task cancel requested: " + taskId);
      stopTask();
      // Reported at once, without waiting for run's cleanup to finish.
      manager.hasCancelled();
   }

   @Override
   public boolean quiesce() {
      log.info("Pool Management quiesce requested: " + taskId);
      // Holding stateLock keeps this from interleaving with run's start check and its finally, so
      // either run reports the quiesce or this call does.
      synchronized(stateLock) {
         quiesced = true;
         if(running) {
            stopTask();
         } else {
            manager.hasQuiesced();
         }
      }
      return true;
   }

   /**
    * Each task counts as a fixed load of one.
    */
   @Override
   public int getTaskLoad() {
      return 1;
   }

   @Override
   public void requestFinish() {
      stopTask();
   }
   
   /**
    * Setting the flag and notifying under finishLock wakes a loop already waiting; repeated calls
    * are harmless.
    */
   protected void stopTask(){
      synchronized (finishLock) {
         pleaseFinish = true;
         finishLock.notifyAll();
      }
   }
}
