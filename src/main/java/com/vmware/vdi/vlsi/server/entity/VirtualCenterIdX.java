/*
 * Identifies a VirtualCenter entity by one id string and supplies the converters the data layer
 * uses between stored object-id strings and VirtualCenterId values. The private transformer does
 * the conversion for each value. The three nested transform classes hand that one shared
 * TRANSFORMER to the single-value, plain-set and change-tracking-set attribute transforms.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.VirtualCenterId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class VirtualCenterIdX extends LocalEntityIdX implements VirtualCenterId {
   private static final long serialVersionUID = 1L;

   /**
    * Returns the entity-type string for VirtualCenter ids; the sibling id classes each return
    * their own, such as "VirtualDisk".
    */
   @Override
   protected String getEntityType() {
      return "VirtualCenter";
   }

   public VirtualCenterIdX(String vcUuid) {
      super(vcUuid);
   }

   public VirtualCenterIdX(VirtualCenterId entityId) {
      super(entityId);
   }

   /**
    * Converts in both directions, and null maps to null either way. A VirtualCenterId that is not
    * already a VirtualCenterIdX is first wrapped by the copy constructor so that its internal id
    * can be read as the object id.
    */
   private static class VirtualCenterIdTransformer implements
                                                  EntityIdTransformer<VirtualCenterId> {
      public VirtualCenterIdX fromObjectIdToEntityId(String objectId) {
         return objectId == null ? null : new VirtualCenterIdX(objectId);
      }

      public String fromEntityIdtoObjectId(VirtualCenterId entityId) {
         if (entityId == null) {
            return null;
         } else {
            VirtualCenterIdX idX;
            if (entityId instanceof VirtualCenterIdX) {
               idX = (VirtualCenterIdX) entityId;
            } else {
               idX = new VirtualCenterIdX(entityId);
            }
            return idX.getInternalId();
         }
      }
   };

   /**
    * One shared instance, passed to each of the three nested transforms below, so all
    * VirtualCenter attributes convert the same way.
    */
   public static EntityIdTransformer<VirtualCenterId> TRANSFORMER = new VirtualCenterIdTransformer();

   public static class VirtualCenterIdTransform extends
                                               ObjectIdToEntityIdTransform<VirtualCenterId> {
      public VirtualCenterIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class VirtualCenterIdSetTransform extends
                                                  ObjectIdSetToEntityIdSetTransform<VirtualCenterId> {
      public VirtualCenterIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class VirtualCenterIdCTSetTransform extends
                                                    ObjectIdCTSetToEntityIdCTSetTransform<VirtualCenterId> {
      public VirtualCenterIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
}
