/*
 * Extends InvalidGroupState with two stored strings, groupName and groupMoId, set by the
 * three-argument constructor or by the setters. toString prints the inherited faultCause,
 * faultMessage and originalMessage, then groupName and groupMoId in the order the propertyOrder
 * annotation lists them. The result is a single brace-enclosed block with one entry per line.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.fault.InvalidGroupState;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryNoInstanceAvailableFault")
@propertyOrder({
    "groupName",
    "groupMoId"
})
@fullyQualifiedEvdatixName("hms.fault.recovery.NoInstanceAvailableFault")
public class NoInstanceAvailableFault extends InvalidGroupState {
    private static final long serialVersionUID = 1L;

    // Both group fields stay null until their setters are called.
    public NoInstanceAvailableFault() {
    }
    public NoInstanceAvailableFault(String originalMessage, String groupName, String groupMoId) {
        // Only the message goes to InvalidGroupState; groupName and groupMoId are kept here as
        // given, with no null check.
        super(originalMessage);
        this.groupName = groupName;
        this.groupMoId = groupMoId;
    }

    @versionClass(version7.class)
    private String groupName;
    @versionClass(version7.class)
    public String getGroupName() {
        return groupName;
    }
    @versionClass(version7.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @versionClass(version7.class)
    private String groupMoId;
    @versionClass(version7.class)
    public String getGroupMoId() {
        return groupMoId;
    }
    @versionClass(version7.class)
    public void setGroupMoId(String groupMoId) {
        this.groupMoId = groupMoId;
    }

    
    /**
     * obtain printing string representation of this object.
     *
     */
    @Override
    public String toString() {
        // This is a starting capacity only; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.recovery.NoInstanceAvailableFault) {\n");
        
        objString.append("   ").append("faultCause = ");
        // A null cause prints null; otherwise its string form is passed through StringUtil.indent
        // with false.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
            
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [");
            objString.append("\n");
            // For n messages, n lines follow the header, each indented six spaces, and commas
            // appear on the first n-1. With n of 0, only the header and "   ]" remain.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
    
        objString.append("   ").append("originalMessage = ");
        objString.append(this.getOriginalMessage());
        objString.append(",\n");
    
        objString.append("   ").append("groupName = ");
        // Null group strings print as the text null, since they are appended directly.
        objString.append(this.getGroupName());
        objString.append(",\n");
    
        objString.append("   ").append("groupMoId = ");
        objString.append(this.getGroupMoId());
        // This last entry closes with a newline and brace, where earlier entries end with a comma
        // and newline.
        objString.append("\n}");
        
        return objString.toString();
    }
}
