/*
 * Builds paths for a NAT service entry: key and spec as flat strings, plus SPEC_ as a nested
 * NAT_SERVICE_SPECIFICATION helper. Spec fields therefore chain on, e.g. "n.spec.udpTimeout".
 */
package com.vmware.vim.constants.vim.host;

public final class NAT_SERVICE {
  public static final String NS_TYPE_ = "vim25:HostNatService";

  public static final String TYPE_ = "HostNatService";

  public final String DYNAMIC_TYPE;

  public final String KEY;

  public final String SPEC;

  public final NAT_SERVICE_SPECIFICATION SPEC_;

  public NAT_SERVICE(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.KEY = root + ".key";
    this.SPEC = root + ".spec";
    this.SPEC_ = new NAT_SERVICE_SPECIFICATION(root + ".spec");
  }
}
