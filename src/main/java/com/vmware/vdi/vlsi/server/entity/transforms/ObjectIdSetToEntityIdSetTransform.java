/*
 * Converts a plain set attribute between stored object-id strings and typed entity ids, one
 * element at a time, through the supplied EntityIdTransformer.
 */
package com.vmware.vdi.vlsi.server.entity.transforms;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.server.entity.EntityIdX;

import java.util.HashSet;
import java.util.Set;

public class ObjectIdSetToEntityIdSetTransform<T extends EntityId>
   extends
      AbstractSingleAttrTransform<Set<T>, Set<String>> {
   private final EntityIdTransformer<T> transformer;

   public ObjectIdSetToEntityIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn,
                                            EntityIdTransformer<T> transformer) {
      super(objectIdAttrDefn);
      this.transformer = transformer;
   }

   /**
    * Builds a new HashSet of object ids from the entity ids. A null set stays null, and entity ids
    * that convert to the same string collapse into one entry.
    */
   @Override
   protected Set<String> update(Set<T> newSet, Set<String> oldSet) {
      if (newSet == null) {
         return null;
      } else {
         Set<String> retVal = new HashSet<String>();
         for (T item : newSet) {
            retVal.add(transformer.fromEntityIdtoObjectId(item));
         }
         return retVal;
      }
   }

   /**
    * Reading back also keeps null as null and collects the converted ids into a set made by
    * EntityIdX.createSet.
    */
   @Override
   protected Set<T> get(Set<String> objectIdSet) {
      if (objectIdSet == null) {
         return null;
      } else {
         Set<T> retVal = EntityIdX.createSet();
         for (String oldValue : objectIdSet) {
            retVal.add(transformer.fromObjectIdToEntityId(oldValue));
         }
         return retVal;
      }
   }
}
