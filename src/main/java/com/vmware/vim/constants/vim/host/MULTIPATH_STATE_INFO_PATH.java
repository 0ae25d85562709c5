/*
 * Builds the name and pathState paths of one multipath state entry from a root. The state info
 * roots it at ".path", giving e.g. "s.path.name".
 */
package com.vmware.vim.constants.vim.host;

public final class MULTIPATH_STATE_INFO_PATH {
  public static final String NS_TYPE_ = "vim25:HostMultipathStateInfoPath";

  public static final String TYPE_ = "HostMultipathStateInfoPath";

  public final String DYNAMIC_TYPE;

  public final String NAME;

  public final String PATH_STATE;

  public MULTIPATH_STATE_INFO_PATH(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.NAME = root + ".name";
    this.PATH_STATE = root + ".pathState";
  }
}
