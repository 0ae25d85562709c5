/*
 * Guards recovery plan operations by checking the plan's execution state and last operation,
 * throwing an exception instead of returning a result. Each validateCan method either returns
 * normally, meaning the operation may go ahead, or throws. All of them except validateCanSuspend
 * first call planNotRunning, so suspend is the only check a RUNNING plan can pass. No state is
 * kept between calls, so the methods can be called in any order.
 */
package com.vmware.h4.cloud.service;

import com.vmware.h4.cloud.api.exceptions.IneligibleRecoveryStepStateException;
import com.vmware.h4.cloud.api.exceptions.RecoveryPlanOperationNotAllowedException;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanInfo;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanOperation;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanState;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryStepInfo;

import org.springframework.stereotype.Component;

@Component
public class RecoveryPlanStateValidator
{

    public void validateCanEdit(RecoveryPlanInfo planInfo)
    {
        planNotRunning(planInfo);
        // Only a COMPLETE plan gets the further check; any other non-running state may be edited.
        if (planInfo.executionInfo.state != RecoveryPlanState.COMPLETE)
        {
            return;
        }
        // A completed failover or migration can no longer be edited, while a completed plan whose
        // last operation was anything else passes.
        if (planInfo.executionInfo.lastOperation == RecoveryPlanOperation.FAILOVER ||
            planInfo.executionInfo.lastOperation == RecoveryPlanOperation.MIGRATE)
        {
            throwOperationNotAllowed(planInfo);
        }
    }

    public void validateCanDelete(RecoveryPlanInfo planInfo)
    {
        planNotRunning(planInfo);
    }

    public void validateCanTest(RecoveryPlanInfo planInfo)
    {
        planNotRunning(planInfo);
        // COMPLETE always blocks a test. SUSPENDED blocks it only when the last operation was a
        // failover or migration, so a plan suspended during some other operation can still be
        // tested.
        if (planInfo.executionInfo.state == RecoveryPlanState.COMPLETE ||
            (planInfo.executionInfo.state == RecoveryPlanState.SUSPENDED
             && (planInfo.executionInfo.lastOperation == RecoveryPlanOperation.FAILOVER ||
                 planInfo.executionInfo.lastOperation == RecoveryPlanOperation.MIGRATE)))
        {
            throwOperationNotAllowed(planInfo);
        }
    }

    public void validateCanFailover(RecoveryPlanInfo planInfo)
    {
        // Same rule as validateCanEdit: after a failover or migration has completed, another
        // failover is refused, while a plan that is not COMPLETE passes.
        planNotRunning(planInfo);
        if (planInfo.executionInfo.state != RecoveryPlanState.COMPLETE)
        {
            return;
        }
        if (planInfo.executionInfo.lastOperation == RecoveryPlanOperation.FAILOVER ||
            planInfo.executionInfo.lastOperation == RecoveryPlanOperation.MIGRATE)
        {
            throwOperationNotAllowed(planInfo);
        }
    }

    public void validateCanSuspend(RecoveryPlanInfo planInfo)
    {
        // Unlike the other checks, this one requires RUNNING, because only a running plan can be
        // suspended; every other state throws.
        if (planInfo.executionInfo.state != RecoveryPlanState.RUNNING)
        {
            throwOperationNotAllowed(planInfo);
        }
    }

    public void validateCanCleanup(RecoveryPlanInfo planInfo)
    {
        planNotRunning(planInfo);
        // Cleanup needs a plan that has started and whose last operation is not a failover or
        // migration. The operation test ignores state, so a SUSPENDED failover is refused as well.
        if (planInfo.executionInfo.state == RecoveryPlanState.NOT_STARTED ||
            planInfo.executionInfo.lastOperation == RecoveryPlanOperation.FAILOVER ||
            planInfo.executionInfo.lastOperation == RecoveryPlanOperation.MIGRATE)
        {
            throwOperationNotAllowed(planInfo);
        }
    }

    public void validateCanAddStep(RecoveryPlanInfo planInfo)
    {
        planNotRunning(planInfo);
        // Steps may be added to any non-running plan except a COMPLETE one.
        if (planInfo.executionInfo.state == RecoveryPlanState.COMPLETE)
        {
            throwOperationNotAllowed(planInfo);
        }
    }

    public void validateCanDeleteStep(RecoveryPlanInfo planInfo)
    {
        planNotRunning(planInfo);
    }

    public void validateCanEditStep(RecoveryPlanInfo planInfo, RecoveryStepInfo stepInfo)
    {
        planNotRunning(planInfo);
        // A step is editable only if it has not completed and its id differs from promptStepId.
        // When promptStepId is null, equals returns false and only the state test applies.
        if (stepInfo.state != RecoveryPlanState.COMPLETE && !stepInfo.id.equals(planInfo.executionInfo.promptStepId))
        {
            return;
        }
        // The step-level exception reports the step id, plan id and step state name, not the
        // plan's last operation.
        throw new IneligibleRecoveryStepStateException(stepInfo.id.toString(),
                                                       planInfo.id.toString(),
                                                       stepInfo.state
                                                               .name());
    }

    public void validateCanMoveStep(RecoveryPlanInfo planInfo)
    {
        planNotRunning(planInfo);
    }


    protected void planNotRunning(RecoveryPlanInfo planInfo)
    {
        // Returns normally for every state but RUNNING.
        if (planInfo.executionInfo.state != RecoveryPlanState.RUNNING)
        {
            return;
        }
        throwOperationNotAllowed(planInfo);
    }

    protected void throwOperationNotAllowed(RecoveryPlanInfo planInfo)
    {
        // Always throws. String.valueOf turns a null lastOperation into the text null, but state
        // must be non-null because name() is called on it. No throws clause is declared, so this
        // exception is unchecked.
        throw new RecoveryPlanOperationNotAllowedException(planInfo.id.toString(),
                                                           planInfo.executionInfo.state
                                                                   .name(),
                                                           String.valueOf(planInfo.executionInfo
                                                                                  .lastOperation));
    }
}
