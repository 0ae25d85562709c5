/*
 * Signals that the current license restricts an operation, as a NotEnoughLicenses fault with no
 * fields of its own. toString formats the inherited fault cause and message array and nothing
 * else.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when an operation is restricted by the current license.
 */
@versionClass(version2.class)
@wsdlName("LicenseRestricted")
@fullyQualifiedEvdatixName("vim.fault.LicenseRestricted")
public class LicenseRestricted extends NotEnoughLicenses {

    /**
     * Serialization version of this class; changing it breaks reading back instances stored under
     * the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor <code>LicenseRestricted</code>.
     */
    public LicenseRestricted() {
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.LicenseRestricted) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // An unset cause is printed as null directly rather than passed to StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // A null message array prints as null; a non-null one, even an empty one, prints as a
        // bracketed list.
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i=0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma here, since the message array is the last entry of the block.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
