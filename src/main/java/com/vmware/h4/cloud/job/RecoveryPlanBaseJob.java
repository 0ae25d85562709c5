/*
 * Drives a recovery plan through its steps in sequence order, leaving the work of each step to a
 * subclass through prepareReplicationJobs. For each step, execution moves through executeStep,
 * then the step's replication jobs run as child jobs, then the delay, then the prompt, then
 * goToNextStep, which marks the step COMPLETE and starts the next one. A non-empty prompt stops
 * the run with the plan and the step SUSPENDED, and a job created with that step's id as
 * stepOnPrompt later completes the step without running it again. A failed child job, a power-on
 * warning, or a suspend request ends the run, and onFail marks the running steps and the plan
 * SUSPENDED if the plan is still RUNNING. Every repo lookup is scoped by the current owner and the
 * admin flag.
 */
package com.vmware.h4.cloud.job;

import com.vmware.h4.api.error.exceptions.GenericServerException;
import com.vmware.h4.cloud.api.exceptions.FailedToPowerOnVappException;
import com.vmware.h4.cloud.api.exceptions.SuspendedByPromptException;
import com.vmware.h4.cloud.api.exceptions.SuspendedByUserException;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanInfo;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanOperation;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanState;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryStepInfo;
import com.vmware.h4.cloud.config.ThreadConfig;
import com.vmware.h4.cloud.repo.RecoveryPlanRepo;
import com.vmware.h4.cloud.service.RecoveryPlanStateValidator;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.jobengine.ChildJobExecutor;
import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.jobengine.JobListener;
import com.vmware.h4.jobengine.Task;
import com.vmware.h4.replicator.api.exceptions.FailedToPowerOnVmException;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class RecoveryPlanBaseJob extends C4BaseJob
      implements Job<RecoveryPlanInfo>, JobListener<RecoveryPlanInfo> {

   private static final Logger log = LoggerFactory.getLogger(RecoveryPlanBaseJob.class);

   @Autowired
   protected RecoveryPlanRepo planRepo;
   @Autowired
   protected RecoveryPlanStateValidator planStateValidator;
   @Autowired
   protected ApiErrorProvider errorProvider;

   /**
    * Plan whose steps this job executes; it is fixed for the life of the job.
    */
   protected final UUID recoveryPlanId;
   /**
    * Id of the step whose prompt suspended an earlier run. When it is null, no step id equals it,
    * so every step runs normally.
    */
   protected final UUID stepOnPrompt;

   protected abstract RecoveryPlanOperation getOperation();

   protected abstract List<Job<?>> prepareReplicationJobs(RecoveryStepInfo step);

   public RecoveryPlanBaseJob(UUID recoveryPlanId, UUID stepOnPrompt) {
      this.recoveryPlanId = recoveryPlanId;
      this.stepOnPrompt = stepOnPrompt;
   }

   @Override
   public RecoveryPlanInfo execute(JobExecution<RecoveryPlanInfo> jobExecution) {
      log.info("{} for recovery plan {} started ", getWorkflowInfo().type, recoveryPlanId);
      // Searching from sequence 0 finds the plan's first step; a plan with no steps is marked
      // COMPLETE at once.
      Optional<RecoveryStepInfo> firstStep =
            planRepo.findNextStep(recoveryPlanId, 0, currentOwner(), securityHolder.isAdmin());
      if (firstStep.isEmpty()) {
         return completePlan();
      }
      return executeStep(jobExecution, firstStep.get());
   }

   protected RecoveryPlanInfo executeStep(JobExecution<RecoveryPlanInfo> jobExecution, RecoveryStepInfo step) {
      log.debug("Next step: {}", step);
      // && binds tighter than ||, so a step is skipped when it is already recovered, or when it is
      // COMPLETE and the operation is TEST. A skipped step still adds its share of progress.
      if (step.isRecovered
            || step.state == RecoveryPlanState.COMPLETE && getOperation() == RecoveryPlanOperation.TEST) {
         log.debug("Skipping step (already at {} state)", step.state);
         jobExecution.onProgress(progressForStep(jobExecution.getProgress(), step));
         return goToNextStep(jobExecution, step);
      }
      // The prompted step's jobs finished before the suspension, so it is only marked complete and
      // the run moves on.
      if (step.id.equals(stepOnPrompt)) {
         log.debug("Completing step after resume on prompt");
         return goToNextStep(jobExecution, step);
      }
      // The step is marked RUNNING before its jobs start; onFail relies on this to find and
      // suspend it if the job fails.
      planRepo.updateStepState(step.id, RecoveryPlanState.RUNNING);

      List<Job<?>> allJobs = prepareReplicationJobs(step);
      // A step with no replications still goes through its delay and prompt before the next step.
      if (allJobs.isEmpty()) {
         log.debug("No replications. Skipping {} for step {}.", getOperation(), step.id);
         return handleDelay(jobExecution, step);
      }
      int progressStart = jobExecution.getProgress();
      // The children cover the progress range from the current value up to this step's end value.
      // Failure goes to childJobsFailed, and success goes to checkWarnings, which carries the run
      // on to the later steps.
      ChildJobExecutor<RecoveryPlanInfo> childExecutor =
         new ChildJobExecutor<>(
               jobExecution,
               progressStart,
               progressForStep(progressStart, step),
               allJobs,
               (parentExecution, succeededTasks, failedTasks) -> childJobsFailed(jobExecution, step, failedTasks),
               succeededTasks -> checkWarnings(jobExecution, step, succeededTasks));
      childExecutor.execute(currentOwner(), jobEngine, ThreadConfig.FORK_THREAD_CONFIGURERS);
      // Returns null because the run continues in the child executor's callbacks, not on this call
      // path.
      return null;
   }

   /**
    * Fails the job if at least one of the vm replication jobs has failed to power on the vm.
    */
   protected RecoveryPlanInfo checkWarnings(JobExecution<RecoveryPlanInfo> jobExecution,
                                            RecoveryStepInfo step, List<Task<?>> succeededTasks) {
      // Only warnings from succeeded tasks are checked; the first power-on failure found is
      // thrown, so the job fails instead of moving to the step's delay.
      Optional<Exception> powerOnFail = succeededTasks.stream()
            .flatMap(t -> t.warnings.stream())
            .filter(w -> w.error instanceof FailedToPowerOnVmException || w.error instanceof FailedToPowerOnVappException)
            .map(w -> w.error)
            .findFirst();
      if (powerOnFail.isPresent()) {
         throw (GenericServerException) powerOnFail.get();
      }
      return handleDelay(jobExecution, step);
   }

   protected RecoveryPlanInfo handleDelay(JobExecution<RecoveryPlanInfo> jobExecution, RecoveryStepInfo currentStep) {
      // A positive delay checks for a pending suspend first, then schedules handlePrompt through
      // runAfter. A zero or negative delay goes straight to the prompt.
      if (currentStep.delay > 0) {
         exitIfSuspendRequested(jobExecution, Optional.of(currentStep));
         return runAfter(currentStep.delay, jobExecution, execution -> handlePrompt(execution, currentStep));
      }
      return handlePrompt(jobExecution, currentStep);
   }

   protected RecoveryPlanInfo handlePrompt(JobExecution<RecoveryPlanInfo> jobExecution, RecoveryStepInfo currentStep) {
      // The prompt is trimmed, so a prompt of only whitespace counts as no prompt, and the step
      // completes without suspending.
      if (StringUtils.isNotEmpty(StringUtils.trim(currentStep.prompt))) {
         exitIfSuspendRequested(jobExecution, Optional.of(currentStep));
         planRepo.updateStepState(currentStep.id, RecoveryPlanState.SUSPENDED);
         jobExecution.onWarning(new SuspendedByPromptException(recoveryPlanId, currentStep.id, getOperation()), null);
         // Records the suspended step's id on the plan and returns the plan info; no further steps
         // run in this job.
         return planRepo.updatePlanExecutionInfo(recoveryPlanId, RecoveryPlanState.SUSPENDED, currentStep.id);
      }
      return goToNextStep(jobExecution, currentStep);
   }

   protected RecoveryPlanInfo goToNextStep(JobExecution<RecoveryPlanInfo> jobExecution, RecoveryStepInfo currentStep) {
      completeStep(currentStep);
      // The next step is looked up after the current step's sequence number, so steps are visited
      // in sequence order.
      Optional<RecoveryStepInfo> nextStep =
            planRepo.findNextStep(recoveryPlanId, currentStep.sequence, currentOwner(), securityHolder.isAdmin());
      // The last step completes the plan before any suspend check, so a suspend requested during
      // the final step does not stop completion.
      if (nextStep.isEmpty()) {
         return completePlan();
      }
      exitIfSuspendRequested(jobExecution, Optional.empty());
      return executeStep(jobExecution, nextStep.get());
   }

   /**
    * Throws SuspendedByUserException if a suspend request is in place.
    */
   protected void exitIfSuspendRequested(JobExecution<RecoveryPlanInfo> jobExecution, Optional<RecoveryStepInfo> currentStep) {
      // The repo flag is read on each check, so a suspend requested during a step is noticed at
      // the next delay, prompt or step boundary.
      if (planRepo.isSuspendRequested(recoveryPlanId)) {
         throw new SuspendedByUserException();
      }
   }

   /**
    * Returns the progress value at the end of the given step: the start value plus this step's
    * share of the plan's VM replications, using integer division and capped at 100. Example: start
    * 30, with 2 of 8 VMs in the step, gives 2*100/8 = 25, so the result is 55; 1 of 3 VMs adds 33.
    * A step with no VMs returns 0 without reading the plan count.
    */
   protected int progressForStep(int initialProgress, RecoveryStepInfo step) {
      int vmReplicastionsInStep = planRepo.countVmReplicationsInStep(step.id, currentOwner(), securityHolder.isAdmin());
      if (vmReplicastionsInStep == 0) {
         return 0;
      }
      int vmReplicationsInPlan = planRepo.countVmReplicationsInPlan(recoveryPlanId, currentOwner(), securityHolder.isAdmin());
      int stepProgress = vmReplicastionsInStep * 100 / vmReplicationsInPlan;
      int result = initialProgress + stepProgress;
      return result > 100? 100 : result;
   }

   protected void completeStep(RecoveryStepInfo step) {
      planRepo.updateStepState(step.id, RecoveryPlanState.COMPLETE);
   }

   protected RecoveryPlanInfo completePlan() {
      return planRepo.updatePlanExecutionInfo(recoveryPlanId, RecoveryPlanState.COMPLETE);
   }

   /**
    * Only the first failed task's error is recorded on the plan. The step and the plan are set to
    * SUSPENDED before the execution is failed, so this class's onFail check on RUNNING then finds
    * nothing to overwrite.
    */
   protected void childJobsFailed(JobExecution<RecoveryPlanInfo> jobExecution, RecoveryStepInfo currentStep, List<Task<?>> failedTasks) {
      Exception error = failedTasks.get(0).getError();
      planRepo.updateStepState(currentStep.id, RecoveryPlanState.SUSPENDED);
      planRepo.updatePlanExecutionInfo(recoveryPlanId, RecoveryPlanState.SUSPENDED,
            errorProvider.convertException(error));
      jobExecution.onFail(error);
   }

   /** Sets all running steps and the plan to suspended state if the plan is still running. */
   @Override public void onFail(Exception e) {
      // A plan already suspended, by a prompt or by a child failure, keeps its state and recorded
      // error. Only a plan still RUNNING has its running steps and its own state changed to
      // SUSPENDED.
      if (planRepo.getPlanState(recoveryPlanId) == RecoveryPlanState.RUNNING) {
         planRepo.updateRunningStepsState(recoveryPlanId, RecoveryPlanState.SUSPENDED);
         planRepo.updatePlanExecutionInfo(recoveryPlanId, RecoveryPlanState.SUSPENDED, errorProvider.convertException(e));
      }
   }
}
