/*
 * Converts a change-tracking set attribute between stored object-id strings and typed entity ids,
 * and keeps the record of which members were added and removed. Both directions rebuild in the
 * same way. They convert the current contents, the adds and the removes separately, recover the
 * baseline, then replay the changes on a new set.
 */
package com.vmware.vdi.vlsi.server.entity.transforms;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.dal.util.HashChangeTrackingSet;
import com.vmware.vdi.dal.util.TreeChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.server.entity.EntityIdX;

import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;

public class ObjectIdCTSetToEntityIdCTSetTransform<T extends EntityId>
   extends
      AbstractSingleAttrTransform<ChangeTrackingSet<T>, ChangeTrackingSet<String>> {
   private final EntityIdTransformer<T> transformer;

   public ObjectIdCTSetToEntityIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn,
                                                EntityIdTransformer<T> transformer) {
      super(objectIdAttrDefn);
      this.transformer = transformer;
   }

   /**
    * Writes entity ids out as a HashChangeTrackingSet of strings, and null gives null. Example:
    * converted contents {a, c}, adds {c} and removes {b}. Putting the removes back gives {a, b,
    * c}, and taking the adds out gives the baseline {a, b}. The new set starts from {a, b`}, then
    * addAll {c} and removeAll {b} leave {a, c}. The changes are applied after construction, not
    * folded into the starting contents.
    */
   @Override
   protected ChangeTrackingSet<String> update(ChangeTrackingSet<T> newChangeTrackingSet,
                                              ChangeTrackingSet<String> oldChangeTrackingSet) {
      if (newChangeTrackingSet == null) {
         return null;
      } else {
         Set<String> transformedInitialValues = new HashSet<String>();
         for (T newValue : newChangeTrackingSet) {
            transformedInitialValues.add(transformer.fromEntityIdtoObjectId(newValue));
         }
         Set<String> transformedAdds = new HashSet<String>();
         for (T newValue : newChangeTrackingSet.getAdds()) {
            transformedAdds.add(transformer.fromEntityIdtoObjectId(newValue));
         }
         Set<String> transformedRemoves = new HashSet<String>();
         for (T newValue : newChangeTrackingSet.getRemoves()) {
            transformedRemoves.add(transformer.fromEntityIdtoObjectId(newValue));
         }
         // Removes go back in before adds come out, so an id found in both lists ends up outside
         // the baseline.
         transformedInitialValues.addAll(transformedRemoves);
         transformedInitialValues.removeAll(transformedAdds);
         ChangeTrackingSet<String> retVals = new HashChangeTrackingSet<String>(transformedInitialValues);
         retVals.addAll(transformedAdds);
         retVals.removeAll(transformedRemoves);
         return retVals;
      }
   }

   /**
    * Reads the stored strings back as entity ids in sorted sets from EntityIdX.createSet and in a
    * TreeChangeTrackingSet. It uses the same baseline-and-replay steps as update.
    */
   @Override
   protected ChangeTrackingSet<T> get(ChangeTrackingSet<String> objectIdChangeTrackingSet) {
      if (objectIdChangeTrackingSet == null) {
         return null;
      } else {
         SortedSet<T> transformedInitialValues = EntityIdX.createSet();
         for (String oldValue : objectIdChangeTrackingSet) {
            transformedInitialValues.add(transformer.fromObjectIdToEntityId(oldValue));
         }
         SortedSet<T> transformedAdds = EntityIdX.createSet();
         for (String oldValue : objectIdChangeTrackingSet.getAdds()) {
            transformedAdds.add(transformer.fromObjectIdToEntityId(oldValue));
         }
         SortedSet<T> transformedRemoves = EntityIdX.createSet();
         for (String oldValue : objectIdChangeTrackingSet.getRemoves()) {
            transformedRemoves.add(transformer.fromObjectIdToEntityId(oldValue));
         }
         transformedInitialValues.addAll(transformedRemoves);
         transformedInitialValues.removeAll(transformedAdds);
         ChangeTrackingSet<T> retVals = new TreeChangeTrackingSet<T>(transformedInitialValues);
         retVals.addAll(transformedAdds);
         retVals.removeAll(transformedRemoves);
         return retVals;
      }
   }
}
