package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.workflowengine.Task;

/**
 * Base of the VC actions that take long on the server (full clones, CBRC digests): they weigh
 * hundreds of shares where the others weigh a few.
 */
public abstract class LargeSharesVcAction extends VcAction {

    protected LargeSharesVcAction(Task parentTask, IVcSubsystem vcConnection, String rpMoid) {
        super(parentTask, vcConnection, rpMoid);
    }
}
