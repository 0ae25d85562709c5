/*
 * Parses process statistics lines, each a key followed by one space and an integer, into the long
 * fields of stats.overall.proc. process rejects lines outside PREFIX, finds which of the nineteen
 * keys the line starts with, and parses the rest with Long.parseLong. A parse failure is not
 * caught here, so a value that is not a plain integer, such as one with a decimal point or a
 * trailing blank, raises NumberFormatException to the caller. Lines under PREFIX with no matching
 * key return false, so they count as unhandled.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.LineResultProcessor;
import com.vmware.vctop.stats.VCTopStats;

public class ProcStatsProcessor implements LineResultProcessor {
   private static final String PREFIX = "/ProcessStats/";
   /**
    * Every key ends in /mean followed by its only space, so no key is a prefix of another; the
    * else-if chain can be reordered without changing which field a line sets.
    */
   private static final String TOTAL_CPU_USAGE = PREFIX + "OverallCpuUsage/mean ";
   private static final String TOTAL_CONTEXT_SWITCH = PREFIX + "ContextSwitchRate/mean ";
   private static final String TOTAL_PAGEFAULT = PREFIX + "PageFaultRate/mean ";
   private static final String VPXD_CPU_USAGE = PREFIX + "ProcessorCpuUsage/mean ";
   private static final String VPXD_CPU_SYS_USAGE = PREFIX + "PrivilegedCpuUsage/mean ";
   private static final String VPXD_CPU_USER_USAGE = PREFIX + "UserCpuUsage/mean ";
   private static final String VPXD_CONTEXT_SWITCH = PREFIX + "VpxdContextSwitches/mean ";
   private static final String VPXD_PAGEFAULT = PREFIX + "VpxdPageFaults/mean ";
   private static final String VPXD_MEM_PHYSICAL = PREFIX + "PhyMemUsage/mean ";
   private static final String VPXD_MEM_VIRTUAL = PREFIX + "VirMemUsage/mean ";
   private static final String VPXD_MEM_DATA = PREFIX + "DataMemUsage/mean ";
   /**
    * DiskReadSectors and DiskReads share the text DiskRead but differ at the next character, so a
    * DiskReads line is never taken by the sector branch, nor the reverse; the same holds for the
    * two write keys.
    */
   private static final String TOTAL_DISK_READ_SECTOR = PREFIX + "DiskReadSectors/mean ";
   private static final String TOTAL_DISK_READ = PREFIX + "DiskReads/mean ";
   private static final String TOTAL_DISK_WRITE_SECTOR = PREFIX + "DiskWriteSectors/mean ";
   private static final String TOTAL_DISK_WRITE = PREFIX + "DiskWrites/mean ";
   private static final String TOTAL_NET_RX_RATE = PREFIX + "NetworkPacketsRecvRate/mean ";
   private static final String TOTAL_NET_TX_RATE = PREFIX + "NetworkPacketsSentRate/mean ";
   private static final String TOTAL_NET_RX_BYTE = PREFIX + "NetworkRecvBytesRate/mean ";
   private static final String TOTAL_NET_TX_BYTE = PREFIX + "NetworkSentBytesRate/mean ";

   /**
    * Returns the shared PREFIX, the same string that process checks first.
    */
   @Override
   public String getPrefix() {
      return PREFIX;
   }

   @Override
   public boolean process(String line, VCTopStats stats) {
      // Quick rejection before the nineteen startsWith checks below.
      if (!line.startsWith(PREFIX)) {
         return false;
      }
      if (line.startsWith(TOTAL_CPU_USAGE)) {
         // For /ProcessStats/OverallCpuUsage/mean 42, the substring after the key is 42, which is
         // stored in totalCpuUsd.
         stats.overall.proc.totalCpuUsd = Long.parseLong(line.substring(TOTAL_CPU_USAGE.length()));
      } else if (line.startsWith(TOTAL_PAGEFAULT)) {
         stats.overall.proc.totalPageFault = Long.parseLong(line.substring(TOTAL_PAGEFAULT.length()));
      } else if (line.startsWith(TOTAL_CONTEXT_SWITCH)) {
         stats.overall.proc.totalCntx = Long.parseLong(line.substring(TOTAL_CONTEXT_SWITCH.length()));
      } else if (line.startsWith(VPXD_CPU_USAGE)) {
         stats.overall.proc.vpxdCpuUsd = Long.parseLong(line.substring(VPXD_CPU_USAGE.length()));
      } else if (line.startsWith(VPXD_CPU_USER_USAGE)) {
         // The user and privileged CPU keys are separate branches, so each call sets exactly one
         // field.
         stats.overall.proc.vpxdCpuUsr = Long.parseLong(line.substring(VPXD_CPU_USER_USAGE.length()));
      } else if (line.startsWith(VPXD_CPU_SYS_USAGE)) {
         stats.overall.proc.vpxdCpuSys = Long.parseLong(line.substring(VPXD_CPU_SYS_USAGE.length()));
      } else if (line.startsWith(VPXD_CONTEXT_SWITCH)) {
         stats.overall.proc.vpxdCntx = Long.parseLong(line.substring(VPXD_CONTEXT_SWITCH.length()));
      } else if (line.startsWith(VPXD_PAGEFAULT)) {
         stats.overall.proc.vpxdPageFault = Long.parseLong(line.substring(VPXD_PAGEFAULT.length()));
      } else if (line.startsWith(VPXD_MEM_PHYSICAL)) {
         stats.overall.proc.vpxdMemPhys = Long.parseLong(line.substring(VPXD_MEM_PHYSICAL.length()));
      } else if (line.startsWith(VPXD_MEM_VIRTUAL)) {
         stats.overall.proc.vpxdMemVirtual = Long.parseLong(line.substring(VPXD_MEM_VIRTUAL.length()));
      } else if (line.startsWith(VPXD_MEM_DATA)) {
         stats.overall.proc.vpxdMemData = Long.parseLong(line.substring(VPXD_MEM_DATA.length()));
      } else if (line.startsWith(TOTAL_DISK_READ_SECTOR)) {
         stats.overall.proc.totalDskRdSctr = Long.parseLong(line.substring(TOTAL_DISK_READ_SECTOR.length()));
      } else if (line.startsWith(TOTAL_DISK_READ)) {
         stats.overall.proc.totalDskRd = Long.parseLong(line.substring(TOTAL_DISK_READ.length()));
      } else if (line.startsWith(TOTAL_DISK_WRITE_SECTOR)) {
         stats.overall.proc.totalDskWrSctr = Long.parseLong(line.substring(TOTAL_DISK_WRITE_SECTOR.length()));
      } else if (line.startsWith(TOTAL_DISK_WRITE)) {
         stats.overall.proc.totalDskWr = Long.parseLong(line.substring(TOTAL_DISK_WRITE.length()));
      } else if (line.startsWith(TOTAL_NET_RX_RATE)) {
         stats.overall.proc.totalNetRxRate = Long.parseLong(line.substring(TOTAL_NET_RX_RATE.length()));
      } else if (line.startsWith(TOTAL_NET_TX_RATE)) {
         stats.overall.proc.totalNetTxRate = Long.parseLong(line.substring(TOTAL_NET_TX_RATE.length()));
      } else if (line.startsWith(TOTAL_NET_RX_BYTE)) {
         stats.overall.proc.totalNetRxByte = Long.parseLong(line.substring(TOTAL_NET_RX_BYTE.length()));
      } else if (line.startsWith(TOTAL_NET_TX_BYTE)) {
         stats.overall.proc.totalNetTxByte = Long.parseLong(line.substring(TOTAL_NET_TX_BYTE.length()));
      } else {
         // Known prefix but unknown key: nothing is written to stats.
         return false;
      }
      // Reached only after exactly one field was assigned.
      return true;
   }
}
