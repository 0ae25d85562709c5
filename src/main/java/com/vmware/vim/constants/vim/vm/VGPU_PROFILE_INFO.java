/*
 * Builds dotted property paths for a vGPU profile info record from a prefix. Two array properties,
 * configurationTag and stunTimeEstimates, each get a plain path plus "._length" and ".length"
 * variants. The stunTimeEstimates property also gets a nested VMOTION_STUN_TIME_INFO path object
 * from the same package.
 */
package com.vmware.vim.constants.vim.vm;

public final class VGPU_PROFILE_INFO
{
   public final String DYNAMIC_TYPE;

   public final String NAME;

   public final String CONFIGURATION_TAG;

   public final String CONFIGURATION_TAG_LENGTH_;

   public final String CONFIGURATION_TAG_LENGTH_PC;

   public final String PROFILE_NAME;

   public final String DEVICE_VENDOR_ID;

   public final String FB_SIZE_IN_GIB;

   public final String PROFILE_SHARING;

   public final String PROFILE_CLASS;

   public final String STUN_TIME_ESTIMATES;

   public final String STUN_TIME_ESTIMATES_LENGTH_;

   public final String STUN_TIME_ESTIMATES_LENGTH_PC;

   /**
    * Constructed from the same string as STUN_TIME_ESTIMATES, with no element index added here.
    */
   public final VMOTION_STUN_TIME_INFO STUN_TIME_ESTIMATES_;

   public static final String NS_TYPE_ = "vim25:VirtualMachineVgpuProfileInfo";

   public static final String TYPE_ = "VirtualMachineVgpuProfileInfo";

   public VGPU_PROFILE_INFO(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      NAME =prefix+".name";
      CONFIGURATION_TAG =prefix+".configurationTag";
      CONFIGURATION_TAG_LENGTH_ =prefix+".configurationTag._length";
      CONFIGURATION_TAG_LENGTH_PC =prefix+".configurationTag.length";
      PROFILE_NAME =prefix+".profileName";
      DEVICE_VENDOR_ID =prefix+".deviceVendorId";
      FB_SIZE_IN_GIB =prefix+".fbSizeInGib";
      PROFILE_SHARING =prefix+".profileSharing";
      PROFILE_CLASS =prefix+".profileClass";
      STUN_TIME_ESTIMATES =prefix+".stunTimeEstimates";
      // For prefix "p" this yields "p.stunTimeEstimates._length". The following line differs only
      // by lacking the underscore.
      STUN_TIME_ESTIMATES_LENGTH_ =prefix+".stunTimeEstimates._length";
      STUN_TIME_ESTIMATES_LENGTH_PC =prefix+".stunTimeEstimates.length";
      STUN_TIME_ESTIMATES_ =new VMOTION_STUN_TIME_INFO(prefix+".stunTimeEstimates");
   }
}
