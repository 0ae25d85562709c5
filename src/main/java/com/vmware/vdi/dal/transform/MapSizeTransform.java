package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;

import java.util.Map;

public class MapSizeTransform<S extends Map<?, ?>> extends AbstractReadOnlySingleAttrTransform<Integer, S> {
   /**
    * Creates a new transform to count elements in the given map attribute.
    * @param defn the map attribute.
    */
   public MapSizeTransform(AttrDefn<S> defn) {
      super(defn);
   }

   @Override
   public Integer get(S value) {
      // A missing map counts as size 0.
      return value == null ? 0 : value.size();
   }
}
