/*
 * Describes a failed replication setup in which the VM's storage profile has no placeholder
 * storage profile mapped. The VM reference and name go to the superclass, and this class adds the
 * profile's ID and display name. The ID is a ProfileId value rather than a managed object
 * reference, so its field carries no managedObjectType annotation. toString prints the inherited
 * cause and messages, then vm, vmName, storageProfileId and storageProfileName.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * An attempt was made to configure replication on a VM associated with a storage profile that
 * did not have a matching placeholder storage profile configured.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultMissingStorageProfileMapping")
@propertyOrder({"storageProfileId", "storageProfileName"})
@fullyQualifiedEvdatixName("dr.replication.fault.MissingStorageProfileMapping")
public class MissingStorageProfileMapping extends MissingInventoryMapping {
    // Fixed serial version; keep it stable for compatibility with serialized faults.
    private static final long serialVersionUID = 1L;

    // Holds a ProfileId object, which toString renders through its own string form.
    @versionClass(version0.class)
    private ProfileId storageProfileId;

    @versionClass(version0.class)
    private String storageProfileName;

    public MissingStorageProfileMapping() {
    }

    // vm and vmName are handed to the superclass before the profile fields are stored. None of the
    // arguments are checked for null.
    public MissingStorageProfileMapping(ManagedObjectReference vm, String vmName,
            ProfileId storageProfileId, String storageProfileName) {
        super(vm, vmName);
        this.storageProfileId = storageProfileId;
        this.storageProfileName = storageProfileName;
    }

    @versionClass(version0.class)
    public ProfileId getStorageProfileId() {
        return this.storageProfileId;
    }

    @versionClass(version0.class)
    public void setStorageProfileId(ProfileId storageProfileId) {
        this.storageProfileId = storageProfileId;
    }

    @versionClass(version0.class)
    public String getStorageProfileName() {
        return this.storageProfileName;
    }

    @versionClass(version0.class)
    public void setStorageProfileName(String storageProfileName) {
        this.storageProfileName = storageProfileName;
    }

    @Override
    public String toString() {
        // 240 is an initial capacity matching the other four-field mapping faults, and the builder
        // grows past it when needed.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.replication.fault.MissingStorageProfileMapping) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message is indented six spaces on its own line, and the comma is left off after
            // the last one.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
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
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("vmName = ");
        objString.append(getVmName());
        objString.append(",\n");

        objString.append("   ").append("storageProfileId = ");
        // A null ID prints null. Otherwise the ProfileId's string form is indented with the same
        // flag used for the other object fields.
        if (getStorageProfileId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getStorageProfileId(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("storageProfileName = ");
        // The profile name closes the block with no trailing comma, and a null name prints the
        // text null.
        objString.append(getStorageProfileName());
        objString.append("\n}");
        return objString.toString();
    }
}
