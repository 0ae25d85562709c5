/*
 * Defines how a user's pod assignment is read from the global LDAP store. Raw DN attributes are
 * declared first and passed to transforms that turn them into the object ids of the pod and the
 * global entitlement. The five fields exposed this way are gathered into a list, which becomes the
 * USER_POD_ASSIGNMENT entity definition.
 */
package com.vmware.vdi.rest.federation.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.transform.ObjectGuidAndDnTransform;
import com.vmware.vdi.dal.transform.ObjectGuidAndDnTransformWithObjectClass;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.rest.common.entity.EntityDefinition;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents an entity for pod assignment object.
 */
public final class PodAssignmentEntityDefinition {

   private PodAssignmentEntityDefinition() {
      throw new IllegalStateException("Entity Definition class.");
   }

   public static final AttrDefn<String> OBJECT_GUID = new AttrDefn<>("id", new ObjectGuidTransform(EntityDefinition.OBJECT_GUID_STORED));
   public static final AttrDefn<String> USER_SID = new AttrDefn<>("userId", "pae-SIDString", LDAPAttrTransform.STRING, null);
   /**
    * This field is not added to the attribute list. It only supplies the stored DN that POD_ID
    * resolves, and GE_DN plays the same role for GDE_ID and GAE_ID.
    */
   public static final AttrDefn<String> POD_DN = new AttrDefn<>("$podDN", "pae-PodDN", LDAPAttrTransform.DN, null);
   public static final AttrDefn<String> GE_DN = new AttrDefn<>("$geDN", "pae-GlobalEntitlementDN", LDAPAttrTransform.DN, null);

   public static final AttrDefn<String> POD_ID =
         new AttrDefn<>("podId", new ObjectGuidAndDnTransform(POD_DN, GlobalLDAPObjectStoreFactories.POD));

   /**
    * GDE_ID and GAE_ID both read GE_DN. They differ only in the store factory given to the
    * transform: GLOBAL_ENTITLEMENT here and GLOBAL_APPLICATION_ENTITLEMENT below.
    */
   public static final AttrDefn<String> GDE_ID =
         new AttrDefn<>("globalDesktopEntitlementId", new ObjectGuidAndDnTransformWithObjectClass(
               GE_DN, GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT));

   public static final AttrDefn<String> GAE_ID =
         new AttrDefn<>("globalApplicationEntitlementId", new ObjectGuidAndDnTransformWithObjectClass(GE_DN,
               GlobalLDAPObjectStoreFactories.GLOBAL_APPLICATION_ENTITLEMENT));

   private static final Collection<AttrDefn<?>> POD_ASSIGNMENT_INFO_ATTR_DEFNS = new ArrayList<>();

   static {
      // Static initializers run in source order, so this block sits above
      // POD_ASSIGNMENT_ENTITY_DEF and the list is already filled when the definition receives it.
      POD_ASSIGNMENT_INFO_ATTR_DEFNS.add(OBJECT_GUID);
      POD_ASSIGNMENT_INFO_ATTR_DEFNS.add(USER_SID);
      POD_ASSIGNMENT_INFO_ATTR_DEFNS.add(POD_ID);
      POD_ASSIGNMENT_INFO_ATTR_DEFNS.add(GDE_ID);
      POD_ASSIGNMENT_INFO_ATTR_DEFNS.add(GAE_ID);
   }

   /**
    * The entity definition for query and read operations
    */
   public static final DALEntityDefinition POD_ASSIGNMENT_ENTITY_DEF =
         new DALEntityDefinition(GlobalLDAPObjectStoreFactories.USER_POD_ASSIGNMENT,
                                 POD_ASSIGNMENT_INFO_ATTR_DEFNS);
}
