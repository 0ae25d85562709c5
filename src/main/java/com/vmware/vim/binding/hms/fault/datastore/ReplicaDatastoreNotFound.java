/*
 * A runtime fault that carries an array of datastore UUID strings and one datastore list string,
 * in addition to the message fields it inherits from HmsRuntimeFault. The full constructor passes
 * the message to the parent and stores both values. The empty constructor leaves them null, to be
 * filled later through the setters. toString writes the inherited fault cause, fault messages and
 * original message, followed by the two own properties, as one bracketed block with one property
 * per line.
 */
package com.vmware.vim.binding.hms.fault.datastore;

import com.vmware.vim.binding.hms.fault.HmsRuntimeFault;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultDatastoreReplicaDatastoreNotFound")
@propertyOrder({"datastoreUuid","datastoreList"})
@fullyQualifiedEvdatixName("hms.fault.datastore.ReplicaDatastoreNotFound")
public class ReplicaDatastoreNotFound extends HmsRuntimeFault {

    private static final long serialVersionUID = 1L;

    // The field holds the very array that was passed in, not a copy. Changes the caller makes to
    // that array later will show up in this fault and in toString.
    @map
    @versionClass(version7.class)
    private String[] datastoreUuid;

    @versionClass(version7.class)
    private String datastoreList;

    public ReplicaDatastoreNotFound() {
    }

    public ReplicaDatastoreNotFound(String originalMessage, String[] datastoreUuid, String datastoreList) {
        // The message goes to HmsRuntimeFault first, as Java requires, and the two fields are
        // assigned afterwards without any checks.
        super(originalMessage);
        this.datastoreUuid = datastoreUuid;
        this.datastoreList = datastoreList;
    }

    @map
    @versionClass(version7.class)
    public String[] getDatastoreUuid() {
        return this.datastoreUuid;
    }

    @map
    @versionClass(version7.class)
    public void setDatastoreUuid(String[] datastoreUuid) {
        this.datastoreUuid = datastoreUuid;
    }

    @versionClass(version7.class)
    public String getDatastoreList() {
        return this.datastoreList;
    }

    @versionClass(version7.class)
    public void setDatastoreList(String datastoreList) {
        this.datastoreList = datastoreList;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity of the builder, which grows as needed for longer
        // output.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.datastore.ReplicaDatastoreNotFound) {\n");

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
// The loop reads the array again through getFaultMessage on every pass. All elements except the
// last are followed by a comma.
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
            // There is no null check here because StringBuilder.append writes the text null for a
            // null string.
            objString.append(getOriginalMessage());
        objString.append(",\n");

        objString.append("   ").append("datastoreUuid = ");
        if (getDatastoreUuid() == null) {
            objString.append("null");
        } else {
 objString.append("(STRING) [\n");
// Unlike the fault messages, these elements are appended as they are, without StringUtil.indent.
// For {"a","b"} the output is the line "      a,", then "      b", then "   ]". A null element
// prints as null.
for (int i = 0; i < getDatastoreUuid().length; i++) {
     objString.append("      ").append(getDatastoreUuid()[i]);
    if (i < getDatastoreUuid().length - 1) {
        objString.append(",");
    }
    objString.append("\n");
}
objString.append("   ").append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("datastoreList = ");
            objString.append(getDatastoreList());
        // The last property ends with a plain newline instead of ",\n", so the closing brace sits
        // on its own line.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
