/*
 * Defines a device fault that adds no properties to DeviceNotSupported. Its two-argument
 * constructor forwards device and reason. toString prints the fault cause, the messages, device
 * and reason as a block headed by the qualified fault name.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VirtualEthernetCardNotSupported</code> class.
 *
 */
@versionClass(version2.class)
@wsdlName("VirtualEthernetCardNotSupported")
@fullyQualifiedEvdatixName("vim.fault.VirtualEthernetCardNotSupported")
public
class VirtualEthernetCardNotSupported extends DeviceNotSupported {
    // ----- begin delegating constructors -----

    /**
     * Constructor for VirtualEthernetCardNotSupported.
     */
    public VirtualEthernetCardNotSupported() {}

    /**
     * Constructor for VirtualEthernetCardNotSupported.
     *
     * @param device
     * @param reason
     * @see #setDevice
     * @see #setReason
     */
    public VirtualEthernetCardNotSupported(
            final String device,
            final String reason) {
        // The superclass stores both values; this class holds no state.
        super(device, reason);
    }

    // ----- end delegating constructors -----

    /*
     * No properties.
     */

    @Override
    public String toString() {
        // Starts with 160 characters of room, since only two fields follow the fault header.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.VirtualEthernetCardNotSupported) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is converted to text and passed to StringUtil.indent with false; the null
            // branch prints null instead.
            objString.append(StringUtil.indent(getFaultCause()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message after the first is preceded by a comma on the line before it. An empty
            // array prints only the brackets.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i]+"", true));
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
        objString.append("device = ");
        // device and reason are appended as plain strings; a null value appears as the text null.
        objString.append(this.getDevice());
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        objString.append(this.getReason());
        // reason is the last field, so a newline without a comma closes the block.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * This is the serialization version id Java serialization checks when instances are read back.
     */
    private static final long serialVersionUID = 1L;
}
