/*
 * Defines the identifier of an entity of type "SecondaryCredentials" and converts between it and
 * stored string object ids. A private transformer maps a string to a new id and an id back to its
 * internal string, with null mapping to null. That transformer is published as TRANSFORMER and
 * shared by the two attribute transforms. One of them handles a Set of strings and the other a
 * ChangeTrackingSet of strings. No transform for a single-string attribute is declared here.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.SecondaryCredentialsId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;

import java.util.Set;

public class SecondaryCredentialsIdX extends LocalEntityIdX implements
      SecondaryCredentialsId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "SecondaryCredentials";
   }

   public SecondaryCredentialsIdX() {
      super();
   }
   
   public SecondaryCredentialsIdX(String guid) {
      super(guid);
   }

   public SecondaryCredentialsIdX(SecondaryCredentialsId id) {
      super(id);
   }

   /**
    * Has no fields, so one shared instance can serve every transform.
    */
   static private class SecondaryCredentialsIdTransformer
      implements EntityIdTransformer<SecondaryCredentialsId> {

      public SecondaryCredentialsId fromObjectIdToEntityId(String objectId) {
         return (objectId == null) ? null : new SecondaryCredentialsIdX(objectId);
      }
      
      public String fromEntityIdtoObjectId(SecondaryCredentialsId entityId) {
         if (entityId == null) {
            return null;
         } else {
            SecondaryCredentialsIdX id;
   
            // A SecondaryCredentialsId from another class is rewrapped so its object id is read
            // through SecondaryCredentialsIdX.getInternalId.
            if (entityId instanceof SecondaryCredentialsIdX) {
               id = (SecondaryCredentialsIdX) entityId;
            } else {
               id = new SecondaryCredentialsIdX(entityId);
            }
   
            return id.getInternalId();
         }
      }
   }

   /**
    * Both set transforms below pass this same instance to their base class.
    */
   static public EntityIdTransformer<SecondaryCredentialsId> TRANSFORMER =
      new SecondaryCredentialsIdTransformer();

   static public class SecondaryCredentialsIdSetTransform
      extends ObjectIdSetToEntityIdSetTransform<SecondaryCredentialsId> {
      public SecondaryCredentialsIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   /**
    * Wraps an attribute whose value is a ChangeTrackingSet of object ids, converting each element
    * with TRANSFORMER.
    */
   static public class SecondaryCredentialsIdCTSetTransform
      extends ObjectIdCTSetToEntityIdCTSetTransform<SecondaryCredentialsId> {
      public SecondaryCredentialsIdCTSetTransform(
         AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

}
