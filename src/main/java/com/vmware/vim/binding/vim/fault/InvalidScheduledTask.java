/*
 * Fault type with no fields of its own that only overrides toString, turning the inherited fault
 * cause and fault message array into a multi-line block labelled with its qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.VC_SCHEDULEDTASK_PersistentTokenAuth;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when the actions specified for the scheduled task 
 * are invalid.
 **/
@wsdlName("InvalidScheduledTask")
@versionClass(VC_SCHEDULEDTASK_PersistentTokenAuth.class)
@fullyQualifiedEvdatixName("vim.fault.InvalidScheduledTask")
public class InvalidScheduledTask extends RuntimeFault
{
    /**
     * Pinned serialization id; without it Java derives one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    public InvalidScheduledTask() { }


    /**
     * Builds the text in a fixed order: header, faultCause, faultMessage, closing brace. A null
     * field prints as the word null instead of being skipped.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.InvalidScheduledTask) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // String concatenation turns the cause into its own toString text before
            // StringUtil.indent receives it, with false as the flag.
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for ( int i = 0; i < this.getFaultMessage().length; i++ ) {
                objString.append("      ").append(StringUtil
                    .indent("" + this.getFaultMessage()[i], true));
                // Comma after every entry but the last: with two messages the lines read msg0 with
                // a comma, then msg1, and an empty array prints just the bracket pair.
                if ( i < this.getFaultMessage().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
