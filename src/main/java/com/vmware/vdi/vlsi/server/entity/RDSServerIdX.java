/*
 * Defines the identifier of an entity of type "RDSServer" and converts it to and from the string
 * object id held in one data-access attribute. The nested transform builds a new RDSServerIdX from
 * a stored string on read and reduces any RDSServerId back to its internal id on write. A null
 * value passes through as null in both directions.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.vlsi.binding.vdi.entity.RDSServerId;

public class RDSServerIdX extends LocalEntityIdX implements RDSServerId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "RDSServer";
   }

   public RDSServerIdX() {
      super();
   }
   
   public RDSServerIdX(String internalId) {
      super(internalId);
   }

   public RDSServerIdX(RDSServerId id) {
      super(id);
   }

   static public class RDSServerIdTransform extends
      AbstractSingleAttrTransform<RDSServerId, String> {
      public RDSServerIdTransform(AttrDefn<String> objectIdAttr) {
         super(objectIdAttr);
      }

      protected RDSServerId get(String objectId) {
         return (objectId == null) ? null : new RDSServerIdX(objectId);
      }

      protected String update(RDSServerId entityId, String StoredValue) {
         if (entityId == null) {
            return null;
         } else {
            RDSServerIdX id;
   
            // Any other RDSServerId implementation is rewrapped as an RDSServerIdX, so the
            // internal id is always read through getInternalId on this class.
            if (entityId instanceof RDSServerIdX) {
               id = (RDSServerIdX) entityId;
            } else {
               id = new RDSServerIdX(entityId);
            }
   
            return id.getInternalId();
         }
      }
   }
}
