/*
 * Manages recovery plans and their ordered steps: creating, querying, editing, cloning, re-owning
 * and deleting them, and starting test, failover, migrate and cleanup jobs. Each changing call on
 * an existing plan runs inside lockManager.tryWithLock for that plan id. Inside the lock it
 * re-reads the plan for the current principal, asks planStateValidator whether the operation is
 * allowed, and only then writes through the repo. Step additions and updates first pass the
 * validateReplications chain. If the plan has a future scheduled sync time, they then push that
 * schedule to the manager for the step's replications. Unique-name violations from the database
 * become DuplicateNameException through handleConstraintViolation.
 */
package com.vmware.h4.cloud.service;

import com.vmware.h4.api.error.exceptions.BadUserInput;
import com.vmware.h4.api.error.exceptions.GenericServerException;
import com.vmware.h4.api.spaf.QueryResult;
import com.vmware.h4.cloud.api.exceptions.DuplicateNameException;
import com.vmware.h4.cloud.api.exceptions.IllegalReplicationTypeException;
import com.vmware.h4.cloud.api.exceptions.RecoveryPlanReplicationDuplicationException;
import com.vmware.h4.cloud.api.exceptions.TooManyReplicationsException;
import com.vmware.h4.cloud.api.exceptions.VAppReplicationNotFoundException;
import com.vmware.h4.cloud.api.exceptions.VmReplicationNotFoundException;
import com.vmware.h4.cloud.api.model.C4ApiTask;
import com.vmware.h4.cloud.api.model.recoveryplan.NewRecoveryPlanSettings;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanCloneSettings;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanInfo;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanOperation;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanQuery;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanState;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryStepInfo;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryStepQuery;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryStepSettings;
import com.vmware.h4.cloud.api.model.recoveryplan.UpdateRecoveryPlanSettings;
import com.vmware.h4.cloud.config.JobFactory;
import com.vmware.h4.cloud.model.ReplicationIdsAndTypes;
import com.vmware.h4.cloud.repo.RecoveryPlanRepo;
import com.vmware.h4.cloud.repo.VappReplicationRepo;
import com.vmware.h4.cloud.repo.VmReplicationRepo;
import com.vmware.h4.cloud.security.C4SecurityHolder;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.exceptions.common.TaskAbortedException;
import com.vmware.h4.manager.api.replication.reconfigure.ChownSettings;
import com.vmware.h4.manager.client.ManagerClient;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;
import org.hibernate.exception.ConstraintViolationException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.stereotype.Service;

@Service
public class RecoveryPlanService {

    private static final Logger log = LoggerFactory.getLogger(RecoveryPlanService.class);

    @Autowired
    protected RecoveryPlanRepo repo;

    @Autowired
    protected VmReplicationRepo vmReplicationRepo;

    @Autowired
    protected VappReplicationRepo vappReplicationRepo;

    @Autowired
    protected RecoveryPlanStateValidator planStateValidator;

    @Autowired
    protected C4SecurityHolder securityHolder;

    @Autowired
    protected RecoveryPlanLockManager lockManager;

    @Autowired
    protected JobFactory jobFactory;

    @Autowired
    protected ApiErrorProvider errorProvider;

    @Autowired
    protected ManagerConnector managerConnector;

    /**
     * Maximum VM replications one step may hold, counting VMs listed directly plus every VM inside
     * each listed vApp; defaults to 100 when the property is absent.
     */
    @Value("${recovery.plan.step.replication.limit:100}")
    protected int stepReplicationLimit;

    /**
     * Runs once after injection, before the bean serves calls.
     */
    @PostConstruct
    public void init() {
        // Hands the repo an error converted from a TaskAbortedException, so the plans the repo
        // fails here carry an aborted-task error.
        repo.failRunningPlans(errorProvider.convertException(new TaskAbortedException()));
    }

    /**
     * The new plan is owned by the calling principal; a clash on the display-name unique
     * constraint is reported as DuplicateNameException, and any other integrity error propagates
     * unchanged.
     */
    public RecoveryPlanInfo createRecoveryPlan(final NewRecoveryPlanSettings settings) {
        return handleConstraintViolation(
                () -> repo.addRecoveryPlan(settings, currentOwner()),
                "uk_recoveryplan_display_name",
                new DuplicateNameException(settings.displayName));
    }

    /**
     * Results are limited by the caller's principal and admin flag, so a non-admin and an admin
     * can get different results for the same query.
     */
    public QueryResult<RecoveryPlanInfo> queryRecoveryPlans(RecoveryPlanQuery query) {
        return repo.queryRecoveryPlans(query, currentOwner(), isAdmin());
    }

