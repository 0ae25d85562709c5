/*
 * Signals a Vsan fault that adds no properties of its own, so its state is only what VsanFault
 * supplies. toString prints that inherited fault cause and message list in the same indented block
 * layout the other fault classes use.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
    value = version9.class
)
@wsdlName(
    value = "CannotReconfigureVsanWhenHaEnabled"
)
@fullyQualifiedEvdatixName(
    value = "vim.fault.CannotReconfigureVsanWhenHaEnabled"
)
public class CannotReconfigureVsanWhenHaEnabled extends VsanFault {
    /**
     * Fixed serialization version; keep it unchanged while the serialized form stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * There are no fields to set, so this constructor only runs the superclass's no-argument one.
     */
    public CannotReconfigureVsanWhenHaEnabled() {
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder( 80 );
        objString.append( "(vim.fault.CannotReconfigureVsanWhenHaEnabled) {\n" );
        objString.append( "   " );
        objString.append( "faultCause = " );
        if (this.getFaultCause() == null) {
            objString.append( "null" );
        } else {
            objString.append( StringUtil.indent( this.getFaultCause() + "", false ) );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "faultMessage = " );
        // A null message array prints null; otherwise the entries are listed one per line,
        // comma-separated, between bracket lines.
        if (this.getFaultMessage() == null) {
            objString.append( "null" );
        } else {
            objString.append( "(evdatix.LocalizableMessage) [\n" );
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append( "      " );
                objString.append( StringUtil.indent( this.getFaultMessage()[i] + "", true ) );
                if (i < this.getFaultMessage().length - 1) {
                    objString.append( "," );
                }
                objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
        }
        // Closes the block right after the message list, since there are no further properties.
        objString.append( "\n}" );
        return objString.toString();
    }
}
