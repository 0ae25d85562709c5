/*
 * Builds two property paths for a virtual disk mapping entry by appending "dynamicType" and "key"
 * to the constructor's path.
 */
package com.vmware.vim.constants.vim.vm;

public final class GUEST_INFO_VIRTUAL_DISK_MAPPING {
  public static final String TYPE_ = "GuestInfoVirtualDiskMapping";
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  public final String DYNAMIC_TYPE;
  public final String KEY;

  public GUEST_INFO_VIRTUAL_DISK_MAPPING(final String objPath) {
    this.DYNAMIC_TYPE = objPath + "." + "dynamicType";
    this.KEY = objPath + "." + "key";
  }
}
