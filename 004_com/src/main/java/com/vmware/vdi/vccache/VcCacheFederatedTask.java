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

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Implement the task that periodically tries to pull the VC information from
 * LDAP and then manages the {@link VcCache}.
 */
public class VcCacheFederatedTask implements FederatedTaskImpl, Quiesceable {
   static Logger log = Logger.getLogger(VcCacheFederatedTask.class);

   public static final String PARAM_VC_DN = "vcDN";
   
   private VcCacheInitializer cache;
   // Initially false, then once in run() set to true, then quiesce() checks
   // this to see if hasQuiesced() was issued
   private boolean started = false;
   private TaskManager manager;
   private String taskId = null;
   private boolean quiescing = false;
   private volatile boolean cancelled = false;
   private Object stateLock = new Object();

   /**
    * Registers itself with the task controller under FACTORY_NAME and submits one task per VC DN;
    * every task it creates is a VcCacheFederatedTask.
    */
   public static class Factory implements TaskImplFactory {
      public static final String FACTORY_NAME = Factory.class.toString();
      protected static boolean registered = false;
      
      /**
       * Registers the factory if needed, then submits a task that never expires and is locked
       * down. Returns whatever createAndSubmit reports.
       */
      public static boolean startTask(String vcDn) {
         registerFactory();
         String id = makeTaskId(vcDn);
         Map<String, String> params = new HashMap<String, String>();
         params.put(PARAM_VC_DN, vcDn);
         TaskController contr = TaskAccess.getTaskController();
         TaskSpecifier taskSpec = new TaskSpecifier();
         // Note that we never want the task to expire.
         taskSpec.setTaskTimeToLive(-1);
         // We never want the tasking framework to move us around.
         taskSpec.setLockedDown();
         return  contr.createAndSubmit(FACTORY_NAME, id, 
            params, taskSpec);
      }

      /**
       * The id is "VCC-" followed by the name Util.nameFromDn takes from the DN, so DNs that give
       * the same name share one task id.
       */
      protected static String makeTaskId(String vcDN) {
         return "VCC-" + Util.nameFromDn(vcDN);
      }
      
      /**
       * Registration is not retried once it succeeds. On failure the flag stays false, so the next
       * startTask() tries again.
       */
      protected static void registerFactory() {
         if (registered) {
            return;
         }
         TaskController contr = TaskAccess.getTaskController();
         try {
            contr.registerTaskImplFactory(FACTORY_NAME, new Factory());
            registered = true;
         } catch (TaskImplException e) {
            log.error("Cannot register FederatedTask factory: "+e, e);
         }
      }
      @Override
      public TaskImpl createTaskImpl(String factoryName, String id) {
         return new VcCacheFederatedTask(id);
      }
   }
   
   /**
    * The id is used here only in log messages.
    */
   protected VcCacheFederatedTask(String id) {
      this.taskId = id;
   }   
   
   @Override
   public Map<String, String> initialize(Map<String, String> params)
         throws TaskCreationException {
      String vcDN = params.get(PARAM_VC_DN);
      // Only the first initialize() creates the initializer; later calls keep it. The params are
      // returned unchanged, and recover() reads the same PARAM_VC_DN key back from the working
      // set.
      if (cache == null) {
         cache = new VcCacheInitializer(vcDN);
      }
      return params;
   }

   @Override
   public void setTaskManager(TaskManager tm) {
      manager = tm;
   }

   @Override
   public void recover() throws TaskNotRecoveredException {
      // Rebuilds the initializer from the working set when this instance has none yet. Either
      // lookup failure is reported as TaskNotRecoveredException.
      if (cache == null) {
         try {
            WorkingSet ws = manager.getWorkingSet();
            String vcDN = ws.getValue(PARAM_VC_DN);
            cache = new VcCacheInitializer(vcDN);
         } catch (TaskValueNotSetException e) {
            // Really not much we can do.
            throw new TaskNotRecoveredException(e.getMessage());
         } catch (TaskNotFoundException e) {
            // Really not much we can do.
            throw new TaskNotRecoveredException(e.getMessage());
         }
      }
   }

   @Override
   public void run() {
      // Checking quiescing and setting started under one lock means quiesce() calls hasQuiesced()
      // either itself (run() not yet started) or leaves it to the end of run(), never both and
      // never neither.
      synchronized(stateLock) {
         if (quiescing) {
            try {
               manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
            } catch (TaskValueNotSetException e) {
               log.debug(e, e);
               // We are gone.
            } catch (TaskNotFoundException e) {
               log.debug(e, e);
               // We are gone.
            }
            return;
         }
         // Flag that we've really started and see quiesce() for more details.
         started = true;
      }
      
      try {
         // Failures are logged with the task id and rethrown unchanged, so the completion handling
         // below is skipped.
         cache.run();
      } catch(RuntimeException e) {
         log.trace("Failed running task: " + taskId, e);
         throw e;
      } catch(Error e) {
         log.trace("Failed running task: " + taskId, e);
         throw e;
      }
      
      // A quiesce during the run reports QUIESCED. A cancel reports nothing here because cancel()
      // already called hasCancelled(). Otherwise an OK result is recorded.
      boolean quiesced;
      synchronized (stateLock) {
         quiesced = quiescing;
         // run() is finishing; a quiesce() arriving after this calls hasQuiesced() itself.
         started = false;
      }
      if (quiesced) {
         try {
            manager.setRunCompletionType(TaskManager.CompletionType.QUIESCED);
         } catch (TaskValueNotSetException e) {
            log.debug(e, e);
            // We are gone.
         } catch (TaskNotFoundException e) {
            log.debug(e, e);
            // We are gone.
         }
         manager.hasQuiesced();
      } else if (!cancelled) {
         try {
            Result r = new Result(Result.ResultCode.OK, "");
            manager.setResult(r);
         } catch (TaskException e) {
            log.warn("Failed to set result code when terminating");
            if (log.isDebugEnabled()) {
               log.debug("Failed to set result code when terminating", e);
            }
         }
      }
   }

   @Override
   public void cancel() {
      // Set before stopping so that run(), when it returns, does not record an OK result.
      cancelled = true;
      log.debug("task cancel requested: " + taskId);
      // Stop directly here rather than going through quiesce().
      stopTask();
      manager.hasCancelled();
   }

   @Override
   public boolean quiesce() {
      log.debug("quiesce requested: " + taskId);
      synchronized (stateLock) {
         // Set before stopTask() so that run() takes the quiesce path once the cache stops.
         quiescing = true;
         stopTask();
         if (!started) {
            // If run() hasn't been called, we are good to quiesce now.
            // run() will take quiescing into account when it runs.
            manager.hasQuiesced();
         }
      }
      // If hasQuiesced() cannot be called now (because run() has started)
      // it will be called at the end of run().
      return true;
   }

   @Override
   public int getTaskLoad() {
      return 2;
   }

   @Override
   public void requestFinish() {
      // Not implemented.
   }
   
   /**
    * Does nothing while neither initialize() nor recover() has created the initializer.
    */
   private void stopTask() {
      if (cache != null) {
         cache.stop();
      }
   }
}
