/*
 * Follows one vCenter task through batches of property changes and reports its end once.
 * handleTaskChanges picks info.state, info.error and info.result out of the assigned changes. A
 * RUNNING or QUEUED state stops it at once with false, while SUCCESS or ERROR marks the task as
 * updated. When a result is expected, a successful result is reduced to a MoRef value or a CBRC
 * digest warning, and a LocalizedMethodFault error becomes a CPVcSubsystemException. An updated
 * task with a callback has its status and result passed to the shared VcTaskCallbackManager.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPCbrcWarningException;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.vim25hic.ArrayOfCbrcDigestConfigureResult;
import com.vmware.vim25hic.CbrcDigestConfigureResult;
import com.vmware.vim25hic.LocalizedMethodFault;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.PropertyChange;
import com.vmware.vim25hic.PropertyChangeOp;
import com.vmware.vim25hic.TaskInfoState;

import java.util.List;

public class LroVcTask extends VcTask {

    private static final CPLogger log = new CPLogger(LroVcTask.class);

    // whether a result is expected or we just check for error
    private final boolean isResultExpected;

    /**
     * Put into the context of every CPVcSubsystemException built from a task fault.
     */
    private final VcOperationContext.VcOperation operation;

    /**
     * The base constructor runs first and records the start time; the asserts then require a MoRef
     * whose type string equals MoType.TASK.
     */
    public LroVcTask(VcSubsystem25 viClient,
                     final ManagedObjectReference taskMoRef,
                     VcTaskCompletionCallback vcTaskCb,
                     boolean isResultExpected,
                     VcOperationContext.VcOperation operation)
            throws CPVcSubsystemException, CPVcException {

        super(viClient, taskMoRef, vcTaskCb);

        Assert.notNull(taskMoRef, "taskMoRef is null");
        Assert.that(MoType.TASK.toString().equals(taskMoRef.getType()),
                "TaskMoRef should be of type Task");

        this.isResultExpected = isResultExpected;
        this.operation = operation;

        if (log.isDebugEnabled()) {
            log.debug("Got a request to monitor task: " + taskMoRef.getType() + ":" + taskMoRef.getValue()
                                                                       + " for operation " + operation);
        }
    }

    @Override
    protected boolean handleTaskChanges(PropertyChange[] changes) throws
            CPVcSubsystemException, CPVcException {

        boolean taskUpdated = false;
        VcTaskStatus taskStatus = VcTaskStatus.Success;

        TaskInfoState taskInfoState = null;
        Object fault = null;
        Object result = null;

        // Null entries and non-ASSIGN ops are skipped; if a batch assigns the same property twice,
        // the later value wins.
        for (PropertyChange pc : changes) {

            if (pc != null && pc.getOp() == PropertyChangeOp.ASSIGN) {

                switch (pc.getName()) {
                    case "info.state" :
                        taskInfoState = (TaskInfoState)pc.getVal();
                        if (taskInfoState == TaskInfoState.RUNNING ||
                                                taskInfoState == TaskInfoState.QUEUED) {
                            // Returning here drops any error or result already read from this
                            // batch, and no callback fires while the task is still pending.
                            return false;
                        }
                        break;
                    case "info.error" :
                        fault = pc.getVal();
                        break;
                    case "info.result" :
                        result = pc.getVal();
                        break;
                    default :
                        break;
                }
            }
        }

        if (taskInfoState != null) {

            taskUpdated = true;
            if (taskInfoState.equals(TaskInfoState.SUCCESS)) {

                taskStatus = VcTaskStatus.Success;
            } else if (taskInfoState.equals(TaskInfoState.ERROR)) {

                taskStatus = VcTaskStatus.Error;
            } else {

                // Any other end state leaves taskUpdated false, but taskStatus keeps its initial
                // Success, so a fault later in this method can still force an update.
                taskUpdated = false;
            }

            // when a result is expected, a MoRef result is reduced to its value and
            // CBRC digest results are converted to a warning
            if (taskStatus == VcTaskStatus.Success && isResultExpected) {

                ManagedObjectReference resultMor = (result instanceof ManagedObjectReference) ?
                                                   (ManagedObjectReference) result : null;

                // For example, a result MoRef with value vm-42 is handed to the callback as the
                // plain string vm-42.
                if (resultMor != null) {

                    result = resultMor.getValue();
                } else if (result instanceof ArrayOfCbrcDigestConfigureResult) {

                    // The helper returns null when no entry carries a fault, so a clean digest
                    // result reaches the callback as a null result.
                    result = processCbrcDigestConfigureResult(((ArrayOfCbrcDigestConfigureResult) result)
                            .getCbrcDigestConfigureResult());
                }
            }
        }

        // Note: CBRC digest failures are converted to a CPCbrcWarningException here
        // and not in VcSubsystem.
        if (fault != null) {

            // A fault forces Error and an update even if this batch had no info.state change.
            taskUpdated = true;
            taskStatus = VcTaskStatus.Error;

            if (fault instanceof LocalizedMethodFault) {

                LocalizedMethodFault lmf = (LocalizedMethodFault) fault;

                // For a missing default KMIP server, the message is built from the inner fault;
                // any other LocalizedMethodFault is wrapped as a whole.
                if (VcUtil.isNoDefaultKmipServer(lmf.getFault())) {

                    // Both branches build the exception with the task's own operation context.
                    result = new CPVcSubsystemException(VcUtil.getMethodFaultMessage(lmf.getFault(), null),
                                                        lmf.getFault(),
                                                        null,
                                                        new VcOperationContext(operation));
                } else {

                    result = new CPVcSubsystemException(lmf, new VcOperationContext(operation));
                }

            } else {

                // A fault that is not a LocalizedMethodFault is tolerated only when a result is
                // expected and a CBRC digest array arrived; every other case reaches
                // Assert.that(false, ...).
                if (isResultExpected) {

                    if (result instanceof ArrayOfCbrcDigestConfigureResult) {

                        result = processCbrcDigestConfigureResult(((ArrayOfCbrcDigestConfigureResult) result)
                                .getCbrcDigestConfigureResult());
                    } else {

                        // we should never get here!
                        Assert.that(false, "Unknown VcFault!");
                    }
                } else {

                    // we should never get here!
                    Assert.that(false, "Unknown VcFault!");
                }
            }

            // At this point result holds the exception or CBRC warning built above, or null if no
            // digest entry had a fault.
            log.warn("Got VcFault: " + result + " for task: " + getMoRef().getValue());
        }

        // On task completion, notify listener
        if (vcTaskCb != null && taskUpdated) {

            VcTaskCallbackResult vcTaskCbResult = new VcTaskCallbackResult(vcTaskCb,
                                                                           taskStatus,
                                                                           result);
            // Dispatch goes through the VcTaskCallbackManager singleton rather than a direct call
            // to vcTaskCb.invoke.
            VcTaskCallbackManager.getInstance().performCallback(vcTaskCbResult);
        }

        return taskUpdated;
    }

    public VcOperationContext.VcOperation getOperation() {

        return operation;
    }

    /**
     * Among entries that have both a fault and a spec, picks the one with the smallest device key.
     * It wraps that entry as a CPCbrcWarningException with a ConfigureDigest context for the
     * entry's VM. It returns null for an empty list or when no entry qualifies. Example: faulted
     * entries with keys 2001 and 2000 give a warning for key 2000.
     */
    private CPCbrcWarningException processCbrcDigestConfigureResult(
            List<CbrcDigestConfigureResult> cbrcDigestConfigResults) {

        if (cbrcDigestConfigResults.size() == 0) {

            return null;
        }

        // Starting at Integer.MAX_VALUE lets the first qualifying entry win. Because the test is
        // strict, ties keep the earlier entry, and a key equal to MAX_VALUE is never picked.
        int curMinDiskKey = Integer.MAX_VALUE;
        CbrcDigestConfigureResult cbrcResultToConvert = null;

        for (CbrcDigestConfigureResult cbrcResult : cbrcDigestConfigResults) {

            if ((cbrcResult.getFault() != null) && (cbrcResult.getSpec() != null) &&
                    (cbrcResult.getSpec().getDeviceKey() < curMinDiskKey)) {

                cbrcResultToConvert = cbrcResult;
                curMinDiskKey = cbrcResult.getSpec().getDeviceKey();
            }
        }

        if (cbrcResultToConvert == null) {

            return null;
        }

        // The VM MoRef is rebuilt as a VIRTUAL_MACHINE reference from the value of the spec's VM.
        VcOperationContext ctx = new VcOperationContext(VcOperationContext.VcOperation.ConfigureDigest,
                MoType.VIRTUAL_MACHINE.getMoRef(cbrcResultToConvert.getSpec().getVm().getValue()));
        return new CPCbrcWarningException(cbrcResultToConvert.getFault(),
                                        cbrcResultToConvert.getSpec().getDeviceKey(),
                                        ctx);
    }
}
