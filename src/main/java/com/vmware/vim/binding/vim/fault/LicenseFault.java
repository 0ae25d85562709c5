/*
 * Signals an operation that needs more licenses than are available, as a NotEnoughLicenses fault
 * with no fields of its own. toString renders only the inherited fault cause and fault message
 * array in the same braced, indented layout the other faults here use.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Exception thrown when performing an operation that require more available
 * licenses.
 */
@versionClass(disabled.class)
@wsdlName("LicenseFault")
@fullyQualifiedEvdatixName("vim.fault.LicenseFault")
public class LicenseFault extends NotEnoughLicenses {

    /**
     * Serialization version of this class; keep it stable so stored instances still deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor <code>LicenseFault</code>.
     */
    public LicenseFault() {
    }

    public String toString() {
        // 80 is only the starting capacity; the builder grows if the messages run longer.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.LicenseFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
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
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // With no field of its own after faultMessage, this line ends without the comma that the
        // faults with their own fields write here.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
