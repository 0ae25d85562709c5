/*
 * Defines a DrFault subtype that records two strings, a command name and a device. They are given
 * together through the two-argument constructor, or one at a time through the setters after the
 * no-arg constructor. toString prints the inherited fault cause and message list, then commandName
 * and device, as a brace-delimited block with one field per line. propertyOrder lists the two
 * declared fields in the same order as the constructor parameters and the toString output.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName(value="DrStorageFaultCommandDeviceFailed")
@propertyOrder({"commandName", "device"})
@fullyQualifiedEvdatixName(value="dr.storage.fault.CommandDeviceFailed")
public class CommandDeviceFailed
    extends     DrFault
{
    private static final long serialVersionUID = 1L;

    // Neither field is validated. null or empty strings are stored and printed as given.
    @versionClass(version0.class)
    private String commandName;
    @versionClass(version0.class)
    private String device;

    // Both strings stay null until their setters are called.
    public CommandDeviceFailed()
    {
        super();
    }

    /**
     * @param commandName - java.lang.String
     * @param device - java.lang.String
     */
    public CommandDeviceFailed(String commandName,
                    String device)
    {
        // The parent is built with no cause or message; only the two strings are recorded.
        super();
        this.commandName = commandName;
        this.device = device;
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

    /** @return java.lang.String */
    @versionClass(version0.class)
    public String getDevice()
    {
        return this.device;
    }

    /** @param device - java.lang.String */
    @versionClass(version0.class)
    public void setDevice(String device)
    {
        this.device = device;
    }

    public String toString()
    {
        // 160 allows for the two extra lines. It is an initial capacity only, and the builder
        // grows past it.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storage.fault.CommandDeviceFailed) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as null and skips the StringUtil.indent call.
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
            // With one message, i is 0 and length - 1 is 0, so no comma is written. With an empty
            // array, the loop body never runs.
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
        // commandName ends with a comma because device follows it.
        objString.append("   ").append("commandName = ").append(getCommandName()).append(",\n");
        // device is the last field and ends without a comma. A null value prints as null.
        objString.append("   ").append("device = ").append(getDevice()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
