/*
 * Builds dotted property-path strings for a PodDiskLocator under a caller-given prefix, once per
 * instance, in final fields. Plain members get the prefix, a dot and the member name. The
 * diskBackingInfo and profile members also get a nested path object rooted at their own path, so
 * callers can reach deeper paths. For example, prefix "loc" gives DISK_ID "loc.diskId".
 */
package com.vmware.vim.constants.vim.storageDrs;

import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;
import com.vmware.vim.constants.vim.vm.device.VIRTUAL_DEVICE_BACKING_INFO;

/**
 * Property paths of the vim25 PodDiskLocator data object, built under a given prefix.
 */
public final class POD_SELECTION_SPEC_DISK_LOCATOR {
   public final String PROFILE;
   public final String PROFILE_LENGTH_;
   public final String PROFILE_LENGTH_PC;
   public final PROFILE_SPEC PROFILE_;

   public final String DISK_MOVE_TYPE;

   public final String DISK_ID;

   public final String DYNAMIC_TYPE;

   public final String DISK_BACKING_INFO;
   public final VIRTUAL_DEVICE_BACKING_INFO DISK_BACKING_INFO_;

   public POD_SELECTION_SPEC_DISK_LOCATOR(String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType"; 
      DISK_ID = prefix + ".diskId"; 
      DISK_MOVE_TYPE = prefix + ".diskMoveType"; 
      DISK_BACKING_INFO = prefix + ".diskBackingInfo"; 
      // DISK_BACKING_INFO must be assigned above this line. A final field cannot be read before it
      // is set, so moving this line up would not compile.
      DISK_BACKING_INFO_ = new VIRTUAL_DEVICE_BACKING_INFO(DISK_BACKING_INFO);
      PROFILE = prefix + ".profile"; 
      // The two length paths for profile differ only in their last segment: prefix "loc" gives
      // "loc.profile._length" here and "loc.profile.length" below.
      PROFILE_LENGTH_ = prefix + ".profile._length"; 
      PROFILE_LENGTH_PC = prefix + ".profile.length"; 
      PROFILE_ = new PROFILE_SPEC(PROFILE);
   }

   public static final String TYPE_ = "PodDiskLocator";
   public static final String NS_TYPE_ = "vim25:" + TYPE_;
}
