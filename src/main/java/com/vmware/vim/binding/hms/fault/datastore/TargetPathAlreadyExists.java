/*
 * A StorageFault subtype without any state of its own. Only its class, with its own wsdl and fully
 * qualified names, separates it from the parent. It relies on StorageFault for the datastore UUID,
 * path and managed object id, and on HmsRuntimeFault for the message. Its toString repeats the
 * parent's format, with TargetPathAlreadyExists written as the header.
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
@wsdlName("HmsFaultDatastoreTargetPathAlreadyExists")
@fullyQualifiedEvdatixName("hms.fault.datastore.TargetPathAlreadyExists")
public class TargetPathAlreadyExists extends StorageFault {

    private static final long serialVersionUID = 1L;

    /**
     * This constructor implicitly chains to StorageFault's empty constructor, so the message and
     * the datastore strings remain null until they are set.
     */
    public TargetPathAlreadyExists() {
    }

    public TargetPathAlreadyExists(String originalMessage, String datastoreUUID, String datastorePath, String datastoreMoId) {
        // The arguments are only forwarded, and StorageFault stores them in the same order they
        // are given here.
        super(originalMessage, datastoreUUID, datastorePath, datastoreMoId);
    }

    @Override
    public String toString() {
        // This method is overridden because the inherited toString writes StorageFault as the
        // header. The capacity and the line layout are otherwise identical.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hms.fault.datastore.TargetPathAlreadyExists) {\n");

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
            // The datastore values are read through the inherited getters and are not checked, so
            // null prints as null.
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
