/*
 * Holds path strings for HostSystemSwapConfigurationDatastoreOption, each made of the constructor
 * prefix plus a property name, e.g. "d.key" and "d.datastore" for prefix "d".
 */
package com.vmware.vim.constants.vim.host;

public final class SYSTEM_SWAP_CONFIGURATION_DATASTORE_OPTION {
  public final String DYNAMIC_TYPE;

  public final String KEY;

  public final String DATASTORE;

  public static final String TYPE_ = "HostSystemSwapConfigurationDatastoreOption";

  public static final String NS_TYPE_ = "vim25:HostSystemSwapConfigurationDatastoreOption";

  public SYSTEM_SWAP_CONFIGURATION_DATASTORE_OPTION(String prefix) {
    DYNAMIC_TYPE = prefix + ".dynamicType";
    KEY = prefix + ".key";
    DATASTORE = prefix + ".datastore";
  }
}
