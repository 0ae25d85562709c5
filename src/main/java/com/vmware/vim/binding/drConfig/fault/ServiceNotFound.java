/*
 * Represents a runtime fault, extending DrConfigRuntimeFault rather than DrConfigMethodFault, that
 * adds no fields; toString prints the inherited cause and message as an indented block.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version4;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version4 rather than version0; the WSDL and dotted names are given as literal strings,
 * not derived from the class name.
 */
@versionClass(version4.class)
@wsdlName("DrConfigFaultServiceNotFound")
@fullyQualifiedEvdatixName("drConfig.fault.ServiceNotFound")
public class ServiceNotFound extends DrConfigRuntimeFault {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Class {@link ServiceNotFound} no arg constructor.
     * 
     */
    public ServiceNotFound() {
    }

    @Override
    public String toString() { 
        // The 80-character capacity is only a starting size for the builder.
        StringBuilder objString = new StringBuilder(80); 
        objString.append("(drConfig.fault.ServiceNotFound) {\n");
        
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints null; otherwise the cause's text goes through StringUtil.indent
        // before being added.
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
            // The bracketed list opens even for an empty array, giving the bracket line, then
            // three spaces and the closing bracket.
            objString.append("(" + "evdatix.LocalizableMessage" + ") [\n");
            for (int i1 = 0; i1 < getFaultMessage().length; i1++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i1], true));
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
