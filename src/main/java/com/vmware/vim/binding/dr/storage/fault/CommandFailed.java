/*
 * Defines a DrFault subtype that holds a single command name. CommandNotSupported,
 * CommandResponseMissing and CommandTimedout extend it and pass the name up through its
 * one-argument constructor. The name is set either through that constructor or through
 * setCommandName after the no-arg constructor. toString prints the inherited fault cause and
 * message list, then commandName, as a brace-delimited block with one field per line.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName(value="DrStorageFaultCommandFailed")
@propertyOrder({"commandName"})
@fullyQualifiedEvdatixName(value="dr.storage.fault.CommandFailed")
public class CommandFailed
    extends     DrFault
{
    private static final long serialVersionUID = 1L;

    // Subclasses read this value through getCommandName, since the field itself is private.
    @versionClass(version0.class)
    private String commandName;

    // commandName stays null until setCommandName is called.
    public CommandFailed()
    {
        super();
    }

    /** @param commandName - java.lang.String */
    public CommandFailed(String commandName)
    {
        // No cause or message is set on the parent; only the command name is stored.
        super();
        this.commandName = commandName;
    }

    /** @return java.lang.String */
    @versionClass(version0.class)
    public String getCommandName()
    {
        return this.commandName;
    }

    /** @param commandName - java.lang.String */
    @versionClass(version0.class)
    public void setCommandName(String commandName)
    {
        this.commandName = commandName;
    }

    public String toString()
    {
        // 120 is an initial capacity; longer output grows the builder automatically.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storage.fault.CommandFailed) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every entry except the last gets a comma. With three messages, the commas follow
            // entries 0 and 1.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // commandName is the last field, so no comma follows it. A null name prints as null.
        objString.append("   ").append("commandName = ").append(getCommandName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
