/*
 * Defines the identifier of an entity of type "SecurityServer", whose string form is upper-cased
 * when it is built from a string. A private transformer converts between stored object ids and
 * these ids, mapping null to null. It is shared through TRANSFORMER by the transforms for a single
 * string, a Set of strings and a ChangeTrackingSet of strings. Because of the upper-casing, ids
 * that differ only in letter case come out the same after they are read.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.SecurityServerId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class SecurityServerIdX extends LocalEntityIdX implements SecurityServerId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "SecurityServer";
   }

   /**
    * The string is upper-cased before it is stored, so "ab12-cd" becomes "AB12-CD". Calling
    * toUpperCase on a null argument throws NullPointerException.
    */
   public SecurityServerIdX(String secServerId) {
      super(secServerId.toUpperCase());
   }

   public SecurityServerIdX(SecurityServerId id) {
      super(id);
   }

   static private class SecurityServerIdTransformer
      implements EntityIdTransformer<SecurityServerId> {

      /**
       * The null check must come before the constructor, which dereferences the string when it
       * upper-cases it.
       */
      public SecurityServerIdX fromObjectIdToEntityId(String objectId) {
         return (objectId == null) ? null : new SecurityServerIdX(objectId);
      }
      
      public String fromEntityIdtoObjectId(SecurityServerId entityId) {
         if (entityId == null) {
            return null;
         } else {
            SecurityServerIdX id;
   
            // A SecurityServerId from another class is rewrapped through the copy constructor,
            // which does not upper-case, and its internal id is then read from the
            // SecurityServerIdX.
            if (entityId instanceof SecurityServerIdX) {
               id = (SecurityServerIdX) entityId;
            } else {
               id = new SecurityServerIdX(entityId);
            }
   
            return id.getInternalId();
         }
      }
   }

   /**
    * This one instance is shared by the single-string, Set and ChangeTrackingSet transforms below.
    */
   static public EntityIdTransformer<SecurityServerId> TRANSFORMER =
      new SecurityServerIdTransformer();

   static public class SecurityServerIdTransform
      extends ObjectIdToEntityIdTransform<SecurityServerId> {
      public SecurityServerIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   static public class SecurityServerIdSetTransform
      extends ObjectIdSetToEntityIdSetTransform<SecurityServerId> {
      public SecurityServerIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   static public class SecurityServerIdCTSetTransform
      extends ObjectIdCTSetToEntityIdCTSetTransform<SecurityServerId> {
      public SecurityServerIdCTSetTransform(
         AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
}
