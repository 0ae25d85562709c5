/*
 * Builds dotted property paths for a virtual disk config spec and chains into the path builders of
 * its nested types. The device, profile, backing and filterSpec properties each get a plain path
 * string plus a nested builder constructed from that property's path, so deeper paths compose from
 * this object's prefix. The profile and filterSpec arrays also get two length paths each.
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.vm.BASE_INDEPENDENT_FILTER_SPEC;
import com.vmware.vim.constants.vim.vm.PROFILE_SPEC;

public final class VIRTUAL_DISK_SPEC  {
   public final String DYNAMIC_TYPE;
   public final String OPERATION;
   public final String FILE_OPERATION;
   public final String DEVICE;
   /**
    * Constructed with "<prefix>.device", so every path it builds starts with this spec's device
    * path.
    */
   public final VIRTUAL_DEVICE DEVICE_;
   public final String PROFILE;
   public final String PROFILE_LENGTH_;
   public final String PROFILE_LENGTH_PC;
   /**
    * PROFILE_SPEC, from the vm package, receives "<prefix>.profile" as its prefix.
    */
   public final PROFILE_SPEC PROFILE_;
   public final String BACKING;
   /**
    * Nested builder for the backing spec, constructed from "<prefix>.backing".
    */
   public final VIRTUAL_DEVICE_SPEC_BACKING_SPEC BACKING_;
   public final String FILTER_SPEC;
   public final String FILTER_SPEC_LENGTH_;
   public final String FILTER_SPEC_LENGTH_PC;
   public final BASE_INDEPENDENT_FILTER_SPEC FILTER_SPEC_;
   public final String CHANGE_MODE;
   public final String DISK_MOVE_TYPE;
   public final String MIGRATE_CACHE;

   /**
    * Unlike its class name, the type-name constant is "VirtualDiskConfigSpec"; NS_TYPE_ adds the
    * vim25 prefix.
    */
   public static final String TYPE_ = "VirtualDiskConfigSpec";
   public static final String NS_TYPE_ = "vim25:VirtualDiskConfigSpec";

   /**
    * Construction cascades: building this object also builds the VIRTUAL_DEVICE, PROFILE_SPEC,
    * VIRTUAL_DEVICE_SPEC_BACKING_SPEC and BASE_INDEPENDENT_FILTER_SPEC builders.
    */
   public VIRTUAL_DISK_SPEC( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      OPERATION = xpathPrefix + ".operation";
      FILE_OPERATION = xpathPrefix + ".fileOperation";
      DEVICE = xpathPrefix + ".device";
      DEVICE_ = new VIRTUAL_DEVICE(xpathPrefix + ".device");
      PROFILE = xpathPrefix + ".profile";
      // With prefix "spec", the two length paths are "spec.profile._length" and
      // "spec.profile.length".
      PROFILE_LENGTH_ = xpathPrefix + ".profile._length";
      PROFILE_LENGTH_PC = xpathPrefix + ".profile.length";
      PROFILE_ = new PROFILE_SPEC(xpathPrefix + ".profile");
      BACKING = xpathPrefix + ".backing";
      BACKING_ = new VIRTUAL_DEVICE_SPEC_BACKING_SPEC(xpathPrefix + ".backing");
      FILTER_SPEC = xpathPrefix + ".filterSpec";
      FILTER_SPEC_LENGTH_ = xpathPrefix + ".filterSpec._length";
      FILTER_SPEC_LENGTH_PC = xpathPrefix + ".filterSpec.length";
      // Built from the same "<prefix>.filterSpec" string as FILTER_SPEC and its two length paths.
      FILTER_SPEC_ = new BASE_INDEPENDENT_FILTER_SPEC(xpathPrefix + ".filterSpec");
      CHANGE_MODE = xpathPrefix + ".changeMode";
      DISK_MOVE_TYPE = xpathPrefix + ".diskMoveType";
      MIGRATE_CACHE = xpathPrefix + ".migrateCache";
   }
}
