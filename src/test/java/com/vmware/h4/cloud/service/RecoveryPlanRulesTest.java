package com.vmware.h4.cloud.service;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.cloud.api.exceptions.FailedToAcquireRecoveryPlanLockException;
import com.vmware.h4.cloud.api.exceptions.IneligibleRecoveryStepStateException;
import com.vmware.h4.cloud.api.exceptions.RecoveryPlanOperationNotAllowedException;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanInfo;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanOperation;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanState;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryStepInfo;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The recovery-plan state rules (which operation a plan's state allows) and the per-plan lock.
 */
class RecoveryPlanRulesTest {
   final RecoveryPlanStateValidator validator = new RecoveryPlanStateValidator();

   static RecoveryPlanInfo plan(RecoveryPlanState state, RecoveryPlanOperation lastOperation, UUID promptStepId) {
      return new RecoveryPlanInfo(UUID.randomUUID(), "org1", "Plan A", null, false, 0,
            new RecoveryPlanInfo.RecoveryPlanExecutionInfo(state, lastOperation, null, promptStepId, false));
   }

   static RecoveryStepInfo step(RecoveryPlanState state) {
      return new RecoveryStepInfo(UUID.randomUUID(), UUID.randomUUID(), 1, "Step 1", 0, null, state, false, List.of(), List.of());
   }

   @Test
   void aRunningPlanAllowsOnlySuspend() {
      RecoveryPlanInfo running = plan(RecoveryPlanState.RUNNING, RecoveryPlanOperation.TEST, null);
      RecoveryPlanOperationNotAllowedException refused = assertThrows(RecoveryPlanOperationNotAllowedException.class,
            () -> validator.validateCanEdit(running));
      assertEquals(List.of(running.id.toString(), "RUNNING", "TEST"), List.of(refused.getArgs()));
      assertEquals("RECOVERY_PLAN_OPERATION_NOT_ALLOWED", new ApiError(refused).code);
      assertThrows(RecoveryPlanOperationNotAllowedException.class, () -> validator.validateCanDelete(running));
      assertThrows(RecoveryPlanOperationNotAllowedException.class, () -> validator.validateCanFailover(running));
      assertThrows(RecoveryPlanOperationNotAllowedException.class, () -> validator.validateCanMoveStep(running));
      assertDoesNotThrow(() -> validator.validateCanSuspend(running));
      assertThrows(RecoveryPlanOperationNotAllowedException.class,
            () -> validator.validateCanSuspend(plan(RecoveryPlanState.SUSPENDED, RecoveryPlanOperation.TEST, null)));
   }

   @Test
   void aFailedOverPlanCanNoLongerBeTestedEditedOrCleanedUp() {
      RecoveryPlanInfo failedOver = plan(RecoveryPlanState.COMPLETE, RecoveryPlanOperation.FAILOVER, null);
      assertThrows(RecoveryPlanOperationNotAllowedException.class, () -> validator.validateCanEdit(failedOver));
      assertThrows(RecoveryPlanOperationNotAllowedException.class, () -> validator.validateCanTest(failedOver));
      assertThrows(RecoveryPlanOperationNotAllowedException.class, () -> validator.validateCanFailover(failedOver));
      assertThrows(RecoveryPlanOperationNotAllowedException.class, () -> validator.validateCanCleanup(failedOver));
      assertThrows(RecoveryPlanOperationNotAllowedException.class, () -> validator.validateCanAddStep(failedOver));
      // a suspended failover cannot turn into a test either
      assertThrows(RecoveryPlanOperationNotAllowedException.class,
            () -> validator.validateCanTest(plan(RecoveryPlanState.SUSPENDED, RecoveryPlanOperation.MIGRATE, null)));

      RecoveryPlanInfo tested = plan(RecoveryPlanState.COMPLETE, RecoveryPlanOperation.TEST, null);
      assertDoesNotThrow(() -> validator.validateCanEdit(tested));
      assertDoesNotThrow(() -> validator.validateCanCleanup(tested));
      assertDoesNotThrow(() -> validator.validateCanFailover(tested));
      assertThrows(RecoveryPlanOperationNotAllowedException.class, () -> validator.validateCanTest(tested));
      assertThrows(RecoveryPlanOperationNotAllowedException.class,
            () -> validator.validateCanCleanup(plan(RecoveryPlanState.NOT_STARTED, null, null)));
   }

   @Test
   void completedAndPromptingStepsCannotBeEdited() {
      RecoveryStepInfo waiting = step(RecoveryPlanState.NOT_STARTED);
      RecoveryPlanInfo prompting = plan(RecoveryPlanState.SUSPENDED, RecoveryPlanOperation.FAILOVER, waiting.id);
      IneligibleRecoveryStepStateException refused = assertThrows(IneligibleRecoveryStepStateException.class,
            () -> validator.validateCanEditStep(prompting, waiting));
      assertTrue(refused.getMessage().contains(waiting.id.toString()));
      assertThrows(IneligibleRecoveryStepStateException.class,
            () -> validator.validateCanEditStep(plan(RecoveryPlanState.SUSPENDED, null, null), step(RecoveryPlanState.COMPLETE)));
      assertDoesNotThrow(() -> validator.validateCanEditStep(plan(RecoveryPlanState.SUSPENDED, null, null), waiting));
   }

   @Test
   void aPlanLockIsHeldByOneCallerAtATime() throws Exception {
      RecoveryPlanLockManager locks = new RecoveryPlanLockManager();
      locks.timeout = 200;
      UUID planId = UUID.randomUUID();
      CountDownLatch held = new CountDownLatch(1);
      CountDownLatch release = new CountDownLatch(1);
      Thread holder = new Thread(() -> locks.tryWithLock(planId, () -> {
         held.countDown();
         try {
            release.await(10, TimeUnit.SECONDS);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
      }));
      holder.start();
      assertTrue(held.await(10, TimeUnit.SECONDS));

      assertThrows(FailedToAcquireRecoveryPlanLockException.class, () -> locks.tryWithLock(planId, () -> "second"));
      assertEquals("other plan", locks.tryWithLock(UUID.randomUUID(), () -> "other plan"));

      release.countDown();
      holder.join(10000);
      assertEquals("after release", locks.tryWithLock(planId, () -> "after release"));
   }
}
