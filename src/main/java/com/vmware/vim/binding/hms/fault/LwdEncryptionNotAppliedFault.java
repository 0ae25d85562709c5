/*
 * Fault type that adds one string, groupName, to the fault fields it inherits from HmsMethodFault.
 * The annotations map it to the wire name HmsFaultLwdEncryptionNotAppliedFault and tie both the
 * class and its field to version18. An instance is built either empty and then filled through
 * setGroupName, or in one step through the two-argument constructor. toString prints all four
 * values as a brace-enclosed block in a fixed order: faultCause, faultMessage, originalMessage,
 * groupName.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version18;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since version18
 * @hidden
 */
@internal
@versionClass(version18.class)
@wsdlName("HmsFaultLwdEncryptionNotAppliedFault")
@propertyOrder({"groupName"})
@fullyQualifiedEvdatixName("hms.fault.LwdEncryptionNotAppliedFault")
public class LwdEncryptionNotAppliedFault extends HmsMethodFault {

    // Fixed serialization id; changing it makes instances serialized under the old value fail to
    // deserialize into this class.
    private static final long serialVersionUID = 1L;

    // Starts out null, so an instance made with the no-argument constructor prints groupName =
    // null until setGroupName is called.
    @versionClass(version18.class)
    private String groupName;

    public LwdEncryptionNotAppliedFault() {
    }

    // originalMessage is handed to the superclass constructor, and groupName is stored as given,
    // with no null check.
    public LwdEncryptionNotAppliedFault(String originalMessage, String groupName) {
        super(originalMessage);
        this.groupName = groupName;
    }

    /**
     * @since version18
     * @hidden
     */
    @versionClass(version18.class)
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * @since version18
     * @hidden
     */
    @versionClass(version18.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity; the builder grows if the text is longer, so a long
        // cause or many messages still print in full.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.LwdEncryptionNotAppliedFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints as the word null; any other cause's string form is passed through
        // StringUtil.indent with false before it is appended.
        if (this.getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message gets its own line, led by six spaces, and every element except the last
            // is followed by a comma. For a two-element array this gives element 0 with a comma,
            // then element 1 without one, then the closing bracket. An empty array prints only the
            // header line and the bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("originalMessage = ");
        // StringBuilder.append writes the text null for a null String, so the plain string fields
        // need no explicit check.
        objString.append(this.getOriginalMessage());
        objString.append(",\n");
        objString.append("   ");
        objString.append("groupName = ");
        objString.append(this.getGroupName());
        // The last entry ends with a bare newline instead of a comma, so the closing brace follows
        // directly.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
