/*
 * Access granted on one entry. entryAccess holds privileges that apply to the entry itself, and
 * propAccess holds those that flow to descendants. The propagate flag is stored separately from
 * either set.
 */
package com.vmware.cis.authorization.impl;

import com.vmware.cis.core.Permission;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

class UserDataEntry {

   private Set<String> _entryAccess;
   private Set<String> _propAccess;
   private boolean _propagate;

   /**
    * Entry access always takes privSet, while propagated access gets a copy only when the
    * permission propagates. The propagate argument is stored independently of p.getPropagate().
    */
   public UserDataEntry(Permission p, Set<String> privSet, boolean propagate) {
      _entryAccess = new HashSet<String>(privSet);
      _propagate = propagate;
      if (p.getPropagate()) {
         _propAccess = new HashSet<String>(_entryAccess);
      } else {
         _propAccess = new HashSet<String>();
      }
   }

   public void setPropagate(boolean prop) {
      _propagate = prop;
   }

   public boolean isPropagating() {
      return _propagate;
   }

   /**
    * Both sets are copied, so the caller's sets stay independent of this entry.
    */
   public UserDataEntry(Set<String> entryAccess, Set<String> propAccess,
         boolean propagate) {
      _entryAccess = new HashSet<String>(entryAccess);
      _propAccess = new HashSet<String>(propAccess);
      _propagate = propagate;
   }

   /**
    * A read-only view that still reflects later or() and setEntryAccess calls.
    */
   public Set<String> getEntryAccess() {
      return Collections.unmodifiableSet(_entryAccess);
   }

   public Set<String> getPropAccess() {
      return Collections.unmodifiableSet(_propAccess);
   }

   public void setEntryAccess(Set<String> privSet) {
      _entryAccess = new HashSet<String>(privSet);
   }

   /**
    * Merges by union. For example, entry {A}, prop {} combined with a propagating permission and
    * {B} gives entry {A,B}, prop {B}.
    */
   public void or(Permission p, Set<String> privSet) {
      _entryAccess.addAll(privSet);
      if (p.getPropagate()) {
         _propAccess.addAll(privSet);
      }
   }

   @Override
   public String toString() {
      return "UserDataEntry [_entryAccess=" + _entryAccess + ", _propAccess="
            + _propAccess + ", _propagate=" + _propagate + "]";
   }
}
