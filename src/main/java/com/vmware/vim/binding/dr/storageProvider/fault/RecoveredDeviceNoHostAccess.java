/*
 * Represents a fault that carries one device string alongside the inherited cause and message. The
 * string is set through the one-argument constructor or setDevice. toString prints the inherited
 * values first and the device last.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveredDeviceNoHostAccess")
@propertyOrder(value = {
    "device"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveredDeviceNoHostAccess")
public class RecoveredDeviceNoHostAccess extends DrFault
{

    @versionClass(version0.class)
    private String device;
    // Fixed at 1 so that previously serialized instances keep deserializing.
    private static final long serialVersionUID = 1L;

    // Leaves device null until setDevice is called.
    public RecoveredDeviceNoHostAccess()
    {
    }

    // Stores the string unchanged. A null argument is accepted.
    public RecoveredDeviceNoHostAccess(String device)
    {
        this.device = device;
    }

    @versionClass(version0.class)
    public String getDevice()
    {
        return device;
    }

    @versionClass(version0.class)
    public void setDevice(String device)
    {
        this.device = device;
    }

    public String toString()
    {
        // The 120 is an initial capacity hint. The builder grows for longer cause or message text.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storageProvider.fault.RecoveredDeviceNoHostAccess) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if(getFaultCause() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent((new StringBuilder()).append("").append(getFaultCause()).toString(), false));
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if(getFaultMessage() == null)
            objString.append("null");
        else
        {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Six spaces of indentation, one entry per line. The comma check below skips the last
            // index, so a single message gets no comma at all.
            for(int i = 0; i < getFaultMessage().length; i++)
            {
                objString.append("      ");
                objString.append(StringUtil.indent((new StringBuilder()).append("").append(getFaultMessage()[i]).toString(), true));
                if(i < getFaultMessage().length - 1)
                    objString.append(",");
                objString.append("\n");
            }

            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("device = ");
        // Appending a null String writes null, so an unset device needs no explicit check, unlike
        // the reference-typed faultCause above.
        objString.append(getDevice());
        objString.append("\n}");
        return objString.toString();
    }
}
