/*
 * Holds a host's wake-on-LAN settings as a data object: a broadcast address, an array of MAC
 * address strings and a device name. The type and its first two properties are tagged version2 and
 * marked @internal. deviceName alone is @optional and tagged version10. Fields are public, and the
 * accessors read and write them directly without checks or copies. toString renders all three in
 * propertyOrder order as one bracketed text block.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@internal
@versionClass(version2.class)
@wsdlName("HostWakeOnLanConfig")
@data
@propertyOrder({"broadcastAddress", "macAddress", "deviceName"})
public class WakeOnLanConfig extends DynamicDataImpl
{
    // Java serialization compares this on read, so changing it breaks reading instances written
    // before.
    private static final long serialVersionUID = 1L;
    public String broadcastAddress;
    // Its accessors carry @map and no @optional, unlike deviceName.
    public String[] macAddress;
    public String deviceName;

    // All three fields start null, and toString prints "null" for each.
    public WakeOnLanConfig()
    {
    }

    // The MAC array is stored as the caller's reference, so later writes into it show through this
    // object.
    public WakeOnLanConfig(final String broadcastAddress, final String[] macAddress, final String deviceName)
    {
        this.broadcastAddress = broadcastAddress;
        this.macAddress = macAddress;
        this.deviceName = deviceName;
    }

    @versionClass(version2.class)
    public String getBroadcastAddress()
    {
        return this.broadcastAddress;
    }

    @versionClass(version2.class)
    public void setBroadcastAddress(final String broadcastAddress)
    {
        this.broadcastAddress = broadcastAddress;
    }

    @map
    @versionClass(version2.class)
    public String[] getMacAddress()
    {
        return this.macAddress;
    }

    @map
    @versionClass(version2.class)
    public void setMacAddress(final String[] macAddress)
    {
        this.macAddress = macAddress;
    }

    // Tagged version10 while the rest of the type is version2, and marked optional, so it may stay
    // null.
    @optional
    @versionClass(version10.class)
    public String getDeviceName()
    {
        return this.deviceName;
    }

    @optional
    @versionClass(version10.class)
    public void setDeviceName(final String deviceName)
    {
        this.deviceName = deviceName;
    }

    @Override
    public String toString()
    {
        // 200 is a starting capacity; long MAC lists simply grow the builder.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.host.WakeOnLanConfig) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (this.getDynamicProperty() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0;i < this.getDynamicProperty().length;i++)
            {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("broadcastAddress = ");
        objString.append(this.getBroadcastAddress());
        objString.append(",\n");
        objString.append("   ");
        objString.append("macAddress = ");
        // A null array prints "null", while an empty one prints "(STRING) [", a newline, three
        // spaces and "]".
        if (this.getMacAddress() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(STRING) [\n");
            // Strings are appended directly, not passed through StringUtil.indent. A null entry
            // prints "null". For three addresses, the first two end with a comma, since only i < 2
            // passes.
            for (int i = 0;i < this.getMacAddress().length;i++)
            {
                objString.append("      ");
                objString.append(this.getMacAddress()[i]);
                if (i < this.getMacAddress().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceName = ");
        // deviceName is last, so it gets a newline and no comma before the closing brace.
        objString.append(this.getDeviceName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
