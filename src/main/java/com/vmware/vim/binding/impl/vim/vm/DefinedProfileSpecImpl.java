/*
 * Holds a profile identifier and a raw profile data object. Both can be set together through the
 * two-argument constructor or one at a time through the setters. toString prints them after the
 * inherited dynamic type and properties.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.DefinedProfileSpec;
import com.vmware.vim.binding.vim.vm.ProfileRawData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DefinedProfileSpecImpl extends DefinedProfileSpec
{
   private static final long serialVersionUID = 1L;

   private String profileId;
   private ProfileRawData profileData;

   /**
    * Leaves both fields null until the setters fill them.
    */
   public DefinedProfileSpecImpl()
   {
   }

   public DefinedProfileSpecImpl(String profileId,
         ProfileRawData profileData)
   {
      // Both values are stored as the references passed in, with no null check.
      this.profileId = profileId;
      this.profileData = profileData;
   }

   @Override
   public String getProfileId()
   {
      return profileId;
   }

   @Override
   public void setProfileId(String profileId)
   {
      this.profileId = profileId;
   }

   @Override
   public ProfileRawData getProfileData()
   {
      return profileData;
   }

   @Override
   public void setProfileData(ProfileRawData profileData)
   {
      // This keeps the caller's object, so later changes made to it through other references show
      // up in getProfileData and toString.
      this.profileData = profileData;
   }

   @Override
   public String toString()
   {
      final StringBuilder result = new StringBuilder(160);
      result.append("(vim.vm.DefinedProfileSpec) {\n");
      result.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      result.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         result.append("null");
      }
      else
      {
         result.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
              result.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
              {
                 result.append(",");
              }
              result.append("\n");
         }
         result.append("   ").append("]");
      }
      result.append(",\n");
      // An unset profileId prints as profileId = null, because appending a null String writes
      // null.
      result.append("   ").append("profileId = ").append(getProfileId()).append(",\n");
      result.append("   ").append("profileData = ");
      // The null check comes first so a missing profileData prints plain null. Otherwise its text
      // goes through StringUtil.indent with false, the same way DatastoreInfoImpl prints its
      // nested objects.
      if (getProfileData() == null)
      {
         result.append("null");
      }
      else
      {
         result.append(StringUtil.indent("" + getProfileData(), false));
      }
      result.append("\n}");
      return result.toString();
   }
}
