package com.vmware.vdi.dal.transform;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;

/**
 * This class creates a placeholder attribute whose transform always returns null
 * and ignores any value that is set.
 * 
 * @param <T> the value type.
 */
public class FakeAttribute<T> extends AttrDefn<T> {
   /**
    * Declares no dependencies, because its no-argument constructor passes an empty attribute list.
    */
   private static class NullTransform<T> extends AbstractTransform<T> {
      private NullTransform() {
         // Empty
      }

      @Override
      public T get(DALPartialObject obj) {
         return null;
      }

      @Override
      public void set(DALPartialObject obj, T val) {
         // Empty
      }
   }

   public FakeAttribute(String name) {
      super(name, new NullTransform<T>());
   }
}
