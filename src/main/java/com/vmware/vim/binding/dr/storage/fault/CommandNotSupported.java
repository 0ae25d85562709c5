/*
 * Extends CommandFailed with one extra string, a uuid. The two-argument constructor passes the
 * command name up to the parent and keeps the uuid here. propertyOrder lists only uuid, the single
 * field this class declares, while commandName stays with the parent. toString prints the
 * inherited fault cause, message list and command name, then uuid, as a brace-delimited block with
 * one field per line.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version0.class)
@wsdlName(value="DrStorageFaultCommandNotSupported")
@propertyOrder({"uuid"})
@fullyQualifiedEvdatixName(value="dr.storage.fault.CommandNotSupported")
public class CommandNotSupported
    extends     CommandFailed
{
    private static final long serialVersionUID = 1L;

    // Stored as given with no format check. null or empty strings are accepted.
    @versionClass(version0.class)
    private String uuid;

    // Leaves both commandName and uuid null until they are set.
    public CommandNotSupported()
    {
        super();
    }

    /**
     * @param commandName - java.lang.String
     * @param uuid - java.lang.String
     */
    public CommandNotSupported(String commandName,
                    String uuid)
    {
        // commandName must go through the parent constructor because its field is private to
        // CommandFailed.
        super(commandName);
        this.uuid = uuid;
    }

    /** @return java.lang.String */
    @versionClass(version0.class)
    public String getUuid()
    {
        return this.uuid;
    }

    /** @param uuid - java.lang.String */
    @versionClass(version0.class)
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public String toString()
    {
        // 160 allows for the two command lines; the builder still grows past it if needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storage.fault.CommandNotSupported) {\n");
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
            // For two messages, the first ends with a comma and the second does not, since only
            // indexes below length - 1 get one.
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
        // commandName comes from the inherited getter and ends with a comma because uuid follows.
        objString.append("   ").append("commandName = ").append(getCommandName()).append(",\n");
        // uuid is last, so its line ends without a comma. A null uuid prints as null.
        objString.append("   ").append("uuid = ").append(getUuid()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
