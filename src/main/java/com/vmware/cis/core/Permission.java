/*
 * Immutable record of one permission: object id, principal, role ids, propagate flag and version.
 * Both constructors copy the role ids into a new HashSet and wrap it as unmodifiable. Duplicate
 * ids collapse, and later changes to the caller's array or collection do not reach the stored set.
 */
package com.vmware.cis.core;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Permission {

   private final String _objectId;

   private final Principal _principal;

   private final Set<Long> _roleIds;

   private final boolean _propagate;

   private final long _version;

   public Permission(String objectId, Principal principal, long[] roleIds, boolean propagate, long version) {
      super();
      _objectId = objectId;
      _principal = principal;
      Set<Long> set = new HashSet<Long>();
      // A null array gives an empty role set rather than an error.
      if (roleIds != null) {
         for (long id : roleIds)
            set.add(id);
      }
      _roleIds = Collections.unmodifiableSet(set);
      _propagate = propagate;
      _version = version;
   }

   public Permission(String objectId, Principal principal, Collection<Long> roleIds, boolean propagate, long version) {
      super();
      _objectId = objectId;
      _principal = principal;

      // A null collection here makes the HashSet constructor throw NullPointerException.
      Set<Long> set = new HashSet<Long>(roleIds);

      _roleIds = Collections.unmodifiableSet(set);
      _propagate = propagate;
      _version = version;
   }

   public String getObjectId() {
      return _objectId;
   }

   public Principal getPrincipal() {
      return _principal;
   }

   public Set<Long> getRoleIds() {
      return _roleIds;
   }

   public boolean getPropagate() {
      return _propagate;
   }

   public long getVersion() {
      return _version;
   }

   @Override
   public String toString() {
      return "\nPermission on: obj:" + _objectId + " principal:" + _principal.getName() + " roleids: " + _roleIds + " propagate: " + _propagate;
   }

}
