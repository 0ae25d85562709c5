/*
 * Carries the identifiers of the violated policies on top of the VimFault base.
 * PolicyViolatedByValue and its subclasses all extend it. The one field is an array marked map and
 * optional, so null is a normal state, and toString prints it as the word null. The class does no
 * validation. It holds the array by reference, so later changes a caller makes to that array show
 * up in this object and in its printed form.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *The <code>PolicyViolatedDetail</code> fault contains the list of policy
 *identifiers that are violated.
 * 
*/
@versionClass(disabled.class)
@wsdlName(value = "PolicyViolatedDetail")
@propertyOrder(value = "policyUrn")
@fullyQualifiedEvdatixName(value = "vim.fault.PolicyViolatedDetail")
public class PolicyViolatedDetail extends com.vmware.vim.binding.vim.fault.VimFault {

    /**
     * Serialization version marker. If instances are serialized, changing it makes data written
     * under the old value fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor.
     */
    public PolicyViolatedDetail() {
        super();
    }

    /**
     * Fully-initializing constructor.
     */
    public PolicyViolatedDetail(String[] policyUrn) {
        // There is no explicit super call, so Java inserts super() here, and the inherited fault
        // fields start at their VimFault defaults. The array is stored as passed, not copied.
        this.policyUrn = policyUrn;
    }

    /**
     * Identifiers of the violated policies.
     */
    @map
    @optional
    @versionClass(disabled.class)
    private String[] policyUrn;

    /*
     *
     * Getters and setters
     */

    /**
     * Getter method for policyUrn.
     * 
     * @return See policyUrn.
     */
    @map
    @optional
    @versionClass(disabled.class)
    public String[] getPolicyUrn() {
        // Returns the stored array itself, so writing into its elements changes this fault.
        return this.policyUrn;
    }

    /**
     * Setter method for policyUrn.
     * 
     * @param policyUrn See policyUrn.
     * @see #getPolicyUrn
     */
    @map
    @optional
    @versionClass(disabled.class)
    public void setPolicyUrn(String[] policyUrn) {
        this.policyUrn = policyUrn;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // 120 is a starting capacity only. The output lists faultCause and faultMessage from
        // VimFault, then policyUrn.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.PolicyViolatedDetail) {\n");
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
            // A comma follows each message except the last. An empty array yields an opening
            // bracket line followed directly by "   ]".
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
            // With URNs "a" and "b", this loop produces "      a,\n      b\n", which ends in "
            // ]".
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
        // policyUrn is the last field, so the line ends without a comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
