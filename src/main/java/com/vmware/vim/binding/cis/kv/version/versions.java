/*
 * Points the newest, stable, public and oldest markers all at this package's version1.
 */
package com.vmware.vim.binding.cis.kv.version;

import java.util.ArrayList;

public class versions {
  public static final Class<?> CIS_KV_VERSION_NEWEST = version1.class;
  public static final Class<?> CIS_KV_VERSION_STABLE = version1.class;
  public static final Class<?> CIS_KV_VERSION_PUBLIC = version1.class;
  public static final Class<?> CIS_KV_VERSION_OLDEST = version1.class;

  public static final ArrayList<Class<?>> CIS_KV_VERSIONS_LIST =
    new ArrayList<Class<?>>();

  static {
    // Filled at class load, so the list starts with version1 as its only entry.
    CIS_KV_VERSIONS_LIST.add(version1.class);
  }

}
