/*
 * Builds DrEventExCpuOverUtilizedEvent property paths, dynamicType and cpuUsage, under a prefix
 * fixed at construction.
 */
package com.vmware.vim.constants.dr.eventEx;

/**
 * DrEventExCpuOverUtilizedEvent Constants
 */
public final class CPU_OVER_UTILIZED_EVENT
{

   public static final String NS_TYPE_ = "dr0:DrEventExCpuOverUtilizedEvent";
   public static final String TYPE_ = "DrEventExCpuOverUtilizedEvent";

   public final String DYNAMIC_TYPE;
   public final String CPU_USAGE;

   /**
    * A prefix of "cpu" gives CPU_USAGE "cpu.cpuUsage". The prefix is concatenated as given.
    */
   public CPU_OVER_UTILIZED_EVENT(String basePropPath)
   {
      this.DYNAMIC_TYPE = basePropPath + ".dynamicType";
      this.CPU_USAGE = basePropPath + ".cpuUsage";
   }

};
