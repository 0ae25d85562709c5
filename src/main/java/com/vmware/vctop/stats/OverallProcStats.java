/*
 * Holds process, CPU, memory, disk and network figures for the whole system and for vpxd.
 */
package com.vmware.vctop.stats;

public class OverallProcStats
{
   // Total Proc Stats

   public long totalCpuUsd = 0;
   public long totalCntx = 0;
   public long totalPageFault = 0;

   // Vpxd Proc Stats
   public long vpxdCpuUsd = 0;
   public long vpxdCpuUsr = 0;
   public long vpxdCpuSys = 0;
   public long vpxdCntx = 0;
   public long vpxdPageFault = 0;
   public long vpxdMemPhys = 0;
   public long vpxdMemVirtual = 0;
   public long vpxdMemData = 0;

   // Host Proc Stats
   public long totalDskRdSctr = 0;
   public long totalDskRd = 0;
   public long totalDskWrSctr = 0;
   public long totalDskWr = 0;

   public long totalNetTxRate = 0;
   public long totalNetRxRate = 0;
   public long totalNetTxByte = 0;
   public long totalNetRxByte = 0;

   /**
    * This does nothing, so every field keeps the raw value it was given and no rates are derived.
    */
   public void diff( OverallProcStats prev, float periodSec )
   {

   }
}
