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
 * Exception to flag a conflicting protection of a virtual machine datastore
 * with a ProtectionGroup
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmDatastoreProtectionConflict")
@propertyOrder({
    "datastore",
    "dsName",
    "group",
    "groupName"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDatastoreProtectionConflict")
public class VmDatastoreProtectionConflict extends VmProtectionIssue {

    // Fixed serialization version. Changing it breaks reading back instances of this fault that
    // were serialized earlier.
    private static final long serialVersionUID = 1L;
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    private ManagedObjectReference datastore;
    @versionClass(version0.class)
    private String dsName;
    // The group the datastore is protected by, typed as a ProtectionGroup reference. It is stored
    // in this class because the superclass constructor takes only vm.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    private ManagedObjectReference group;
    @versionClass(version0.class)
    private String groupName;

    // Leaves all four fields declared here null. Each one prints as "null" in toString.
    public VmDatastoreProtectionConflict() {
    }

    /**
     * Constructor
     * @param vm The virtual machine in question
     * @param datastore The datastore in question
     * @param dsName Name of the datastore
     * @param group The protection group
     * @param groupName Name of the protection group
     */
    public VmDatastoreProtectionConflict (
        ManagedObjectReference vm,
        ManagedObjectReference datastore,
        String dsName,
        ManagedObjectReference group,
        String groupName)
    {
        // vm goes to VmProtectionIssue. The datastore, its name, the group and the group name are
        // kept here in @propertyOrder order.
        super(vm);
        this.datastore = datastore;
        this.dsName = dsName;
        this.group = group;
        this.groupName = groupName;
    }

    /**
     * Get the datastore that causes protection conflict
     *
     * @return Datastore at the center of issue
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    /**
     * Set Datastore information
     * @param datastore ManagedObjectReference
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    /**
     * Get the datastore name that causes protection conflict
     *
     * @return Display name of the datastore
     */
    @versionClass(version0.class)
    public String getDsName() {
        return this.dsName;
    }

    /**
     * Set Datastore name information
     * @param dsName String
     */
    @versionClass(version0.class)
    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    /**
     * Get the protection group of the datastore
     *
     * @return Protection group this datastore belongs to
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    /**
     * Set ProtectionGroup information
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
     * @return Display name of the datastore's protection group
     */
    @versionClass(version0.class)
    public String getGroupName() {
        return this.groupName;
    }

    /**
     * Set ProtectionGroup name information
     * @param groupName String
     */
    @versionClass(version0.class)
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    // Prints the inherited faultCause, faultMessage and vm first, then datastore, dsName, group
    // and groupName. The order of the last four matches @propertyOrder, so adding a field means
    // updating both.
    public String toString() {
        // 280 is only the builder's starting capacity, sized for the two extra group fields.
        // Longer output makes it grow rather than truncate.
        final StringBuilder objString = new StringBuilder(280);
        objString.append("(dr.storageProvider.fault.VmDatastoreProtectionConflict) {\n");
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
            // Each message is indented on its own line, with a comma after all but the last. For
            // example, three messages yield two commas.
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
        // dsName is appended as a plain String, so a null name prints "null" without a check.
        objString.append((getDsName()));
        objString.append(",\n");
        objString.append("   ").append("group = ");
        if (getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + (getGroup()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("groupName = ");
        objString.append((getGroupName()));
        // groupName closes the block and takes no trailing comma. A field added after it needs
        // ",\n" first.
        objString.append("\n}");

        return objString.toString();
    }
}
