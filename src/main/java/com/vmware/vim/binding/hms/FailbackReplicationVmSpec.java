/*
 * Describes one VM to protect by replication for failback: a cloud VM URN, an optional seed VM
 * reference, the location of its configuration file, its disks, a storage profile and its recovery
 * settings. Nothing in the class rejects null, and both the six-argument constructor and the
 * setters store values as given. toString walks the properties in the same order as the
 * propertyOrder list and nests each non-null object's own text. Because of that, a
 * RecoverySettings subclass such as ExtendedRecoverySettings prints with its extra fields.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The data object which contains information for protecting a single VM 
 * via replication for failback.
 * 
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFailbackReplicationVmSpec")
@data
@propertyOrder({    "cloudVmUrn",
                    "seedVm",
                    "configFileLocation",
                    "disks",
                    "storageProfileId",
                    "recoverySettings"
})
public class FailbackReplicationVmSpec extends DynamicDataImpl {

    // Java serialization compares this value on deserialization; changing it makes earlier
    // serialized instances unreadable.
    private static final long serialVersionUID = 1L;

    // The cloud VM URN to be protected.
    public String                      cloudVmUrn;
    
    // The seed VM.
    public ManagedObjectReference      seedVm;
    
    // The location of the VM's configuration file.
    public DatastorePath               configFileLocation;
    
    // The disk identifiers.
    public Disk[]                      disks;
    
    // The storage profile identifier.
    public ProfileId                   storageProfileId;

    // The recovery settings.
    public RecoverySettings            recoverySettings;


    //
    // Essentials
    //
    public FailbackReplicationVmSpec() {}

    // The arguments map one to one onto the fields in declared order. disks is kept as the
    // caller's array, not copied.
    public FailbackReplicationVmSpec(   String cloudVmUrn, 
                                        ManagedObjectReference seedVm,
                                        DatastorePath configFileLocation,
                                        Disk[] disks, 
                                        ProfileId storageProfileId,
                                        RecoverySettings recoverySettings) {
        this.cloudVmUrn = cloudVmUrn;
        this.seedVm = seedVm;
        this.configFileLocation = configFileLocation;
        this.disks = disks;
        this.storageProfileId = storageProfileId;
        this.recoverySettings = recoverySettings;
    }
   
    //
    // VM identifier
    //
    @optional
    @versionClass(version7.class)
    public String getCloudVmUrn() {
        return cloudVmUrn;
    }

    @optional
    @versionClass(version7.class)
    public void setCloudVmUrn(String cloudVmUrn) {
        // No format check is made on the URN; any string, including an empty one or null, is
        // stored.
        this.cloudVmUrn = cloudVmUrn;
    }

    //
    // Seed VM
    //
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version7.class)
    public ManagedObjectReference getSeedVm() {
        return seedVm;
    }

    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @optional
    @versionClass(version7.class)
    public void setSeedVm(ManagedObjectReference seedVm) {
        // The reference is stored without checking that it is non-null or that it names a virtual
        // machine.
        this.seedVm = seedVm;
    }
   
    //
    // Configuration file location
    //
    @optional
    @versionClass(version7.class)
    public DatastorePath getConfigFileLocation() {
        return configFileLocation;
    }

    @optional
    @versionClass(version7.class)
    public void setConfigFileLocation(DatastorePath configFileLocation) {
        this.configFileLocation = configFileLocation;
    }

    //
    // Disk identifiers
    //
    @list
    @optional
    @versionClass(version7.class)
    public Disk[] getDisks() {
        return disks;
    }

    @list
    @optional
    @versionClass(version7.class)
    public void setDisks(Disk[] disks) {
        // Stores the array reference itself, so if the caller later edits that array, this spec
        // changes too.
        this.disks = disks;
    }

    //
    // Storage profile identifier
    //
    @optional
    @versionClass(version7.class)
    public ProfileId getStorageProfileId() {
        return storageProfileId;
    }

    @optional
    @versionClass(version7.class)
    public void setStorageProfileId(ProfileId storageProfileId) {
        this.storageProfileId = storageProfileId;
    }

    //
    // Recovery settings
    //
    @optional
    @versionClass(version7.class)
    public RecoverySettings getRecoverySettings() {
        return recoverySettings;
    }

    @optional
    @versionClass(version7.class)
    public void setRecoverySettings(RecoverySettings recoverySettings) {
        // Any RecoverySettings subclass can be stored here, and toString prints whichever runtime
        // type it holds.
        this.recoverySettings = recoverySettings;
    }

    // Builds the text in this order: dynamicType, dynamicProperty, cloudVmUrn, seedVm,
    // configFileLocation, disks, storageProfileId, recoverySettings. Each property gets one line
    // with a trailing comma, except the last.
    @Override
    public String toString() {
        // 320 is just the starting capacity; a long nested recovery settings block makes the
        // builder grow, nothing is truncated.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(hms.FailbackReplicationVmSpec) {\n");

        objString.append("   ");
        objString.append("dynamicType = "); 
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = "); 
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length-1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("cloudVmUrn = "); 
        // cloudVmUrn is a String appended directly, so a null shows as the word null rather than
        // being skipped.
        objString.append(getCloudVmUrn());
        objString.append(",\n");

        objString.append("   ");
        objString.append("seedVm = "); 
        if (getSeedVm() == null) {
            objString.append("null");
        }
        else {
            // Non-null nested objects are turned into text by their own toString and passed to
            // StringUtil.indent with false.
            objString.append(StringUtil.indent("" + getSeedVm(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("configFileLocation = "); 
        if (getConfigFileLocation() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getConfigFileLocation(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("disks = "); 
        // A null disks array prints as null. An empty one prints the (hms.Disk) [ header and then
        // the closing bracket with nothing between.
        if (getDisks() == null) {
            objString.append("null");
        }
        else {
            objString.append("(hms.Disk) [\n");
            for (int i = 0; i < getDisks().length; i++) {
                objString.append("      ");
                // With two disks, the loop writes a comma after the first only, since index 1
                // equals length-1.
                objString.append(StringUtil.indent("" + getDisks()[i], true));
                if (i < (getDisks().length-1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("storageProfileId = "); 
        if (getStorageProfileId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getStorageProfileId(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("recoverySettings = "); 
        if (getRecoverySettings() == null) {
            objString.append("null");
        }
        else {
            // The nested text comes from the object's runtime toString, so an
            // ExtendedRecoverySettings adds its secondaryFailbackGroup, name and
            // networkMappingStatus lines here.
            objString.append(StringUtil.indent("" + getRecoverySettings(), false));
        }
        // recoverySettings is the last property, so it closes with the brace and no comma.
        objString.append("\n}");

        return objString.toString();
    }
}
