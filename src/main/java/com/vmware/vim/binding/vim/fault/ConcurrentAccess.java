/*
 * Represents the ConcurrentAccess fault, a VimFault subclass with no properties of its own and
 * version1 as its version class. toString renders the inherited fault cause and message list as a
 * labelled, indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
    value = version1.class
)
@wsdlName(
    value = "ConcurrentAccess"
)
@fullyQualifiedEvdatixName(
    value = "vim.fault.ConcurrentAccess"
)
public class ConcurrentAccess extends VimFault {
    /**
     * Fixed serialization version; keep it while the serialized form stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nothing to set beyond what the superclass's no-argument constructor provides.
     */
    public ConcurrentAccess() {
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder( 80 );
        objString.append( "(vim.fault.ConcurrentAccess) {\n" );
        objString.append( "   " );
        objString.append( "faultCause = " );
        if (this.getFaultCause() == null) {
            objString.append( "null" );
        } else {
            // A present cause is turned into text with + "" and then indented by
            // StringUtil.indent.
            objString.append( StringUtil.indent( this.getFaultCause() + "", false ) );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "faultMessage = " );
        if (this.getFaultMessage() == null) {
            objString.append( "null" );
        } else {
            objString.append( "(evdatix.LocalizableMessage) [\n" );
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append( "      " );
                // Each entry is converted with + "" and indented, then followed by a comma only
                // when another entry comes after it.
                objString.append( StringUtil.indent( this.getFaultMessage()[i] + "", true ) );
                if (i < this.getFaultMessage().length - 1) {
                    objString.append( "," );
                }
                objString.append( "\n" );
            }
            objString.append( "   " );
            objString.append( "]" );
        }
        objString.append( "\n}" );
        return objString.toString();
    }
}