    public RecoveryPlanInfo getRecoveryPlan(UUID recoveryPlanId) {
        return repo.getRecoveryPlan(recoveryPlanId, currentOwner(), isAdmin());
    }

    public RecoveryPlanInfo updateRecoveryPlan(UUID recoveryPlanId, UpdateRecoveryPlanSettings settings) {
        // The plan is read and validated inside the lock, so no other locked operation on this
        // plan can change its state between the check and the write.
        return lockManager.tryWithLock(recoveryPlanId, () -> {
            planStateValidator.validateCanEdit(getRecoveryPlan(recoveryPlanId));
            return handleConstraintViolation(
                    () -> repo.updateRecoveryPlan(recoveryPlanId, settings),
                    "uk_recoveryplan_display_name",
                    new DuplicateNameException(settings.displayName));
        });
    }

    public void deleteRecoveryPlan(UUID recoveryPlanId) {
        lockManager.tryWithLock(recoveryPlanId, () -> {
            planStateValidator.validateCanDelete(getRecoveryPlan(recoveryPlanId));
            repo.deleteRecoveryPlan(recoveryPlanId);
        });
    }

    public RecoveryPlanInfo chownRecoveryPlan(UUID recoveryPlanId, ChownSettings settings) {
        return lockManager.tryWithLock(recoveryPlanId, () -> {
            planStateValidator.validateCanEdit(getRecoveryPlan(recoveryPlanId));
            // A null, empty or whitespace-only owner means the caller takes ownership of the plan.
            String owner = StringUtils.isBlank(settings.owner) ? currentOwner() : settings.owner;
            return repo.chownRecoveryPlan(recoveryPlanId, owner);
        });
    }

    /**
     * Unlike most plan changes, cloning takes no lock, since it creates a new plan rather than
     * changing the source.
     */
    public RecoveryPlanInfo cloneRecoveryPlan(UUID recoveryPlanId, RecoveryPlanCloneSettings origSettings) {
        RecoveryPlanCloneSettings updatedSettings = null;
        // isEmpty rather than isBlank: only a null or empty name gets a generated one, e.g. source
        // "Site A" gives "Copy of 'Site A'"; a whitespace-only name is kept as given.
        if (StringUtils.isEmpty(origSettings.displayName)) {
            String origDisplayName = repo.getRecoveryPlan(recoveryPlanId, currentOwner(), isAdmin()).displayName;
            updatedSettings = new RecoveryPlanCloneSettings("Copy of '" + origDisplayName + "'", origSettings.keepReplications);
        }
        // Picks the generated settings when one was built, else the caller's; the result is final
        // so the lambda below can capture it.
        final RecoveryPlanCloneSettings settings = Objects.requireNonNullElse(updatedSettings, origSettings);
        return handleConstraintViolation(
                () -> repo.cloneRecoveryPlan(recoveryPlanId, settings, currentOwner(), isAdmin()),
                "uk_recoveryplan_display_name",
                new DuplicateNameException(settings.displayName));
    }

    public RecoveryStepInfo addRecoveryStep(UUID recoveryPlanId, RecoveryStepSettings settings) {
        return lockManager.tryWithLock(recoveryPlanId, () -> {
            final RecoveryPlanInfo plan = getRecoveryPlan(recoveryPlanId);
            planStateValidator.validateCanAddStep(plan);
            // A null step id means no existing step is excluded, so the cross-step duplicate check
            // compares against every step already in the plan.
            validateReplications(plan, null, settings);
            final RecoveryStepInfo addedStep = handleConstraintViolation(
                    () -> repo.addRecoveryStep(recoveryPlanId, settings, currentOwner(), isAdmin()),
                    "uk_recoverystep_recovery_plan_id_name",
                    new DuplicateNameException(settings.name));
            // Only a sync time still in the future is forwarded; 0 or a past time skips
            // scheduling, and only the new step's replications are scheduled, not the whole
            // plan's.
            if (plan.scheduledSyncTime > System.currentTimeMillis()) {
                scheduleReplicationsSync(recoveryPlanId, addedStep.id, plan.scheduledSyncTime);
            }
            return addedStep;
        });
    }

    public QueryResult<RecoveryStepInfo> queryRecoverySteps(UUID recoveryPlanId, RecoveryStepQuery query) {
        return repo.queryRecoverySteps(recoveryPlanId, query, currentOwner(), isAdmin());
    }

