/*
 * Represents a fault holding one device string alongside the inherited cause and message. The
 * string is set through the one-argument constructor or the setter. toString prints it after the
 * inherited values, with null shown as null.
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
@wsdlName("DrStorageProviderFaultRecoveryDeviceNotFound")
@propertyOrder(value = {
    "device"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveryDeviceNotFound")
public class RecoveryDeviceNotFound extends DrFault
{

    @versionClass(version0.class)
    private String device;
    // Fixed at 1 so that earlier serialized instances still deserialize.
    private static final long serialVersionUID = 1L;

    // Leaves device null until setDevice assigns it.
    public RecoveryDeviceNotFound()
    {
    }

    // Stores the given string as it is, without rejecting null.
    public RecoveryDeviceNotFound(String device)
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
        // 120 is just the starting size. Longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(dr.storageProvider.fault.RecoveryDeviceNotFound) {\n");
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
            // Entries print one per line at six spaces of indentation. With one message no comma
            // appears; with two, only the first gets one.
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
        // Appended without a null check, because StringBuilder writes null for a null String.
        objString.append(getDevice());
        objString.append("\n}");
        return objString.toString();
    }
}
