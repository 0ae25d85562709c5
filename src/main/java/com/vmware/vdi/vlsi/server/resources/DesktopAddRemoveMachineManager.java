package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;

/**
 * Adding machines to desktops: so far, the settings every new machine entry carries, the
 * constants the directory's machine manager (AdamVMManager) writes for each VM.
 */
public class DesktopAddRemoveMachineManager {

   private DesktopAddRemoveMachineManager() {
   }

   private static AttrDefn<String> attr(String ldapName) {
      return new AttrDefn<String>(ldapName, ldapName, LDAPAttrTransform.STRING, null);
   }

   private static final String[][] DEFAULTS = {
         { "pae-WinDomain", "NULL" },
         { "pae-OptIgnoreProcessList", "0" },
         { "pae-OptDisconnectLimitTimeout", "0" },
         { "pae-TunneledConnection", "1" },
         { "pae-OptSuspendTimeout", "0" },
         { "pae-ThinProto", "XP_RDP" },
         { "pae-SSOEnabled", "1" },
         { "pae-PwdEncryption", "KERB5" },
         { "pae-Services", "SESSION |, HEARTBEAT |, EVENTS |, USED |" },
         { "pae-ClientProtVersion", "1" },
         { "pae-ServerManaged", "1" } };

   /** Sets the default settings of a new machine on its (not yet created) entry. */
   public static void fillDefaultVMAttributes(DALPartialObject machinePO) {
      for (String[] setting : DEFAULTS) {
         machinePO.set(attr(setting[0]), setting[1]);
      }
   }
}
