/*
 * Blocks until a vCenter task reaches success or error and turns the outcome into a boolean.
 * waitTillCompletion has the inherited waitForValues read info.state and info.error with success
 * and error as the state values to wait for. checkStatus then reads the result array: slot 0 holds
 * the state and slot 1 any fault.
 */
package com.vmware.vdi.vlsi.server.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.TaskInfoState;

import org.apache.log4j.Logger;

public class TaskMonitor extends PropertyMonitor {
   private static Logger logger = Logger.getLogger(TaskMonitor.class);

   public TaskMonitor(Connection4 connection) {
      super(connection);
   }

   public boolean waitTillCompletion(ManagedObjectReference taskRef)
         throws VCServerException {
      // A null task reference returns false at once, with nothing to wait on.
      if (taskRef == null) {
         logger.debug("Task is null");
         return false;
      }
      Object[] result = waitForValues(taskRef, new String[] { "info.state",
            "info.error" }, new String[] { "state" }, // Info has a property -
                              // state for state of the task
            new Object[][] { new Object[] { TaskInfoState.success,
                  TaskInfoState.error } });

      boolean status = checkStatus(result);
      if (status) {
         logger.debug("The boolean status of the task is : success");
      } else {
         logger.debug("The boolean status of the task is : error");
      }
      return status;
   }

   public boolean checkStatus(Object[] result) {
      if (result[0].equals(TaskInfoState.success)) {
         logger.debug("Task completed successfully");
         return true;
      } else {
         // The fault is only logged; any state other than success returns false with or without
         // it.
         if ((result.length == 2) && (result[1] != null)) {
            if (result[1] instanceof LocalizedMethodFault) {
               logger.debug("Received Method Fault executing task: "
                     + ((LocalizedMethodFault) result[1])
                           .getLocalizedMessage());
            }
         }
         return false;
      }
   }

}
