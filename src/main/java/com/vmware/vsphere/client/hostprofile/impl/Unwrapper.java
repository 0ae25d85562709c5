package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vsphere.client.hostprofile.data.ProfileWrapper;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to convert the profile wrapper tree to instance of HostApplyProfile
 */
public final class Unwrapper {

   /**
    * Prevent instantiation
    */
   private Unwrapper() {
   }

   public static HostApplyProfile unwrap(ProfileWrapper wrap)
      throws Exception {

      if (wrap == null) {
         return null;
      }

      // Ungrouping runs first, on the same wrapper tree that the rest of the unwrap reads.
      ProfileGrouper.ungroup(wrap);

      return (HostApplyProfile) unwrapInternal(HostApplyProfile.class, wrap);
   }

   /**
    * Updates the given apply profile's sub-profile fields using the given wrapper object
    *
    * @param wrap
    *           - the wrapped apply profile object
    * @param targetType
    *           - apply profile class type
    * @return the apply profile with all the fields restored
    * @throws Exception in case of any error
    */
   private static <T extends ApplyProfile> Object unwrapInternal(Class<?> targetType,
         ProfileWrapper wrap) throws Exception {
      // When the wrapped object fits the target type, its fields are overwritten in place and that
      // same object is returned.
      Object result = getWrapperObject(targetType, wrap);

      Field[] fields = targetType.getFields();

      // Every sub-profile field is assigned. It becomes null when no matching child exists or when
      // the collected list is empty.
      for (Field field : fields) {
         if (isSingleProfileField(field)) {
            ApplyProfile ap =
               unwrapApplyProfile(field.getType(), wrap, field.getName());
            field.set(result, ap);
         } else if (isProfileArrayField(field)) {
            Object apArray =
               unwrapApplyProfileArray(
                  field.getType().getComponentType(), wrap);
            field.set(result, apArray);
         } else if (isPropertyArrayField(field)) {
            ApplyProfileProperty[] propArray = unwrapPropertyArray(wrap);
            field.set(result, propArray);
         }
      }

      // This runs after the sub-profile fields are set, using the data processPolicies stored on
      // the wrapper.
      MissingTypeUtil.restoreMissingTypes(result, wrap.missingTypeData);

      return result;
   }

   /**
    * Restores the ApplyProfileProperty array of an apply profile from the given wrapper object
    *
    * @param wrap
    *           - the wrapped apply profile object
    * @return the restored properties, or {@code null} if there are none
    * @throws Exception in case of any error
    */
   private static ApplyProfileProperty[] unwrapPropertyArray(
         ProfileWrapper wrap) throws Exception {
      ArrayList<ApplyProfileProperty> result =
         new ArrayList<ApplyProfileProperty>();

      for (Object child : wrap.children) {
         ProfileWrapper pwChild = (ProfileWrapper) child;

         // Children that are neither single nor array properties, such as policy nodes, contribute
         // nothing.
         if (pwChild.isSingleProperty()) {
            ApplyProfile ap =
               (ApplyProfile) unwrapInternal(ApplyProfile.class,
                  pwChild);
            ApplyProfileProperty singleProperty = new ApplyProfileProperty();
            singleProperty.array = false;
            // This mirrors ProfileProcessor, which reads only profile[0] of a non-array property.
            singleProperty.profile = new ApplyProfile[] { ap };
            singleProperty.propertyName = pwChild.propertyName;
            result.add(singleProperty);
         } else if (pwChild.isArrayProperty()) {
            ApplyProfileProperty arrayProperty = new ApplyProfileProperty();
            arrayProperty.array = true;
            // An array property with no children gets a null profile rather than an empty array.
            arrayProperty.profile = getProperties(pwChild);
            arrayProperty.propertyName = pwChild.propertyName;
            result.add(arrayProperty);
         }
      }

      return convertToArray(result, ApplyProfileProperty.class);
   }

