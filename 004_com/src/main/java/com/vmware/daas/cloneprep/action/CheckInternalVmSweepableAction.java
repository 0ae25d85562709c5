package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.internalvm.InternalVmType;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.workflowengine.ServiceEndPoint;
import com.vmware.daas.cloneprep.workflowengine.Task;

import org.apache.log4j.Logger;

/**
 * This action checks whether an internal VM (internal template, replica or
 * parent) should be swept.
 * <p>
 * The VM can be swept if the VC subsystem reports it as unused. If it is no
 * longer sweepable the task is canceled; if the check itself fails the action
 * fails with the caught exception.
 */
public class CheckInternalVmSweepableAction extends CheckTaskApplicableAction
{
   private static final Logger logger = Logger.getLogger(CheckInternalVmSweepableAction.class);

   private final IVcSubsystem vcSubsystem;
   private final String vmToDeleteMoId;
   private final String replicaMoId;
   private final InternalVmType type;

   /**
    * Constructor
    * 
    * @param parentTask
    *           The task that called us
    * @param vcSubsystem
    *           vcSubsystem subsystem to be used by this action
    * @param vmToDeleteMoId
    *           moid of the internal VM
    * @param replicaMoId
    *           moid of the parent replica (for parent)
    * @param type
    *           type of VM
    */
   public CheckInternalVmSweepableAction(Task parentTask, IVcSubsystem vcSubsystem, String vmToDeleteMoId,
         String replicaMoId, InternalVmType type)
   {
      super(parentTask);

      Assert.notNull(vcSubsystem, "vcSubsystem is null.");
      Assert.notNull(vmToDeleteMoId, "vmToDeleteMoId is null");

      // The service endpoint is built from the subsystem's service URL, so the null check on
      // vcSubsystem must come before this line.
      mSrvEndPoint = new ServiceEndPoint(ServiceEndPoint.ServiceEndPointType.Other, vcSubsystem.getServiceUrl());
      this.vcSubsystem = vcSubsystem;
      this.vmToDeleteMoId = vmToDeleteMoId;
      this.replicaMoId = replicaMoId;
      this.type = type;

      if (logger.isDebugEnabled())
      {
         logger.debug("Creating a new CheckInternalVmSweepabilityAction for Task " + parentTask);
      }

      mSharesNum = 1;
   }

   /**
    * Check if any parent VM, replica VM, or internal template is currently used.
    */
   @Override
   protected TaskApplicability checkTaskApplicable()
   {
      try
      {
         boolean sweepable = false;
         // type is not checked for null. A null type throws NullPointerException here, and the
         // CPException handler below does not catch it.
         switch(type)
         {
            case INTERNAL_TEMPLATE:
               sweepable = vcSubsystem.isInternalTemplateUnused(vmToDeleteMoId);
               break;
            case REPLICA:
               sweepable = vcSubsystem.isReplicaUnused(vmToDeleteMoId);
               break;
            case PARENT:
               // replicaMoId is only read for PARENT, so it may be null for the other types.
               sweepable = vcSubsystem.isParentUnused(vmToDeleteMoId, replicaMoId);
               break;
            // Any other type, such as RESYNC_SURROGATE, leaves sweepable false, so the task is
            // canceled.
            default:
               break;
         }
         if (sweepable)
         {
            return TaskApplicability.PROCEED;
         }
         else
         {
            logger.info("Internal VM " + vmToDeleteMoId + "(replica=" +replicaMoId+")"
                  + " is no longer sweepable, canceling sweeping for this VM.");

            return TaskApplicability.CANCEL;
         }
      }
      catch (CPException e)
      {
         logger.error("Unable to check sweepability for internal VM " + vmToDeleteMoId + "(replica="+replicaMoId+")"
               + ", failing sweeping for this VM", e);

         // The base execute() asserts that an exception is set before it reports FAIL, so this
         // call must come before the return.
         setException(e);
         return TaskApplicability.FAIL;
      }
   }
}
