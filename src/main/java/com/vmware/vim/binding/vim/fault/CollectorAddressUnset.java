/*
 * Represents the CollectorAddressUnset fault, a DvsFault subclass that defines no properties. Its
 * toString lists the inherited fault cause and message array in the indented layout shared by
 * these fault types.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
    value = version8.class
)
@wsdlName(
    value = "CollectorAddressUnset"
)
@fullyQualifiedEvdatixName(
    value = "vim.fault.CollectorAddressUnset"
)
public class CollectorAddressUnset extends DvsFault {
    /**
     * Fixed serialization version for this field-free subclass.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only delegates to the superclass's no-argument constructor.
     */
    public CollectorAddressUnset() {
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder( 80 );
        objString.append( "(vim.fault.CollectorAddressUnset) {\n" );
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
            // Loops over the message array, indenting each entry six spaces and adding a comma
            // unless it is the last one.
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
        // Closes the block after the message list, as there are no further properties to print.
        objString.append( "\n}" );
        return objString.toString();
    }
}
