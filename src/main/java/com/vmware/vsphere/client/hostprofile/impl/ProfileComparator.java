package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;

import java.util.Comparator;

/**
 * Orders the profiles of an array by the sort specification of its metadata: the values of the
 * named policy parameters, one after the other, as text ignoring case; a missing value last.
 */
public final class ProfileComparator implements Comparator<ApplyProfile> {

   private final ProfileMetadata.ProfileSortSpec[] _sortSpec;

   private ProfileComparator(ProfileMetadata.ProfileSortSpec[] sortSpec) {
      _sortSpec = sortSpec;
   }

   /** The comparator of the metadata's sort specification, or null when it has none. */
   public static ProfileComparator getInstance(ProfileMetadata meta) {
      if (meta == null || meta.sortSpec == null || meta.sortSpec.length == 0) {
         return null;
      }
      return new ProfileComparator(meta.sortSpec);
   }

   @Override
   public int compare(ApplyProfile first, ApplyProfile second) {
      for (ProfileMetadata.ProfileSortSpec spec : _sortSpec) {
         if (spec == null) {
            continue;
         }
         String a = value(first, spec);
         String b = value(second, spec);
         int result = a == null ? (b == null ? 0 : 1) : b == null ? -1 : a.compareToIgnoreCase(b);
         if (result != 0) {
            return result;
         }
      }
      return 0;
   }

   private static String value(ApplyProfile profile, ProfileMetadata.ProfileSortSpec spec) {
      if (profile == null || profile.policy == null) {
         return null;
      }
      for (Policy policy : profile.policy) {
         if (policy == null || policy.id == null || !policy.id.equalsIgnoreCase(spec.policyId)
               || !ProcessUtil.hasValidOptionParam(policy)) {
            continue;
         }
         for (KeyAnyValue kav : policy.policyOption.parameter) {
            if (kav != null && kav.getKey() != null && kav.getKey().equalsIgnoreCase(spec.parameter)) {
               return kav.getValue() == null ? null : String.valueOf(kav.getValue());
            }
         }
      }
      return null;
   }
}
