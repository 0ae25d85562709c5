/*
 * Describes one VM in a replication group. It holds references to the protected VM and its
 * protection group, optional source VM information, profile names, the VVol ID of the
 * configuration file and a primary flag. It extends ProtectedVm.ReplicationProviderVmDetails,
 * whose constructor receives the migrationSupported value, while every other value is stored in
 * this class's public fields. The accessors read and write those fields directly. toString prints
 * the inherited dynamic fields and migrationSupported, then this class's fields in the same order
 * as the propertyOrder annotation, nesting the full text of sourceVmInfo.
 */
package com.vmware.vim.binding.dr.vvolProvider;

import com.vmware.vim.binding.dr.replication.ProtectedVm;
import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Details of a VM in a Replication Group.
 */
@versionClass(version15.class)
@wsdlName("DrVvolProviderVmDetails")
@data
@propertyOrder(value = {"key", "group", "sourceVmInfo", "profiles", "configFileDeviceId", "primary"})
public class VmDetails extends ProtectedVm.ReplicationProviderVmDetails {
    // Fixed serialization version; changing it makes previously serialized VmDetails unreadable.
    private static final long serialVersionUID = 1L;

    /**
     * Id of the protected VM.
     */
    public ManagedObjectReference key;

    /**
     * Id of the ProtectionGroup to which belongs the protected VM.
     */
    public ManagedObjectReference group;

    /**
     * Contains the source information in case the VM is the
     * replica.
     */
    public VmInfo sourceVmInfo;

    /**
     * List of associated profile names.
     */
    public String[] profiles;

    /**
     * The VVol ID of the VM configuration file.
     */
    public String configFileDeviceId;

    /**
     * True if current VM is a primary and false otherwise.
     */
    public boolean primary;

    // Leaves every reference null and primary false, the Java default for a boolean field.
    public VmDetails() {
    }

    // migrationSupported is a Boolean, so it may be null, and it is only handed to the superclass.
    // The remaining values are stored without checks, and the profiles array is kept by reference.
    public VmDetails(Boolean migrationSupported,
            ManagedObjectReference key,
            ManagedObjectReference group,
            VmInfo sourceVmInfo,
            String[] profiles,
            String configFileDeviceId,
            boolean primary) {
        super(migrationSupported);
        this.key = key;
        this.group = group;
        this.sourceVmInfo = sourceVmInfo;
        this.profiles = profiles;
        this.configFileDeviceId = configFileDeviceId;
        this.primary = primary;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version15.class)
    public ManagedObjectReference getKey() {
        return this.key;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version15.class)
    public void setKey(ManagedObjectReference key) {
        this.key = key;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version15.class)
    public ManagedObjectReference getGroup() {
        return this.group;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version15.class)
    public void setGroup(ManagedObjectReference group) {
        this.group = group;
    }

    @optional
    @versionClass(version15.class)
    public VmInfo getSourceVmInfo() {
        return this.sourceVmInfo;
    }

    @optional
    @versionClass(version15.class)
    public void setSourceVmInfo(VmInfo sourceVmInfo) {
        this.sourceVmInfo = sourceVmInfo;
    }

    @map
    @optional
    @versionClass(version15.class)
    public String[] getProfiles() {
        // Returns the stored profile array itself, so editing it edits this object.
        return this.profiles;
    }

    @map
    @optional
    @versionClass(version15.class)
    public void setProfiles(String[] profiles) {
        this.profiles = profiles;
    }

    @optional
    @versionClass(version15.class)
    public String getConfigFileDeviceId() {
        return this.configFileDeviceId;
    }

    @optional
    @versionClass(version15.class)
    public void setConfigFileDeviceId(String configFileDeviceId) {
        this.configFileDeviceId = configFileDeviceId;
    }

    // Being a primitive, primary always has a value; an unset flag reads as false rather than
    // absent.
    @versionClass(version15.class)
    public boolean isPrimary() {
        return this.primary;
    }

    @versionClass(version15.class)
    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    @Override
    public String toString() {

        // The initial capacity of 360 is a sizing hint only; longer output simply grows the
        // builder.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(dr.vvolProvider.VmDetails) {\n");
        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(',').append('\n');
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent((""+this.getDynamicProperty()[i]),true));
                if (i < this.getDynamicProperty().length-1) {
                    objString.append(',');
                }
                objString.append('\n');
            }
            objString.append("   ").append(']');
        }
        objString.append(',').append('\n');
        // migrationSupported is read through the inherited getter and appended as that getter
        // returns it.
        objString.append("   ").append("migrationSupported = ").append(this.isMigrationSupported()).append(',').append('\n');
        objString.append("   ").append("key = ");
        if (this.getKey() == null) {
            objString.append("null");
        } else {
            // The references are nested values, so each is passed to StringUtil.indent with false,
            // and a null reference prints the word null.
            objString.append(StringUtil.indent(""+this.getKey(),false));
        }
        objString.append(',').append('\n');
        objString.append("   ").append("group = ");
        if (this.getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""+this.getGroup(),false));
        }
        objString.append(',').append('\n');
        objString.append("   ").append("sourceVmInfo = ");
        if (this.getSourceVmInfo() == null) {
            objString.append("null");
        } else {
            // sourceVmInfo prints through VmInfo.toString, which itself lists that VM's warnings,
            // errors and replication groups. The result is three levels of nesting inside this
            // block.
            objString.append(StringUtil.indent(""+this.getSourceVmInfo(),false));
        }
        objString.append(',').append('\n');
        objString.append("   ").append("profiles = ");
        if (this.getProfiles() == null) {
            objString.append("null");
        } else {
            // Profile names are appended raw, without StringUtil.indent. StringBuilder.append
            // prints a null entry as null. For example, ["gold","silver"] prints "(STRING) [", "
            // gold,", "      silver", "   ]" on separate lines.
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getProfiles().length; i++) {
                objString.append("      ").append(this.getProfiles()[i]);
                if (i < this.getProfiles().length-1) {
                    objString.append(',');
                }
                objString.append('\n');
            }
            objString.append("   ").append(']');
        }
        objString.append(',').append('\n');
        // A null configFileDeviceId prints as null, because the String is appended directly.
        objString.append("   ").append("configFileDeviceId = ").append(this.getConfigFileDeviceId()).append(',').append('\n');
        // primary is the last field, so it ends with a newline instead of a comma.
        objString.append("   ").append("primary = ").append(this.isPrimary()).append('\n');

        objString.append('}');
        return objString.toString();
    }
}
