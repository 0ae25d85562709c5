package com.vmware.vim.vmomi.core.util;

import com.vmware.vim.binding.evdatix.DataObject;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Value equality of data objects, which do not define equals: same class and equal properties
 * (read through their getters), data objects and arrays compared in depth.
 */
public final class EqualityUtil {
   private EqualityUtil() {
   }

   public static boolean areEqual(DataObject a, DataObject b) {
      return equal(a, b);
   }

   private static boolean equal(Object a, Object b) {
      if (a == b) {
         return true;
      }
      if (a == null || b == null || a.getClass() != b.getClass()) {
         return false;
      }
      if (a.getClass().isArray()) {
         int n = Array.getLength(a);
         if (n != Array.getLength(b)) {
            return false;
         }
         for (int i = 0; i < n; i++) {
            if (!equal(Array.get(a, i), Array.get(b, i))) {
               return false;
            }
         }
         return true;
      }
      if (!(a instanceof DataObject)) {
         return a.equals(b);
      }
      for (Method m : a.getClass().getMethods()) {
         String name = m.getName();
         if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers())
               || m.getDeclaringClass() == Object.class
               || !(name.startsWith("get") || name.startsWith("is"))) {
            continue;
         }
         try {
            if (!equal(m.invoke(a), m.invoke(b))) {
               return false;
            }
         } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("cannot read " + name + " of " + a.getClass(), e);
         }
      }
      return true;
   }
}