   /**
    * Restores an apply profile array field of the given type from the given wrapper object
    *
    * @param wrap
    *           - the wrapped apply profile object
    * @param targetType
    *           - apply profile class type of the array elements
    * @return the restored apply profiles, or {@code null} if there are none
    * @throws Exception in case of any error
    */
   @SuppressWarnings("unchecked")
   private static <T extends ApplyProfile> T[] unwrapApplyProfileArray(
         Class<?> targetType, ProfileWrapper wrap)
         throws Exception {
      ArrayList<T> result = new ArrayList<T>();

      for (Object child : wrap.children) {
         ProfileWrapper pwChild = (ProfileWrapper) child;

         if (!pwChild.isProfileArray()) {
            continue;
         }

         ProfileWrapper firstGrandChild = getFirstChild(pwChild);
         // The folder type is decided by the exact class of its first child. Empty folders, and
         // folders whose first child has another class, are skipped, so an empty array folder
         // unwraps to null.
         if (firstGrandChild == null || firstGrandChild.obj == null
            || !targetType.equals(firstGrandChild.obj.getClass())) {
            // Skip profile arrays of another type
            continue;
         }

         for (Object objGrandChild : pwChild.children) {
            ProfileWrapper grandChild = (ProfileWrapper) objGrandChild;

            T ap = (T) unwrapInternal(targetType, grandChild);
            result.add(ap);
         }
      }

      return convertToArray(result, targetType);
   }

   /**
    * Restores a single apply profile field from the given wrapper object
    *
    * @param wrap
    *           - the wrapped apply profile object
    * @param targetType
    *           - apply profile class type
    * @param fieldName
    *           - name of the field
    * @return the restored apply profile, or {@code null} if not found
    * @throws Exception in case of any error
    */
   private static ApplyProfile unwrapApplyProfile(Class<?> targetType,
         ProfileWrapper wrap, String fieldName) throws Exception {
      if (wrap == null || targetType == null) {
         return null;
      }

      for (Object child : wrap.children) {
         if (!(child instanceof ProfileWrapper)) {
            continue;
         }

         ProfileWrapper pwChild = (ProfileWrapper) child;
         if (pwChild.obj == null) {
            continue;
         }

         // The first child whose exact class matches and whose arrayFieldName equals the field
         // name, ignoring case, wins.
         if (pwChild.obj.getClass().equals(targetType) && fieldName
            .equalsIgnoreCase(pwChild.arrayFieldName)) {
            return (ApplyProfile) unwrapInternal(targetType, pwChild);
         }
      }

      return null;
   }

   /**
    * Restores the profiles of an array property from its wrapper.
    */
   private static ApplyProfile[] getProperties(ProfileWrapper wrap)
         throws Exception {
      ArrayList<ApplyProfile> result = new ArrayList<ApplyProfile>();

      for (Object child : wrap.children) {
         ProfileWrapper pwChild = (ProfileWrapper) child;
         ApplyProfile apChild =
            (ApplyProfile) unwrapInternal(ApplyProfile.class,
               pwChild);

         result.add(apChild);
      }

      return convertToArray(result, ApplyProfile.class);
   }

   /**
    * Reuses the wrapped object if it fits the target type, otherwise creates a new instance.
    */
   private static Object getWrapperObject(Class<?> targetType,
      ProfileWrapper wrap) throws Exception {
      // A subclass instance is reused. Otherwise a fresh object is created through the target
      // type's no-argument constructor.
      if (wrap.obj != null && targetType.isAssignableFrom(wrap.obj.getClass())) {
         return wrap.obj;
      }

      return targetType.newInstance();
   }

   /**
    * Returns {@code null} for a null or empty list.
    */
   @SuppressWarnings("unchecked")
   private static <T> T[] convertToArray(List<T> list, Class<?> clazz) {
      // Callers store this null directly into the profile field.
      if (list == null || list.size() == 0) {
         return null;
      }

      T[] result = (T[]) Array.newInstance(clazz, list.size());
      return list.toArray(result);
   }

   private static ProfileWrapper getFirstChild(ProfileWrapper parent) {
      if (parent == null) {
         return null;
      }

      if (parent.children != null && parent.children.size() != 0) {
         return (ProfileWrapper) parent.children.get(0);
      }

      return null;
   }

   private static boolean isProfileArrayField(Field field) {
      if (field == null) {
         return false;
      }

      if (!field.getType().isArray()) {
         return false;
      }

      return ApplyProfile.class.isAssignableFrom(field.getType()
         .getComponentType());
   }

   private static boolean isSingleProfileField(Field field) {
      if (field == null) {
         return false;
      }

      return ApplyProfile.class.isAssignableFrom(field.getType());
   }

   private static boolean isPropertyArrayField(Field field) {
      if (field == null) {
         return false;
      }

      if (!field.getType().isArray()) {
         return false;
      }

      return ApplyProfileProperty.class.isAssignableFrom(field.getType()
         .getComponentType());
   }
}
