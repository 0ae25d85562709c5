/*
 * Identifies a farm by its lower-cased internal id, and FarmIdTransform maps a stored string
 * attribute to a FarmId and back.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.vlsi.binding.vdi.entity.FarmId;

public class FarmIdX extends LocalEntityIdX implements FarmId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "Farm";
   }

   public FarmIdX() {
   }

   public FarmIdX(String internalId) {
      // Lower-casing makes ids built from "Farm1" and "farm1" equal; a null argument throws
      // NullPointerException.
      super(internalId.toLowerCase());
   }

   public FarmIdX(FarmId id) {
      super(id);
   }

   public static class FarmIdTransform extends AbstractSingleAttrTransform<FarmId, String> {
      public FarmIdTransform(AttrDefn<String> objectIdAttr) {
         super(objectIdAttr);
      }

      @Override
      protected FarmId get(String objectId) {
         return (objectId == null) ? null : new FarmIdX(objectId);
      }

      @Override
      protected String update(FarmId entityId, String storedValue) {
         // The stored value is ignored: the new value is only the entity's internal id, or null
         // for a null entity, and a foreign FarmId is parsed first, failing with an
         // entity-not-found fault when malformed.
         if (entityId == null) {
            return null;
         } else {
            FarmIdX idX;
            if (entityId instanceof FarmIdX) {
               idX = (FarmIdX)entityId;
            } else {
               idX = new FarmIdX(entityId);
            }
            return idX.getInternalId();
         }
      }
   }
}
