/*
 * Reorders the samples of a single-point report by their device string, checked against a fixed
 * list: DISKFILE, SWAPFILE, DELTAFILE, OTHERFILE, then the empty string. Ties are broken by
 * managed object reference. The result is a new report with the same query. Sorting works on a
 * copy of the data list, so this code never reorders the input report's list.
 */
package com.vmware.vim.stats.webui.chart;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.collection.PredefinedComparator;
import com.vmware.vim.common.vim.ManagedObjectReferenceComparator;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.metric.StatSampleMetric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SpaceUtilizationByFileTypeSorter implements ReportTransformer<SinglePointReport> {

    private static final Comparator<StatSampleMetric> BY_FILE_TYPE_COMPARATOR = new Comparator<StatSampleMetric>() {
        private final PredefinedComparator<String> predefinedComparator = new PredefinedComparator<String>(
            new String[] { "DISKFILE", "SWAPFILE", "DELTAFILE", "OTHERFILE", "" });

        private final Comparator<ManagedObjectReference> morComparator = new ManagedObjectReferenceComparator();

        @Override
        public int compare(final StatSampleMetric m1, final StatSampleMetric m2) {
            int result = this.predefinedComparator.compare(m1.getDevice(), m2.getDevice());

            // Without this tie-break, samples of the same file type would keep only their incoming
            // order.
            if (result == 0) {
                // If the file types are the same, then sort by MoR
                result = this.morComparator.compare(m1.getManagedObjectReference(), m2.getManagedObjectReference());
            }

            return result;
        }
    };

    @Override
    public SinglePointReport transform(final SinglePointReport report) {
        final List<StatSampleMetric> list = new ArrayList<StatSampleMetric>(report.getData());

        // Collections.sort is stable, so samples equal under both comparators keep their relative
        // order from the report's data.
        Collections.sort(list, BY_FILE_TYPE_COMPARATOR);

        return new SinglePointReport(report.getQuery(), list);
    }
}
