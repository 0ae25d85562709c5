/*
 * Stores recovery plans and their ordered steps through Spring Data JPA repositories and turns the
 * entities into API info objects. Reads are limited to the caller's own plans unless the caller is
 * an admin, either through repository methods that take owner and isAdmin or through the JPA
 * Specifications built at the end of the class. Each step has a sequence number within its plan,
 * and adding, moving and deleting steps shift the other steps' numbers so the order stays dense.
 * Execution state, including the last error stored as a JSON string through the shared
 * ObjectMapper, is changed in place on managed entities inside transactions, so several methods
 * depend on the flush at commit rather than an explicit save.
 */
package com.vmware.h4.cloud.repo;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.api.error.GenericServerExceptionProvider;
import com.vmware.h4.api.spaf.QueryResult;
import com.vmware.h4.cloud.api.exceptions.RecoveryPlanNotFoundException;
import com.vmware.h4.cloud.api.exceptions.RecoveryStepNotFoundException;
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
import com.vmware.h4.cloud.model.RecoveryPlanEntity;
import com.vmware.h4.cloud.model.RecoveryPlanExecutionInfoEntity;
import com.vmware.h4.cloud.model.RecoveryPlanRepository;
import com.vmware.h4.cloud.model.RecoveryStepEntity;
import com.vmware.h4.cloud.model.RecoveryStepRepository;
import com.vmware.h4.cloud.model.RecoveryStepVappReplicationEntity;
import com.vmware.h4.cloud.model.RecoveryStepVmReplicationEntity;
import com.vmware.h4.cloud.model.VAppReplicationRepository;
import com.vmware.h4.cloud.model.VmReplicationRepository;
import com.vmware.h4.cloud.model.projection.RecoveryStepReplicationProjection;
import com.vmware.h4.cloud.model.projection.VmRepIdVappRepIdProjection;
import com.vmware.h4.common.jpa.PagingUtil;
import com.vmware.h4.common.util.ObjectUtil;
import com.vmware.rest.client.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no state besides the injected repositories and the ObjectMapper; each public method runs
 * in its own Spring transaction, read-only for the lookups.
 */
@Repository
public class RecoveryPlanRepo {
   private final static Logger log = LoggerFactory.getLogger(RecoveryPlanRepo.class);

   /**
    * Default order for plan queries: ascending display name, so paging over results is stable for
    * a given set of names.
    */
   protected final static Sort DEFAULT_SORT = Sort.by(Sort.Direction.ASC, "displayName");
   /**
    * Steps are always ordered by ascending sequence; findNextStep relies on this to pick the
    * lowest later sequence.
    */
   protected final static Sort STEPS_SORT = Sort.by(Sort.Direction.ASC, "sequence");

   /**
    * An empty conjunction is a predicate that matches every row, giving admins a neutral starting
    * spec that later filters can extend with and().
    */
   protected final static Specification<RecoveryPlanEntity> SPEC_TRUE = (root, query, cb) -> cb.and(); //always true
   protected final static Specification<RecoveryStepEntity> SPEC_TRUE_STEPS = (root, query, cb) -> cb.and(); //always true

   @Autowired protected RecoveryPlanRepository recoveryPlanRepository;
   @Autowired protected RecoveryStepRepository recoveryStepRepository;
   @Autowired protected VmReplicationRepository vmReplicationRepository;
   @Autowired protected VAppReplicationRepository vappReplicationRepository;
   @Autowired protected PagingUtil pagingUtil;
   @Autowired protected GenericServerExceptionProvider exceptionProvider;

   /**
    * Converts ApiError to and from the JSON text kept in the execution info's lastError column.
    */
   protected ObjectMapper mapper = new ObjectMapper();

   /**
    * Returns every plan whatever its owner, with no filtering or paging.
    */
   @Transactional(readOnly = true)
   public List<RecoveryPlanInfo> all() {
      return recoveryPlanRepository.findAll()
             .stream()
             .map(plan -> toRecoveryPlanInfo(plan))
             .collect(Collectors.toList());
   }

   @Transactional(readOnly = true)
   public RecoveryPlanInfo getRecoveryPlan(UUID recoveryPlanId, String owner, boolean isAdmin) {
      return toRecoveryPlanInfo(getRecoveryPlanEntity(recoveryPlanId, owner, isAdmin));
   }

   /**
    * The ownership check is done by the repository query, so a plan the caller may not see is
    * reported the same way as one that does not exist.
    */
   protected RecoveryPlanEntity getRecoveryPlanEntity(UUID recoveryPlanId, String owner, boolean isAdmin) {
      return recoveryPlanRepository.findByIdAndOwner(recoveryPlanId, owner, isAdmin)
                                   .orElseThrow(() -> new RecoveryPlanNotFoundException(recoveryPlanId.toString()));
   }

