/*
 * Parses system statistics lines, each a key followed by one space and an integer, into
 * stats.overall.system. The six thread pool keys fill threadpool fields, and the eight VpxLro keys
 * fill lro fields. process rejects lines outside PREFIX, sets the one field whose key the line
 * starts with, and returns false for any other key under PREFIX. Integer.parseInt failures are not
 * caught here and propagate as NumberFormatException.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.LineResultProcessor;
import com.vmware.vctop.stats.VCTopStats;

public class SystemStatsProcessor implements LineResultProcessor {
   private static String PREFIX = "/SystemStats/";
   /**
    * Each key's only space is its last character, so no key is a prefix of another; IOThreads and
    * MaxIOThreads lines, for example, can never be confused, and the branch order below can change
    * freely.
    */
   private static String THREAD_IO = PREFIX + "ThreadPool/Vmacore/IOThreads/total ";
   private static String THREAD_IO_MAX = PREFIX + "ThreadPool/Vmacore/MaxIOThreads/total ";
   private static String THREAD_WORKER = PREFIX + "ThreadPool/Vmacore/WorkerThreads/total ";
   private static String THREAD_WORKER_MAX = PREFIX + "ThreadPool/Vmacore/MaxWorkerThreads/total ";
   private static String THREAD_IDLE = PREFIX + "ThreadPool/Vmacore/IdleThreads/total ";
   private static String THREAD_RUNNING = PREFIX + "ThreadPool/Vmacore/RunningThreads/total ";
   /**
    * The VpxLro keys come in Queued and Running pairs for four pools: Internal, Blocker,
    * ShortRunning and LongRunning.
    */
   private static String LRO_INTERNAL_QUEUED = PREFIX + "ThreadPool/VpxLro/Internal/Queued/total ";
   private static String LRO_INTERNAL_RUNNING = PREFIX + "ThreadPool/VpxLro/Internal/Running/total ";
   private static String LRO_BLOCKER_QUEUED = PREFIX + "ThreadPool/VpxLro/Blocker/Queued/total ";
   private static String LRO_BLOCKER_RUNNING = PREFIX + "ThreadPool/VpxLro/Blocker/Running/total ";
   private static String LRO_SHORT_QUEUED = PREFIX + "ThreadPool/VpxLro/ShortRunning/Queued/total ";
   private static String LRO_SHORT_RUNNING = PREFIX + "ThreadPool/VpxLro/ShortRunning/Running/total ";
   private static String LRO_LONG_QUEUED = PREFIX + "ThreadPool/VpxLro/LongRunning/Queued/total ";
   private static String LRO_LONG_RUNNING = PREFIX + "ThreadPool/VpxLro/LongRunning/Running/total ";

   /**
    * Returns PREFIX, which process also checks before trying any key.
    */
   @Override
   public String getPrefix() {
      return PREFIX;
   }

   @Override
   public boolean process(String line, VCTopStats stats) {
      if (!line.startsWith(PREFIX)) {
         return false;
      }
      if (line.startsWith(THREAD_IO)) {
         // For /SystemStats/ThreadPool/Vmacore/IOThreads/total 8, the text after the key is 8,
         // which is stored in ioThread; a value beyond the int range throws NumberFormatException.
         stats.overall.system.threadpool.ioThread = Integer.parseInt(line.substring(THREAD_IO.length()));
      } else if (line.startsWith(THREAD_IO_MAX)){
         stats.overall.system.threadpool.ioThreadMax = Integer.parseInt(line.substring(THREAD_IO_MAX.length()));
      } else if (line.startsWith(THREAD_WORKER)){
         stats.overall.system.threadpool.workerThread = Integer.parseInt(line.substring(THREAD_WORKER.length()));
      } else if (line.startsWith(THREAD_WORKER_MAX)){
         stats.overall.system.threadpool.workerThreadMax = Integer.parseInt(line.substring(THREAD_WORKER_MAX.length()));
      } else if (line.startsWith(THREAD_IDLE)){
         stats.overall.system.threadpool.idleThread = Integer.parseInt(line.substring(THREAD_IDLE.length()));
      } else if (line.startsWith(THREAD_RUNNING)){
         stats.overall.system.threadpool.runningThread = Integer.parseInt(line.substring(THREAD_RUNNING.length()));
      } else if (line.startsWith(LRO_INTERNAL_QUEUED)) {
         // From here on, the branches write the lro fields of stats.overall.system instead of
         // threadpool.
         stats.overall.system.lro.lroInternalQueued = Integer.parseInt(line.substring(LRO_INTERNAL_QUEUED.length()));
      } else if (line.startsWith(LRO_INTERNAL_RUNNING)){
         stats.overall.system.lro.lroInternalRunning = Integer.parseInt(line.substring(LRO_INTERNAL_RUNNING.length()));
      } else if (line.startsWith(LRO_BLOCKER_QUEUED)) {
         stats.overall.system.lro.lroBlockerQueued = Integer.parseInt(line.substring(LRO_BLOCKER_QUEUED.length()));
      } else if (line.startsWith(LRO_BLOCKER_RUNNING)) {
         stats.overall.system.lro.lroBlockerRunning = Integer.parseInt(line.substring(LRO_BLOCKER_RUNNING.length()));
      } else if (line.startsWith(LRO_SHORT_QUEUED)) {
         stats.overall.system.lro.lroShortQueued = Integer.parseInt(line.substring(LRO_SHORT_QUEUED.length()));
      } else if (line.startsWith(LRO_SHORT_RUNNING)) {
         stats.overall.system.lro.lroShortRunning = Integer.parseInt(line.substring(LRO_SHORT_RUNNING.length()));
      } else if (line.startsWith(LRO_LONG_QUEUED)) {
         stats.overall.system.lro.lroLongQueued = Integer.parseInt(line.substring(LRO_LONG_QUEUED.length()));
      } else if (line.startsWith(LRO_LONG_RUNNING)) {
         stats.overall.system.lro.lroLongRunning = Integer.parseInt(line.substring(LRO_LONG_RUNNING.length()));
      } else {
         // The line is under PREFIX but names no known counter, so stats are left unchanged.
         return false;
      }
      return true;
   }
}
