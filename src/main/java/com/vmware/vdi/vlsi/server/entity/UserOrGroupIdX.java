/*
 * Defines the identifier of an entity of type "UserOrGroup", built on EntityIdX rather than on
 * LocalEntityIdX like its sibling id classes. A private transformer maps a stored string to a new
 * UserOrGroupIdX and maps any UserOrGroupId back to its internal id, with null mapping to null.
 * That transformer, published as TRANSFORMER, is shared by the transforms for a single string, a
 * Set of strings and a ChangeTrackingSet of strings.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.UserOrGroupId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class UserOrGroupIdX extends EntityIdX implements UserOrGroupId {
   private static final long serialVersionUID = 1L;
   
   @Override
   protected String getEntityType() {
      return "UserOrGroup";
   }

   public UserOrGroupIdX(String sid) {
      super(sid);
   }

   public UserOrGroupIdX(UserOrGroupId id) {
      super(id);
   }

   /**
    * Has no fields, so a single shared instance serves every transform.
    */
   static private class UserOrGroupIdTransformer
   implements EntityIdTransformer<UserOrGroupId> {

      public UserOrGroupIdX fromObjectIdToEntityId(String objectId) {
         return (objectId == null) ? null : new UserOrGroupIdX(objectId);
      }

      public String fromEntityIdtoObjectId(UserOrGroupId entityId) {
         if (entityId == null) {
            return null;
         } else {
            UserOrGroupIdX id;

            // A UserOrGroupId of another class is rewrapped so its object id is always read from
            // UserOrGroupIdX.getInternalId.
            if (entityId instanceof UserOrGroupIdX) {
               id = (UserOrGroupIdX) entityId;
            } else {
               id = new UserOrGroupIdX(entityId);
            }

            return id.getInternalId();
         }
      }
   }

   /**
    * All three transform classes below pass this instance to their base class.
    */
   static public EntityIdTransformer<UserOrGroupId> TRANSFORMER =
   new UserOrGroupIdTransformer();

   static public class UserOrGroupIdTransform
   extends ObjectIdToEntityIdTransform<UserOrGroupId> {
      public UserOrGroupIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   static public class UserOrGroupIdSetTransform
   extends ObjectIdSetToEntityIdSetTransform<UserOrGroupId> {
      public UserOrGroupIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   static public class UserOrGroupIdCTSetTransform
   extends ObjectIdCTSetToEntityIdCTSetTransform<UserOrGroupId> {
      public UserOrGroupIdCTSetTransform(
         AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

}