   @Transactional(readOnly = true)
   public QueryResult<RecoveryPlanInfo> queryRecoveryPlans(RecoveryPlanQuery query, String owner, boolean isAdmin) {
      final Sort sort = DEFAULT_SORT;
      // limitAndOffset builds the page request from the optional limit and offset, and process
      // wraps the page into a QueryResult, mapping each entity to its info object.
      return pagingUtil.process(
             recoveryPlanRepository.findAll(queryToSpecification(query, owner, isAdmin), pagingUtil.limitAndOffset(query.limit, query.offset, sort)),
             query.limit, query.offset, r -> toRecoveryPlanInfo(r)
      );
   }

   @Transactional
   public void deleteRecoveryPlan(UUID id) {
      // When the id matches no row, the EmptyResultDataAccessException is turned into the API's
      // plan-not-found error.
      try {
         recoveryPlanRepository.deleteById(id);
      } catch (EmptyResultDataAccessException e) {
         throw new RecoveryPlanNotFoundException(id.toString());
      }
   }

   @Transactional
   public RecoveryPlanInfo addRecoveryPlan(NewRecoveryPlanSettings newPlan, String owner) {
      // A new plan gets a random id, starts NOT_STARTED with no last operation, error or prompt
      // step, and has a null step list; a null scheduledSyncTime (epoch millis) leaves it
      // unscheduled.
      final RecoveryPlanEntity planEntity =
            new RecoveryPlanEntity(
                  UUID.randomUUID(),
                  newPlan.displayName, newPlan.description,
                  newPlan.isMigration,
                  newPlan.scheduledSyncTime == null ? null : new Date(newPlan.scheduledSyncTime),
                  owner,
                  new RecoveryPlanExecutionInfoEntity(RecoveryPlanState.NOT_STARTED, null, null, null),
                  null);

      return toRecoveryPlanInfo(recoveryPlanRepository.save(planEntity));
   }

   @Transactional
   public RecoveryPlanInfo updateRecoveryPlan(UUID id, UpdateRecoveryPlanSettings updatedSettings) {
      // Lookup by id alone, with no owner scope; both fields are overwritten as given, so a null
      // description in the settings clears the stored one.
      final RecoveryPlanEntity planEntity = findById(id);
      planEntity.setDescription(updatedSettings.description);
      planEntity.setDisplayName(updatedSettings.displayName);

      return toRecoveryPlanInfo(recoveryPlanRepository.save(planEntity));
   }

   @Transactional
   public RecoveryPlanInfo chownRecoveryPlan(UUID id, String owner) {
      // No save is called: the entity is managed within this transaction, and the owner change is
      // written when the transaction commits.
      final RecoveryPlanEntity entity = findById(id);
      entity.setOwner(owner);

      return toRecoveryPlanInfo(entity);
   }

   @Transactional
   public RecoveryPlanInfo cloneRecoveryPlan(UUID recoveryPlanId, RecoveryPlanCloneSettings cloneSettings,
                                             String owner, boolean isAdmin) {
      // The source plan must be visible to the caller; its steps are then loaded by plan id.
      final RecoveryPlanEntity entity = getRecoveryPlanEntity(recoveryPlanId, owner, isAdmin);
      final Specification<RecoveryStepEntity> stepSpec = Specification.where(byRecoveryPlanId(recoveryPlanId));
      final List<RecoveryStepEntity> steps = recoveryStepRepository.findAll(stepSpec);
      // A missing keepReplications setting counts as true, so by default the clone keeps the same
      // VM and vApp replications in each step.
      final boolean keepReplications = Optional.ofNullable(cloneSettings.keepReplications).orElse(true);

      final List<RecoveryStepEntity> clonedSteps = steps.stream()
                                                        .map(s -> cloneRecoveryStep(s, keepReplications))
                                                        .collect(Collectors.toList());

      // The clone takes its display name from the settings and its owner from the caller;
      // description, migration flag and schedule are copied from the source, and execution state
      // starts fresh at NOT_STARTED.
      final RecoveryPlanEntity clone = new RecoveryPlanEntity(
            UUID.randomUUID(),
            cloneSettings.displayName,
            entity.getDescription(),
            entity.isMigration(),
            entity.getScheduledSyncTime(),
            owner,
            new RecoveryPlanExecutionInfoEntity(RecoveryPlanState.NOT_STARTED, null, null, null),
            clonedSteps);

      // cloneRecoveryStep copies the source step's plan reference, so each cloned step has to be
      // pointed at the new plan before saving, or it would still reference the source plan.
      clone.getSteps().stream().forEach(s -> s.setRecoveryPlan(clone));

      return toRecoveryPlanInfo(recoveryPlanRepository.save(clone));
   }

