/*
 * Forms three property paths for the PCI slot info of a USB controller by appending fixed suffixes
 * to the given prefix, e.g. "s" gives "s.pciSlotNumber" and "s.ehciPciSlotNumber".
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_USBCONTROLLER_PCI_BUS_SLOT_INFO {
	public static final String NS_TYPE_ = "vim25:VirtualUSBControllerPciBusSlotInfo";
	public static final String TYPE_ = "VirtualUSBControllerPciBusSlotInfo";

	public VIRTUAL_USBCONTROLLER_PCI_BUS_SLOT_INFO(String vPrefix) {
		DYNAMIC_TYPE = vPrefix + ".dynamicType";
		PCI_SLOT_NUMBER = vPrefix + ".pciSlotNumber";
		EHCI_PCI_SLOT_NUMBER = vPrefix + ".ehciPciSlotNumber";
	}

	public final String DYNAMIC_TYPE;
	public final String PCI_SLOT_NUMBER;
	public final String EHCI_PCI_SLOT_NUMBER;
}
