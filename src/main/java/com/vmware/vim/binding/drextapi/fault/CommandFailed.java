/*
 * Fault carrying the name of a command as a single string, printed after the inherited cause and
 * messages as an indented text block. The name is stored as passed, with no check for null or
 * empty text. Because there is only one field of its own, the text ends with the commandName line.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version11.class)
@wsdlName("SrmFaultCommandFailed")
@propertyOrder("commandName")
@fullyQualifiedEvdatixName("drextapi.fault.CommandFailed")
public class CommandFailed extends RuntimeFault {
    
    /**
     * Changing this value makes data serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    @versionClass(version11.class)
    private String commandName; 

    
    /**
     * commandName stays null until setCommandName is called.
     */
    public CommandFailed() { }

    
    public CommandFailed(String commandName) {
        this.commandName = commandName; 
    }

    
    @versionClass(version11.class)
    public String getCommandName() { 
        return this.commandName;     
    }

    
    @versionClass(version11.class)
    public void setCommandName(String commandName) { 
        this.commandName = commandName;     
    }
    
    @Override
    public String toString() {
        // A starting size for the builder, which grows when the output is longer.
        StringBuilder objString = new java.lang.StringBuilder(120);
        objString.append("(drextapi.fault.CommandFailed) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // getFaultCause comes from RuntimeFault's chain; null is written as the word null and not
        // indented.
        if (getFaultCause() != null) {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getFaultCause()), false));
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() != null) {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(("" + getFaultMessage()[i]), true));
                // Each message except the last gets a trailing comma; an empty array yields just
                // the bracket lines.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        } else {
            objString.append("null");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("commandName = ");
        // commandName is appended as raw text and not indented, and a null value prints as null.
        objString.append(getCommandName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
    
}
