package com.vmware.vim.constants.vim.vm.device;

/**
 * <div class="api_type">
 * <b>xpath prefix for type = vim25:VirtualDevicePciBusSlotInfo</b>
 * </div>
 */
public final class VIRTUAL_DEVICE_PCI_BUS_SLOT_INFO {

    /**
     * <b>type = vim25:VirtualDevicePciBusSlotInfo</b>
     */
    public static final String NS_TYPE_ = "vim25:VirtualDevicePciBusSlotInfo";

    public static final String TYPE_ = "VirtualDevicePciBusSlotInfo";

    public final String DYNAMIC_TYPE;

    /**
     * PCI slot number of the device.
     */
    public final String PCI_SLOT_NUMBER;

    /**
     * With base "dev.slotInfo", PCI_SLOT_NUMBER becomes "dev.slotInfo.pciSlotNumber". Base is used
     * as given, without checks.
     */
    public VIRTUAL_DEVICE_PCI_BUS_SLOT_INFO(String base) {

        DYNAMIC_TYPE = (base + ".dynamicType");
        PCI_SLOT_NUMBER = (base + ".pciSlotNumber");

    }

}
