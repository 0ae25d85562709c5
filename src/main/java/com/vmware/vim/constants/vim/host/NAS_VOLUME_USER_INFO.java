/*
 * Builds the dynamicType and user property paths of a NAS volume user info object by appending
 * them to the given root, e.g. "u.user".
 */
package com.vmware.vim.constants.vim.host;

public final class NAS_VOLUME_USER_INFO {
  public static final String NS_TYPE_ = "vim25:HostNasVolumeUserInfo";

  public static final String TYPE_ = "HostNasVolumeUserInfo";

  public final String DYNAMIC_TYPE;

  public final String USER;

  public NAS_VOLUME_USER_INFO(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.USER = root + ".user";
  }
}
