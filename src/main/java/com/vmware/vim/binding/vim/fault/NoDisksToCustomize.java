/*
 * Gives the fault raised when there are no disks to customize. It has no fields of its own: only a
 * fixed serialization id, a no-argument constructor and a toString that prints the inherited
 * faultCause and faultMessage values as a braced text block. The annotations carry its WSDL name,
 * its fully qualified name and its version class.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A NoDisksToCustomize fault occurs if there are no disks to customize.
 */
@versionClass(version1.class)
@wsdlName("NoDisksToCustomize")
@fullyQualifiedEvdatixName("vim.fault.NoDisksToCustomize")
public class NoDisksToCustomize extends com.vmware.vim.binding.vim.fault.CustomizationFault {

    /**
     * A fixed id, so Java serialization treats instances as compatible for as long as it stays the
     * same.
     */
    private static final long serialVersionUID = 1L;
    
   public NoDisksToCustomize() {
      super();   
   }

    /**
     * Writes faultCause first and faultMessage second, and prints null for either one when it is
     * absent.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.NoDisksToCustomize) {\n");
            objString.append("   ");objString.append("faultCause = ");
            if( this.getFaultCause() == null) {
               objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + this.getFaultCause(), false));
            }
            objString.append(",\n");
            objString.append("   ");objString.append("faultMessage = ");
            if( this.getFaultMessage() == null) {
               objString.append("null");
            } else {
                objString.append("(evdatix.LocalizableMessage) [\n");
                for( int i = 0; i < this.getFaultMessage().length; i++ ) {
                    objString.append("      ");
                    // A comma follows every element except the last. With two messages, the first
                    // line ends in a comma and the second does not. An empty array prints the
                    // opening bracket line and then the closing bracket, with nothing between
                    // them.
                    objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                    if(i < this.getFaultMessage().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");objString.append("]");
            }
            objString.append("\n");        
        objString.append("}");
        return objString.toString();
    }

}
