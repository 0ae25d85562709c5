/*
 * Holds access-control entries keyed by their principal's name and group flag, so two entries
 * whose principals match on both map to the same key in the underlying KeyBasedSet.
 * AccessControlKey sends every key request through getCompositeKey. The immutable method first
 * builds a working list of ImmutablePermission copies, then returns a second list backed by an
 * unmodifiable view of that working list's map.
 */
package com.vmware.cis.core.util;

import com.vmware.vim.binding.dataservice.accesscontrol.AccessControl;
import com.vmware.vim.binding.dataservice.accesscontrol.Principal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Defines a set of <code>AccessControl</code> objects ensuring that no two entries have the
 * same <code>Principal</code> (see {@link AccessControl#getPrincipal()}).
 */
public class AccessControlList extends KeyBasedSet<AccessControl> {
   private static final long serialVersionUID = 1L;

   public AccessControlList() {
      super(AccessControl.class, AccessControlKey.INSTANCE);
   }

   /**
    * The map is used as given, with no copy made. The immutable method passes an unmodifiable view
    * here, so writes through that map are rejected.
    */
   protected AccessControlList(Map<Object, AccessControl> map) {
      super(AccessControl.class, AccessControlKey.INSTANCE, map);
   }

   /**
    * Keys compare on name and group flag only, because CompositeKeyRef.equals ignores the
    * reference. For example, "ops" with isGroup true and "ops" with isGroup false give different
    * keys. A null principal throws NullPointerException here.
    */
   static CompositeKeyRef<Principal> getCompositeKey(AccessControl t) {
      return new CompositeKeyRef<Principal>(t.getPrincipal(), t.getPrincipal().getName(),
            t.getPrincipal().isGroup());
   }

   /**
    * Creates an immutable copy of a collection of <tt>AccessControl</tt> objects.
    * 
    * @param input
    *           - input collection
    * @return immutable copy of permissions
    */
   public static AccessControlList immutable(Collection<AccessControl> input) {
      AccessControlList newCopy = new AccessControlList();
      // Each entry is copied before it is added, so later changes to the caller's roles array or
      // principal do not reach the stored copy. A null input collection throws
      // NullPointerException.
      for (AccessControl p : input) {
         newCopy.add(new ImmutablePermission(p));
      }
      // newCopy is local and never returned, so the unmodifiable view becomes the only path to its
      // map.
      return new AccessControlList(Collections.unmodifiableMap(newCopy._map));
   }

   /**
    * A <tt>GetKey</tt> implementation for <tt>AccessControl</tt> objects which uses a composite key
    * of the principal's name and its group flag.
    */
   enum AccessControlKey implements KeyBasedSet.GetKey<AccessControl> {
      INSTANCE;

      public Object key(AccessControl k) {
         return getCompositeKey(k);
      }
   }

   public static class ImmutablePermission extends ImmutableAbstract implements AccessControl {
      private static final long serialVersionUID = 1L;

      private final Principal _principal;
      private final boolean _propogating;
      private final long[] _roles;
      private final long _version;

      public ImmutablePermission(AccessControl p) {
         super(p);
         _principal = new ImmutablePrinciple(p.getPrincipal());
         // A null roles array stays null rather than becoming an empty array.
         if (p.getRoles() != null) {
            _roles = Arrays.copyOf(p.getRoles(), p.getRoles().length);
         } else {
            _roles = null;
         }
         _propogating = p.isPropagate();
         _version = p.getVersion();
      }

      public Principal getPrincipal() {
         return _principal;
      }

      /**
       * Each call returns a fresh copy, so a caller that writes into the result cannot alter the
       * stored roles.
       */
      public long[] getRoles() {
         if (_roles == null) {
            return null;
         }
         return Arrays.copyOf(_roles, _roles.length);
      }

      public boolean isPropagate() {
         return _propogating;
      }

      /**
       * All four setters throw, so every field keeps the value captured at construction.
       */
      public void setPrincipal(Principal principal) {
         throw new UnsupportedOperationException();
      }

      public void setPropagate(boolean propagate) {
         throw new UnsupportedOperationException();
      }

      public void setRoles(long[] roles) {
         throw new UnsupportedOperationException();
      }

      public long getVersion() {
         return _version;
      }

      public void setVersion(long version) {
         throw new UnsupportedOperationException();
      }

      @Override
      public String toString() {
         return "ImmutablePermission [_principal=" + _principal + ", _propogating=" + _propogating
               + ", _roles=" + Arrays.toString(_roles) + ", _version=" + _version + "]";
      }
   }

   static class ImmutablePrinciple extends ImmutableAbstract implements Principal {
      private static final long serialVersionUID = 1L;

      private final String _name;
      private final boolean _isGroup;

      /**
       * Name and group flag are read once here; both setters throw, so these values never change.
       */
      ImmutablePrinciple(Principal p) {
         super(p);
         _name = p.getName();
         _isGroup = p.isGroup();
      }

      public String getName() {
         return _name;
      }

      public boolean isGroup() {
         return _isGroup;
      }

      public void setGroup(boolean group) {
         throw new UnsupportedOperationException();
      }

      public void setName(String name) {
         throw new UnsupportedOperationException();
      }

      @Override
      public String toString() {
         return "ImmutablePrinciple [_name=" + _name + ", _isGroup=" + _isGroup + "]";
      }
   }
}
