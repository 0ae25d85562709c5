/*
 * Ties each named SSO version level to a class token, so code can refer to a level by name; five
 * levels share version3.
 */
package com.vmware.vim.binding.sso.version.internal;

@SuppressWarnings("all")
public class versions {

   public static final Class<?> SSO_VERSION_NEWEST = version3.class;
   public static final Class<?> SSO_VERSION_CURRENT = version3.class;
   public static final Class<?> SSO_VERSION_STABLE = version3.class;
   public static final Class<?> SSO_VERSION_MATURE = version3.class;
   public static final Class<?> SSO_VERSION_PUBLIC = version3.class;
   /**
    * Only the oldest level points to version1, so it is the one constant that differs from the
    * rest.
    */
   public static final Class<?> SSO_VERSION_OLDEST = version1.class;
}
