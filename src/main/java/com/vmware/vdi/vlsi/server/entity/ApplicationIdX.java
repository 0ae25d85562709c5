/*
 * Identifies an application by a lower-cased internal id and supplies converters between stored
 * object-id strings and application entity ids. The string constructor lower-cases its input, so
 * ids differing only by case produce the same internal id. The shared transformer's read direction
 * goes through that constructor and normalizes case too. The three nested transforms attach the
 * transformer to a single-value, set or change-tracking set attribute.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.ApplicationId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class ApplicationIdX extends LocalEntityIdX implements ApplicationId {

   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "Application";
   }

   public ApplicationIdX() {
      super();
   }

   public ApplicationIdX(String internalId) {
      // E.g. Notepad is stored as notepad. Calling toLowerCase means a null id throws
      // NullPointerException, which is why the transformer checks for null before calling.
      super(internalId.toLowerCase());
   }

   public ApplicationIdX(ApplicationId id) {
      super(id);
   }

   private static class ApplicationIdTransformer implements
         EntityIdTransformer<ApplicationId> {

      public ApplicationIdX fromObjectIdToEntityId(String objectId) {
         // Null stays null; any other object id is lower-cased by the constructor, e.g. Calc
         // becomes calc.
         return objectId == null ? null : new ApplicationIdX(objectId);
      }

      public String fromEntityIdtoObjectId(ApplicationId entityId) {

         if (entityId == null) {
            return null;
         }

         ApplicationIdX idX;
         if (entityId instanceof ApplicationIdX) {
            idX = (ApplicationIdX) entityId;
         } else {
            // A foreign implementation is copied through the interface constructor, and this copy
            // path adds no lower-casing of its own. Its internal id is then returned as the object
            // id.
            idX = new ApplicationIdX(entityId);
         }

         return idX.getInternalId();
      }
   }

   public static EntityIdTransformer<ApplicationId> TRANSFORMER = new ApplicationIdTransformer();

   public static class ApplicationIdTransform extends
         ObjectIdToEntityIdTransform<ApplicationId> {
      public ApplicationIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class ApplicationIdSetTransform extends
         ObjectIdSetToEntityIdSetTransform<ApplicationId> {
      public ApplicationIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class ApplicationIdCTSetTransform extends
         ObjectIdCTSetToEntityIdCTSetTransform<ApplicationId> {
      public ApplicationIdCTSetTransform(
            AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

}
