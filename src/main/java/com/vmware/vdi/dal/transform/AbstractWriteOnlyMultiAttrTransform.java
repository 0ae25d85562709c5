package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;

/**
 * This class is a base class for attribute transforms that aggregate multiple
 * attribute values into one write-only value. It does not support getting or
 * removing any underlying values.
 * 
 * @param <T> the transform's value type.
 */
public abstract class AbstractWriteOnlyMultiAttrTransform<T> extends AbstractTransform<T> {
   /**
    * Creates a new write-only multi attribute transform.
    * @param defns the attributes to transform.
    */
   @SafeVarargs
   public AbstractWriteOnlyMultiAttrTransform(AttrDefn<?>... defns) {
      // Stores the attributes this transform writes, so they are reported by getAttrDefns.
      super(defns);
   }

   @Override
   public void remove(DALPartialObject obj) {
      // Removal is rejected outright instead of being ignored.
      throw new UnsupportedOperationException("Cannot remove write only attribute.");
   }

   @Override
   public T get(DALPartialObject obj) {
      // Reading always yields null, whatever the object holds.
      return null;
   }
}
