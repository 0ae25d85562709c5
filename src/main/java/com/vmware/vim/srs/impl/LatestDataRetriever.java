/*
 * Contract for the latest samples of given metrics on a list of entities, and for the top
 * consumers of one metric up to a limit. It returns sample metrics rather than series.
 */
package com.vmware.vim.srs.impl;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.srs.DataSourceTimeOutException;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSampleMetric;

import java.util.List;

public interface LatestDataRetriever {

   List<StatSampleMetric> getLatest(List<ManagedObjectReference> aEntityList,
         List<? extends VcMetricDescriptor> aMetricList)
         throws DataSourceTimeOutException, ReportException;

   List<StatSampleMetric> getTopnConsumers(List<ManagedObjectReference> aEntityList,
         VcMetricDescriptor          aMetricDesc,
         int               aMax) throws DataSourceTimeOutException, ReportException;
}
