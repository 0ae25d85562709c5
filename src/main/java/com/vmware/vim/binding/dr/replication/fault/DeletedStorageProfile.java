/*
 * Reports that a storage profile was deleted, identifying it both by a ProfileId object and by its
 * name, in addition to the inherited fault data. propertyOrder puts the id before the name, and
 * toString follows that order after faultCause and faultMessage. The two values are independent
 * fields: the two-argument constructor sets both at once, while the no-argument one leaves both
 * null for the setters to fill.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault reporting that a storage profile has been deleted.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultDeletedStorageProfile")
@propertyOrder({
        "storageProfileId",
        "storageProfileName"
})
@fullyQualifiedEvdatixName("dr.replication.fault.DeletedStorageProfile")
public class DeletedStorageProfile extends DrFault {
    private static final long serialVersionUID = 1L;

    // Held as a ProfileId object, so toString renders it through String.valueOf and
    // StringUtil.indent rather than appending it directly.
    @versionClass(version0.class)
    private ProfileId storageProfileId;

    // Kept apart from storageProfileId, and nothing here checks that the name and the id belong to
    // the same profile.
    @versionClass(version0.class)
    private String storageProfileName;

    public DeletedStorageProfile() {
    }

    // Stores both arguments as given, nulls included.
    public DeletedStorageProfile(
            ProfileId storageProfileId,
            String storageProfileName) {
        this.storageProfileId = storageProfileId;
        this.storageProfileName = storageProfileName;
    }

    /**
     * Id of the storage profile that was deleted.
     */
    @versionClass(version0.class)
    public ProfileId getStorageProfileId() {
        return this.storageProfileId;
    }

    /**
     * Id of the storage profile that was deleted.
     */
    @versionClass(version0.class)
    public void setStorageProfileId(
            ProfileId storageProfileId) {
        this.storageProfileId = storageProfileId;
    }

    /**
     * Name of the storage profile that was deleted.
     */
    @versionClass(version0.class)
    public String getStorageProfileName() {
        return this.storageProfileName;
    }

    /**
     * Name of the storage profile that was deleted.
     */
    @versionClass(version0.class)
    public void setStorageProfileName(
            String storageProfileName) {
        this.storageProfileName = storageProfileName;
    }

    @Override
    public String toString() {
        // 160 is a starting size, larger than the 120 used for the single-string fault; the
        // builder grows past it when needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.replication.fault.DeletedStorageProfile) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One line per message, with a comma after every element except the last.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(String.valueOf(this.getFaultMessage()[i]), true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("storageProfileId = ");
        // A null id prints as null; otherwise its string form goes through StringUtil.indent with
        // false, the same way faultCause is handled.
        if (this.getStorageProfileId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(String.valueOf(this.getStorageProfileId()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("storageProfileName = ");
        // A null name prints as null through StringBuilder.append; a name of gold gives the line
        // storageProfileName = gold.
        objString.append(this.getStorageProfileName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
