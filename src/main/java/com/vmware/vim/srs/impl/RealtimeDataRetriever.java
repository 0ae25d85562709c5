/*
 * Contract for recent metric series over a duration given as a Date, either for given metrics or
 * as the top consumers of one metric. Unlike the historic contract it takes no sampling period,
 * only that duration.
 */
package com.vmware.vim.srs.impl;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.srs.DataSourceTimeOutException;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.Date;
import java.util.List;

public interface RealtimeDataRetriever {

   List<StatSeriesMetric> getRealtime(List<ManagedObjectReference> aEntityList,
         List<? extends VcMetricDescriptor> aMetricDesc,
         Date aDurationTime)
         throws DataSourceTimeOutException, ReportException;

   /**
    * aMax limits how many consumers are returned for the one metric.
    */
   List<StatSeriesMetric> getTopnConsumers(List<ManagedObjectReference> aEntityList,
         VcMetricDescriptor          aMetricDesc,
         Date              aDurationTime,
         int               aMax)
         throws DataSourceTimeOutException, ReportException;
}
