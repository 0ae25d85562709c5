package com.vmware.vctop.proc;

import com.vmware.vctop.stats.VCTopStats;

/** Processes one line of text, representing a single metric, and updates VCTopStats
 *
 */
public interface LineResultProcessor {
   public String getPrefix();
   /**
    * Returns true only if the line updated stats. False lets callers try the next processor.
    */
   public boolean process(String line, VCTopStats stats);
}
