/*
 * A fault type, extending HbrProviderFault, that names a protection group with invalid settings.
 * It holds a managed object reference to the group and the group's name. Both are set through the
 * two-argument constructor or the setters and read back by the getters. Nothing checks them, so
 * either may be null. toString prints the inherited fault cause and message, then the reference
 * and then the name.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultInvalidGroupSettings")
@propertyOrder({
    "protectionGroup",
    "groupName",
})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.InvalidGroupSettings")
public class InvalidGroupSettings extends HbrProviderFault {

    // This is the Java serialization version. Changing it stops old serialized instances from
    // deserializing.
    private static final long serialVersionUID = 1L;

    // Leaves both fields null.
    public InvalidGroupSettings() {}

    /**
     * Constructor for InvalidGroupSettings
     * @param protectionGroup Reference to the protection group
     * @param groupName Name of the group
     */
    public InvalidGroupSettings(
            com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup,
            java.lang.String groupName) {
        // Values are stored as given, with no null check. The reference comes first, then the
        // name.
        this.protectionGroup = protectionGroup;
        this.groupName = groupName;
    }



    // The @managedObjectType tag names the protection group type this reference points to. The
    // getter and setter repeat the tag, so change all three together.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    private com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup;

    /**
     * Reference to the protection group
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public com.vmware.vim.binding.evdatix.ManagedObjectReference getProtectionGroup() {
        return protectionGroup;
    }

    /**
     * Reference to the protection group
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public void setProtectionGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference protectionGroup) {
        this.protectionGroup = protectionGroup;
    }

    @versionClass(version0.class)
    private java.lang.String groupName;

    /**
     * Name of the group
     */
    @versionClass(version0.class)
    public java.lang.String getGroupName() {
        return groupName;
    }

    /**
     * Name of the group
     */
    @versionClass(version0.class)
    public void setGroupName(java.lang.String groupName) {
        this.groupName = groupName;
    }

    @Override
    public java.lang.String toString() {
        // 160 is the starting capacity, smaller than in classes with more fields. The builder
        // grows as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.hbrProvider.fault.InvalidGroupSettings) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("protectionGroup = ");
        // The reference is checked for null because a non-null value goes through "" + value and
        // StringUtil.indent. A null value simply prints as null.
        if (getProtectionGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getProtectionGroup(), false));
        }
        objString.append(",\n");
        // groupName is appended directly, so a null name prints as null. Because it is the last
        // entry, no comma follows it.
        objString.append("   ").append("groupName = ").append(getGroupName());
        objString.append("\n}");
        return objString.toString();
    }
}
