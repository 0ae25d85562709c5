/*
 * Builds paths for a disk map info: its mapping, through a nested DISK_MAPPING, and its mounted
 * flag.
 */
package com.vmware.vim.constants.vim.vsan.host;

public final class DISK_MAP_INFO {

  public DISK_MAP_INFO(String currentToken) {
    this.DYNAMIC_TYPE = currentToken + ".dynamicType";
    this.MAPPING = currentToken + ".mapping";
    // For prefix "i", MAPPING_.NON_SSD is "i.mapping.nonSsd".
    this.MAPPING_ = new DISK_MAPPING(currentToken + ".mapping");
    this.MOUNTED = currentToken + ".mounted";
  }

  public final String DYNAMIC_TYPE;
  public final String MAPPING;
  public final DISK_MAPPING MAPPING_;
  public final String MOUNTED;

  public static final String TYPE_ = "VsanHostDiskMapInfo";
  public static final String NS_TYPE_ = "vim25:VsanHostDiskMapInfo";
}
