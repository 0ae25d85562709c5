package com.vmware.vim.constants.vim.vm.device;

/**
 * Holds property path strings for a VirtualDeviceConnectInfo. These are names only; reading or
 * setting the connection state happens elsewhere.
 */
public final class VIRTUAL_DEVICE_CONNECT_INFO {
  /**
   * Namespace qualified type name.
   */
  public static final String NS_TYPE_     = "vim25:VirtualDeviceConnectInfo";

  /**
   * Simple type name.
   */
  public static final String TYPE_        = "VirtualDeviceConnectInfo";

  /**
   * Runtime type information.
   */
  public final String        DYNAMIC_TYPE;

  /**
   * Determines whether the virtual device has any of its backing migrate.
   *  To set the flag to <code> true</code>, the device must have
   * a virtual removable media backing, such as a virtual devices that maps
   * to a physical device. Usually, these types of devices must migrate with
   * their backing to ensure that the devices are available on the
   * destination host, or cannot use VMotion.
   * Note that setting migrateConnect to true, usually results in the device
   * maintaining its current backing. If that backing is a host device (e.g.
   * the virtual CDROM device maps to /dev/pdev0) or a remote resource
   * (e.g. image hosted on an nfs file system), then the specified host device
   * or remote resource is expected to be available at the destination host
   * after migrate. Similarly, if the backing is a local file
   * (e.g. an ISO file on a datastore), then the file is expected
   * to be available at the destination.
   */
  public final String         MIGRATE_CONNECT;

  /**
   * Specifies whether the device should be connected at startup or resume.
   */
  public final String         START_CONNECTED;

  /**
   * If set to true, you can use your own discretion to connect or disconnect
   * devices. Disconnect the device if there is no plan to use it in the
   * foreseeable future (such as floppy drive). Connect it only
   * when in active use (such as a CD-ROM).
   */
  public final String         ALLOW_GUEST_CONTROL;

  /**
   * If set to true, the device is connected. For new devices,
   * this is a request to the server to connect the device when it is powered
   * on. To connect or disconnect devices of a running virtual machine use the
   * <code>VirtualMachine.connectDevice</code> or
   * <code>VirtualMachine.disconnectDevice</code> methods.
   */
  public final String         CONNECTED;

  /**
   * <code>VirtualDeviceConnectStatus</code> provides status
   * information about guest-visible status and controls for the virtual
   * device.
   */
  public final String         STATUS;



  /**
   * Constructor.
   *
   * @param      baseStr the base string used to prefix the constants
   **/
  public VIRTUAL_DEVICE_CONNECT_INFO(String baseStr) {
    // With baseStr "d.connectable", the paths run from "d.connectable.dynamicType" to
    // "d.connectable.status". Each depends only on baseStr, so the order does not matter. A null
    // baseStr becomes the prefix "null".
    this.DYNAMIC_TYPE        = baseStr + ".dynamicType";
    this.MIGRATE_CONNECT        = baseStr + ".migrateConnect";
    this.START_CONNECTED        = baseStr + ".startConnected";
    this.ALLOW_GUEST_CONTROL        = baseStr + ".allowGuestControl";
    this.CONNECTED        = baseStr + ".connected";
    this.STATUS        = baseStr + ".status";
  }

}
