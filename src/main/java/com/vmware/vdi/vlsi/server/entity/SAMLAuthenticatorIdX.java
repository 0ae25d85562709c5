/*
 * Defines the identifier of an entity of type "SAMLAuthenticator" and the conversions between it
 * and stored string object ids. One private transformer does the id-to-string and string-to-id
 * mapping, and it is exposed as the shared TRANSFORMER. Three attribute transforms reuse that
 * transformer, one for a single string, one for a Set of strings and one for a ChangeTrackingSet
 * of strings. As a result, every attribute shape converts ids by the same rules, including null
 * mapping to null.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.SAMLAuthenticatorId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class SAMLAuthenticatorIdX extends LocalEntityIdX implements
      SAMLAuthenticatorId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "SAMLAuthenticator";
   }

   public SAMLAuthenticatorIdX() {
      super();
   }
   
   public SAMLAuthenticatorIdX(String internalId) {
      super(internalId);
   }

   public SAMLAuthenticatorIdX(SAMLAuthenticatorId id) {
      super(id);
   }

   /**
    * Holds no state, so a single instance can serve all three attribute transforms below.
    */
   static private class SAMLAuthenticatorIdTransformer
      implements EntityIdTransformer<SAMLAuthenticatorId> {

      public SAMLAuthenticatorIdX fromObjectIdToEntityId(String objectId) {
         return (objectId == null) ? null : new SAMLAuthenticatorIdX(objectId);
      }
      
      public String fromEntityIdtoObjectId(SAMLAuthenticatorId entityId) {
         if (entityId == null) {
            return null;
         } else {
            SAMLAuthenticatorIdX id;
   
            // Ids of another SAMLAuthenticatorId class are rewrapped so the object id always comes
            // from SAMLAuthenticatorIdX.getInternalId.
            if (entityId instanceof SAMLAuthenticatorIdX) {
               id = (SAMLAuthenticatorIdX) entityId;
            } else {
               id = new SAMLAuthenticatorIdX(entityId);
            }
   
            return id.getInternalId();
         }
      }
   }

   /**
    * The single, plain-string, Set and ChangeTrackingSet transforms below all receive this same
    * instance, so a change to its mapping affects all three.
    */
   static public EntityIdTransformer<SAMLAuthenticatorId> TRANSFORMER =
      new SAMLAuthenticatorIdTransformer();

   static public class SAMLAuthenticatorIdTransform
      extends ObjectIdToEntityIdTransform<SAMLAuthenticatorId> {
      public SAMLAuthenticatorIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   static public class SAMLAuthenticatorIdSetTransform
      extends ObjectIdSetToEntityIdSetTransform<SAMLAuthenticatorId> {
      public SAMLAuthenticatorIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   static public class SAMLAuthenticatorIdCTSetTransform
      extends ObjectIdCTSetToEntityIdCTSetTransform<SAMLAuthenticatorId> {
      public SAMLAuthenticatorIdCTSetTransform(
         AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

}
