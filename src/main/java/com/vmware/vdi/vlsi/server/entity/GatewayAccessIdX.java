/*
 * Identifies a gateway access entry by its lower-cased internal id and converts between it and the
 * plain string kept in DAL attributes. The shared TRANSFORMER handles both directions and is
 * handed to each of the three nested transforms, covering single-valued, set-valued and
 * change-tracking-set attributes.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.GatewayAccessId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class GatewayAccessIdX extends LocalEntityIdX implements GatewayAccessId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "GatewayAccess";
   }

   /**
    * Leaves the choice of internal id to the superclass no-argument constructor.
    */
   public GatewayAccessIdX() {
   }

   public GatewayAccessIdX(String internalId) {
      // Lower-casing means "GW1" and "gw1" build equal ids; null throws NullPointerException.
      super(internalId.toLowerCase());
   }

   public GatewayAccessIdX(GatewayAccessId id) {
      super(id);
   }

   private static class GatewayAccessIdTransformer implements
         EntityIdTransformer<GatewayAccessId> {
      @Override
      public GatewayAccessIdX fromObjectIdToEntityId(String objectId) {
         // Goes through the lower-casing constructor, so a stored "ABC" reads back with internal
         // id "abc".
         return (objectId == null) ? null : new GatewayAccessIdX(objectId);
      }

      @Override
      public String fromEntityIdtoObjectId(GatewayAccessId entityId) {
         if (entityId == null) {
            return null;
         } else {
            GatewayAccessIdX idX;
            // Reuses an existing instance; any other GatewayAccessId is parsed from its id string
            // with no case change, and a malformed or foreign string ends in an entity-not-found
            // fault.
            if (entityId instanceof GatewayAccessIdX) {
               idX = (GatewayAccessIdX)entityId;
            } else {
               idX = new GatewayAccessIdX(entityId);
            }
            return idX.getInternalId();
         }
      }
   }

   public static EntityIdTransformer<GatewayAccessId> TRANSFORMER =
         new GatewayAccessIdTransformer();

   public static class GatewayAccessIdTransform extends
         ObjectIdToEntityIdTransform<GatewayAccessId> {
      public GatewayAccessIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, GatewayAccessIdX.TRANSFORMER);
      }
   }

   public static class GatewayAccessIdSetTransform extends
         ObjectIdSetToEntityIdSetTransform<GatewayAccessId> {
      public GatewayAccessIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, GatewayAccessIdX.TRANSFORMER);
      }
   }

   public static class GatewayAccessIdCTSetTransform extends
         ObjectIdCTSetToEntityIdCTSetTransform<GatewayAccessId> {
      public GatewayAccessIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, GatewayAccessIdX.TRANSFORMER);
      }
   }
}
