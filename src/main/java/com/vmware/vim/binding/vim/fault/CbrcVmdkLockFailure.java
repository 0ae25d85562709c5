/*
 * Signals a Cbrc vmdk lock failure as a fault with no properties beyond those of VimFault, marked
 * internal. toString prints the inherited fault cause and message list in an indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(
    value = version7.class
)
@wsdlName(
    value = "CbrcVmdkLockFailure"
)
@fullyQualifiedEvdatixName(
    value = "vim.fault.CbrcVmdkLockFailure"
)
public class CbrcVmdkLockFailure extends VimFault {
    /**
     * Fixed serialization version for this property-free subclass.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only runs the superclass's no-argument constructor, since there is nothing else to set.
     */
    public CbrcVmdkLockFailure() {
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder( 80 );
        objString.append( "(vim.fault.CbrcVmdkLockFailure) {\n" );
        objString.append( "   " );
        objString.append( "faultCause = " );
        // An unset cause prints null; a set one is converted to text and indented through
        // StringUtil.indent.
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
            // Each message sits on its own line after six spaces, with a comma after every entry
            // except the last.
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
        objString.append( "\n}" );
        return objString.toString();
    }
}
