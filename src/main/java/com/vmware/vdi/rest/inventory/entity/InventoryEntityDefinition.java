/*
 * Holds shared attribute definitions as constants in a class that cannot be instantiated. Each
 * definition pairs a name with either an LDAP attribute and transform or a derived transform built
 * from another constant.
 */
package com.vmware.vdi.rest.inventory.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.ObjectGuidAndDnTransform;

//constants
public class InventoryEntityDefinition {
   /**
    * Throwing here stops instantiation even through reflection.
    */
   private InventoryEntityDefinition() {
      throw new IllegalStateException("Common class for entity definition");
   }

   public static final AttrDefn<String> CATEGORY_FOLDER = new AttrDefn<>("categoryFolderName",
         "pae-CategoryFolder",
         LDAPAttrTransform.STRING, null);

   /**
    * Uses the DN transform rather than STRING, unlike the plain string attributes below.
    */
   public static final AttrDefn<String> FOLDER_DN = new AttrDefn<>("$folderDN",
         new LDAPAttrDefn("pae-AdminFolderDN",
               LDAPAttrTransform.DN,
               null));

   public static final AttrDefn<String> RESOURCE_POOL_PATH = new AttrDefn<>("$VmResourcePool",
         "pae-VmResourcePool",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> CUSTOM_SPEC_NAME = new AttrDefn<>("$VmTemplateCustomizeSpec", "pae-VmTemplateCustomizeSpec",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> IC_CUSTOM_SPEC_NAME = new AttrDefn<>("$pendingVmTemplateCustomizeSpec", "pae-PendingVmTemplateCustomizeSpec",
         LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> VIRTUAL_CENTER_DN = new AttrDefn<>("$vcenterDn", "pae-VCDN",
         LDAPAttrTransform.DN, null);

   /**
    * Derived from VIRTUAL_CENTER_DN, so this constant must stay declared after it: static fields
    * initialize in textual order.
    */
   public static final AttrDefn<String> VIRTUAL_CENTER_ID = new AttrDefn<>("$vcenterId",
         new ObjectGuidAndDnTransform(VIRTUAL_CENTER_DN, LocalLDAPObjectStoreFactories.VIRTUAL_CENTER));

   /**
    * Built from FOLDER_DN, so it must likewise stay after that constant.
    */
   public static final AttrDefn<String> GLOBAL_ACCESS_GROUP_DN = new AttrDefn<>("$AccessGroupDN", new CommonAttrTransforms.FederationAccessGroupTransform(
               FOLDER_DN));
}
