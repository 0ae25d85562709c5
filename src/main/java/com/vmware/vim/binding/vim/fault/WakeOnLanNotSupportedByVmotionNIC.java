/*
 * Defines a HostPowerOpFailed subtype that adds no state; toString lists just the inherited fault
 * cause and message array inside a block headed by the fault's qualified name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version2.class)
@wsdlName("WakeOnLanNotSupportedByVmotionNIC")
@fullyQualifiedEvdatixName("vim.fault.WakeOnLanNotSupportedByVmotionNIC")
public class WakeOnLanNotSupportedByVmotionNIC extends HostPowerOpFailed {
    /**
     * With no added fields, this id is the only member besides toString.
     */
    private static final long serialVersionUID = 1L;

    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.WakeOnLanNotSupportedByVmotionNIC) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // Concatenating with an empty string turns the cause into text before it is indented.
            objString.append(StringUtil.indent(
                "" + getFaultCause(),
                false));
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    getFaultMessage()[i] + "",
                    true));
                // A single message gets no comma, because 0 < 0 is false.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }

        // Ends the block straight after the message list, with no extra properties.
        objString.append("\n}");
        return objString.toString();
    }
}
