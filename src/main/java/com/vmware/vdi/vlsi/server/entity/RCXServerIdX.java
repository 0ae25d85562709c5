/*
 * Identifies an RCX server by internal id alone, with no hierarchy, and maps stored id strings to
 * RCXServerId values and back through one shared converter. Three nested transforms reuse it for
 * attributes holding one string, a set or a change-tracking set.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.RCXServerId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class RCXServerIdX extends LocalEntityIdX implements RCXServerId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() { return "RCXServer"; }

   public RCXServerIdX() {}
   public RCXServerIdX(String internalId) {
      super(internalId);
   }
   public RCXServerIdX(RCXServerId id) {
      super(id);
   }

   /**
    * Null maps to null both ways; otherwise a string becomes a new RCXServerIdX and an id is
    * reduced to its internal id.
    */
   private static class RCXServerIdTransformer implements EntityIdTransformer<RCXServerId> {
      @Override
      public RCXServerId fromObjectIdToEntityId(String objectId) { return (objectId == null) ? null : new RCXServerIdX(objectId); }
      @Override
      public String fromEntityIdtoObjectId(RCXServerId entityId) {
         if (entityId == null) {
            return null;
         }
         RCXServerIdX idX;
         // Ids of any other RCXServerId implementation go through the copy constructor before
         // getInternalId is read.
         if (entityId instanceof RCXServerIdX) {
            idX = (RCXServerIdX) entityId;
         } else {
            idX = new RCXServerIdX(entityId);
         }
         return idX.getInternalId();
      }
   }
   /**
    * The one converter handed to each transform class below.
    */
   public static EntityIdTransformer<RCXServerId> TRANSFORMER = new RCXServerIdTransformer();

   /**
    * Wraps a single string attribute; the set and change-tracking-set forms differ only in
    * attribute shape.
    */
   public static class RCXServerIdTransform extends ObjectIdToEntityIdTransform<RCXServerId> {
      public RCXServerIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
   public static class RCXServerIdSetTransform extends ObjectIdSetToEntityIdSetTransform<RCXServerId> {
      public RCXServerIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
   public static class RCXServerIdCTSetTransform extends ObjectIdCTSetToEntityIdCTSetTransform<RCXServerId> {
      public RCXServerIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
}
