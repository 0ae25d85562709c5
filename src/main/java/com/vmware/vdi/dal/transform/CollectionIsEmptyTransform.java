package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.util.Collection;

public class CollectionIsEmptyTransform<S extends Collection<?>> extends AbstractReadOnlySingleAttrTransform<Boolean, S> {
   /**
    * Creates a new transform to determine if the given collection has no values.
    * @param defn the collection attribute.
    */
   public CollectionIsEmptyTransform(AttrDefn<S> defn) {
      super(defn);
   }

   @Override
   public Boolean get(S value) {
      // A missing collection counts as empty.
      return value == null || value.isEmpty();
   }
}
