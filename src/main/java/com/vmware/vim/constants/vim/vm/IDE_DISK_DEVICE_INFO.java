package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the VirtualMachineIdeDiskDeviceInfo data object.
 */
public final class IDE_DISK_DEVICE_INFO
{
  public static final String NS_TYPE_ = "vim25:VirtualMachineIdeDiskDeviceInfo";
  public static final String TYPE_ = "VirtualMachineIdeDiskDeviceInfo";

  /**
   * The class name of the instance.
   *
   * <p>Namespace type: string</p>
   */
  public final String DYNAMIC_TYPE;

  /**
   * Human-readable name of the target device for the virtual disk.
   *
   * <p>Namespace type: <b>Description</b></p>
   */
  public final String NAME;

  /**
   * A list of configuration tags applied to the hardware device.
   *
   * <p>Namespace type: <b>string</b></p>
   */
  public final String CONFIGURATION_TAG;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #CONFIGURATION_TAG
   */
  public final String CONFIGURATION_TAG_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #CONFIGURATION_TAG
   */
  public final String CONFIGURATION_TAG_LENGTH_PC;

  /**
   * Size of the virtual disk.
   *
   * <p>Namespace type: long</p>
   */
  public final String CAPACITY;

  /**
   * List of virtual machines sharing a virtual disk.
   *
   * <p>Namespace type: <b>vm</b></p>
   */
  public final String VM;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #VM
   */
  public final String VM_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #VM
   */
  public final String VM_LENGTH_PC;

  /**
   * Partition table of the disk.
   *
   * <p>Namespace type: <b>VirtualMachineIdeDiskDevicePartitionInfo</b></p>
   */
  public final String PARTITION_TABLE;
  /**
   * The <code>_length</code> postfix indicates that this property is an array
   * of given size. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #PARTITION_TABLE
   */
  public final String PARTITION_TABLE_LENGTH_;
  /**
   * This postfix indicates that this property is part of a path referencing a
   * member of an array. It does not reference the actual <code>length()</code>
   * property.
   * <p>
   *
   * @see #PARTITION_TABLE
   */
  public final String PARTITION_TABLE_LENGTH_PC;
  /**
   * Wrapper object for sub-properties of type
   * vm.IdeDiskDeviceInfo.PartitionInfo
   */
  public final IDE_DISK_DEVICE_INFO_PARTITION_INFO PARTITION_TABLE_;

  /**
   * Constructor taking containing path.
   * @param _path A string represents path into the property tree
   */
  public IDE_DISK_DEVICE_INFO(String _path) {
    // Fields follow the pattern _path + "." + name; with _path "i", NAME is "i.name" and CAPACITY
    // is "i.capacity".
    DYNAMIC_TYPE = _path + ".dynamicType";
    // Per the field doc, the value at this path is a Description object rather than a plain
    // string. Unlike PARTITION_TABLE, it has no wrapper for its sub-properties.
    NAME = _path + ".name";
    CONFIGURATION_TAG = _path + ".configurationTag";
    CONFIGURATION_TAG_LENGTH_ = _path + ".configurationTag._length";
    CONFIGURATION_TAG_LENGTH_PC = _path + ".configurationTag.length";
    CAPACITY = _path + ".capacity";
    // The literal ".vm" matches the constant name VM. Its length pair uses the same "._length" and
    // ".length" split as the other arrays.
    VM = _path + ".vm";
    VM_LENGTH_ = _path + ".vm._length";
    VM_LENGTH_PC = _path + ".vm.length";
    PARTITION_TABLE = _path + ".partitionTable";
    PARTITION_TABLE_LENGTH_ = _path + ".partitionTable._length";
    PARTITION_TABLE_LENGTH_PC = _path + ".partitionTable.length";
    // The partition wrapper extends the array path without an index, so PARTITION_TABLE_.CAPACITY
    // is _path + ".partitionTable.capacity" and PARTITION_TABLE_.ID is _path +
    // ".partitionTable.id". The CAPACITY field of this class and the one on the wrapper differ
    // only by that segment.
    PARTITION_TABLE_ = new IDE_DISK_DEVICE_INFO_PARTITION_INFO(_path + ".partitionTable");
  }
}
