/*
 * Fault type that extends HmsMethodFault with an int deviceKey beside the inherited message. The
 * two-argument constructor sets both. The empty constructor leaves deviceKey at 0 until
 * setDeviceKey is called. toString prints the inherited fields, then deviceKey as a decimal
 * number.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An exception object that indicates that a replicated disk cannot be excluded.
 */
@SuppressWarnings({"all", "deprecation"})
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryCannotExcludeReplicatedDiskFault")
@propertyOrder("deviceKey")
@fullyQualifiedEvdatixName("hms.fault.recovery.CannotExcludeReplicatedDiskFault")
public class CannotExcludeReplicatedDiskFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {

    // Fixed serialization id; a different value breaks reading older serialized instances.
    private static final long serialVersionUID = 1L;

    // deviceKey keeps the int default of 0 here, which toString cannot tell apart from a key set
    // to 0.
    public CannotExcludeReplicatedDiskFault() {
    }

    public CannotExcludeReplicatedDiskFault(String originalMessage,
        int deviceKey) {
        super(originalMessage);
        this.deviceKey = deviceKey;
    }

    // A primitive int, so it can never be null, and the getter always returns a number.
    @versionClass(version7.class)
    private int deviceKey;

    @versionClass(version7.class)
    public int getDeviceKey() {
        return this.deviceKey;
    }

    @versionClass(version7.class)
    public void setDeviceKey(int deviceKey) {
        this.deviceKey = deviceKey;
    }

    @Override
    public String toString() {
        // Starting capacity of 160 only; the builder grows past it as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.recovery.CannotExcludeReplicatedDiskFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(
                com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultCause()),
                false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(
                    com.vmware.vim.vmomi.core.util.StringUtil.indent("" + String.valueOf(getFaultMessage()[i]),
                    true));
                // With messages {a, b}, the loop prints a followed by a comma and b without one,
                // each on its own line.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ");
        objString.append(getOriginalMessage()).append(",\n");
        objString.append("   ").append("deviceKey = ");
        // deviceKey is appended as an int, for example 2001 prints as 2001, and it ends the block
        // with no trailing comma.
        objString.append(getDeviceKey()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
