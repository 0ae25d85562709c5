package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates that a recovered device could not be attached.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultCannotAttachRecoveredDevice")
@propertyOrder("device")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.CannotAttachRecoveredDevice")
public class CannotAttachRecoveredDevice
    extends DrFault
{
    /**
     * The device that could not be attached.
     */
    @versionClass(version0.class)
    private String device;
    /**
     * Fixed serialization version. Changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves device null until setDevice is called.
     */
    public CannotAttachRecoveredDevice() {
    }

    public CannotAttachRecoveredDevice(
        String device)
    {
        this.device = device;
    }

    /**
     * Get The device that could not be attached.<p>
     *
     * @return device the current value of The device that could not be attached.
     */
    @versionClass(version0.class)
    public String getDevice() {
        return this.device;
    }

    /**
     * Set The device that could not be attached.<p>
     *
     * @param device New value of The device that could not be attached.
     */
    @versionClass(version0.class)
    public void setDevice(String device) {
        this.device = device;
    }

    @Override
    public String toString() {
        // 120 is only the starting capacity. The builder grows if the device string or the
        // messages need more.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storageProvider.fault.CannotAttachRecoveredDevice) {\n");
        objString.append("   ").append("faultCause = ").append(this.getFaultCause() == null ? "null" : StringUtil.indent("" + this.getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if(this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int ii = 0; ii < this.getFaultMessage().length; ii++) {
                // Every message except the last gets a comma. With two messages, only index 0 gets
                // one.
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[ii], true));
                if(ii < this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // A comma follows faultMessage here because device is still to come.
        objString.append(",\n");
        // A null device prints as "null" through the "" concatenation. As the last property, it
        // gets no trailing comma.
        objString.append("   ").append("device = ").append("" + this.getDevice()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
