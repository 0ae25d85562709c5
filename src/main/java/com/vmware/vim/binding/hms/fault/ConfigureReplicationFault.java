/*
 * Reports a failure to configure a group, and adds the group's name to the fields HmsMethodFault
 * supplies. The two-argument constructor sends the original message to HmsMethodFault and stores
 * the name here. The getter and setter expose the name without validation. toString prints the
 * inherited cause, messages and original message, then the group name, in one brace-enclosed
 * block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Raised when there is a failure to configure group.
 * 
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultConfigureReplicationFault")
@propertyOrder({
    "groupName",
})
@fullyQualifiedEvdatixName("hms.fault.ConfigureReplicationFault")
public class ConfigureReplicationFault extends HmsMethodFault {
    // Serialization version tag; changing it breaks deserialization of instances written under the
    // old value.
    private static final long serialVersionUID = 1L;

    /**
     * Name of the group that could not be configured.
     * 
     */
    @versionClass(version7.class)
    private java.lang.String groupName;

    // groupName stays null until it is set.
    public ConfigureReplicationFault() {
        super();
    }

    public ConfigureReplicationFault(
        java.lang.String originalMessage,
        java.lang.String groupName) {
        // The superclass constructor handles the message before the name is stored, as Java
        // requires super to run first.
        super(originalMessage);
        this.groupName = groupName;
    }

    @versionClass(version7.class)
    public java.lang.String getGroupName() {
        return this.groupName;
    }

    @versionClass(version7.class)
    public void setGroupName(java.lang.String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        // 160 only sets the builder's starting capacity; it grows with longer values.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.ConfigureReplicationFault) {\n");
        objString.append("   ").append("faultCause = ")
            .append(
            getFaultCause() == null
                ? "null"
                : StringUtil.indent("" + getFaultCause(), false))
            .append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages print one per line with a comma after each except the last; an empty array
            // yields only the bracket lines.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ")
                    .append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // This line ends with a comma because groupName follows it.
        objString.append("   ").append("originalMessage = ")
            .append(getOriginalMessage())
            .append(",\n");
        // groupName is last and ends with a newline; when unset it prints as null.
        objString.append("   ").append("groupName = ")
            .append(getGroupName())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
