/*
 * Carries the id of a licensed entity that could not be found, as a VimFault that adds that one
 * string. The id is set through the constructor or setEntityId and read back by getEntityId and by
 * toString. toString writes the inherited fault cause first, then the fault message array, then
 * entityId, each as an entry in a braced, indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception thrown when the referenced licensed entity cannot be found.
 */
@versionClass(version5.class)
@wsdlName("LicenseEntityNotFound")
@propertyOrder({"entityId"})
@fullyQualifiedEvdatixName("vim.fault.LicenseEntityNotFound")
public class LicenseEntityNotFound extends VimFault {

    // Java serialization version of this class; changing it makes instances serialized under the
    // old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Id of the entity that could not be found.
     */
    @versionClass(version5.class)
    private String entityId;

    /**
     * Constructor <code>LicenseEntityNotFound</code>.
     */
    public LicenseEntityNotFound() {
    }

    /**
     * Constructor <code>LicenseEntityNotFound</code>.
     */
    public LicenseEntityNotFound(final String entityId) {
        this.entityId = entityId;
    }

    /**
     * Id of the entity that could not be found.
     */
    @versionClass(version5.class)
    public String getEntityId() {
        return entityId;
    }

    /**
     * Id of the entity that could not be found.
     */
    @versionClass(version5.class)
    public void setEntityId(final String entityId) {
        this.entityId = entityId;
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.LicenseEntityNotFound) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A missing cause prints as the bare word null instead of going through StringUtil.indent.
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
            for (int i=0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                // Puts a comma after every message but the last; for two messages this yields
                // "m0," then "m1", each on its own line after six spaces.
                if (i < getFaultMessage().length-1) {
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
        // No null check is needed here: StringBuilder.append writes the text null for a null
        // String, so an unset id prints as entityId = null.
        objString.append(getEntityId());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
