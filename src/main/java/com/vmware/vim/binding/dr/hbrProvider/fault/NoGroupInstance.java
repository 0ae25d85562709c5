/*
 * A fault type, extending HbrProviderFault, that identifies an HMS group for which no instance
 * exists. It holds the group as a managed object reference and the group's name. Both are set
 * through the two-argument constructor or the setters, with no checks. toString prints the
 * inherited fault cause and message, then the reference and then the name.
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
@wsdlName("DrHbrProviderFaultNoGroupInstance")
@propertyOrder({
    "group",
    "groupName",
})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.NoGroupInstance")
public class NoGroupInstance extends HbrProviderFault {

    private static final long serialVersionUID = 1L;

    // Leaves group and groupName null until the setters are called.
    public NoGroupInstance() {}

    /**
     * Constructor for NoGroupInstance
     * @param group HMS group
     * @param groupName Name of HMS group
     */
    public NoGroupInstance(
            com.vmware.vim.binding.evdatix.ManagedObjectReference group,
            java.lang.String groupName) {
        // The reference is stored first and the name second, both as given. The two can disagree,
        // because nothing ties the name to the reference.
        this.group = group;
        this.groupName = groupName;
    }



    // The @managedObjectType tag gives the group type this reference points to. The getter and
    // setter carry the same tag and must stay in step with it.
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version0.class)
    private com.vmware.vim.binding.evdatix.ManagedObjectReference group;

    /**
     * HMS group
     */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version0.class)
    public com.vmware.vim.binding.evdatix.ManagedObjectReference getGroup() {
        return group;
    }

    /**
     * HMS group
     */
    @managedObjectType("com.vmware.vim.binding.hms.Group")
    @versionClass(version0.class)
    public void setGroup(com.vmware.vim.binding.evdatix.ManagedObjectReference group) {
        this.group = group;
    }

    @versionClass(version0.class)
    private java.lang.String groupName;

    /**
     * Name of HMS group
     */
    @versionClass(version0.class)
    public java.lang.String getGroupName() {
        return groupName;
    }

    /**
     * Name of HMS group
     */
    @versionClass(version0.class)
    public void setGroupName(java.lang.String groupName) {
        this.groupName = groupName;
    }

    @Override
    public java.lang.String toString() {
        // 160 is only the starting capacity. A long message array or reference text makes the
        // builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.hbrProvider.fault.NoGroupInstance) {\n");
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
        objString.append("   ").append("group = ");
        // A null reference prints as null. Otherwise the reference text is passed through
        // StringUtil.indent with the flag false.
        if (getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getGroup(), false));
        }
        objString.append(",\n");
        // The name is appended directly, so null prints as null. It is the last entry, so the
        // closing brace follows without a comma.
        objString.append("   ").append("groupName = ").append(getGroupName());
        objString.append("\n}");
        return objString.toString();
    }
}
