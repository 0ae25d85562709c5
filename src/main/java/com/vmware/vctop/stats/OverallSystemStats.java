/*
 * Groups thread pool and long-running-operation counts with the pending task and session counts.
 */
package com.vmware.vctop.stats;

public class OverallSystemStats
{
   public OverallThreadpoolStats threadpool = new OverallThreadpoolStats();
   public OverallLroStats        lro = new OverallLroStats();
   public int           taskPending = 0;
   public int           numSessions = 0;
}
