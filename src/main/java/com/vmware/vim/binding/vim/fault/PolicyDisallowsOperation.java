/*
 * Represents a policy violation detail that names the operation the policy does not allow. It adds
 * an optional notSupportedOperation string to the policyUrn array kept by PolicyViolatedDetail.
 * The class and its property are marked with the disabled version class. toString prints
 * faultCause, faultMessage, the policyUrn list, then notSupportedOperation.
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
 * The <code>PolicyDisallowsOperation</code> fault is thrown when a
 * violated policy does not allow the called API to be called.
 * 
 */
@versionClass(disabled.class)
@wsdlName("PolicyDisallowsOperation")
@propertyOrder( { "notSupportedOperation" } )
@fullyQualifiedEvdatixName("vim.fault.PolicyDisallowsOperation")
public class PolicyDisallowsOperation extends PolicyViolatedDetail  {

    // Fixed serialization version; changing it breaks reading stored instances.
    private static final long serialVersionUID = 1L;
    
    // Optional; stays null when built with the default constructor.
    @optional
    @versionClass(disabled.class)
    private String notSupportedOperation;

    /**
     * Default constructor.
     */
    public PolicyDisallowsOperation() { }

    /**
     * Fully initializing constructor.
     * 
     * @param policyUrn The violated policy URNs.
     * @param notSupportedOperation Disallowed operation
     */
    public PolicyDisallowsOperation(String[] policyUrn, String notSupportedOperation) {
        // policyUrn is owned by PolicyViolatedDetail, so it goes through the super call, which
        // Java requires first.
        super(policyUrn);
        this.notSupportedOperation = notSupportedOperation;
    }
    @optional
    @versionClass(disabled.class)
    public String getNotSupportedOperation() { return this.notSupportedOperation; }

    @optional
    @versionClass(disabled.class)
    public void setNotSupportedOperation(String notSupportedOperation) { this.notSupportedOperation = notSupportedOperation; }
    

    @Override
    public String toString() {
        // Capacity hint of 160; not a bound on the output.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.PolicyDisallowsOperation) {\n");
        // appending fields in base types
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Comma after every message except the last.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("policyUrn = ");
        // The URN list is read through the inherited getPolicyUrn; null prints "null".
        if (getPolicyUrn() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            // URNs are appended unindented; {"u1","u2"} gives "(STRING) [\n      u1,\n      u2\n
            // ]".
            for (int i = 0; i < getPolicyUrn().length ; ++i) {
                objString.append("      ").append(getPolicyUrn()[i]);
                if (i < getPolicyUrn().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ").append("notSupportedOperation = ");
        // Last field, printed directly, so null shows as "null", followed by no comma.
        objString.append(getNotSupportedOperation());
        objString.append("\n").append("}");
        return objString.toString();
    }

}
