/*
 * Monitors a vCenter Task object and turns its info.state, info.error and info.result property
 * changes into one completion callback. handleTaskChanges ignores batches while the task is queued
 * or running, decides Success or Error from the final state and any error value, and reshapes the
 * result. It hands the callback to VcTaskCallbackManager instead of invoking it directly. When the
 * task carries per-disk digest results, the faulted entry with the lowest device key becomes a
 * CPCbrcWarningException tagged with the ConfigureDigest operation.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.daas.cloneprep.common.CPCbrcWarningException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.util.Assert;
import com.vmware.daas.cloneprep.vcsubsystem.VcOperationContext.VcOperation;
import com.vmware.vim25hic.CbrcDigestConfigureResult;
import com.vmware.vim25hic.LocalizedMethodFault;
import com.vmware.vim25hic.ManagedObjectReference;
import com.vmware.vim25hic.PropertyChange;
import com.vmware.vim25hic.PropertyChangeOp;
import com.vmware.vim25hic.TaskInfoState;

import org.apache.log4j.Logger;

public class LroVcTask extends VcTask {
   private static final Logger log = Logger.getLogger(LroVcTask.class);

   /**
    * When true, a successful result is unwrapped: a reference becomes its id string, and digest
    * results become a warning exception or null.
    */
   private final boolean isResultExpected;

   private final VcOperation operation;

   /*
    * In constructor we pass the task moref associated with the task whose
    * property is monitored
    */
   public LroVcTask(VcSubsystem25 viClient, ManagedObjectReference taskMoRef,
         VcTaskCompletionCallback vcTaskCb, boolean isResultExpected,
         VcOperation operation) throws CPVcSubsystemException, CPVcException {
      super(viClient, taskMoRef, vcTaskCb);
      Assert.notNull(taskMoRef, "taskMoRef is null");
      Assert.that(MoType.TASK.toString().equals(taskMoRef.getType()),
            "TaskMoRef should be of type Task");
      this.isResultExpected = isResultExpected;
      this.operation = operation;
      if (log.isDebugEnabled()) {
         log.debug("Got a request to monitor task: " + taskMoRef.getType() + ":"
               + taskMoRef.getValue() + " for operation " + operation);
      }
   }

   @Override protected boolean handleTaskChanges(PropertyChange[] changes)
         throws CPVcSubsystemException, CPVcException {
      boolean taskUpdated = false;
      VcTaskStatus taskStatus = VcTaskStatus.Success;

      TaskInfoState taskInfoState = null;
      Object fault = null;
      Object result = null;

      for (PropertyChange change : changes) {

         // Only assign operations carry the new value; other change ops and null entries are
         // skipped.
         if (change == null || change.getOp() != PropertyChangeOp.ASSIGN)
            continue;

         switch (change.getName()) {
         case "info.state":
            taskInfoState = (TaskInfoState) change.getVal();
            // A queued or running state ends handling at once with false, even if an error or
            // result arrived in the same batch, and no callback is made.
            if (taskInfoState == TaskInfoState.RUNNING
                  || taskInfoState == TaskInfoState.QUEUED)
               return false;
            break;
         case "info.error":
            fault = change.getVal();
            break;
         case "info.result":
            result = change.getVal();
            break;
         }
      }

      // Without a state change, status can still be set by an error value below; a state other
      // than success or error leaves taskUpdated false.
      if (taskInfoState != null) {
         taskUpdated = true;
         if (taskInfoState.equals(TaskInfoState.SUCCESS))
            taskStatus = VcTaskStatus.Success;
         else if (taskInfoState.equals(TaskInfoState.ERROR))
            taskStatus = VcTaskStatus.Error;
         else
            taskUpdated = false;
         if (taskStatus == VcTaskStatus.Success && this.isResultExpected) {
            ManagedObjectReference resultMor = (result instanceof ManagedObjectReference) ? (ManagedObjectReference) result
                  : null;
            if (resultMor != null)
               result = resultMor.getValue();
            else if (result instanceof CbrcDigestConfigureResult[])
               result = this
                     .processCbrcDigestConfigureResult((CbrcDigestConfigureResult[]) result);
         }
      }

      // An error value sets the status to Error even if the state said success. It also replaces
      // the result with a wrapped exception whose context is this task's operation.
      if (fault != null) {
         taskUpdated = true;
         taskStatus = VcTaskStatus.Error;
         // A LocalizedMethodFault is wrapped with this task's operation; otherwise, when results
         // are expected, a digest result array supplies the warning exception.
         if (fault instanceof LocalizedMethodFault)
            result = new CPVcSubsystemException((LocalizedMethodFault) fault,
                  new VcOperationContext(this.operation));
         else if (isResultExpected) {
            CbrcDigestConfigureResult[] cbrcDigestConfigResults = (result instanceof CbrcDigestConfigureResult[]) ? (CbrcDigestConfigureResult[]) result
                  : null;
            if (cbrcDigestConfigResults != null)
               result = this
                     .processCbrcDigestConfigureResult(cbrcDigestConfigResults);
            else
               Assert.that(false, "Unknown VcFault!");
         } else
            Assert.that(false, "Unknown VcFault!");
         log.warn("Got VcFault: " + result + " for task: "
               + this.getMoRef().getValue());
      }

      // The callback fires only when a final state or an error was seen, so a batch carrying just
      // info.result produces no callback and returns false.
      if (vcTaskCb != null && taskUpdated) {
         VcTaskCallbackResult vcTaskCbResult = new VcTaskCallbackResult(
               vcTaskCb, taskStatus, result);
         VcTaskCallbackManager.getInstance().performCallback(vcTaskCbResult);
      }
      return taskUpdated;
   }

   public VcOperation getOperation() {
      return this.operation;
   }

   /**
    * Example: faulted results on device keys 2001 and 2000 give a warning for 2000. Entries
    * without a fault or spec are skipped, and null is returned for an empty array or when none
    * qualify.
    */
   private CPCbrcWarningException processCbrcDigestConfigureResult(
         CbrcDigestConfigureResult[] cbrcDigestConfigResults) {
      if (cbrcDigestConfigResults.length == 0)
         return null;
      int curMinDiskKey = Integer.MAX_VALUE;
      CbrcDigestConfigureResult cbrcResultToConvert = null;
      for (CbrcDigestConfigureResult cbrcResult : cbrcDigestConfigResults)
         if (cbrcResult.getFault() != null && cbrcResult.getSpec() != null
               && cbrcResult.getSpec().getDeviceKey() < curMinDiskKey) {
            cbrcResultToConvert = cbrcResult;
            curMinDiskKey = cbrcResult.getSpec().getDeviceKey();
         }

      if (cbrcResultToConvert == null)
         return null;
      // The context names the VM from the chosen spec, not this task's monitored object.
      VcOperationContext ctx = new VcOperationContext(
            VcOperation.ConfigureDigest, MoType.VIRTUAL_MACHINE
                  .getMoRef(cbrcResultToConvert.getSpec().getVm().getValue()));
      return new CPCbrcWarningException(cbrcResultToConvert.getFault(),
            cbrcResultToConvert.getSpec().getDeviceKey(), ctx);
   }
}
