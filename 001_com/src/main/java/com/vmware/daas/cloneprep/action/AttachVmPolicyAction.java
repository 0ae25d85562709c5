package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vapisubsystem.IVapiSubsystem;
import com.vmware.daas.cloneprep.vapisubsystem.VapiUtil;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vdi.logger.Logger;

/**
 * Attaches the DRS policy tag to a VM. The action always reports success, whether or not the tag
 * could be built or attached.
 */
public class AttachVmPolicyAction extends VcAction {

    private static final Logger logger = Logger.getLogger(AttachVmPolicyAction.class);
    private final IVapiSubsystem vapiSubsystem;

    /**
     * Input parameters to execute.
     */
    public static class ExecuteParam implements ActionInParam {
        // attach policy to the VmMoid
        private final String vmMoid;

        public ExecuteParam(String moid) {
            Assert.notNull(moid, "NULL vm moid passed.");
            vmMoid = moid;
        }

        public String getVmMoid() {
            return vmMoid;
        }
    }

    public AttachVmPolicyAction(
            Task parentTask,
            IVcSubsystem vcSubsystem,
            IVapiSubsystem vapiSubsystem,
            String rpMoid,
            String parentVmMoId) {
        super(parentTask, vcSubsystem, rpMoid);
        this.vapiSubsystem = vapiSubsystem;
    }

    @Override
    public void execute(ActionInParam actionParams) {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: " + actionParams.getClass().getName());
        ExecuteParam inParam = (ExecuteParam)actionParams;
        Assert.notNull(inParam.getVmMoid(), "NULL VM passed");
        String vmMoid = inParam.getVmMoid();
        /*
         * Reuse the existing DRS policy tag or build a new one, then attach it to the VM.
         */
        String tagId = null;
        // A CPException from any step is swallowed. Any other exception propagates, but only after
        // the finally block has reported success.
        try {
            tagId = VapiUtil.getExistingTagForDRSPolicy(vapiSubsystem);
            // A null or empty existing tag counts as absent, so a new policy is built.
            if (tagId == null || tagId.isEmpty()) {
                tagId = VapiUtil.buildPolicy(vapiSubsystem);
            }
            if (logger.isDebugEnabled()) {
                logger.debug("Attaching tagId" + tagId + "to parentVm :" + vmMoid);
            }
            // If building also gave no tag id, nothing is attached, yet the action still succeeds.
            if (tagId != null && !tagId.isEmpty()) {
                VapiUtil.attachTag(tagId, vmMoid, vapiSubsystem);
            }
        } catch (CPException e) {
            // Consider this action as success.
            // The unattached tag is left to the parentVm recoverer.
            if (logger.isDebugEnabled()) {
                logger.debug("Error building/attaching policy to vm " + vmMoid + " Consider as success. This will be handled in parentVm recoverer");
            }
        } finally {
            // this action execution must always succeed irrespective of the fact that
            // we were able to apply the drs policy or not.
            vcCallback.invoke(VcTaskStatus.Success, null);
        }
    }
}
