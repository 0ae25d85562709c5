/*
 * Stores the session count from the /SessionStats/SessionPool/NumSessions/total line in
 * stats.overall.system.numSessions, parsing the text after the key's trailing space as an int;
 * every other /SessionStats/ line returns false.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.LineResultProcessor;
import com.vmware.vctop.stats.VCTopStats;

public class SessionStatsProcessor implements LineResultProcessor {
   private static String PREFIX = "/SessionStats/";
   private static String NUM_SESSIONS = PREFIX + "SessionPool/NumSessions/total ";

   @Override
   public String getPrefix() {
      return PREFIX;
   }

   @Override
   public boolean process(String line, VCTopStats stats) {
      if (!line.startsWith(PREFIX)) {
         return false;
      }
      if (line.startsWith(NUM_SESSIONS)) {
         stats.overall.system.numSessions = Integer.parseInt(line.substring(NUM_SESSIONS.length()));
         return true;
      }
      return false;
   }
}
