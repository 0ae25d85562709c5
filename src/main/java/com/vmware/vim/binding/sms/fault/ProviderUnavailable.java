/*
 * Declares a field-less MethodFault subclass with version11 and WSDL name annotations. Its
 * toString lays out the two inherited values, faultCause and faultMessage, one per indented line
 * inside braces, and prints null for whichever is unset.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("ProviderUnavailable")
public class ProviderUnavailable extends MethodFault {
    private static final long serialVersionUID = 1L;

    
    
    /**
     * @return This method produces a detailed string representation of the object.
     */
    @Override
    public String toString() {
        
        final StringBuilder buf = new StringBuilder(80);
        
        buf.append("(sms.fault.ProviderUnavailable) {\n");  
        buf.append("   ").append("faultCause = "); 
        if (this.getFaultCause() == null) {
            buf.append("null");
        } else { 
            // The cause is concatenated into a string first, so its own toString output is what
            // gets indented here.
            buf.append(StringUtil.indent("" + this.getFaultCause(), false));
        } 
        buf.append(",\n");
        buf.append("   ").append("faultMessage = "); 
        if (this.getFaultMessage() == null) {
            buf.append("null");
        } else { 
            buf.append("(evdatix.LocalizableMessage) [\n");
            
            // The loop indexes the array directly, so every message is printed in order. A comma
            // follows each entry except the last: for three messages, indexes 0 and 1 get one and
            // index 2 does not.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                buf.append("      ").append(StringUtil.indent("" + (this.getFaultMessage()[i]), true));
                
                if (i < this.getFaultMessage().length - 1) {
                    buf.append(",");
                }
                
                buf.append("\n");
            }
            buf.append("   ").append("]");
        } 
        buf.append("\n}");
        
        
        return buf.toString();
    }
}
