/*
 * Moves one VM, whose ID comes with execute, into the folder fixed at construction. execute stores
 * the VM ID and hands the move to the VC subsystem with a MoveFolderCallback. When that callback
 * gets Success, it records the new folder in the subsystem's cache before passing the status on to
 * the base callback.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;

public class MoveVmFolderAction extends VcAction
{
    /**
     * Updates the cache only on Success; Error, any other status, and a null status are just
     * passed on.
     */
    public class MoveFolderCallback extends VcCompletionCallback
    {
        private MoveFolderCallback(final VcAction action)
        {
            super(action);
        }

        @Override
        public void invoke(final VcTaskStatus status, final Object result)
        {
            // Guards the switch, because switching on a null enum throws NullPointerException.
            if (status != null)
            {
                switch (status)
                {
                case Success:
                    mVcSubsystem.updateVmFolderInCache(vmMoIdToMove, folderMoId);
                    break;

                case Error:
                default:
                    break;
                }
            }
            
            // Always reached, so the action completes on every outcome.
            super.invoke(status, result);
        }
    }
    
    public static class ExecuteParam
        implements ActionInParam
    {
        private final String vmMoId;

        /**
         * No null check here; execute asserts the ID is non-null.
         */
        public ExecuteParam(final String vmMoIdToMove)
        {
            this.vmMoId = vmMoIdToMove;
        }

        public String getVmMoIdToMove()
        {
            return vmMoId;
        }
    }

    private final String folderMoId;
    /**
     * Written by execute and read by the callback, so execute must run before the move completes.
     */
    private String vmMoIdToMove;

    public MoveVmFolderAction(final Task parentTask, final IVcSubsystem vcSubsystem,
                              final String targetFolder, final String rpMoid)
    {
        super(parentTask, vcSubsystem, rpMoid);
        this.folderMoId = targetFolder;
        // Replaces the inherited callback so that success also updates the cache.
        vcCallback = new MoveFolderCallback(this);
        mSharesNum = 5;
    }

    @Override
    public void execute(final ActionInParam actionParams)
        throws CPException
    {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
            "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
        ExecuteParam inParam = (ExecuteParam) actionParams;
        vmMoIdToMove = inParam.getVmMoIdToMove();
        Assert.notNull(vmMoIdToMove, "NULL VM moid passed");
        // The single VM is passed as a one-element array.
        mVcSubsystem.moveIntoFolder(folderMoId, new String[]{ vmMoIdToMove }, vcCallback);
    }
}
