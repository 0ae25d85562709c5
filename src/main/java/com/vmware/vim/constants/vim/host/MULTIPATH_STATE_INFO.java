/*
 * Produces property paths for a multipath state object whose path property is an array. Besides
 * the array path, it keeps two length paths and a nested helper for the element fields.
 */
package com.vmware.vim.constants.vim.host;

public final class MULTIPATH_STATE_INFO {
  public static final String NS_TYPE_ = "vim25:HostMultipathStateInfo";

  public static final String TYPE_ = "HostMultipathStateInfo";

  public final String DYNAMIC_TYPE;

  public final String PATH;

  public final String PATH_LENGTH_;

  public final String PATH_LENGTH_PC;

  public final MULTIPATH_STATE_INFO_PATH PATH_;

  public MULTIPATH_STATE_INFO(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.PATH = root + ".path";
    // Root "s" gives "s.path._length" here and "s.path.length" next; the two differ only by the
    // underscore.
    this.PATH_LENGTH_ = root + ".path._length";
    this.PATH_LENGTH_PC = root + ".path.length";
    this.PATH_ = new MULTIPATH_STATE_INFO_PATH(root + ".path");
  }
}
