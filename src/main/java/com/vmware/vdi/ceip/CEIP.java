package com.vmware.vdi.ceip;

import com.vmware.vdi.ceip.perf.CountPerf;

/**
 * The usage counters of this connection server that the customer experience improvement program
 * reports: one counter set per kind of use, shared by the whole process.
 */
public final class CEIP {

   /** How often each PowerShell operation was asked for, by operation name. */
   private static final CountPerf<String> powershellPerf = new CountPerf<String>();

   private CEIP() {
   }

   public static CountPerf<String> getPowershellPerf() {
      return powershellPerf;
   }
}
