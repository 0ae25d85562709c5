/*
 * Top-N filter that groups metrics by device id, sums each device's metric weights, then takes
 * devices from the end of their sorted list and from each the last, heaviest single metrics. It
 * replaces the parent's filter and reuses WeightedMetrics to weigh each metric alone.
 */
package com.vmware.vim.srs.impl;

import com.vmware.vim.common.ComparablePair;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.util.ReportView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class DeviceTopNFilterByMo<T extends StatMetric> extends
      AbstractTopNFilter<T> {

   @Override
   public final List<T> filter(List<T> aStatMetricList, int aTopN) {
      // A zero or negative N, or a list no longer than N, returns the input itself.
      if ((aTopN > 0) && (aStatMetricList.size() > aTopN)) {
         // pairs of (accumulated device weight, device group index)
         List<ComparablePair<Double, Integer>> devicesWeight =
            new ArrayList<ComparablePair<Double, Integer>>();
         Collection<List<T>> groups = groupMetrics(aStatMetricList);
         List<ArrayList<AbstractTopNFilter.WeightedMetrics<T>>> metricsWeight =
            new ArrayList<ArrayList<AbstractTopNFilter.WeightedMetrics<T>>>();
         int j = 0;
         for (List<T> group : groups) {
            // Index j links a device's weight pair to its list in metricsWeight, so sorting
            // devicesWeight keeps the link.
            devicesWeight.add(new ComparablePair<Double, Integer>(0.0, j));
            metricsWeight.add(new ArrayList<AbstractTopNFilter.WeightedMetrics<T>>());
            for (T metric : group) {
               AbstractTopNFilter.WeightedMetrics<T> wMetric
                     = new AbstractTopNFilter.WeightedMetrics<T>(Collections.singletonList(metric));
               metricsWeight.get(j).add(wMetric);
               Double curDeviceVal = devicesWeight.get(j).getFirst();
               Double curMetricVal = wMetric.getSecond();
               devicesWeight.get(j).setFirst(curDeviceVal + curMetricVal);
            }
            j++;
         }

         // The loop below reads this list from the end.
         Collections.sort(devicesWeight);
         for (ArrayList<AbstractTopNFilter.WeightedMetrics<T>> deviceMetricsWeight : metricsWeight) {
            // Ascending per device, so the heaviest metric is last.
            Collections.sort(deviceMetricsWeight);
         }

         List<T> result = new ArrayList<T>();
         // The two counters each stop at N: up to N devices give up to N metrics each. Example: N
         // 2 and three devices of three metrics give 4 metrics.
         for (int i = devicesWeight.size() - 1, k = 0; i >= 0 && k < aTopN; --i, ++k) {
            ArrayList<AbstractTopNFilter.WeightedMetrics<T>> curGroup =
               metricsWeight.get(devicesWeight.get(i).getSecond());
            for (int l = curGroup.size() - 1, m = 0; l >= 0 && m < aTopN; --l, ++m) {
               // Unwraps the single metric from its one-element weighted list.
               result.add(curGroup.get(l).getFirst().get(0));
            }
         }
         return result;
      } else {
         return aStatMetricList;
      }
   }


   @Override
   protected Collection<List<T>> groupMetrics(List<T> aStatMetricList) {
      // Groups are the values of ReportView's device-id map, in that map's order.
      return new ReportView<T>(aStatMetricList).groupByDeviceId().values();
   }
}
