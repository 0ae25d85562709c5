package com.vmware.vim.constants.vim.vm;

/**
 * Paths for GuestScreenInfo. Prefix "guest.screen" gives WIDTH as "guest.screen.width" and HEIGHT
 * as "guest.screen.height".
 */
public final class GUEST_INFO_SCREEN_INFO {
  public static final String TYPE_ = "GuestScreenInfo";
  public static final String NS_TYPE_ = "vim25:" + TYPE_;

  public final String DYNAMIC_TYPE;
  /**
   * Guest operating system horizontal screen size.
   */
  public final String WIDTH;
  /**
   * Guest operating system vertical screen size.
   */
  public final String HEIGHT;

  public GUEST_INFO_SCREEN_INFO(final String objPath) {
    this.DYNAMIC_TYPE = objPath + "." + "dynamicType";
    this.WIDTH = objPath + "." + "width";
    this.HEIGHT = objPath + "." + "height";
  }
}
