/*
 * A DrFault subclass describing a VM whose reprotect failed. It carries a
 * ProtectionGroup-annotated reference and name, a ProtectedVm-annotated reference and name, and
 * two Exceptions for the source and destination sides. Only the two Exception fields are marked
 * @optional. Values arrive through the six-argument constructor or through setters after the empty
 * constructor, with no validation. toString writes the inherited cause and messages, then all six
 * fields in the @propertyOrder sequence. It prints null for any unset value.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception thrown when the replication provider is unable to reprotect the
 * specified virtual machine (VM)
 *
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultProviderReprotectVmFailed")
@propertyOrder({
    "group",
    "groupName",
    "vm",
    "vmName",
    "sourceSiteFault",
    "destSiteFault"
})
@fullyQualifiedEvdatixName("dr.replication.fault.ProviderReprotectVmFailed")
public class ProviderReprotectVmFailed extends DrFault {
    // Fixed at 1 for Java serialization. Changing it breaks reading instances serialized with the
    // current value.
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
    // Unlike the four fields above, this and destSiteFault carry @optional. toString prints null
    // for either one when it is unset.
    @optional
    @versionClass(version0.class)
    private Exception sourceSiteFault;
    // The destination-side counterpart to sourceSiteFault. It is independent of it, so either,
    // both or neither may be set.
    @optional
    @versionClass(version0.class)
    private Exception destSiteFault;

    // Leaves all six fields null, including both nested faults, until the setters are called.
    public ProviderReprotectVmFailed() {
    }

    /**
     * Constructor for ProviderReprotectVmFailed
     *
     * @param group
     * @param groupName
     * @param vm
     * @param vmName
     * @param sourceSiteFault
     * @param destSiteFault
     */
    public ProviderReprotectVmFailed(ManagedObjectReference group,
        String groupName, ManagedObjectReference vm, String vmName,
        Exception sourceSiteFault, Exception destSiteFault)
    {
        // Stores all six arguments as given; the two Exception objects are kept by reference.
        // Passing null for either fault is handled later in toString.
        this.group = group;
        this.groupName = groupName;
        this.vm = vm;
        this.vmName = vmName;
        this.sourceSiteFault = sourceSiteFault;
        this.destSiteFault = destSiteFault;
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

    /**
     * Underlying fault that caused failure on source site
     *
     * @return the sourceSiteFault
     */
    @optional
    @versionClass(version0.class)
    public Exception getSourceSiteFault() {
        return this.sourceSiteFault;
    }

    /**
     * @param sourceSiteFault the sourceSiteFault to set
     */
    @optional
    @versionClass(version0.class)
    public void setSourceSiteFault(Exception sourceSiteFault) {
        this.sourceSiteFault = sourceSiteFault;
    }

    /**
     * Underlying fault that caused failure on destination site
     *
     * @return the destSiteFault
     */
    @optional
    @versionClass(version0.class)
    public Exception getDestSiteFault() {
        return this.destSiteFault;
    }

    /**
     * @param destSiteFault the destSiteFault to set
     */
    @optional
    @versionClass(version0.class)
    public void setDestSiteFault(Exception destSiteFault) {
        this.destSiteFault = destSiteFault;
    }

    @Override
    public String toString() {
        // 320 is only a starting capacity, larger than the siblings' since there are two more
        // fields to render. Longer text grows the builder.
        StringBuilder objString = new StringBuilder(320);
        objString.append(
            "(dr.replication.fault.ProviderReprotectVmFailed) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints as null; a present one is stringified and passed to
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
            // One message per indented line, with a comma after every entry but the last. For two
            // messages m1 and m2 this gives "      m1," and "      m2" before "   ]". An empty
            // array yields just the bracket lines.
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
        // A null group prints literally; a present one is indented.
        if (getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getGroup(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("groupName = ");
        // StringBuilder appends a null String as null, so no check is needed here. A comma follows
        // because more fields come after.
        objString.append(getGroupName()).append(",\n");

        objString.append("   ").append("vm = ");
        // Handled like group: null prints as null, otherwise the reference text is indented.
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmName = ");
        // Unlike in the four-field siblings, vmName is not last here, so it ends with a comma.
        objString.append(getVmName()).append(",\n");

        objString.append("   ").append("sourceSiteFault = ");
        // The nested exception's text comes from its toString through string concatenation and is
        // then passed to StringUtil.indent. A null fault skips that and prints null.
        if (getSourceSiteFault() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getSourceSiteFault(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("destSiteFault = ");
        // Same pattern for the destination-side fault.
        if (getDestSiteFault() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getDestSiteFault(), false));
        }
        // destSiteFault is the last field, so only the closing newline and brace follow, with no
        // comma.
        objString.append("\n}");

        return objString.toString();
    }
}
