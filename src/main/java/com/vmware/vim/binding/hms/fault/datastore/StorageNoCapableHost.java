/*
 * A StorageFault subtype with no extra fields. Only its class, along with its own wsdl and fully
 * qualified names, sets it apart from the parent. Its UUID, path and managed object id live in
 * StorageFault and are set through that class's constructor or setters. The toString override
 * reproduces the parent's layout under this class's own header.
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
@wsdlName("HmsFaultDatastoreStorageNoCapableHost")
@fullyQualifiedEvdatixName("hms.fault.datastore.StorageNoCapableHost")
public class StorageNoCapableHost extends StorageFault {

    private static final long serialVersionUID = 1L;

    /**
     * This constructor leaves every inherited value null, because the implicit super() call goes
     * to StorageFault's empty constructor.
     */
    public StorageNoCapableHost() {
    }

    public StorageNoCapableHost(String originalMessage, String datastoreUUID, String datastorePath, String datastoreMoId) {
        // The message and the three datastore strings are passed straight through to StorageFault,
        // which stores them.
        super(originalMessage, datastoreUUID, datastorePath, datastoreMoId);
    }

    @Override
    public String toString() {
        // The parent's toString cannot be reused because its header names StorageFault. This copy
        // differs from it only in the first appended line.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.datastore.StorageNoCapableHost) {\n");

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
            // The getters here are the ones inherited from StorageFault. A null value prints as
            // null, because StringBuilder.append accepts null.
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
