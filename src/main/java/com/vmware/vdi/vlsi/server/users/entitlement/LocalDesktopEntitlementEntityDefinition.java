package com.vmware.vdi.vlsi.server.users.entitlement;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALEntityDefinition;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.util.ChangeTrackingSet;

/**
 * Constants only: a desktop's local entitlement, its OU=Applications entry (cn = the desktop's
 * id), whose members are the entitled users and groups by SID ("&lt;SID=...&gt;" values).
 */
public class LocalDesktopEntitlementEntityDefinition {

   private LocalDesktopEntitlementEntityDefinition() {
   }

   public static final AttrDefn<ChangeTrackingSet<String>> MEMBER_SIDS = new AttrDefn<ChangeTrackingSet<String>>(
         "memberSids", "member", LDAPAttrTransform.SID_CHANGE_TRACKING_SET, null);

   public static final DALEntityDefinition LOCAL_DESKTOP_ENTITLEMENT_ENTITY = new DALEntityDefinition(
         LocalLDAPObjectStoreFactories.DESKTOP_ENTITLEMENT, MEMBER_SIDS);
}
