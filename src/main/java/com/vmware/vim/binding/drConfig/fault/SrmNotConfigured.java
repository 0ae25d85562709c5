/*
 * Defines a runtime fault derived from DrConfigRuntimeFault that holds no data beyond what it
 * inherits; toString shows the cause and the message array in nested, indented text.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version0 and given literal WSDL and dotted names; no propertyOrder annotation appears, as
 * the class declares no fields.
 */
@versionClass(version0.class)
@wsdlName("DrConfigFaultSrmNotConfigured")
@fullyQualifiedEvdatixName("drConfig.fault.SrmNotConfigured")
public class SrmNotConfigured extends DrConfigRuntimeFault {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Class {@link SrmNotConfigured} no arg constructor.
     * 
     */
    public SrmNotConfigured() {
    }

    @Override
    public String toString() { 
        StringBuilder objString = new StringBuilder(80); 
        // The header line names the type by its dotted name, matching the
        // fullyQualifiedEvdatixName annotation.
        objString.append("(drConfig.fault.SrmNotConfigured) {\n");
        
        objString.append("   ");
        objString.append("faultCause = ");
        // Null is printed directly; a present cause is converted with string concatenation and
        // passed through StringUtil.indent.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "evdatix.LocalizableMessage" + ") [\n");
            for (int i1 = 0; i1 < getFaultMessage().length; i1++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i1], true));
                // The comma test compares against length - 1, so for a single message no comma is
                // written at all.
                if(i1 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString(); 
    }

}
