/*
 * Asks VMware Tools in a VM's guest OS to shut it down, then reports completion through the
 * inherited vcCallback. execute skips the request when the VM is already powered off. Otherwise it
 * polls guest.toolsRunningStatus every 2 seconds, for up to 60 checks, and calls shutdownGuest as
 * soon as tools report guestToolsRunning. The callback is invoked directly inside execute rather
 * than from a VC task. isDelete, fixed at construction, selects the branch used when VC reports
 * that the VM cannot be found.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcObjectNotFoundException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.commons.lang3.StringUtils;

/**
 *  Shuts down a Vm
 */
public class ShutdownVmAction extends VcAction
{
   public static class ExecuteParam implements ActionInParam
   {
      private final String moid;

      public ExecuteParam(String vmMoId)
      {
         Assert.that(StringUtils.isNotEmpty(vmMoId), "vmMoId should not be null!");
         this.moid = vmMoId;
      }

      public String getVmMoId()
      {
         return moid;
      }
   }

   private static final CPLogger logger = new CPLogger(ShutdownVmAction.class);
   private String vmMoid;
   // isDelete is set to true if ShutdownVM is called as a part of Deleting VMpool.
   // In that case even if we catch cpObjectNotFound Exception we should treat as Success.
   private boolean isDelete;

   /**
    * Uses isDelete false, the non-delete workflow.
    */
   public ShutdownVmAction(Task parentTask, IVcConnection vcConnection, String rpMoid)
   {
      this(parentTask, vcConnection, rpMoid, false);
   }

   public ShutdownVmAction(Task parentTask, IVcConnection vcConnection, String rpMoid,
      boolean isDelete)
   {
      super(parentTask, vcConnection, rpMoid);
      this.isDelete = isDelete;
      mSharesNum = 20;

      if (logger.isDebugEnabled())
      {
         logger.debug("Creating a new ShutdownVmAction for Task " + parentTask);
      }
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException
   {
      Assert.notNull(actionParams, "Null parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
         "actionParams is of the wrong type: " + actionParams.getClass().getName());
      ExecuteParam param = (ExecuteParam)actionParams;

      Assert.that(StringUtils.isNotEmpty(param.getVmMoId()),
         "Set VM Id before calling this method.");
      vmMoid = param.getVmMoId();

      try
      {
         if (!vcConnection.isVmPoweredOff(vmMoid))
         {
            if (logger.isDebugEnabled())
            {
               logger.debug("About to shut down VM:" + vmMoid);
            }

            String toolsRunningStatus = null;
            int count = 0;
            // With 60 checks and a 2000 ms pause after each miss, tools get about 120 seconds to
            // start running before the loop gives up.
            int maxRetry = 60;

            while (count < maxRetry)
            {
               toolsRunningStatus = (String)vcConnection.getSingleProperty(vmMoid,
                  MoType.VIRTUAL_MACHINE, "guest.toolsRunningStatus", String.class);
               if (StringUtils.equals("guestToolsRunning", toolsRunningStatus))
               {
                  vcConnection.shutdownGuest(vmMoid);
                  // Breaking here leaves count below maxRetry; the check after the loop relies on
                  // this to tell a sent shutdown from exhausted retries.
                  break;
               }

               // Wait before checking the tools status again
               try
               {
                  Thread.sleep(2000L);
               }
               catch (InterruptedException ie)
               {
                  logger.warn("Thread interrupted while sleep.", ie);

                  // Restores the interrupt flag; every later Thread.sleep then throws at once, so
                  // the remaining checks run without any pause.
                  Thread.currentThread().interrupt();
               }
               count++;
            }
            // Reached only when all 60 checks missed guestToolsRunning; no shutdown request was
            // sent, and the method still continues to the callback below.
            if (count >= maxRetry)
            {
               logger.warn("ShutdownVMAction failed for " + vmMoid +
                  " as Vmware tools is not running after mutliple retries.");
            }

         }
         else
         {
            if (logger.isDebugEnabled())
            {
               logger.debug("Will not shut down VM:" + vmMoid +
                  " as it is already on powered off state.");
            }
         }
         // Completion is reported here, inside execute, both when a shutdown was requested and
         // when the VM was already off.
         vcCallback.invoke(VcTaskStatus.Success, null);
      }

      catch (CPException e)
      {
         // Any CPException from the power-state query, the property read or the shutdown request
         // lands here, before the callback above has run.
         if ((e instanceof CPVcObjectNotFoundException) && isDelete)
         {
            String msg = String.format("Getting ObjectNotFound exception while ShutdownVmAction, " +
               "for vm: " + vmMoid + " but since this is delete workflow treat it as success.");
            logger.info(msg);
            vcCallback.invoke(VcTaskStatus.Success, null);
         }
         else
         {
            String msg = String.format("Error: fail to execute ShutdownVmAction, for vm: " +
               vmMoid);
            logger.warn(msg, e);
            vcCallback.invoke(VcTaskStatus.Success, null);
         }
      }
   }
}
