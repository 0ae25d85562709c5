/*
 * Contract for historic metric series of a list of entities over a sampling period and time
 * window, either for given metrics or as the top consumers of one metric. The composite implements
 * it by splitting entities between two implementations.
 */
package com.vmware.vim.srs.impl;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.srs.DataSourceTimeOutException;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.Date;
import java.util.List;

public interface HistoricDataRetriever {

   List<StatSeriesMetric> getHistorical(List<ManagedObjectReference> aEntityList,
         List<? extends VcMetricDescriptor> aMetrics,
         Date        aSamplingPeriod,
         Date        aTimeWindow) throws DataSourceTimeOutException, ReportException;

   /**
    * aMax limits the consumers; the composite passes it to each delegate, then filters the merged
    * list.
    */
   List<StatSeriesMetric> getTopnConsumers(List<ManagedObjectReference> aEntityList,
         VcMetricDescriptor          aMetric,
         Date              aSamplingPeriod,
         Date              aTimeWindow,
         int               aMax) throws DataSourceTimeOutException, ReportException;
}
