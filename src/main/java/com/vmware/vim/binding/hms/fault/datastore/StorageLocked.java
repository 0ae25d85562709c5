/*
 * A StorageFault subtype that adds no state of its own. Only the class itself, with its own wsdl
 * and fully qualified names, sets it apart from its parent. It reuses the UUID, path and managed
 * object id stored in StorageFault, and overrides toString only so that the printed header carries
 * this class name.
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
@wsdlName("HmsFaultDatastoreStorageLocked")
@fullyQualifiedEvdatixName("hms.fault.datastore.StorageLocked")
public class StorageLocked extends StorageFault {

    private static final long serialVersionUID = 1L;

    /**
     * This constructor implicitly calls StorageFault's empty constructor, so every inherited field
     * stays null until a setter is called.
     */
    public StorageLocked() {
    }

    public StorageLocked(String originalMessage, String datastoreUUID, String datastorePath, String datastoreMoId) {
        // All four arguments are forwarded unchanged, and nothing is stored in this class.
        super(originalMessage, datastoreUUID, datastorePath, datastoreMoId);
    }

    @Override
    public String toString() {
        // This override is needed because the inherited toString writes the StorageFault header.
        // It keeps the same layout and capacity but names StorageLocked instead.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.datastore.StorageLocked) {\n");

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
            // The datastore values are read through the inherited getters. A further subclass that
            // overrides those getters would change what is printed here.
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
