/*
 * Fault type that extends HmsRuntimeFault rather than HmsMethodFault, and adds a vmName string.
 * The two-argument constructor sets the parent's message and vmName. The empty constructor leaves
 * vmName null until setVmName is called. toString prints the inherited faultCause, faultMessage
 * and originalMessage, then vmName.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Error happened during virtual machine guest customization
 */
@SuppressWarnings({"all", "deprecation"})
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultGuestCustomizationFault")
@propertyOrder("vmName")
@fullyQualifiedEvdatixName("hms.fault.recovery.GuestCustomizationFault")
public class GuestCustomizationFault extends com.vmware.vim.binding.hms.fault.HmsRuntimeFault {

    // Serialization id; keep it fixed so serialized instances stay readable.
    private static final long serialVersionUID = 1L;

    // vmName is null after this constructor, and toString prints it as null.
    public GuestCustomizationFault() {
    }

    public GuestCustomizationFault(String originalMessage, String vmName) {
        // The message is handed to the parent before vmName is set, as the super call must come
        // first.
        super(originalMessage);
        this.vmName = vmName;
    }

    @versionClass(version7.class)
    private String vmName;

    @versionClass(version7.class)
    public String getVmName() {
        return this.vmName;
    }

    @versionClass(version7.class)
    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    @Override
    public String toString() {
        // 160 is a starting capacity; longer output grows the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.recovery.GuestCustomizationFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause's text passes through StringUtil.indent with false, and the message
            // elements below use true.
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
                // For one message the test is 0 < 0, so no comma is added; for two, only the first
                // gets one.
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
        objString.append("   ").append("vmName = ");
        // vmName closes the block with a newline and no comma; a null name prints as null.
        objString.append(getVmName()).append("\n");
        objString.append("}");

        return objString.toString();
    }
}