   /**
    * State and the suspend flag are always replaced; lastOperation is kept when null, but
    * lastError and promptStepId are overwritten even with null. For example,
    * updatePlanExecutionInfo(id, state) keeps the previous last operation but clears the error and
    * the prompt step.
    */
   @Transactional
   public RecoveryPlanInfo updatePlanExecutionInfo(UUID id, RecoveryPlanState state, RecoveryPlanOperation lastOperation,
                                                   ApiError lastError, UUID promptStepId) {
      final RecoveryPlanEntity plan = findById(id);
      final RecoveryPlanExecutionInfoEntity executionInfo = plan.getExecutionInfo();
      executionInfo.setState(state);
      if (lastOperation != null) {
         executionInfo.setLastOperation(lastOperation);
      }
      //a new state clears any pending suspend request
      executionInfo.setSuspendRequested(false);
      executionInfo.setLastError(serializeError(lastError));
      executionInfo.setPromptStepId(promptStepId);

      return toRecoveryPlanInfo(plan);
   }

   @Transactional
   public RecoveryPlanInfo updatePlanExecutionInfo(UUID id, RecoveryPlanState state) {
      // The shorter overloads pass null for the arguments they omit, so each of them also clears
      // the last error and prompt step unless it sets one itself.
      return updatePlanExecutionInfo(id, state, null, null, null);
   }

   @Transactional
   public RecoveryPlanInfo updatePlanExecutionInfo(UUID id, RecoveryPlanState state, ApiError lastError) {
      return updatePlanExecutionInfo(id, state, null, lastError, null);
   }

   @Transactional
   public RecoveryPlanInfo updatePlanExecutionInfo(UUID id, RecoveryPlanState state, UUID promptStepId) {
      return updatePlanExecutionInfo(id, state, null, null, promptStepId);
   }

   @Transactional
   public RecoveryPlanInfo updatePlanExecutionInfo(UUID id, RecoveryPlanState state,
                                                   RecoveryPlanOperation lastOperation) {
      return updatePlanExecutionInfo(id, state, lastOperation, null, null);
   }

   @Transactional(readOnly = true)
   public RecoveryPlanState getPlanState(UUID id) {
      // Unscoped lookup by id; fails with plan-not-found when the plan is absent.
      return findById(id).getExecutionInfo().getState();
   }

   @Transactional(readOnly = true)
   public RecoveryStepInfo getRecoveryStep(UUID recoveryPlanId, UUID recoveryStepId, String owner, boolean isAdmin) {
      // The repository query checks that the step belongs to the given plan and is visible to the
      // caller; otherwise step-not-found names both ids.
      return toRecoveryStepInfo(recoveryStepRepository.findByIdAndPlanIdAndOwner(recoveryStepId, recoveryPlanId, owner, isAdmin)
                                              .orElseThrow(() -> new RecoveryStepNotFoundException(recoveryStepId.toString(), recoveryPlanId.toString())),
                                owner, isAdmin);
   }

   @Transactional(readOnly = true)
   public QueryResult<RecoveryStepInfo> queryRecoverySteps(UUID recoveryPlanId, RecoveryStepQuery query,
                                                           String owner, boolean isAdmin) {
      final Sort sort = STEPS_SORT;

      // Replications for the whole plan are fetched once and grouped by step id, so a page of
      // steps needs two queries in total instead of two for each step.
      final Map<UUID, List<RecoveryStepReplicationProjection>> stepToVmReplications =
            recoveryStepRepository.getVmReplications(recoveryPlanId, null, owner, isAdmin)
                                  .stream()
                                  .collect(Collectors.groupingBy(proj -> proj.getStepId()));
      final Map<UUID, List<RecoveryStepReplicationProjection>> stepToVappReplications =
            recoveryStepRepository.getVappReplications(recoveryPlanId, null, owner, isAdmin)
                                  .stream()
                                  .collect(Collectors.groupingBy(proj -> proj.getStepId()));

      // Non-admins see only steps of their own plans; the plan-id filter is always added, so
      // admins are limited to the given plan as well.
      Specification<RecoveryStepEntity> spec = queryToSpecification(query, owner, isAdmin);
      spec = spec.and(byRecoveryPlanId(recoveryPlanId));
      return pagingUtil.process(
            recoveryStepRepository.findAll(spec, pagingUtil.limitAndOffset(query.limit, query.offset, sort)), query.limit, query.offset,
            s -> toRecoveryStepInfo(s,
                                    stepToVmReplications.getOrDefault(s.getId(), Collections.emptyList()),
                                    stepToVappReplications.getOrDefault(s.getId(), Collections.emptyList()))
      );
   }

