package com.vmware.vim.constants.vim.vm;

/**
 * Holds dotted property paths for one GuestInfo object. Each path is a member name appended to the
 * prefix given to the constructor. All fields are final, so an instance's paths never change after
 * construction.
 */
public final class GUEST_INFO {
  public static final String TYPE_ = "GuestInfo";
  /**
   * Qualified type name, "vim25:GuestInfo". It is derived from TYPE_, so TYPE_ must stay the exact
   * wire type name.
   */
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  public final String DYNAMIC_TYPE;
  /**
   * Current running status of VMware Tools in the guest operating system.
   */
  public final String TOOLS_STATUS;
  /**
   * Current status of VMware Tools installed in the guest operating system
   * relative to the version available for the host.
   */
  public final String TOOLS_VERSION_STATUS;
  /**
   * Current status of VMware Tools installed in the guest operating system
   * relative to the version available for the host.
   */
  public final String TOOLS_VERSION_STATUS2;
  public final String TOOLS_RUNNING_STATUS;
  /**
   * Version of VMware Tools installed in the guest operating system.
   */
  public final String TOOLS_VERSION;
  /**
   * Reports how VMware Tools was installed in the guest operating system.
   */
  public final String TOOLS_INSTALL_TYPE;
  /**
   * Guest operating system id, if known.
   */
  public final String GUEST_ID;
  /**
   * Guest operating system family.
   */
  public final String GUEST_FAMILY;
  /**
   * Full guest operating system name, if known.
   */
  public final String GUEST_FULL_NAME;
  /**
   * Detailed information about the guest operating system.
   */
  public final String GUEST_DETAILED_DATA;
  /**
   * Guest operating system's network hostname.
   */
  public final String HOST_NAME;
  /**
   * Primary guest operating system IP address. If there is more than one IP
   * address, then this IP address may be arbitrary.
   */
  public final String IP_ADDRESS;
  /**
   * Network information for one guest device per entry.
   */
  public final String NET;
  /**
   * Length of the net array.
   */
  public final String NET_LENGTH_;
  /**
   * Alternative length path. NET_LENGTH_ ends in "net._length", while this one ends in
   * "net.length".
   */
  public final String NET_LENGTH_PC;
  /**
   * Nested paths for the element type of net. They carry no index, so with prefix "guest" the MAC
   * path is "guest.net.macAddress".
   */
  public final GUEST_INFO_NIC_INFO NET_;
  /**
   * Describes network configuration of the guest for each IP protocol stack.
   */
  public final String IP_STACK;
  /**
   * Length of the ipStack array.
   */
  public final String IP_STACK_LENGTH_;
  public final String IP_STACK_LENGTH_PC;
  public final GUEST_INFO_STACK_INFO IP_STACK_;
  /**
   * Describes configuration of filesystems in guest terms.
   */
  public final String DISK;
  /**
   * Length of the disk array.
   */
  public final String DISK_LENGTH_;
  public final String DISK_LENGTH_PC;
  public final GUEST_INFO_DISK_INFO DISK_;
  /**
   * Guest operating system screen information.
   */
  public final String SCREEN;
  public final GUEST_INFO_SCREEN_INFO SCREEN_;
  /**
   * The guest state of this virtual machine, if known.
   */
  public final String GUEST_STATE;
  /**
   * Status of the last application heartbeat.
   */
  public final String APP_HEARTBEAT_STATUS;
  /**
   * Guest operating system kernel crashed or not.
   */
  public final String GUEST_KERNEL_CRASHED;
  /**
   * Application state of the guest operating system.
   */
  public final String APP_STATE;
  /**
   * Whether guest operations are ready.
   */
  public final String GUEST_OPERATIONS_READY;
  /**
   * Whether interactive guest operations are ready.
   */
  public final String INTERACTIVE_GUEST_OPERATIONS_READY;
  public final String GUEST_STATE_CHANGE_SUPPORTED;
  /**
   * Generation Info for the namespaces on this guest.
   */
  public final String GENERATION_INFO;
  /**
   * Length of the generationInfo array.
   */
  public final String GENERATION_INFO_LENGTH_;
  public final String GENERATION_INFO_LENGTH_PC;
  public final GUEST_INFO_NAMESPACE_GENERATION_INFO GENERATION_INFO_;
  /**
   * Guest hardware version.
   */
  public final String HW_VERSION;
  /**
   * Describes the customization state for the vm.
   */
  public final String CUSTOMIZATION_INFO;
  public final GUEST_INFO_CUSTOMIZATION_INFO CUSTOMIZATION_INFO_;

