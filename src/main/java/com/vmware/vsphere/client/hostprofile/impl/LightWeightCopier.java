package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Copies a profile without its sub-profiles: a node of the profile tree (ProfileWrapper) holds
 * its profile's own values and policies, while the sub-profiles, arrays of them and properties
 * stand in the tree as child nodes (Unwrapper sets them back).
 */
public final class LightWeightCopier {

   private LightWeightCopier() {
   }

   /** A copy of an apply profile without its sub-profile fields; any other object as it is. */
   public static Object copy(Object obj) {
      if (!(obj instanceof ApplyProfile)) {
         return obj;
      }
      try {
         Object copy = obj.getClass().getConstructor().newInstance();
         for (Field field : obj.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
                  || isSubprofileField(field)) {
               continue;
            }
            field.set(copy, field.get(obj));
         }
         return copy;
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException("Cannot copy " + obj.getClass().getName(), e);
      }
   }

   private static boolean isSubprofileField(Field field) {
      Class<?> type = field.getType().isArray() ? field.getType().getComponentType()
            : field.getType();
      return ApplyProfile.class.isAssignableFrom(type)
            || ApplyProfileProperty.class.isAssignableFrom(type);
   }
}
