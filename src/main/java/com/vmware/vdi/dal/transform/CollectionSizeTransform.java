/*
 * Reports the element count of a collection attribute and is read-only.
 */
package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.util.Collection;

public class CollectionSizeTransform<S extends Collection<?>> extends
      AbstractReadOnlySingleAttrTransform<Integer, S> {
   public CollectionSizeTransform(AttrDefn<S> defn) {
      super(defn);
   }

   @Override
   public Integer get(S value) {
      // A missing collection counts as zero, so the result is never null.
      return value == null ? 0 : value.size();
   }
}
