/*
 * Ticket-lookup fault marked with the internal annotation; it adds no fields, and its toString
 * renders only the inherited cause and message array.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Ticket does not exist.
 **/
@internal
@wsdlName("InvalidTicket")
@versionClass(version5.class)
@fullyQualifiedEvdatixName("vim.fault.InvalidTicket")
public class InvalidTicket extends VimFault
{
    /**
     * Pinned serialization id for Java object streams.
     */
    private static final long serialVersionUID = 1L;
    public InvalidTicket() { }


    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.InvalidTicket) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints the literal null. Otherwise the cause's own text is handed to
        // StringUtil.indent with false, unlike the true used for message entries.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            // The type tag printed before the opening bracket names the element type of the
            // message array.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for ( int i = 0; i < this.getFaultMessage().length; i++ ) {
                objString.append("      ").append(StringUtil
                    .indent("" + this.getFaultMessage()[i], true));
                if ( i < this.getFaultMessage().length - 1 ) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            // The closing bracket is indented three spaces to line up with the field names.
            objString.append("   ").append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
