/*
 * Extracts per-session property collector timings from session pool query results into
 * stats.session. process walks the line from left to right: the quoted Id, then the quoted
 * Username, then the text between PropertyCollector/ and the next Time/, and finally the rest as
 * the counter name. Each search starts where the previous match ended, so the parts must appear in
 * that order; if any part is missing, process returns false.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.AbstractQueryResultProcessor;
import com.vmware.vctop.stats.VCTopStats;

public class SessionPoolStatsProcessor extends AbstractQueryResultProcessor {
   protected static final String SESSIONPOOL_PREFIX = "/SessionStats/SessionPool/Id='";
   protected static final String USERNAME = "Username='";
   protected static final String PROPERTY_COLLECTOR = "PropertyCollector/";
   protected static final String TIME = "Time/";

   @Override
   public String getPrefix() {
      return SESSIONPOOL_PREFIX;
   }

   @Override
   public boolean process(String line, long value, VCTopStats stats) {
      if (!line.startsWith(SESSIONPOOL_PREFIX)) {
         return false;
      }
      int curr = line.indexOf("'/", SESSIONPOOL_PREFIX.length());
      if (curr < 0) {
         return false;
      }
      String id = line.substring(SESSIONPOOL_PREFIX.length(), curr);
      int idx = line.indexOf(USERNAME, curr);
      if (idx < 0) {
         return false;
      }
      curr = idx + USERNAME.length();
      idx = line.indexOf("'/", curr);
      if (idx < 0) {
         return false;
      }
      String user = line.substring(curr, idx);
      idx = line.indexOf(PROPERTY_COLLECTOR, idx);
      if (idx < 0) {
         return false;
      }
      curr = idx + PROPERTY_COLLECTOR.length();
      idx = line.indexOf(TIME, curr);
      if (idx < 0) {
         return false;
      }
      // For ...PropertyCollector/XTime/Y, pc is X and counter is Y; any slash before Time/ stays
      // in pc.
      String pc = line.substring(curr, idx);
      String counter = line.substring(idx + TIME.length());
      return stats.session.addSessionPCCounter(id, user, pc, counter, value);
   }
}
