/*
 * Wraps an AdamRole with two privilege sets and flags that the constructor derives once from the
 * effective set. The constructor scans every effective privilege to set the global, inventory and
 * federated flags, then marks super and helpdesk roles, which only built-in roles can be. The
 * getters return the stored sets and these precomputed flags, so the flags do not follow later
 * changes to the sets passed in.
 */
package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.objects.AdamRole;

import java.util.List;
import java.util.Set;

public class AdminRole extends AdamRole {

   public AdminRole(String cn, String displayName, String description,
                    String dn, boolean isBuiltIn, 
                    String owner, List<String> userDNs, List<String> permissionIds,
                    List<String> assignedGroupIds, boolean isGlobal,
                    Set<AdminPrivilege> defPrivilege,
                    Set<AdminPrivilege> effPrivilege) {
      super(cn, displayName, description,
          dn, isBuiltIn,
          owner, userDNs, permissionIds, assignedGroupIds, isGlobal);
      definePrivileges = defPrivilege;
      effectivePrivileges = effPrivilege;
      globalPrivilege = false;
      inventoryPrivilege = false;
      // effPrivilege must be non-null, or this loop throws NullPointerException; an empty set
      // leaves all three flags false.
      for (AdminPrivilege priv : effectivePrivileges) {
         if (priv.isGlobalPrivilege()){
            globalPrivilege= true;
         }
         if (priv.isInventoryPrivilege()){
            inventoryPrivilege= true;
         }
         if (priv.isGlobalAccessGroupApplicablePrivilege()){
            federatedPrivilege = true;
         }
      }
      superRole =
         isBuiltInRole() && effectivePrivileges.contains(AdminPrivilege.ADMINISTRATOR);
      // For example, a built-in role holding HELPDESK_ADMINISTRATOR_VIEW but not
      // ADMINISTRATOR_VIEW is a helpdesk role, and adding ADMINISTRATOR_VIEW clears the flag.
      helpdeskRole =
         isBuiltInRole()
            && effectivePrivileges
               .contains(AdminPrivilege.HELPDESK_ADMINISTRATOR_VIEW)
            && !effectivePrivileges
               .contains(AdminPrivilege.ADMINISTRATOR_VIEW);
   }

   /**
    * A role's id is its cn.
    */
   @Override
   public String getId(){
      return getCn();
   }
   public Set<AdminPrivilege> getDefinedPrivileges(){
      return definePrivileges;
   }
   public Set<AdminPrivilege> getEffectivePrivileges(){
      return effectivePrivileges;
   }
   public boolean hasGlobalPrivilege(){
      return globalPrivilege;
   }
   public boolean hasInventoryPrivilege(){
      return inventoryPrivilege;
   }
   public boolean hasFederatedPrivilege(){
      return federatedPrivilege;
   }
   public boolean isSuperRole(){
      return superRole;
   }
   public boolean isHelpdeskRole(){
      return helpdeskRole;
   }
   private Set<AdminPrivilege> definePrivileges;
   private Set<AdminPrivilege> effectivePrivileges;
   private boolean globalPrivilege;
   private boolean inventoryPrivilege;
   private boolean federatedPrivilege;
   private boolean superRole;
   private boolean helpdeskRole;
}
