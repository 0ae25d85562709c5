/*
 * Groups the overall statistics sections and forwards interval diffs to the sections that compute
 * rates.
 */
package com.vmware.vctop.stats;

public class OverallStats
{
   public OverallActionStats     action = new OverallActionStats();
   public OverallEntityStats     entity = new OverallEntityStats();
   public OverallSystemStats     system = new OverallSystemStats();
   public OverallDbStats         db     = new OverallDbStats();
   public OverallProcStats       proc   = new OverallProcStats();

   /**
    * prev must not be null. Only the action, db and proc sections are diffed, so entity and system
    * keep their raw values.
    */
   public void diff( OverallStats prev, float periodSec )
   {
      action.diff( prev.action, periodSec );
      db.diff( prev.db, periodSec );
      proc.diff( prev.proc, periodSec );
   }
}
