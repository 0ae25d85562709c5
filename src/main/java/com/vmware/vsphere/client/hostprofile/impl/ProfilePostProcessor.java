/*
 * Walks a host profile tree by reflection and rewrites policy option parameter values to match
 * their metadata types. Starting at process, each public field that ProcessUtil accepts is
 * inspected: policy arrays are converted, and the walk recurses into child profiles, profile
 * arrays and the profiles inside profile properties. Each policy's metadata is looked up through
 * the MetadataAdapter built from the given PolicyMetadata array. The metadata of the active option
 * then decides how its parameters are converted. The tree is changed in place and nothing is
 * returned.
 */
package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.ParameterMetadata;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.PolicyOptionMetadata;
import com.vmware.vim.binding.vim.profile.host.HostApplyProfile;
import com.vmware.vise.util.StringUtil;

import java.lang.reflect.Field;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ProfilePostProcessor {

   private static final Log _logger = LogFactory.getLog(ProfilePostProcessor.class);

   private MetadataAdapter _adapter;

   public ProfilePostProcessor(PolicyMetadata[] policyMeta) {
      _adapter = new MetadataAdapter(policyMeta);
   }

   public void process(HostApplyProfile ap) throws Exception {
      processApplyProfile(ap);
   }

   private void processApplyProfile(ApplyProfile profile) throws Exception {
      if (profile == null) {
         return;
      }

      Class<? extends ApplyProfile> hostApplyProfileClass = profile.getClass();
      Field[] profileFields = hostApplyProfileClass.getFields();

      for (Field field : profileFields) {

         // Ignore other properties
         if (!ProcessUtil.isTraversableField(field)) {
            continue;
         }

         Class<?> fieldType = field.getType();
         // Values are read from the live object, and reflection errors propagate out of process.
         Object fieldVallue = field.get(profile);

         if (Policy[].class.isAssignableFrom(fieldType)) {
            Policy[] policies = (Policy[])fieldVallue;
            processPolicies(policies);
         }
         else if (ApplyProfile.class.isAssignableFrom(fieldType)) {
            // A null child is passed on and ignored by the null check at the top of the recursion.
            ApplyProfile apChild = (ApplyProfile) fieldVallue;
            processApplyProfile(apChild);
         }
         else if (ApplyProfile[].class.isAssignableFrom(fieldType)) {
            if (fieldVallue != null) {
               ApplyProfile[] apNavChildArray = (ApplyProfile[])fieldVallue;
               processApplyProfileArray(apNavChildArray);
            }
         }
         else if (ApplyProfileProperty[].class.isAssignableFrom(fieldType)) {
            ApplyProfileProperty[] properties = (ApplyProfileProperty[])fieldVallue;
            processProperty(properties);
         }
      }

      return;
   }

   private void processPolicies(Policy[] policies) {
      if (policies == null) {
         return;
      }

      for (Policy policy : policies) {

         if (!ProcessUtil.hasValidOptionParam(policy)) {
            continue;
         }

         PolicyMetadata meta = _adapter.getPolicyMeta(policy);
         if (!ProcessUtil.hasValidPossibleOption(meta)) {
            continue;
         }

         // The metadata of the option currently selected in the policy decides which parameters
         // are converted.
         PolicyOptionMetadata poMeta = ProcessUtil.getActivePolicyOptionMeta(policy, meta);

         if (!ProcessUtil.hasValidParam(poMeta)) {
            continue;
         }

         for (ParameterMetadata parMeta : poMeta.parameter) {

            if (!ProcessUtil.isValidParam(parMeta)) {
               continue;
            }

            if (ProcessUtil.isComplexTypeParamMeta(parMeta)) {
               // A complex-type parameter replaces the whole parameter array with the result of
               // convertToSingleParam, and the rest of this policy's parameter metadata is then
               // skipped.
               policy.policyOption.parameter = PostProcessUtil.convertToSingleParam(policy.policyOption.parameter, parMeta);
               break;
            }
            else {
               // Other parameters are converted only when their metadata type name loads as
               // String[] or Long; any other type is left unchanged.
               Class<?> parType = tryToGetParameterType(parMeta);
               if (parType != null) {
                  if (parType.equals(String[].class)) {
                     PostProcessUtil.convertStringArray(policy, parMeta);
                  }
                  else if (parType.equals(Long.class)) {
                     PostProcessUtil.convertLongValues(policy, parMeta);
                  }
               }
            }
         }
      }
   }

   private static Class<?> tryToGetParameterType(ParameterMetadata parMeta) {
      if ((parMeta != null) && (parMeta.type != null) && (!StringUtil.isNullOrEmpty(parMeta.type.getName()))) {
         try {
            // Class.forName expects a binary class name such as java.lang.Long. A name it cannot
            // load is logged and yields null, so that parameter is left unconverted.
            return Class.forName(parMeta.type.getName());
         }
         catch (Exception e) {
            _logger.error("tryToGetParameterType failed", e);
            return null;
         }
      }
      else {
         return null;
      }
   }

   private void processProperty(ApplyProfileProperty[] properties) throws Exception {
      if (properties == null) {
         return;
      }

      for (ApplyProfileProperty property : properties) {
         // Properties with no profile list are skipped, and each listed profile is processed like
         // a top-level one.
         if (property.profile != null) {
            for (ApplyProfile profile : property.profile) {
               processApplyProfile(profile);
            }
         }
      }
   }

   private void processApplyProfileArray(ApplyProfile[] profiles) throws Exception {
      if (profiles == null) {
         return;
      }

      for (ApplyProfile profile : profiles) {
         processApplyProfile(profile);
      }
   }

}