    public RecoveryStepInfo getRecoveryStep(UUID recoveryPlanId, UUID recoveryStepId) {
        return repo.getRecoveryStep(recoveryPlanId, recoveryStepId, currentOwner(), isAdmin());
    }

    public RecoveryStepInfo updateRecoveryStep(UUID recoveryPlanId, UUID recoveryStepId, RecoveryStepSettings settings) {
        return lockManager.tryWithLock(recoveryPlanId, () -> {
            final RecoveryPlanInfo plan = getRecoveryPlan(recoveryPlanId);
            // Both the plan and the step are read under the lock so the validator judges current
            // state.
            planStateValidator.validateCanEditStep(plan, getRecoveryStep(recoveryPlanId, recoveryStepId));
            // Passing this step's id excludes its own current replications from the cross-step
            // duplicate check, so resubmitting the same list is not rejected.
            validateReplications(plan, recoveryStepId, settings);
            final RecoveryStepInfo updatedStep = handleConstraintViolation(
                    () -> repo.updateRecoveryStep(recoveryPlanId, recoveryStepId, settings, currentOwner(), isAdmin()),
                    "uk_recoverystep_recovery_plan_id_name",
                    new DuplicateNameException(settings.name));
            if (plan.scheduledSyncTime > System.currentTimeMillis()) {
                scheduleReplicationsSync(recoveryPlanId, recoveryStepId, plan.scheduledSyncTime);
            }
            return updatedStep;
        });
    }

    /**
     * Null id lists count as empty and are copied into sets, so a repeated id such as
     * ["vm1","vm1"] counts once. A step with no replications skips every check. The order matters:
     * ownership checks run first, so later checks only see replications the caller can access. C2V
     * comes before migration type, duplicates within the request before the cap, and cross-step
     * duplicates last, since that check costs another repo query.
     */
    protected void validateReplications(RecoveryPlanInfo recoveryPlanInfo, UUID recoveryStepId, RecoveryStepSettings stepSettings) {
        final Set<String> vmReplications = Optional.ofNullable(stepSettings.vmReplicationIds).map(HashSet::new).orElseGet(HashSet::new);
        final Set<String> vappReplications = Optional.ofNullable(stepSettings.vappReplicationIds).map(HashSet::new).orElseGet(HashSet::new);
        if (vmReplications.isEmpty() && vappReplications.isEmpty()) {
            return;
        }

        // Maps each requested VM replication id to its ids and types, limited to what the caller
        // may see; the repo is not queried when no VM ids were requested.
        final Map<String,ReplicationIdsAndTypes> resolvedVmReplications = vmReplications.isEmpty() ? Map.of() : vmReplicationRepo.findByOwnerAndReplicationIds(currentOwner(), isAdmin(), vmReplications);
        validateVmReplicationOwnership(vmReplications, resolvedVmReplications);

        // Keyed by vApp replication id, each entry holding the VM replications of that vApp
        // visible to the caller.
        final Map<String, Set<ReplicationIdsAndTypes>> vmRepsByVappRepId = vappReplications.isEmpty() ? Map.of() : vmReplicationRepo.findByOwnerAndVappReplicationIds(currentOwner(), isAdmin(), vappReplications);
        validateVappReplicationOwnership(vappReplications, vmRepsByVappRepId.keySet());

        validateNoC2VReplicationsRequested(resolvedVmReplications, vmRepsByVappRepId);

        validateIsMigrationCompliance(recoveryPlanInfo.isMigration, resolvedVmReplications, vmRepsByVappRepId);

        validateDuplicateReqVmReplications(recoveryPlanInfo.id, resolvedVmReplications, vmRepsByVappRepId);

        validateReplicationCap(vmReplications, vmRepsByVappRepId);

        validateDuplicateCrossStepReplications(recoveryPlanInfo.id, recoveryStepId, resolvedVmReplications, vmRepsByVappRepId);
    }

    /**
     * If fewer ids resolved than were requested, the first requested id missing from the map is
     * reported; HashSet iteration order is not fixed, so which missing id is named can vary
     * between calls.
     */
    protected void validateVmReplicationOwnership(Set<String> requestedVmReplications, Map<String,ReplicationIdsAndTypes> resolvedVmReplications) {
        if (resolvedVmReplications.size() < requestedVmReplications.size()) {
            throw new VmReplicationNotFoundException(requestedVmReplications.stream().filter(r->!resolvedVmReplications.containsKey(r)).findFirst().get());
        }
    }

