package com.vmware.vdi.admin.be.vcwrapper;



import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.TaskInfoState;

public class TaskMonitor extends PropertyMonitor {
   private static Logger logger = Logger.getLogger(TaskMonitor.class);

   public TaskMonitor(Connection4 connection) { super(connection); }

   /**
    * Helper method to check for the completion of a particular task
    */
   public boolean waitTillCompletion(ManagedObjectReference taskMor) throws VCConnectionFailedException, VCServerException {
      boolean result = true;
      // Both terminal states end the wait. Waiting on SUCCESS alone would never return for a
      // failed task.
      Object[] endStateValues = new Object[] {TaskInfoState.SUCCESS, TaskInfoState.ERROR};
      if (taskMor == null) {
         logger.debug("Task is null");
         result = false;
      } else {
         // "state" matches "info.state" by substring. The result is ordered [state, error], which
         // checkStatus relies on.
         String[] filterProps = new String[] {"info.state", "info.error"};
         String[] propertyNames = new String[] {"state"};
         Object[] result1 = waitForValues(taskMor, filterProps, propertyNames, new Object[][]{endStateValues});
         result = checkStatus(result1);
        
         if (result) {
            logger.debug("The boolean status of the task is : success");
         } else {   
            logger.debug("The boolean status of the task is : error");
         }
      }
      return result;
   }
   /**
    * task[0] must be non-null. Any state other than SUCCESS, including ERROR, gives false.
    */
   public boolean checkStatus(Object[] task) {
      boolean result = true;
      if (task[0].equals(TaskInfoState.SUCCESS)) {
         logger.debug("Task completed successfully");
         return result;
      }

      // The fault is logged only for a two-entry array whose second entry is a
      // LocalizedMethodFault.
      if (task.length == 2 && task[1] != null && task[1] instanceof LocalizedMethodFault) {
         logger.debug("Received Method Fault executing task: " + ((LocalizedMethodFault) task[1]).getLocalizedMessage()); 
      }
      result = false;
      return result;
   }
}
