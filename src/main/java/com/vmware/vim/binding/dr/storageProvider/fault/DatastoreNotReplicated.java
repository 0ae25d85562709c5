/*
 * Describes the fault raised when a datastore cannot be protected because it is not replicated. It
 * adds no fields to CannotProtectDatastore, so the constructor only forwards the datastore
 * reference and name. toString prints the inherited cause, messages, datastore and name in a fixed
 * order.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception thrown if the datastore is not replicated
 *
 * @version 0
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultDatastoreNotReplicated")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.DatastoreNotReplicated")
public class DatastoreNotReplicated extends CannotProtectDatastore {
    /**
     * A fixed 1; altering it would make Java deserialization refuse earlier serialized forms.
     */
    private static final long                  serialVersionUID = 1L;

    /**
     * Creates the fault with no datastore details; these can be set later through the inherited
     * setters.
     */
    public DatastoreNotReplicated() {
    }

    public DatastoreNotReplicated(
             ManagedObjectReference datastore
             , String dsName
    ) {
        // Passes both values up unchanged, since the class keeps no state of its own.
        super(datastore, dsName);
    }

    @Override
    public String toString() {
        // Starting capacity only; longer output grows the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storageProvider.fault.DatastoreNotReplicated) {\n");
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
            // Every message sits on its own line, and the check against length - 1 omits the comma
            // after the final element. An empty array gives just the opening and closing bracket
            // lines.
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
        // No comma follows dsName because it is the final entry before the closing brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
