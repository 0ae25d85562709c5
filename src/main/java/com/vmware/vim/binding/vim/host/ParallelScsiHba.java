package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The parallel SCSI host bus adapter is used for Parallel SCSI type of host
 * bus adapter instances.
 */
@versionClass(com.vmware.vim.binding.vim.version.version1.class)
@wsdlName("HostParallelScsiHba")
@data
public class ParallelScsiHba extends com.vmware.vim.binding.vim.host.HostBusAdapter {
    /**
     * Declares no properties of its own. Everything it carries and prints comes from
     * HostBusAdapter, and it is told apart only by its class and wsdlName.
     */
    private static final long serialVersionUID = 1L;

    public ParallelScsiHba() {
    }

    // Takes only the fields that HostBusAdapter holds: the form the Impl subclasses pass on.
    public ParallelScsiHba(
            String key,
            String device,
            int bus,
            String status,
            String model,
            String driver,
            String pci) {
        super(key, device, bus, status, model, driver, pci);
    }

    /**
     * Parameterized constructor with all arguments.
     * @param key Internal HBA reference key.
     * @param device HBA device name.
     * @param bus Internal HBA bus number.
     * @param status Status of the HBA device.
     * @param model The adapter model description.
     * @param driver The HBA driver name.
     * @param pci Bus location of the HBA on the PCI bus.
     * @param storageProtocol The storage protocol of this HBA.
     */
    public ParallelScsiHba(
            String key, String device, int bus,
            String status, String model, String driver,
            String pci, String storageProtocol) {
        // Arguments go to the superclass unchanged and in the same order. Most of them are
        // Strings, so swapping two still compiles.
        super(key, device, bus, status, model, driver, pci, storageProtocol);
    }

    public String toString() {
        // 400 is an initial capacity hint only.
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.host.ParallelScsiHba) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // An empty dynamicProperty array prints as an opening bracket followed directly by the
            // closing one, while a null array prints null.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("device = ").append(getDevice()).append(",\n");
        objString.append("   ").append("bus = ").append(getBus()).append(",\n");
        objString.append("   ").append("status = ").append(getStatus()).append(",\n");
        objString.append("   ").append("model = ").append(getModel()).append(",\n");
        objString.append("   ").append("driver = ").append(getDriver()).append(",\n");
        objString.append("   ").append("pci = ").append(getPci()).append(",\n");
        // storageProtocol is the last field printed, so it has no trailing comma.
        objString.append("   ").append("storageProtocol = ").append(getStorageProtocol()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
