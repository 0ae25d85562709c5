/*
 * Builds property paths for a StorageMigrationAction under a prefix. Every member except
 * relocateSpec is a plain string path, and relocateSpec also gets a nested RELOCATE_SPEC path
 * object rooted at its own path. The source and destination utilization members come in
 * before/after pairs, e.g. prefix "a" gives "a.spaceUtilSrcBefore" and "a.spaceUtilSrcAfter".
 */
package com.vmware.vim.constants.vim.storageDrs;

import com.vmware.vim.constants.vim.vm.RELOCATE_SPEC;

/**
 * Property paths of the vim25 StorageMigrationAction data object, built under a given prefix.
 */
public final class STORAGE_MIGRATION_ACTION {
   /**
    * Holds the ".type" member path, so the static type name lives in TYPE__ with two underscores.
    */
   public final String TYPE;

   public final String RELOCATE_SPEC;
   /**
    * The field and the imported class share the name RELOCATE_SPEC. In the constructor, the name
    * after new resolves to the class, and the argument resolves to the string field.
    */
   public final RELOCATE_SPEC RELOCATE_SPEC_;

   public final String VM;

   public final String SIZE_TRANSFERRED;

   public final String SPACE_UTIL_SRC_BEFORE;

   public final String SPACE_UTIL_DST_BEFORE;

   public final String SPACE_UTIL_SRC_AFTER;

   public final String SPACE_UTIL_DST_AFTER;

   public final String IO_LATENCY_SRC_BEFORE;

   public final String IO_LATENCY_DST_BEFORE;

   public final String SOURCE;

   public final String DESTINATION;

   public final String DYNAMIC_TYPE;

   public final String TARGET;

   public STORAGE_MIGRATION_ACTION(String prefix) {
      DYNAMIC_TYPE = prefix + ".dynamicType"; 
      TYPE = prefix + ".type"; 
      TARGET = prefix + ".target"; 
      VM = prefix + ".vm"; 
      RELOCATE_SPEC = prefix + ".relocateSpec"; 
      // Must follow the assignment of the RELOCATE_SPEC string, since a final field cannot be read
      // before it is assigned.
      RELOCATE_SPEC_ = new RELOCATE_SPEC(RELOCATE_SPEC);
      SOURCE = prefix + ".source"; 
      DESTINATION = prefix + ".destination"; 
      SIZE_TRANSFERRED = prefix + ".sizeTransferred"; 
      SPACE_UTIL_SRC_BEFORE = prefix + ".spaceUtilSrcBefore"; 
      SPACE_UTIL_DST_BEFORE = prefix + ".spaceUtilDstBefore"; 
      SPACE_UTIL_SRC_AFTER = prefix + ".spaceUtilSrcAfter"; 
      SPACE_UTIL_DST_AFTER = prefix + ".spaceUtilDstAfter"; 
      IO_LATENCY_SRC_BEFORE = prefix + ".ioLatencySrcBefore"; 
      IO_LATENCY_DST_BEFORE = prefix + ".ioLatencyDstBefore"; 
   }

   public static final String TYPE__ = "StorageMigrationAction";
   public static final String NS_TYPE_ = "vim25:" + TYPE__;
}
