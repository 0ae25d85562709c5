/*
 * Reports a violation where the caller's value differs from the single value the policy requires.
 * It stores that required value alongside the fields inherited from PolicyViolatedByValue. The
 * constructor passes the first four arguments up the chain before setting policyValue, and any of
 * them may be null. Apart from the header text in toString, its fields, accessors and printing
 * follow the same layout as the cannot-equal variant.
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
 *The <code>PolicyViolatedValueNotEqual</code> fault signals that a property
 *value is not equal to a given value.
 * 
*/
@versionClass(disabled.class)
@wsdlName(value = "PolicyViolatedValueNotEqual")
@propertyOrder(value = "policyValue")
@fullyQualifiedEvdatixName(value = "vim.fault.PolicyViolatedValueNotEqual")
public class PolicyViolatedValueNotEqual extends com.vmware.vim.binding.vim.fault.PolicyViolatedByValue {

    /**
     * Serialization version marker. If instances are serialized, changing it makes data written
     * under the old value fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public PolicyViolatedValueNotEqual() {
        super();
    }

    /**
     * Fully-initializing constructor.
     */
    public PolicyViolatedValueNotEqual(String[] policyUrn, Object callerValue,
            String policyTarget, String policyTargetProperty,
            Object policyValue) {
        // The ancestors must be initialized first. policyValue is stored afterwards, exactly as
        // passed.
        super(policyUrn, callerValue, policyTarget, policyTargetProperty);
        this.policyValue = policyValue;
    }

    /**
     * Policy value the caller value must be.
     */
    @optional
    @versionClass(disabled.class)
    private Object policyValue;

    /*
     *
     * Getters and setters
     */

    /**
     * Getter method for policyValue.
     * 
     * @return See policyValue.
     */
    @optional
    @versionClass(disabled.class)
    public Object getPolicyValue() {
        // Returns the stored reference, or null if the value was never supplied.
        return this.policyValue;
    }

    /**
     * Setter method for policyValue.
     * 
     * @param policyValue See policyValue.
     * @see #getPolicyValue
     */
    @optional
    @versionClass(disabled.class)
    public void setPolicyValue(Object policyValue) {
        // Accepts any Object or null. Nothing here checks it against callerValue.
        this.policyValue = policyValue;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The header names this class, so the printed form tells the two single-value variants
        // apart even though their fields match.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.fault.PolicyViolatedValueNotEqual) {\n");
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
        // The line after policyTargetProperty ends with ",\n" because policyValue is printed after
        // it.
        objString.append(",\n");
        objString.append("   ").append( "policyValue = ");
        // A null required value prints as the literal null. Otherwise it goes through
        // StringUtil.indent with false, the same way callerValue does.
        if ( getPolicyValue() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +  getPolicyValue(), false));
        }
        // policyValue is the last field, so its line ends with "\n", just before the closing
        // brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
