/*
 * Adds an untyped value array to the base holder and keeps the dynamic type in its own field, so
 * setDynamicType here never changes the base class's stored type; the dynamic property accessors
 * are still inherited.
 */
package com.vmware.vim.binding.impl.evdatix;

import com.vmware.vim.binding.evdatix.DynamicArray;

public class DynamicArrayImpl extends DataObjectImpl implements DynamicArray {
   private static final long serialVersionUID = 1L;

   private String dynamicType;

   private Object[] val;

   @Override
   public String getDynamicType() {
      return dynamicType;
   }

   @Override
   public void setDynamicType(String dynamicType) {
      this.dynamicType = dynamicType;
   }

   @Override
   public Object[] getVal() {
      return val;
   }

   @Override
   public void setVal(Object[] val) {
      this.val = val;
   }

   public DynamicArrayImpl() {
      super();
   }
}
