/*
 * Represents a runtime fault, built on DrConfigRuntimeFault, with no fields of its own; toString
 * lists the inherited cause and message in a brace-wrapped, indented form.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version0; the WSDL name adds a DrConfigFault prefix and the dotted name a drConfig.fault
 * prefix to the simple class name.
 */
@versionClass(version0.class)
@wsdlName("DrConfigFaultSrmAlreadyRunning")
@fullyQualifiedEvdatixName("drConfig.fault.SrmAlreadyRunning")
public class SrmAlreadyRunning extends DrConfigRuntimeFault {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Class {@link SrmAlreadyRunning} no arg constructor.
     * 
     */
    public SrmAlreadyRunning() {
    }

    @Override
    public String toString() { 
        // Starts at capacity 80; the builder expands past it when needed.
        StringBuilder objString = new StringBuilder(80); 
        objString.append("(drConfig.fault.SrmAlreadyRunning) {\n");
        
        objString.append("   ");
        objString.append("faultCause = ");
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
            // getFaultMessage() is called again on every pass, for the length test, the element
            // and the comma test.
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
        // No comma precedes this line break, since faultMessage is the final field printed.
        objString.append("\n");
        objString.append("}");
        return objString.toString(); 
    }

}
