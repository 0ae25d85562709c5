package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.BOOL_OPTION;
import com.vmware.vim.constants.vim.option.INT_OPTION;

/**
 * Holds property path strings for a VirtualControllerOption. The list properties backingOption,
 * licensingLimit and supportedDevice each have a path plus two length paths.
 */
public final class VIRTUAL_CONTROLLER_OPTION {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualControllerOption";

  /**
   * Simple type name.
   */
  public static final String TYPE__       = "VirtualControllerOption";

  /**
   * Runtime type information.
   */
  public final String        DYNAMIC_TYPE;

  /**
   * Runtime type information.
   */
  public final String        TYPE;

  /**
   * The default connect option.
   */
  public final String        CONNECT_OPTION;

  /**
   * The default connect option.
   */
  public final VIRTUAL_DEVICE_OPTION_CONNECT_OPTION        CONNECT_OPTION_;

  /**
   * Restrictions on the placement of devices connected to the device bus that
   * this virtual device makes.
   */
  public final String        BUS_SLOT_OPTION;

  /**
   * Restrictions on the placement of devices connected to the device bus that
   * this virtual device makes.
   */
  public final VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION        BUS_SLOT_OPTION_;

  /**
   * The controller type of this controller (e.g. lsiLogic,
   * busLogic, etc.).
   */
  public final String         CONTROLLER_TYPE;

  /**
   * The option to auto assign the controller. If true, then device
   * option may exclude the controller and device option may assume that its
   * controller is auto assigned.
   */
  public final String         AUTO_ASSIGN_CONTROLLER;

  /**
   * The option to auto assign the controller. If true, then device
   * option may exclude the controller and device option may assume that its
   * controller is auto assigned.
   */
  public final BOOL_OPTION          AUTO_ASSIGN_CONTROLLER_;

  /**
   * Different types of backings that devices may use.
   */
  public final String        BACKING_OPTION;

  /**
   * Different types of backings that devices may use.
   */
  public final String        BACKING_OPTION_LENGTH_;

  /**
   * Different types of backings that devices may use.
   */
  public final String        BACKING_OPTION_LENGTH_PC;

  /**
   * Different types of backings that devices may use.
   */
  public final VIRTUAL_DEVICE_OPTION_BACKING_OPTION        BACKING_OPTION_;

  /**
   * The default backing type for this device.
   */
  public final String         DEFAULT_BACKING_OPTION_INDEX;

  /**
   * A list of licenses that need to be checked out when the controller is used.
   */
  public final String        LICENSING_LIMIT;

  /**
   * A list of licenses that need to be checked out when the controller is used.
   */
  public final String        LICENSING_LIMIT_LENGTH_;

  /**
   * A list of licenses that need to be checked out when the controller is used.
   */
  public final String        LICENSING_LIMIT_LENGTH_PC;

  /**
   * Indicates whether this controller is deprecated. If it is then it might be removed
   * in future releases.
   */
  public final String         DEPRECATED;

  /**
   * The absence of this flag indicates that the device relies on hotplug
   * support in the guest OS. Otherwise, hotplug is supported also on devices
   * connected this controller.
   */
  public final String         PLUG_AND_PLAY;

  /**
   * Indicates whether hot removing the controller is supported.
   */
  public final String         HOT_REMOVE_SUPPORTED;

  /**
   * Indicates whether this controller might be used to provide NUMA node
   * affinity to any of the devices on it. This controller type cannot have
   * multiple NUMA nodes for connected devices. In order to provide multiple
   * NUMA nodes, each device must be attached to a controller of the same
   * controller type that has a different NUMA node value.
   */
  public final String         NUMA_SUPPORTED;

  /**
   * Number of devices that this controller supplies.
   */
  public final String        DEVICES;

  /**
   * Number of devices that this controller supplies.
   */
  public final INT_OPTION          DEVICES_;

  /**
   * Devices that may be connected to this controller.
   * If not specified, then all devices are acceptable.
   */
  public final String        SUPPORTED_DEVICE;

  /**
   * Devices that may be connected to this controller.
   * If not specified, then all devices are acceptable.
   */
  public final String        SUPPORTED_DEVICE_LENGTH_;

  /**
   * Devices that may be connected to this controller.
   * If not specified, then all devices are acceptable.
   */
  public final String        SUPPORTED_DEVICE_LENGTH_PC;

  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_CONTROLLER_OPTION(String baseStr) {
    // With baseStr "o", this gives "o.dynamicType" and "o.type". Each field depends only on
    // baseStr, so reordering these lines changes nothing. A null baseStr becomes the prefix
    // "null".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.TYPE                = baseStr + ".type";
    this.CONNECT_OPTION        = baseStr + ".connectOption";
    // The nested connect option is built on the same path as CONNECT_OPTION, so the two suffixes
    // must match.
    this.CONNECT_OPTION_        = new VIRTUAL_DEVICE_OPTION_CONNECT_OPTION(  baseStr + ".connectOption");
    this.BUS_SLOT_OPTION                = baseStr + ".busSlotOption";
    this.BUS_SLOT_OPTION_                = new VIRTUAL_DEVICE_OPTION_BUS_SLOT_OPTION(  baseStr + ".busSlotOption");
    this.CONTROLLER_TYPE    = baseStr + ".controllerType";
    this.AUTO_ASSIGN_CONTROLLER    = baseStr + ".autoAssignController";
    this.AUTO_ASSIGN_CONTROLLER_    = new BOOL_OPTION(  baseStr + ".autoAssignController");
    this.BACKING_OPTION        = baseStr + ".backingOption";
    // With baseStr "o", the two length paths are "o.backingOption._length" and
    // "o.backingOption.length"; they differ only by the underscore.
    this.BACKING_OPTION_LENGTH_        = baseStr + ".backingOption._length";
    this.BACKING_OPTION_LENGTH_PC        = baseStr + ".backingOption.length";
    // The nested backing option shares BACKING_OPTION's path, not either length path.
    this.BACKING_OPTION_        = new VIRTUAL_DEVICE_OPTION_BACKING_OPTION(  baseStr + ".backingOption");
    this.DEFAULT_BACKING_OPTION_INDEX    = baseStr + ".defaultBackingOptionIndex";
    this.LICENSING_LIMIT        = baseStr + ".licensingLimit";
    // Same two length spellings for licensingLimit: "o.licensingLimit._length" and
    // "o.licensingLimit.length".
    this.LICENSING_LIMIT_LENGTH_        = baseStr + ".licensingLimit._length";
    this.LICENSING_LIMIT_LENGTH_PC        = baseStr + ".licensingLimit.length";
    this.DEPRECATED            = baseStr + ".deprecated";
    this.PLUG_AND_PLAY            = baseStr + ".plugAndPlay";
    this.HOT_REMOVE_SUPPORTED   = baseStr + ".hotRemoveSupported";
    this.NUMA_SUPPORTED       = baseStr + ".numaSupported";
    this.DEVICES            = baseStr + ".devices";
    // The INT_OPTION gets the same ".devices" path as DEVICES; keep both suffixes equal.
    this.DEVICES_            = new INT_OPTION(  baseStr + ".devices");
    this.SUPPORTED_DEVICE        = baseStr + ".supportedDevice";
    // Same pattern for supportedDevice: "._length" and ".length" appended to the list path.
    this.SUPPORTED_DEVICE_LENGTH_        = baseStr + ".supportedDevice._length";
    this.SUPPORTED_DEVICE_LENGTH_PC        = baseStr + ".supportedDevice.length";
  }

}
