/*
 * Converts a single-valued attribute between a stored object-id string and a typed entity id,
 * handing each direction to the supplied EntityIdTransformer.
 */
package com.vmware.vdi.vlsi.server.entity.transforms;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;

public class ObjectIdToEntityIdTransform<T extends EntityId> extends
      AbstractSingleAttrTransform<T, String> {
   private final EntityIdTransformer<T> transformer;

   public ObjectIdToEntityIdTransform(AttrDefn<String> objectIdAttrDefn, EntityIdTransformer<T> transformer) {
      super(objectIdAttrDefn);
      this.transformer = transformer;
   }

   @Override
   protected T get(String objectId) {
      return transformer.fromObjectIdToEntityId(objectId);
   }

   /**
    * The previous stored value is not consulted, so the result depends only on the new entity id.
    */
   @Override
   protected String update(T entityId, String oldObjectId) {
      return transformer.fromEntityIdtoObjectId(entityId);
   }
}
