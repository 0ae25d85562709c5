/*
 * Extends BadVmImageFault with two stored fields, deviceKey and targetVmMoId, which are filled by
 * the three-argument constructor or by the setters. The only logic beyond storage is toString. It
 * prints the inherited faultCause, faultMessage and originalMessage, then the two own fields, as
 * one brace-enclosed block with one "name = value" entry per line. The own fields appear in the
 * order the propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.hms.fault.recovery;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version7.class)
@wsdlName("HmsFaultRecoveryMissingDeviceFault")
@propertyOrder({
        "deviceKey",
        "targetVmMoId"
})
@fullyQualifiedEvdatixName("hms.fault.recovery.MissingDeviceFault")
public class MissingDeviceFault extends BadVmImageFault {
    private static final long serialVersionUID = 1L;

    // Leaves deviceKey at 0 and targetVmMoId null until the setters are called.
    public MissingDeviceFault() {
    }

    public MissingDeviceFault(String originalMessage, int deviceKey, String targetVmMoId) {
        super(originalMessage);
        this.deviceKey = deviceKey;
        this.targetVmMoId = targetVmMoId;
    }

    @versionClass(version7.class)
    private int deviceKey;

    @versionClass(version7.class)
    public int getDeviceKey() {
        return deviceKey;
    }

    @versionClass(version7.class)
    public void setDeviceKey(int deviceKey) {
        this.deviceKey = deviceKey;
    }

    @versionClass(version7.class)
    private String targetVmMoId;

    @versionClass(version7.class)
    public String getTargetVmMoId() {
        return targetVmMoId;
    }

    @versionClass(version7.class)
    public void setTargetVmMoId(String targetVmMoId) {
        this.targetVmMoId = targetVmMoId;
    }


    /**
     * obtain printing string representation of this object.
     *
     */
    @Override
    public String toString() {
        // 200 is only a starting capacity; the builder grows as needed, so long nested output is
        // not cut off.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(hms.fault.recovery.MissingDeviceFault) {\n");

        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [");
            objString.append("\n");
            // Each message sits on its own line after six spaces, with a comma after every element
            // but the last. Two messages print as "[", the first with a comma, the second without,
            // then "   ]". An empty array prints just the two bracket lines.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ").append("originalMessage = ");
        objString.append(this.getOriginalMessage());
        objString.append(",\n");

        objString.append("   ").append("deviceKey = ");
        // The key prints in decimal, so an unset key shows 0.
        objString.append(this.getDeviceKey());
        objString.append(",\n");

        objString.append("   ").append("targetVmMoId = ");
        objString.append(this.getTargetVmMoId());
        // A null targetVmMoId is appended as the text null, and this last entry ends with a
        // newline and closing brace instead of a comma.
        objString.append("\n}");

        return objString.toString();
    }
}
