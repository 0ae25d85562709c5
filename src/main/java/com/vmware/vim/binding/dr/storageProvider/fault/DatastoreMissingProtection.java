/*
 * Describes the fault raised when the storage provider reports a datastore as not protected. It
 * declares no fields of its own, so its state is only the datastore reference and name passed up
 * to DatastoreProtectionIssue, plus the inherited fault cause and messages. toString renders those
 * four values as an indented block.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception thrown when the storage provider reports that the specified datastore
 * is not protected.
 *
 * @version 0
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultDatastoreMissingProtection")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.DatastoreMissingProtection")
public class DatastoreMissingProtection extends DatastoreProtectionIssue {
    /**
     * Held at 1 so that serialized instances stay readable after deserialization.
     */
    private static final long                  serialVersionUID = 1L;

    /**
     * Leaves every inherited field at its default; they are set later through the inherited
     * setters.
     */
    public DatastoreMissingProtection() {
    }

    public DatastoreMissingProtection(
             ManagedObjectReference datastore
             , String dsName
    ) {
        // Both arguments are handed straight to DatastoreProtectionIssue, which owns the datastore
        // reference and name.
        super(datastore, dsName);
    }

    @Override
    public String toString() {
        // 160 is only the initial buffer size; the builder grows past it if needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storageProvider.fault.DatastoreMissingProtection) {\n");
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
            // The last element gets no trailing comma: with three messages, indexes 0 and 1 are
            // followed by commas and index 2 is not.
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
        objString.append(getDsName());
        // dsName is the last field, so it ends with a newline instead of a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
