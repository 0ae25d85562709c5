/*
 * Identifies a persistent disk by object id alone, with no hierarchy, and supplies a converter
 * between stored object id strings and PersistentDiskId values. The three nested transform classes
 * bind that converter to attribute definitions holding a single string, a plain set, or a
 * change-tracking set of strings.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.PersistentDiskId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;

import java.util.Set;

public class PersistentDiskIdX extends LocalEntityIdX implements PersistentDiskId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() { return "PersistentDisk"; }

   public PersistentDiskIdX() {}
   public PersistentDiskIdX(String objectId) {
      super(objectId);
   }
   public PersistentDiskIdX(PersistentDiskId id) {
      super(id);
   }

   /**
    * Both directions map null to null; converting to an object id yields the internal id.
    */
   private static class PersistentDiskIdTransformer implements EntityIdTransformer<PersistentDiskId> {
      @Override
      public PersistentDiskIdX fromObjectIdToEntityId(String objectId) { return (objectId == null) ? null : new PersistentDiskIdX(objectId); }
      @Override
      public String fromEntityIdtoObjectId(PersistentDiskId entityId) {
         if (entityId == null) {
            return null;
         }
         PersistentDiskIdX idX;
         // Other PersistentDiskId implementations are first wrapped with the copy constructor so
         // getInternalId is available.
         if (entityId instanceof PersistentDiskIdX) {
            idX = (PersistentDiskIdX) entityId;
         } else {
            idX = new PersistentDiskIdX(entityId);
         }
         return idX.getInternalId();
      }
   }
   /**
    * Single shared converter used by every transform class below.
    */
   public static EntityIdTransformer<PersistentDiskId> TRANSFORMER = new PersistentDiskIdTransformer();

   /**
    * Each transform differs only in the attribute shape it accepts; the conversion itself is
    * TRANSFORMER's.
    */
   public static class PersistentDiskIdTransform extends ObjectIdToEntityIdTransform<PersistentDiskId> {
      public PersistentDiskIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
   public static class PersistentDiskIdSetTransform extends ObjectIdSetToEntityIdSetTransform<PersistentDiskId> {
      public PersistentDiskIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
   public static class PersistentDiskIdCTSetTransform extends ObjectIdCTSetToEntityIdCTSetTransform<PersistentDiskId> {
      public PersistentDiskIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
}
