/*
 * Describes a policy violation caused by one value. It adds three things to the list of policy
 * identifiers that PolicyViolatedDetail keeps: the caller's offending value, the target object and
 * the target property. The equal, not-equal, range and set faults beside it extend it. They call
 * its four-argument constructor and then store their own policy fields. It keeps plain mutable
 * state: constructors and setters store what they are given without checks. toString prints the
 * inherited fields first, then callerValue, policyTarget and policyTargetProperty, in the order
 * the propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *The <code>PolicyViolatedByValue</code> fault is the base type for policy
 *violations caused by a value.
 * 
*/
@versionClass(disabled.class)
@wsdlName(value = "PolicyViolatedByValue")
@propertyOrder(value = { "callerValue",
        "policyTarget",
        "policyTargetProperty" })
@fullyQualifiedEvdatixName(value = "vim.fault.PolicyViolatedByValue")
public class PolicyViolatedByValue extends com.vmware.vim.binding.vim.fault.PolicyViolatedDetail {

    // Serialization version marker. If instances are serialized, changing this value makes data
    // written under the old value fail to load.
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public PolicyViolatedByValue() {
        // All three local fields and the inherited policyUrn stay null until the setters fill
        // them.
        super();
    }

    /**
     * Fully-initializing constructor.
     */
    public PolicyViolatedByValue(String[] policyUrn, Object callerValue,
            String policyTarget, String policyTargetProperty) {
        // policyUrn goes up to PolicyViolatedDetail, which keeps the array reference itself. The
        // three local values are then stored exactly as passed, and null is accepted for each.
        super(policyUrn);
        this.callerValue = callerValue;
        this.policyTarget = policyTarget;
        this.policyTargetProperty = policyTargetProperty;
    }

    /**
     * The caller value that violates the policy.
     */
    @versionClass(disabled.class)
    private Object callerValue;

    /**
     * Object the policy applies to.
     */
    @versionClass(disabled.class)
    private String policyTarget;

    /**
     * Property the policy applies to.
     */
    @versionClass(disabled.class)
    private String policyTargetProperty;

    /*
     *
     * Getters and setters
     */

    /**
     * Getter method for callerValue.
     * 
     * @return See callerValue.
     */
    @versionClass(disabled.class)
    public Object getCallerValue() {
        return this.callerValue;
    }

    /**
     * Setter method for callerValue.
     * 
     * @param callerValue See callerValue.
     * @see #getCallerValue
     */
    @versionClass(disabled.class)
    public void setCallerValue(Object callerValue) {
        // Any Object is accepted, including null. toString later prints null as the word null and
        // passes anything else through StringUtil.indent.
        this.callerValue = callerValue;
    }

    /**
     * Getter method for policyTarget.
     * 
     * @return See policyTarget.
     */
    @versionClass(disabled.class)
    public String getPolicyTarget() {
        return this.policyTarget;
    }

    /**
     * Setter method for policyTarget.
     * 
     * @param policyTarget See policyTarget.
     * @see #getPolicyTarget
     */
    @versionClass(disabled.class)
    public void setPolicyTarget(String policyTarget) {
        // Null is allowed. toString prints it as null through StringBuilder's own null handling.
        this.policyTarget = policyTarget;
    }

    /**
     * Getter method for policyTargetProperty.
     * 
     * @return See policyTargetProperty.
     */
    @versionClass(disabled.class)
    public String getPolicyTargetProperty() {
        return this.policyTargetProperty;
    }

    /**
     * Setter method for policyTargetProperty.
     * 
     * @param policyTargetProperty See policyTargetProperty.
     * @see #getPolicyTargetProperty
     */
    @versionClass(disabled.class)
    public void setPolicyTargetProperty(String policyTargetProperty) {
        this.policyTargetProperty = policyTargetProperty;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // 240 is only the starting capacity; the builder grows past it when the fields are long.
        // Each field goes on its own line with a three-space indent and a ",\n" separator, and the
        // output closes with "}".
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.PolicyViolatedByValue) {\n");
        objString.append("   ").append( "faultCause = ");
        // faultCause and faultMessage come from the inherited fault base. A null cause prints the
        // literal word, and any other cause is turned into a string and passed to
        // StringUtil.indent with false.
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
            // Every element except the last gets a comma. With two messages, i=0 appends "," and
            // i=1 does not. An empty array prints "(evdatix.LocalizableMessage) [\n   ]".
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
                // URNs are appended raw, with no indent call. A null element shows as "null".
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
        // No null branch is needed here, because StringBuilder.append(String) writes "null" for a
        // null reference, the same text the explicit branches above produce.
        objString.append( getPolicyTarget());
        objString.append(",\n");
        objString.append("   ").append( "policyTargetProperty = ");
        objString.append( getPolicyTargetProperty());
        // policyTarget, policyTargetProperty and callerValue follow policyUrn.
        // policyTargetProperty is the last field, so it ends with "\n", not ",\n". Each subclass
        // rewrites the whole method, not calling this one, so that it can add its fields after
        // this point.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
