/*
 * Defines a DrFault subtype that records a command name and a device group name as two strings.
 * They are given together through the two-argument constructor, or one at a time through the
 * setters after the no-arg constructor. toString prints the inherited fault cause and message
 * list, then commandName and deviceGroup, as a brace-delimited block with one field per line.
 * propertyOrder lists exactly these two declared fields, in the same order as the constructor
 * parameters and the printed output.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName(value="DrStorageFaultCommandDeviceGroupFailed")
@propertyOrder({"commandName", "deviceGroup"})
@fullyQualifiedEvdatixName(value="dr.storage.fault.CommandDeviceGroupFailed")
public class CommandDeviceGroupFailed
    extends     DrFault
{
    private static final long serialVersionUID = 1L;

    // Both fields accept any string, including null, with no checks.
    @versionClass(version0.class)
    private String commandName;
    @versionClass(version0.class)
    private String deviceGroup;

    // Both strings stay null until setCommandName and setDeviceGroup are called.
    public CommandDeviceGroupFailed()
    {
        super();
    }

    /**
     * @param commandName - java.lang.String
     * @param deviceGroup - java.lang.String
     */
    public CommandDeviceGroupFailed(String commandName,
                    String deviceGroup)
    {
        // The parent gets no cause or message here; only the two strings are stored.
        super();
        this.commandName = commandName;
        this.deviceGroup = deviceGroup;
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
    public String getDeviceGroup()
    {
        return this.deviceGroup;
    }

    /** @param deviceGroup - java.lang.String */
    @versionClass(version0.class)
    public void setDeviceGroup(String deviceGroup)
    {
        this.deviceGroup = deviceGroup;
    }

    public String toString()
    {
        // 160 is a starting size for the builder, not a cap on the output length.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storage.fault.CommandDeviceGroupFailed) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints the literal text null instead of going through StringUtil.indent.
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
            // Each message is printed on its own line after six spaces. For two messages, index 0
            // gets a trailing comma and index 1 does not, because only indexes below length - 1
            // get one.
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
        // commandName ends with a comma because deviceGroup comes after it.
        objString.append("   ").append("commandName = ").append(getCommandName()).append(",\n");
        // deviceGroup is last, so its line ends with only a newline. A null value prints as null.
        objString.append("   ").append("deviceGroup = ").append(getDeviceGroup()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
