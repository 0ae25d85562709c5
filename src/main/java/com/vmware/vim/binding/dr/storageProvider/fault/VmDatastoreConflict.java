package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An exception that flags a conflict between the recommended and the actual
 * datastores of a virtual machine
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmDatastoreConflict")
@propertyOrder({
    "vmUuid",
    "vmxPath",
    "migratedVm",
    "recommendedVmConfigDatastore",
    "recommendedVmConfigDatastoreName",
    "actualVmDatastore",
    "actualVmDatastoreName"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDatastoreConflict")
public class VmDatastoreConflict extends MigrationParametersBaseFault {

    // Fixed serialization version. Changing it makes instances of this fault serialized earlier
    // fail to deserialize with an InvalidClassException.
    private static final long serialVersionUID = 1L;
    @versionClass(version0.class)
    private String vmUuid;
    @versionClass(version0.class)
    private String vmxPath;
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference migratedVm;
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    private ManagedObjectReference recommendedVmConfigDatastore;
    @versionClass(version0.class)
    private String recommendedVmConfigDatastoreName;
    // This array may be null, and toString then prints "null" rather than an empty list. Elements
    // may also be null.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version0.class)
    private ManagedObjectReference[] actualVmDatastore;
    // The constructor docs describe these as the display names of actualVmDatastore, but nothing
    // here ties the two arrays together. Their lengths are never compared, and either may be null
    // while the other is set.
    @map
    @optional
    @versionClass(version0.class)
    private String[] actualVmDatastoreName;

    // Leaves every field declared in this class null. toString handles each of them being null.
    public VmDatastoreConflict() {
    }

    /**
     * Constructor
     * @param protectedVmId ID of the protected virtual machine
     * @param vmName Name of the virtual machine
     * @param vm The virtual machine in question
     * @param group The protection group
     * @param groupName Name of the protection group
     * @param vmUuid Bios UUID of the protected virtual machine
     * @param vmxPath Virtual machine's primary config VMX path
     * @param migratedVm Reference to the migrated virtual machine
     * @param recommendedVmConfigDatastore Recommended datastore for the
     * virtual machine's config
     * @param recommendedVmConfigDatastoreName Display name of recommendedVmConfigDatastore
     * @param actualVmDatastore Actual datastores of the virtual machine
     * @param actualVmDatastoreName Display names of the actualVmDatastore
     */
    public VmDatastoreConflict(
        String protectedVmId,
        String vmName,
        ManagedObjectReference vm,
        ManagedObjectReference group,
        String groupName,
        String vmUuid,
        String vmxPath,
        ManagedObjectReference migratedVm,
        ManagedObjectReference recommendedVmConfigDatastore,
        String recommendedVmConfigDatastoreName,
        ManagedObjectReference[] actualVmDatastore,
        String[] actualVmDatastoreName)
    {
        // The five shared fields go to the superclass first, as Java requires. Only the
        // conflict-specific values are stored here.
        super(protectedVmId, vmName, vm, group, groupName);

        this.vmUuid = vmUuid;
        this.vmxPath = vmxPath;
        this.migratedVm = migratedVm;
        this.recommendedVmConfigDatastore = recommendedVmConfigDatastore;
        this.recommendedVmConfigDatastoreName = recommendedVmConfigDatastoreName;
        // Both arrays are stored by reference, not copied. Later changes the caller makes to
        // either array show up in this fault and in its toString output.
        this.actualVmDatastore = actualVmDatastore;
        this.actualVmDatastoreName = actualVmDatastoreName;
    }

    /**
     * Get the virtual machine's bios UUID.
     *
     * @return Bios UUID of the virtual machine
     */
    @versionClass(version0.class)
    public String getVmUuid() {
        return this.vmUuid;
    }

    /**
     * Set VM UUID information
     * @param vmUuid String
     */
    @versionClass(version0.class)
    public void setVmUuid(String vmUuid) {
        this.vmUuid = vmUuid;
    }

    /**
     * Get the datastore path of the virtual machine's primary config file.
     *
     * @return Datastore path of virtual machine's primary config file
     */
    @versionClass(version0.class)
    public String getVmxPath() {
        return this.vmxPath;
    }

    /**
     * Set VMX path information
     * @param vmxPath String
     */
    @versionClass(version0.class)
    public void setVmxPath(String vmxPath) {
        this.vmxPath = vmxPath;
    }

    /**
     * Get the migrated virtual machine.
     *
     * @return The migrated virtual machine
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public ManagedObjectReference getMigratedVm() {
        return this.migratedVm;
    }

    /**
     * Set Migrated VM information
     * @param migratedVm ManagedObjectReference
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public void setMigratedVm(ManagedObjectReference migratedVm) {
        this.migratedVm = migratedVm;
    }

    /**
     * Get the recommended vm config datastore
     *
     * @return Recommended vm config datastore
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public ManagedObjectReference getRecommendedVmConfigDatastore() {
        return this.recommendedVmConfigDatastore;
    }

    /**
     * Set Recommended VM config datastore information
     * @param recommendedVmConfigDatastore ManagedObjectReference
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public void setRecommendedVmConfigDatastore(ManagedObjectReference recommendedVmConfigDatastore) {
        this.recommendedVmConfigDatastore = recommendedVmConfigDatastore;
    }

    /**
     * Get the recommended vm config datastore name
     *
     * @return Display name of the recommended vm config datastore
     */
    @versionClass(version0.class)
    public String getRecommendedVmConfigDatastoreName() {
        return this.recommendedVmConfigDatastoreName;
    }

    /**
     * Set Recommended VM config datastore name information
     * @param recommendedVmConfigDatastoreName String
     */
    @versionClass(version0.class)
    public void setRecommendedVmConfigDatastoreName(String recommendedVmConfigDatastoreName) {
        this.recommendedVmConfigDatastoreName = recommendedVmConfigDatastoreName;
    }

    /**
     * Get the array of actual vm datastore
     *
     * @return Actual datastores of the virtual machine
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version0.class)
    public ManagedObjectReference[] getActualVmDatastore() {
        // Returns the internal array itself, so writing into it changes this fault.
        return this.actualVmDatastore;
    }

    /**
     * Set Actual VM datastore information
     * @param actualVmDatastore ManagedObjectReference[]
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @map
    @optional
    @versionClass(version0.class)
    public void setActualVmDatastore(ManagedObjectReference[] actualVmDatastore) {
        this.actualVmDatastore = actualVmDatastore;
    }

    /**
     * Get the array of actual vm datastore names
     *
     * @return Display names of actualVmDatastores
     */
    @map
    @optional
    @versionClass(version0.class)
    public String[] getActualVmDatastoreName() {
        return this.actualVmDatastoreName;
    }

    /**
     * Set Actual VM datastore name information
     * @param actualVmDatastoreName String[]
     */
    @map
    @optional
    @versionClass(version0.class)
    public void setActualVmDatastoreName(String[] actualVmDatastoreName) {
        this.actualVmDatastoreName = actualVmDatastoreName;
    }

    // Builds an indented, multi-line block. Inherited fields come first (faultCause, faultMessage,
    // protectedVmId, vmName, vm, group, groupName), then this class's fields in the same order as
    // @propertyOrder. Keep the two lists in step when adding a field.
    public String toString() {
        // 560 is only a starting capacity. The builder grows past it, so long output is never cut
        // short.
        final StringBuilder objString = new StringBuilder(560);
        objString.append("(dr.storageProvider.fault.VmDatastoreConflict) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // Nested objects go through StringUtil.indent so their own multi-line text lines up
            // inside this block.
            objString.append(StringUtil.indent("" + (getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every element except the last. Two messages a and b print as "[", "
            // a,", "      b", "   ]" on separate lines. An empty array prints just the brackets on
            // two lines.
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
        objString.append("   ").append("protectedVmId = ");
        // Plain String fields are appended directly. StringBuilder writes "null" for a null
        // String, so these need no null check.
        objString.append((getProtectedVmId()));
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        objString.append((getVmName()));
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + (getVm()), false));
        }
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
        objString.append(",\n");
        objString.append("   ").append("vmUuid = ");
        objString.append(getVmUuid());
        objString.append(",\n");
        objString.append("   ").append("vmxPath = ");
        objString.append(getVmxPath());
        objString.append(",\n");
        objString.append("   ").append("migratedVm = ");
        if (getMigratedVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + (getMigratedVm()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("recommendedVmConfigDatastore = ");
        if (getRecommendedVmConfigDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + (getRecommendedVmConfigDatastore()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("recommendedVmConfigDatastoreName = ");
        objString.append(getRecommendedVmConfigDatastoreName());
        objString.append(",\n");
        objString.append("   ").append("actualVmDatastore = ");
        if (getActualVmDatastore() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.Datastore) [\n");
            for (int i = 0; i < getActualVmDatastore().length; ++i) {
                objString.append("      ");
                // The "" + element concatenation turns a null element into the text "null" instead
                // of throwing.
                objString.append(StringUtil.indent("" + (getActualVmDatastore()[i]), true));
                if (i < getActualVmDatastore().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("actualVmDatastoreName = ");
        if (getActualVmDatastoreName() == null) {
            objString.append("null");
        } else {
            objString.append("(STRING) [\n");
            for (int i = 0; i < getActualVmDatastoreName().length; ++i) {
                objString.append("      ");
                // Names are appended raw without StringUtil.indent, unlike the references above. A
                // null entry prints as "null".
                objString.append((getActualVmDatastoreName()[i]));
                if (i < getActualVmDatastoreName().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // The last field gets no trailing comma. A field added after it must first append ",\n".
        objString.append("\n}");

        return objString.toString();
    }
}
