/*
 * Names a profile by identifier and carries its raw data, on top of the ProfileSpecImpl base. The
 * full constructor calls the base with no arguments before setting both fields. Setters replace
 * either field directly with no checks. toString lists the identifier, shows the raw data only by
 * class name and hex hash code, and appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.vm;

public
class DefinedProfileSpecImpl
   extends ProfileSpecImpl
   implements com.vmware.vim.binding.vim.vm.DefinedProfileSpec
{
   private static final long serialVersionUID = 1L;
   private java.lang.String profileId;
   private com.vmware.vim.binding.vim.vm.ProfileRawData profileData;

   public
   DefinedProfileSpecImpl()
   {
   }

   public
   DefinedProfileSpecImpl(
         java.lang.String profileId,
         com.vmware.vim.binding.vim.vm.ProfileRawData profileData)
   {
      super();
      this.profileId = profileId;
      this.profileData = profileData;
   }

   public java.lang.String
   getProfileId()
   {
      return this.profileId;
   }

   public void
   setProfileId(java.lang.String profileId)
   {
      this.profileId = profileId;
   }


   public com.vmware.vim.binding.vim.vm.ProfileRawData
   getProfileData()
   {
      return this.profileData;
   }

   public void
   setProfileData(com.vmware.vim.binding.vim.vm.ProfileRawData profileData)
   {
      this.profileData = profileData;
   }


   public java.lang.String
   toString()
   {
      final StringBuilder objString = new StringBuilder(80);
      objString
            .append("com.vmware.vim.binding.impl.vim.vm.DefinedProfileSpecImpl")
            .append(":\n")
            .append("profileId = ")
            .append(this.profileId)
            .append(",\n")
            .append("profileData = ");
      // The null test is needed because getClass and hashCode would throw a NullPointerException
      // on a null profileData. profileId needs no test, since String.valueOf prints null.
      if (this.profileData == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(this.profileData.getClass().getName())
                  .append("@")
                  .append(Integer.toHexString(this.profileData.hashCode()));
      }
      objString
            .append("\ninherited from ")
            .append(super.toString());
      return objString.toString();
   }
}