    /**
     * Same size-based check as for VMs, applied to vApp ids that resolved to at least one entry in
     * the lookup.
     */
    protected void validateVappReplicationOwnership(Set<String> requestedVappReplications, Set<String> resolvedVappReplications) {
        if (resolvedVappReplications.size() < requestedVappReplications.size()) {
            throw new VAppReplicationNotFoundException(requestedVappReplications.stream().filter(r->!resolvedVappReplications.contains(r)).findFirst().get());
        }
    }

    /**
     * Every replication must match the plan's migration flag: a mismatched standalone VM is
     * reported by its own id, and a mismatch inside a vApp is reported by the vApp replication id
     * the caller submitted.
     */
    protected void validateIsMigrationCompliance(
            boolean isMigration,
            Map<String, ReplicationIdsAndTypes> resolvedVmReplications,
            Map<String, Set<ReplicationIdsAndTypes>> resolvedVmRepsByVappRepId) {
        Optional<String> rep = resolvedVmReplications.values().stream()
                .filter(rpvmr -> isMigration != rpvmr.isMigration)
                .map(rpvmr -> rpvmr.id)
                .findAny();
        if (rep.isPresent()) {
            throw new IllegalReplicationTypeException(rep.get());
        }

        rep = resolvedVmRepsByVappRepId.values().stream()
                .flatMap(Set::stream)
                .filter(rpvmr -> isMigration != rpvmr.isMigration)
                .map(rpvmr -> rpvmr.vappReplicationId)
                .findAny();
        if (rep.isPresent()) {
            throw new IllegalReplicationTypeException(rep.get());
        }
    }

    /**
     * Rejects a VM replication requested both directly and through its parent vApp in the same
     * request. For example, vm1 whose vappReplicationId is vappA, sent together with vappA whose
     * set contains vm1, is reported as vm1. A VM whose vApp was not requested finds an empty set
     * and passes.
     */
    protected void validateDuplicateReqVmReplications(
            UUID recoveryPlanId,
            Map<String, ReplicationIdsAndTypes> resolvedVmReplications,
            Map<String, Set<ReplicationIdsAndTypes>> resolvedVmRepsByVappRepId) {
        Optional<String> duplicatedReplication = resolvedVmReplications.entrySet().stream()
                .filter(e ->
                                resolvedVmRepsByVappRepId.getOrDefault(e.getValue().vappReplicationId, Set.of()).stream()
                                        .anyMatch(rpvmr -> e.getKey().equals(rpvmr.id))
                )
                .map(e -> e.getKey())
                .findFirst();
        if (duplicatedReplication.isPresent()) {
            throw new RecoveryPlanReplicationDuplicationException(duplicatedReplication.get(), recoveryPlanId.toString());
        }
    }

    /**
     * Adds distinct direct VM ids to the VM count of each requested vApp, summed as long. For
     * example, 3 VMs plus vApps of 40 and 60 VMs gives 103, which exceeds a limit of 100 and
     * throws; exactly 100 passes.
     */
    protected void validateReplicationCap(Set<String> requestedVmReplications, Map<String, Set<ReplicationIdsAndTypes>> resolvedVmRepsByVappRepId) {
        long vmReplicationCount = requestedVmReplications.size() + (long)resolvedVmRepsByVappRepId.values().stream()
                .map(v -> (long) v.size())
                .reduce(0L, Long::sum);
        if (vmReplicationCount > stepReplicationLimit) {
            throw new TooManyReplicationsException(stepReplicationLimit);
        }
    }

    /**
     * planReplications holds the replications of the plan's other steps, keyed the same way as a
     * VM's vappReplicationId, with each key's VM replication ids.
     */
    protected void validateDuplicateCrossStepReplications(
            UUID recoveryPlanId,
            UUID recoveryStepId,
            Map<String, ReplicationIdsAndTypes> resolvedVmReplications,
            Map<String, Set<ReplicationIdsAndTypes>> resolvedVmRepsByVappRepId) {
        Map<String, Set<String>> planReplications = repo.getPlanReplicationsExcludingStep(recoveryPlanId, recoveryStepId, currentOwner(), isAdmin());
        // A directly requested VM is a duplicate when its own id already sits under its vApp key
        // in another step.
        Optional<String> duplicatedReplication = resolvedVmReplications.entrySet().stream()
                .filter(e -> planReplications.getOrDefault(e.getValue().vappReplicationId, Set.of()).contains(e.getKey()))
                .map(e -> e.getKey())
                .findFirst();
        if (duplicatedReplication.isPresent()) {
            throw new RecoveryPlanReplicationDuplicationException(duplicatedReplication.get(), recoveryPlanId.toString());
        }

        // A requested vApp is a duplicate when its id is already a key anywhere else in the plan,
        // even if only some of its VMs are there.
        duplicatedReplication = resolvedVmRepsByVappRepId.keySet().stream().filter(r -> planReplications.containsKey(r)).findFirst();
        if (duplicatedReplication.isPresent()) {
            throw new RecoveryPlanReplicationDuplicationException(duplicatedReplication.get(), recoveryPlanId.toString());
        }
    }

