/*
 * Gives the newest, stable, public and oldest version constants, all pointing at version1, plus a
 * list of the versions.
 */
package com.vmware.vim.binding.cis.common.version;

import java.util.ArrayList;

public class versions
{
  public static final Class<?> CIS_COMMON_VERSION_NEWEST = version1.class;

  public static final Class<?> CIS_COMMON_VERSION_STABLE = version1.class;

  public static final Class<?> CIS_COMMON_VERSION_PUBLIC = version1.class;

  public static final Class<?> CIS_COMMON_VERSION_OLDEST = version1.class;

  /**
   * The static block below runs once at class initialisation, adding version1 as this list's first
   * entry.
   */
  public static final ArrayList<Class<?>> CIS_COMMON_VERSIONS_LIST = new ArrayList<Class<?>>();
  static {
    CIS_COMMON_VERSIONS_LIST.add(version1.class);
  }

}
