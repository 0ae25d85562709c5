/*
 * A StorageFault subtype with no fields of its own. The class, together with its own wsdl and
 * fully qualified names, is the only thing that distinguishes it from the parent. Its datastore
 * UUID, path and managed object id are inherited, and toString is overridden only to put
 * StorageNotAccessible in the printed header while keeping the parent's layout.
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
@wsdlName("HmsFaultDatastoreStorageNotAccessible")
@fullyQualifiedEvdatixName("hms.fault.datastore.StorageNotAccessible")
public class StorageNotAccessible extends StorageFault {

    private static final long serialVersionUID = 1L;

    /**
     * The implicit call to StorageFault's empty constructor leaves the message and all three
     * datastore strings null.
     */
    public StorageNotAccessible() {
    }

    public StorageNotAccessible(String originalMessage, String datastoreUUID, String datastorePath, String datastoreMoId) {
        // Every argument is handed to StorageFault unchanged, and this class stores none of them
        // itself.
        super(originalMessage, datastoreUUID, datastorePath, datastoreMoId);
    }

    @Override
    public String toString() {
        // This method copies the parent's printing line for line, because the inherited version
        // would print the StorageFault header instead of this class name.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.datastore.StorageNotAccessible) {\n");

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
            // The values are fetched through the inherited getters. An overriding subclass would
            // therefore change this output, and a null value prints as null.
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
