package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.sessionclientapi.DesktopOperationType;

/**
 * Executes desktop operations requested through the API.
 */
public class DesktopOperationUtil {

   /**
    * Util function to execute desktopoperations
    *
    * @param operation Operation type to be executed
    * @param vmDN MachineObject DN
    * @throws Exception if error in connecting or performing the operation
    */
   public static void executeOperation( DesktopOperationType operation, String vmDN ) throws Exception {


      // A null provider means startup has not completed. Failing here avoids a
      // NullPointerException on the calls below.
      IVMControlProvider controller = DesktopTracker.getDefaultControlProvider();

      if (controller == null) {
         throw new Exception("Connection server has not started properly");
      }

      switch (operation) {
      case RESET:
         // Passing false returns once the operation is issued, without waiting for it to finish.
         controller.resetVm(vmDN, false);
         break;
      case RESTART:
         controller.restartVm(vmDN, false);
         break;
      // Only RESET and RESTART are handled. Every other operation type is rejected with an
      // exception.
      default:
         throw new Exception("Desktop Operation Type not supported. ");
      }
   }
}
