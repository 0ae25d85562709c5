/*
 * Validates a recovery plan and builds a `RecoveryPlanValidationResult` of resources and results.
 * `execute` loads the plan and its steps, then records plan and step resources with empty-plan and
 * empty-step checks. It gathers VM and vApp replication resources both from the steps and from the
 * step-to-vApp projection. It then checks that every VM a source site reports for a vApp is
 * replicated. If any VM replication ids exist, it forks a replication validation job and merges
 * that job's results into the same result object. Progress is reported at 0, 20, 30 and 80 before
 * the fork.
 */
package com.vmware.h4.cloud.job;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.cloud.api.exceptions.NotAllVmsAreReplicatedInVappException;
import com.vmware.h4.cloud.api.model.peer.VappSettings;
import com.vmware.h4.cloud.model.VmReplication;
import com.vmware.h4.cloud.model.projection.RecoveryStepVappVmReplications;
import com.vmware.h4.cloud.repo.CloudRecoveryPlanRepo;
import com.vmware.h4.cloud.repo.VmReplicationRepo;
import com.vmware.h4.cloud.service.VappSettingsRefreshService;
import com.vmware.h4.common.api.validation.RecoveryType;
import com.vmware.h4.common.model.recoveryplan.RecoveryPlanInfo;
import com.vmware.h4.common.model.recoveryplan.RecoveryStepInfo;
import com.vmware.h4.common.model.recoveryplan.validation.RecoveryPlanValidationResult;
import com.vmware.h4.common.model.recoveryplan.validation.ValidationResource;
import com.vmware.h4.common.model.recoveryplan.validation.ValidationResult;
import com.vmware.h4.exceptions.common.IncompleteValidationException;
import com.vmware.h4.exceptions.common.RecoveryPlanNoStepsException;
import com.vmware.h4.exceptions.common.RecoveryStepNoReplicationsException;
import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.jobengine.WorkflowInfo;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

@Slf4j
public class RecoveryPlanValidationJob extends C4BaseJob implements Job<RecoveryPlanValidationResult> {

    /**
     * The recovery type is passed to the forked replication validation job, and its `jobType`
     * forms the workflow name.
     */
    protected final UUID recoveryPlanId;
    protected final RecoveryType recoveryType;

    @Autowired
    protected CloudRecoveryPlanRepo cloudRecoveryPlanRepo;

    @Autowired
    protected VappSettingsRefreshService vappSettingsRefreshService;

    @Autowired
    protected VmReplicationRepo vmReplicationRepo;


    public RecoveryPlanValidationJob(UUID recoveryPlanId, RecoveryType recoveryType) {
        this.recoveryPlanId = recoveryPlanId;
        this.recoveryType = recoveryType;
    }

    @Override
    public RecoveryPlanValidationResult execute(JobExecution<RecoveryPlanValidationResult> jobExecution) {
        jobExecution.onProgress(0);
        log.info("Validating recovery plan {}", recoveryPlanId);

        // The plan lookup receives the current owner and the admin flag. Its display name is used
        // in the plan resource and in the empty-plan error.
        RecoveryPlanInfo recoveryPlan = cloudRecoveryPlanRepo.getRecoveryPlan(recoveryPlanId,
                currentOwner(), securityHolder.isAdmin());

        // All steps are loaded and filtered to this plan in memory.
        List<RecoveryStepInfo> steps = cloudRecoveryPlanRepo.allSteps().stream()
                .filter(s -> s.recoveryPlanId.equals(recoveryPlanId))
                .collect(Collectors.toList());

        RecoveryPlanValidationResult recoveryPlanValidationResult =
                validateArePlanAndStepsEmpty(recoveryPlan, steps);

        jobExecution.onProgress(20);

        Set<RecoveryStepVappVmReplications> stepToVappVmReplications =
                cloudRecoveryPlanRepo.getStepsAndVappAndVmReplications(recoveryPlanId);

        jobExecution.onProgress(30);

        recoveryPlanValidationResult = recoveryPlanValidationResult
                .addValidationResources(collectValidationResources(steps, stepToVappVmReplications));

        // Collects the VM replication ids both from steps directly and from vApps inside steps, by
        // recomputing the resources and keeping only the VM_REPLICATION ones.
        Set<String> vmReplIds = aggregateVmReplicationIds(steps, stepToVappVmReplications);

        jobExecution.onProgress(80);
        // The vApp completeness check runs before the fork, and its results are merged even when
        // the fork is skipped.
        recoveryPlanValidationResult = populateValidationResults(
                validateAllVmsOfVappAreReplicated(jobExecution, vmReplIds), recoveryPlanValidationResult);

        // With no VM replications there is nothing to fork, so the result gathered so far is
        // returned.
        if (vmReplIds.isEmpty()) {
            return recoveryPlanValidationResult;
        }

        return validateReplications(jobExecution, vmReplIds, recoveryPlanValidationResult);
    }

