package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.DESCRIPTION;

/**
 * Holds property path strings for a VirtualController. It repeats every VIRTUAL_DEVICE path with
 * the same suffix and adds busNumber, the device list and two length paths. Any suffix change in
 * VIRTUAL_DEVICE has to be made here too, or the two classes will disagree.
 */
public final class VIRTUAL_CONTROLLER {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualController";

  /**
   * Simple type name.
   */
  public static final String TYPE_        = "VirtualController";

  /**
   * Runtime type information.
   */
  public final String        DYNAMIC_TYPE;

  /**
   * Unique key that distinguishes this device from other devices in the same virtual machine.
   */
  public final String         KEY;

  /**
   * Information about the outward appearance of the virtual machine device, suitable for presentation to end users.
   */
  public final String         DEVICE_INFO;

  /**
   * Information about the outward appearance of the virtual machine device, suitable for presentation to end users.
   */
  public final DESCRIPTION          DEVICE_INFO_;

  /**
   * Information that describes links between the host device and the virtual
   * device. If this property is not set, the device is "floating" and not
   * attached to a host device or any other virtual device.
   */
  public final String         BACKING;

  /**
   * Information that describes links between the host device and the virtual
   * device. If this property is not set, the device is "floating" and not
   * attached to a host device or any other virtual device.
   */
  public final VIRTUAL_DEVICE_BACKING_INFO          BACKING_;

  /**
   * Guest-visible status and controls for the virtual device.
   */
  public final String         CONNECTABLE;

  /**
   * Guest-visible status and controls for the virtual device.
   */
  public final VIRTUAL_DEVICE_CONNECT_INFO          CONNECTABLE_;

  /**
   * Information about the placement of the device within a slot of a bus.
   * If the device is not in the active configuration of the virtual machine,
   * the current <code>VirtualDeviceBusSlotInfo</code> is
   * not specified, although the latest <code>VirtualDeviceBusSlotInfo</code> is
   * retained for use during migration or resume.
   */
  public final String         SLOT_INFO;

  /**
   * Information about the placement of the device within a slot of a bus.
   * If the device is not in the active configuration of the virtual machine,
   * the current <code>VirtualDeviceBusSlotInfo</code> is
   * not specified, although the latest <code>VirtualDeviceBusSlotInfo</code> is
   * retained for use during migration or resume.
   */
  public final VIRTUAL_DEVICE_BUS_SLOT_INFO          SLOT_INFO_;

  /**
   * Device's controller ID.
   */
  public final String         CONTROLLER_KEY;

  /**
   * Ordinal of the device on its controller. A value of -1 indicates
   * this device cannot be connected to a controller. A value of -2 indicates
   * a new device which may be placed anywhere on its controller.
   */
  public final String         UNIT_NUMBER;

  /**
   * The NUMA node associated with this device.
   */
  public final String         NUMA_NODE;

  /**
   * Relationship of this device with a resource pool.
   */
  public final String         DEVICE_GROUP_INFO;

  /**
   * Relationship of this device with a resource pool.
   */
  public final VIRTUAL_DEVICE_DEVICE_GROUP_INFO          DEVICE_GROUP_INFO_;

 /**
  * Identifies what (logical) bus number this host resource maps to
  * for this virtual machine.
  * With LSILogic controllers, for instance, there is only a single
  * bus number - 0. With some other controllers, such as IDE, there
  * multiple (2 for IDE) logical bus endpoints for devices attached
  * to the controller.
  */
  public final String BUS_NUMBER;

 /**
  * defined by subtypes.
  */
  public final String DEVICE;

 /**
  * Length of the device list.
  */
  public final String DEVICE_LENGTH_;

 /**
  * Length of the device list.
  */
  public final String DEVICE_LENGTH_PC;

  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_CONTROLLER(String baseStr) {
    // With baseStr "c", this gives "c.dynamicType". Every field depends only on baseStr, so the
    // order of the lines does not matter. A null baseStr becomes "null".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.KEY                = baseStr + ".key";
    this.DEVICE_INFO        = baseStr + ".deviceInfo";
    this.DEVICE_INFO_        = new DESCRIPTION(  baseStr + ".deviceInfo");
    this.BACKING            = baseStr + ".backing";
    // VIRTUAL_DEVICE_BACKING_INFO appends ".dynamicType", so BACKING_.DYNAMIC_TYPE is
    // "c.backing.dynamicType" while BACKING is "c.backing".
    this.BACKING_            = new VIRTUAL_DEVICE_BACKING_INFO(  baseStr + ".backing");
    this.CONNECTABLE        = baseStr + ".connectable";
    this.CONNECTABLE_        = new VIRTUAL_DEVICE_CONNECT_INFO(  baseStr + ".connectable");
    this.SLOT_INFO            = baseStr + ".slotInfo";
    // SLOT_INFO_ follows the same nesting: SLOT_INFO_.DYNAMIC_TYPE is "c.slotInfo.dynamicType".
    this.SLOT_INFO_            = new VIRTUAL_DEVICE_BUS_SLOT_INFO(  baseStr + ".slotInfo");
    this.CONTROLLER_KEY    = baseStr + ".controllerKey";
    this.UNIT_NUMBER    = baseStr + ".unitNumber";
    this.NUMA_NODE            = baseStr + ".numaNode";
    this.DEVICE_GROUP_INFO    = baseStr + ".deviceGroupInfo";
    this.DEVICE_GROUP_INFO_    = new VIRTUAL_DEVICE_DEVICE_GROUP_INFO(  baseStr + ".deviceGroupInfo");
    this.BUS_NUMBER = baseStr + ".busNumber";
    // The path of the device list itself; the two fields below address its length.
    this.DEVICE = baseStr + ".device";
    // Two spellings of the list length are produced, differing only by the underscore:
    // "c.device._length" here and "c.device.length" below.
    this.DEVICE_LENGTH_ = baseStr + ".device._length";
    this.DEVICE_LENGTH_PC = baseStr + ".device.length";
  }

}
