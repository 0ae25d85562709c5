/*
 * Extends CommandFailed with one primitive long, timeout. The two-argument constructor passes the
 * command name up to the parent and keeps timeout here. propertyOrder lists only timeout, the
 * field this class declares. toString prints the inherited fault cause, message list and command
 * name, then timeout, as a brace-delimited block with one field per line.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName(value="DrStorageFaultCommandTimedout")
@propertyOrder({"timeout"})
@fullyQualifiedEvdatixName(value="dr.storage.fault.CommandTimedout")
public class CommandTimedout
    extends     CommandFailed
{
    private static final long serialVersionUID = 1L;

    // As a primitive, this field is never null. The no-arg constructor leaves it at 0, and no
    // range check stops negative values.
    @versionClass(version0.class)
    private long timeout;

    // commandName stays null and timeout stays 0 until their setters run.
    public CommandTimedout()
    {
        super();
    }

    /**
     * @param commandName - java.lang.String
     * @param timeout - long
     */
    public CommandTimedout(String commandName,
                    long timeout)
    {
        // commandName goes to CommandFailed, whose field is private; timeout is stored here.
        super(commandName);
        this.timeout = timeout;
    }

    /** @return long */
    @versionClass(version0.class)
    public long getTimeout()
    {
        return this.timeout;
    }

    /** @param timeout - long */
    @versionClass(version0.class)
    public void setTimeout(long timeout)
    {
        this.timeout = timeout;
    }

    public String toString()
    {
        // 160 is the initial capacity; the builder grows past it if the messages are long.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storage.fault.CommandTimedout) {\n");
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
            // With one message, i is 0 and length - 1 is 0, so no comma is written. With two
            // messages, only the first gets one.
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
        // commandName ends with a comma because timeout follows it.
        objString.append("   ").append("commandName = ").append(getCommandName()).append(",\n");
        // append(long) writes the plain decimal value; for example, 30000 prints as timeout =
        // 30000. It is the last field, so no comma follows.
        objString.append("   ").append("timeout = ").append(getTimeout()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
