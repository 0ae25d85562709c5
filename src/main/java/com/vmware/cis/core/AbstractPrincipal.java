/*
 * Gives principals an identity made of a normalized name plus a group flag, compared without
 * regard to case and hashed once at construction. matches adds group membership on top of that
 * identity, and each subclass decides membership.
 */
package com.vmware.cis.core;

import com.vmware.cis.core.util.NormalizedPrincipalHelper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractPrincipal implements Principal {

   protected final Log _log = LogFactory.getLog(getClass());

   protected String _name;

   protected boolean _isGroup;

   protected int _hash;

   @Override
   public String getName() {
      return _name;
   }

   @Override
   public boolean isGroup() {
      return _isGroup;
   }

   public AbstractPrincipal(String name, boolean isGroup) {
      _name = NormalizedPrincipalHelper.getNormalizedPrincipal(name);
      _isGroup = isGroup;
      // Groups add 1, so a user and a group with the same name hash one apart. The name is
      // lower-cased to go with the case-insensitive comparison in equals.
      _hash = (_isGroup ? 1 : 0) + _name.toLowerCase().hashCode();
   }

   @Override
   public int hashCode() {
      return _hash;
   }

   @Override
   public boolean equals(Object obj) {

      // Any two AbstractPrincipal subclasses can be equal.
      if (!(obj instanceof AbstractPrincipal)) {
         return false;
      }
      AbstractPrincipal other = (AbstractPrincipal) obj;
      if (_isGroup != other._isGroup) {
         return false;
      }

      return _name.equalsIgnoreCase(other._name);
   }

   @Override
   public boolean matches(Principal other) {

      if (this.equals(other)) {
         return true;
      }

      // A principal that is not equal can match only a group, and only through membership.
      if (other.isGroup()) {
         return isMemberOfGroup(other);
      }

      return false;
   }

   protected abstract boolean isMemberOfGroup(Principal nonGroup);

}