   /**
    * Like queryRecoverySteps, but across every plan and owner: replications are loaded once and
    * matched to steps by id.
    */
   @Transactional(readOnly = true)
   public List<RecoveryStepInfo> allSteps() {
      final Map<UUID, List<RecoveryStepReplicationProjection>> stepToVmReplications =
            recoveryStepRepository.getAllVmReplications()
                                  .stream()
                                  .collect(Collectors.groupingBy(proj -> proj.getStepId()));
      final Map<UUID, List<RecoveryStepReplicationProjection>> stepToVappReplications =
            recoveryStepRepository.getAllVappReplications()
                                  .stream()
                                  .collect(Collectors.groupingBy(proj -> proj.getStepId()));
      return recoveryStepRepository.findAll()
                                   .stream()
                                   .map(s -> toRecoveryStepInfo(s,
                                                                stepToVmReplications.getOrDefault(s.getId(), Collections.emptyList()),
                                                                stepToVappReplications.getOrDefault(s.getId(), Collections.emptyList())))
                                   .collect(Collectors.toList());
   }

   @Transactional
   public RecoveryStepInfo addRecoveryStep(UUID recoveryPlanId, RecoveryStepSettings settings,
                                           String owner, boolean isAdmin) {
      // getOne gives a reference to the plan without loading it, so this line does not itself
      // check that the plan exists.
      final RecoveryPlanEntity planEntity = recoveryPlanRepository.getOne(recoveryPlanId);

      // The new step is appended after the current last one; for example, with steps at sequences
      // 1, 2 and 3 it gets sequence 4.
      final int sequence = recoveryStepRepository.getMaxSequence(recoveryPlanId) + 1;

      // A missing delay is stored as 0; new steps start NOT_STARTED and not recovered.
      final RecoveryStepEntity stepEntity = new RecoveryStepEntity(UUID.randomUUID(), planEntity, sequence, settings.name,
                                                             Objects.requireNonNullElse(settings.delay, 0L), settings.prompt,
                                                             RecoveryPlanState.NOT_STARTED, false);
      stepEntity.setVmReplicationRelations(toStepVmEntities(stepEntity, settings.vmReplicationIds));
      stepEntity.setVappReplicationRelations(toStepVappEntities(stepEntity, settings.vappReplicationIds));

      return toRecoveryStepInfo(recoveryStepRepository.save(stepEntity), owner, isAdmin);
   }

   @Transactional
   public RecoveryStepInfo updateRecoveryStep(UUID recoveryPlanId, UUID recoveryStepId, RecoveryStepSettings settings,
                                              String owner, boolean isAdmin) {
      // The step is found by its id alone; the plan id only appears in the not-found error.
      final RecoveryStepEntity stepEntity = recoveryStepRepository.findById(recoveryStepId)
                                                            .orElseThrow(() -> new RecoveryStepNotFoundException(recoveryStepId.toString(), recoveryPlanId.toString()));

      // Syncs relations in place: the requested ids go into a set, removeIf drops relations whose
      // replication is not in it, and set.remove takes each kept id out of the set, so only ids
      // that still need a relation are left. Example: current {a, b}, requested [b, c]: a is
      // dropped, b is kept and removed from the set, c is added, giving {b, c}.
      if (CollectionUtil.hasElements(settings.vappReplicationIds)) {
         final Set<String> newVappReplications = new HashSet<>(settings.vappReplicationIds);
         final Set<RecoveryStepVappReplicationEntity> currentVappRelations = stepEntity.getVappReplicationRelations();
         currentVappRelations.removeIf(e -> !newVappReplications.remove(e.getVappReplication().getId()));
         currentVappRelations.addAll(toStepVappEntities(stepEntity, newVappReplications));
      } else {
         // A null or empty id list removes every vApp relation of the step.
         stepEntity.getVappReplicationRelations().clear();
      }

      // Same in-place sync as for vApps, applied to the VM replication relations.
      if (CollectionUtil.hasElements(settings.vmReplicationIds)) {
         final Set<String> newVmReplications = new HashSet<>(settings.vmReplicationIds);
         final Set<RecoveryStepVmReplicationEntity> currentVmRelations = stepEntity.getVmReplicationRelations();
         currentVmRelations.removeIf(e -> !newVmReplications.remove(e.getVmReplication().getId()));
         currentVmRelations.addAll(toStepVmEntities(stepEntity, newVmReplications));
      } else {
         stepEntity.getVmReplicationRelations().clear();
      }

      // Name and prompt are overwritten as given, delay defaults to 0, and the changes are written
      // at commit without an explicit save.
      stepEntity.setName(settings.name);
      stepEntity.setDelay(Objects.requireNonNullElse(settings.delay, 0L));
      stepEntity.setPrompt(settings.prompt);

      return toRecoveryStepInfo(stepEntity, owner, isAdmin);
   }

