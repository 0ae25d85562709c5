package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.vim.ExtendedDescription;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.i18n.LocalizationUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Access to the labels and metadata of profiles and policies, by their keys (KeyUtil's for
 * profiles, the policy id for policies). Labels come from the message catalog of the metadata,
 * else from the text the metadata carries.
 */
public class MetadataAdapter {

   public static final String EMPTY_LABEL = "";

   private final Map<String, ProfileMetadata> _profileMap = new HashMap<>();
   private final Map<String, PolicyMetadata> _policyMap = new HashMap<>();

   public MetadataAdapter(PolicyMetadata[] policyMeta) {
      this(null, policyMeta);
   }

   public MetadataAdapter(ProfileMetadata[] profileMeta, PolicyMetadata[] policyMeta) {
      if (profileMeta != null) {
         for (ProfileMetadata meta : profileMeta) {
            String key = KeyUtil.getProfileMetaDataKey(meta);
            if (key != null) {
               _profileMap.put(key, meta);
            }
         }
      }
      if (policyMeta != null) {
         for (PolicyMetadata meta : policyMeta) {
            if (meta != null && meta.id != null && meta.id.key != null) {
               _policyMap.put(meta.id.key.toLowerCase(), meta);
            }
         }
      }
   }

   public ProfileMetadata getProfileMeta(String key) {
      return StringUtil.isNullOrEmpty(key) ? null : _profileMap.get(key.toLowerCase());
   }

   /** The profile's label; the key itself when the metadata names none. */
   public String getProfileLabel(String key) {
      return getProfileLabel(key, true);
   }

   /**
    * The profile's label; when the metadata names none, the key (keyAsDefault) or an empty
    * label.
    */
   public String getProfileLabel(String key, boolean keyAsDefault) {
      ProfileMetadata meta = getProfileMeta(key);
      String label = meta == null ? null : localize(meta.description, ".label",
            meta.description == null ? null : meta.description.label);
      if (!StringUtil.isNullOrEmpty(label)) {
         return label;
      }
      return keyAsDefault && key != null ? key : EMPTY_LABEL;
   }

   public PolicyMetadata getPolicyMeta(Policy policy) {
      if (policy == null || policy.id == null) {
         return null;
      }
      return _policyMap.get(policy.id.toLowerCase());
   }

   /** The policy's label; its id when the metadata names none. */
   public String getPolicyLabel(Policy policy) {
      PolicyMetadata meta = getPolicyMeta(policy);
      if (meta != null && meta.id != null) {
         String label = LocalizationUtil.getLocalizedMessage(
               meta.id.messageCatalogKeyPrefix == null ? null
                     : meta.id.messageCatalogKeyPrefix + ".label", meta.id.messageArg);
         if (!StringUtil.isNullOrEmpty(label) && !label.equals(meta.id.messageCatalogKeyPrefix + ".label")) {
            return label;
         }
         if (!StringUtil.isNullOrEmpty(meta.id.label)) {
            return meta.id.label;
         }
      }
      return policy == null || policy.id == null ? EMPTY_LABEL : policy.id;
   }

   /** The summary of a profile's metadata; the label when it has none. */
   public static String extractProfileSummary(ProfileMetadata meta, String label) {
      if (meta == null || meta.description == null) {
         return label;
      }
      String summary = localize(meta.description, ".summary", meta.description.summary);
      return StringUtil.isNullOrEmpty(summary) ? label : summary;
   }

   /** The catalog text of prefix + suffix, else the given text. */
   private static String localize(ExtendedDescription description, String suffix, String text) {
      if (description == null || description.messageCatalogKeyPrefix == null) {
         return text;
      }
      String key = description.messageCatalogKeyPrefix + suffix;
      String localized = LocalizationUtil.getLocalizedMessage(key, description.messageArg);
      return localized == null || localized.equals(key) ? text : localized;
   }
}
