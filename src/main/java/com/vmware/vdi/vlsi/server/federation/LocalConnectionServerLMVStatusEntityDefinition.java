/*
 * Declares the attributes of a Connection Server's linked-mode status entry and ties each logical
 * field to its LDAP attribute, all read from the SERVER_LMV_PROPERTIES object store.
 */
package com.vmware.vdi.vlsi.server.federation;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;

public class LocalConnectionServerLMVStatusEntityDefinition {

   /**
    * The class holds only static constants, so the private constructor keeps it from being
    * instantiated.
    */
   private LocalConnectionServerLMVStatusEntityDefinition() {
   }

   /**
    * The name field reuses the shared CN attribute definition instead of naming an LDAP attribute
    * of its own.
    */
   public static final AttrDefn<String> LMV_NAME = new AttrDefn<String>("name", LDAPAttrDefn.CN_ATTR_DEFN);
   /**
    * Status passes 0 as its last argument, where the percentage and error attributes below pass
    * null.
    */
   public static final AttrDefn<Integer> LMV_STATUS = new AttrDefn<Integer>("status", "pae-LinkedModeEnabled",
           LDAPAttrTransform.INT, 0);
   public static final AttrDefn<Integer> LMV_OP_PENDING_PERCENTAGE = new AttrDefn<Integer>("pendingPercentage",
           "pae-LinkedModeEnabledPercent", LDAPAttrTransform.INT, null);
   public static final AttrDefn<String> LMV_LAST_ERROR = new AttrDefn<String>("errorMessageId",
           "pae-LinkedModeLastError", LDAPAttrTransform.STRING, null);

   public static final DALEntityDefinition CONNECTION_SERVER_LMV_STATUS_ENTITY = new DALEntityDefinition(
           LocalLDAPObjectStoreFactories.SERVER_LMV_PROPERTIES, LMV_NAME, LMV_STATUS, LMV_OP_PENDING_PERCENTAGE,
           LMV_LAST_ERROR);
}
