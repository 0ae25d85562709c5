/*
 * Extends AdamRole with a defined and an effective privilege set. The constructor computes the
 * role-level flags once from the effective set, and the getters only return stored values.
 */
package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.objects.AdamRole;

import java.util.List;
import java.util.Set;

public class AdminRole extends AdamRole {
   private Set<AdminPrivilege> definedPrivileges;
   private Set<AdminPrivilege> effectivePrivileges;
   private boolean globalPrivilege;
   private boolean inventoryPrivilege;
   private boolean superRole;
   private boolean helpdeskRole;

   public AdminRole(String cn, String displayName, String description, String distinguishedName,
                    boolean enabled, String type, List<String> members, List<String> memberOf,
                    List<String> privilegeStrings, boolean locked,
                    Set<AdminPrivilege> definedPrivileges, Set<AdminPrivilege> effectivePrivileges)
   {
      super(cn, displayName, description, distinguishedName, enabled, type, members, memberOf,
            privilegeStrings, locked);

      this.definedPrivileges = definedPrivileges;
      this.effectivePrivileges = effectivePrivileges;

      globalPrivilege = false;
      inventoryPrivilege = false;
      // effectivePrivileges must be non-null. Each flag is true if any effective privilege has the
      // trait. For example, {POOL_VIEW, GLOBAL_CONFIG_VIEW} sets both flags, while {POOL_VIEW}
      // sets only the inventory flag.
      for(AdminPrivilege p : effectivePrivileges) {
         if (p.isGlobalPrivilege()) {
            this.globalPrivilege = true;
         }
         if (p.isInventoryPrivilege()) {
            this.inventoryPrivilege = true;
         }
      }

      // Both flags require the inherited built-in check. The help desk role holds
      // HELPDESK_ADMINISTRATOR_VIEW but not ADMINISTRATOR_VIEW.
      superRole = this.isBuiltInRole() && effectivePrivileges.contains(AdminPrivilege.ADMINISTRATOR);
      helpdeskRole = this.isBuiltInRole() &&
            effectivePrivileges.contains(AdminPrivilege.HELPDESK_ADMINISTRATOR_VIEW) &&
            !effectivePrivileges.contains(AdminPrivilege.ADMINISTRATOR_VIEW);
   }

   /**
    * The role id is its cn.
    */
   public String getId() {
      return getCn();
   }

   public Set<AdminPrivilege> getDefinedPrivileges() {
      return definedPrivileges;
   }

   public Set<AdminPrivilege> getEffectivePrivileges() {
      return effectivePrivileges;
   }

   public boolean hasGlobalPrivilege() {
      return globalPrivilege;
   }

   public boolean hasInventoryPrivilege() {
      return inventoryPrivilege;
   }

   public boolean isSuperRole() {
      return superRole;
   }

   public boolean isHelpdeskRole() {
      return helpdeskRole;
   }
}
