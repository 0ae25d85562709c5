/*
 * Signals that a license key does not fit the entity it is applied to, as a NotEnoughLicenses
 * fault that adds no fields. Its toString lists only the inherited fault cause and messages,
 * ending the block right after the message array.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception thrown when a license key does not match the entity it is
 * used for.
 */
@versionClass(version5.class)
@wsdlName("LicenseKeyEntityMismatch")
@fullyQualifiedEvdatixName("vim.fault.LicenseKeyEntityMismatch")
public class LicenseKeyEntityMismatch extends NotEnoughLicenses {

    /**
     * Serialization version of this class; keep it stable so stored instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor <code>LicenseKeyEntityMismatch</code>.
     */
    public LicenseKeyEntityMismatch() {
    }

    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.LicenseKeyEntityMismatch) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is turned to text by string concatenation and passed to StringUtil.indent
            // with false, while the messages below are passed with true.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each element goes on its own line after six spaces, with a comma after all but the
            // last; a single message prints with no comma.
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
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
