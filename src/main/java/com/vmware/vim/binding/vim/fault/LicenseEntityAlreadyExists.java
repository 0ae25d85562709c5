/*
 * Signals that a license entity with a given ID already exists, as an internal VimFault that
 * carries that ID. The ID is set through the one-argument constructor or setEntityId and read with
 * getEntityId. toString prints it after the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Raised if a license entity with the given ID already exists.
 */
@internal
@versionClass(version5.class)
@wsdlName("LicenseEntityAlreadyExists")
@propertyOrder("entityId")
@fullyQualifiedEvdatixName("vim.fault.LicenseEntityAlreadyExists")
public class LicenseEntityAlreadyExists extends VimFault {
    private static final long serialVersionUID = 1L;
   /**
    * The entity ID that already exists.
    */
    @versionClass(version5.class)
    private String          entityId;

    /**
     * Leaves entityId null, which toString renders as null.
     */
    public LicenseEntityAlreadyExists() {
    }

    public LicenseEntityAlreadyExists(
        String entityId
    ) {
        // Stores the ID as given; faultCause and faultMessage are not set here.
        this.entityId = entityId;
    }

    /**
     * @return {@link #entityId}
     */
    @versionClass(version5.class)
    public String getEntityId() {
        return this.entityId;
    }

    /**
     * @param entityId
     */
    @versionClass(version5.class)
    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    @Override
    public String toString() {
        // 120 is an initial capacity; the builder expands for longer causes or message lists.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.LicenseEntityAlreadyExists) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // The cause is the only nested object besides the messages; a null cause skips
        // StringUtil.indent and prints null.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Entries are separated by a comma plus newline, with none after the last, so a single
            // message m yields "[\n      m\n   ]".
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("entityId = ");
        // entityId closes the body, so only a newline follows it; a null ID prints as null.
        objString.append(getEntityId());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
