/*
 * Identifies an RCX client by internal id alone, with no hierarchy, and maps stored id strings to
 * RCXClientId values and back through one shared converter. Three nested transforms reuse that
 * converter for string, set and change-tracking-set attributes.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.RCXClientId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class RCXClientIdX extends LocalEntityIdX implements RCXClientId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() { return "RCXClient"; }

   public RCXClientIdX() {}
   public RCXClientIdX(String internalId) {
      super(internalId);
   }
   public RCXClientIdX(RCXClientId id) {
      super(id);
   }

   /**
    * Returns null for null input in both directions; otherwise a string becomes a new RCXClientIdX
    * and an id yields its internal id.
    */
   private static class RCXClientIdTransformer implements EntityIdTransformer<RCXClientId> {
      @Override
      public RCXClientId fromObjectIdToEntityId(String objectId) { return (objectId == null) ? null : new RCXClientIdX(objectId); }
      @Override
      public String fromEntityIdtoObjectId(RCXClientId entityId) {
         if (entityId == null) {
            return null;
         }
         RCXClientIdX idX;
         // Non-RCXClientIdX implementations are copied first, since only the concrete class is
         // read through getInternalId here.
         if (entityId instanceof RCXClientIdX) {
            idX = (RCXClientIdX) entityId;
         } else {
            idX = new RCXClientIdX(entityId);
         }
         return idX.getInternalId();
      }
   }
   /**
    * Every transform below passes this instance to its generic base.
    */
   public static EntityIdTransformer<RCXClientId> TRANSFORMER = new RCXClientIdTransformer();

   /**
    * Wraps a single string attribute; the set and change-tracking-set forms follow the same
    * pattern.
    */
   public static class RCXClientIdTransform extends ObjectIdToEntityIdTransform<RCXClientId> {
      public RCXClientIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
   public static class RCXClientIdSetTransform extends ObjectIdSetToEntityIdSetTransform<RCXClientId> {
      public RCXClientIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
   public static class RCXClientIdCTSetTransform extends ObjectIdCTSetToEntityIdCTSetTransform<RCXClientId> {
      public RCXClientIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
}
