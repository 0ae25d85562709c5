package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Issue that denotes that the consistency group spans multiple protection groups.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultCgSpansProtectionGroups")
@propertyOrder({ "deviceGroup", "deviceGroupName", "group", "groupName" })
@fullyQualifiedEvdatixName("dr.storageProvider.fault.CgSpansProtectionGroups")
public class CgSpansProtectionGroups extends ProtectionIssue {

    // Kept fixed so serialized instances stay compatible. If the value changes, Java serialization
    // rejects streams written with the old value.
    private static final long serialVersionUID = 1L;

    /**
     * Storage device consistency group ID.
     */
    @versionClass(version0.class)
    private String deviceGroup;

    /**
     * The name of the consistency group.
     */
    @versionClass(version0.class)
    private String deviceGroupName;

    /**
     * The protection group referenced at the time of the issue.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    private ManagedObjectReference group;

    /**
     * The name of the protection group referenced at the time of the issue.
     */
    @versionClass(version0.class)
    private String groupName;

    // Leaves all fields null. The setters fill them in afterwards.
    public CgSpansProtectionGroups()
    {
    }

    // Stores the arguments as given, without null checks. group is the single protection group
    // recorded with this issue, and groupName is kept beside it rather than looked up from it.
    public CgSpansProtectionGroups(
        String deviceGroup,
        String deviceGroupName,
        ManagedObjectReference group,
        String groupName)
    {
        this.deviceGroup = deviceGroup;
        this.deviceGroupName = deviceGroupName;
        this.group = group;
        this.groupName = groupName;
    }

    /**
     * Storage device consistency group ID.
     * 
     * @return the current value of deviceGroup.
     */
    @versionClass(version0.class)
    public String getDeviceGroup()
    {
        return this.deviceGroup;
    }

    /**
     * Storage device consistency group ID.
     * 
     * @param deviceGroup the new value of deviceGroup.
     */
    @versionClass(version0.class)
    public void setDeviceGroup(String deviceGroup)
    {
        this.deviceGroup = deviceGroup;
    }

    /**
     * The name of the consistency group.
     * 
     * @return the current value of deviceGroupName.
     */
    @versionClass(version0.class)
    public String getDeviceGroupName()
    {
        return this.deviceGroupName;
    }

    /**
     * The name of the consistency group.
     * 
     * @param deviceGroupName the new value of deviceGroupName.
     */
    @versionClass(version0.class)
    public void setDeviceGroupName(String deviceGroupName)
    {
        this.deviceGroupName = deviceGroupName;
    }

    /**
     * The protection group referenced at the time of the issue.
     * 
     * @return the current value of group.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public ManagedObjectReference getGroup()
    {
        return this.group;
    }

    /**
     * The protection group referenced at the time of the issue.
     * 
     * @param group the new value of group.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public void setGroup(ManagedObjectReference group)
    {
        this.group = group;
    }

    /**
     * The name of the protection group referenced at the time of the issue.
     * 
     * @return the current value of groupName.
     */
    @versionClass(version0.class)
    public String getGroupName()
    {
        return this.groupName;
    }

    /**
     * The name of the protection group referenced at the time of the issue.
     * 
     * @param groupName the new value of groupName.
     */
    @versionClass(version0.class)
    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    @Override
    public String toString()
    {
        // 240 is only the starting capacity. The builder grows as needed.
        StringBuilder objString = new StringBuilder(240);

        objString.append("(dr.storageProvider.fault.CgSpansProtectionGroups) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        // faultCause and faultMessage come from the superclass. They are printed before the fields
        // listed in propertyOrder.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // Every element but the last gets a comma. With one message, no comma is written.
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
        objString.append("deviceGroup = ");
        // The String fields need no null check, because StringBuilder.append prints null as
        // "null".
        objString.append(this.getDeviceGroup());
        objString.append(",\n");

        objString.append("   ");
        objString.append("deviceGroupName = ");
        objString.append(this.getDeviceGroupName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("group = ");
        // group is a reference object, so it is null-checked and its text indented, unlike the
        // plain String fields.
        if (this.getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getGroup(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("groupName = ");
        objString.append(this.getGroupName());
        // The last field ends with a bare newline so that no comma comes before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
