/*
 * Maps a site in the global LDAP store through two definitions bound to the SITE factory, one for
 * reads and one for creation.
 */
package com.vmware.vdi.rest.federation.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.rest.common.entity.EntityDefinition;

import java.util.ArrayList;
import java.util.Collection;

public class SiteEntityDefinition {
   private static final String ENTITY_DEF_CLASS = "Entity definition class";

   private SiteEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

   /**
    * The id is built from the stored object GUID through ObjectGuidTransform. It appears only in
    * the read definition, since SITE_CREATE_ENTITY_DEF lists name and description alone.
    */
   public static final AttrDefn<String> AD_SITE_OBJECT_GUID = new AttrDefn<>("id",
         new ObjectGuidTransform(EntityDefinition.OBJECT_GUID_STORED));
   public static final AttrDefn<String> AD_SITEINFO_NAME = new AttrDefn<>("name",
         "pae-DisplayName", LDAPAttrTransform.STRING, null);
   public static final AttrDefn<String> AD_SITEINFO_DESCRIPTION = new AttrDefn<>("description",
         "description", LDAPAttrTransform.STRING, null);

   private static final Collection<AttrDefn<?>> siteInfoAttrDefns = new ArrayList<>();

   static {
      siteInfoAttrDefns.add(AD_SITE_OBJECT_GUID);
      siteInfoAttrDefns.add(AD_SITEINFO_NAME);
      siteInfoAttrDefns.add(AD_SITEINFO_DESCRIPTION);
   }

   public static final DALEntityDefinition SITE_READ_ENTITY_DEF =
         new DALEntityDefinition(GlobalLDAPObjectStoreFactories.SITE, siteInfoAttrDefns);
   
   /**
    * This definition passes its two attributes directly rather than through a collection. Changes
    * to siteInfoAttrDefns therefore leave creation untouched.
    */
   public static final DALEntityDefinition SITE_CREATE_ENTITY_DEF = 
         new DALEntityDefinition(GlobalLDAPObjectStoreFactories.SITE, AD_SITEINFO_NAME, 
               AD_SITEINFO_DESCRIPTION);
}
