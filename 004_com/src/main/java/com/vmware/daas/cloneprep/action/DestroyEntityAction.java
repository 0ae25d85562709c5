/*
 * Destroys a managed object through the VC subsystem and keeps the subsystem's VM cache in step.
 * execute records the moid and type and calls destroyEntity. DetroyEntityCallback treats a
 * not-found error as success and removes destroyed VMs from the cache before handing on.
 * handleVcResult asks for a retry whenever the status is Error.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.log4j.Logger;

public class DestroyEntityAction extends VcAction
{

   /**
    * The type is not checked here; execute asserts that it is non-null.
    */
   public static class ExecuteParam implements ActionInParam
   {
      private String moId;
      private MoType type;

      public ExecuteParam(String moId, MoType moType)
      {
         Assert.notNull(moId, "moId should not be null!");
         this.moId = moId;
         this.type = moType;
      }

      public String getMoId()
      {
         return this.moId;
      }

      public MoType getType()
      {
         return type;
      }
   }

   private static final Logger logger = Logger.getLogger(DestroyEntityAction.class);
   /**
    * Filled in by execute and read later by the callback to log the object and remove it from the
    * cache.
    */
   private String moId;
   private MoType type;

   public class DetroyEntityCallback extends VcCompletionCallback
   {
      private DetroyEntityCallback(VcAction action)
      {
         super(action);
      }

      @Override
      public void invoke(VcTaskStatus status, Object result)
      {
         // An object that is already gone counts as destroyed. It is removed from the cache and
         // reported upward as Success with a null result instead of as the error.
         if (status == VcTaskStatus.Error)
         {
            if (result instanceof CPVcSubsystemException)
            {
               CPVcSubsystemException e = (CPVcSubsystemException) result;
               if (e.isMoNotFound())
               {
                  logger.warn("Managed Object: " + moId + " not found.  Consider deleted");
                  removeFromCache();
                  super.invoke(VcTaskStatus.Success, null);
                  return;
               }
            }
         }
         else if (status == VcTaskStatus.Success)
         {
            removeFromCache();
         }

         super.invoke(status, result);
      }

      /**
       * Only VIRTUAL_MACHINE entries are removed; for any other type the cache is left as it is.
       */
      private void removeFromCache()
      {
         if (type == MoType.VIRTUAL_MACHINE)
         {
            mVcSubsystem.removeVMFromCache(moId);
         }
         else if (type == MoType.FOLDER)
         {
            // FIXME: removeFolderFromCache
         }
      }
   }

   /**
    * Installs the cache-aware callback in place of the inherited one and sets the share count to
    * 100.
    */
   public DestroyEntityAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid)
   {
      super(parentTask, vcSubsystem, rpMoid);
      vcCallback = new DetroyEntityCallback(this);
      this.mSharesNum = 100;

      if (logger.isDebugEnabled())
      {
         logger.debug("Creating a new DestroyEntityAction for Task " + parentTask);
      }
   }

   @Override
   public void execute(ActionInParam actionParams) throws CPException
   {
      Assert.notNull(actionParams, "ActionInParam is null");
      Assert.that(actionParams instanceof ExecuteParam,
            "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

      ExecuteParam param = (ExecuteParam) actionParams;
      this.moId = param.getMoId();
      Assert.notNull(moId, "MoId to be destroyed is null");
      this.type = param.getType();

      Assert.notNull(type, "MOR type to be destroyed is null");

      if (logger.isDebugEnabled())
         logger.debug("About to destroy managed object: " + moId);

      mVcSubsystem.destroyEntity(this.moId, this.vcCallback);
   }

   /**
    * Any Error status sets retry to true, whatever the fault; Success and every other status end
    * without a retry.
    */
   @Override
   protected void handleVcResult(VcTaskStatus status, Object result, RetryOperation retryOperation)
   {
      Assert.notNull(retryOperation, "RetryOperation param is null");

      if (status == VcTaskStatus.Error)
      {
         // TODO: inspect result to see if error is retriable
         logger.info("Destroy Entity: " + this.moId + " failed.  Retrying.");
         retryOperation.retry = true;
      }
      else
      {
         retryOperation.retry = false;
      }

   }
}
