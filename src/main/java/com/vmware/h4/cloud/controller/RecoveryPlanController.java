/*
 * Exposes the REST endpoints for recovery plans and their steps, with each handler passing its
 * bound path, query and body values to RecoveryPlanService and returning the service result as is.
 * The controller adds its own checks in three places only: the optional sync time on create, the
 * required sync time on schedule-sync, and the required sequence number on move; a failed check
 * throws BadUserInput before the service is called. Test, failover, test cleanup and migrate
 * answer 202 ACCEPTED with a task wrapping the plan info. Plan delete, step delete and suspend
 * answer 204 NO_CONTENT with no body.
 */
package com.vmware.h4.cloud.controller;

import com.vmware.h4.api.error.exceptions.BadUserInput;
import com.vmware.h4.api.spaf.QueryResult;
import com.vmware.h4.cloud.api.model.C4ApiTask;
import com.vmware.h4.cloud.api.model.recoveryplan.NewRecoveryPlanSettings;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanCloneSettings;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanInfo;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanQuery;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryStepInfo;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryStepQuery;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryStepSettings;
import com.vmware.h4.cloud.api.model.recoveryplan.UpdateRecoveryPlanSettings;
import com.vmware.h4.cloud.service.RecoveryPlanService;
import com.vmware.h4.common.annotation.RequestMappingVer43Plus;
import com.vmware.h4.manager.api.replication.reconfigure.ChownSettings;

