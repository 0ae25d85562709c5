/*
 * Holds the string names that the authz code shares: attribute names for the role, privilege and
 * ACL models, object class names, the three model names, and the default privilege ids needed to
 * manage authz objects. The class only has public static final String fields, so each value is a
 * compile-time constant inlined into any class that reads it.
 */
package com.vmware.cis.lotus;

public class AuthzAttrConstants {

   // Authz module name
   public static final String AUTHZ_MODULE = "VmwAuthz";

   // Role model attribute
   public static final String AUTHZ_ROLE_ID_BeforeUpgrade = "vmwAuthzRoleIdBeforeUpgrade";

   /**
    * The attribute names in this group all start with "vmwAuthz"; the role id is stored under its
    * pre-upgrade name above.
    */
   public static final String AUTHZ_ROLE_NAME = "vmwAuthzRoleName";

   public static final String AUTHZ_ROLE_DESC = "vmwAuthzRoleDescription";

   public static final String AUTHZ_ROLE_VERSION = "vmwAuthzRoleVersion";

   public static final String AUTHZ_TENANT_URI = "vmwAuthzTenantUri";

   public static final String AUTHZ_ROLE_PRIVILEGE_ID = "vmwAuthzRolePrivilegeId";

   // Privilege model attribute
   public static final String AUTHZ_PRIVILEGE_ID = "vmwAuthzPrivilegeId";

   public static final String AUTHZ_PRIVILEGE_DESC = "vmwAuthzPrivilegeDescription";

   public static final String AUTHZ_PRIVILEGE_GROUP_NAME = "vmwAuthzPrivilegeGroupName";

   public static final String AUTHZ_PRIVILEGE_VERSION = "vmwAuthzPrivilegeVersion";

   /**
    * Flag attribute for a privilege; the value stored under it is not defined here.
    */
   public static final String AUTHZ_PRIVILEGE_ISONPARENT = "vmwAuthzPrivilegeIsOnParent";

   // ACL model attribute
   public static final String AUTHZ_PRINCIPAL_NAME = "vmwAuthzPrincipalName";

   public static final String AUTHZ_PRINCIPAL_GROUP = "vmwAuthzPrincipalGroup";

   public static final String AUTHZ_PERMISSION_VERSION = "vmwAuthzPermissionVersion";

   public static final String AUTHZ_PERMISSION_PROPAGATE = "vmwAuthzPermissionPropagate";

   /**
    * Links a permission to a role through the role id.
    */
   public static final String AUTHZ_PERMISSION_ROLEID = "vmwAuthzPermissionRoleId";

   public static final String AUTHZ_DOC_URI = "vmwAuthzDocUri";

   // Object class name
   public static final String AUTHZ_ROLE = "vmwAuthzRole";

   public static final String AUTHZ_PRIVILEGE = "vmwAuthzPrivilege";

   public static final String AUTHZ_ROLE_MODEL = "vmwAuthzRoleModel";

   public static final String AUTHZ_PRIV_MODEL = "vmwAuthzPrivModel";

   public static final String AUTHZ_ACL_MAP = "vmwAuthzAclMap";

   public static final String AUTHZ_ACL_MODEL = "vmwAuthzAclModel";

   /**
    * These three model names lack the "vmwAuthz" prefix that the object class names above use.
    */
   public static final String AUTHZ_PRIVILEGE_MODEL_NAME = "PrivilegeModel";

   public static final String AUTHZ_ROLE_MODEL_NAME = "RoleModel";

   public static final String AUTHZ_ACL_MODEL_NAME = "AclModel";

   // Default basic privileges required for having privileges on authz objects:
   public static final String AUTHZ_DEFAULT_MODIFY_PERMISSIONS_PRIV = "Authorization.ModifyPermissions";

   /**
    * The privilege ids in this group use dotted "Authorization." names rather than attribute-style
    * names.
    */
   public static final String AUTHZ_DEFAULT_MODIFY_ROLES_PRIV = "Authorization.ModifyRoles";

   public static final String AUTHZ_DEFAULT_MODIFY_PRIVILEGES_PRIV = "Authorization.ModifyPrivileges";

}
