/*
 * Identifies a desktop pool by its lower-cased pool name and maps it to and from the plain string
 * stored in DAL attributes. The shared TRANSFORMER does the conversion in both directions, and the
 * three nested transforms apply it to single-valued, set-valued and change-tracking-set
 * attributes.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.DesktopId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class DesktopIdX extends LocalEntityIdX implements DesktopId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "Desktop";
   }

   /**
    * Lower-casing makes "Pool1" and "pool1" give the same id string and internal id; null throws
    * NullPointerException.
    */
   public DesktopIdX(String poolCn) {
      super(poolCn.toLowerCase());
   }

   public DesktopIdX(DesktopId id) {
      super(id);
   }

   private static class DesktopIdTransformer implements EntityIdTransformer<DesktopId> {
      @Override
      public DesktopIdX fromObjectIdToEntityId(String objectId) {
         // Null passes through as null, so absent attribute values need no special case.
         return (objectId == null) ? null : new DesktopIdX(objectId);
      }

      @Override
      public String fromEntityIdtoObjectId(DesktopId entityId) {
         if (entityId == null) {
            return null;
         } else {
            DesktopIdX idX;
            // An existing DesktopIdX is reused; any other DesktopId is parsed from its id string,
            // which ends in an entity-not-found fault if the string is malformed or names another
            // type.
            if (entityId instanceof DesktopIdX) {
               idX = (DesktopIdX)entityId;
            } else {
               idX = new DesktopIdX(entityId);
            }
            return idX.getInternalId();
         }
      }
   }

   public static EntityIdTransformer<DesktopId> TRANSFORMER = new DesktopIdTransformer();

   public static class DesktopIdTransform extends ObjectIdToEntityIdTransform<DesktopId> {
      public DesktopIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, DesktopIdX.TRANSFORMER);
      }
   }

   public static class DesktopIdSetTransform extends ObjectIdSetToEntityIdSetTransform<DesktopId> {
      public DesktopIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, DesktopIdX.TRANSFORMER);
      }
   }

   public static class DesktopIdCTSetTransform extends
         ObjectIdCTSetToEntityIdCTSetTransform<DesktopId> {

      public DesktopIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, DesktopIdX.TRANSFORMER);
      }
   }
}
