/*
 * Parses rate counter lines into stats.rate. The two-argument process splits a line at its last
 * space into a counter path and a double value. The three-argument process then takes the rate
 * label from the path segment after RATE_ and builds an operation name from whichever category
 * marker matches first, checked in the order operation, client, agent.
 */
package com.vmware.vctop.proc.impl;

import com.vmware.vctop.proc.LineResultProcessor;
import com.vmware.vctop.stats.VCTopStats;

public class RateStatsProcessor implements LineResultProcessor {
   protected static final String RATE_PREFIX = "/RateCounter/RATE_";
   protected static final String OPERATION = "Operations (invocations/min)/";
   protected static final String CLIENT = "Client Communication (invocations/min)/";
   protected static final String AGENT = "Agent Communication (invocations/min)/";

   @Override
   public String getPrefix() {
      return RATE_PREFIX;
   }

   /**
    * Appends prefix plus everything after category to sb; when category is absent it returns false
    * and leaves sb untouched.
    */
   protected boolean tryToGetOperationName(String line, String category, String prefix, StringBuilder sb) {
      int idx = line.indexOf(category);
      if (idx > 0) {
         sb.append(prefix).append(line.substring(idx + category.length()));
         return true;
      }
      return false;
   }

   public boolean process(String line, double value, VCTopStats stats) {
      if (!line.startsWith(RATE_PREFIX)) {
         return false;
      }
      int curr = line.indexOf("/", RATE_PREFIX.length());
      if (curr < 0) {
         return false;
      }
      String rate = line.substring(RATE_PREFIX.length(), curr);
      StringBuilder sb = new StringBuilder();
      if (!tryToGetOperationName(line, OPERATION, "Operation-", sb) &&
               !tryToGetOperationName(line, CLIENT, "client-", sb) &&
               !tryToGetOperationName(line, AGENT, "agent-", sb)) {
         return false;
      }
      return stats.rate.addRateCounter(sb.toString(), rate, value);
   }

   @Override
   public boolean process(String line, VCTopStats stats) {


      // The category markers contain spaces, so the split uses the last space. For a path ending
      // in Operations (invocations/min)/X followed by 2.5, the name becomes Operation-X and the
      // value 2.5. Any exception, whether from a bad number or from addRateCounter, yields false.
      int idx = line.lastIndexOf(' ');
      if (idx <= 0) {
         return false;
      }
      try {
         return process(line.substring(0,  idx), Double.parseDouble(line.substring(idx+1)), stats);
      } catch (Exception ex) {
         return false;
      }
   }
}
