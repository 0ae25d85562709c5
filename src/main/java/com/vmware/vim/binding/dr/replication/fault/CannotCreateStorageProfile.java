/*
 * Carries the name of a storage profile whose creation failed, as a DrFault subtype with one extra
 * string property. The annotations on the class, field and accessors give it the version0 marker
 * and its wire names, and propertyOrder lists its single property. Callers either build it empty
 * and fill it through the setter, or use the one-argument constructor. toString renders the
 * inherited faultCause and faultMessage first, then storageProfileName, in a fixed brace-delimited
 * layout.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault reporting that a storage profile could not be created.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultCannotCreateStorageProfile")
@propertyOrder("storageProfileName")
@fullyQualifiedEvdatixName("dr.replication.fault.CannotCreateStorageProfile")
public class CannotCreateStorageProfile extends DrFault {
    /**
     * Fixed serialization id; if it changes, Java serialization rejects instances written with the
     * old value.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String storageProfileName;

    /**
     * Leaves storageProfileName null, and toString then prints it as the text null.
     */
    public CannotCreateStorageProfile() {
    }

    public CannotCreateStorageProfile(
            String storageProfileName) {
        this.storageProfileName = storageProfileName;
    }

    /**
     * Name of the storage profile for which creation failed.
     */
    @versionClass(version0.class)
    public String getStorageProfileName() {
        return this.storageProfileName;
    }

    /**
     * Name of the storage profile for which creation failed.
     */
    @versionClass(version0.class)
    public void setStorageProfileName(
            String storageProfileName) {
        this.storageProfileName = storageProfileName;
    }

    @Override
    public String toString() {
        // 120 is only the starting capacity; the builder grows as text is added.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.replication.fault.CannotCreateStorageProfile) {\n");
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
        // No null check is needed here, because StringBuilder.append of a null String writes null,
        // so a missing name shows as storageProfileName = null.
        objString.append("storageProfileName = ");
        objString.append(this.getStorageProfileName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
