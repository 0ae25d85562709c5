/*
 * Describes the fault raised when a datastore is already protected by a protection group. It adds
 * a reference to that group to the datastore reference and name passed to the superclass
 * constructor. The object is filled either through the three-argument constructor or through the
 * no-argument constructor plus setGroup. toString lists the inherited fault cause and messages,
 * then datastore, dsName and group, in that order.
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
 * Exception thrown if the datastore has already been protected by a protection group
 *
 * @version 0
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultDatastoreAlreadyProtected")
@propertyOrder({"group"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.DatastoreAlreadyProtected")
public class DatastoreAlreadyProtected extends CannotProtectDatastore {
    // Kept at 1; a different value makes previously serialized instances fail to deserialize.
    private static final long                  serialVersionUID = 1L;

    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectionGroup")
    @versionClass(version0.class)
    private ManagedObjectReference group;

    // Creates the fault with group unset, for callers that fill it through setGroup.
    public DatastoreAlreadyProtected() {
    }

    public DatastoreAlreadyProtected(
             ManagedObjectReference datastore
             , String dsName
            , ManagedObjectReference group
    ) {
        // The superclass receives the datastore and its name before the group is stored here.
        super(datastore, dsName);
        this.group = group;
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
        // 200 is an initial capacity hint, not a limit on the output length.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storageProvider.fault.DatastoreAlreadyProtected) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Elements are separated by commas with none after the last one. For a single message,
            // index 0 equals length - 1, so no comma is written.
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
        // A null name is appended as the literal text null by StringBuilder, so no branch is
        // needed here.
        objString.append(getDsName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("group = ");
        if (getGroup() == null) {
            objString.append("null");
        } else {
            // Only a non-null reference is passed to StringUtil.indent; the null case was handled
            // just above.
            objString.append(StringUtil.indent("" + getGroup(), false));
        }
        // The last field closes with a plain newline rather than a comma before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
