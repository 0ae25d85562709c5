package com.vmware.h4.cloud.job;

import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanOperation;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryStepInfo;
import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.WorkflowInfo;

import java.util.List;
import java.util.UUID;

/**
 * Test, failover, test cleanup or migration of a recovery plan, step by step. The per-replication
 * jobs of a step run on the replication manager service, which this build does not hold: a step
 * that holds replications fails the job (and so suspends the plan) with that reason.
 */
public class RecoveryPlanOperationJob extends RecoveryPlanBaseJob {

   protected final RecoveryPlanOperation operation;

   public RecoveryPlanOperationJob(UUID recoveryPlanId, UUID stepOnPrompt, RecoveryPlanOperation operation) {
      super(recoveryPlanId, stepOnPrompt);
      this.operation = operation;
   }

   @Override
   protected RecoveryPlanOperation getOperation() {
      return operation;
   }

   @Override
   protected List<Job<?>> prepareReplicationJobs(RecoveryStepInfo step) {
      if (step.vmReplications.isEmpty() && step.vappReplications.isEmpty()) {
         return List.of();
      }
      throw new UnsupportedOperationException(operation + " of the replications of step '" + step.name
            + "' runs on the replication manager service, which is not in this build");
   }

   @Override
   public WorkflowInfo getWorkflowInfo() {
      return new WorkflowInfo(operation.name().toLowerCase(), "recoveryPlan", recoveryPlanId.toString());
   }
}
