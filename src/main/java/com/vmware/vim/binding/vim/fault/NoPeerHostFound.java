/*
 * Gives the HostPowerOpFailed fault for the case where no peer host is found. It holds no fields
 * of its own, and its version class is version2. toString builds the usual braced block from the
 * inherited faultCause and faultMessage values.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * No peer host found
 */
@versionClass(version2.class)
@wsdlName("NoPeerHostFound")
@fullyQualifiedEvdatixName("vim.fault.NoPeerHostFound")
public class NoPeerHostFound extends com.vmware.vim.binding.vim.fault.HostPowerOpFailed {

    private static final long serialVersionUID = 1L;
    
   public NoPeerHostFound() {
      super();   
   }

    /**
     * The output starts with the qualified fault name in parentheses and then lists the fields.
     * Any absent field prints as null.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.NoPeerHostFound) {\n");
            objString.append("   ");objString.append("faultCause = ");
            if( this.getFaultCause() == null) {
               objString.append("null");
            } else {
                // The second argument to StringUtil.indent is false for the single cause and true
                // for the array elements below.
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
                    // With one message the loop runs once, and the index equals length - 1, so no
                    // comma is written.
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
