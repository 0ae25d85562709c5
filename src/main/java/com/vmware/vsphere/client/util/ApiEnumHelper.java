package com.vmware.vsphere.client.util;

/**
 * Stands for an automation API enumeration constant while a Flex client's object is read: the
 * class comes first, then the constant's name; {@link #getValue} is the constant (the class's
 * static valueOf of that name).
 */
public class ApiEnumHelper {
   private Class<?> _clazz;
   private String _name;

   public void setClazz(Class<?> clazz) {
      _clazz = clazz;
   }

   public void setName(String name) {
      _name = name;
   }

   public Object getValue() {
      try {
         return _clazz.getMethod("valueOf", String.class).invoke(null, _name);
      } catch (ReflectiveOperationException e) {
         throw new IllegalArgumentException("No constant " + _name + " of " + _clazz.getName(), e);
      }
   }
}
