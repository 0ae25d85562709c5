/*
 * Immutable description of a role: id, name, description, privilege ids, tenant URI and version.
 * equals and hashCode compare every one of these fields with null-safe checks, version included,
 * so two snapshots of one role at different versions are unequal.
 */
package com.vmware.cis.core;

import java.net.URI;
import java.util.Collections;
import java.util.Set;

/**
 * Class that represents a role.
 */
public class RoleData {

   private final long _roleId;

   private final Set<String> _privilegeIds;

   private final String _roleName;

   private final long _version;

   private final String _description;

   /**
    * May be null; equals and hashCode allow for that.
    */
   private final URI _tenant;

   public RoleData(String roleName, long roleId, String description, Set<String> privilegeIds, URI tenant,
         long version) {
      super();
      _roleId = roleId;
      // Wraps the caller's set as a view without copying it, so later changes the caller makes
      // show through getPrivilegeIds and shift hashCode. A null set makes unmodifiableSet throw
      // NullPointerException.
      _privilegeIds = Collections.unmodifiableSet(privilegeIds);
      _roleName = roleName;
      _version = version;
      _description = description;
      _tenant = tenant;
   }

   public long getId() {
      return _roleId;
   }

   public long getVersion() {
      return _version;
   }

   public String getName() {
      return _roleName;
   }

   public Set<String> getPrivilegeIds() {
      return _privilegeIds;
   }

   public String getDesciption() {
      return _description;
   }

   public URI getTenant() {
      return _tenant;
   }

   @Override
   public int hashCode() {
      // 31-multiplier hash over all six fields. Each long is folded by XOR of its high and low
      // 32-bit halves; for example, roleId 5 gives 5 ^ 0 = 5.
      final int prime = 31;
      int result = 1;
      result = prime * result + ((_description == null) ? 0 : _description.hashCode());
      result = prime * result + ((_privilegeIds == null) ? 0 : _privilegeIds.hashCode());
      result = prime * result + (int) (_roleId ^ (_roleId >>> 32));
      result = prime * result + ((_roleName == null) ? 0 : _roleName.hashCode());
      result = prime * result + ((_tenant == null) ? 0 : _tenant.hashCode());
      result = prime * result + (int) (_version ^ (_version >>> 32));
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // Exact class comparison, so a subclass instance never equals a plain RoleData, even with
      // identical fields.
      if (getClass() != obj.getClass())
         return false;
      RoleData other = (RoleData) obj;
      if (_description == null) {
         if (other._description != null)
            return false;
      } else if (!_description.equals(other._description))
         return false;
      if (_privilegeIds == null) {
         if (other._privilegeIds != null)
            return false;
      } else if (!_privilegeIds.equals(other._privilegeIds))
         return false;
      if (_roleId != other._roleId)
         return false;
      if (_roleName == null) {
         if (other._roleName != null)
            return false;
      } else if (!_roleName.equals(other._roleName))
         return false;
      if (_tenant == null) {
         if (other._tenant != null)
            return false;
      } else if (!_tenant.equals(other._tenant))
         return false;
      if (_version != other._version)
         return false;
      return true;
   }

}
