package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineIdeDiskDevicePartitionInfo
 * data object.
 */
public final class IDE_DISK_DEVICE_INFO_PARTITION_INFO
{
  public static final String NS_TYPE_ = "vim25:VirtualMachineIdeDiskDevicePartitionInfo";
  public static final String TYPE_ = "VirtualMachineIdeDiskDevicePartitionInfo";

  /**
   * The class name of the instance.
   *
   * <p>Namespace type: string</p>
   */
  public final String DYNAMIC_TYPE;

  /**
   * Identifier of the partition for the disk.
   *
   * <p>Namespace type: int</p>
   */
  public final String ID;

  /**
   * Capacity of the partition.
   *
   * <p>Namespace type: long</p>
   */
  public final String CAPACITY;

  /**
   * Constructor taking containing path.
   * @param _path A string represents path into the property tree
   */
  public IDE_DISK_DEVICE_INFO_PARTITION_INFO(String _path) {
    DYNAMIC_TYPE = _path + ".dynamicType";
    ID = _path + ".id";
    // ID and CAPACITY are relative to the partition path given. Reached through
    // IDE_DISK_DEVICE_INFO, they become _path + ".partitionTable.id" and _path +
    // ".partitionTable.capacity".
    CAPACITY = _path + ".capacity";
  }
}
