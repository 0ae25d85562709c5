/*
 * Declares a two-way conversion between a stored object-id string and a typed entity id.
 */
package com.vmware.vdi.vlsi.server.entity.transforms;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;

public interface EntityIdTransformer<T extends EntityId> {
   T fromObjectIdToEntityId(String objectId);
   String fromEntityIdtoObjectId(T entityId);
}
