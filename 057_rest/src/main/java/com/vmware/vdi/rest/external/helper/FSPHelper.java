package com.vmware.vdi.rest.external.helper;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The users and groups the directory knows, as their foreign security principals
 * (CN=&lt;SID&gt;,CN=ForeignSecurityPrincipals): the principal's description holds KEY=VALUE pairs,
 * "GROUP=name" for a group and "USER=name" for a user.
 */
@Component
public class FSPHelper {

   static final AttrDefn<Map<String, String>> DESCRIPTION =
         new AttrDefn<>("description", "description", LDAPAttrTransform.MAP, null);

   private final DALObjectStore fspStore;

   @Autowired
   public FSPHelper(DefaultDALContext defaultDALContext) {
      this.fspStore = LocalLDAPObjectStoreFactories.FOREIGN_SECURITY_PRINCIPAL.createObjectStore(defaultDALContext,
            AttrDefn.asList(DESCRIPTION));
   }

   /** True when the SID names a group; EntityNotFoundException when the directory has no principal of it. */
   public boolean isGroup(String sid) {
      Map<String, String> description;
      try {
         description = fspStore.get(sid).get(DESCRIPTION);
      } catch (ObjectNotFound e) {
         throw new EntityNotFoundException("external.ad-user-or-group.find.error", null, sid, e);
      }
      return description != null && description.containsKey("GROUP");
   }
}
