package com.vmware.sps.pbm.util;

import com.vmware.sps.pbm.PBMService;
import com.vmware.sps.pbm.TagInformation;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.pbm.capability.ConstraintInstance;
import com.vmware.vim.binding.pbm.capability.PropertyInstance;
import com.vmware.vim.binding.pbm.capability.types.DiscreteSet;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.Profile;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.SubProfileCapabilityConstraints.SubProfile;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers of the policy service's compliance checks: disk keys, sub-profiles, tag capabilities
 * and profile look-ups.
 */
public class PBMUtil {
   private PBMUtil() {
   }

   /**
    * A virtual disk's key {@code <vm id>:<disk key>} as key = the machine's id, value = the disk
    * key (split at the first colon).
    */
   public static KeyValue parseVirtualDiskKey(String virtualDiskKey) {
      int colon = virtualDiskKey.indexOf(':');
      if (colon < 0) {
         throw new InvalidArgument("virtualDiskKey");
      }
      return new KeyValue(virtualDiskKey.substring(0, colon), virtualDiskKey.substring(colon + 1));
   }

   /** The sub-profiles of sub-profile constraints; null for other constraints. */
   public static SubProfile[] extractSubProfiles(CapabilityConstraints constraints) {
      if (constraints instanceof SubProfileCapabilityConstraints) {
         return ((SubProfileCapabilityConstraints) constraints).getSubProfiles();
      }
      return null;
   }

   /**
    * Whether the tags satisfy the tag capability (its id names the tag category; each property of
    * a constraint lists the tag names, one of which must be attached): one constraint whose every
    * property has a matching tag is enough. The tags that satisfied it are added to matchedTags
    * where one is given.
    */
   public static boolean matchingTag(CapabilityInstance capability, TagInformation[] tags,
         List<TagInformation> matchedTags) {
      String category = capability.getId().getId();
      if (capability.getConstraint() == null) {
         return false;
      }
      for (ConstraintInstance constraint : capability.getConstraint()) {
         PropertyInstance[] properties = constraint.getPropertyInstance();
         if (properties == null || properties.length == 0) {
            continue;
         }
         List<TagInformation> found = new ArrayList<TagInformation>();
         for (PropertyInstance property : properties) {
            TagInformation tag = findTag(category, tagNames(property.getValue()), tags);
            if (tag == null) {
               found = null;
               break;
            }
            found.add(tag);
         }
         if (found != null) {
            if (matchedTags != null) {
               matchedTags.addAll(found);
            }
            return true;
         }
      }
      return false;
   }

   private static List<Object> tagNames(Object value) {
      if (value instanceof DiscreteSet) {
         Object[] values = ((DiscreteSet) value).getValues();
         return values == null ? new ArrayList<Object>() : Arrays.asList(values);
      }
      return Arrays.asList(value);
   }

   private static TagInformation findTag(String category, List<Object> names, TagInformation[] tags) {
      for (TagInformation tag : tags) {
         if (category.equals(tag.getCategoryName()) && names.contains(tag.getTagName())) {
            return tag;
         }
      }
      return null;
   }

   /**
    * The profile with that id, as the policy service's profile manager holds it.
    *
    * @throws InvalidArgument when it holds none or cannot be asked
    */
   public static Profile getProfile(PBMService pbmService, ProfileId profileId) throws InvalidArgument {
      BlockingFuture<Profile[]> content = new BlockingFuture<Profile[]>();
      pbmService.getProfileManager().retrieveContent(new ProfileId[] { profileId }, content);
      Profile[] profiles;
      try {
         profiles = content.get();
      } catch (Exception e) {
         throw new InvalidArgument("profileId");
      }
      if (profiles == null || profiles.length == 0 || profiles[0] == null) {
         throw new InvalidArgument("profileId");
      }
      return profiles[0];
   }
}
