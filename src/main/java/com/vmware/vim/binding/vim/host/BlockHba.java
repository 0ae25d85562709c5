/*
 * Data type for a block host bus adapter that stores nothing itself. Both argument-taking
 * constructors hand all their values to HostBusAdapter, and toString reads those values back
 * through the inherited getters. The output lists the dynamic type and properties, then key,
 * device, bus, status, model, driver, pci and storageProtocol, in that order.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("HostBlockHba")
@data
public class BlockHba extends HostBusAdapter
{
    private static final long serialVersionUID = 1L;
    /**
     * Relies implicitly on the superclass no-argument constructor.
     */
    public BlockHba()
    {
    }

    // Takes only the fields that HostBusAdapter holds: the form the Impl subclasses pass on.
    public BlockHba(
            final String key,
            final String device,
            final int bus,
            final String status,
            final String model,
            final String driver,
            final String pci) {
        // storageProtocol is not passed here, so it keeps whatever value the seven-argument
        // superclass constructor gives it.
        super(key, device, bus, status, model, driver, pci);
    }
    public BlockHba(
        final String key,
        final String device,
        final int bus,
        final String status,
        final String model,
        final String driver,
        final String pci,
        final String storageProtocol)
    {
        // Same as the seven-argument form plus storageProtocol, which toString prints as the last
        // entry.
        super(key, device, bus, status, model, driver, pci, storageProtocol);
    }
    @Override
    public String toString()
    {
        // 400 only sets the initial capacity of the builder.
        final StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.host.BlockHba) {\n");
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
        // These values come from the inherited getters, so a subclass that overrides any of them
        // changes what is printed here.
        objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
        objString.append("   ").append("device = ").append(this.getDevice()).append(",\n");
        objString.append("   ").append("bus = ").append(this.getBus()).append(",\n");
        objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
        objString.append("   ").append("model = ").append(this.getModel()).append(",\n");
        objString.append("   ").append("driver = ").append(this.getDriver()).append(",\n");
        objString.append("   ").append("pci = ").append(this.getPci()).append(",\n");
        // The last entry has no trailing comma before the closing brace.
        objString.append("   ").append("storageProtocol = ").append(this.getStorageProtocol());
        objString.append("\n}");
        return objString.toString();
    }
}
