/*
 * Keeps a one-hour sliding count of recorded requests. recordRequest appends a start timestamp,
 * and get drops timestamps at least an hour old from the head, oldest first, then returns how many
 * remain. Both methods synchronize on the class.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.commonutils.TimeUtil.Units;
import com.vmware.vdi.logger.Logger;

import java.util.LinkedList;
import java.util.List;

public class UnrecognizedXMLApiRequestCounter {

   private static final Logger logger = Logger.getLogger(UnrecognizedXMLApiRequestCounter.class);
   private static List timestamps = new LinkedList();

   public static synchronized void recordRequest() {
      timestamps.add(TimeUtil.getPrecisionDurationStart());
   }

   public static synchronized int get() {
      int i = timestamps.size();
      try {
         while (i > 0) {
            long stamp = (long)timestamps.get(0);
            long durationInHours = TimeUtil.getPrecisionDuration(stamp, Units.HOURS);
            // Timestamps are appended in order, so the first one under an hour old ends the scan.
            if (durationInHours < 1) {
               break;
            }
            timestamps.remove(0);
            i--;
         }
      }
      catch (Exception e) {
         logger.error("Failed to cleanup stale UnrecognizedXMLApi data {}", e);
      }

      return timestamps.size();
   }
}
