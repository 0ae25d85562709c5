package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.util.Collection;

public class CollectionIsNotEmptyTransform<S extends Collection<?>> extends
      AbstractReadOnlySingleAttrTransform<Boolean, S> {
   /**
    * Creates a new transform to determine if the given collection contains values.
    * @param defn the collection attribute.
    */
   public CollectionIsNotEmptyTransform(AttrDefn<S> defn) {
      super(defn);
   }

   @Override
   public Boolean get(S value) {
      // A missing collection counts as not containing values.
      return value != null && !value.isEmpty();
   }
}
