/*
 * Fault type that adds a groupName and a groupMoId to the InvalidGroupState parent, which keeps
 * the message. Values come from the three-argument constructor, or from the empty one followed by
 * the setters. toString prints the inherited faultCause, faultMessage and originalMessage first,
 * then the two local fields in the order @propertyOrder lists them.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An exception object that indicates that the group is already
 * recovered.
 */
@SuppressWarnings({"all", "deprecation"})
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryAlreadyRecoveredFault")
@propertyOrder({"groupName", "groupMoId"})
@fullyQualifiedEvdatixName("hms.fault.recovery.AlreadyRecoveredFault")
public class AlreadyRecoveredFault extends com.vmware.vim.binding.hms.fault.InvalidGroupState {

    // Java serialization compares this value when reading a stored instance, so changing it makes
    // earlier serialized forms unreadable.
    private static final long serialVersionUID = 1L;

    // Both fields stay null until their setters run, and toString then prints them as null.
    public AlreadyRecoveredFault() {
    }

    public AlreadyRecoveredFault(String originalMessage, String groupName,
        String groupMoId) {
        // The message goes to the parent first, because Java requires the super call before any
        // field is assigned.
        super(originalMessage);
        this.groupName = groupName;
        this.groupMoId = groupMoId;
    }

    @versionClass(version7.class)
    private String groupName;

    @versionClass(version7.class)
    public String getGroupName() {
        return this.groupName;
    }

    @versionClass(version7.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @versionClass(version7.class)
    private String groupMoId;

    @versionClass(version7.class)
    public String getGroupMoId() {
        return this.groupMoId;
    }

    @versionClass(version7.class)
    public void setGroupMoId(String groupMoId) {
        this.groupMoId = groupMoId;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity; the builder grows when the nested cause or the
        // message list is longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.recovery.AlreadyRecoveredFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // A non-null cause is turned into text with String.valueOf and passed to
            // StringUtil.indent with false, while the message elements below pass true.
            objString.append(
                com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultCause()),
                false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(
                    com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),
                    true));
                // Commas go only between elements: with two messages, index 0 gets one because 0 <
                // 1, and index 1 does not. An empty array prints just the opening line and the
                // closing bracket.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        // These values are appended directly, so a null prints as null with no extra branch.
        objString.append(getOriginalMessage()).append(",\n");
        objString.append("   ").append("groupName = ");
        objString.append(getGroupName()).append(",\n");
        objString.append("   ").append("groupMoId = ");
        objString.append(getGroupMoId()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
