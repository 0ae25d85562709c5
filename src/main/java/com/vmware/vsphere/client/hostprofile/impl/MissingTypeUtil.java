package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Keeps the types of policy parameter values that the metadata does not declare (data objects
 * the client reads back as plain values) and restores them on the profile the client sends back.
 */
public final class MissingTypeUtil {

   private MissingTypeUtil() {
   }

   /**
    * The parameters of the policy whose value is a data object that the metadata of the chosen
    * option does not declare as the parameter's type.
    */
   public static List<MissingTypeData> extractMissingTypeData(PolicyMetadata meta, Policy policy) {
      List<MissingTypeData> result = new ArrayList<>();
      if (!ProcessUtil.hasValidOptionParam(policy)) {
         return result;
      }
      PolicyOptionMetadata option = ProcessUtil.getActivePolicyOptionMeta(policy, meta);
      for (KeyAnyValue kav : policy.policyOption.parameter) {
         if (!ProcessUtil.isValidKeyAnyValue(kav) || !ProcessUtil.isComplexTypeKeyValue(kav)) {
            continue;
         }
         Class<?> declared = ProcessUtil.getParamMetaClass(findParam(option, kav.getKey()));
         if (declared != null && declared.equals(kav.getValue().getClass())) {
            continue;
         }
         MissingTypeData data = new MissingTypeData();
         data.policyId = policy.id;
         data.parameterKey = kav.getKey();
         data.typeName = kav.getValue().getClass().getName();
         result.add(data);
      }
      return result;
   }

   /**
    * Gives the parameters named by the data their types back on the profile's policies: a value
    * that is not of its type (the client's plain values, a map of field values) becomes an
    * object of the type with those fields.
    */
   public static void restoreMissingTypes(Object profile, MissingTypeData[] data) throws Exception {
      if (!(profile instanceof ApplyProfile) || data == null
            || ((ApplyProfile) profile).policy == null) {
         return;
      }
      for (MissingTypeData missing : data) {
         for (Policy policy : ((ApplyProfile) profile).policy) {
            if (policy == null || policy.id == null || !policy.id.equalsIgnoreCase(missing.policyId)
                  || !ProcessUtil.hasValidOptionParam(policy)) {
               continue;
            }
            for (KeyAnyValue kav : policy.policyOption.parameter) {
               if (kav != null && missing.parameterKey != null
                     && missing.parameterKey.equalsIgnoreCase(kav.getKey())) {
                  kav.setValue(restore(kav.getValue(), missing.typeName));
               }
            }
         }
      }
   }

   private static Object restore(Object value, String typeName) throws Exception {
      Class<?> type = Class.forName(typeName, true, MissingTypeUtil.class.getClassLoader());
      if (value == null || type.isInstance(value)) {
         return value;
      }
      Object result = type.getConstructor().newInstance();
      for (Field field : type.getFields()) {
         if (Modifier.isStatic(field.getModifiers())) {
            continue;
         }
         Object fieldValue = value instanceof Map ? ((Map<?, ?>) value).get(field.getName())
               : readField(value, field.getName());
         if (fieldValue != null && field.getType().isInstance(fieldValue)) {
            field.set(result, fieldValue);
         }
      }
      return result;
   }

   private static Object readField(Object value, String name) {
      try {
         return value.getClass().getField(name).get(value);
      } catch (ReflectiveOperationException e) {
         return null;
      }
   }

   private static ParameterMetadata findParam(PolicyOptionMetadata option, String key) {
      if (!ProcessUtil.hasValidParam(option)) {
         return null;
      }
      for (ParameterMetadata param : option.parameter) {
         if (param != null && param.id != null && key.equalsIgnoreCase(param.id.key)) {
            return param;
         }
      }
      return null;
   }
}
