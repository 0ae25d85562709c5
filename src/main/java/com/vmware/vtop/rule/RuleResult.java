package com.vmware.vtop.rule;

import com.vmware.pdt.alert.Severity;

/**
 * The result of rule computation
 *
 *  1. Compliant, within the boundary
 *  2. Violated, outside of the boundary
 *  3. Failure - failed to run the evaluation, e.g. counter is not available
 *
 */
public class RuleResult {

    /**
     * FAILURE is what isNotApplicable reports, so a failed evaluation and a rule that does not
     * apply share one status.
     */
    public enum ExecutionStatus {
        // failed to evaluate, such as when the counter is not available
        FAILURE,
        COMPLIANT,
        VIOLATED;
    };

    private ExecutionStatus _status;
    private Severity _severity;

    /**
     * Nothing ties severity to status. getSeverity returns whatever is passed here, including
     * null.
     */
    public RuleResult(ExecutionStatus status, Severity severity) {
        this._status = status;
        this._severity = severity;
    }

    public boolean isCompliant() {
        return (_status == ExecutionStatus.COMPLIANT);
    }

    /**
     * Whether the rule is not applicable on the object
     * @return
     */
    public boolean isNotApplicable() {
        return (_status == ExecutionStatus.FAILURE);
    }

    public boolean isViolated() {
        return (_status == ExecutionStatus.VIOLATED);
    }

    /**
     * Get severity of the alert, null if status is compliant
     * @return
     */
    public Severity getSeverity() {
        return _severity;
    }

}
