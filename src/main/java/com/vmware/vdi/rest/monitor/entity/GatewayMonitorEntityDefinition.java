/*
 * Reads gateway entries from the LDAP server-properties store as one flat definition: the
 * "pae-VDMGateway" flag as an integer, the display name, and the object GUID converted for the
 * REST "id". No Tracker data is involved.
 */
package com.vmware.vdi.rest.monitor.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.transform.ObjectGuidTransform;
import com.vmware.vdi.rest.common.entity.EntityDefinition;

/**
 * Mapping for REST gateway monitor modules to LDAP attributes
 *
 */
public class GatewayMonitorEntityDefinition {

   /**
    * Throwing keeps the class constant-only, even against reflective construction.
    */
   private GatewayMonitorEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

   /**
    * The stored value is read with the INT transform; unlike the string attributes, the last
    * argument here is 0 rather than null.
    */
   public static final AttrDefn<Integer> GATEWAY_TYPE =
         new AttrDefn<>("$type", "pae-VDMGateway", LDAPAttrTransform.INT, 0);

   public static final AttrDefn<String> BASE_DISPLAY_NAME =
         new AttrDefn<>(
               "$pae-DisplayName", "pae-DisplayName", LDAPAttrTransform.STRING, null);

   /**
    * The GUID is converted by ObjectGuidTransform from the shared OBJECT_GUID_STORED attribute
    * before it is exposed as "id".
    */
   public static final AttrDefn<String> GATEWAY_OBJECT_GUID =
         new AttrDefn<>("id",
               new ObjectGuidTransform(EntityDefinition.OBJECT_GUID_STORED));

   /**
    * All three attributes come from SERVER_PROPERTIES.
    */
   public static final DALEntityDefinition GATEWAY_HEALTH_INFO_ENTITY =
         new DALEntityDefinition(LocalLDAPObjectStoreFactories.SERVER_PROPERTIES,
               GATEWAY_TYPE, BASE_DISPLAY_NAME, GATEWAY_OBJECT_GUID);
}
