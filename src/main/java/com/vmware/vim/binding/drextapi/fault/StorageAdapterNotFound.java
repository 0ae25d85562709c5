/*
 * Fault carrying one string, uuid, added to RuntimeFault. The value is set by the one-argument
 * constructor or setUuid. toString lists the inherited faultCause and faultMessage before uuid, in
 * an indented block under the type's qualified name.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Annotations bind the class and uuid, its only listed property, to version11 and supply its wire
 * name and qualified name.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultStorageAdapterNotFound")
@propertyOrder("uuid")
@fullyQualifiedEvdatixName("drextapi.fault.StorageAdapterNotFound")
public class StorageAdapterNotFound extends RuntimeFault {
    /**
     * Fixed serialization version; changing it makes earlier serialized instances incompatible.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version11.class)
    private String uuid;

    /**
     * uuid stays null until setUuid is called.
     */
    public StorageAdapterNotFound() {
    }

    public StorageAdapterNotFound(
            String uuid) {
        this.uuid = uuid;
    }

    @versionClass(version11.class)
    public String getUuid() {
        return this.uuid;
    }

    @versionClass(version11.class)
    public void setUuid(String val) {
        this.uuid = val;
    }

    public String toString() {
        // The smaller capacity of 120 only sizes the first buffer; longer output still fits.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(drextapi.fault.StorageAdapterNotFound) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message entry is indented with the flag set to true and separated by commas,
            // none after the last; with three entries, commas follow the first two.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("uuid = ");
        // A null uuid prints as the text null, and the block closes right after it.
        objString.append(this.getUuid());
        objString.append("\n}");
        return objString.toString();
    }
}
