package com.vmware.vdi.rest.config.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;

/**
 * Attribute definitions of the pod's global settings, held on its common configuration entry
 * (CN=Common,OU=Global,OU=Properties).
 */
public class SettingsEntityDefinition {

   private SettingsEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

   /** Whether RDS hosts serve desktops in single-user (desktop) mode; false when unset. */
   public static final AttrDefn<Boolean> ENABLE_SERVER_IN_SINGLE_USER_MODE = new AttrDefn<>(
         "enableServerInSingleUserMode", "pae-EnableServerInDesktopMode", LDAPAttrTransform.BOOLEAN, Boolean.FALSE);

   /** Whether the pod is managed from the cloud; false when unset. */
   public static final AttrDefn<Boolean> CLOUD_MANAGED = new AttrDefn<>(
         "cloudManaged", "pae-CloudManaged", LDAPAttrTransform.BOOLEAN, Boolean.FALSE);

   public static final DALEntityDefinition GENERAL_SETTINGS_ENTITY = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.COMMON_CONFIG, ENABLE_SERVER_IN_SINGLE_USER_MODE);

   public static final DALEntityDefinition FEATURE_SETTINGS_ENTITY = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.COMMON_CONFIG, CLOUD_MANAGED);
}
