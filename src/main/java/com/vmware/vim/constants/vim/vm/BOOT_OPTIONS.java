package com.vmware.vim.constants.vim.vm;

/**
 * Property paths of VirtualMachineBootOptions under a root. The fields are final and set once in
 * the constructor, so an instance cannot be moved to another root. Build another instance instead.
 */
@SuppressWarnings("unused")
public final class BOOT_OPTIONS {

	/**
	 * This is TYPE_ with the vim25 prefix. Change the two together.
	 */
	public static final String NS_TYPE_ = "vim25:VirtualMachineBootOptions";

	public static final String TYPE_ = "VirtualMachineBootOptions";

	/**
	 * Type Returns name of the dynamic type of  the object.  When an object  data object type is derived from the type declared in the vSphere API,  for example, VirtualMachineConfigInfo is derived from VirtualMachineConfigSpec,  this property returns the name of the derived type.  This is useful when using  data object types as managed object properties  because arrays of data objects may contain various derived types.  An xsi:type attribute is added to the XML element for the data object to  identify the dynamic type of the object.   You can use DynamicTypeManager to get metadata  about any types defined in the SDK.
	 */
	public final String DYNAMIC_TYPE;

	/**
	 * The number of milliseconds to wait before starting the boot sequence.
	 */
	public final String BOOT_DELAY;

	/**
	 * Flag to determine whether or not to enter BIOS setup on next boot. If set to true, the virtual machine automatically enters BIOS setup the next time it boots. The flag resets to false once the virtual machine has entered BIOS setup.
	 */
	public final String ENTER_BIOSSETUP;

	/**
	 * Flag to determine if this virtual machine can secure its boot using EFI secure boot. Requires EFI firmware and HW version >= 13, and guest OS capable of booting with EFI. (e.g. Windows Server 2012+ in 64bit flavors only)
	 */
	public final String EFI_SECURE_BOOT_ENABLED;

	/**
	 * Setting to enable/disable boot retry after boot failure. If set to true, the virtual machine will retry the boot after a period of bootRetryDelay, if the previous attempt to boot failed. A failed boot attempt is identified by the virtual machine failing to reach the BIOS steup screen.
	 */
	public final String BOOT_RETRY_ENABLED;

	/**
	 * Delay in milliseconds before a new boot attempt. The boot retry process starts when the virtual machine is powered on. When it detects that the boot has failed, it waits for the bootRetryDelay period and a power reset packet is sent to the guest. When the virtual machine is power cycled, the boot sequence is restarted.
	 */
	public final String BOOT_RETRY_DELAY;

	/**
	 * BootableDevice in this list determine the boot order<p/> The list orders the types of bootable devices that the virtual machine's BIOS will attempt to boot from.</p> <code>VirtualMachineBootOptionsBootableCdromDevice</code>: This represents the CDROM drive. If the list contains more than one of these, only the first is used.</p> <code>VirtualMachineBootOptionsBootableDiskDevice</code>: This represents disk drives.  The deviceKey property selects a specific disk.</p> <code>VirtualMachineBootOptionsBootableEthernetDevice</code>: This represents a network adapter.  The deviceKey property selects a specific network adapter.</p> <code>VirtualMachineBootOptionsBootableFloppyDevice</code>: This represents a floppy drive.  If more than one floppy drive appears in the list, only the first is used.</p>
	 */
	public final String BOOT_ORDER;

	/**
	 * BootableDevice in this list determine the boot order<p/> The list orders the types of bootable devices that the virtual machine's BIOS will attempt to boot from.</p> <code>VirtualMachineBootOptionsBootableCdromDevice</code>: This represents the CDROM drive. If the list contains more than one of these, only the first is used.</p> <code>VirtualMachineBootOptionsBootableDiskDevice</code>: This represents disk drives.  The deviceKey property selects a specific disk.</p> <code>VirtualMachineBootOptionsBootableEthernetDevice</code>: This represents a network adapter.  The deviceKey property selects a specific network adapter.</p> <code>VirtualMachineBootOptionsBootableFloppyDevice</code>: This represents a floppy drive.  If more than one floppy drive appears in the list, only the first is used.</p>
	 */
	public final String BOOT_ORDER_LENGTH_;

