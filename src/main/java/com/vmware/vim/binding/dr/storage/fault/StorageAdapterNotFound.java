/*
 * Extends DrFault with one string property, uuid. The one-argument constructor or setUuid fills
 * it, with no checks. toString prints it after the inherited faultCause and faultMessage inside a
 * brace block headed by the type's name.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault carrying the uuid of a storage adapter. The wsdlName and EVDATIX name strings give the type
 * its identity in WSDL and EVDATIX form.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultStorageAdapterNotFound")
@propertyOrder("uuid")
@fullyQualifiedEvdatixName("dr.storage.fault.StorageAdapterNotFound")
public class StorageAdapterNotFound extends DrFault {
    /**
     * Java serialization compares this value on reading, and a mismatch throws
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String uuid;

    /**
     * uuid stays null until setUuid is called.
     */
    public StorageAdapterNotFound() { }
    
    /**
     * The string is stored as given; nothing checks its format or whether it is null.
     */
    public StorageAdapterNotFound(String uuid) {
        this.uuid = uuid;
    }

    /**
     * @return the uuid
     */
    @versionClass(version0.class)
    public String getUuid() {
        return this.uuid;
    }

    /**
     * @param uuid the uuid to set
     */
    @versionClass(version0.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public
    String toString() {
        // 120 is an initial capacity only, and the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storage.fault.StorageAdapterNotFound) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause prints null and bypasses StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }

        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // Each element takes its own six-space line, and every element but the last gets a
            // trailing comma; an empty array yields only the bracket lines.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        objString.append("   ").append("uuid = ");
        // A null uuid prints as the text null, because StringBuilder.append accepts a null String.
        objString.append(getUuid());

        objString.append("\n}");
        return objString.toString();
    }
}
