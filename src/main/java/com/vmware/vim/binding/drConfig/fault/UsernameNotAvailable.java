/*
 * Represents a method fault, extending DrConfigMethodFault, that declares no fields; toString
 * shows the inherited cause and message array as indented text within braces.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version0; the WSDL name prefixes the simple name with DrConfigFault, and the dotted name
 * prefixes it with drConfig.fault.
 */
@versionClass(version0.class)
@wsdlName("DrConfigFaultUsernameNotAvailable")
@fullyQualifiedEvdatixName("drConfig.fault.UsernameNotAvailable")
public class UsernameNotAvailable extends DrConfigMethodFault {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Class {@link UsernameNotAvailable} no arg constructor.
     * 
     */
    public UsernameNotAvailable() {
    }

    @Override
    public String toString() { 
        // 80 is just the builder's initial capacity.
        StringBuilder objString = new StringBuilder(80); 
        objString.append("(drConfig.fault.UsernameNotAvailable) {\n");
        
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
        // Null and empty differ: a null array prints null, an empty one prints the opening bracket
        // line, then three spaces and the closing bracket.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "evdatix.LocalizableMessage" + ") [\n");
            for (int i1 = 0; i1 < getFaultMessage().length; i1++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i1], true));
                if(i1 < getFaultMessage().length - 1) {
                    // The last entry gets no comma: for three messages commas follow indexes 0 and
                    // 1 only.
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The final field ends with a bare line break, then the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString(); 
    }

}
