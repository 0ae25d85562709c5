package com.vmware.vim.vmomi.core.types.impl;

import com.vmware.vim.vmomi.core.types.ArrayType;
import com.vmware.vim.vmomi.core.types.EvdatixType;

/**
 * An array type, named ArrayOf followed by its element's wire name with a capital first letter.
 */
class ArrayTypeImpl extends SimpleTypeImpl implements ArrayType {
   static final String PREFIX = "ArrayOf";

   private final EvdatixType _component;

   ArrayTypeImpl(EvdatixType component, Class<?> arrayClass) {
      super(Kind.ARRAY, PREFIX + Character.toUpperCase(component.getWsdlName().charAt(0))
            + component.getWsdlName().substring(1), arrayClass, component.getVersion());
      _component = component;
   }

   @Override
   public EvdatixType getComponentType() {
      return _component;
   }
}
