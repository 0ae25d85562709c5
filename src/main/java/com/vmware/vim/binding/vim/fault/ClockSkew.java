/*
 * Represents the ClockSkew fault, a HostConfigFault subclass with no properties of its own. Its
 * only behaviour is toString, which prints the inherited fault cause and message list.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
    value = version6.class
)
@wsdlName(
    value = "ClockSkew"
)
@fullyQualifiedEvdatixName(
    value = "vim.fault.ClockSkew"
)
public class ClockSkew extends HostConfigFault {
    private static final long serialVersionUID = 1L;

    /**
     * Nothing to initialise beyond the superclass's no-argument constructor.
     */
    public ClockSkew() {
    }

    @Override
    public String toString() {
        // 80 is only the starting capacity; the builder grows as needed.
        StringBuilder objString = new StringBuilder( 80 );
        objString.append( "(vim.fault.ClockSkew) {\n" );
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
        if (this.getFaultMessage() == null) {
            objString.append( "null" );
        } else {
            objString.append( "(evdatix.LocalizableMessage) [\n" );
            // For a single message, the list reads "[", "      m0", "   ]" with no comma, since a
            // comma is written only when another entry follows.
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
        // The block ends right after the messages because the class adds no fields.
        objString.append( "\n}" );
        return objString.toString();
    }
}