    /**
     * C2V replications are rejected in any step. A direct VM is reported by its id, and a VM
     * reached through a vApp is reported by that vApp's replication id.
     */
    protected void validateNoC2VReplicationsRequested(
            Map<String, ReplicationIdsAndTypes> resolvedVmReplications,
            Map<String, Set<ReplicationIdsAndTypes>> resolvedVmRepsByVappRepId) {
        Optional<String> c2vRepId = resolvedVmReplications.values().stream()
                .filter(rpvmr -> rpvmr.isC2V)
                .map(rpvmr -> rpvmr.id)
                .findAny();
        if (c2vRepId.isPresent()) {
            throw new IllegalReplicationTypeException(c2vRepId.get());
        }

        c2vRepId = resolvedVmRepsByVappRepId.values().stream()
                .flatMap(Set::stream)
                .filter(rpvmr -> rpvmr.isC2V)
                .map(rpvmr -> rpvmr.vappReplicationId)
                .findAny();
        if (c2vRepId.isPresent()) {
            throw new IllegalReplicationTypeException(c2vRepId.get());
        }
    }

    /**
     * Sequences are 1-based, and the target must lie in 1..current maximum; with 4 steps, 0 and 5
     * are rejected with BadUserInput while 1 through 4 are accepted.
     */
    public RecoveryStepInfo moveRecoveryStep(UUID recoveryPlanId, UUID recoveryStepId, int newSequence) {
        return lockManager.tryWithLock(recoveryPlanId, () -> {
            planStateValidator.validateCanMoveStep(getRecoveryPlan(recoveryPlanId));
            if (newSequence < 1 || repo.getMaxSequenceForPlan(recoveryPlanId) < newSequence)
              throw new BadUserInput("newSequence", ""+newSequence);
            return repo.moveRecoveryStep(recoveryPlanId, recoveryStepId, newSequence, currentOwner(), isAdmin());
        });
    }

    /**
     * The state check covers the plan only; the step id is passed straight to the repo.
     */
    public void deleteRecoveryStep(UUID recoveryPlanId, UUID recoveryStepId) {
        lockManager.tryWithLock(recoveryPlanId, () -> {
            planStateValidator.validateCanDeleteStep(getRecoveryPlan(recoveryPlanId));
            repo.deleteStep(recoveryPlanId, recoveryStepId);
        });
    }

    /**
     * The plan is marked RUNNING with operation TEST before the job is created, still under the
     * lock, so a later locked call on this plan sees it as running.
     */
    public C4ApiTask<RecoveryPlanInfo> testRecoveryPlan(UUID recoveryPlanId) {
        return lockManager.tryWithLock(recoveryPlanId, () -> {
            final RecoveryPlanInfo plan = getRecoveryPlan(recoveryPlanId);
            planStateValidator.validateCanTest(plan);
            repo.updatePlanExecutionInfo(recoveryPlanId, RecoveryPlanState.RUNNING, RecoveryPlanOperation.TEST);
            // A test always receives the stored promptStepId as it is, whatever the last operation
            // was.
            return jobFactory.testRecoveryPlanJob(recoveryPlanId, plan.executionInfo.promptStepId);
        });
    }

    public C4ApiTask<RecoveryPlanInfo> failoverRecoveryPlan(UUID recoveryPlanId) {
        return lockManager.tryWithLock(recoveryPlanId, () -> {
            final RecoveryPlanInfo plan = getRecoveryPlan(recoveryPlanId);
            planStateValidator.validateCanFailover(plan);
            // Recording RUNNING before creating the job means other locked operations on this plan
            // see it as running from this point on.
            repo.updatePlanExecutionInfo(recoveryPlanId, RecoveryPlanState.RUNNING, RecoveryPlanOperation.FAILOVER);
            // Unless the last execution operation was a test, retain the promptStepId to resume execution
            UUID promptStep = plan.executionInfo.lastOperation == RecoveryPlanOperation.TEST ? null : plan.executionInfo.promptStepId;
            return jobFactory.failoverRecoveryPlanJob(recoveryPlanId, promptStep);
        });
    }

