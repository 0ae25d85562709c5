/*
 * Builds path strings for HostSystemResourceInfo from a constructor prefix. It nests a
 * RESOURCE_CONFIG_SPEC on the config path, so CONFIG and CONFIG_ start from the same string, e.g.
 * "r.config" for prefix "r".
 */
package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.RESOURCE_CONFIG_SPEC;

public final class SYSTEM_RESOURCE_INFO {
  public final String DYNAMIC_TYPE;

  public final String KEY;

  public final String CONFIG;

  public final RESOURCE_CONFIG_SPEC CONFIG_;

  public static final String TYPE_ = "HostSystemResourceInfo";

  public static final String NS_TYPE_ = "vim25:HostSystemResourceInfo";

  public SYSTEM_RESOURCE_INFO(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    KEY = prefix + ".key";
    CONFIG = prefix + ".config";
    CONFIG_ = new RESOURCE_CONFIG_SPEC(prefix + ".config");
  }
}
