/*
 * Builds DrEventExLowDiskSpaceEvent property paths, dynamicType and freeDiskSpace, under a prefix
 * fixed at construction.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExLowDiskSpaceEvent Constants
 */
public final class LOW_DISK_SPACE_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExLowDiskSpaceEvent";
   public static final String TYPE_ = "DrEventExLowDiskSpaceEvent";

   public final String DYNAMIC_TYPE;
   public final String FREE_DISK_SPACE;

   /**
    * For prefix "disk", FREE_DISK_SPACE becomes "disk.freeDiskSpace". The prefix is not checked.
    */
   public LOW_DISK_SPACE_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.FREE_DISK_SPACE = basePropPath + ".freeDiskSpace";
   }

};