    public C4ApiTask<RecoveryPlanInfo> testCleanupRecoveryPlan(UUID recoveryPlanId) {
        return lockManager.tryWithLock(recoveryPlanId, () -> {
            planStateValidator.validateCanCleanup(getRecoveryPlan(recoveryPlanId));
            repo.updatePlanExecutionInfo(recoveryPlanId, RecoveryPlanState.RUNNING, RecoveryPlanOperation.CLEANUP);
            return jobFactory.testCleanupRecoveryPlanJob(recoveryPlanId);
        });
    }

    /**
     * Migration uses the same validator check as failover and differs only in the recorded
     * operation and the job it creates.
     */
    public C4ApiTask<RecoveryPlanInfo> migrateRecoveryPlan(UUID recoveryPlanId) {
        return lockManager.tryWithLock(recoveryPlanId, () -> {
            final RecoveryPlanInfo plan = getRecoveryPlan(recoveryPlanId);
            planStateValidator.validateCanFailover(plan);
            repo.updatePlanExecutionInfo(recoveryPlanId, RecoveryPlanState.RUNNING, RecoveryPlanOperation.MIGRATE);
            // Unless the last execution operation was a test, retain the promptStepId to resume execution
            UUID promptStep = plan.executionInfo.lastOperation == RecoveryPlanOperation.TEST ? null : plan.executionInfo.promptStepId;
            return jobFactory.migrateRecoveryPlanJob(recoveryPlanId, promptStep);
        });
    }

    /**
     * Only records a suspend request on the plan; no job is touched here.
     */
    public void suspendPlanExecution(UUID recoveryPlanId) {
        lockManager.tryWithLock(recoveryPlanId, () -> {
            planStateValidator.validateCanSuspend(getRecoveryPlan(recoveryPlanId));
            repo.setSuspendRequested(recoveryPlanId, true);
        });
    }

    /**
     * A null step id schedules every replication in the plan. The manager is called before the
     * time is stored, so if the manager call throws, the plan keeps its old scheduled time.
     */
    public RecoveryPlanInfo scheduleSync(UUID recoveryPlanId, long scheduledSyncTime) {
        return lockManager.tryWithLock(recoveryPlanId, () -> {
            planStateValidator.validateCanEdit(getRecoveryPlan(recoveryPlanId));
            scheduleReplicationsSync(recoveryPlanId, null, scheduledSyncTime);
            return repo.updateScheduledSyncTime(recoveryPlanId, scheduledSyncTime);
        });
    }

    /**
     * Asks the repo for the replication ids of the plan, or of one step when a step id is given,
     * and sends them to the manager in one bulk call. The client is acquired per call and closed
     * by try-with-resources even if the call throws.
     */
    protected void scheduleReplicationsSync(UUID recoveryPlanId, UUID recoveryStepId, long scheduledSyncTime) {
        final Set<String> h4Ids = repo.getPlanReplicationsH4Ids(recoveryPlanId, recoveryStepId);
        try (ManagerClient manager = managerConnector.acquire()) {
            manager.bulkScheduleSync(h4Ids, scheduledSyncTime);
        }
    }

    /**
     * Only a Hibernate ConstraintViolationException cause whose constraint name equals
     * constraintName is replaced by the prepared exception. Other constraint violations are logged
     * and rethrown unchanged, and integrity errors with any other cause are rethrown without
     * logging. The prepared exception object is built by every caller even when no violation
     * occurs.
     */
    protected <T> T handleConstraintViolation(Supplier<T> dbCall, String constraintName, GenericServerException exception) {
        try {
            return dbCall.get();
        } catch (DataIntegrityViolationException e) {
            if (e.getCause() instanceof ConstraintViolationException) {
                log.warn("Could not persist data", e);
                String cvName = ((ConstraintViolationException) e.getCause()).getConstraintName();
                if (constraintName.equals(cvName)) {
                    throw exception;
                }
            }
            throw e;
        }
    }

    /**
     * Principal of the current security context; it is the owner stamped on new plans and the
     * filter for every lookup.
     */
    protected String currentOwner() {
        return securityHolder.getPrincipal();
    }

    /**
     * Admin flag passed with the owner to repo lookups, letting the repo widen what the caller can
     * see.
     */
    protected boolean isAdmin() {
        return securityHolder.isAdmin();
    }
}
