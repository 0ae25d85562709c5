/*
 * Reports a violation where the caller's value matched a single value that the policy forbids. It
 * stores that forbidden value in addition to everything PolicyViolatedByValue records.
 * Construction passes the first four arguments through PolicyViolatedByValue to
 * PolicyViolatedDetail and then stores policyValue. A fully built instance therefore holds all
 * five values as given, with null allowed for each. toString repeats every ancestor field itself,
 * not calling the parent's toString, so any field added higher up has to be added here by hand.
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
 *The <code>PolicyViolatedValueCannotEqual</code> fault signals that a
 *property value equals a given value.
 * 
*/
@versionClass(disabled.class)
@wsdlName(value = "PolicyViolatedValueCannotEqual")
@propertyOrder(value = "policyValue")
@fullyQualifiedEvdatixName(value = "vim.fault.PolicyViolatedValueCannotEqual")
public class PolicyViolatedValueCannotEqual extends com.vmware.vim.binding.vim.fault.PolicyViolatedByValue {

    /**
     * Serialization version marker. If instances are serialized, changing it makes data written
     * under the old value fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public PolicyViolatedValueCannotEqual() {
        super();
    }

    /**
     * Fully-initializing constructor.
     */
    public PolicyViolatedValueCannotEqual(String[] policyUrn,
            Object callerValue, String policyTarget,
            String policyTargetProperty, Object policyValue) {
        // The parent constructor must run first, since Java requires super as the first statement.
        // policyValue is assigned only after the inherited fields are set.
        super(policyUrn, callerValue, policyTarget, policyTargetProperty);
        this.policyValue = policyValue;
    }

    /**
     * Policy value the caller value must not be.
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
        // Returns the same reference given to the constructor or setter. It is null when
        // policyValue was never set, which the optional marker permits.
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
        // Stores any Object, including null, with no comparison against callerValue.
        this.policyValue = policyValue;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // The 280-character starting capacity leaves room for the extra field compared with the
        // parent's 240. The builder still grows if the content is longer.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.fault.PolicyViolatedValueCannotEqual) {\n");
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
        // This line ends with ",\n", where the parent ends with "\n", because policyValue follows
        // policyTargetProperty here.
        objString.append(",\n");
        objString.append("   ").append( "policyValue = ");
        // Handled like callerValue. If policyValue is null, the tail of the output reads "
        // policyValue = null\n}"; otherwise the value's string form is passed through
        // StringUtil.indent with false.
        if ( getPolicyValue() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +  getPolicyValue(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
