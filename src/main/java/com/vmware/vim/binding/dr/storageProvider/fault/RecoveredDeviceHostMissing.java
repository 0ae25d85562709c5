/*
 * Describes a fault that names a recovered device and the host tied to it. The host is held both
 * as a managed object reference and as a separate name string. The three values are set either
 * together through the constructor or one at a time through the setters. toString prints them
 * after the inherited cause and message, in the same order as propertyOrder. Any of them may be
 * null and then prints as null.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultRecoveredDeviceHostMissing")
@propertyOrder(value = {
    "device", "host", "hostName"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveredDeviceHostMissing")
public class RecoveredDeviceHostMissing extends DrFault
{

    @versionClass(version0.class)
    private String device;
    // Annotated as referring to a HostSystem object. The setter performs no check of its own, so
    // any reference passed in is stored.
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    private ManagedObjectReference host;
    // Independent of host. Neither setter touches the other field, so the reference and the name
    // can disagree.
    @versionClass(version0.class)
    private String hostName;
    private static final long serialVersionUID = 1L;

    // All three fields stay null until the setters fill them.
    public RecoveredDeviceHostMissing()
    {
    }

    // Stores the arguments exactly as given, with no null checks.
    public RecoveredDeviceHostMissing(String device, ManagedObjectReference host, String hostName)
    {
        this.device = device;
        this.host = host;
        this.hostName = hostName;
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

    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    public ManagedObjectReference getHost()
    {
        return host;
    }

    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    public void setHost(ManagedObjectReference host)
    {
        this.host = host;
    }

    @versionClass(version0.class)
    public String getHostName()
    {
        return hostName;
    }

    @versionClass(version0.class)
    public void setHostName(String hostName)
    {
        this.hostName = hostName;
    }

    public String toString()
    {
        // 200 is only the starting capacity. Longer output still builds in full.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storageProvider.fault.RecoveredDeviceHostMissing) {\n");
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
            // Message entries print one per line with a comma between them. For a two-element
            // array, only index 0 is followed by a comma.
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
        // device and hostName are Strings and are appended directly, so a null one prints as null.
        // Only host goes through StringUtil.indent, the same way faultCause does.
        objString.append(getDevice());
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        // A null host prints as the literal null. Otherwise its toString text is passed to
        // StringUtil.indent with false.
        if(getHost() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent((new StringBuilder()).append("").append(getHost()).toString(), false));
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostName = ");
        objString.append(getHostName());
        // With every field null, each of the five lines ends in null, and commas separate all of
        // them except the last.
        objString.append("\n}");
        return objString.toString();
    }
}
