package com.vmware.vim.constants.vim.vm;

/**
 * Property path constants for the EndSpecHotAddDiskBinding data object.
 */
public final class GUEST_QUIESCE_END_SPEC_HOT_ADD_DISK_BINDING
{
  public static final String NS_TYPE_ = "vim25:EndSpecHotAddDiskBinding";
  public static final String TYPE_ = "EndSpecHotAddDiskBinding";

  /**
   * The class name of the instance.
   *
   * <p>Namespace type: string</p>
   */
  public final String DYNAMIC_TYPE;

  /**
   * Specifies the directory name of the disk.
   *
   * <p>Namespace type: string</p>
   */
  public final String DISK_FOLDER;

  /**
   * Specifies the file name of the source disk.
   *
   * <p>Namespace type: string</p>
   */
  public final String SOURCE_DISK_NAME;

  /**
   * Specifies the hot-add disk file name corresponding to the sourceDiskName.
   *
   * <p>Namespace type: string</p>
   */
  public final String HOT_ADD_DISK_NAME;

  /**
   * Constructor taking containing path.
   * @param _path A string represents path into the property tree
   */
  public GUEST_QUIESCE_END_SPEC_HOT_ADD_DISK_BINDING(String _path) {
    // GUEST_QUIESCE_END_SPEC builds this with its ".hotAddDisks" path, so from there
    // HOT_ADD_DISK_NAME reads _path + ".hotAddDisks.hotAddDiskName". Standalone use takes any
    // base.
    DYNAMIC_TYPE = _path + ".dynamicType";
    DISK_FOLDER = _path + ".diskFolder";
    SOURCE_DISK_NAME = _path + ".sourceDiskName";
    HOT_ADD_DISK_NAME = _path + ".hotAddDiskName";
  }
}
