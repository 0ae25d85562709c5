/*
 * Gives the fault for a host configuration that lacks a gateway, as a subclass of HostConfigFault
 * with no state of its own. Its toString writes the inherited faultCause and faultMessage under a
 * header naming the fault, and prints null for either value when it is missing.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * There is no gateway specified
 */
@versionClass(version1.class)
@wsdlName("NoGateway")
@fullyQualifiedEvdatixName("vim.fault.NoGateway")
public class NoGateway extends com.vmware.vim.binding.vim.fault.HostConfigFault {

    private static final long serialVersionUID = 1L;
    
   public NoGateway() {
      super();   
   }

    /**
     * A present faultCause is turned into a string by concatenation and passed through
     * StringUtil.indent with false. Each message element is passed with true instead.
     */
    @Override
    public String toString() {
        // 80 is only the starting capacity of the builder; longer output makes it grow as needed.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.NoGateway) {\n");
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
                    objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                    // The comma is skipped on the last index, so a single message prints with no
                    // comma at all.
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
