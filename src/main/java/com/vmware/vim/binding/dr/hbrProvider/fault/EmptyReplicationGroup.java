/*
 * Describes the fault raised when a replication group that holds nothing is queried, carrying a
 * reference to that group together with its name. The fields come either from the two-argument
 * constructor or from the no-argument constructor followed by the setters, and no value is checked
 * along the way. toString prints the fault cause and messages inherited from HbrProviderFault
 * first, then the group reference and group name, as one brace-delimited block.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>EmptyReplicationGroup</code> fault is thrown when
 * a query of empty replication group has been made.
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultEmptyReplicationGroup")
@propertyOrder({
    "group",
    "groupName",
})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.EmptyReplicationGroup")
public class EmptyReplicationGroup
    extends HbrProviderFault
{
    // Fixed at 1 so that Java serialization treats instances written and read by this class as
    // compatible.
    private static final long serialVersionUID = 1L;

    /* Group */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version0.class)
    private ManagedObjectReference group;

    /* Empty group name */
    @versionClass(version0.class)
    private String groupName;

    /**
     * Constructor for basic faults.
     */
    public  EmptyReplicationGroup() {
    }

    /**
     * Regular fault constructor can be used to construct fault with all the required fields populated.
     * Other fields will be set with default values.
     */
    public EmptyReplicationGroup(
        ManagedObjectReference group,
        String groupName)
    {
        // Both values are stored exactly as given; a null group or name is accepted and only shows
        // up as "null" in toString.
        this.group = group;
        this.groupName = groupName;
    }

    /** Group */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version0.class)
    public ManagedObjectReference getGroup() {
        // Returns the stored reference itself, or null when the fault was built with the
        // no-argument constructor and never set.
        return this.group;
    }

    /** Group */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version0.class)
    public void setGroup(ManagedObjectReference group) {
        this.group = group;
    }

    /** Empty group name */
    @versionClass(version0.class)
    public String getGroupName() {
        return this.groupName;
    }

    /** Empty group name */
    @versionClass(version0.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows by itself when a long cause or
        // message list needs more room.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.hbrProvider.fault.EmptyReplicationGroup) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Recursive object printing
        if (getFaultCause() == null) {
            // A missing cause prints as the literal text "null", so the line never stays blank.
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                        String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // Recursive object printing
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line after six spaces, and a comma follows every
            // element but the last: with three messages, elements 0 and 1 get "," and element 2
            // does not. An empty array prints as "[", a newline, three spaces and "]".
            for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                    String.valueOf(getFaultMessage()[i]), true));
            if (i < getFaultMessage().length - 1) {
                objString.append(",");
            }
            objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("group = ");
        // Recursive object printing
        if (getGroup() == null) {
            // A group reference that was never set prints as "null" instead of being handed to
            // StringUtil.indent.
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getGroup(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("groupName = ");
        // The name is appended directly, so a null name shows as the text "null" and an empty name
        // leaves nothing after "groupName = ".
        objString.append(getGroupName());
        // The last field ends with a newline and the closing brace instead of ",\n", so the block
        // has no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
