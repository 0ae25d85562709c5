/*
 * A fault with no fields of its own that extends MethodFault and carries version11 and WSDL name
 * annotations. Its only code is a toString that writes the inherited faultCause and faultMessage
 * into an indented block wrapped in braces.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.version11;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version11.class)
@wsdlName("ProviderOutOfResource")
public class ProviderOutOfResource extends MethodFault {
    private static final long serialVersionUID = 1L;

    
    
    /**
     * @return This method produces a detailed string representation of the object.
     */
    @Override
    public String toString() {
        
        // 80 is only the starting capacity, and the builder grows when a long cause or message
        // list is appended.
        final StringBuilder buf = new StringBuilder(80);
        
        buf.append("(sms.fault.ProviderOutOfResource) {\n");  
        buf.append("   ").append("faultCause = "); 
        if (this.getFaultCause() == null) {
            buf.append("null");
        } else { 
            // The cause's text is built by string concatenation, so the cause's own toString
            // supplies the nested content.
            buf.append(StringUtil.indent("" + this.getFaultCause(), false));
        } 
        buf.append(",\n");
        buf.append("   ").append("faultMessage = "); 
        if (this.getFaultMessage() == null) {
            buf.append("null");
        } else { 
            buf.append("(evdatix.LocalizableMessage) [\n");
            
            // Each message goes on its own line, and the comma test puts commas only between
            // items. With two messages, index 0 gets a comma and index 1 does not. An empty array
            // prints just the opening and closing bracket lines.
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
