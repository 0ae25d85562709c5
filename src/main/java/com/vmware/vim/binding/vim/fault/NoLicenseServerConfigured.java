/*
 * Gives the fault for a missing license server, as a subclass of NotEnoughLicenses that adds no
 * fields. Because it overrides toString, the inherited toString is not used, and its output shows
 * only faultCause and faultMessage under the vim.fault.NoLicenseServerConfigured header. Its
 * version class is version5, not version1 as on the other field-less faults here.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * No license server is configured.
 */
@versionClass(version5.class)
@wsdlName("NoLicenseServerConfigured")
@fullyQualifiedEvdatixName("vim.fault.NoLicenseServerConfigured")
public class NoLicenseServerConfigured extends NotEnoughLicenses {

    private static final long serialVersionUID = 1L;
    
   public NoLicenseServerConfigured() {
      super();   
   }

    /**
     * faultCause and faultMessage are the only fields written, in that order, with the comma rule
     * shared by the other faults here.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.NoLicenseServerConfigured) {\n");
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
                // This header line is printed only when the array is non-null, even if it has no
                // elements.
                objString.append("(evdatix.LocalizableMessage) [\n");
                for( int i = 0; i < this.getFaultMessage().length; i++ ) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                    // The comparison against length - 1 keeps a comma off the last element.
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
