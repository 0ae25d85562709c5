/*
 * Public version constants: version3 serves as newest, stable and public, and version1 as oldest.
 */
package com.vmware.vim.binding.dataservice.version;

public class versions {

   public static final Class<?> DATASERVICE_VERSION_NEWEST = version3.class;

   public static final Class<?> DATASERVICE_VERSION_STABLE = version3.class;

   public static final Class<?> DATASERVICE_VERSION_PUBLIC = version3.class;

   public static final Class<?> DATASERVICE_VERSION_OLDEST = version1.class;
}