   @Transactional
   public RecoveryStepInfo moveRecoveryStep(UUID recoveryPlanId, UUID recoveryStepId, int newSeq, String owner,
                                            boolean isAdmin) {
      final RecoveryStepEntity stepEntity = recoveryStepRepository.findById(recoveryStepId)
                                                                  .orElseThrow(() -> new RecoveryStepNotFoundException(recoveryStepId.toString(),
                                                                                                                       recoveryPlanId.toString()));
      // Only the steps between the old and new positions, both included, are renumbered; equal
      // positions mean nothing to do.
      int oldSeq = stepEntity.getSequence();
      final int beginSeq = Math.min(newSeq, oldSeq);
      final int endSeq = Math.max(newSeq, oldSeq);

      if (beginSeq == endSeq) { //nothing to do
         return toRecoveryStepInfo(stepEntity, owner, isAdmin);
      }

      stepEntity.setSequence(newSeq);
      final Consumer<RecoveryStepEntity> shifter;
      // Moving down the list pulls the steps in between up by one, and moving up pushes them down
      // by one. Example: moving from 2 to 5 turns 3, 4, 5 into 2, 3, 4; moving from 5 to 2 turns
      // 2, 3, 4 into 3, 4, 5.
      if (oldSeq < newSeq) {
         shifter = rse -> rse.setSequence(rse.getSequence() - 1);
      } else {
         shifter = rse -> rse.setSequence(rse.getSequence() + 1);
      }

      // The inclusive range also holds the moved step itself, whose new sequence now lies inside
      // it, so it is excluded by id so that it is not shifted as well.
      recoveryStepRepository.findAllByPlanIdAndSequenceRangeInclusive(recoveryPlanId, beginSeq, endSeq)
                            .stream()
                            .filter(rse -> !rse.getId().equals(recoveryStepId))
                            .forEach(shifter);

      return toRecoveryStepInfo(stepEntity, owner, isAdmin);
   }

   @Transactional
   public void deleteStep(UUID recoveryPlanId, UUID recoveryStepId) {
      try {
         // The sequence is read before deleting because the row is gone afterwards, and it is
         // needed to close the gap.
         final int stepSequence =
               recoveryStepRepository.getStepSequence(recoveryStepId)
                                     .orElseThrow(() -> new RecoveryStepNotFoundException(recoveryStepId.toString(),
                                                                                          recoveryPlanId.toString()));

         recoveryStepRepository.deleteById(recoveryStepId);
         // Every later step moves up by one; for example, deleting step 2 of 1 to 4 turns 3 and 4
         // into 2 and 3.
         recoveryStepRepository.findAllByPlanIdAndSequenceRangeInclusive(recoveryPlanId, stepSequence + 1, Integer.MAX_VALUE)
                               .forEach(rse -> rse.setSequence(rse.getSequence() - 1));

      } catch (EmptyResultDataAccessException e) {
         // Reached when deleteById finds no row even though the sequence lookup succeeded.
         throw new RecoveryStepNotFoundException(recoveryStepId.toString(), recoveryPlanId.toString());
      }
   }

   @Transactional(readOnly = true)
   public int getMaxSequenceForPlan(UUID recoveryPlanId) {
      return recoveryStepRepository.getMaxSequence(recoveryPlanId);
   }

   @Transactional(readOnly = true)
   public Optional<RecoveryStepInfo> findNextStep(UUID recoveryPlanId, int currentStepIdx,
                                                  String owner, boolean isAdmin) {
      final Sort sort = STEPS_SORT;
      // Selects steps of the plan with a sequence strictly above currentStepIdx, and a single-item
      // page sorted by sequence returns the closest one, so gaps are tolerated. Example: current 2
      // with steps 1, 3 and 5 gives step 3; with no later step the result is empty.
      final Specification<RecoveryStepEntity> spec =
            byRecoveryPlanId(recoveryPlanId).and(bySequenceGt(currentStepIdx));

      return pagingUtil.process(
            recoveryStepRepository.findAll(spec, pagingUtil.limitAndOffset(Optional.of(1), Optional.of(0), sort)),
            Optional.of(1), Optional.of(0), s -> toRecoveryStepInfo(s, owner, isAdmin)
      ).items.stream().findFirst();
   }

   @Transactional
   public void updateStepState(UUID stepId, RecoveryPlanState state) {
      // This form always resets the recovered flag to false.
      updateStepState(stepId, state, false);
   }

