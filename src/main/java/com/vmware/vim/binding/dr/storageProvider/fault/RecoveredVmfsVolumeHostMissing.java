/*
 * Describes a fault that identifies a recovered VMFS volume by uuid and name, and the host
 * involved, both as a reference and by host name. Values arrive through the four-argument
 * constructor or the individual setters, and none are validated. toString emits the inherited
 * cause and message and then the four fields, in propertyOrder order. Only the host reference and
 * the cause pass through StringUtil.indent. The string fields are appended as they are, and null
 * prints as null.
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
@wsdlName("DrStorageProviderFaultRecoveredVmfsVolumeHostMissing")
@propertyOrder(value = {
    "uuid", "name", "host", "hostName"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.RecoveredVmfsVolumeHostMissing")
public class RecoveredVmfsVolumeHostMissing extends DrFault
{

    @versionClass(version0.class)
    private String uuid;
    // The volume's name, separate from hostName below. The two are unrelated fields, and neither
    // setter touches the other.
    @versionClass(version0.class)
    private String name;
    // Marked as a HostSystem reference. setHost stores whatever reference it is given without
    // checking its type.
    @versionClass(version0.class)
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    private ManagedObjectReference host;
    @versionClass(version0.class)
    private String hostName;
    // Held at 1. Altering it makes earlier serialized instances fail to load.
    private static final long serialVersionUID = 1L;

    // Every field starts null here.
    public RecoveredVmfsVolumeHostMissing()
    {
    }

    // Assigns each argument directly. Passing null for any of them is allowed and shows as null in
    // toString.
    public RecoveredVmfsVolumeHostMissing(String uuid, String name, ManagedObjectReference host, String hostName)
    {
        this.uuid = uuid;
        this.name = name;
        this.host = host;
        this.hostName = hostName;
    }

    @versionClass(version0.class)
    public String getUuid()
    {
        return uuid;
    }

    @versionClass(version0.class)
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @versionClass(version0.class)
    public String getName()
    {
        return name;
    }

    @versionClass(version0.class)
    public void setName(String name)
    {
        this.name = name;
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
        // 240 is a capacity hint sized for the extra fields. The builder expands if the text
        // exceeds it.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.storageProvider.fault.RecoveredVmfsVolumeHostMissing) {\n");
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
            // Each message goes on its own six-space-indented line. Commas separate the entries,
            // so three messages produce commas after indexes 0 and 1 only.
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
        objString.append("uuid = ");
        // uuid and name are appended straight from their getters. A null String writes the text
        // null through StringBuilder's own handling.
        objString.append(getUuid());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("host = ");
        // The host reference follows the faultCause pattern: the literal null when it is missing,
        // otherwise its text passed to StringUtil.indent with false.
        if(getHost() == null)
            objString.append("null");
        else
            objString.append(StringUtil.indent((new StringBuilder()).append("").append(getHost()).toString(), false));
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostName = ");
        // Last property, so no comma follows it. The closing brace goes on the next line.
        objString.append(getHostName());
        objString.append("\n}");
        return objString.toString();
    }
}
