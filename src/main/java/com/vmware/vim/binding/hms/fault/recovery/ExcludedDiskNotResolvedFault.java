/*
 * Fault type that extends HmsMethodFault with an int deviceKey. It is set by the two-argument
 * constructor, or by setDeviceKey after the empty one, and it starts at 0 otherwise. toString
 * lists faultCause, faultMessage and originalMessage from the parent's getters, then deviceKey.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * An exception object that indicates that an excluded disk
 * could not be resolved.
 */
@SuppressWarnings({"all", "deprecation"})
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryExcludedDiskNotResolvedFault")
@propertyOrder("deviceKey")
@fullyQualifiedEvdatixName("hms.fault.recovery.ExcludedDiskNotResolvedFault")
public class ExcludedDiskNotResolvedFault extends com.vmware.vim.binding.hms.fault.HmsMethodFault {

    // Serialization checks this id when reading stored instances, so it must not change.
    private static final long serialVersionUID = 1L;

    public ExcludedDiskNotResolvedFault() {
    }

    // The message goes to the parent through super before deviceKey is stored.
    public ExcludedDiskNotResolvedFault(String originalMessage,
        int deviceKey) {
        super(originalMessage);
        this.deviceKey = deviceKey;
    }

    // As an int this field defaults to 0 and cannot hold null.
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
        // 160 is a capacity hint, not a limit.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.recovery.ExcludedDiskNotResolvedFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            // A null cause gives the word null; a present cause is converted and passed to
            // StringUtil.indent with false.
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
                // The last message gets no comma: for length 3 only indexes 0 and 1 pass the test.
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
        // An int appends as decimal digits, so a default key prints as 0.
        objString.append(getDeviceKey()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