   @Transactional
   public void updateStepState(UUID stepId, RecoveryPlanState state, boolean isRecovered) {
      // A missing step is ignored without an error; the changes on a found step are written at
      // commit.
      final Optional<RecoveryStepEntity> step = recoveryStepRepository.findById(stepId);
      step.ifPresent(s -> {s.setState(state); s.setRecovered(isRecovered);});
   }

   @Transactional(readOnly = true)
   public int countVmReplicationsInPlan(UUID recoveryPlanId, String owner, boolean isAdmin) {
      return recoveryStepRepository.countVmReplicationsInPlan(recoveryPlanId, owner, isAdmin);
   }

   @Transactional(readOnly = true)
   public int countVmReplicationsInStep(UUID recoveryStepId, String owner, boolean isAdmin) {
      return recoveryStepRepository.countVmReplicationsInStep(recoveryStepId, owner, isAdmin);
   }

   @Transactional
   public boolean updateRunningStepsState(UUID recoveryPlanId, RecoveryPlanState state) {
      // True when the repository's bulk update touched at least one step; which steps count as
      // running is decided by that query.
      final int updatedSteps = recoveryStepRepository.updateRunningSteps(recoveryPlanId, state);
      return updatedSteps > 0;
   }

   @Transactional
   public void setSuspendRequested(UUID recoveryPlanId, boolean suspendRequested) {
      recoveryPlanRepository.setSuspendRequested(recoveryPlanId, suspendRequested);
   }

   @Transactional(readOnly = true)
   public boolean isSuspendRequested(UUID recoveryPlanId) {
      // An empty result means no plan with that id, reported as plan-not-found rather than false.
      final Optional<Boolean> suspendRequested = recoveryPlanRepository.isSuspendRequested(recoveryPlanId);
      return suspendRequested.orElseThrow(() -> new RecoveryPlanNotFoundException(recoveryPlanId.toString()));
   }

   @Transactional
   public void failRunningPlans(ApiError error) {
      // Steps are suspended before plans, both in bulk across all running plans; if the error
      // cannot be serialized, the plans get a null last error.
      recoveryStepRepository.updateStateForRunningSteps(RecoveryPlanState.SUSPENDED);
      recoveryPlanRepository.updateStateAndApiErrorForRunningPlans(RecoveryPlanState.SUSPENDED, serializeError(error));
   }

   @Transactional(readOnly = true)
   public Set<String> getPlanReplicationsH4Ids(UUID recoveryPlanId, UUID recoveryStepId) {
      // VM and vApp replication ids are merged into one set, so an id returned by both queries
      // appears once.
      final Set<String> result = new HashSet<>();
      result.addAll(recoveryStepRepository.getPlanVmReplicationsH4Ids(recoveryPlanId, recoveryStepId));
      result.addAll(recoveryStepRepository.getPlanVappReplicationsH4Ids(recoveryPlanId, recoveryStepId));

      return result;
   }

   @Transactional
   public RecoveryPlanInfo updateScheduledSyncTime(UUID recoveryPlanId, long scheduledSyncTime) {
      final RecoveryPlanEntity recoveryPlanEntity = findById(recoveryPlanId);
      // Zero means no schedule and is stored as null, matching toRecoveryPlanInfo, which reports a
      // null schedule as 0.
      recoveryPlanEntity.setScheduledSyncTime(scheduledSyncTime == 0 ? null : new Date(scheduledSyncTime));
      return toRecoveryPlanInfo(recoveryPlanEntity);
   }

   @Transactional(readOnly = true)
   public Map<String, Set<String>> getPlanReplicationsExcludingStep(UUID recoveryPlanId, UUID excludedStepId,
                                                                    String owner, boolean isAdmin) {
      // Rows from both queries are merged, then grouped into a map from vApp replication id to the
      // set of VM replication ids under it.
      final List<VmRepIdVappRepIdProjection> all = new ArrayList<>();
      all.addAll(recoveryStepRepository.getVmReplicationsExcludingStep(recoveryPlanId, excludedStepId, owner, isAdmin));
      all.addAll(recoveryStepRepository.getVmReplicationsForVappReplicationsExcludingStep(recoveryPlanId, excludedStepId,
                                                                                          owner, isAdmin));
      return all.stream()
                .collect(Collectors.groupingBy(p -> p.getVappReplicationId(),
                                               Collectors.mapping(p -> p.getVmReplicationId(), Collectors.toSet())));
   }

   private RecoveryPlanEntity findById(UUID recoveryPlanId) {
      // Unscoped lookup used by methods that have no owner; throws plan-not-found when the id is
      // absent.
      return recoveryPlanRepository.findById(recoveryPlanId)
                                   .orElseThrow(() -> new RecoveryPlanNotFoundException(recoveryPlanId.toString()));
   }

