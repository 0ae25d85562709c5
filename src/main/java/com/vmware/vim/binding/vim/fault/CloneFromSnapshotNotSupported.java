/*
 * Represents the CloneFromSnapshotNotSupported fault, a MigrationFault subclass with no properties
 * of its own. toString prints only the inherited fault cause and message list, each labelled and
 * indented.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(
    value = version5.class
)
@wsdlName(
    value = "CloneFromSnapshotNotSupported"
)
@fullyQualifiedEvdatixName(
    value = "vim.fault.CloneFromSnapshotNotSupported"
)
public class CloneFromSnapshotNotSupported extends MigrationFault {
    /**
     * Fixed serialization version; the class adds no serialized fields of its own.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves all state to the superclass's no-argument constructor.
     */
    public CloneFromSnapshotNotSupported() {
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder( 80 );
        objString.append( "(vim.fault.CloneFromSnapshotNotSupported) {\n" );
        objString.append( "   " );
        objString.append( "faultCause = " );
        // The cause is checked for null so that only a present cause is passed through
        // StringUtil.indent.
        if (this.getFaultCause() == null) {
            objString.append( "null" );
        } else {
            objString.append( StringUtil.indent( this.getFaultCause() + "", false ) );
        }
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "faultMessage = " );
        // A null array prints null, while an empty array still prints the opening and closing
        // bracket lines with nothing between them.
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
        objString.append( "\n}" );
        return objString.toString();
    }
}
