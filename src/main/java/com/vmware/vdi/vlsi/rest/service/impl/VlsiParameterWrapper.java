package com.vmware.vdi.vlsi.rest.service.impl;

import com.vmware.vdi.vlsi.rest.service.ParameterWrapper;

/**
 * One parameter of an API method as the JSON facade reads it: its type, its name and whether it
 * may be left out.
 */
public class VlsiParameterWrapper implements ParameterWrapper {
   private final Class<?> type;
   private final String name;
   private final boolean optional;

   public VlsiParameterWrapper(Class<?> type, String name, boolean optional) {
      this.type = type;
      this.name = name;
      this.optional = optional;
   }

   @Override
   public boolean isOptional() {
      return optional;
   }

   @Override
   public Class<?> getType() {
      return type;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public String toString() {
      return name + ":" + type.getName() + (optional ? "(optional)" : "");
   }
}