   private RecoveryStepEntity cloneRecoveryStep(RecoveryStepEntity entity, boolean keepReplications) {
      // The copy keeps the source's plan reference, sequence, name, delay and prompt, and resets
      // state to NOT_STARTED and recovered to false; the caller points it at the new plan.
      final RecoveryStepEntity clone = new RecoveryStepEntity(
            UUID.randomUUID(), entity.getRecoveryPlan(), entity.getSequence(),
            entity.getName(), entity.getDelay(), entity.getPrompt(), RecoveryPlanState.NOT_STARTED, false);

      // New join entities owned by the clone are created that point at the same replications; when
      // keepReplications is false, the constructor's relation sets are left as they are.
      if (keepReplications) {
         clone.setVmReplicationRelations(
               entity.getVmReplicationRelations()
                     .stream()
                     .map(rel -> new RecoveryStepVmReplicationEntity(clone, rel.getVmReplication()))
                     .collect(Collectors.toSet()));
         clone.setVappReplicationRelations(
               entity.getVappReplicationRelations()
                     .stream()
                     .map(rel -> new RecoveryStepVappReplicationEntity(clone, rel.getVappReplication()))
                     .collect(Collectors.toSet()));
      }

      return clone;
   }

   private Set<RecoveryStepVmReplicationEntity> toStepVmEntities(RecoveryStepEntity stepEntity,
                                                                 Collection<String> vmReplicationIds) {
      // A null id collection gives an empty mutable set, which updateRecoveryStep can still add to
      // later.
      if (vmReplicationIds == null) {
         return new HashSet<>();
      }
      // getOne yields a reference per id without loading each replication, and each one is wrapped
      // in a join entity owned by the step.
      return vmReplicationIds.stream()
                             .map(repId -> vmReplicationRepository.getOne(repId))
                             .map(re -> new RecoveryStepVmReplicationEntity(stepEntity, re))
                             .collect(Collectors.toSet());
   }

   private Set<RecoveryStepVappReplicationEntity> toStepVappEntities(RecoveryStepEntity stepEntity,
                                                                     Collection<String> vappReplicationIds) {
      // Same as toStepVmEntities, for vApp replications.
      if (vappReplicationIds == null) {
         return new HashSet<>();
      }
      return vappReplicationIds.stream()
                               .map(repId -> vappReplicationRepository.getOne(repId))
                               .map(re -> new RecoveryStepVappReplicationEntity(stepEntity, re))
                               .collect(Collectors.toSet());
   }

   private RecoveryPlanInfo toRecoveryPlanInfo(RecoveryPlanEntity entity) {
      // A null schedule is reported as 0, and the stored error text is parsed back into an
      // ApiError.
      return new RecoveryPlanInfo(entity.getId(), entity.getOwner(),
                                  entity.getDisplayName(), entity.getDescription(), entity.isMigration(),
                                  entity.getScheduledSyncTime() == null ? 0 : entity.getScheduledSyncTime().getTime(),
                                  new RecoveryPlanInfo.RecoveryPlanExecutionInfo(
                                        entity.getExecutionInfo().getState(),
                                        entity.getExecutionInfo().getLastOperation(),
                                        deserializeError(entity.getExecutionInfo().getLastError()),
                                        entity.getExecutionInfo().getPromptStepId(),
                                        entity.getExecutionInfo().isSuspendRequested()));
   }

   /**
    * Fetches this one step's VM and vApp replications with two queries, scoped by owner unless
    * admin.
    */
   private RecoveryStepInfo toRecoveryStepInfo(RecoveryStepEntity entity, String owner, boolean isAdmin) {
      final UUID planId = entity.getRecoveryPlan().getId();
      final List<RecoveryStepReplicationProjection> stepVmReplications =
            recoveryStepRepository.getVmReplications(planId, entity.getId(), owner, isAdmin);
      final List<RecoveryStepReplicationProjection> stepVappReplications =
            recoveryStepRepository.getVappReplications(planId, entity.getId(), owner, isAdmin);
      return toRecoveryStepInfo(entity, stepVmReplications, stepVappReplications);
   }

