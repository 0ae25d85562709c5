/*
 * Reports a caller value that is not among a set of values the policy allows. The allowed values
 * are kept as an Object array marked list and optional. The constructor passes the common fields
 * up through PolicyViolatedByValue and then stores the array reference as given. The same array is
 * shared with whoever passed it in or read it through the getter. toString prints the set element
 * by element, using the same comma-and-bracket layout the ancestors use for faultMessage and
 * policyUrn.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *The <code>PolicyViolatedValueNotInSet</code> fault signals that a property
 *value is not in a given set of values.
 * 
*/
@versionClass(disabled.class)
@wsdlName(value = "PolicyViolatedValueNotInSet")
@propertyOrder(value = "policyValue")
@fullyQualifiedEvdatixName(value = "vim.fault.PolicyViolatedValueNotInSet")
public class PolicyViolatedValueNotInSet extends com.vmware.vim.binding.vim.fault.PolicyViolatedByValue {

    /**
     * Serialization version marker. If instances are serialized, changing it makes data written
     * under the old value fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public PolicyViolatedValueNotInSet() {
        super();
    }

    /**
     * Fully-initializing constructor.
     */
    public PolicyViolatedValueNotInSet(String[] policyUrn, Object callerValue,
            String policyTarget, String policyTargetProperty,
            Object[] policyValue) {
        // The common fields are set first; the array is then stored without copying, duplicates or
        // null elements included.
        super(policyUrn, callerValue, policyTarget, policyTargetProperty);
        this.policyValue = policyValue;
    }

    /**
     * Policy values the caller value must be in.
     */
    @list
    @optional
    @versionClass(disabled.class)
    private Object[] policyValue;

    /*
     *
     * Getters and setters
     */

    /**
     * Getter method for policyValue.
     * 
     * @return See policyValue.
     */
    @list
    @optional
    @versionClass(disabled.class)
    public Object[] getPolicyValue() {
        // Returns the array itself, so changes made to its elements affect this fault.
        return this.policyValue;
    }

    /**
     * Setter method for policyValue.
     * 
     * @param policyValue See policyValue.
     * @see #getPolicyValue
     */
    @list
    @optional
    @versionClass(disabled.class)
    public void setPolicyValue(Object[] policyValue) {
        // Null and empty arrays are both accepted. toString prints the first as null and the
        // second as an empty bracket pair.
        this.policyValue = policyValue;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // This method prints the same inherited fields as its siblings, then the allowed values.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.fault.PolicyViolatedValueNotInSet) {\n");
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
        // The ",\n" here is needed because the allowed values come after policyTargetProperty.
        objString.append(",\n");
        objString.append("   ").append( "policyValue = ");
        if ( getPolicyValue() == null) {
            objString.append("null");
        } else {
            // "(ANY)" is the literal type tag printed before the elements. For the values 1 and 2,
            // a comma follows the first line only; an empty array prints "(ANY) [\n   ]".
            objString.append("(ANY) [\n");
            for (int i = 0; i < getPolicyValue().length; i++) {
                objString.append("      ");
                // String concatenation turns a null element into "null" before StringUtil.indent
                // is called with true, the same flag used for faultMessage elements.
                objString.append(StringUtil.indent("" +  getPolicyValue()[i], true));
                if (i < getPolicyValue().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // policyValue is last, so the output closes with "\n}" and no trailing comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
