/*
 * A DrFault subclass that records the protection group and VM involved when locators could not be
 * selected for one VM during reprotect. It holds a ProtectionGroup-annotated reference and name,
 * and a ProtectedVm-annotated reference and name. Values come from the four-argument constructor
 * or from setters after the empty one, unchecked. toString renders the inherited cause and
 * messages, then the four fields in @propertyOrder order.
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
 * Exception thrown when the replication provider is unable to map devices from
 * a protection group virtual machine (VM) to locators
 *
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultProviderReprotectVmSelectLocatorsFailed")
@propertyOrder({
    "group",
    "groupName",
    "vm",
    "vmName"
})
@fullyQualifiedEvdatixName(
    "dr.replication.fault.ProviderReprotectVmSelectLocatorsFailed"
)
public class ProviderReprotectVmSelectLocatorsFailed extends DrFault {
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

    // All four fields start null and are filled only through the setters.
    public ProviderReprotectVmSelectLocatorsFailed() {
    }

    /**
     * Constructor for ProviderReprotectVmSelectLocatorsFailed
     *
     * @param group
     * @param groupName
     * @param vm
     * @param vmName
     */
    public ProviderReprotectVmSelectLocatorsFailed(
        ManagedObjectReference group, String groupName,
        ManagedObjectReference vm, String vmName)
    {
        // Each argument is stored as passed, with no null checks. A null later prints as null in
        // toString.
        this.group = group;
        this.groupName = groupName;
        this.vm = vm;
        this.vmName = vmName;
    }

    /**
     * Reference to the protection group.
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
     * Name of the protection group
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
     * Reference to the VM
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
     * The name of the VM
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
        // 240 is the initial capacity only; the builder grows as needed.
        StringBuilder objString = new StringBuilder(240);
        // The two string constants joined by + form one header ending in a newline, the same
        // opening the sibling faults use.
        objString.append(
            "(dr.replication.fault.ProviderReprotectVmSelectLocatorsFailed) "
                + "{\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as null; a present one is stringified and handed to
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
            // Writes each message on an indented line with a comma after all but the last. For
            // three messages a, b and c, only a and b carry commas before "   ]". An empty array
            // prints just the brackets.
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
        // Only a non-null group reference goes through StringUtil.indent; null is written
        // literally.
        if (getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getGroup(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("groupName = ");
        // A null groupName appends as the text null through StringBuilder. A comma follows since
        // vm and vmName come next.
        objString.append(getGroupName()).append(",\n");

        objString.append("   ").append("vm = ");
        // Mirrors the group handling: null prints as null, otherwise the reference text is
        // indented.
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmName = ");
        // vmName is the final field, so it takes no comma, and the closing brace goes on its own
        // line.
        objString.append(getVmName()).append("\n}");

        return objString.toString();
    }
}
