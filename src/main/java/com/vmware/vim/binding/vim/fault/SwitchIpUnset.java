/*
 * Signals that a switch IP is not set, as a DvsFault subtype with no fields of its own. toString
 * prints the inherited faultCause and faultMessage under the tag vim.fault.SwitchIpUnset, in the
 * same layout as the other fault types here.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Thrown when the switch IP is not set.
 */
@versionClass(version8.class)
@wsdlName("SwitchIpUnset")
@fullyQualifiedEvdatixName("vim.fault.SwitchIpUnset")
public class SwitchIpUnset extends DvsFault {

    /**
     * Held at 1L; changing it would break deserialization of older serialized forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * <code>SwitchIpUnset</code> class default constructor.
     * </p>
     */
    public SwitchIpUnset() {
    }

    /**
     * Return a string representation of the SwitchIpUnset object.
     * 
     * @return String a string representation of the SwitchIpUnset object.
     */
    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.SwitchIpUnset) {\n");
        objString.append("   ").append("faultCause").append(" = ");
        // A null cause prints as null instead of being omitted, so the output always lists both
        // fields.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                // The message list opens with its type tag and a bracket. Each element is indented
                // with the true flag and, except the last, followed by a comma.
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
