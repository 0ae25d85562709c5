/*
 * Fault type that extends InvalidGroupState with a groupName and a groupMoId, and follows the same
 * pattern as the already-recovered fault. The constructor sends the message to the parent and
 * stores both strings. The setters allow filling an instance made by the empty constructor, and
 * toString prints the inherited fields and then the two local ones in @propertyOrder order.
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
 * recovered in test mode.
 */
@SuppressWarnings({"all", "deprecation"})
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryAlreadyTestRecoveredFault")
@propertyOrder({"groupName", "groupMoId"})
@fullyQualifiedEvdatixName("hms.fault.recovery.AlreadyTestRecoveredFault")
public class AlreadyTestRecoveredFault extends com.vmware.vim.binding.hms.fault.InvalidGroupState {

    // Serialization checks this id, so it has to stay the same for stored instances to load.
    private static final long serialVersionUID = 1L;

    // An instance made this way has groupName and groupMoId null until the setters are called.
    public AlreadyTestRecoveredFault() {
    }

    public AlreadyTestRecoveredFault(String originalMessage, String groupName,
        String groupMoId) {
        // super must run before the field assignments, so the message is set on the parent first.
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
        // Initial capacity only; longer output simply grows the builder.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.recovery.AlreadyTestRecoveredFault) {\n");
        objString.append("   ").append("faultCause = ");
        // A missing cause prints the literal null instead of calling String.valueOf.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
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
            // The array length is read again on every pass. With three messages, indexes 0 and 1
            // get a trailing comma and index 2 does not.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(
                    com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),
                    true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        // The line for groupMoId, the last field, ends without a comma, which closes the block
        // cleanly before the brace.
        objString.append(getOriginalMessage()).append(",\n");
        objString.append("   ").append("groupName = ");
        objString.append(getGroupName()).append(",\n");
        objString.append("   ").append("groupMoId = ");
        objString.append(getGroupMoId()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
