/*
 * Describes a pod endpoint in the global LDAP store. Four raw LDAP attributes are declared on
 * their own, wrapped into named AttrDefn fields, and collected into the list behind
 * POD_ENDPOINT_ENTITY_DEF. The stored disabled flag reaches that list only in inverted form, as
 * enabled.
 */
package com.vmware.vdi.rest.federation.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.transform.NegateBooleanTransform;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.rest.common.entity.EntityDefinition;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents an entity for a pod endpoint.
 */
public class PodEndpointEntityDefinition {

   private static final String ENTITY_DEF_CLASS = "Entity definition class";

   private PodEndpointEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

   /**
    * Each LDAPAttrDefn names a stored attribute and its value transform. These objects serve as
    * the StoreAttrDefn entries wrapped by the AttrDefn fields below.
    */
   public static final LDAPAttrDefn<String> ATTR_LDAP_URL = new LDAPAttrDefn<>("pae-URL",
         LDAPAttrTransform.STRING, "");
   public static final LDAPAttrDefn<String> ATTR_LDAP_CN = new LDAPAttrDefn<>("cn",
         LDAPAttrTransform.STRING, null);
   public static final LDAPAttrDefn<String> ATTR_LDAP_DN = new LDAPAttrDefn<>("distinguishedName",
         LDAPAttrTransform.STRING, null);
   public static final LDAPAttrDefn<Boolean> ATTR_LDAP_DISABLED = new LDAPAttrDefn<>("pae-Disabled",
         LDAPAttrTransform.BOOLEAN, false);

   public static final AttrDefn<String> AD_ENDPOINT_NAME = new AttrDefn<>("name",
         new AttrDefn.StoreAttrDefn[] {ATTR_LDAP_CN});
   public static final AttrDefn<String> AD_ENDPOINT_DN = new AttrDefn<>("$dn",
         new AttrDefn.StoreAttrDefn[] {ATTR_LDAP_DN});
   public static final AttrDefn<String> AD_ENDPOINT_SERVER_ADDR = new AttrDefn<>("serverAddress",
         new AttrDefn.StoreAttrDefn[] {ATTR_LDAP_URL});
   /**
    * This raw flag carries a leading $ and is kept out of podEndpointInfoAttrDefns. In this class
    * it is used only as the input of AD_ENDPOINT_ENABLED.
    */
   public static final AttrDefn<Boolean> AD_ENDPOINT_DISABLED = new AttrDefn<>("$disabled",
         new AttrDefn.StoreAttrDefn[] {ATTR_LDAP_DISABLED});
   /**
    * NegateBooleanTransform inverts the stored flag. An endpoint saved with pae-Disabled true is
    * reported with enabled false, and one saved with false is reported as enabled.
    */
   public static final AttrDefn<Boolean> AD_ENDPOINT_ENABLED = new AttrDefn<>("enabled",
         new NegateBooleanTransform(AD_ENDPOINT_DISABLED));
   public static final AttrDefn<String> AD_ENDPOINT_OBJECT_GUID = new AttrDefn<>("id",
         new ObjectGuidTransform(EntityDefinition.OBJECT_GUID_STORED));

   public static final Collection<AttrDefn<?>> podEndpointInfoAttrDefns = new ArrayList<>();

   static {
      // Static initializers run in source order, so this block must stay above
      // POD_ENDPOINT_ENTITY_DEF for the list to be filled before the definition is built from it.
      podEndpointInfoAttrDefns.add(AD_ENDPOINT_SERVER_ADDR);
      podEndpointInfoAttrDefns.add(AD_ENDPOINT_ENABLED);
      podEndpointInfoAttrDefns.add(AD_ENDPOINT_NAME);
      podEndpointInfoAttrDefns.add(AD_ENDPOINT_OBJECT_GUID);
      podEndpointInfoAttrDefns.add(AD_ENDPOINT_DN);
   }

   /**
    * The entity definition for query and read operations
    */
   public static final DALEntityDefinition POD_ENDPOINT_ENTITY_DEF =
         new DALEntityDefinition(GlobalLDAPObjectStoreFactories.POD_ENDPOINT,
               podEndpointInfoAttrDefns);
}
