/*
 * Collects TrackedResult objects in the order they are pushed, logging each as it is added. It can
 * log them all again, or join the failed ones into a single message.
 */
package com.vmware.vdi.common.tasktest;

import com.vmware.vdi.logger.Logger;

import java.util.Vector;

/**
 * Store of test results for a number of tests
 */
@SuppressWarnings("unchecked")
public class TrackedResults {
   private static final Logger log = Logger
         .getLogger("com.vmware.vdi.common.TaskTests");
   Vector results = new Vector();

   public void push(TrackedResult tr) {
      log.info("Result added:" + tr);
      results.add(tr);
   }

   /**
    * Concatenates the toString of every failed result with no separator between them. Returns null
    * rather than an empty string when none failed.
    */
   public String failureDescription() {
      StringBuffer sBuf = new StringBuffer();
      for(int i=0;i<results.size();i++) {
         TrackedResult tr = (TrackedResult)results.elementAt(i);
         if (tr.hasFailed()) {
            sBuf.append(tr.toString());
         }
      }
      if (sBuf.length() == 0) {
         return null;
      }
      return sBuf.toString();
   }

   public void logResults() {
      for(int i=0;i<results.size();i++) {
         TrackedResult tr = (TrackedResult)results.elementAt(i);
         log.info(tr.toString());
      }
   }
}
