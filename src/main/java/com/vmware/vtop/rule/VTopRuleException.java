/*
 * Declared by RuleManager's loadRuleConfig and saveRuleConfig for failures while reading or
 * writing rule configuration. Each constructor only forwards its arguments to VTopException.
 */
package com.vmware.vtop.rule;

import com.vmware.vtop.VTopException;

public class VTopRuleException extends VTopException {


    private static final long serialVersionUID = 1L;


    public VTopRuleException() {
        super();
    }


    /**
     * @param message
     * @param cause
     */
    public VTopRuleException(String message, Throwable cause) {
        super(message, cause);
    }


    /**
     * @param message
     */
    public VTopRuleException(String message) {
        super(message);
    }


    /**
     * @param cause
     */
    public VTopRuleException(Throwable cause) {
        super(cause);
    }

}
