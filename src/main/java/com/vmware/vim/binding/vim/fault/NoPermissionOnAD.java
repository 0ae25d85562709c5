/*
 * Gives the Active Directory fault for missing permission. Its one-argument constructor hands an
 * Integer error code to ActiveDirectoryFault, and the class adds no fields of its own. toString
 * prints the inherited faultCause and faultMessage, then the errorCode read through the inherited
 * getErrorCode.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates missing permission on the Active Directory.
 */
@versionClass(version6.class)
@wsdlName("NoPermissionOnAD")
@fullyQualifiedEvdatixName("vim.fault.NoPermissionOnAD")
public class NoPermissionOnAD extends com.vmware.vim.binding.vim.fault.ActiveDirectoryFault {

    private static final long serialVersionUID = 1L;
    
   public NoPermissionOnAD() {
      super();   
   }

    /**
     * The error code is kept by the superclass. This class only forwards it, unchanged and
     * unchecked.
     */
    public NoPermissionOnAD(Integer errorCode) {
        super(errorCode);   
    }

    @Override
    public String toString() {
        // 120 allows for the extra errorCode line after the two standard fields.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.NoPermissionOnAD) {\n");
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
                    if(i < this.getFaultMessage().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");objString.append("]");
            }
            // This comma ends the message list, because errorCode follows it as the last field.
            objString.append(",\n");
            objString.append("   ");objString.append("errorCode = ");
            // The value from getErrorCode is appended directly, without StringUtil.indent.
            objString.append(this.getErrorCode());
            objString.append("\n");        
        objString.append("}");
        return objString.toString();
    }

}
