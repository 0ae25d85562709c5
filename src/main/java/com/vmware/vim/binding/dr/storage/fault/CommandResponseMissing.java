/*
 * Extends CommandFailed without adding any fields. Both constructors forward to the parent, so the
 * command name is stored and read there. toString keeps the parent's layout of cause, message list
 * and commandName; only its type label names this class.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName(value="DrStorageFaultCommandResponseMissing")
@fullyQualifiedEvdatixName(value="dr.storage.fault.CommandResponseMissing")
public class CommandResponseMissing
    extends     CommandFailed
{
    private static final long serialVersionUID = 1L;

    /**
     * commandName stays null, as the parent's no-arg constructor leaves it.
     */
    public CommandResponseMissing()
    {
        super();
    }

    /** @param commandName - java.lang.String */
    public CommandResponseMissing(String commandName)
    {
        // The parent stores the name; this class keeps nothing of its own.
        super(commandName);
    }

    public String toString()
    {
        // The builder starts at 120 characters and grows as needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storage.fault.CommandResponseMissing) {\n");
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
            // Each message goes on its own line after six spaces, with a comma after all but the
            // last. An empty array prints only the bracket lines.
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
        // The last and only declared-by-parent field, so no comma follows it.
        objString.append("   ").append("commandName = ").append(getCommandName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
