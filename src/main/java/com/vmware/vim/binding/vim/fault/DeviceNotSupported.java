/*
 * Describes a device the hypervisor does not support. It adds a device name and an optional
 * reason, both plain strings, to the VirtualHardwareCompatibilityIssue parent. Values come in
 * through the two-argument constructor or the setters. toString prints the inherited cause and
 * messages, then device and reason, in the same order that propertyOrder lists them.
 * DigestNotSupported extends this class and reads both fields through these getters.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The
 * device
 * is
 * not
 * supported
 * by
 * the
 * hypervisor.
 * 
 * <div>
 * This
 * exception
 * is
 * thrown
 * by
 * the
 * hypervisor
 * when
 * a
 * virtual
 * device
 * in
 * a
 * Virtual
 * Machine
 * is
 * not
 * supported
 * by
 * the
 * hypervisor.
 * </div>
 * <div>
 * For
 * example,
 * it
 * would
 * be
 * unsupported
 * for
 * a
 * virtual
 * machine
 * to
 * be
 * powered
 * on
 * with
 * a
 * virtual
 * CDROM.
 * </div>
 */
@versionClass(
        version1.class
)
@wsdlName("DeviceNotSupported")
@propertyOrder({ "device", "reason" })
@fullyQualifiedEvdatixName("vim.fault.DeviceNotSupported")
public class DeviceNotSupported extends VirtualHardwareCompatibilityIssue {
    private static final long serialVersionUID = 1L;

    public DeviceNotSupported() {
    }

    // Assigns the fields directly instead of calling the setters; either argument may be null.
    public DeviceNotSupported(String device, String reason) {
        this.device = device;
        this.reason = reason;
    }

    /**
     * Enum
     * of
     * possible
     * causes
     * for
     * a
     * device
     * to
     * be
     * not
     * supported.
     */
    @versionClass(
            version2.class
    )
    @wsdlName("DeviceNotSupportedReason")
    public enum Reason {
        /**
         * Lists named reason values. The reason field stores a String, and nothing shown converts
         * it to or from this enum or checks it against these constants.
         */
        host,
        guest,
        ft
    }

    /**
     * The
     * name
     * of
     * the
     * device
     * that
     * not
     * supported.
     */
    @versionClass(
            version1.class
    )
    private String device;
    // Marked optional, so it may stay null; toString then prints "reason = null".
    @optional
    @versionClass(
            version2.class
    )
    private String reason;

    @versionClass(
            version1.class
    )
    public String getDevice() {
        return this.device;
    }

    @versionClass(
            version1.class
    )
    public void setDevice(String device) {
        this.device=device;
    }

    @optional
    @versionClass(
            version2.class
    )
    public String getReason() {
        return this.reason;
    }

    @optional
    @versionClass(
            version2.class
    )
    public void setReason(String reason) {
        this.reason=reason;
    }

    @Override
    public String toString() {
        // Fields print in a fixed order, each indented three spaces. Only reason, the last one, is
        // followed by the closing brace rather than a comma.
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.fault.DeviceNotSupported) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");

        } else {
            // Concatenating with "" calls the cause's toString, so a nested fault's text appears
            // inline.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");

        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every element except the last is followed by a comma. An element that is null is
            // written as "null" by the concatenation.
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
        // StringBuilder.append writes "null" for a null String, so an unset device name does not
        // throw.
        objString.append(getDevice());
        objString.append(",\n");

        objString.append("   ");
        objString.append("reason = ");
        objString.append(getReason());
        objString.append("\n}");
        return objString.toString();
    }
}