    /**
     * The forked job's result is a collection of result collections. It is flattened into one set
     * and merged with no extra resources. For example, [[r1], [r2, r3]] becomes {r1, r2, r3}.
     */
    protected RecoveryPlanValidationResult validateReplications(
            JobExecution<RecoveryPlanValidationResult> jobExecution,
            Set<String> vmReplications, RecoveryPlanValidationResult recoveryPlanValidationResult)
    {
        return fork(jobExecution, 20.0, 30.0,
                jobFactory.mkReplicationRecoveryValidationJob(vmReplications, recoveryType),
                replicationValidationResults -> populateValidationResults(
                        replicationValidationResults.stream()
                        .flatMap(Collection::stream)
                        .collect(Collectors.toSet()),
                        recoveryPlanValidationResult));
    }

    /**
     * Always yields one PLAN resource with one EMPTY_PLAN result, plus one STEP resource and one
     * EMPTY_STEP result per step. For example, a plan with two steps, one of them empty, gives 3
     * resources: EMPTY_PLAN SUCCESS, one EMPTY_STEP SUCCESS and one EMPTY_STEP WARN. With zero
     * steps the EMPTY_PLAN result is WARN and carries `RecoveryPlanNoStepsException`.
     */
    protected RecoveryPlanValidationResult validateArePlanAndStepsEmpty(
            RecoveryPlanInfo recoveryPlan, List<RecoveryStepInfo> steps) {
        Set<ValidationResource> resources = new HashSet<>();
        Set<ValidationResult> results = new HashSet<>();
        resources.add(new ValidationResource(
        String.valueOf(recoveryPlanId),
        String.valueOf(ValidationResource.ResouceType.PLAN),
        recoveryPlan.displayName, null));

        if (steps.size() == 0) {
            results.add(new ValidationResult(System.currentTimeMillis(),
                    String.valueOf(ValidationResult.Result.WARN),
                    Set.of(new ApiError(new RecoveryPlanNoStepsException(recoveryPlan.displayName), null)),
                    String.valueOf(ValidationResult.ValidationType.EMPTY_PLAN),
                    recoveryPlanId.toString()));

        } else {
            results.add(new ValidationResult(System.currentTimeMillis(),
                    String.valueOf(ValidationResult.Result.SUCCESS),
                    Collections.emptySet(),
                    String.valueOf(ValidationResult.ValidationType.EMPTY_PLAN),
                    recoveryPlanId.toString()));
        }

        steps.forEach(step -> {
            resources.add(new ValidationResource(
                    String.valueOf(step.id),
                    String.valueOf(ValidationResource.ResouceType.STEP),
                    step.name, recoveryPlanId.toString()));

            // Counts replications of any resource type, so a step holding only vApps is not
            // reported as empty.
            if (step.replications.isEmpty()) {
                results.add(new ValidationResult(System.currentTimeMillis(),
                        String.valueOf(ValidationResult.Result.WARN),
                        Set.of(new ApiError(new RecoveryStepNoReplicationsException(step.name), null)),
                        String.valueOf(ValidationResult.ValidationType.EMPTY_STEP),
                        step.id.toString()));
            } else {
                results.add(new ValidationResult(System.currentTimeMillis(),
                        String.valueOf(ValidationResult.Result.SUCCESS),
                        Collections.emptySet(),
                        String.valueOf(ValidationResult.ValidationType.EMPTY_STEP),
                        step.id.toString()));
            }
        });

        return new RecoveryPlanValidationResult(resources, results);
    }

