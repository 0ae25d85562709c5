/*
 * Decides whether a metric's legend must tell devices apart. It returns true only when another
 * metric in the same report has the same VC stat descriptor and the same managed object but a
 * different device. Metrics without a VcMetricDescriptor are never device dependent.
 */
package com.vmware.vim.stats.impl.exporter.chart.text;

import com.vmware.vim.srs.query.descriptor.MetricDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.util.Objects;

public class LegendDeviceDependency {

   public <T extends StatMetric> boolean isDeviceDependent(final StatsReport<T> report,
                                                           final T statsMetric) {
      if (!(statsMetric.getMetricDescriptor() instanceof VcMetricDescriptor)) {
         return false;
      }
      final VcMetricDescriptor checkedD = (VcMetricDescriptor) statsMetric.getMetricDescriptor();
      boolean result = false;
      // May be null, as may other metrics' devices; compared null-safely.
      final String device = statsMetric.getDevice();
      // For example, the same host and stat with devices vmnic0 and vmnic1 gives true for both
      // metrics; a lone device, or two objects with one device each, gives false.
      for (T m : report.getData()) {
         // An identity check keeps the metric from being compared with itself, while an equal but
         // distinct copy is still checked.
         if (m == statsMetric) {
            continue;
         }
         if (!Objects.equals(device, m.getDevice())
               && equalsVcMetricDescriptor(checkedD, m.getMetricDescriptor())
               && m.getManagedObjectReference().equals(statsMetric.getManagedObjectReference())) {
            result = true;
            break;
         }
      }
      return result;
   }

   private static boolean equalsVcMetricDescriptor(final VcMetricDescriptor checkedD,
                                                   final MetricDescriptor metricDescriptor) {
      return metricDescriptor instanceof VcMetricDescriptor
            && checkedD.getStatDescriptor().equals(
                  ((VcMetricDescriptor) metricDescriptor).getStatDescriptor());
   }

}
