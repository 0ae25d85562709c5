/*
 * Describes the fault raised when another operation on a datastore is already running. It extends
 * DrFault directly and holds its own reference to the datastore, with no datastore name. The
 * reference comes either from the one-argument constructor or from setDatastore after the
 * no-argument constructor. toString renders the inherited fault cause and messages followed by the
 * datastore.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown if another operation on the datastore is already in progress
 *
 * @version 0
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultDatastoreOperationInProgress")
@propertyOrder({"datastore"})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.DatastoreOperationInProgress")
public class DatastoreOperationInProgress extends DrFault {
    // Pinned at 1; changing it would break deserialization of instances written with this value.
    private static final long                  serialVersionUID = 1L;

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    private ManagedObjectReference datastore;

    // Leaves the datastore null; setDatastore supplies it afterwards.
    public DatastoreOperationInProgress() {
    }

    public DatastoreOperationInProgress(
            ManagedObjectReference datastore
    ) {
        // Only the datastore is stored here. The superclass is built through its no-argument
        // constructor, so the fault cause and messages are not set by this constructor.
        this.datastore = datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    @Override
    public String toString() {
        // 120 only sizes the initial buffer; the builder expands as needed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storageProvider.fault.DatastoreOperationInProgress) {\n");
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
            // Commas go between messages only. Index length - 1 is written without one, so a
            // two-message array yields one comma.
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
            // A non-null reference goes through StringUtil.indent with false, as the fault cause
            // does.
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        // The datastore is the last field, so it ends with a newline and no comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
