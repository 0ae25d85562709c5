package com.vmware.vide.vlogbrowser.core.parser;

import com.vmware.vide.vlogbrowser.core.model.LogItem;

import java.util.Date;

/**
 * Finds, among the entries submitted, the one whose time is closest to a date (the first of equal
 * ones).
 */
public class DateMatcher {
   private final long time;
   private int closestIndex = -1;
   private long closestDistance = Long.MAX_VALUE;

   public DateMatcher(Date date) {
      this.time = date.getTime();
   }

   public void submitMatchCandidate(LogItem item, int index) {
      long distance = Math.abs(item.getLogDate().getTime() - time);
      if (distance < closestDistance) {
         closestDistance = distance;
         closestIndex = index;
      }
   }

   /** The index of the closest entry, or -1 when none was submitted. */
   public int getClosestMatchIndex() {
      return closestIndex;
   }
}
