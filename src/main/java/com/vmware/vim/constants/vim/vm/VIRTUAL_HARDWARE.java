/*
 * Builds dotted property paths for a virtual hardware record from a prefix. Scalar properties get
 * one path each. The device array gets a plain path, "._length" and ".length" variants, and a
 * nested VIRTUAL_DEVICE path object from the device package.
 */
package com.vmware.vim.constants.vim.vm;

import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE;

public final class VIRTUAL_HARDWARE
{
   public final String DYNAMIC_TYPE;

   public final String NUM_CPU;

   public final String NUM_CORES_PER_SOCKET;

   public final String AUTO_CORES_PER_SOCKET;

   public final String MEMORY_MB;

   public final String VIRTUAL_ICH7MPRESENT;

   public final String VIRTUAL_SMCPRESENT;

   public final String DEVICE;

   public final String DEVICE_LENGTH_;

   public final String DEVICE_LENGTH_PC;

   public final VIRTUAL_DEVICE DEVICE_;

   public final String MOTHERBOARD_LAYOUT;

   public final String SIMULTANEOUS_THREADS;

   public static final String NS_TYPE_ = "vim25:VirtualHardware";

   public static final String TYPE_ = "VirtualHardware";

   public VIRTUAL_HARDWARE(String prefix)
   {
      DYNAMIC_TYPE =prefix+".dynamicType";
      NUM_CPU =prefix+".numCPU";
      NUM_CORES_PER_SOCKET =prefix+".numCoresPerSocket";
      AUTO_CORES_PER_SOCKET =prefix+".autoCoresPerSocket";
      MEMORY_MB =prefix+".memoryMB";
      // Property names are appended exactly as written, so "numCPU" and "virtualICH7MPresent" keep
      // their capitals after the prefix.
      VIRTUAL_ICH7MPRESENT =prefix+".virtualICH7MPresent";
      VIRTUAL_SMCPRESENT =prefix+".virtualSMCPresent";
      DEVICE =prefix+".device";
      // For prefix "hw" this is "hw.device._length", and the next line gives "hw.device.length".
      DEVICE_LENGTH_ =prefix+".device._length";
      DEVICE_LENGTH_PC =prefix+".device.length";
      // Constructed from the same "<prefix>.device" string as DEVICE.
      DEVICE_ =new VIRTUAL_DEVICE(prefix+".device");
      MOTHERBOARD_LAYOUT =prefix+".motherboardLayout";
      SIMULTANEOUS_THREADS =prefix+".simultaneousThreads";
   }
}
