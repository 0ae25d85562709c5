/*
 * Reconfigures a VM so that some extraConfig keys get new values and others are cleared, in a
 * single VC reconfigure call. execute merges the requested additions and removals into one map and
 * drops a primed-id change that matches the VM's current value. It skips the VC call when nothing
 * is left to change or the caller marked the action as aborted. When the primed id does change,
 * execute keeps the new value in fields. The custom callback then writes it to the subsystem's
 * cache before success is reported.
 */
package com.vmware.daas.cloneprep.action;

import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.callbacks.ActionInParam;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.IVcSubsystem;
import com.vmware.daas.cloneprep.vcsubsystem.VcConstants.ExtraConfigKey;
import com.vmware.daas.cloneprep.vcsubsystem.VcTaskStatus;
import com.vmware.daas.cloneprep.vcsubsystem.VcUtil;
import com.vmware.daas.cloneprep.workflowengine.Task;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class UpdateExtraConfigAction extends VcAction {

    public static class ExecuteParam implements ActionInParam {

        private final CPVirtualMachine vm;
        private final Map<ExtraConfigKey, String> extraConfigToAdd;
        private final List<ExtraConfigKey> extraConfigToRemove;
        /**
         * When set, execute reports success at once without touching the VM.
         */
        private final boolean abortAction;

        public ExecuteParam(CPVirtualMachine vm, Map<ExtraConfigKey, String> xconfigToAdd,
                List<ExtraConfigKey> xconfigToRemove) {
            this(vm, xconfigToAdd, xconfigToRemove, false);
        }

        public ExecuteParam(CPVirtualMachine vm, Map<ExtraConfigKey, String> xconfigToAdd,
                List<ExtraConfigKey> xconfigToRemove, boolean abort) {
            Assert.notNull(vm, "NULL vm passed.");
            this.vm = vm;
            this.extraConfigToAdd = xconfigToAdd;
            this.extraConfigToRemove = xconfigToRemove;

            boolean addEmpty = xconfigToAdd == null || xconfigToAdd.isEmpty();
            boolean removeEmpty = xconfigToRemove == null || xconfigToRemove.isEmpty();
            // At least one of the two collections must be non-empty; one of them may be null as
            // long as the other has entries.
            Assert.that(!addEmpty || !removeEmpty,
                    "Both extra config to add and to remove are null or empty");

            this.abortAction = abort;
        }

        public CPVirtualMachine getVirtualMachine() {
            return vm;
        }

        /**
         * @return the extraConfigToAdd
         */
        public Map<ExtraConfigKey, String> getExtraConfigsToAdd() {
            return extraConfigToAdd;
        }

        /**
         * @return the extraConfigToRemove
         */
        public List<ExtraConfigKey> getExtraConfigsToRemove() {
            return extraConfigToRemove;
        }

        public boolean isActionAborted() {
            return abortAction;
        }
    }

    private static final Logger logger = Logger.getLogger(UpdateExtraConfigAction.class);

    /**
     * These three fields carry state from execute to UpdateExtraConfigActionCallback, which runs
     * after reconfigVm completes.
     */
    private CPVirtualMachine vm;
    private boolean hasPrimeTagChanged = false;
    private String newPrimeId = null;

    public UpdateExtraConfigAction(Task parentTask, IVcSubsystem vcSubsystem, String rpMoid) {
        super(parentTask, vcSubsystem, rpMoid);

        Assert.notNull(vcSubsystem, "VC subsystem is null.");

        if (logger.isDebugEnabled()) {
            logger.debug("Creating a new UpdateExtraConfigAction for Task " + parentTask);
        }

        // Replaces the base callback so the primed-id cache update runs before the base class
        // records success.
        vcCallback = new UpdateExtraConfigActionCallback(this);
        mSharesNum = 50;
    }

    @Override
    public void execute(ActionInParam actionParams)
            throws CPException {
        Assert.notNull(actionParams, "Null input parameter passed.");
        Assert.that(actionParams instanceof ExecuteParam,
                "ActionInParam is of the wrong type: " + actionParams.getClass().getName());

        ExecuteParam inParam = (ExecuteParam) actionParams;
        if (inParam.isActionAborted()) {
            if (logger.isDebugEnabled()) {
                logger.debug("UpdateExtraConfigAction is aborted. Treat it as a success.");
            }
            // Goes through the callback so the task still gets a result and is notified, as for a
            // real reconfigure.
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
        }

        vm = inParam.getVirtualMachine();
        Assert.notNull(vm, "CPVirtualMachine cannot be null");

        // a key that is both added and removed ends up removed (empty value),
        // since the removals are applied after the additions.
        Map<ExtraConfigKey, String> resultingExtraConfig = new HashMap<ExtraConfigKey, String>();

        // first add all the extra config to add to the pool
        if (inParam.getExtraConfigsToAdd() != null) {
            resultingExtraConfig.putAll(inParam.getExtraConfigsToAdd());
        }

        // now add all the extra configs to remove to the pool
        if (inParam.getExtraConfigsToRemove() != null) {
            for (ExtraConfigKey key : inParam.getExtraConfigsToRemove()) {
                // An empty string value is how a key is cleared in the reconfigure spec.
                resultingExtraConfig.put(key, "");
            }
        }

        // see if we need to deal with cp.primed
        if (resultingExtraConfig.containsKey(ExtraConfigKey.CP_PRIMED)) {
            String primedId = resultingExtraConfig.get(ExtraConfigKey.CP_PRIMED);
            // Compared ignoring case against the VM's current primed id: for example, a current id
            // of "abc" and a requested "ABC" count as equal, so the key is dropped. Removing the
            // key gives "", which differs from any non-empty current id and is kept.
            if (!StringUtils.equalsIgnoreCase(primedId, vm.getPrimedId())) {
                hasPrimeTagChanged = true;
                newPrimeId = primedId;
            } else {
                // Dropping an unchanged primed id can leave the map empty, which turns the whole
                // action into the no-op success below.
                resultingExtraConfig.remove(ExtraConfigKey.CP_PRIMED);
            }
        }

        // Build the operations to update extraConfig option values.
        if (resultingExtraConfig.isEmpty()) {
            // this is a no-op.
            if (logger.isDebugEnabled()) {
                logger.debug("UpdateExtraConfigAction has an effecitve no-op result. " +
                        "Returning with invoking reconfig.");
            }
            vcCallback.invoke(VcTaskStatus.Success, null);
            return;
        }

        OptionValue[] extraConfig = VcUtil.constructExtraConfigs(resultingExtraConfig).toArray(new OptionValue[0]);
        Assert.notNullOrEmpty(extraConfig, "Resulting Option Value array is null or empty");

        VirtualMachineConfigSpec reconfigSpec = new VirtualMachineConfigSpec();
        reconfigSpec.getExtraConfig().addAll(java.util.Arrays.asList(extraConfig));

        // Asynchronous: the result arrives later through vcCallback, which is the
        // UpdateExtraConfigActionCallback set in the constructor.
        mVcSubsystem.reconfigVm(vm.getMoid(), reconfigSpec, vcCallback);
    }

    public class UpdateExtraConfigActionCallback extends VcCompletionCallback {
        private UpdateExtraConfigActionCallback(VcAction action) {
            super(action);
        }

        @Override
        public void invoke(VcTaskStatus status, Object result) {
            // A null status skips the cache update and goes straight to the base invoke, whose
            // assertion rejects it.
            if (status != null) {
                switch (status) {
                    case Success:
                        if (hasPrimeTagChanged) {
                            try {
                                // Runs only after a successful reconfigure, so the cached primed
                                // id is changed only once VC has accepted the new value.
                                mVcSubsystem.updatePrimeIdInCache(vm.getMoid(), newPrimeId);
                            } catch (CPVcSubsystemException | CPVcException e) {
                                logger.error("Failed while updating primed tag for " + vm.getName());
                                if (logger.isDebugEnabled()) {
                                    logger.debug("Failed while updating primed tag for " + vm.getMoid(), e);
                                }
                                // A failed cache update turns the reconfigure's success into an
                                // Error. Calling super directly avoids re-entering this override
                                // and trying the cache update again.
                                super.invoke(VcTaskStatus.Error, e);
                                return;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            super.invoke(status, result);
        }
    }
}
