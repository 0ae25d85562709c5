/*
 * A runtime fault that names a datastore by UUID, path and managed object id. The other storage
 * fault classes in this package extend it to reuse those three values and their accessors. The
 * full constructor sends the message to HmsRuntimeFault and stores the three strings. The empty
 * constructor leaves them null for the setters to fill. toString prints the inherited fault fields
 * and then the three datastore strings, in the same order the propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.hms.fault.datastore;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultDatastoreStorageFault")
@propertyOrder({"datastoreUUID","datastorePath","datastoreMoId"})
@fullyQualifiedEvdatixName("hms.fault.datastore.StorageFault")
public class StorageFault extends HmsRuntimeFault {

    private static final long serialVersionUID = 1L;

    @versionClass(version7.class)
    private String datastoreUUID;

    @versionClass(version7.class)
    private String datastorePath;

    // This is the only one of the three properties marked @optional. Nothing in this class checks
    // any of them for null.
    @optional
    @versionClass(version7.class)
    private String datastoreMoId;

    public StorageFault() {
    }

    public StorageFault(String originalMessage, String datastoreUUID, String datastorePath, String datastoreMoId) {
        // The parent constructor runs first with the message, and the three datastore strings are
        // then stored exactly as given.
        super(originalMessage);
        this.datastoreUUID = datastoreUUID;
        this.datastorePath = datastorePath;
        this.datastoreMoId = datastoreMoId;
    }

    @versionClass(version7.class)
    public String getDatastoreUUID() {
        return this.datastoreUUID;
    }

    @versionClass(version7.class)
    public void setDatastoreUUID(String datastoreUUID) {
        this.datastoreUUID = datastoreUUID;
    }

    @versionClass(version7.class)
    public String getDatastorePath() {
        return this.datastorePath;
    }

    @versionClass(version7.class)
    public void setDatastorePath(String datastorePath) {
        this.datastorePath = datastorePath;
    }

    @optional
    @versionClass(version7.class)
    public String getDatastoreMoId() {
        return this.datastoreMoId;
    }

    @optional
    @versionClass(version7.class)
    public void setDatastoreMoId(String datastoreMoId) {
        this.datastoreMoId = datastoreMoId;
    }

    @Override
    public String toString() {
        // 240 is only an initial size hint for the builder, not a limit on the length of the
        // output.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.datastore.StorageFault) {\n");

        objString.append("   ").append("faultCause = ");
        // Each inherited field is tested for null first. A null value prints the literal null,
        // while a non-null one is rendered as indented text.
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
 // Each message is prefixed with six spaces and followed by a comma, except the last. An empty
 // array prints "(evdatix.LocalizableMessage) [" and then "   ]".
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
            // A null originalMessage prints as null, because StringBuilder.append accepts a null
            // string.
            objString.append(getOriginalMessage());
        objString.append(",\n");

        objString.append("   ").append("datastoreUUID = ");
            // Each datastore string is appended directly with no indentation or null check, so an
            // unset value shows as null.
            objString.append(getDatastoreUUID());
        objString.append(",\n");

        objString.append("   ").append("datastorePath = ");
            objString.append(getDatastorePath());
        objString.append(",\n");

        objString.append("   ").append("datastoreMoId = ");
            objString.append(getDatastoreMoId());
        // The final property ends without a comma so that the block closes cleanly before the
        // brace.
        objString.append("\n");

        objString.append("}");
        // The header written at the top of this method is fixed to StorageFault, which is why each
        // subclass in this package overrides toString.
        return objString.toString();
    }
}
