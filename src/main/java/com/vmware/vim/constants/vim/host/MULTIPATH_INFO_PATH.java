/*
 * Holds the dotted property-path strings for a multipath path object, each formed once in the
 * constructor by appending a field name to the root. The transport property is exposed twice.
 * TRANSPORT is the flat path, and TRANSPORT_ is a nested helper built on the same prefix, so its
 * sub-paths extend it.
 */
package com.vmware.vim.constants.vim.host;

public final class MULTIPATH_INFO_PATH {
  public static final String NS_TYPE_ = "vim25:HostMultipathInfoPath";

  public static final String TYPE_ = "HostMultipathInfoPath";

  public final String DYNAMIC_TYPE;

  public final String KEY;

  public final String NAME;

  public final String PATH_STATE;

  public final String STATE;

  public final String IS_WORKING_PATH;

  public final String ADAPTER;

  public final String LUN;

  public final String TRANSPORT;

  public final TARGET_TRANSPORT TRANSPORT_;

  public MULTIPATH_INFO_PATH(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.KEY = root + ".key";
    this.NAME = root + ".name";
    this.PATH_STATE = root + ".pathState";
    this.STATE = root + ".state";
    this.IS_WORKING_PATH = root + ".isWorkingPath";
    this.ADAPTER = root + ".adapter";
    this.LUN = root + ".lun";
    this.TRANSPORT = root + ".transport";
    // Given root "m.path", the helper receives "m.path.transport", the same string held in
    // TRANSPORT.
    this.TRANSPORT_ = new TARGET_TRANSPORT(root + ".transport");
  }
}
