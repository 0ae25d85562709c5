/*
 * Defines a device fault that extends DeviceNotSupported with one added property, mode. The
 * three-argument constructor sends device and reason to the parent and keeps mode here. toString
 * prints the fault cause and messages, then device, reason and mode.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VirtualDiskModeNotSupported</code> class.
 *
 */
@versionClass(version6.class)
@wsdlName("VirtualDiskModeNotSupported")
@propertyOrder("mode")
@fullyQualifiedEvdatixName("vim.fault.VirtualDiskModeNotSupported")
public
class VirtualDiskModeNotSupported extends DeviceNotSupported {
    // ----- begin delegating constructors -----

    /**
     * Constructor for VirtualDiskModeNotSupported.
     */
    public VirtualDiskModeNotSupported() {}

    /**
     * Constructor for VirtualDiskModeNotSupported.
     *
     * @param device
     * @param reason
     * @param mode
     * @see #setDevice
     * @see #setReason
     * @see #setMode
     */
    public VirtualDiskModeNotSupported(
            final String device,
            final String reason,
            final String mode) {
        // DeviceNotSupported takes only device and reason, so mode is assigned separately once the
        // parent constructor returns.
        super(device, reason);
        this.mode = mode;
    }

    // ----- end delegating constructors -----

    // ----- begin generated properties -----

    /**
     * <code>VirtualDiskModeNotSupported.mode</code>
     */
    @versionClass(version6.class)
    private String mode;

    /**
     * Getter for property {@code mode}.<br>
     * @see #mode
     */
    @versionClass(version6.class)
    public String getMode() {
        return this.mode;
    }

    /**
     * Setter for property {@code mode}.<br>
     * @see #mode
     */
    @versionClass(version6.class)
    public void setMode(final String mode) {
        // The value is stored as given, with no check on its content.
        this.mode = mode;
    }

    // ----- end generated properties -----

    @Override
    public String toString() {
        // The builder starts at 200 characters; it grows if the messages or strings are longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.VirtualDiskModeNotSupported) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // A non-null cause is formatted through StringUtil.indent with false.
            objString.append(StringUtil.indent(getFaultCause()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The comma after a message depends on i < length - 1, so with two messages only the
            // first is followed by a comma.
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
        // device and reason come from the superclass getters and are appended directly; null
        // values print as null.
        objString.append(this.getDevice());
        objString.append(",\n");
        objString.append("   ");
        objString.append("reason = ");
        objString.append(this.getReason());
        objString.append(",\n");
        objString.append("   ");
        objString.append("mode = ");
        // mode is the last field, so the line after it ends with a newline rather than a comma.
        objString.append(this.getMode());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * If the class is serialized with Java serialization, this id must stay fixed for old data to
     * load.
     */
    private static final long serialVersionUID = 1L;
}
