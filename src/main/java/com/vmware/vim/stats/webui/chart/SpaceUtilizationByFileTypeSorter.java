/*
 * Reorders the metrics of a single-point report by device file type and then by managed object
 * reference, and returns a new report with the same query. The data is copied into a new list
 * before sorting, so the list the original report returned is not reordered.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.collection.PredefinedComparator;
import com.vmware.vim.common.vim.ManagedObjectReferenceComparator;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 *
 * A {@link ReportTransformer} responsible for sorting space utilization counters
 * in {@link SinglePointReport} by file type.
 *
 */
public class SpaceUtilizationByFileTypeSorter
   implements ReportTransformer<SinglePointReport> {

   @Override
   public SinglePointReport transform(SinglePointReport report) {
      // Collections.sort sorts in place, so it works on this fresh list and not on the report's
      // own list.
      final ArrayList<StatSampleMetric> data =
         new ArrayList<StatSampleMetric>(report.getData());

      Collections.sort(data, BY_FILE_TYPE_COMPARATOR);

      return new SinglePointReport(report.getQuery(), data);
   }

   private static final Comparator<StatSampleMetric> BY_FILE_TYPE_COMPARATOR =
      new Comparator<StatSampleMetric>() {

         // Devices are ranked in this fixed order: DISKFILE, SWAPFILE, DELTAFILE, OTHERFILE, then
         // the empty string.
         private final PredefinedComparator<String> predefinedComparator =
            new PredefinedComparator<String>("DISKFILE", "SWAPFILE", "DELTAFILE", "OTHERFILE", "");

         private final Comparator<ManagedObjectReference> mepComparator =
            new ManagedObjectReferenceComparator();

         @Override
         public int compare(StatSampleMetric s1, StatSampleMetric s2) {
            // Metrics whose devices rank equally fall through to the reference comparison. For
            // example, two DISKFILE metrics are ordered by their entities' managed object
            // references.
            int result = predefinedComparator.compare(s1.getDevice(), s2.getDevice());
            if (result != 0) {
               return result;
            }

            return mepComparator.compare(
               s1.getManagedEntityProperties().getManagedObjectReference(),
               s2.getManagedEntityProperties().getManagedObjectReference());
         }
      };

}