import java.util.Optional;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RecoveryPlanController extends ControllerBase {
   private static final Logger log = LoggerFactory.getLogger(RecoveryPlanController.class);

   /**
    * Field-injected service that every handler in this class delegates to; the controller keeps no
    * other state between requests.
    */
   @Autowired
   protected RecoveryPlanService recoveryPlanService;

   @RequestMappingVer43Plus(method = RequestMethod.POST, value = "/recovery-plans")
   public RecoveryPlanInfo createRecoveryPlan(@Validated @RequestBody NewRecoveryPlanSettings settings) {
      // The sync time is optional on create, and a missing value skips the check. A present value
      // is compared with System.currentTimeMillis(), so it is epoch milliseconds, and anything
      // earlier than now is rejected. Unlike schedule-sync, zero is rejected here as well, because
      // 0 is always less than the current time.
      if (settings.scheduledSyncTime != null) {
         if (settings.scheduledSyncTime < System.currentTimeMillis()) {
            log.error("scheduledSyncTime must be in the future");
            throw new BadUserInput("scheduledSyncTime", settings.scheduledSyncTime.toString());
         }
      }
      return recoveryPlanService.createRecoveryPlan(settings);
   }

   /**
    * Every filter and paging value is optional, and an absent parameter reaches RecoveryPlanQuery
    * as Optional.empty(). This method applies no defaults or bounds to limit or offset.
    */
   @RequestMappingVer43Plus(method = RequestMethod.GET, value = "/recovery-plans")
   public QueryResult<RecoveryPlanInfo> queryRecoveryPlans(@RequestParam Optional<String> displayName,
         @RequestParam Optional<String> description,
         @RequestParam Optional<String> owner,
         @RequestParam Optional<Integer> limit,
         @RequestParam Optional<Integer> offset) {
      RecoveryPlanQuery query = new RecoveryPlanQuery(displayName, description, owner, limit, offset);
      return recoveryPlanService.queryRecoveryPlans(query);
   }

   /**
    * Spring converts the path segment to a UUID, so a value that is not a valid UUID is rejected
    * during binding and this method never runs.
    */
   @RequestMappingVer43Plus(method = RequestMethod.GET, value = "/recovery-plans/{recoveryPlanId}")
   public RecoveryPlanInfo getRecoveryPlan(@PathVariable UUID recoveryPlanId) {
      return recoveryPlanService.getRecoveryPlan(recoveryPlanId);
   }

   @RequestMappingVer43Plus(method = RequestMethod.PATCH, value = "/recovery-plans/{recoveryPlanId}")
   public RecoveryPlanInfo updateRecoveryPlan(@PathVariable UUID recoveryPlanId,
         @Validated @RequestBody UpdateRecoveryPlanSettings settings) {
      return recoveryPlanService.updateRecoveryPlan(recoveryPlanId, settings);
   }

   /**
    * Answers 204 with an empty body, so a client receives no copy of the deleted plan.
    */
   @RequestMappingVer43Plus(method = RequestMethod.DELETE, value = "/recovery-plans/{recoveryPlanId}")
   @ResponseStatus(HttpStatus.NO_CONTENT)
   public void deleteRecoveryPlan(@PathVariable UUID recoveryPlanId) {
      recoveryPlanService.deleteRecoveryPlan(recoveryPlanId);
   }

   @RequestMappingVer43Plus(method = RequestMethod.POST, value = "/recovery-plans/{recoveryPlanId}/schedule-sync")
   public RecoveryPlanInfo scheduleRecoveryPlan(@PathVariable UUID recoveryPlanId, @RequestParam Long scheduledSyncTime) {
      // Because && binds tighter than ||, a value is rejected when it is null, or when it is in
      // the past and also not zero. Zero is let through even though it is in the past. Example
      // with now = 1000: 500 is rejected, 0 is accepted, and 2000 is accepted.
      if (scheduledSyncTime == null || scheduledSyncTime < System.currentTimeMillis() && scheduledSyncTime != 0) {
         log.error("Failed schedule sync for recovery plan {}. Invalid scheduledSyncTime {}.", recoveryPlanId, scheduledSyncTime);
         // The rejected value is reported as text, or as null when no value was given.
         throw new BadUserInput("scheduledSyncTime", Optional.ofNullable(scheduledSyncTime).map(st -> st.toString()).orElse(null));
      }
      return recoveryPlanService.scheduleSync(recoveryPlanId, scheduledSyncTime);
   }

   /**
    * Validated ownership-change settings are passed to the service together with the plan id, and
    * the updated plan info is returned.
    */
   @RequestMappingVer43Plus(method = RequestMethod.POST, value = "/recovery-plans/{recoveryPlanId}/chown")
   public RecoveryPlanInfo chownRecoveryPlan(@PathVariable UUID recoveryPlanId, @Validated @RequestBody ChownSettings settings) {
      return recoveryPlanService.chownRecoveryPlan(recoveryPlanId, settings);
   }

   /**
    * Returns the info of the plan produced by the service from the given plan id and validated
    * clone settings.
    */
   @RequestMappingVer43Plus(method = RequestMethod.POST, value = "/recovery-plans/{recoveryPlanId}/clone")
   public RecoveryPlanInfo cloneRecoveryPlan(@PathVariable UUID recoveryPlanId,
         @Validated @RequestBody RecoveryPlanCloneSettings cloneSettings) {
      return recoveryPlanService.cloneRecoveryPlan(recoveryPlanId, cloneSettings);
   }

   /**
    * Returns the info of the new step rather than the whole plan.
    */
   @RequestMappingVer43Plus(method = RequestMethod.POST, value = "/recovery-plans/{recoveryPlanId}/steps")
   public RecoveryStepInfo addRecoveryStep(@PathVariable UUID recoveryPlanId, @Validated @RequestBody RecoveryStepSettings settings) {
      return recoveryPlanService.addRecoveryStep(recoveryPlanId, settings);
   }

   /**
    * Step listing has no filters, only optional paging, and it is scoped by the plan id in the
    * path.
    */
   @RequestMappingVer43Plus(method = RequestMethod.GET, value = "/recovery-plans/{recoveryPlanId}/steps")
   public QueryResult<RecoveryStepInfo> queryRecoverySteps(@PathVariable UUID recoveryPlanId,
                                                           @RequestParam Optional<Integer> limit, @RequestParam Optional<Integer> offset) {
      RecoveryStepQuery query = new RecoveryStepQuery(limit, offset);
      return recoveryPlanService.queryRecoverySteps(recoveryPlanId, query);
   }

   /**
    * Both ids are passed, so the service receives the plan a step should belong to, not just the
    * step id.
    */
   @RequestMappingVer43Plus(method = RequestMethod.GET, value = "/recovery-plans/{recoveryPlanId}/steps/{recoveryStepId}")
   public RecoveryStepInfo getRecoveryStep(@PathVariable UUID recoveryPlanId, @PathVariable UUID recoveryStepId) {
      return recoveryPlanService.getRecoveryStep(recoveryPlanId, recoveryStepId);
   }

   @RequestMappingVer43Plus(method = RequestMethod.PATCH, value = "/recovery-plans/{recoveryPlanId}/steps/{recoveryStepId}")
   public RecoveryStepInfo updateRecoveryStep(@PathVariable UUID recoveryPlanId, @PathVariable UUID recoveryStepId,
         @Validated @RequestBody RecoveryStepSettings settings) {
      return recoveryPlanService.updateRecoveryStep(recoveryPlanId, recoveryStepId, settings);
   }

   @RequestMappingVer43Plus(method = RequestMethod.POST, value = "/recovery-plans/{recoveryPlanId}/steps/{recoveryStepId}/move")
   public RecoveryStepInfo moveRecoveryStep(@PathVariable UUID recoveryPlanId, @PathVariable UUID recoveryStepId,
                                            @RequestParam Integer newSequence) {
      // The new position must be supplied, and its absence is reported with a null value. No range
      // check on the sequence is made here.
      if (newSequence == null) {
         log.error("Failed to move recovery step {} of recovery plan {}. The sequence number is required for the move of a recovery step.", recoveryStepId, recoveryPlanId);
         throw new BadUserInput("newSequence", null);
      }
      return  recoveryPlanService.moveRecoveryStep(recoveryPlanId, recoveryStepId, newSequence);
   }

   @RequestMappingVer43Plus(method = RequestMethod.DELETE, value = "/recovery-plans/{recoveryPlanId}/steps/{recoveryStepId}")
   @ResponseStatus(HttpStatus.NO_CONTENT)
   public void deleteRecoveryStep(@PathVariable UUID recoveryPlanId, @PathVariable UUID recoveryStepId) {
      recoveryPlanService.deleteRecoveryStep(recoveryPlanId, recoveryStepId);
   }

   /**
    * The plan operations answer 202 ACCEPTED and return a task rather than waiting for the plan
    * info.
    */
   @RequestMappingVer43Plus(method = RequestMethod.POST, value = "/recovery-plans/{recoveryPlanId}/test")
   @ResponseStatus(HttpStatus.ACCEPTED)
   public C4ApiTask<RecoveryPlanInfo> testRecoveryPlan(@PathVariable UUID recoveryPlanId) {
      return recoveryPlanService.testRecoveryPlan(recoveryPlanId);
   }

   @RequestMappingVer43Plus(method = RequestMethod.POST, value = "/recovery-plans/{recoveryPlanId}/failover")
   @ResponseStatus(HttpStatus.ACCEPTED)
   public C4ApiTask<RecoveryPlanInfo> failoverRecoveryPlan(@PathVariable UUID recoveryPlanId) {
      return recoveryPlanService.failoverRecoveryPlan(recoveryPlanId);
   }

   /**
    * Shares the /test path with the POST above; the DELETE method selects the test-cleanup
    * operation instead of starting a test.
    */
   @RequestMappingVer43Plus(method = RequestMethod.DELETE, value = "/recovery-plans/{recoveryPlanId}/test")
   @ResponseStatus(HttpStatus.ACCEPTED)
   public C4ApiTask<RecoveryPlanInfo> testCleanupRecoveryPlan(@PathVariable UUID recoveryPlanId) {
      return recoveryPlanService.testCleanupRecoveryPlan(recoveryPlanId);
   }

   @RequestMappingVer43Plus(method = RequestMethod.POST, value = "/recovery-plans/{recoveryPlanId}/migrate")
   @ResponseStatus(HttpStatus.ACCEPTED)
   public C4ApiTask<RecoveryPlanInfo> migrateRecoveryPlan(@PathVariable UUID recoveryPlanId) {
      return recoveryPlanService.migrateRecoveryPlan(recoveryPlanId);
   }

   /**
    * Passes the plan id to suspendPlanExecution and answers 204 with no body.
    */
   @RequestMappingVer43Plus(method = RequestMethod.POST, value = "/recovery-plans/{recoveryPlanId}/suspend")
   @ResponseStatus(HttpStatus.NO_CONTENT)
   public void suspendRecoveryPlan(@PathVariable UUID recoveryPlanId) {
      recoveryPlanService.suspendPlanExecution(recoveryPlanId);
   }
}
