/*
 * Builds the property paths of a VM's SCSI disk device info under a given prefix. Each path is the
 * prefix plus a fixed segment. The disk property also gets a helper from the host package, created
 * from the disk path, so its paths nest under "<prefix>.disk".
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.host.SCSI_DISK;

/**
 * Property path constants for the VirtualMachineScsiDiskDeviceInfo data object.
 */
public final class SCSI_DISK_DEVICE_INFO {
  public static final String TYPE_ = "VirtualMachineScsiDiskDeviceInfo";
  public static final String NS_TYPE_ = "vim25:VirtualMachineScsiDiskDeviceInfo";
  public final String DYNAMIC_TYPE;

  public final String NAME;

  public final String CONFIGURATION_TAG;
  /**
   * configurationTag and vm are array-valued, so each gets "._length" and ".length" variants in
   * addition to the plain path.
   */
  public final String CONFIGURATION_TAG_LENGTH_;
  public final String CONFIGURATION_TAG_LENGTH_PC;

  public final String CAPACITY;

  public final String VM;
  public final String VM_LENGTH_;
  public final String VM_LENGTH_PC;

  public final String DISK;
  public final SCSI_DISK DISK_;

  public final String TRANSPORT_HINT;

  public final String LUN_NUMBER;



 /**
  * Creates a new SCSI_DISK_DEVICE_INFO instance
  * @param pPrefix the prefix of the newly created instance.
  */
  public SCSI_DISK_DEVICE_INFO(String pPrefix) {
    // Example: with prefix "info", CAPACITY becomes "info.capacity" and VM_LENGTH_PC becomes
    // "info.vm.length".
    this.DYNAMIC_TYPE = pPrefix + ".dynamicType";
    this.NAME = pPrefix + ".name";
    this.CONFIGURATION_TAG = pPrefix + ".configurationTag";
    this.CONFIGURATION_TAG_LENGTH_ = pPrefix + ".configurationTag._length";
    this.CONFIGURATION_TAG_LENGTH_PC = pPrefix + ".configurationTag.length";
    this.CAPACITY = pPrefix + ".capacity";
    this.VM = pPrefix + ".vm";
    this.VM_LENGTH_ = pPrefix + ".vm._length";
    this.VM_LENGTH_PC = pPrefix + ".vm.length";
    this.DISK = pPrefix + ".disk";
    // A new SCSI_DISK helper is created for each instance, seeded with the same string as DISK.
    this.DISK_ = new SCSI_DISK(pPrefix + ".disk");
    this.TRANSPORT_HINT = pPrefix + ".transportHint";
    this.LUN_NUMBER = pPrefix + ".lunNumber";
  }
}
