package com.vmware.vim.vmomi.core.soap.impl;

import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;

/**
 * Finds the API type of a value: the type of its class (described on first use), else the
 * nearest registered type it extends.
 */
final class EvdatixTypeMapLookup {
   private EvdatixTypeMapLookup() {
   }

   static EvdatixType dynamicType(Object value) {
      Class<?> clazz = value.getClass();
      EvdatixType type = TypeBuilder.typeOf(clazz);
      if (type != null) {
         return type;
      }
      // Describe the annotated classes and interfaces it extends, then let the type map walk.
      for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
         TypeBuilder.typeOf(c);
         for (Class<?> iface : c.getInterfaces()) {
            TypeBuilder.typeOf(iface);
         }
      }
      return EvdatixTypeMap.Factory.getTypeMap().getDynamicEvdatixType(value);
   }
}
