package com.vmware.cis.core.authz.accesscontrol.impl;

import com.vmware.cis.lotus.LdapUtils;
import com.vmware.cis.lotus.LotusLocator;

/**
 * Util class to help build lotus dns for authz
 */

public class AuthzLotusUtil
{
   private static final String AUTHZ_PARENT_CN = "services";
   public static final String AUTHZ_CN = "VmwAuthz";

   private static String _authzParentDn;
   private static String _authzBaseDn;
   private static String _authzPrivDn;
   private static String _authzRoleDn;
   private static String _authzGlobalAclDn;

   /**
    * Sets static DNs, so the fetch methods return null until an instance is built. A later
    * instance replaces them for all callers. Nesting: services under the locator base, VmwAuthz
    * under services, and the three model entries under VmwAuthz.
    */
   public AuthzLotusUtil(LotusLocator lotusLocator)
   {
      _authzParentDn =
         LdapUtils.composeDn("cn", AUTHZ_PARENT_CN, lotusLocator.getBaseDn());
      _authzBaseDn = LdapUtils.composeDn("cn", AUTHZ_CN, _authzParentDn);
      _authzPrivDn =
         LdapUtils.composeDn(
            "cn",
            "PrivilegeModel",
            _authzBaseDn);
      _authzGlobalAclDn =
         LdapUtils.composeDn(
            "cn",
            "AclModel",
            _authzBaseDn);
      _authzRoleDn =
         LdapUtils.composeDn("cn", "RoleModel", _authzBaseDn);
   }

   /*
    * Returns the lotus parent DN of authz
    */
   public static String fetchAuthzParentDn()
   {
      return _authzParentDn;
   }

   /*
    * Returns the lotus base DN for authz
    */
   public static String fetchAuthzBaseDn()
   {
      return _authzBaseDn;
   }

   /*
    * Returns the lotus DN for authz privileges
    */
   public static String fetchAuthzPrivDn()
   {
      return _authzPrivDn;
   }

   /*
    * Returns the lotus DN for authz roles
    */
   public static String fetchAuthzRoleDn()
   {
      return _authzRoleDn;
   }

   /*
    * Returns the lotus DN for globalAcl
    */
   public static String fetchAuthzGlobalAclDn()
   {
      return _authzGlobalAclDn;
   }

}
