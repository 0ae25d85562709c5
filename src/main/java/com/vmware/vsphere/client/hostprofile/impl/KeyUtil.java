package com.vmware.vsphere.client.hostprofile.impl;

import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.ProfileCategoryMetadata;
import com.vmware.vim.binding.vim.profile.ProfileComponentMetadata;
import com.vmware.vim.binding.vim.profile.ProfileMetadata;

import java.lang.reflect.Field;

/**
 * The keys under which the metadata of profiles, categories and components is looked up: lower
 * case, so that a lookup ignores the case. A profile's key is its profile type name where it has
 * one, else the wire name of its type (the name its ProfileMetadata carries as key).
 */
public final class KeyUtil {

   private KeyUtil() {
   }

   /** The key of a profile's metadata. */
   public static String getApplyProfileKey(ApplyProfile profile) {
      return getProfileTypeKey(profile);
   }

   /** The key of the type of a profile: its profile type name, else its type's wire name. */
   public static String getProfileTypeKey(ApplyProfile profile) {
      if (profile == null) {
         return null;
      }
      if (profile.profileTypeName != null && !profile.profileTypeName.isEmpty()) {
         return normalize(profile.profileTypeName);
      }
      return getTypeKey(profile.getClass());
   }

   /** The key of the folder that holds an array of profiles like this one. */
   public static String getApplyProfileArrayElementKey(ApplyProfile profile) {
      return getProfileTypeKey(profile);
   }

   /** The key of the elements of an (empty) array field of sub-profiles: their type's. */
   public static String getSubprofileFieldKey(Field field) {
      if (field == null) {
         return null;
      }
      Class<?> type = field.getType().isArray() ? field.getType().getComponentType()
            : field.getType();
      return getTypeKey(type);
   }

   /** The key of a property's folder: its property name. */
   public static String getPropertyKey(ApplyProfileProperty property) {
      return property == null ? null : normalize(property.propertyName);
   }

   /** The key of a profile's metadata as the metadata names it. */
   public static String getProfileMetaDataKey(ProfileMetadata meta) {
      if (meta == null) {
         return null;
      }
      if (meta.profileTypeName != null && !meta.profileTypeName.isEmpty()) {
         return normalize(meta.profileTypeName);
      }
      return meta.key == null ? null : normalize(meta.key.getName());
   }

   public static String getCategoryMetaDataKey(ProfileCategoryMetadata meta) {
      return meta == null || meta.id == null ? null : normalize(meta.id.key);
   }

   public static String getComponentMetaDataKey(ProfileComponentMetadata meta) {
      return meta == null || meta.id == null ? null : normalize(meta.id.key);
   }

   /** The wire name of a binding type (its simple name where it has none). */
   static String getTypeKey(Class<?> type) {
      wsdlName name = type.getAnnotation(wsdlName.class);
      return normalize(name != null ? name.value() : type.getSimpleName());
   }

   private static String normalize(String key) {
      return key == null ? null : key.toLowerCase();
   }
}
