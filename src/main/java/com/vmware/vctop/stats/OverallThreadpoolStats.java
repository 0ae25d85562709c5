/*
 * A plain holder of thread pool sizes and their current counts.
 */
package com.vmware.vctop.stats;

public class OverallThreadpoolStats
{
   public int ioThread = 0;
   public int ioThreadMax = 0;
   public int workerThread = 0;
   public int workerThreadMax = 0;
   public int idleThread = 0;
   public int runningThread = 0;
}
