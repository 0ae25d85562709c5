/*
 * Matches the NAT service paths, plus a changeOperation path. Root "cfg.nat" gives KEY
 * "cfg.nat.key" and SPEC_.VIRTUAL_SWITCH "cfg.nat.spec.virtualSwitch", which is the form
 * NETWORK_CONFIG builds for its nat array.
 */
package com.vmware.vim.constants.vim.host;

public final class NAT_SERVICE_CONFIG {
  public static final String NS_TYPE_ = "vim25:HostNatServiceConfig";

  public static final String TYPE_ = "HostNatServiceConfig";

  public final String DYNAMIC_TYPE;

  public final String CHANGE_OPERATION;

  public final String KEY;

  public final String SPEC;

  public final NAT_SERVICE_SPECIFICATION SPEC_;

  public NAT_SERVICE_CONFIG(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.CHANGE_OPERATION = root + ".changeOperation";
    this.KEY = root + ".key";
    this.SPEC = root + ".spec";
    this.SPEC_ = new NAT_SERVICE_SPECIFICATION(root + ".spec");
  }
}
