/*
 * Builds paths for one disk's profile details: disk id, the profile array with both length
 * variants, and a PROFILE_SPEC rooted at the profile path. PROFILE_DETAILS nests this under
 * ".diskProfileDetails", so with base "d", DISK_ID becomes "d.diskProfileDetails.diskId".
 */
package com.vmware.vim.constants.vim.vm;

public final class PROFILE_DETAILS_DISK_PROFILE_DETAILS {
   public static final String TYPE_ = "VirtualMachineProfileDetailsDiskProfileDetails";
   public static final String NS_TYPE_ = "vim25:VirtualMachineProfileDetailsDiskProfileDetails";

   public final String DYNAMIC_TYPE;
   public final String DISK_ID;
   public final String PROFILE_LENGTH_PC;
   public final String PROFILE_LENGTH_;
   public final String PROFILE;
   public final PROFILE_SPEC PROFILE_;

   public PROFILE_DETAILS_DISK_PROFILE_DETAILS(String basePath) {
      this.DYNAMIC_TYPE = basePath + ".dynamicType";
      this.DISK_ID = basePath + ".diskId";
      this.PROFILE = basePath + ".profile";
      this.PROFILE_LENGTH_ = basePath + ".profile._length";
      this.PROFILE_LENGTH_PC = basePath + ".profile.length";
      this.PROFILE_ = new PROFILE_SPEC(basePath + ".profile");
   }
}
