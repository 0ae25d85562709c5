/*
 * Represents a runtime fault for a policy violation, carrying the faults that explain it in an
 * optional Exception array, reasons. Unlike the other faults here, it extends RuntimeFault
 * directly. The array is set through the constructor or the setter and is marked with the list
 * annotation and the disabled version class. toString prints faultCause, faultMessage, then each
 * reason through its own toString, indented inside brackets.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>PolicyViolated</code> fault is thrown on a policy
 * violation.
 * <p>
 * See the reasons for details.
 * 
 */
@versionClass(disabled.class)
@wsdlName("PolicyViolated")
@propertyOrder( { "reasons" } )
@fullyQualifiedEvdatixName("vim.fault.PolicyViolated")
public class PolicyViolated extends RuntimeFault  {

    // Fixed serialization version; changing it makes older serialized instances fail to load.
    private static final long serialVersionUID = 1L;
    
    // Null when unset, which toString prints as "null"; an empty array prints as empty brackets.
    @list
    @optional
    @versionClass(disabled.class)
    private Exception[] reasons;

    /**
     * Default constructor.
     */
    public PolicyViolated() { }

    /**
     * Fully initializing constructor.
     * 
     * @param reasons The faults describing the violation.
     */
    public PolicyViolated(Exception[] reasons) { this.reasons = reasons; }
    @list
    @optional
    @versionClass(disabled.class)
    public Exception[] getReasons() { return this.reasons; }

    @list
    @optional
    @versionClass(disabled.class)
    public void setReasons(Exception[] reasons) { this.reasons = reasons; }
    

    @Override
    public String toString() {
        // 120 is only an initial capacity, and nested reason text can exceed it.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.PolicyViolated) {\n");
        // appending fields in base types
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is turned into text by concatenation, then indented with the false flag.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Comma after every message but the last.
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
        objString.append("   ").append("reasons = ");
        if (getReasons() == null) {
            objString.append("null");
        } else {
            // The "(evdatix.MethodFault)" label is fixed text, printed whatever the runtime type of
            // each element.
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getReasons().length ; ++i) {
                // Each reason's multi-line toString is indented with true, so nested fault blocks
                // line up under the six-space prefix; a null element prints "null".
                objString.append("      ").append(StringUtil.indent("" + getReasons()[i], true));
                if (i < getReasons().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // reasons is the last field, so the block closes without a trailing comma.
        objString.append("\n").append("}");
        return objString.toString();
    }

}
