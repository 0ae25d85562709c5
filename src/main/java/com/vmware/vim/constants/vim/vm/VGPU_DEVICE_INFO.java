/*
 * Builds dotted property paths for a vGPU device info record from a single prefix. It holds only
 * strings and nests no further path objects. configurationTag is the one property given "._length"
 * and ".length" variants.
 */
package com.vmware.vim.constants.vim.vm;

public final class VGPU_DEVICE_INFO
{
   public final String DYNAMIC_TYPE;

   public final String NAME;

   public final String CONFIGURATION_TAG;

   public final String CONFIGURATION_TAG_LENGTH_;

   public final String CONFIGURATION_TAG_LENGTH_PC;

   public final String DEVICE_NAME;

   public final String DEVICE_VENDOR_ID;

   /**
    * For prefix "v", this is "v.maxFbSizeInGib". The string names the property path only and
    * carries no size value.
    */
   public final String MAX_FB_SIZE_IN_GIB;

   public final String TIME_SLICED_CAPABLE;

   public final String MIG_CAPABLE;

   public final String COMPUTE_PROFILE_CAPABLE;

   public final String QUADRO_PROFILE_CAPABLE;

   public static final String NS_TYPE_ = "vim25:VirtualMachineVgpuDeviceInfo";

   public static final String TYPE_ = "VirtualMachineVgpuDeviceInfo";

   /**
    * Every instance field is final, so the constructor must assign each exactly once or the class
    * does not compile. Each assignment depends only on prefix.
    */
   public VGPU_DEVICE_INFO(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      NAME =prefix+".name";
      CONFIGURATION_TAG =prefix+".configurationTag";
      CONFIGURATION_TAG_LENGTH_ =prefix+".configurationTag._length";
      CONFIGURATION_TAG_LENGTH_PC =prefix+".configurationTag.length";
      DEVICE_NAME =prefix+".deviceName";
      DEVICE_VENDOR_ID =prefix+".deviceVendorId";
      MAX_FB_SIZE_IN_GIB =prefix+".maxFbSizeInGib";
      TIME_SLICED_CAPABLE =prefix+".timeSlicedCapable";
      MIG_CAPABLE =prefix+".migCapable";
      COMPUTE_PROFILE_CAPABLE =prefix+".computeProfileCapable";
      QUADRO_PROFILE_CAPABLE =prefix+".quadroProfileCapable";
   }
}
