/*
 * A DrFault subclass that records which protection group and which VM a failed locator selection
 * concerned. It holds a reference annotated as a ProtectionGroup with its name, and a reference
 * annotated as a ProtectedVm with its name. The fields are filled by the four-argument constructor
 * or by setters after the empty one. toString reads them back through the getters, after the
 * inherited cause and messages.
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
 * a protection group to locators
 *
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultProviderReprotectSelectLocatorsFailed")
@propertyOrder({
    "group",
    "groupName",
    "vm",
    "vmName"
})
@fullyQualifiedEvdatixName(
    "dr.replication.fault.ProviderReprotectSelectLocatorsFailed"
)
public class ProviderReprotectSelectLocatorsFailed extends DrFault {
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

    // All fields stay null until the setters are called.
    public ProviderReprotectSelectLocatorsFailed() {
    }

    /**
     * Constructor for ProviderReprotectSelectLocatorsFailed
     *
     * @param group
     * @param groupName
     * @param vm
     * @param vmName
     */
    public ProviderReprotectSelectLocatorsFailed(
        ManagedObjectReference group, String groupName,
        ManagedObjectReference vm, String vmName)
    {
        // Keeps the exact references passed in, with no null checks. Any null argument later shows
        // as null in toString.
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
        // 240 is an initial capacity only; the builder expands for longer text.
        StringBuilder objString = new StringBuilder(240);
        // The header and its newline are appended in two calls. The result is the same header line
        // the sibling faults produce with one append.
        objString.append(
            "(dr.replication.fault.ProviderReprotectSelectLocatorsFailed) {");
        objString.append("\n");
        objString.append("   ").append("faultCause = ");
        // A missing cause prints as null; only a present cause is stringified and passed to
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
            // Each message goes on its own line behind six spaces, and a comma follows every entry
            // except the last. For messages x and y the lines are "      x," then "      y",
            // closed by "   ]". Zero messages leave just the brackets.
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
        // Only a present group reference is indented; null prints literally.
        if (getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getGroup(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("groupName = ");
        // getGroupName is appended directly because StringBuilder turns a null String into the
        // text null. A comma follows since more fields come after.
        objString.append(getGroupName()).append(",\n");

        objString.append("   ").append("vm = ");
        // Same handling as group: a null VM reference prints as null, and a present one goes
        // through StringUtil.indent.
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmName = ");
        // vmName closes the block: no comma, just a newline and the closing brace.
        objString.append(getVmName()).append("\n}");

        return objString.toString();
    }
}
