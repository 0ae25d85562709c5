/*
 * Thrown by RuleOperator.evaluate when an operand type or an operator is not supported. Each
 * constructor only forwards its arguments to VTopException, so message and cause handling come
 * from that class.
 */
package com.vmware.vtop.rule;

import com.vmware.vtop.VTopException;

public class VTopRuleEvaluationException extends VTopException {

    private static final long serialVersionUID = 1L;


    public VTopRuleEvaluationException() {
        super();
    }


    /**
     * @param message
     * @param cause
     */
    public VTopRuleEvaluationException(String message, Throwable cause) {
        super(message, cause);
    }


    /**
     * @param message
     */
    public VTopRuleEvaluationException(String message) {
        super(message);
    }


    /**
     * @param cause
     */
    public VTopRuleEvaluationException(Throwable cause) {
        super(cause);
    }

}
