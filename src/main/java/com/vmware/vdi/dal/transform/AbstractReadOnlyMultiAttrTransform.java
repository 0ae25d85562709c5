package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;

/**
 * This class is a base class for attribute transforms that aggregate multiple
 * attribute values into one read-only value. It does not support setting or
 * removing any underlying values.
 * 
 * @param <T> the transform's value type.
 */
public abstract class AbstractReadOnlyMultiAttrTransform<T> extends AbstractTransform<T> {
   /**
    * Creates a new read only multi attribute transform for the given attribute
    * definitions.
    * @param defns the attribute definitions.
    */
   @SafeVarargs
   public AbstractReadOnlyMultiAttrTransform(AttrDefn<?>... defns) {
      // Stores the attributes this transform reads, so they are reported by getAttrDefns.
      super(defns);
   }

   /**
    * Setting is silently ignored rather than rejected, so callers that write every attribute do
    * not fail on this one.
    */
   @Override
   public void set(DALPartialObject obj, T val) {
      // Empty
   }

   @Override
   public void remove(DALPartialObject obj) {
      // Unlike set, removal is rejected outright, which overrides the no-op removal of the base
      // class.
      throw new UnsupportedOperationException("Cannot remove read only attribute.");
   }

}
