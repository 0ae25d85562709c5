/*
 * Wraps an AD domain's object id string as a typed entity id and supplies the converters that map
 * stored object-id attributes to entity ids and back. One shared transformer holds both
 * directions. The three nested transform classes bind it to a single-value attribute, a plain set
 * attribute or a change-tracking set attribute.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.ADDomainId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class ADDomainIdX extends LocalEntityIdX implements ADDomainId {

   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "ADDomain";
   }

   public ADDomainIdX(String internalId) {
      super(internalId);
   }

   public ADDomainIdX(ADDomainId id) {
      super(id);
   }

   private static class ADDomainIdTransformer implements
         EntityIdTransformer<ADDomainId> {

      /**
       * Null maps to null, so an unset attribute stays unset instead of becoming an id with no
       * value.
       */
      public ADDomainIdX fromObjectIdToEntityId(String objectId) {
         return objectId == null ? null : new ADDomainIdX(objectId);
      }

      public String fromEntityIdtoObjectId(ADDomainId entityId) {

         if (entityId == null) {
            return null;
         }

         // An id from another implementation of the interface is copied into this class so its
         // internal id can be read. That internal id is returned unchanged as the object id, the
         // inverse of fromObjectIdToEntityId.
         ADDomainIdX idX;
         if (entityId instanceof ADDomainIdX) {
            idX = (ADDomainIdX) entityId;
         } else {
            idX = new ADDomainIdX(entityId);
         }

         return idX.getInternalId();
      }
   }

   /**
    * Shared converter reused by all three nested transforms; the converter class has no fields, so
    * one instance serves every attribute.
    */
   public static EntityIdTransformer<ADDomainId> TRANSFORMER = new ADDomainIdTransformer();

   public static class ADDomainIdTransform extends
         ObjectIdToEntityIdTransform<ADDomainId> {
      public ADDomainIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class ADDomainIdSetTransform extends
         ObjectIdSetToEntityIdSetTransform<ADDomainId> {
      public ADDomainIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class ADDomainIdCTSetTransform extends
         ObjectIdCTSetToEntityIdCTSetTransform<ADDomainId> {
      public ADDomainIdCTSetTransform(
            AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
}
