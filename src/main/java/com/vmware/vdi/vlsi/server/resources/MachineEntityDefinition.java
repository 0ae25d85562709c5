package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;

/**
 * Constants only: the attributes of a machine (its pae-VM entry under OU=Servers) that the
 * persistent disk operations read and filter on.
 */
public class MachineEntityDefinition {

   private MachineEntityDefinition() {
   }

   public static final AttrDefn<String> DISPLAY_NAME = new AttrDefn<String>("base.name", "pae-DisplayName",
         LDAPAttrTransform.STRING, null);

   /** The DN of the server group (desktop) the machine is a member of. */
   public static final AttrDefn<String> DESKTOP_DN = new AttrDefn<String>("desktopDn", "pae-MemberDNOf",
         LDAPAttrTransform.DN, null);

   /** The SID of the user the machine is assigned to. */
   public static final AttrDefn<String> ATTR_SIDSTRING = new AttrDefn<String>("userSid", "pae-SIDString",
         LDAPAttrTransform.STRING, null);
}
