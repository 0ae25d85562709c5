/*
 * Describes a Cbrc fault about an unsupported device backing, holding the backing as a single
 * string on top of the state inherited from VmConfigFault. The class is marked internal alongside
 * its version class, wire name and property order. The value comes from the one-argument
 * constructor or setBacking, and toString prints the inherited cause and messages before it.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(
    value = version7.class
)
@wsdlName(
    value = "CbrcDeviceBackingNotSupported"
)
@propertyOrder(
    value = {
        "backing"
    }
)
@fullyQualifiedEvdatixName(
    value = "vim.fault.CbrcDeviceBackingNotSupported"
)
public class CbrcDeviceBackingNotSupported extends VmConfigFault {
    private static final long serialVersionUID = 1L;

    // Plain text with no format check; the no-argument constructor leaves it null.
    @versionClass(
        value = version7.class
    )
    private String backing;

    public CbrcDeviceBackingNotSupported() {
    }

    // Runs the superclass's no-argument constructor, then stores the string as given.
    public CbrcDeviceBackingNotSupported(
        String backing
    ) {
        super();
        this.backing = backing;
    }

    @versionClass(
        value = version7.class
    )
    public String getBacking() {
        return this.backing;
    }

    @versionClass(
        value = version7.class
    )
    public void setBacking(String backing) {
        this.backing = backing;
    }

    @Override
    public String toString() {
        // 120 is only a starting capacity.
        StringBuilder objString = new StringBuilder( 120 );
        objString.append( "(vim.fault.CbrcDeviceBackingNotSupported) {\n" );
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
        // A null message array prints null; a non-empty one lists each entry on its own indented
        // line, with commas between entries.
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
        objString.append( ",\n" );
        objString.append( "   " );
        objString.append( "backing = " );
        // A null backing appends the text null, because StringBuilder handles null strings itself.
        objString.append( this.getBacking() );
        objString.append( "\n}" );
        return objString.toString();
    }
}
