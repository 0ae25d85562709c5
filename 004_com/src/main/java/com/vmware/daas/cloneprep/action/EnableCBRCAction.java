/*
 * Enables CBRC on one VM through the VC subsystem, using the inherited callback and the inherited
 * completion handling; the VM moid comes with each execute call.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.log4j.Logger;

public class EnableCBRCAction extends VcAction
{

   public static class ExecuteParam implements ActionInParam
   {
      private final String vmMoId;

      /**
       * Constructor
       */
      public ExecuteParam(String vmMoId)
      {
         // Only null is rejected; an empty moid passes this check.
         Assert.notNull(vmMoId, "NULL vm passed.");
         this.vmMoId = vmMoId;
      }

      public String getVmMoId()
      {
         return this.vmMoId;
      }
   }

   private static final Logger logger = Logger.getLogger(EnableCBRCAction.class);

   /**
    * Constructor
    */
   public EnableCBRCAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid)
   {
      super(parentTask, vcSubsystem, rpMoid);
      Assert.notNull(vcSubsystem, "VC subsystem is null.");
      if (logger.isDebugEnabled())
         logger.debug("Creating a new EnableCBRCAction for Task " + parentTask);
      this.mSharesNum = 500;
   }

   /**
    * Checks the parameter type and the VM moid, then issues the asynchronous enable request;
    * unlike the other actions it makes no cancel check.
    */
   @Override
   public void execute(ActionInParam actionParams) throws CPException
   {

      // Check action params
      Assert.notNull(actionParams, "Null input parameter passed.");
      Assert.that(actionParams instanceof ExecuteParam,
            "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
      ExecuteParam inParam = (ExecuteParam) actionParams;

      String vmMoId = inParam.getVmMoId();
      Assert.notNull(vmMoId, "vmMoId is null");

      this.mVcSubsystem.enableCbrcOnVm(vmMoId, this.vcCallback);
   }
}
