/*
 * Builds DrEventExLowMemoryEvent property paths, dynamicType and availableMemory, under a
 * caller-chosen prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExLowMemoryEvent Constants
 */
public final class LOW_MEMORY_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExLowMemoryEvent";
   public static final String TYPE_ = "DrEventExLowMemoryEvent";

   public final String DYNAMIC_TYPE;
   public final String AVAILABLE_MEMORY;

   /**
    * For prefix "m", AVAILABLE_MEMORY is "m.availableMemory".
    */
   public LOW_MEMORY_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.AVAILABLE_MEMORY = basePropPath + ".availableMemory";
   }

};