   private RecoveryStepInfo toRecoveryStepInfo(RecoveryStepEntity entity,
                                               List<RecoveryStepReplicationProjection> vmReplications,
                                               List<RecoveryStepReplicationProjection> vappReplications) {
      // Each replication projection becomes a ReplicatedResource of id and resource name, in the
      // order the lists were given.
      return new RecoveryStepInfo(entity.getId(), entity.getRecoveryPlan().getId(),
                                  entity.getSequence(), entity.getName(), entity.getDelay(),
                                  entity.getPrompt(),
                                  entity.getState(), entity.isRecovered(),
                                  vmReplications.stream()
                                                .map(proj -> new RecoveryStepInfo.ReplicatedResource(proj.getReplicationId(),
                                                                                                     proj.getResourceName()))
                                                .collect(Collectors.toList()),
                                  vappReplications.stream()
                                                  .map(proj -> new RecoveryStepInfo.ReplicatedResource(proj.getReplicationId(),
                                                                                                       proj.getResourceName()))
                                                  .collect(Collectors.toList()));
   }

   /**
    * Unreadable stored JSON is logged and read as no error, so a bad value does not make reading
    * the plan fail.
    */
   protected ApiError deserializeError(String errorStr) {
      try {
         if (errorStr == null) {
            return null;
         }
         return mapper.readValue(errorStr, ApiError.class);
      } catch (Exception e) {
         log.error("Failed to deserialize error {}", errorStr);
         return null;
      }
   }

   /**
    * When serialization fails, the error is logged and null is stored, so the caller's state
    * update still goes through without the error.
    */
   protected String serializeError(ApiError error) {
      try {
         if (error == null) {
            return null;
         }
         return mapper.writeValueAsString(error);
      } catch (Exception e) {
         log.warn("Failed to serialize error {} when failing running tasks", error, e);
         return null;
      }
   }

   //----- Query to jpa spec ------

   private Specification<RecoveryPlanEntity> queryToSpecification(RecoveryPlanQuery query, String owner, boolean isAdmin) {
      // Admins start from the match-all spec and filter by owner only when the query names one;
      // non-admins are always limited to their own owner, and query.owner is ignored for them.
      Specification<RecoveryPlanEntity> specs;

      if (isAdmin) {
         specs = Specification.where(SPEC_TRUE);
         if (ObjectUtil.isNotBlank(query.owner)) {
            specs = specs.and(byOwner(query.owner.get()));
         }
      } else {
         specs = Specification.where(byOwner(owner));
      }

      // Display name and description filters are optional and are added only when set and not
      // blank.
      if (ObjectUtil.isNotBlank(query.displayName)) {
         specs = specs.and(byDisplayName(query.displayName.get()));
      }

      if (ObjectUtil.isNotBlank(query.description)) {
         specs = specs.and(byDescription(query.description.get()));
      }
      return specs;
   }

   /**
    * Admins match steps of any plan; other callers match only steps whose plan they own.
    */
   private Specification<RecoveryStepEntity> queryToSpecification(RecoveryStepQuery query, String owner, boolean isAdmin) {
      Specification<RecoveryStepEntity> specs;

      if (isAdmin) {
         specs = Specification.where(SPEC_TRUE_STEPS); //always true
      } else {
         specs = Specification.where(byOwnerStep(owner));
      }
      return specs;
   }

   private static Specification<RecoveryPlanEntity> byDisplayName(String displayName) {
      // Case-insensitive substring match; for example "Prod" becomes LIKE '%prod%' on the
      // lowercased display name.
      return (root, query, cb) -> cb.like(cb.lower(root.get("displayName")), "%" + displayName.toLowerCase() + "%");
   }

   private static Specification<RecoveryPlanEntity> byDescription(String description) {
      // Same substring matching as byDisplayName, on the description.
      return (root, query, cb) -> cb.like(cb.lower(root.get("description")), "%" + description.toLowerCase() + "%");
   }

   private static Specification<RecoveryPlanEntity> byOwner(String owner) {
      // Both sides are lowercased, so owner names match regardless of case.
      return (root, query, cb) -> cb.equal(cb.lower(root.get("owner")), owner.toLowerCase());
   }

   private static Specification<RecoveryStepEntity> byOwnerStep(String owner) {
      // Compares the plan owner as given, without the lowercasing that byOwner applies.
      return (root, query, cb) -> cb.equal(root.get("recoveryPlan").get("owner"), owner);
   }

   private static Specification<RecoveryStepEntity> byRecoveryPlanId(UUID recoveryPlanId) {
      // Joins to the step's plan and matches its id.
      return (root, query, cb) -> cb.equal(root.get("recoveryPlan").get("id"), recoveryPlanId);
   }

   private static Specification<RecoveryStepEntity> bySequenceGt(int sequence) {
      // Strictly greater, so findNextStep never returns the current step itself.
      return (root, query, cb) -> cb.gt(root.get("sequence"), sequence);
   }

   private static Specification<RecoveryStepEntity> bySequenceGe(int sequence) {
      return (root, query, cb) -> cb.ge(root.get("sequence"), sequence);
   }
}
