package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPDvsPortGroup;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.MoType;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

/**
 * Action class to handle the destroy operation for VM and folder
 * <p>
 */
public class DestroyEntityAction extends VcAction
{
    /**
     * Destroy Entity Action Execution parameters: the moId and type of the
     * entity to destroy.
     */
    public static class ExecuteParam implements ActionInParam
    {
        private String moId;
        private MoType type;

        public ExecuteParam(String moId, MoType type)
        {
            // Only moId is checked here. A null type is accepted and is rejected later in execute.
            Assert.notNull(moId, "moId should not be null!");
            this.moId = moId;
            this.type = type;
        }

        public String getMoId()
        {
            return moId;
        }

        public MoType getType()
        {
            return type;
        }
    }

    private static final Logger logger = Logger.getLogger(DestroyEntityAction.class);

    /** MoId of the entity to destroy. */
    private String moId;

    /** Type of the entity to destroy */
    private MoType type;

    /**
     * Network ids of the VM, captured in execute before the destroy starts. The VM's cache entry
     * is gone by the time these are needed to release ports.
     */
    private String[] networks;

    /**
     * Constructor
     * <p>
     * 
     * @param parentTask the task that started the destroy entity action.
     * @param vcSubsystem the Vc Subsystem that performs the operation.
     * @param rpMoid the resource pool of the action.
     */
    public DestroyEntityAction(final Task parentTask, final IVcSubsystem vcSubsystem, final String rpMoid)
    {
        super(parentTask, vcSubsystem, rpMoid);
        // Replaces the default callback so that a destroy whose target is already gone still
        // completes as Success.
        this.vcCallback = new DetroyEntityCallback(this);
        // Assigned after super() so it replaces any value the VcAction constructor set.
        mSharesNum = 100;

        if (logger.isDebugEnabled())
        {
            logger.debug("Creating a new DestroyEntityAction for Task " + parentTask);
        }
    }

    /**
     * Method to kick off the destroy entity task operation.
     * <p>
     * 
     * @param actionParams the action parameters. Need instance of
     *            ExecuteParam.
     */
    @Override
    public void execute(final ActionInParam actionParams) throws CPException
    {
        // Verify param and types.
        Assert.notNull(actionParams, "ActionInParam is null");
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
        ExecuteParam param = (ExecuteParam) actionParams;

        // Get the parameters.
        moId = param.getMoId();
        Assert.notNull(moId, "MoId to be destroyed is null");

        type = param.getType();
        Assert.notNull(type, "MOR type to be destroyed is null");

         // Networks are read only for VMs found in the cache. If the VM is not cached, networks
         // stays null and no ports are released later.
         if (type == MoType.VIRTUAL_MACHINE) {
            CPVirtualMachine vm = mVcSubsystem.getVirtualMachineByMoid(moId);
            if (vm != null) {
               networks = vm.getNetworks();
            }
        }

        // Call VcSubsystem
        if (logger.isDebugEnabled())
        {
            logger.debug("About to destroy managed object: " + moId);
        }

        mVcSubsystem.destroyEntity(moId, this.vcCallback);
    }

    /**
     * This method is responsible for determining if the VC task should be
     * retried based on the task status and error result. In the case of the
     * destroy operation, the task is retried on error.
     * <p>
     * 
     * @param vcStatus the completion status of the VC task.
     * @param vcResult the error result of the VC task if failed.
     * @param retryOperation set to whether the task should be retried.
     */
    @Override
    protected void handleVcResult(final VcTaskStatus vcStatus, final Object vcResult,
            final RetryOperation retryOperation)
    {
        boolean retryApproved = false;

        Assert.notNull(retryOperation, "RetryOperation param is null");

        // Only Error requests a retry. Every other status clears the retry flag.
        if (vcStatus == VcTaskStatus.Error)
        {
            logger.info("Destroy Entity: " + moId + " failed.  Retrying.");
            retryApproved = true;
        }

        retryOperation.retry = retryApproved;
    }

    public class DetroyEntityCallback extends VcCompletionCallback
    {

        private DetroyEntityCallback(final VcAction action)

        {
            super(action);
        }

        /**
         * Custom invoke method that overrides default behavior to treat
         * exception that arise from failing to find the managed object as
         * success. This allows for retries on delete when the task is retried
         * by the workflow engine
         * <P>
         * 
         * @see com.vmware.daas.cloneprep.action.VcAction.VcCompletionCallback#invoke(com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus,
         *      java.lang.Object)
         */
        @Override
        public void invoke(final VcTaskStatus vcStatus, final Object vcResult)
        {
            // Set once super.invoke has already run with Success, so the finally block does not
            // complete the callback a second time with the original error.
            boolean skip = false;
            // Exceptions from cache cleanup are only logged. If removeFromCache throws before skip
            // is set, the callback completes with the original Error status, so the destroy is
            // retried.
            try
            {

                /*
                 * If the task is success, we need to remove the entry from
                 * cache.
                 */
                if (vcStatus == VcTaskStatus.Success)
                {
                    removeFromCache();
                }
                else if (vcStatus == VcTaskStatus.Error
                        && vcResult instanceof CPVcSubsystemException)
                {
                    CPVcSubsystemException e = (CPVcSubsystemException) vcResult;
                    if (e.isMoNotFound())
                    {
                        logger.warn("Managed Object: " + moId + " not found.  Consider deleted");
                        // Removing a VM that is already gone from the cache is still done here, so
                        // the cache matches the inventory and its ports are released.
                        removeFromCache();
                        skip = true; // by setting skip boolean, if exception
                        // arises we still can finish the callback
                        super.invoke(VcTaskStatus.Success, null);
                    }
                }
            }
            catch (Exception e)
            {
                logger.warn("Exception encountered during callback handling", e);
            }
            finally
            {
                if (!skip)
                {
                    super.invoke(vcStatus, vcResult);
                }
            }
        }

        /**
         * Helper method to clean entries from cache
         */
        private void removeFromCache()
        {
            // Only VMs are removed from the cache. Folders and all other types leave the cache
            // unchanged.
            if (type == MoType.VIRTUAL_MACHINE)
            {
                mVcSubsystem.removeVMFromCache(moId);
               if (networks != null) {
                  unreservePortGroups(networks);
               }
            }
            else if (type == MoType.FOLDER)
            {
                // TODO: Handle folder delete on cache later
            }
        }
              
         /**
          * Helper method to unreserve destroyed vm ports.
          * 
          * @param portGroupIds the port groups the destroyed vm was attached to.
          */
         private void unreservePortGroups(final String[] portGroupIds) {
            // A null or empty list is a no-op.
            if ((portGroupIds == null) || (portGroupIds.length == 0)) {
               return;
            }

            for (String pgId : portGroupIds) {
               // Only DVS port group ids are unreserved; other network ids are skipped. A failure
               // on one port group is logged and the loop goes on with the rest.
               if (VcUtil.isMoidDvsPortGroup(pgId)) {
                  try {
                     CPDvsPortGroup pg = mVcSubsystem.getDvsPortGroupByMoid(pgId);
                     mVcSubsystem.unreservePortOnCache(pg);
                  }
                  catch (CPVcSubsystemException | CPVcException e) {
                     logger.error("Unable to unreserve port for VM: " + moId + " from port group " + pgId,
                             e);
                  }
               }
            }
         }        
    }
}
