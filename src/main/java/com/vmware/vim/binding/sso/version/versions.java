/*
 * Maps each maturity level of the sso releases to a version marker class: every level is version3
 * except the oldest, which is version1.
 */
package com.vmware.vim.binding.sso.version;

/**
 * Version classes of the sso releases, by maturity level.
 */
public class versions {

   public final static Class<?> SSO_VERSION_NEWEST  = version3.class;
   public final static Class<?> SSO_VERSION_CURRENT = version3.class;
   public final static Class<?> SSO_VERSION_STABLE  = version3.class;
   public final static Class<?> SSO_VERSION_MATURE  = version3.class;
   public final static Class<?> SSO_VERSION_PUBLIC  = version3.class;
   public final static Class<?> SSO_VERSION_OLDEST  = version1.class;

}
