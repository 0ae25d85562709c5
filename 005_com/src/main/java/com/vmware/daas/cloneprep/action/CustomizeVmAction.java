package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.SysprepUtil;
import com.vmware.daas.cloneprep.service.AdConfig;
import com.vmware.daas.cloneprep.vcsubsystem.IVcConnection;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.CustomizationSpec;

/**
 * Applies a named VM customization spec to a VM through SysPrep. With the second constructor,
 * domain join settings are added; without it, workgroup join settings are used.
 */
public class CustomizeVmAction extends VcAction {
    private static final CPLogger logger = new CPLogger(CustomizeVmAction.class);

    // In param to execute
    public static class ExecuteParam implements ActionInParam {
        private String vmMoId;

        public ExecuteParam(String vmMoId) {
            this.vmMoId = vmMoId;
        }

        public String getVmMoId() {
            return vmMoId;
        }
    }

    // internal variables
    private String vmMoId;
    private String specName;
    private String computerName;
    private AdConfig.AdConnectionSpec AdConnSpec;
    private boolean sysprepDomainJoinEnabled;

    /** create a new instance. doesn't support AD domain join.
     * @param parentTask the task on whose behalf this action is created
     * @param vcConnection the vc connection object
     * @param rpMoid the moid of the resource pool */
    public CustomizeVmAction(Task parentTask, IVcConnection vcConnection, String rpMoid,
            String specName) {
        super(parentTask, vcConnection, rpMoid);
        this.specName = specName;
        mSharesNum = 5;
        sysprepDomainJoinEnabled = false;
        logger.debug("Creating a new CustomizeVmAction with spec {} for Task {}",
                specName, parentTask);
    }

    /** create a new instance that also supports AD domain join
     * @param parentTask the task on whose behalf this action is created
     * @param vcConnection the vc connection object
     * @param computerName Computer/host name of the VMs
     * @param AdConnSpec the Active Directory connection specification */
    public CustomizeVmAction(Task parentTask, IVcConnection vcConnection, String rpMoid,
            String specName, String computerName, AdConfig.AdConnectionSpec AdConnSpec) {
        // Chains to the workgroup constructor first, then switches on domain join.
        this(parentTask, vcConnection, rpMoid, specName);
        this.computerName = computerName;
        this.AdConnSpec = AdConnSpec;

        this.sysprepDomainJoinEnabled = true;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam, "ActionInParam is of the wrong type: "
                + actionParams.getClass().getName());

        ExecuteParam param = (ExecuteParam) actionParams;
        // ExecuteParam does not validate its moid, so a null is caught here instead.
        this.vmMoId = param.getVmMoId();
        Assert.notNull(this.vmMoId, "vm moid is null");

        // build the VM customization spec
        CustomizationSpec spec = vcConnection.getVMCustomizationSpec(this.specName);
        // The spec is fetched by name and handed to SysprepUtil. Its result is not used, so
        // customizeVm receives that same spec object.
        if (sysprepDomainJoinEnabled) {
            logger.info("Building VM customization spec {} for domain join with SysPrep for {}",
                    this.specName, this.computerName);
            SysprepUtil.buildVMCustomizationSpecforDomainJoin(spec, this.computerName,
                    this.AdConnSpec);
        } else {
            // Logs the VM moid because computerName is null on this path.
            logger.info("Building VM customization spec {} for workgroup join with SysPrep for {}",
                    this.specName, this.vmMoId);
            SysprepUtil.buildVMCustomizationSpecforWorkgroupJoin(spec);
        }

        logger.debug("Executing CustomizeVmAction on vm: {}", this.vmMoId);
        // Actual customizeVM takes place here
        vcConnection.customizeVm(this.vmMoId, spec, vcCallback);
    }
}
