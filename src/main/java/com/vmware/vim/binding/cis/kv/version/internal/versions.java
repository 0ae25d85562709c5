/*
 * Points the newest, stable, public and oldest version markers all at the internal version1
 * annotation, the only internal version here.
 */
package com.vmware.vim.binding.cis.kv.version.internal;

import java.util.ArrayList;

public class versions {
  public static final Class<?> CIS_KV_VERSION_NEWEST = version1.class;
  public static final Class<?> CIS_KV_VERSION_STABLE = version1.class;
  public static final Class<?> CIS_KV_VERSION_PUBLIC = version1.class;
  public static final Class<?> CIS_KV_VERSION_OLDEST = version1.class;

  public static final ArrayList<Class<?>> CIS_KV_VERSIONS_LIST =
    new ArrayList<Class<?>>();

  static {
    // Runs once when the class loads, so the list starts with version1 as its sole entry.
    CIS_KV_VERSIONS_LIST.add(version1.class);
  }

}
