/*
 * Launches a program with arguments inside a guest VM through VC guest operations, authenticating
 * with a guest username and password, and reports the outcome through vcCallback. The constructor
 * fixes the credentials, program path and arguments. execute takes only the VM moid from its
 * parameter and builds the authentication and GuestProgramSpec objects for every call. Up to ten
 * start attempts are made, 30 seconds apart. A positive process id counts as success, while an
 * exception or a non-positive id counts as a failed attempt.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.GuestProgramSpec;
import com.vmware.vim25hic.NamePasswordAuthentication;

import java.util.concurrent.TimeUnit;

public class StartProcessInGuestAction extends VcAction
{

   private static final CPLogger logger = new CPLogger(StartProcessInGuestAction.class);
   private String userName;
   private String password;
   private String programPath;
   private String arguments;
   /**
    * Ten attempts with a 30 second pause after each unsuccessful one cap the sleeping at 300
    * seconds: ten pauses when every attempt returns a non-positive id, nine when the last attempt
    * throws.
    */
   final int maxRetries = 10;

   public static class ExecuteParam implements ActionInParam
   {
      private String vmMoid;

      public ExecuteParam(String vmMoid)
      {
         this.vmMoid = vmMoid;
      }

      public String getVmMoId()
      {
         return vmMoid;
      }
   }

   public StartProcessInGuestAction(Task parentTask, IVcConnection vcConnection, String rpMoid,
      String userName, String password, String programPath, String arguments)
   {
      super(parentTask, vcConnection, rpMoid);
      Assert.notNullOrEmpty(programPath, "Program path is missing");
      Assert.notNullOrEmpty(arguments, "Argument is missing");
      Assert.notNullOrEmpty(userName, "Guest VM credential is missing");
      Assert.notNullOrEmpty(password, "Guest VM credential is missing");

      mSharesNum = 20;
      this.userName = userName;
      this.password = password;
      this.programPath = programPath;
      this.arguments = arguments;
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException
   {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
         "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
      ExecuteParam param = (ExecuteParam)actionParams;
      String vmMoId = param.getVmMoId();

      Assert.notNull(vmMoId, "NULL VM passed for StartProcessInGuestAction");

      NamePasswordAuthentication auth = new NamePasswordAuthentication();
      auth.setUsername(userName);
      auth.setPassword(password);
      // Requests a non-interactive guest session for these credentials.
      auth.setInteractiveSession(false);

      GuestProgramSpec spec = new GuestProgramSpec();
      spec.setProgramPath(programPath);
      spec.setArguments(arguments);
      // -1 marks that no process has started; any value of zero or less left after the loop is
      // treated as failure.
      long pId = -1;

      // Retry starting program in guest VM max retries time
      for (int retry = 1; retry <= maxRetries; retry++)
      {
         try
         {
            pId = vcConnection.startGuestProgram(vmMoId, auth, spec);
            // When guest program started successfully break out of loop
            if (pId > 0)
            {
               break;
            }
         }
         catch (Exception e)
         {
            logger.error("Error while starting program in guest VM (moid = {}): {}, "
               + "retry attempt: {}, "
               + "max attempt: {}", vmMoId, e.getMessage(), retry, maxRetries);

            // Handle failure situation - already retried for allowed configured maxRetries times
            if (retry == maxRetries)
            {
               // An exception on the tenth attempt ends the method at once, with that exception as
               // the cause. Earlier exceptions are only logged and fall through to the pause.
               String eMessage =
                  String.format("Unable to start program in guest VM (moid = %s): %s %s",
                     vmMoId, spec.getProgramPath(), spec.getArguments());
               vcCallback.invoke(VcTaskStatus.Error, (new CPException(eMessage, e)));
               return;
            }

         }

         // Sleep 30 seconds to retry again
         try
         {
            // This pause also runs after a last attempt that failed without an exception, before
            // the final check below.
            TimeUnit.SECONDS.sleep(30L);
         }
         catch (InterruptedException e)
         {
            logger.debug("Interrupted while sleeping. Continuing");
            // Restores the interrupt flag; later sleeps then throw at once, so the remaining
            // attempts run back to back.
            Thread.currentThread().interrupt();
         }
      }

      // Check whether the guest program was started with a valid process id
      if (pId <= 0)
      {
         // Reached when no attempt returned a positive id and the last one did not throw, so no
         // cause is attached.
         String eMessage =
            String.format("Unable to start program in guest VM (moid = %s): %s %s", vmMoId,
               spec.getProgramPath(), spec.getArguments());
         vcCallback.invoke(VcTaskStatus.Error, (new CPException(eMessage)));
      }
      else
      {
         // A positive id from any of the ten attempts reports Success, with no result object.
         vcCallback.invoke(VcTaskStatus.Success, null);
      }

   }
}
