/*
 * Represents a method fault with no fields of its own; its only behaviour is a toString that
 * prints the cause and message inherited through DrConfigMethodFault in an indented block.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrConfigFaultServiceIdle")
@fullyQualifiedEvdatixName("drConfig.fault.ServiceIdle")
public class ServiceIdle extends DrConfigMethodFault {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Class {@link ServiceIdle} no arg constructor.
     * 
     */
    public ServiceIdle() {
    }

    @Override
    public String toString() { 
        // 80, smaller than in the faults that carry an extra field, is only the initial capacity
        // and does not limit the text.
        StringBuilder objString = new StringBuilder(80); 
        objString.append("(drConfig.fault.ServiceIdle) {\n");
        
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
            // With three messages the loop writes commas after entries 0 and 1 but not after entry
            // 2.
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
        // faultMessage is the last field, so the block closes with a line break and brace and no
        // trailing comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString(); 
    }

}
