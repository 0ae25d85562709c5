/*
 * Defines the identifier of an entity of type "Role" and maps it to and from the string object id
 * stored in one data-access attribute. On read, the nested transform wraps a non-null stored
 * string in a RoleIdX. On write, it returns the internal id of the given RoleId, and null maps to
 * null both ways.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.vlsi.binding.vdi.entity.RoleId;

public class RoleIdX extends LocalEntityIdX implements RoleId {
   private static final long serialVersionUID = 1L;
   
   @Override
   protected String getEntityType() {
      return "Role";
   }

   public RoleIdX(String objectId) {
      super(objectId);
   }
   
   public RoleIdX(RoleId id) {
      super(id);
   }

   public static class RoleIdTransform
      extends AbstractSingleAttrTransform<RoleId, String> {
      public RoleIdTransform(AttrDefn<String> objectIdAttr) {
         super(objectIdAttr);
      }

      @Override
      protected RoleId get(String objectId) {
         return (objectId == null) ? null : new RoleIdX(objectId);
      }

      @Override
      protected String update(RoleId entityId, String StoredValue) {
         if (entityId == null) {
            return null;
         } else {
            RoleIdX id;
   
            // A RoleId of another class is rewrapped first, so every write goes through
            // RoleIdX.getInternalId.
            if (entityId instanceof RoleIdX) {
               id = (RoleIdX) entityId;
            } else {
               id = new RoleIdX(entityId);
            }
   
            return id.getInternalId();
         }
      }
   }
}
