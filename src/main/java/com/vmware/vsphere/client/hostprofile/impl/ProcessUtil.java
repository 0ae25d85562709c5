package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.evdatix.DataObject;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.fault.ProfileUpdateFailed;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;
import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.impl.TypeBuilder;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.hostprofile.data.ProfileWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks and conversions the processing of a profile tree shares: which fields are traversed,
 * which policy parameters are complex (a data object in one parameter), the update failures of a
 * profile, and the grouping of the tree by categories and components.
 */
public final class ProcessUtil {

   private ProcessUtil() {
   }

   /** A public instance field: the fields of a profile that are walked. */
   public static boolean isTraversableField(Field field) {
      if (field == null) {
         return false;
      }
      int modifiers = field.getModifiers();
      return Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers);
   }

   /** The label of a sub-profile in a field: the label, else the field's name. */
   public static String getAdjustedProfileName(Field field, String label) {
      if (!StringUtil.isNullOrEmpty(label) || field == null) {
         return label;
      }
      return field.getName();
   }

   /** The update failures of the error whose profile path is this path (ignoring case). */
   public static List<ProfileUpdateFailed.UpdateFailure> extractProfileUpdateFailures(
         String profilePath, ProfileUpdateFailed updateFailure, List<Object> policies) {
      List<ProfileUpdateFailed.UpdateFailure> result = new ArrayList<>();
      if (updateFailure == null || updateFailure.getFailure() == null || profilePath == null) {
         return result;
      }
      for (ProfileUpdateFailed.UpdateFailure failure : updateFailure.getFailure()) {
         if (failure != null && failure.profilePath != null
               && profilePath.equalsIgnoreCase(failure.profilePath.profilePath)) {
            result.add(failure);
         }
      }
      return result;
   }

   /** What tells one update failure from another: its path, policy, parameter and message. */
   public static String getUpdateFailureKey(ProfileUpdateFailed.UpdateFailure failure) {
      StringBuilder key = new StringBuilder();
      if (failure.profilePath != null) {
         key.append(failure.profilePath.profilePath).append('|')
               .append(failure.profilePath.policyId).append('|')
               .append(failure.profilePath.parameterId).append('|')
               .append(failure.profilePath.policyOptionId);
      }
      key.append('|');
      if (failure.errMsg != null) {
         key.append(failure.errMsg.getKey()).append('|').append(failure.errMsg.getMessage());
      }
      return key.toString();
   }

   public static boolean hasValidPossibleOption(PolicyMetadata meta) {
      return meta != null && meta.possibleOption != null && meta.possibleOption.length > 0;
   }

   public static boolean hasValidOptionParam(Policy policy) {
      return policy != null && policy.policyOption != null
            && policy.policyOption.parameter != null && policy.policyOption.parameter.length > 0;
   }

   public static boolean hasValidParam(PolicyOptionMetadata meta) {
      return meta != null && meta.parameter != null && meta.parameter.length > 0;
   }

   /** A parameter's metadata with an id and a type. */
   public static boolean isValidParam(ParameterMetadata meta) {
      return meta != null && meta.id != null && !StringUtil.isNullOrEmpty(meta.id.key)
            && meta.type != null;
   }

   /** A parameter with a key. */
   public static boolean isValidKeyAnyValue(KeyAnyValue kav) {
      return kav != null && !StringUtil.isNullOrEmpty(kav.getKey());
   }

   /** The metadata of the option the policy has chosen, or null. */
   public static PolicyOptionMetadata getActivePolicyOptionMeta(Policy policy,
         PolicyMetadata meta) {
      if (policy == null || policy.policyOption == null || policy.policyOption.id == null
            || !hasValidPossibleOption(meta)) {
         return null;
      }
      for (PolicyOptionMetadata option : meta.possibleOption) {
         if (option != null && option.id != null
               && policy.policyOption.id.equalsIgnoreCase(option.id.key)) {
            return option;
         }
      }
      return null;
   }

   /** A parameter whose value is a data object (not a reference). */
   public static boolean isComplexTypeKeyValue(KeyAnyValue kav) {
      return kav != null && isComplexType(kav.getValue() == null ? null : kav.getValue().getClass());
   }

   /** A parameter whose declared type is a data object. */
   public static boolean isComplexTypeParamMeta(ParameterMetadata meta) {
      return isComplexType(getParamMetaClass(meta));
   }

   /**
    * The class of a parameter's declared type (a wire name of the bindings or a class name), or
    * null when it names none.
    */
   public static Class<?> getParamMetaClass(ParameterMetadata meta) {
      if (meta == null || meta.type == null || StringUtil.isNullOrEmpty(meta.type.getName())) {
         return null;
      }
      String name = meta.type.getName();
      try {
         EvdatixType type = TypeBuilder.typeOfWsdlName(name);
         if (type != null) {
            return type.getTypeClass();
         }
      } catch (RuntimeException e) {
         // not a wire name
      }
      try {
         return Class.forName(name, true, ProcessUtil.class.getClassLoader());
      } catch (ClassNotFoundException e) {
         return null;
      }
   }

   /** The wire name of a simple Java type ("string", "int", ...), or of a binding type. */
   public static String convertToSimpleTypeName(Class<?> type) {
      if (type.isArray()) {
         return convertToSimpleTypeName(type.getComponentType()) + "[]";
      }
      if (type == String.class) {
         return "string";
      }
      if (type == Integer.class || type == int.class) {
         return "int";
      }
      if (type == Long.class || type == long.class) {
         return "long";
      }
      if (type == Boolean.class || type == boolean.class) {
         return "boolean";
      }
      if (type == Short.class || type == short.class) {
         return "short";
      }
      if (type == Byte.class || type == byte.class) {
         return "byte";
      }
      if (type == Float.class || type == float.class) {
         return "float";
      }
      if (type == Double.class || type == double.class) {
         return "double";
      }
      wsdlName name = type.getAnnotation(wsdlName.class);
      return name != null ? name.value() : type.getName();
   }

   /** The tree grouped by the categories of its profiles and, in them, by components. */
   public static ProfileWrapper addCategoriesAndComponents(ProfileWrapper profile,
         ProfileCategoryMetadata[] categoryMeta, ProfileComponentMetadata[] componentMeta) {
      if (profile == null || categoryMeta == null || componentMeta == null) {
         return profile;
      }
      return new CategoryGrouper(new CategoryMetadataAdapter(categoryMeta, componentMeta))
            .group(profile);
   }

   private static boolean isComplexType(Class<?> type) {
      return type != null && DataObject.class.isAssignableFrom(type)
            && !ManagedObjectReference.class.isAssignableFrom(type);
   }
}
