/*
 * Holds a license key string and a reason string next to the inherited DrFault state, and prints
 * them after faultCause and faultMessage as one field per line inside braces. The constructor or
 * setters fill the strings, and the getters return them unchanged. toString builds the text only
 * through the getters.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The license key {@link #key} is invalid, for the given {@link #reason}.
 *
 */
@versionClass(version0.class)
@wsdlName("DrFaultInvalidLicenseKey")
@propertyOrder({
   "key",
   "reason"
})
@fullyQualifiedEvdatixName("dr.fault.InvalidLicenseKey")
public class InvalidLicenseKey extends DrFault {

    // Serialization version. Altering it breaks reading objects that were serialized with the old
    // number.
    private static final long serialVersionUID = 1L;

    @versionClass(version0.class)
    private String key;
    @versionClass(version0.class)
    private String reason;

    // Both strings start out null.
    public InvalidLicenseKey() {
    }

    // No check is made on either string, so empty or null values are kept as is.
    public InvalidLicenseKey(String key, String reason) {
        this.key = key;
        this.reason = reason;
    }

    @versionClass(version0.class)
    public String getKey() {
        return this.key;
    }

    @versionClass(version0.class)
    public void setKey(String key) {
        this.key = key;
    }

    @versionClass(version0.class)
    public String getReason() {
        return this.reason;
    }

    @versionClass(version0.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.fault.InvalidLicenseKey) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(""
                    + String.valueOf(this.getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // A null message array prints null. A non-null one prints a bracketed list with one
        // element per line.
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent(""
                        + String.valueOf(this.getFaultMessage()[i]), true));
                // The comma goes after every element but the last. For a length of 3, elements 0
                // and 1 get one and element 2 does not.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ");
        // Both strings are appended directly. A null one shows as null, and an empty one leaves
        // nothing after the equals sign.
        objString.append(this.getKey());
        objString.append(",\n");
        objString.append("   ").append("reason = ");
        objString.append(this.getReason());
        objString.append("\n}");
        return objString.toString();
    }

}