    /**
     * Skips V2C replications, then groups the rest by source site and, within each site, by vApp
     * id. Each site is asked once for its vApp settings. A vApp passes when every VM id the peer
     * reports is among the replicated VM ids. For example, peer {a, b, c} with replicated {a, b}
     * gives WARN, and replicated {a, b, c} gives SUCCESS. Results are keyed by the vApp
     * replication id.
     */
    public Set<ValidationResult> validateAllVmsOfVappAreReplicated(
            JobExecution<?> jobExecution, Set<String> vmReplicationIds) {
        Set<ValidationResult> results = new HashSet<>();
        List<VmReplication> vmReplications =
                vmReplicationRepo.findAllByIds(vmReplicationIds, currentOwner(), securityHolder.isAdmin())
                    .stream()
                    .filter(vmR -> !isV2CReplication(vmR))
                    .collect(Collectors.toList());

        try {
            Map<String, List<VmReplication>> siteToVmReplications = vmReplications.stream()
                    .collect(Collectors.groupingBy(vmR -> vmR.sourceInfo.site));
            Map<String, Map<String, List<VmReplication>>> siteToVappIdToVmIds = new HashMap<>();
            siteToVmReplications.forEach((orgName, vms) -> {
                Map<String, List<VmReplication>> vappToVms = vms.stream()
                        .collect(Collectors.groupingBy(vmR -> vmR.sourceInfo.vappId));

                siteToVappIdToVmIds.put(orgName, vappToVms);
            });

            siteToVappIdToVmIds.forEach((sourceSite, vappToVmReplications) -> {
                Map<String, Set<String>> vcdVappToVmIds = getVcdVappToVmIds(sourceSite, vappToVmReplications.keySet());
                jobExecution.touch();
                // An empty answer from a site adds one incomplete-validation warning covering all
                // of that site's vApps.
                if (!vcdVappToVmIds.isEmpty()) {
                    vappToVmReplications.forEach((vappId, vmRepls) -> {
                        List<String> expectedVmIds = vmRepls.stream()
                                .map(vm -> vm.vmId).collect(Collectors.toList());
                        Set<String> actualVcdVmIds = vcdVappToVmIds.get(vappId);
                        // `groupingBy` only creates non-empty groups, so the first replication
                        // always exists and supplies the vApp replication id for the whole group.
                        String vappReplicationId = vmRepls.get(0).vappReplicationId;
                        if (expectedVmIds.containsAll(actualVcdVmIds)) {
                            results.add(new ValidationResult(System.currentTimeMillis(),
                                    String.valueOf(ValidationResult.Result.SUCCESS),
                                    Collections.emptySet(),
                                    String.valueOf(ValidationResult.ValidationType.VAPP_ALL_VMS),
                                    vappReplicationId));
                        } else {
                            results.add(new ValidationResult(System.currentTimeMillis(),
                                    String.valueOf(ValidationResult.Result.WARN),
                                    Set.of(new ApiError(new NotAllVmsAreReplicatedInVappException(vappReplicationId), null)),
                                    String.valueOf(ValidationResult.ValidationType.VAPP_ALL_VMS),
                                    vappReplicationId));
                        }
                    });
                } else {
                    results.add(incompleteValidationWarning(ValidationResult.ValidationType.VAPP_ALL_VMS));
                }
            });
        } catch (Exception e) {
            // Any exception adds one incomplete-validation warning, and results already added for
            // earlier sites are kept.
            results.add(incompleteValidationWarning(ValidationResult.ValidationType.VAPP_ALL_VMS));
        }

        return results;
    }

    /**
     * Maps each vApp id returned by the peer to the set of VM ids in its VM descriptors. If the
     * peer returns two settings with the same vApp id, the later one replaces the earlier.
     */
    protected Map<String, Set<String>> getVcdVappToVmIds(String sourceSite, Set<String> vAppIds) {
        Set<VappSettings> vappSettings = vappSettingsRefreshService
                .getSettingsFromPeer(sourceSite, vAppIds, Collections.emptyMap());
        Map<String, Set<String>> vcdVappIdToVmIds = new HashMap<>();
        vappSettings.forEach(vappSetting -> {
            vcdVappIdToVmIds.put(vappSetting.vappId,
                    vappSetting.vmDescriptors.stream()
                            .map(vmD -> vmD.vmId).collect(Collectors.toSet()));
        });

        return vcdVappIdToVmIds;
    }

