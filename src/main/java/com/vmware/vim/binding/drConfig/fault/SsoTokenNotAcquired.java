/*
 * Represents a method fault, extending DrConfigMethodFault, that adds no fields and is tagged
 * version3; toString prints the inherited cause and message in an indented block.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Tagged version3, not the version0 carried by most of the neighbouring faults; the WSDL and
 * dotted names are literal strings.
 */
@versionClass(version3.class)
@wsdlName("DrConfigFaultSsoTokenNotAcquired")
@fullyQualifiedEvdatixName("drConfig.fault.SsoTokenNotAcquired")
public class SsoTokenNotAcquired extends DrConfigMethodFault {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Class {@link SsoTokenNotAcquired} no arg constructor.
     * 
     */
    public SsoTokenNotAcquired() {
    }

    @Override
    public String toString() { 
        // 80 is the builder's initial capacity and does not cap the output length.
        StringBuilder objString = new StringBuilder(80); 
        objString.append("(drConfig.fault.SsoTokenNotAcquired) {\n");
        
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
        // A null message array prints null; an empty one prints an empty pair of brackets across
        // two lines.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(" + "evdatix.LocalizableMessage" + ") [\n");
            // Each entry is preceded by six spaces and passed through StringUtil.indent with true,
            // where the cause uses false.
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
