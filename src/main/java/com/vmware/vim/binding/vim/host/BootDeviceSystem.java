package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed object interface where each operation appears twice. One form takes a Future completion,
 * and the other returns or acts directly. Querying requires System.Read, and selecting a boot
 * device requires Host.Config.Maintenance.
 */
@fullyQualifiedEvdatixName("vim.host.BootDeviceSystem")
@managed
@versionClass(version2.class)
@wsdlName("HostBootDeviceSystem")
public interface BootDeviceSystem extends ManagedObject
{
    /**
     * Retrieve information about the boot devices of this host system's
     * hardware.
     */
    @versionClass(version2.class)
    @wsdlName("QueryBootDevices")
    @privilege("System.Read")
    public void queryBootDevices(@optional Future<BootDeviceInfo> _completion);

    /**
     * Retrieve information about the boot devices of this host system's
     * hardware.
     */
    @wsdlName("QueryBootDevices")
    @optional
    public BootDeviceInfo queryBootDevices();

    /**
     * Select a boot device for the next boot.
     * 
     * @param key A key identifying a boot device in the list of candidate boot
     *       devices for this host system's hardware as provided by calling
     *       queryBootDevices.
     */
    @versionClass(version2.class)
    @wsdlName("UpdateBootDevice")
    @privilege("Host.Config.Maintenance")
    public void updateBootDevice(
            @versionClass(version2.class) @name("key") String key,
            Future<Void> _completion);

    /**
     * Select a boot device for the next boot.
     * 
     * @param key A key identifying a boot device in the list of candidate boot
     *       devices for this host system's hardware as provided by calling
     *       queryBootDevices.
     */
    @wsdlName("UpdateBootDevice")
    public void updateBootDevice(String key);

    /**
     * Data object describing a boot device available to a host system.
     */
    @versionClass(version2.class)
    @wsdlName("HostBootDevice")
    @data
    @propertyOrder({ "key", "description" })
    public static class BootDevice extends DynamicDataImpl
    {
        // BootDevice is a nested data object describing one candidate boot device.
        private static final long serialVersionUID = 1L;
        /**
         *          Every boot device has a key.
         */
        public String key;
        /**
         *          The description is a human readable, short string summary
         *          describing the boot device.
         */
        public String description;
        public BootDevice()
        {
        }
        // Stores both values as given, and either may be null.
        public BootDevice(
            final String key,
            final String description)
        {
            this.key = key;
            this.description = description;
        }
        // This key is the value to pass to updateBootDevice to choose the device for the next
        // boot.
        @versionClass(version2.class)
        public String getKey()
        {
            return this.key;
        }
        @versionClass(version2.class)
        public void setKey(final String key)
        {
            this.key = key;
        }
        @versionClass(version2.class)
        public String getDescription()
        {
            return this.description;
        }
        @versionClass(version2.class)
        public void setDescription(final String description)
        {
            this.description = description;
        }
        @Override
        public String toString()
        {
            // 160 is only a starting capacity for the two fields and dynamic data.
            final StringBuilder objString = new StringBuilder(160);
            // The printed type label is vim.host.BootDevice, while the wire name is
            // HostBootDevice.
            objString.append("(vim.host.BootDevice) {\n");
            objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (this.getDynamicProperty() == null)
            {
                objString.append("null");
            }
            else
            {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < this.getDynamicProperty().length; i++)
                {
                    objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                    if (i < this.getDynamicProperty().length - 1)
                    {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
            // description is the final field, so it has no trailing comma before the closing
            // brace.
            objString.append("   ").append("description = ").append(this.getDescription());
            objString.append("\n}");
            return objString.toString();
        }
    }
}
