package com.vmware.vdi.coreadmin.vccache;

import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskController;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.logger.Logger;

/**
 * Container for VC Cache information.
 */
public class VcCacheInformation {

   private static Logger log = Logger.getLogger(VcCacheInformation.class);

   /**
    * Task common prefix.
    */
   public final static String TASKID_PREFIX = "VCC-";

   /**
    * Checks if the VC Cache job for the given VC guid is still running.
    *
    * @return Boolean that indicates if the task is still running.
    */
   public static boolean isVcCacheTaskActive(String vcGuid) {
      /* Lookup the VC Cache update task */
      String taskid = TASKID_PREFIX + vcGuid;
      TaskController theController = TaskAccess.getTaskController();
      try {
         Task task = theController.lookup(taskid);
         Task.State taskState = task.getState();
         Task.Transition taskTransition = task.getTransition();
         // The task counts as active only while it is on the executor with no transition under
         // way. A task that is on the executor but mid-transition reports false.
         return taskState == Task.State.ON_EXECUTOR && taskTransition == Task.Transition.NONE;
      } catch (TaskNotFoundException e) {
         // A missing task or an unset task value is reported as not active rather than thrown, so
         // callers cannot tell these cases apart.
         log.debug("Could not find task for " + taskid + ": " + e);
         return false;
      } catch (TaskValueNotSetException e) {
         log.debug("Could not obtain information for task " + taskid + ": " + e);
         return false;
      }
   }
}
