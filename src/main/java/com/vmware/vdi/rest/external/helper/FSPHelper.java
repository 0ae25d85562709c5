package com.vmware.vdi.rest.external.helper;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Reads the foreign security principals (FSPs) of the pod federation's global directory: one
 * object per user or group SID (CN=&lt;SID&gt;,CN=ForeignSecurityPrincipals), whose description
 * holds KEY=VALUE pairs, "GROUP=name" for a group and "USER=name" for a user.
 */
@Component
public class FSPHelper {

   static final AttrDefn<Map<String, String>> DESCRIPTION =
         new AttrDefn<>("description", "description", LDAPAttrTransform.MAP, null);

   private final DALObjectStore globalFspStore;

   @Autowired
   public FSPHelper(DefaultDALContext defaultDALContext) {
      this.globalFspStore = GlobalLDAPObjectStoreFactories.FOREIGN_SECURITY_PRINCIPAL
            .createObjectStore(defaultDALContext, AttrDefn.asList(DESCRIPTION));
   }

   /**
    * Whether the SID is a group's: its global FSP says GROUP. A SID with no FSP, or one whose
    * description names neither kind, is not found.
    */
   public boolean isGroup(String userOrGroupSid) {
      Map<String, String> description;
      try {
         description = globalFspStore.get(userOrGroupSid).get(DESCRIPTION);
      } catch (ObjectNotFound e) {
         throw new EntityNotFoundException("external.user-or-group.find.error", null, userOrGroupSid);
      }
      if (description != null && description.containsKey("GROUP")) {
         return true;
      }
      if (description != null && description.containsKey("USER")) {
         return false;
      }
      throw new EntityNotFoundException("external.user-or-group.find.error", null, userOrGroupSid);
   }
}
