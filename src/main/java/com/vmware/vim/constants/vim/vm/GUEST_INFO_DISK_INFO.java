package com.vmware.vim.constants.vim.vm;

public final class GUEST_INFO_DISK_INFO {
  /**
   * The wire type name is "GuestDiskInfo", not the class name. NS_TYPE_ is built from this exact
   * text.
   */
  public static final String TYPE_ = "GuestDiskInfo";
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  public final String DYNAMIC_TYPE;
  /**
   * Guest operating system file system path (for example, c:\).
   */
  public final String DISK_PATH;
  /**
   * Guest operating system file system size in bytes.
   */
  public final String CAPACITY;
  /**
   * Guest operating system file system free space in bytes.
   */
  public final String FREE_SPACE;
  public final String FILESYSTEM_TYPE;
  public final String MAPPINGS;
  /**
   * Length of the mappings array.
   */
  public final String MAPPINGS_LENGTH_;
  /**
   * Ends in "mappings.length", where MAPPINGS_LENGTH_ ends in "mappings._length".
   */
  public final String MAPPINGS_LENGTH_PC;
  /**
   * Element paths for mappings carry no index. Prefix "guest.disk" gives KEY as
   * "guest.disk.mappings.key".
   */
  public final GUEST_INFO_VIRTUAL_DISK_MAPPING MAPPINGS_;

  public GUEST_INFO_DISK_INFO(final String objPath) {
    this.DYNAMIC_TYPE = objPath + "." + "dynamicType";
    this.DISK_PATH = objPath + "." + "diskPath";
    this.CAPACITY = objPath + "." + "capacity";
    this.FREE_SPACE = objPath + "." + "freeSpace";
    this.FILESYSTEM_TYPE = objPath + "." + "filesystemType";
    this.MAPPINGS = objPath + "." + "mappings";
    this.MAPPINGS_LENGTH_ = objPath + "." + "mappings._length";
    this.MAPPINGS_LENGTH_PC = objPath + "." + "mappings.length";
    this.MAPPINGS_ = new GUEST_INFO_VIRTUAL_DISK_MAPPING(objPath + "." + "mappings");
  }
}
