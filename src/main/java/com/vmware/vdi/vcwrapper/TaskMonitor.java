package com.vmware.vdi.vcwrapper;

import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.TaskInfoState;

/**
 * Class that polls the vCenter for the task monitoring
 *
 */
public class TaskMonitor extends PropertyMonitor {
   /**
    * Logger initialization.
    */
   private static Logger logger 
      = Logger.getLogger(TaskMonitor.class);
   /**
    * Gets the connection 4 object as argument for initialization.
    * @param connection
    */
   public TaskMonitor(Connection4 connection) {
      super(connection);
   }
   /**
    * Waits till the completion of the task.
    * @param taskRef
    * @return true if the task succeeded
    * @throws VCServerException 
    */
   public boolean waitTillCompletion(ManagedObjectReference taskRef) throws VCServerException {
      // A null task returns false without polling vCenter.
      if (taskRef == null) {
         logger.debug("Task is null");
         return false;
      }
      
      String[] resultsName = {"info.state", "info.error"};
      
      // Polling stops only when the state reaches SUCCESS or ERROR; any other state keeps it
      // waiting.
      String[] endCond = { "state" };
      
      Object[][] endValues = { { TaskInfoState.SUCCESS, TaskInfoState.ERROR } };
 
      
      // Entries in result follow the order of resultsName: state first, then error.
      Object[] result = waitForValues(taskRef, resultsName, endCond, endValues);
      
      boolean status = checkStatus(result);
      if (status) {
          logger.debug("The boolean status of the task is : success");
      }
      else {
          logger.debug("The boolean status of the task is : error");
      }
      return status;
   }
   /**
    * Check whether the task is successfull or failure.
    * @param result
    * @return true if the task state is success
    */
   public boolean checkStatus(Object[] result) {
      // Any state other than SUCCESS returns false. The fault is logged only when the error entry
      // is a LocalizedMethodFault.
      if (result[0].equals(TaskInfoState.SUCCESS)) {
         logger.debug("Task completed successfully");
         return true;
      }
      else {
         if (result.length == 2 &&
               result[1] != null &&
               result[1] instanceof LocalizedMethodFault) {
            logger.debug("Received Method Fault executing task: " + ((LocalizedMethodFault)result[1]).getLocalizedMessage());
         }
      }
      return false;
   }
}
