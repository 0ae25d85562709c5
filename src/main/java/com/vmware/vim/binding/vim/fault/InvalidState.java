/*
 * Fault for operations refused in an object's current state, extending VimFault; it holds no
 * fields and only formats the inherited cause and messages in toString, and InvalidVmState builds
 * on it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Operation cannot be performed on the object's current state.
 **/
@wsdlName("InvalidState")
@versionClass(version1.class)
@fullyQualifiedEvdatixName("vim.fault.InvalidState")
public class InvalidState extends VimFault
{
    private static final long serialVersionUID = 1L;
    public InvalidState() { }


    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        // Example with no cause and no messages: the result is the header, then faultCause = null,
        // then faultMessage = null, then the closing brace, each on its own line.
        objString.append("(vim.fault.InvalidState) {\n");
        objString.append("   ").append("faultCause = ");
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
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The loop bound is read from getFaultMessage() on every pass, as is each element.
            for ( int i = 0; i < this.getFaultMessage().length; i++ ) {
                objString.append("      ").append(StringUtil
                    .indent("" + this.getFaultMessage()[i], true));
                if ( i < this.getFaultMessage().length - 1 ) {
                    // The separator goes only between entries, so a single message gets no comma.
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
