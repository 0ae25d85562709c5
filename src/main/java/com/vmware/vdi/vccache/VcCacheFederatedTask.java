/*
 * Runs a VcCacheInitializer as a federated task, one task per VC. Factory.startTask registers the
 * factory on its first successful call and submits a task whose id is built from the VC DN. The
 * framework creates the task through createTaskImpl, then initialize or recover builds the
 * initializer from the DN, and run calls its run. cancel and quiesce stop the initializer.
 * stateLock, started and quiescing make sure a quiesce is reported either by quiesce itself or by
 * run as it ends, not both.
 */
package com.vmware.vdi.vccache;

import com.vmware.vdi.common.taskframework.FederatedTaskImpl;
import com.vmware.vdi.common.taskframework.Quiesceable;
import com.vmware.vdi.common.taskframework.Result;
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
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskframework.WorkingSet;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * A task run in a Manager that keeps the cache for a particular VC
 * up to date.
 */

public class VcCacheFederatedTask implements FederatedTaskImpl, Quiesceable {

   static Logger log = Logger.getLogger(VcCacheFederatedTask.class);

   public static class Factory implements TaskImplFactory {
      /**
       * Class.toString yields "class " followed by the fully qualified name of Factory.
       */
      public static final String FACTORY_NAME = Factory.class.toString();
      /**
       * Set only after registration succeeds, so a failed attempt is retried on the next
       * startTask.
       */
      protected static boolean registered = false;

      /** 
       * Start the VcCache task.
       * @param vcDn the DN of the VcServer object in LDAP
       * @return true if the task was submitted
       */
      static public boolean startTask(String vcDn) {
         registerFactory();
         String id = makeTaskId(vcDn);
         Map<String, String> params = new HashMap<String, String>();
         params.put(PARAM_VC_DN, vcDn);
         TaskController contr = TaskAccess.getTaskController();
         TaskSpecifier taskSpec = new TaskSpecifier();
         taskSpec.setTaskTimeToLive(-1);
         taskSpec.setLockedDown();
         // The id depends only on the DN, so starting the same VC again submits under the same id.
         boolean result = contr.createAndSubmit(FACTORY_NAME, id, params, taskSpec);
         return result;
      }

      /** Create a tasks ID normalized from the vc DN */
      protected static String makeTaskId(String vcDN) {
         return "VCC-" + Util.nameFromDn(vcDN);
      }

      /** Register the factory with the task manager */
      protected static void registerFactory() {
         if (registered) return;
         TaskController contr = TaskAccess.getTaskController();
         try {
            contr.registerTaskImplFactory(FACTORY_NAME, new Factory());
            registered = true;
         } catch (TaskImplException e) {
            log.error("Cannot register FederatedTask factory: " + e, e);
         }
      }

      @Override
      public TaskImpl createTaskImpl(String factoryName, String id) {
         // The factory name is ignored. initialize or recover must run before run, since cache
         // starts out null.
         return new VcCacheFederatedTask(id);
      }
   }
   public static final String PARAM_VC_DN = "vcDN";
   private VcCacheInitializer cache;
   /**
    * True only while run is between its two locked sections; guarded by stateLock.
    */
   private boolean started = false;
   private TaskManager manager;
   private String taskId = null;
   /**
    * Guarded by stateLock and never cleared once set.
    */
   private boolean quiescing = false;
   /**
    * Volatile because cancel sets it from another thread while run reads it after cache.run
    * returns.
    */
   private volatile boolean cancelled = false;
   private Object stateLock = new Object();

   protected VcCacheFederatedTask(String id) {
      taskId = id;
   }

   @Override
   public Map<String, String> initialize(Map<String, String> params) throws TaskCreationException {
      String vcDN = params.get(PARAM_VC_DN);
      // A second initialize keeps the existing initializer.
      if (cache == null)
         cache = new VcCacheInitializer(vcDN);
      // Parameters are returned unchanged; recover reads the same PARAM_VC_DN key back from the
      // working set.
      return params;
   }

   @Override
   public void setTaskManager(TaskManager tm) {
      this.manager = tm;
   }

   @Override
   public void recover() throws TaskNotRecoveredException {
      // Both lookup failures are turned into TaskNotRecoveredException with the same message.
      if (cache == null) {
         try {
            WorkingSet ws = manager.getWorkingSet();
            String vcDN = ws.getValue(PARAM_VC_DN);
            cache = new VcCacheInitializer(vcDN);
         } catch (TaskValueNotSetException e) {
            throw new TaskNotRecoveredException(e.getMessage());
         } catch (TaskNotFoundException e) {
            throw new TaskNotRecoveredException(e.getMessage());
         }
      }
   }

   @Override
   public void run() {
      synchronized(stateLock) {
         // A quiesce that arrived before run found started false and already reported hasQuiesced,
         // so only the completion type is set here and the cache never runs.
         if (quiescing) {
            try {
               manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
            } catch (TaskValueNotSetException e) {
               log.debug(e, e);
            } catch (TaskNotFoundException e) {
               log.debug(e, e);
            }
            return;
         }
         started = true;
      }
      try {
         // Runtime exceptions and errors are logged at trace level and rethrown unchanged.
         cache.run();
      } catch (RuntimeException e) {
         log.trace("Failed running task: " + taskId, e);
         throw e;
      } catch (Error e) {
         log.trace("Failed running task: " + taskId, e);
         throw e;
      }
      boolean quiesced;
      synchronized(stateLock) {
         quiesced = quiescing;
         // run() is finishing; a quiesce() arriving after this calls hasQuiesced() itself.
         started = false;
      }
      // The quiesce arrived while the cache was running and saw started true, so the report falls
      // to run here.
      if (quiesced) {
         try {
            manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
         } catch (TaskValueNotSetException e) {
            log.debug(e, e);
         } catch (TaskNotFoundException e) {
            log.debug(e, e);
         }
         manager.hasQuiesced();
      }
      else if (!cancelled) {
         try {
            Result r = new Result(Result.ResultCode.OK,"");
            manager.setResult(r);
         } catch (TaskException e) {
            log.warn("Failed to set result code when terminating");
            if (log.isDebugEnabled())
               log.debug("Failed to set result code when terminating", e);
         }
      }
   }
   @Override
   public void cancel() {
      cancelled = true;
      log.debug("task cancel requested: " + taskId);
      // Runs outside stateLock, so it can overlap with run or quiesce.
      stopTask();
      manager.hasCancelled();
   }

   @Override
   public boolean quiesce() {
      log.debug("quiesce requested: " + taskId);
      synchronized(stateLock) {
         quiescing = true;
         // Stopping under the lock means run's final check either sees quiescing or has already
         // cleared started.
         stopTask();
         if (!started)
            manager.hasQuiesced();
      }
      return true;
   }

   @Override
   public int getTaskLoad() {
      // Reports a fixed load of 2 for every VC cache task.
      return 2;
   }

   private void stopTask() {
      // The initializer is null when cancel or quiesce comes before initialize or recover.
      if (cache == null)
         return;
      cache.stop();
   }

   @Override
   public void requestFinish() {
      // nothing to do
   }
}
