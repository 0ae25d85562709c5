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
 * An exception that indicates a virtual machine uses a datastore that is
 * not replicated
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmDatastoreNotReplicated")
@propertyOrder({
    "datastore",
    "dsName",
    "group",
    "groupName"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDatastoreNotReplicated")
public class VmDatastoreNotReplicated extends VmProtectionIssue {

    // Fixed serialization version. Changing it makes earlier serialized instances of this fault
    // unreadable.
    private static final long serialVersionUID = 1L;
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    private ManagedObjectReference datastore;
    @versionClass(version0.class)
    private String dsName;
    // This group reference is declared in this class, not inherited. VmProtectionIssue's
    // constructor receives only the virtual machine.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    private ManagedObjectReference group;
    @versionClass(version0.class)
    private String groupName;

    // Leaves datastore, dsName, group and groupName null. toString copes with every one of them
    // being null.
    public VmDatastoreNotReplicated() {
    }

    /**
     * Constructor
     * @param vm The virtual machine in question
     * @param datastore The datastore in question, which is not replicated
     * @param dsName Name of the datastore
     * @param group The protection group
     * @param groupName Name of the protection group
     */
    public VmDatastoreNotReplicated(
        ManagedObjectReference vm,
        ManagedObjectReference datastore,
        String dsName,
        ManagedObjectReference group, String groupName)
    {
        // Only vm is passed up. The remaining four values are stored in this class in the same
        // order as @propertyOrder.
        super(vm);
        this.datastore = datastore;
        this.dsName = dsName;
        this.group = group;
        this.groupName = groupName;
    }

    /**
     * Get the datastore in question.
     *
     * @return Datastore that is not replicated
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    /**
     * Set the datastore information
     * @param datastore ManagedObjectReference
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    /**
     * Get the datastore name
     *
     * @return Display name of the datastore
     */
    @versionClass(version0.class)
    public String getDsName() {
        return this.dsName;
    }

    /**
     * Set the datastore name information
     * @param dsName String
     */
    @versionClass(version0.class)
    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    /**
     * Get the protection group.
     *
     * @return The protection group
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    /**
     * Set the protection group information
     * @param group ManagedObjectReference
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public void setGroup(ManagedObjectReference group) {
        this.group = group;
    }

    /**
     * Get the protection group name
     *
     * @return Name of the protection group
     */
    @versionClass(version0.class)
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * Set the protection group name
     * @param groupName String
     */
    @versionClass(version0.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    // Output order is faultCause, faultMessage and vm from the superclasses, then datastore,
    // dsName, group and groupName as listed in @propertyOrder. Keep the annotation and this method
    // in step when adding a field.
    public String toString() {
        // The starting capacity is 280 rather than the 200 used by VmDatastoreMissingProtection
        // because two more fields are printed. Output longer than this still fits because the
        // builder grows.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.storageProvider.fault.VmDatastoreNotReplicated) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + (getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma goes after every message except the last. An empty array prints the opening
            // and closing brackets with nothing between.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + (getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + (getVm()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + (getDatastore()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dsName = ");
        objString.append((getDsName()));
        objString.append(",\n");
        objString.append("   ").append("group = ");
        if (getGroup() == null) {
            objString.append("null");
        } else {
            // The group reference goes through StringUtil.indent so its multi-line text stays
            // nested inside this block.
            objString.append(StringUtil.indent("" + (getGroup()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("groupName = ");
        // groupName is the last field, so it ends the block without a comma. A null name prints
        // "null".
        objString.append((getGroupName()));
        objString.append("\n}");

        return objString.toString();
    }
}
