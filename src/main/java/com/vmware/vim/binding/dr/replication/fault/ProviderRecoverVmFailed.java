/*
 * A DrFault subclass that carries four values describing a failed VM recovery: a reference
 * annotated as a ProtectionGroup, that group's name, a reference annotated as a ProtectedVm, and
 * that VM's name. The values come either from the four-argument constructor or from setters called
 * after the empty constructor. Nothing here validates them. toString reads each value back through
 * its getter. It writes the inherited fault cause and messages first, then the four fields in the
 * same sequence that @propertyOrder lists.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception thrown when the replication provider is unable to perform a recovery
 * for the specified virtual machine (VM).
 *
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultProviderRecoverVmFailed")
@propertyOrder({
    "group",
    "groupName",
    "vm",
    "vmName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.ProviderRecoverVmFailed")
public class ProviderRecoverVmFailed extends DrFault {
    // Fixed at 1 for Java serialization. Changing it makes instances serialized with the current
    // value unreadable.
    private static final long serialVersionUID = 1L;
    @managedObjectType(
        "com.vmware.vim.binding.dr.replication.ProtectionGroup"
    )
    @versionClass(version0.class)
    private ManagedObjectReference group;
    @versionClass(version0.class)
    private String groupName;
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version0.class)
    private ManagedObjectReference vm;
    @versionClass(version0.class)
    private String vmName;

    // Leaves all four fields null until callers fill them through the setters.
    public ProviderRecoverVmFailed() {
    }

    /**
     * Constructor for ProviderRecoverVmFailed
     *
     * @param group
     * @param groupName
     * @param vm
     * @param vmName
     */
    public ProviderRecoverVmFailed(ManagedObjectReference group,
        String groupName, ManagedObjectReference vm, String vmName)
    {
        // Stores each argument as given, with no null check. A null reference later prints as null
        // in toString.
        this.group = group;
        this.groupName = groupName;
        this.vm = vm;
        this.vmName = vmName;
    }

    /**
     * The protection group of the VM
     *
     * @return the group
     */
    @managedObjectType(
        "com.vmware.vim.binding.dr.replication.ProtectionGroup"
    )
    @versionClass(version0.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    /**
     * @param group the group to set
     */
    @managedObjectType(
        "com.vmware.vim.binding.dr.replication.ProtectionGroup"
    )
    @versionClass(version0.class)
    public void setGroup(ManagedObjectReference group) {
        this.group = group;
    }

    /**
     * The protection group name
     *
     * @return the groupName
     */
    @versionClass(version0.class)
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * @param groupName the groupName to set
     */
    @versionClass(version0.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Reference to the recovered VM
     *
     * @return the vm
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version0.class)
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    /**
     * @param vm the vm to set
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version0.class)
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    /**
     * The name of the recovered VM
     *
     * @return the vmName
     */
    @versionClass(version0.class)
    public String getVmName() {
        return this.vmName;
    }

    /**
     * @param vmName the vmName to set
     */
    @versionClass(version0.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    @Override
    public String toString() {
        // 240 is only the starting capacity; the builder grows if the rendered text is longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append(
            "(dr.replication.fault.ProviderRecoverVmFailed) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause is written as the literal null rather than being passed to
        // StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Puts each message on its own indented line with a comma after all but the last. For
            // two messages a and b the block reads "[", "      a,", "      b", "   ]". An empty
            // array prints only the opening bracket line and the closing "   ]".
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("group = ");
        if (getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getGroup(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("groupName = ");
        // No null check is needed: StringBuilder.append of a null String appends the text null,
        // matching how the other fields print.
        objString.append(getGroupName()).append(",\n");

        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmName = ");
        // vmName is the last field, so it gets no trailing comma, and the closing brace goes on
        // its own line.
        objString.append(getVmName()).append("\n}");

        return objString.toString();
    }
}
