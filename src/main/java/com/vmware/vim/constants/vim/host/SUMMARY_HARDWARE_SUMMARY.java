/*
 * Produces the dotted property paths of a HostHardwareSummary below a prefix; SUMMARY creates one
 * from its hardware path. Each plain member, from vendor through numHBAs, is a single
 * concatenation. The otherIdentifyingInfo member gets two length spellings plus a
 * SYSTEM_IDENTIFICATION_INFO built on its path.
 */
package com.vmware.vim.constants.vim.host;

public final class SUMMARY_HARDWARE_SUMMARY {
   final public static String NS_TYPE_ =
      "vim25:HostHardwareSummary";

   final public static String TYPE_ =
      "HostHardwareSummary";

   public final String DYNAMIC_TYPE;

   public final String VENDOR;

   public final String MODEL;

   public final String UUID;

   public final String OTHER_IDENTIFYING_INFO;

   public final String OTHER_IDENTIFYING_INFO_LENGTH_;
   public final String OTHER_IDENTIFYING_INFO_LENGTH_PC;
   public final SYSTEM_IDENTIFICATION_INFO OTHER_IDENTIFYING_INFO_;

   public final String MEMORY_SIZE;

   public final String CPU_MODEL;

   public final String CPU_MHZ;

   public final String NUM_CPU_PKGS;

   public final String NUM_CPU_CORES;

   public final String NUM_CPU_THREADS;

   public final String NUM_NICS;

   public final String NUM_HBAS;


   /**
    * The suffixes keep the exact case of the member names, so with prefix "h", NUM_HBAS yields
    * "h.numHBAs" and CPU_MHZ yields "h.cpuMhz". Changing a suffix changes the path this class
    * produces.
    */
   public SUMMARY_HARDWARE_SUMMARY (String prefix){
      DYNAMIC_TYPE = prefix + ".dynamicType";
      VENDOR = prefix + ".vendor";
      MODEL = prefix + ".model";
      UUID = prefix + ".uuid";
      OTHER_IDENTIFYING_INFO = prefix + ".otherIdentifyingInfo";
      OTHER_IDENTIFYING_INFO_LENGTH_ = prefix + ".otherIdentifyingInfo._length";
      OTHER_IDENTIFYING_INFO_LENGTH_PC = prefix + ".otherIdentifyingInfo.length";
      OTHER_IDENTIFYING_INFO_ = new SYSTEM_IDENTIFICATION_INFO(prefix + ".otherIdentifyingInfo");
      MEMORY_SIZE = prefix + ".memorySize";
      CPU_MODEL = prefix + ".cpuModel";
      CPU_MHZ = prefix + ".cpuMhz";
      NUM_CPU_PKGS = prefix + ".numCpuPkgs";
      NUM_CPU_CORES = prefix + ".numCpuCores";
      NUM_CPU_THREADS = prefix + ".numCpuThreads";
      NUM_NICS = prefix + ".numNics";
      NUM_HBAS = prefix + ".numHBAs";
    }
}
