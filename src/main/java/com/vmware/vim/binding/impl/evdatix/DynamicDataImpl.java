/*
 * Overrides all four base accessors with its own fields, so values set through them are stored
 * only in this class. The base class's fields are not touched by these accessors.
 */
package com.vmware.vim.binding.impl.evdatix;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.DynamicProperty;

public class DynamicDataImpl extends DataObjectImpl implements DynamicData{
   private static final long serialVersionUID = 1L;

   /**
    * Shadows the base class's type field, and the overriding accessors read and write only this
    * copy.
    */
   private String dynamicType;

   private DynamicProperty[] dynamicProperty;

   @Override
   public String getDynamicType() {
      return dynamicType;
   }

   @Override
   public void setDynamicType(String dynamicType) {
      this.dynamicType = dynamicType;
   }

   @Override
   public DynamicProperty[] getDynamicProperty() {
      return dynamicProperty;
   }

   @Override
   public void setDynamicProperty(DynamicProperty[] dynamicProperty) {
      this.dynamicProperty = dynamicProperty;
   }

   public DynamicDataImpl() {
      super();
   }

}
