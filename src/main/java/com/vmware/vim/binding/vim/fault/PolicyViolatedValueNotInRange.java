/*
 * Reports a caller value that falls outside a range the policy allows, holding a lower and an
 * upper bound. The bounds are typed as Object and marked optional, so either may be null. Nothing
 * in the class checks that the lower bound is at most the upper, or that the bounds share a type
 * with callerValue. The constructor fills the inherited fields through PolicyViolatedByValue
 * before storing the bounds. toString prints both bounds after the inherited fields, in the order
 * the propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *The <code>PolicyViolatedValueNotInRange</code> fault signals that a property
 *value is not in a given range.
 * 
*/
@versionClass(disabled.class)
@wsdlName(value = "PolicyViolatedValueNotInRange")
@propertyOrder(value = { "policyMinValue",
        "policyMaxValue" })
@fullyQualifiedEvdatixName(value = "vim.fault.PolicyViolatedValueNotInRange")
public class PolicyViolatedValueNotInRange extends com.vmware.vim.binding.vim.fault.PolicyViolatedByValue {

    // Serialization version marker. If instances are serialized, changing it makes data written
    // under the old value fail to load.
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public PolicyViolatedValueNotInRange() {
        super();
    }

    /**
     * Fully-initializing constructor.
     */
    public PolicyViolatedValueNotInRange(String[] policyUrn,
            Object callerValue, String policyTarget,
            String policyTargetProperty, Object policyMinValue,
            Object policyMaxValue) {
        // The inherited fields are set first; the two bounds follow.
        super(policyUrn, callerValue, policyTarget, policyTargetProperty);
        // The bounds are stored as given. Swapped or equal bounds are accepted as they are,
        // because Object gives no ordering to test.
        this.policyMinValue = policyMinValue;
        this.policyMaxValue = policyMaxValue;
    }

    /**
     * Lower bound of the policy range.
     */
    @optional
    @versionClass(disabled.class)
    private Object policyMinValue;

    /**
     * Upper bound of the policy range.
     */
    @optional
    @versionClass(disabled.class)
    private Object policyMaxValue;

    /*
     *
     * Getters and setters
     */

    /**
     * Getter method for policyMinValue.
     * 
     * @return See policyMinValue.
     */
    @optional
    @versionClass(disabled.class)
    public Object getPolicyMinValue() {
        // Returns the stored lower bound reference, or null when it was never set.
        return this.policyMinValue;
    }

    /**
     * Setter method for policyMinValue.
     * 
     * @param policyMinValue See policyMinValue.
     * @see #getPolicyMinValue
     */
    @optional
    @versionClass(disabled.class)
    public void setPolicyMinValue(Object policyMinValue) {
        // The setter changes only this bound, so callers updating both bounds need two calls.
        this.policyMinValue = policyMinValue;
    }

    /**
     * Getter method for policyMaxValue.
     * 
     * @return See policyMaxValue.
     */
    @optional
    @versionClass(disabled.class)
    public Object getPolicyMaxValue() {
        return this.policyMaxValue;
    }

    /**
     * Setter method for policyMaxValue.
     * 
     * @param policyMaxValue See policyMaxValue.
     * @see #getPolicyMaxValue
     */
    @optional
    @versionClass(disabled.class)
    public void setPolicyMaxValue(Object policyMaxValue) {
        // The upper bound is set on its own, just like the lower one.
        this.policyMaxValue = policyMaxValue;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The 320-character starting capacity leaves room for two extra fields. It is a hint only,
        // and the builder grows if needed.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.fault.PolicyViolatedValueNotInRange) {\n");
        objString.append("   ").append( "faultCause = ");
        if ( getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +  getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append( "faultMessage = ");
        if ( getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" +  getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ").append( "policyUrn = ");
        if ( getPolicyUrn() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getPolicyUrn().length; i++) {
                objString.append("      ");
                objString.append( getPolicyUrn()[i]);
                if (i < getPolicyUrn().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ").append( "callerValue = ");
        if ( getCallerValue() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +  getCallerValue(), false));
        }
        objString.append(",\n");
        objString.append("   ").append( "policyTarget = ");
        objString.append( getPolicyTarget());
        objString.append(",\n");
        objString.append("   ").append( "policyTargetProperty = ");
        objString.append( getPolicyTargetProperty());
        // The ",\n" here is needed because two bound lines follow.
        objString.append(",\n");
        objString.append("   ").append( "policyMinValue = ");
        // A null bound prints as null. Other bounds are turned into a string and passed through
        // StringUtil.indent with false, as callerValue is.
        if ( getPolicyMinValue() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +  getPolicyMinValue(), false));
        }
        // The lower bound ends with ",\n", since the upper bound follows. For example, min null
        // and max 10 give "   policyMinValue = null,\n   policyMaxValue = " followed by the
        // indented form of "10".
        objString.append(",\n");
        objString.append("   ").append( "policyMaxValue = ");
        if ( getPolicyMaxValue() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +  getPolicyMaxValue(), false));
        }
        // The upper bound is the final field, so no comma precedes the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
