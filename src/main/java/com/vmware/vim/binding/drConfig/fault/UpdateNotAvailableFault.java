/*
 * Represents a method fault, built on DrConfigMethodFault, with no fields of its own; toString
 * renders the inherited cause and message array as a brace-wrapped, indented block.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version0 with literal WSDL and dotted names; the dotted name reappears as the header in
 * toString.
 */
@versionClass(version0.class)
@wsdlName("DrConfigFaultUpdateNotAvailableFault")
@fullyQualifiedEvdatixName("drConfig.fault.UpdateNotAvailableFault")
public class UpdateNotAvailableFault extends DrConfigMethodFault {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Class {@link UpdateNotAvailableFault} no arg constructor.
     * 
     */
    public UpdateNotAvailableFault() {
    }

    @Override
    public String toString() { 
        // The initial capacity of 80 only presizes the builder.
        StringBuilder objString = new StringBuilder(80); 
        objString.append("(drConfig.fault.UpdateNotAvailableFault) {\n");
        
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints null; otherwise the concatenated text of the cause is passed through
        // StringUtil.indent.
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
                // With one message no comma appears; with two, only the first entry is followed by
                // a comma.
                if(i1 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // faultMessage is the final field printed, so a bare line break and the closing brace
        // follow.
        objString.append("\n");
        objString.append("}");
        return objString.toString(); 
    }

}
