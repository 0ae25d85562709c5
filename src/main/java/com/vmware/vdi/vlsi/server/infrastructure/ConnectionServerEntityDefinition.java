package com.vmware.vdi.vlsi.server.infrastructure;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;

/**
 * The attributes of a server entry (OU=Server,OU=Properties) that the vlsi API server reads.
 */
public class ConnectionServerEntityDefinition {

   private ConnectionServerEntityDefinition() {
   }

   /** The kind of server the entry is: 0 a connection server, 1 a security server (pae-VDMSecurityServer). */
   public static final AttrDefn<Integer> CS_TYPE = new AttrDefn<Integer>("$type", "pae-VDMSecurityServer",
         LDAPAttrTransform.INT, 0, new LDAPAttrDefn.LDAPAttrProperty[0]);
}
