/*
 * A field-less MethodFault subclass annotated with the unstable version class instead of
 * version11. Its toString renders the inherited faultCause and faultMessage in the same
 * brace-wrapped, indented layout as the other faults in this package.
 */
package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.sms.version.unstable;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(unstable.class)
@wsdlName("SmsFault")
public class SmsFault extends MethodFault {
    private static final long serialVersionUID = 1L;

    
    
    /**
     * @return This method produces a detailed string representation of the object.
     */
    @Override
    public String toString() {
        
        // 80 is an initial capacity only, and the buffer expands for longer output.
        final StringBuilder buf = new StringBuilder(80);
        
        buf.append("(sms.fault.SmsFault) {\n");  
        buf.append("   ").append("faultCause = "); 
        if (this.getFaultCause() == null) {
            buf.append("null");
        } else { 
            buf.append(StringUtil.indent("" + this.getFaultCause(), false));
        } 
        buf.append(",\n");
        buf.append("   ").append("faultMessage = "); 
        if (this.getFaultMessage() == null) {
            buf.append("null");
        } else { 
            buf.append("(evdatix.LocalizableMessage) [\n");
            
            // Writes one indented line per message, with a comma after every entry except the
            // final one. A single message therefore gets no comma, and an empty array leaves only
            // the bracket lines.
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
