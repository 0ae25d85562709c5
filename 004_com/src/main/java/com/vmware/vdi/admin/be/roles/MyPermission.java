/*
 * Holds the logged-in user's effective permissions, roles and privileges, each keyed by string,
 * plus their group SIDs and a sequence number. Collections are stored and returned by reference,
 * not copied. Only the permissions pair is synchronized; the other accessors use no lock.
 */
package com.vmware.vdi.admin.be.roles;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Effective permissions, roles and privileges, which are associated with the
 * login user.
 */
public class MyPermission {
   // Effective permissions
   private Map<String, List<AdminPermission>> effectivePermissions;
   // Effective roles
   private Map<String, List<AdminRole>> effectiveRoles;
   // Effective privileges
   private Map<String, Set<AdminPrivilege>> effectivePrivileges;
   // Current user group sids
   private Set<String> userGroupSids;
   // Sequence number
   private Long    sequenceNum;

   /**
    * Synchronized on this instance, so it sees the last value written by setEffectivePermissions.
    */
   public synchronized Map<String, List<AdminPermission>> getEffectivePermissions() {
      return effectivePermissions;
   }

   public synchronized void setEffectivePermissions(Map<String, List<AdminPermission>> effectivePermissions) {
      this.effectivePermissions = effectivePermissions;
   }

   public Map<String, List<AdminRole>> getEffectiveRoles() {
      return effectiveRoles;
   }

   public void setEffectiveRoles(Map<String, List<AdminRole>> effectiveRoles) {
      this.effectiveRoles = effectiveRoles;
   }

   public Map<String, Set<AdminPrivilege>> getEffectivePrivileges() {
      return effectivePrivileges;
   }

   public void setEffectivePrivileges(Map<String, Set<AdminPrivilege>> effectivePrivileges) {
      this.effectivePrivileges = effectivePrivileges;
   }

   public Set<String> getUserGroupSids() {
      return userGroupSids;
   }

   public void setUserGroupSids(Set<String> userGroupSids) {
      this.userGroupSids = userGroupSids;
   }

   /**
    * Returns null until setSequenceNum is called, since the field is a boxed Long with no
    * initializer.
    */
   public Long getSequenceNum() {
      return sequenceNum;
   }

   /**
    * The primitive argument is autoboxed, so this setter cannot reset the value to null.
    */
   public void setSequenceNum(long sequenceNum) {
      this.sequenceNum = sequenceNum;
   }
}