  /**
   * Every path is objPath + "." + member name. For objPath "guest", TOOLS_STATUS is
   * "guest.toolsStatus" and DISK_.CAPACITY is "guest.disk.capacity". A null objPath is
   * concatenated as the text "null". Each construction builds the whole nested tree of child path
   * objects again.
   */
  public GUEST_INFO(final String objPath) {
    this.DYNAMIC_TYPE = objPath + "." + "dynamicType";
    this.TOOLS_STATUS = objPath + "." + "toolsStatus";
    this.TOOLS_VERSION_STATUS = objPath + "." + "toolsVersionStatus";
    this.TOOLS_VERSION_STATUS2 = objPath + "." + "toolsVersionStatus2";
    this.TOOLS_RUNNING_STATUS = objPath + "." + "toolsRunningStatus";
    this.TOOLS_VERSION = objPath + "." + "toolsVersion";
    this.TOOLS_INSTALL_TYPE = objPath + "." + "toolsInstallType";
    this.GUEST_ID = objPath + "." + "guestId";
    this.GUEST_FAMILY = objPath + "." + "guestFamily";
    this.GUEST_FULL_NAME = objPath + "." + "guestFullName";
    this.GUEST_DETAILED_DATA = objPath + "." + "guestDetailedData";
    this.HOST_NAME = objPath + "." + "hostName";
    this.IP_ADDRESS = objPath + "." + "ipAddress";
    this.NET = objPath + "." + "net";
    this.NET_LENGTH_ = objPath + "." + "net._length";
    this.NET_LENGTH_PC = objPath + "." + "net.length";
    // The child gets the same prefix as NET, so its paths sit directly under the array path.
    this.NET_ = new GUEST_INFO_NIC_INFO(objPath + "." + "net");
    this.IP_STACK = objPath + "." + "ipStack";
    this.IP_STACK_LENGTH_ = objPath + "." + "ipStack._length";
    this.IP_STACK_LENGTH_PC = objPath + "." + "ipStack.length";
    this.IP_STACK_ = new GUEST_INFO_STACK_INFO(objPath + "." + "ipStack");
    this.DISK = objPath + "." + "disk";
    this.DISK_LENGTH_ = objPath + "." + "disk._length";
    this.DISK_LENGTH_PC = objPath + "." + "disk.length";
    this.DISK_ = new GUEST_INFO_DISK_INFO(objPath + "." + "disk");
    this.SCREEN = objPath + "." + "screen";
    this.SCREEN_ = new GUEST_INFO_SCREEN_INFO(objPath + "." + "screen");
    this.GUEST_STATE = objPath + "." + "guestState";
    this.APP_HEARTBEAT_STATUS = objPath + "." + "appHeartbeatStatus";
    this.GUEST_KERNEL_CRASHED = objPath + "." + "guestKernelCrashed";
    this.APP_STATE = objPath + "." + "appState";
    this.GUEST_OPERATIONS_READY = objPath + "." + "guestOperationsReady";
    this.INTERACTIVE_GUEST_OPERATIONS_READY = objPath + "." + "interactiveGuestOperationsReady";
    this.GUEST_STATE_CHANGE_SUPPORTED = objPath + "." + "guestStateChangeSupported";
    this.GENERATION_INFO = objPath + "." + "generationInfo";
    this.GENERATION_INFO_LENGTH_ = objPath + "." + "generationInfo._length";
    this.GENERATION_INFO_LENGTH_PC = objPath + "." + "generationInfo.length";
    // Same pattern as net, ipStack and disk: a plain path, two length paths and unindexed element
    // paths.
    this.GENERATION_INFO_ = new GUEST_INFO_NAMESPACE_GENERATION_INFO(objPath + "." + "generationInfo");
    this.HW_VERSION = objPath + "." + "hwVersion";
    this.CUSTOMIZATION_INFO = objPath + "." + "customizationInfo";
    this.CUSTOMIZATION_INFO_ = new GUEST_INFO_CUSTOMIZATION_INFO(objPath + "." + "customizationInfo");
  }
}
