/*
 * Holds database connection counts and cumulative transaction counters, and derives per-second
 * rates for commits, statements, replays and rollbacks.
 */
package com.vmware.vctop.stats;

public class OverallDbStats
{
   public int cnxInUse = 0;
   public int cnxPoolSize = 0;
   public int tnxCommit = 0;
   public int tnxStatement = 0;
   public int tnxReplay = 0;
   public int tnxRollback = 0;
   public float commitRate = 0;
   public float statementRate = 0;
   public float replayRate = 0;
   public float rollbackRate = 0;

   /**
    * prev must not be null. Example: tnxCommit 250 against 200 over 5 seconds gives commitRate
    * 10.0. The connection counts are not diffed.
    */
   public void diff( OverallDbStats prev, float periodSec )
   {
      commitRate      = (tnxCommit - prev.tnxCommit) / periodSec;
      statementRate   = (tnxStatement - prev.tnxStatement) / periodSec;
      replayRate      = (tnxReplay - prev.tnxReplay) / periodSec;
      rollbackRate    = (tnxRollback - prev.tnxRollback) / periodSec;
   }

}
