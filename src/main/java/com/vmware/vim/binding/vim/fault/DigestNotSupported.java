/*
 * Defines a fault for a digest function that a managed object does not support, reusing
 * DeviceNotSupported's device and reason strings without adding fields. The constructor forwards
 * both values to that parent. toString repeats the parent's layout under its own header, so the
 * parent's header never appears for this type.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A
 * `ManagedObject`
 * does
 * not
 * support
 * the
 * requested
 * digest
 * function
 * for
 * a
 * hash.
 * 
 * <div>
 * This
 * exception
 * is
 * thrown
 * if
 * the
 * requested
 * digest
 * function
 * is
 * not
 * supported
 * by
 * a
 * `ManagedObject`.
 * </div>
 */
@versionClass(
        version10.class
)
@wsdlName("DigestNotSupported")
@fullyQualifiedEvdatixName("vim.fault.DigestNotSupported")
public class DigestNotSupported extends DeviceNotSupported {
    private static final long serialVersionUID = 1L;

    public DigestNotSupported() {
    }

    /**
     * Forwards to DeviceNotSupported, which assigns both strings directly. Either may be null.
     */
    public DigestNotSupported(String device, String reason) {
        super(device, reason);
    }

    @Override
    public String toString() {
        // Same field order as the parent: inherited cause and messages, then device and reason.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.fault.DigestNotSupported) {\n");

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
            // Commas separate the messages, with none after the last. A null element prints
            // "null".
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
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
        // Read through the inherited getter. A null value prints "null" instead of throwing.
        objString.append(getDevice());
        objString.append(",\n");

        objString.append("   ");
        objString.append("reason = ");
        objString.append(getReason());
        objString.append("\n}");
        return objString.toString();
    }
}
