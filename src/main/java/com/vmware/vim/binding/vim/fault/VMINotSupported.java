/*
 * Identifies VMI as the unsupported device case of DeviceNotSupported. It adds no fields: both
 * constructors forward to the parent, and toString prints the inherited cause, message list,
 * device and reason in one brace-delimited block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The ESX server does not support the VMI (Virtual Machine Interface).
 * Backing support is not implemented on the server, or the processor does
 * not support hardware monitoring of machine state.
 *
 */
@versionClass(version2.class)
@wsdlName("VMINotSupported")
@fullyQualifiedEvdatixName("vim.fault.VMINotSupported")
public class VMINotSupported extends DeviceNotSupported {

    /**
     * Used only by Java serialization; changing it breaks reading data written with the old value.
     */
    private static final long serialVersionUID = 1L;

    public VMINotSupported() {}

    public VMINotSupported(final String device, final String reason) {
        // Both values are stored by the parent constructor; this class keeps no state of its own.
        super(device, reason);
    }

    @Override
    public String toString() {
        // The capacity of 160 is only a starting buffer size and does not limit the output.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.VMINotSupported) {\n");

        // nested fault
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The comma goes after every element except the last, so one message prints with no
            // comma and an empty array prints just the brackets.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("device = ");
        objString.append(getDevice());
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("reason = ");
        // The reason value comes from the inherited getReason, and a null prints as the word null.
        objString.append(getReason());
        objString.append("\n}");

        return objString.toString();
    }
}
