/*
 * Holds recovery settings that add a secondary failback group reference, a VM name and a network
 * mapping status to the folder and pool kept by the RecoverySettings superclass. Values come in
 * through the five-argument constructor or through the public fields and setters, and nothing
 * checks them. They come out through the getters. toString builds multi-line text of every
 * property: it reads folder and pool back through the inherited getters and the other properties
 * through this class's getters.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Recovery settings extended with the VM name, the network mapping status
 * and the secondary failback group.
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsExtendedRecoverySettings")
@data
@propertyOrder({    "secondaryFailbackGroup",
                    "name",
                    "networkMappingStatus"
})
public class ExtendedRecoverySettings extends RecoverySettings {

    // Type of the networkMappingStatus field, which can also stay null; toString prints a null
    // status as the word null.
    @internal
    @versionClass(version7.class)
    @wsdlName("HmsExtendedRecoverySettingsNetworkMappingStatus")
    public static enum NetworkMappingStatus {
        /**
         * The constants do not override toString, so the settings text shows the declared name,
         * for example networkMappingStatus = missingTargetNetwork.
         */
        ok, missingNetworkMapping, missingTargetNetwork
    }

    // Java serialization compares this value when it reads an instance back, so changing it makes
    // earlier serialized forms of this class unreadable.
    private static final long serialVersionUID = 1L;

    // The ManagedObjectReference to the secondary failback protection group.
    public ManagedObjectReference     secondaryFailbackGroup;
    
    // The name of the VM.
    public String                     name;

    // The status of network mapping for recovery. 
    public NetworkMappingStatus       networkMappingStatus;
    
    
    //
    // Essentials
    //
    public ExtendedRecoverySettings() {}

    // Every argument is kept as given, nulls included. Folder and pool go to the inherited
    // constructor and are read back later through getFolder and getPool.
    public ExtendedRecoverySettings(ManagedObjectReference folder,
                                    ManagedObjectReference pool,
                                    ManagedObjectReference secondaryFailbackGroup,
                                    String name,
                                    NetworkMappingStatus networkMappingStatus) {
       // Java requires the superclass constructor to run before the three fields of this class are
       // assigned.
       super(folder, pool);
       this.secondaryFailbackGroup = secondaryFailbackGroup;
       this.name = name;
       this.networkMappingStatus = networkMappingStatus;
    }
   
    //
    // Secondary failback protection group
    //
    @managedObjectType("com.vmware.vim.binding.hms.SecondaryFailbackGroup")
    @versionClass(version7.class)
    public ManagedObjectReference getSecondaryFailbackGroup() {
        return secondaryFailbackGroup;
    }

    @managedObjectType("com.vmware.vim.binding.hms.SecondaryFailbackGroup")
    @versionClass(version7.class)
    public void setSecondaryFailbackGroup(ManagedObjectReference secondaryFailbackGroup) {
        // Stores the reference as passed, without checking that it is non-null or that it names a
        // secondary failback group.
        this.secondaryFailbackGroup = secondaryFailbackGroup;
    }
    
    //
    // Name
    //
    @versionClass(version7.class)
    public String getName() {
        return name;
    }

    @versionClass(version7.class)
    public void setName(String name) {
        this.name = name;
    }
   
    //
    // Status
    //
    @versionClass(version7.class)
    public NetworkMappingStatus getNetworkMappingStatus() {
        return networkMappingStatus;
    }

    @versionClass(version7.class)
    public void setNetworkMappingStatus(NetworkMappingStatus networkMappingStatus) {
        this.networkMappingStatus = networkMappingStatus;
    }
   
    // Prints one property per line, each indented three spaces, in this order: dynamicType,
    // dynamicProperty, folder, pool, secondaryFailbackGroup, name, networkMappingStatus. Every
    // line but the last ends with a comma; the closing brace follows the last.
    @Override
    public String toString() {
        // 280 is only the starting capacity; StringBuilder grows as needed, so longer text is
        // never cut off.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(hms.ExtendedRecoverySettings) {\n");

        objString.append("   ");
        objString.append("dynamicType = "); 
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = "); 
        // A null array prints as null. Otherwise each element goes on its own line between a typed
        // header and a closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // With three elements, commas follow only elements 0 and 1, because the check skips
            // index length-1. An empty array prints the header and then the closing bracket
            // directly.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Array elements pass through StringUtil.indent with true, while the single nested
                // objects further down use false.
                objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true));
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
        objString.append("folder = "); 
        // Nested objects are checked for null first, so only non-null values are turned into text
        // and handed to StringUtil.indent.
        if (getFolder() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getFolder(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("pool = "); 
        if (getPool() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getPool(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("secondaryFailbackGroup = "); 
        if (getSecondaryFailbackGroup() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + getSecondaryFailbackGroup(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("name = "); 
        // The name and the enum are appended with no null check; StringBuilder writes the word
        // null for a null value.
        objString.append(getName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("networkMappingStatus = "); 
        objString.append(getNetworkMappingStatus());
        // The last property ends with the closing brace instead of a comma.
        objString.append("\n}");
        
        return objString.toString();
    }
}
