/*
 * Describes a privilege. Each instance made by the public constructor gets a unique index from a
 * class-wide counter, and setPrivilege uses that index as a bit position in a BitSet. getCopy
 * builds a new description that reuses the original's index without drawing a new counter value.
 */
package com.vmware.cis.authorization.impl;

import java.util.BitSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public final class Privilege {

   /**
    * Next index to hand out, shared by all instances and changed only under the Privilege.class
    * lock.
    */
   private static int _privilegeIndex = 0;
   private String _name;
   private int _index;
   private String _groupId;
   boolean _isOnParent;
   private String _description;
   private long _version;
   private static Log _log = LogFactory.getLog(Privilege.class);

   public Privilege(String name, String description, String groupId,
         boolean isOnParent, long version) {
      _groupId = groupId;
      _isOnParent = isOnParent;
      _name = name;
      _description = description;
      _version = version;
      // The lock gives concurrent constructors distinct indices.
      synchronized (Privilege.class) {
         _index = _privilegeIndex;
         _privilegeIndex++;
         // Passing 1024 only logs an error, and the index is still assigned. The 1024th privilege
         // gets index 1023 with no log; the 1025th gets index 1024 and logs.
         if (_privilegeIndex > 1024) {
            if (_log.isErrorEnabled()) {
               _log.error("Max privilege count reached.");
            }
         }
      }
   }

   /**
    * Used only by getCopy, which fills every field itself.
    */
   protected Privilege() {
   }
   
   /**
    * A null privilege is ignored. Otherwise the bit at the privilege's index is set, and the
    * BitSet grows as needed.
    */
   public static void setPrivilege(BitSet privSet, Privilege p) {
      if (p == null) {
         return;
      }
      privSet.set(p.getIndex(), true);
   }

   public String getName() {
      return _name;
   }

   public int getIndex() {
      return _index;
   }

   public String getGroupId() {
      return _groupId;
   }

   public boolean isOnParent() {
      return _isOnParent;
   }

   public String getDesciption() {
      return _description;
   }

   public long getVersion() {
      return _version;
   }

   public Privilege getCopy(String name, String description, String groupId,
         boolean isOnParent, long version) {
      Privilege result = new Privilege();
      result._name = name;
      result._description = description;
      result._groupId = groupId;
      result._isOnParent = isOnParent;
      result._version = version;
      // Sharing the index lets the copy and the original address the same bit in role privilege
      // sets.
      result._index = this._index;
      return result;
   }

}
