/*
 * Builds property paths for VM profile details from one base path. Two arrays, profile and
 * diskProfileDetails, each get a plain path, "._length" and ".length" variants, and a nested
 * object rooted at the array path. That object is a PROFILE_SPEC for profile and a
 * PROFILE_DETAILS_DISK_PROFILE_DETAILS for the disk entries.
 */
package com.vmware.vim.constants.vim.vm;

public final class PROFILE_DETAILS {
   public static final String TYPE_ = "VirtualMachineProfileDetails";
   public static final String NS_TYPE_ = "vim25:VirtualMachineProfileDetails";

   public final String DYNAMIC_TYPE;
   public final String PROFILE_LENGTH_PC;
   public final String PROFILE_LENGTH_;
   public final String PROFILE;
   public final String DISK_PROFILE_DETAILS_LENGTH_PC;
   public final String DISK_PROFILE_DETAILS_LENGTH_;
   public final String DISK_PROFILE_DETAILS;
   public final PROFILE_SPEC PROFILE_;
   public final PROFILE_DETAILS_DISK_PROFILE_DETAILS DISK_PROFILE_DETAILS_;

   public PROFILE_DETAILS(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.PROFILE = basePath + ".profile";
      this.PROFILE_LENGTH_ = basePath + ".profile._length";
      this.PROFILE_LENGTH_PC = basePath + ".profile.length";
      this.DISK_PROFILE_DETAILS = basePath + ".diskProfileDetails";
      this.DISK_PROFILE_DETAILS_LENGTH_ = basePath + ".diskProfileDetails._length";
      this.DISK_PROFILE_DETAILS_LENGTH_PC = basePath + ".diskProfileDetails.length";
      this.PROFILE_ = new PROFILE_SPEC(basePath + ".profile");
      // With base "d", DISK_PROFILE_DETAILS_.PROFILE_.DYNAMIC_TYPE works out to
      // "d.diskProfileDetails.profile.dynamicType".
      this.DISK_PROFILE_DETAILS_ = new PROFILE_DETAILS_DISK_PROFILE_DETAILS(basePath + ".diskProfileDetails");
   }
}
