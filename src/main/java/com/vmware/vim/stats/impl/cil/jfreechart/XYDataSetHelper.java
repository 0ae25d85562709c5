/*
 * Prepares raw sample lists for stacking. canonize turns a list with null gap markers into a
 * sorted list of real samples bracketed by null-valued samples. timeline merges the canonized
 * dates of several data sets into one ascending list without duplicates. Null-valued samples sit 1
 * ms from their neighbours, so a gap starts right after the last value and ends right before the
 * next one.
 */
package com.vmware.vim.stats.impl.cil.jfreechart;

import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.stats.cil.dataset.Sample;
import com.vmware.vim.stats.cil.dataset.XYDataSet;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

class XYDataSetHelper {

   /**
    * Expects good samples in strictly ascending order within startDate and endDate. Either date
    * may be null, which skips that check and that end's padding. Empty or null input is returned
    * as is.
    */
   static List<Sample> canonize(final List<Sample> source, final Date startDate,
         final Date endDate) {
      if (EmptyUtil.isEmpty(source)) {
         return source;
      }

      final List<Sample> result = new ArrayList<Sample>((int) (source.size() * 1.1));

      Sample prevGoodSample = null;
      final int len = source.size();
      for (int i = 0; i < len; i++) {
         final Sample sample = source.get(i);

         // A null entry marks a gap, and at either end of the list it is dropped. In the middle,
         // with samples at 1000 and 5000 ms around it, it becomes null samples at 1001 and 4999
         // ms, or a single one when the two times coincide.
         if (sample == null) {
            if ((i == 0) || (i == (len - 1))) {
               continue;
            }

            assert (source.get(i - 1) != null) && (source.get(i + 1) != null) : "Two adjacent"
                  + " samples could not be 'null'.";
            final long addedTime = source.get(i - 1).getTimestamp().getTime() + 1;
            result.add(new Sample(new Date(addedTime), null));

            long nextNullTime = source.get(i + 1).getTimestamp().getTime() - 1;
            if (nextNullTime != addedTime) {
               result.add(new Sample(new Date(nextNullTime), null));
            }
         } else {
            assert (startDate == null) || (startDate.compareTo(sample.getTimestamp()) <= 0) : 
                  "Sample (" + sample + ") is less then startDate(" + startDate + ").";
            assert (endDate == null) || (sample.getTimestamp().compareTo(endDate) <= 0) : "Sample" 
                  + " (" + sample + ") is greater then endDate(" + endDate + ").";
            assert (prevGoodSample == null) || prevGoodSample.getTimestamp().before(
               sample.getTimestamp()) : "Samples (" + prevGoodSample + ", " + sample + ") are not"
                  + " sorted.";

            prevGoodSample = sample;
            result.add(prevGoodSample);
         }
      }

      if (!result.isEmpty()) {
         final Sample firstGoodSample = result.get(0);
         // Pads the front with a null sample at startDate and another 1 ms before the first
         // sample, unless that time is startDate itself. The end is padded the same way up to
         // endDate.
         if ((startDate != null) && startDate.before(firstGoodSample.getTimestamp())) {
            result.add(0, new Sample(startDate, null));

            if (startDate.getTime() != (firstGoodSample.getTimestamp().getTime() - 1)) {
               result
                  .add(1, new Sample(new Date(firstGoodSample.getTimestamp().getTime() - 1), null));
            }
         }

         final Sample lastGoodSample = result.get(result.size() - 1);
         if ((endDate != null) && endDate.after(lastGoodSample.getTimestamp())) {
            result.add(new Sample(new Date(lastGoodSample.getTimestamp().getTime() + 1), null));

            if ((lastGoodSample.getTimestamp().getTime() + 1) != endDate.getTime()) {
               result.add(new Sample(endDate, null));
            }
         }
      }

      return result;
   }

   static List<Date> timeline(final List<XYDataSet> dataSets, final Date startDate,
         final Date endDate) {
      // The TreeSet sorts the dates ascending and drops duplicates shared between data sets.
      final Set<Date> uniqueDates = new TreeSet<Date>();
      for (XYDataSet set : dataSets) {
         for (Sample sample : canonize(set.getData(), startDate, endDate)) {
            uniqueDates.add(sample.getTimestamp());
         }
      }

      return new ArrayList<Date>(uniqueDates);
   }
}
