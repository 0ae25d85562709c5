/*
 * Declares how a pod is mapped in the global LDAP store, through two entity definitions over the
 * same POD factory: a full one for reads and queries and a narrower one for updates. The site is
 * stored as a DN and exposed as an id through a transform. Each attribute list is filled in a
 * static block that must come before the definition using it.
 */
package com.vmware.vdi.rest.federation.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.transform.ObjectGuidAndDnTransform;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.rest.common.entity.EntityDefinition;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents an entity for pod object.
 *
 */
public final class PodEntityDefinition {

   private PodEntityDefinition() {
      throw new IllegalStateException("Entity Definition Class.");
   }

   public static final AttrDefn<String> OBJECT_GUID = new AttrDefn<>("id",
         new ObjectGuidTransform(EntityDefinition.OBJECT_GUID_STORED));

   public static final AttrDefn<String> SITE_DN = new AttrDefn<>("$siteDN",
         "pae-SiteDN", LDAPAttrTransform.DN, null);

   /**
    * ObjectGuidAndDnTransform turns the stored SITE_DN into an id through the SITE factory.
    * SITE_DN itself appears in neither list.
    */
   public static final AttrDefn<String> SITE_ID = new AttrDefn<>("siteId",
         new ObjectGuidAndDnTransform(SITE_DN, GlobalLDAPObjectStoreFactories.SITE));

   public static final AttrDefn<String> NAME = new AttrDefn<>("name",
         "pae-DisplayName", LDAPAttrTransform.STRING, null);

   public static final AttrDefn<String> DESCRIPTION = new AttrDefn<>("description",
         "description", LDAPAttrTransform.STRING, null);

   public static final AttrDefn<Boolean> CLOUD_MANAGED = new AttrDefn<>("cloudManaged",
         "pae-CloudManaged", LDAPAttrTransform.BOOLEAN, Boolean.FALSE);

   /**
    * This field is multi-valued: the DN_CHANGE_TRACKING_SET transform yields a ChangeTrackingSet
    * of DN strings rather than a single value.
    */
   public static final AttrDefn<ChangeTrackingSet<String>> ACTIVE_GE_DN = new AttrDefn<>("$activeGlobalEntitlements",
         "pae-ActiveGlobalEntitlementDN", LDAPAttrTransform.DN_CHANGE_TRACKING_SET, null);

   private static final Collection<AttrDefn<?>> podInfoAttrDefns = new ArrayList<>();

   static {
      podInfoAttrDefns.add(OBJECT_GUID);
      podInfoAttrDefns.add(SITE_ID);
      podInfoAttrDefns.add(NAME);
      podInfoAttrDefns.add(DESCRIPTION);
      podInfoAttrDefns.add(CLOUD_MANAGED);
      podInfoAttrDefns.add(ACTIVE_GE_DN);
   }

   /**
    * The entity definition for query and read operations
    */
   public static final DALEntityDefinition INFO_ENTITY_DEF =
         new DALEntityDefinition(GlobalLDAPObjectStoreFactories.POD, podInfoAttrDefns);

   private static final Collection<AttrDefn<?>> podUpdateAttrDefns = new ArrayList<>();

   static {
      // The update list leaves out OBJECT_GUID and ACTIVE_GE_DN. UPDATE_ENTITY_DEF therefore
      // covers only the site, name, description and cloud-managed flag.
      podUpdateAttrDefns.add(SITE_ID);
      podUpdateAttrDefns.add(NAME);
      podUpdateAttrDefns.add(DESCRIPTION);
      podUpdateAttrDefns.add(CLOUD_MANAGED);
   }

   /**
    * The entity definition for update operations
    */
   public static final DALEntityDefinition UPDATE_ENTITY_DEF =
         new DALEntityDefinition(GlobalLDAPObjectStoreFactories.POD, podUpdateAttrDefns);
}
