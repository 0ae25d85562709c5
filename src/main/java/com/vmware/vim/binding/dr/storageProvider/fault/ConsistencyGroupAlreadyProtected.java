/*
 * Describes the fault raised when a datastore cannot be protected because its device group is
 * already covered by a protection group. It adds the device group name and a reference to that
 * protection group to the datastore reference and name, which are handed to the superclass
 * constructor. An instance is built either empty and filled through the setters, or all at once
 * through the four-argument constructor. toString renders the inherited fault fields, the
 * datastore fields and then the two own fields as one brace-delimited block, printing null for any
 * value left unset.
 */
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
 * Exception thrown if a datastore associated with a device group has already been
 * protected by a protection group
 *
 * @version 0
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultConsistencyGroupAlreadyProtected")
@propertyOrder({"deviceGroup", "group"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.ConsistencyGroupAlreadyProtected")
public class ConsistencyGroupAlreadyProtected extends CannotProtectDatastore {
    // Fixed at 1; changing it makes Java deserialization reject instances serialized with the old
    // value.
    private static final long                  serialVersionUID = 1L;

    @versionClass(version0.class)
    private String deviceGroup;

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    private ManagedObjectReference group;

    // Leaves deviceGroup and group null; callers fill them through the setters before the fault
    // carries any detail.
    public ConsistencyGroupAlreadyProtected() {
    }

    public ConsistencyGroupAlreadyProtected(
             ManagedObjectReference datastore
             , String dsName
            , String deviceGroup
            , ManagedObjectReference group
    ) {
        // The datastore reference and name go up to the superclass first, and then the two fields
        // declared here are assigned, so both parts are set before the constructor returns.
        super(datastore, dsName);
        this.deviceGroup = deviceGroup;
        this.group = group;
    }

    @versionClass(version0.class)
    public String getDeviceGroup() {
        return deviceGroup;
    }

    @versionClass(version0.class)
    public void setDeviceGroup(String deviceGroup) {
        this.deviceGroup = deviceGroup;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public ManagedObjectReference getGroup() {
        return group;
    }

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    public void setGroup(ManagedObjectReference group) {
        this.group = group;
    }

    @Override
    public String toString() {
        // 240 is only a starting capacity; the builder grows if the rendered text is longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.storageProvider.fault.ConsistencyGroupAlreadyProtected) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // Nested objects pass through StringUtil.indent with false, while message elements
            // below use true.
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message gets its own line, with a comma after every element except the last.
            // With two messages, index 0 gets a comma and index 1 (length - 1) does not. An empty
            // array prints the opening bracket line followed directly by the closing bracket.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("datastore = ");
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("dsName = ");
        // StringBuilder.append writes a null String as the text null, so dsName and deviceGroup
        // need no null check, unlike the references.
        objString.append(getDsName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceGroup = ");
        objString.append(getDeviceGroup());
        objString.append(",\n");
        objString.append("   ");
        objString.append("group = ");
        if (getGroup() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getGroup(), false));
        }
        // The final field ends with a bare newline instead of a comma, so no trailing comma
        // appears before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