	/**
	 * BootableDevice in this list determine the boot order<p/> The list orders the types of bootable devices that the virtual machine's BIOS will attempt to boot from.</p> <code>VirtualMachineBootOptionsBootableCdromDevice</code>: This represents the CDROM drive. If the list contains more than one of these, only the first is used.</p> <code>VirtualMachineBootOptionsBootableDiskDevice</code>: This represents disk drives.  The deviceKey property selects a specific disk.</p> <code>VirtualMachineBootOptionsBootableEthernetDevice</code>: This represents a network adapter.  The deviceKey property selects a specific network adapter.</p> <code>VirtualMachineBootOptionsBootableFloppyDevice</code>: This represents a floppy drive.  If more than one floppy drive appears in the list, only the first is used.</p>
	 */
	public final String BOOT_ORDER_LENGTH_PC;
	/**
	 * BootableDevice in this list determine the boot order<p/> The list orders the types of bootable devices that the virtual machine's BIOS will attempt to boot from.</p> <code>VirtualMachineBootOptionsBootableCdromDevice</code>: This represents the CDROM drive. If the list contains more than one of these, only the first is used.</p> <code>VirtualMachineBootOptionsBootableDiskDevice</code>: This represents disk drives.  The deviceKey property selects a specific disk.</p> <code>VirtualMachineBootOptionsBootableEthernetDevice</code>: This represents a network adapter.  The deviceKey property selects a specific network adapter.</p> <code>VirtualMachineBootOptionsBootableFloppyDevice</code>: This represents a floppy drive.  If more than one floppy drive appears in the list, only the first is used.</p>
	 */
	public final BOOT_OPTIONS_BOOTABLE_DEVICE BOOT_ORDER_;

	/**
	 * Network boot protocol. When not specified, the guest will default to IPV4.
	 */
	public final String NETWORK_BOOT_PROTOCOL;

	/**
	 * Constructor 
	 * @param root The root of the Path
	 */
	public BOOT_OPTIONS(String root) {
	    // Every path is the root, a dot, and the property name. For example, root "r" gives
	    // "r.bootDelay". A null root gives "null.bootDelay" and does not throw. An empty root
	    // gives ".bootDelay".
	    DYNAMIC_TYPE = root+".dynamicType";
	    BOOT_DELAY = root+".bootDelay";
	    // The constant name is the property name split on case changes and upper-cased. So
	    // "enterBIOSSetup" becomes ENTER_BIOSSETUP. The string must keep the property's exact
	    // casing.
	    ENTER_BIOSSETUP = root+".enterBIOSSetup";
	    EFI_SECURE_BOOT_ENABLED = root+".efiSecureBootEnabled";
	    BOOT_RETRY_ENABLED = root+".bootRetryEnabled";
	    BOOT_RETRY_DELAY = root+".bootRetryDelay";
	    BOOT_ORDER = root+".bootOrder";
	    // The two length paths differ only by the underscore: "r.bootOrder._length" and
	    // "r.bootOrder.length".
	    BOOT_ORDER_LENGTH_ = root+".bootOrder._length";
	    BOOT_ORDER_LENGTH_PC = root+".bootOrder.length";
	    // The nested paths use the base bootable-device type, so they reach only
	    // "bootOrder.dynamicType". Subtype paths need a subtype class built with the same root.
	    // For example, new BOOT_OPTIONS_BOOTABLE_DISK_DEVICE(root + ".bootOrder") gives root +
	    // ".bootOrder.deviceKey". No element index appears in these paths.
	    BOOT_ORDER_ = new BOOT_OPTIONS_BOOTABLE_DEVICE(root+".bootOrder");
	    // Every final field must be assigned here. Adding a field without an assignment fails to
	    // compile.
	    NETWORK_BOOT_PROTOCOL = root+".networkBootProtocol";
	}
}
