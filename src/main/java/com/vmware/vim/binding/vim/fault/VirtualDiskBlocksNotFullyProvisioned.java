/*
 * Defines a device backing fault that adds nothing to DeviceBackingNotSupported. The
 * three-argument constructor forwards device, reason and backing to the parent. toString prints
 * the inherited fault cause and messages, then device, reason and backing, each appended directly.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VirtualDiskBlocksNotFullyProvisioned</code> class.
 *
 */
@versionClass(version5.class)
@wsdlName("VirtualDiskBlocksNotFullyProvisioned")
@fullyQualifiedEvdatixName("vim.fault.VirtualDiskBlocksNotFullyProvisioned")
public
class VirtualDiskBlocksNotFullyProvisioned extends DeviceBackingNotSupported {
    // ----- begin delegating constructors -----

    /**
     * Constructor for VirtualDiskBlocksNotFullyProvisioned.
     */
    public VirtualDiskBlocksNotFullyProvisioned() {}

    /**
     * Constructor for VirtualDiskBlocksNotFullyProvisioned.
     *
     * @param device
     * @param reason
     * @param backing
     * @see #setDevice
     * @see #setReason
     * @see #setBacking
     */
    public VirtualDiskBlocksNotFullyProvisioned(
            final String device,
            final String reason,
            final String backing) {
        // The parent constructor stores device, reason and backing; this class keeps no fields.
        super(device, reason, backing);
    }

    // ----- end delegating constructors -----

    /*
     * No properties.
     */

    @Override
    public String toString() {
        // The builder starts at 200 characters, enough for the header and three short strings.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.VirtualDiskBlocksNotFullyProvisioned) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is turned into text and passed to StringUtil.indent with false; a null
            // cause prints null instead.
            objString.append(StringUtil.indent(getFaultCause()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Six spaces precede each message, and a comma follows every message except the last;
            // for one message, no comma is printed.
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
        // The three string fields are appended without null checks; StringBuilder writes a null
        // String as the text null.
        objString.append(this.getDevice());
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        objString.append(this.getReason());
        objString.append(",\n");
        objString.append("   ");
        objString.append("backing = ");
        objString.append(this.getBacking());
        // backing is the last field, so it is followed by a newline rather than a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * Java serialization uses this id; changing it breaks reading previously stored instances.
     */
    private static final long serialVersionUID = 1L;
}
