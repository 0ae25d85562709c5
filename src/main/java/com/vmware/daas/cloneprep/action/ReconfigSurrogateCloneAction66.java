/*
 * Submits a vCenter reconfigure to a surrogate clone whose spec holds only extra-config entries
 * converted from advConfigMap. execute takes the VM from ExecuteParam, builds the spec with
 * createReconfigSpec and passes the inherited vcCallback to reconfigVm. No name, UUID or device
 * change is sent, and no cache update or rollback happens here.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.common.util.Util;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * Executes a reconfigure operation on a surrogate clone to apply advanced configuration.
 *
 */
public class ReconfigSurrogateCloneAction66 extends VcAction {

    /**
     * Advanced settings given at construction; they are the only content of the reconfigure spec.
     */
    private final Map<String, String> advConfigMap;

    /**
     * Input parameters required for the execution of this action.
     */
    public static class ExecuteParam implements ActionInParam {

        /**
         * The only field, with no getter; the enclosing action reads it directly in execute.
         */
        private final CPVirtualMachine surrogateClone;

        public ExecuteParam(final CPVirtualMachine vm) {
            Assert.notNull(vm, "NULL vm passed.");
            this.surrogateClone = vm;
        }
    }

    protected CPVirtualMachine surrogate;

    public ReconfigSurrogateCloneAction66(final Task parentTask, final IVcSubsystem vcSubsystem,
            final String rpMoid, final Map<String, String> advConfigMap) {
        super(parentTask, vcSubsystem, rpMoid);
        this.advConfigMap = advConfigMap;
        mSharesNum = 50;
    }

    @Override
    public void execute(ActionInParam actionParams) throws CPException {
        // The cast is unchecked here, so any other ActionInParam type fails with
        // ClassCastException.
        ExecuteParam inParam = (ExecuteParam) actionParams;
        surrogate = inParam.surrogateClone;
        Assert.notNull(surrogate, "Surrogate Clone is null");

        VirtualMachineConfigSpec reconfigSpec = createReconfigSpec();
        // The reconfigure is addressed by the surrogate's MoID, and the result reaches whatever
        // callback VcAction holds in vcCallback.
        mVcSubsystem.reconfigVm(surrogate.getMoid(), reconfigSpec, vcCallback);
    }

    /**
     * Builds a fresh spec each call; the settings pass from String keys through
     * Util.toExtraConfigs to ExtraConfigKey entries and then to OptionValue objects.
     */
    protected VirtualMachineConfigSpec createReconfigSpec() throws CPException {
        VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
        Map<VcConstants.ExtraConfigKey, String> xConfig = new HashMap<VcConstants.ExtraConfigKey, String>();

        xConfig.putAll(Util.toExtraConfigs(advConfigMap));
        List<OptionValue> extraConfigs = VcUtil.constructExtraConfigs(xConfig);
        reconfigSpec.getExtraConfig().addAll(extraConfigs);
        return reconfigSpec;
    }
}
