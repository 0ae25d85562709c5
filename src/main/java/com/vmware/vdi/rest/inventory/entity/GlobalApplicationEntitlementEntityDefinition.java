package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;

/**
 * Attribute definitions of the global application entitlements (global LDAP).
 */
public class GlobalApplicationEntitlementEntityDefinition {

   private GlobalApplicationEntitlementEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

   /** The DN of the federated access group (global folder) of the entitlement; null for the root one. */
   public static final AttrDefn<String> GLOBAL_FOLDER_DN = new AttrDefn<>("$globalFolderDN",
         new LDAPAttrDefn("pae-AdminFolderDN", LDAPAttrTransform.DN, null));
}