    protected Set<String> aggregateVmReplicationIds(List<RecoveryStepInfo> steps,
            Set<RecoveryStepVappVmReplications> stepsToVappReplications) {
        return collectValidationResources(steps, stepsToVappReplications).stream()
                .filter(r -> String.valueOf(ValidationResource.ResouceType.VM_REPLICATION)
                        .equals(r.validationResourceType))
                .map(r -> r.validationResourceId)
                .collect(Collectors.toSet());
    }

    /**
     * Wraps the results in a result with no resources, so only the result set grows when merged.
     */
    protected RecoveryPlanValidationResult populateValidationResults(
            Set<ValidationResult> replicationValidationResults,
            RecoveryPlanValidationResult recoveryPlanValidationResult) {
        return recoveryPlanValidationResult.merge(
                new RecoveryPlanValidationResult(
                        Collections.emptySet(), replicationValidationResults));
    }

    /**
     * Builds three kinds of resources, each carrying a parent id. VM replications listed on a step
     * (resource type "VM" only) point to the step id. VM replications inside a vApp point to the
     * vApp replication id. vApp replications point to their step id.
     */
    protected Set<ValidationResource> collectValidationResources(
            List<RecoveryStepInfo> steps, Set<RecoveryStepVappVmReplications> stepToVappVmReplications) {
        // VM Replications
        Set<ValidationResource> validationResources = steps
            .stream()
            .map(step -> step.replications.stream()
                .filter(r -> "VM".equals(r.resourceType))
                .map(r -> new ValidationResource(
                            r.replicationId,
                            String.valueOf(ValidationResource.ResouceType.VM_REPLICATION),
                            r.resourceName,
                            step.id.toString()))
                    .collect(Collectors.toSet()))
            .flatMap(Collection::stream)
            .collect(Collectors.toSet());

        // VM Replications in Vapps
        validationResources.addAll(stepToVappVmReplications.stream()
                .map(step -> step.vmReplications.stream()
                        .map(r ->
                                new ValidationResource(r.replicationId,
                                        String.valueOf(ValidationResource.ResouceType.VM_REPLICATION),
                                        r.vmName,
                                        step.vappReplication.replicationId))
                        .collect(Collectors.toSet()))
                .flatMap(Collection::stream)
                .collect(Collectors.toSet()));

        // Vapp replications
        validationResources.addAll(stepToVappVmReplications.stream()
                .map(step -> new ValidationResource(step.vappReplication.replicationId,
                        String.valueOf(ValidationResource.ResouceType.VAPP_REPLICATION),
                        step.vappReplication.vappName,
                        step.stepId.toString()))
                .collect(Collectors.toSet())
        );

        return validationResources;
    }

    protected boolean isV2CReplication(VmReplication vmReplication) {
        return VmReplication.ReplicationType.V2C.equals(vmReplication.type);
    }

    /**
     * Timestamps the warning with the current time.
     */
    protected ValidationResult validationWarn(
            ValidationResult.ValidationType validationType, String resourceId, Set<ApiError> errors) {
        return new ValidationResult(System.currentTimeMillis(),
                String.valueOf(ValidationResult.Result.WARN),
                errors,
                String.valueOf(validationType), resourceId);
    }

    /**
     * Carries a null resource id, so the warning is not tied to any single vApp or site.
     */
    protected ValidationResult incompleteValidationWarning(ValidationResult.ValidationType validationType) {
        return validationWarn(validationType, null, Set.of(new ApiError(new IncompleteValidationException(), null)));
    }

    @Override
    public WorkflowInfo getWorkflowInfo() {
        // The name is "validate" plus the recovery type's `jobType`, under type `recoveryPlan`,
        // keyed by the plan id.
        return new WorkflowInfo("validate" + recoveryType.jobType, "recoveryPlan", recoveryPlanId.toString());
    }
}
