/*
 * Describes the linked-mode status record of a connection server, kept in the local LDAP store,
 * for the data-access layer. Each AttrDefn pairs a field name with a stored attribute and a value
 * transform, and the final DALEntityDefinition binds all four fields to the SERVER_LMV_PROPERTIES
 * factory.
 */
package com.vmware.vdi.rest.federation.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;

public class LocalConnectionServerLMVStatusEntityDefinition {
   /**
    * The class is only a holder for static definitions, and the throw stops instantiation even
    * through reflection.
    */
   private LocalConnectionServerLMVStatusEntityDefinition() {
      throw new IllegalStateException("Entity definition class");
   }

   public static final AttrDefn<String> LMV_NAME = new AttrDefn<>("name",
         LDAPAttrDefn.CN_ATTR_DEFN);
   /**
    * Status is given 0 here, where the percentage and error fields are given null in the same
    * position.
    */
   public static final AttrDefn<Integer> LMV_STATUS = new AttrDefn<>("status",
         "pae-LinkedModeEnabled", LDAPAttrTransform.INT, 0, new LDAPAttrDefn.LDAPAttrProperty[] {});
   public static final AttrDefn<Integer> LMV_OP_PENDING_PERCENTAGE = new AttrDefn<>("pendingPercentage",
         "pae-LinkedModeEnabledPercent", LDAPAttrTransform.INT, null, new LDAPAttrDefn.LDAPAttrProperty[] {});
   public static final AttrDefn<String> LMV_LAST_ERROR = new AttrDefn<>("errorMessageId",
         "pae-LinkedModeLastError", LDAPAttrTransform.STRING, null, new LDAPAttrDefn.LDAPAttrProperty[] {});

   public static final DALEntityDefinition CONNECTION_SERVER_LMV_STATUS_ENTITY =
         new DALEntityDefinition(LocalLDAPObjectStoreFactories.SERVER_LMV_PROPERTIES,
               LMV_NAME,
               LMV_STATUS,
               LMV_OP_PENDING_PERCENTAGE,
               LMV_LAST_ERROR);
}
