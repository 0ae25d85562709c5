/*
 * A StorageFault subtype that declares no fields. Only the class, with its own wsdl and fully
 * qualified names, marks it apart from the parent. All three datastore values, and the message,
 * are kept by the parent classes. toString prints the same block as StorageFault, but under the
 * StorageNotFound header.
 */
package com.vmware.vim.binding.hms.fault.datastore;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultDatastoreStorageNotFound")
@fullyQualifiedEvdatixName("hms.fault.datastore.StorageNotFound")
public class StorageNotFound extends StorageFault {

    private static final long serialVersionUID = 1L;

    /**
     * Through the implicit super() call, every inherited value starts out null and has to be set
     * through the inherited setters.
     */
    public StorageNotFound() {
    }

    public StorageNotFound(String originalMessage, String datastoreUUID, String datastorePath, String datastoreMoId) {
        // The four values go straight to StorageFault's constructor, which assigns them without
        // any checks.
        super(originalMessage, datastoreUUID, datastorePath, datastoreMoId);
    }

    @Override
    public String toString() {
        // This override is required because the inherited version hard-codes the StorageFault name
        // in its first line. Everything after the header matches the parent.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.datastore.StorageNotFound) {\n");

        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
                    objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
 objString.append("(evdatix.LocalizableMessage) [\n");
for (int i = 0; i < getFaultMessage().length; i++) {
     objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
    if (i < getFaultMessage().length - 1) {
        objString.append(",");
    }
    objString.append("\n");
}
objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("originalMessage = ");
            objString.append(getOriginalMessage());
        objString.append(",\n");

        objString.append("   ").append("datastoreUUID = ");
            // The three strings come from the inherited getters and are appended as they are, so a
            // missing value prints as null.
            objString.append(getDatastoreUUID());
        objString.append(",\n");

        objString.append("   ").append("datastorePath = ");
            objString.append(getDatastorePath());
        objString.append(",\n");

        objString.append("   ").append("datastoreMoId = ");
            objString.append(getDatastoreMoId());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
