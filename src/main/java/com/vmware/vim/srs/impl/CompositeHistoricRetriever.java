/*
 * Historic retriever that splits the requested entities by managed-entity type and sends each part
 * to one of two delegates, concatenating their answers. Resource pools, clusters and vApps go to
 * the first delegate, every other type to the second. Both methods make the same split per call.
 * For top-N requests the merged list is passed once more through the filter, so entities from both
 * delegates are ranked together.
 */
package com.vmware.vim.srs.impl;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.srs.DataSourceTimeOutException;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompositeHistoricRetriever implements HistoricDataRetriever {

   /**
    * Receives resource pools, clusters and vApps.
    */
   private final HistoricDataRetriever vcDataRetriever;
   /**
    * Receives every other entity type.
    */
   private final HistoricDataRetriever dbDataRetriever;
   /**
    * Applied only to merged top-N results, not to getHistorical.
    */
   private final TopNFilter<StatSeriesMetric> topNFilter;


   public CompositeHistoricRetriever(
         HistoricDataRetriever aVcDataRetriever,
         HistoricDataRetriever aDbDataRetriever,
         TopNFilter<StatSeriesMetric> aTopNFilter) {
      super();
      vcDataRetriever = aVcDataRetriever;
      dbDataRetriever = aDbDataRetriever;
      topNFilter = aTopNFilter;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.srs.impl.HistoricDataRetriever#getHistorical(java.util.List, java.util.List, java.util.Date, java.util.Date)
    */
   @Override
   public List<StatSeriesMetric> getHistorical(List<ManagedObjectReference> aEntityList,
         List<? extends VcMetricDescriptor> aMetrics,
         Date aSamplingPeriod,
         Date aTimeWindow) throws ReportException {
      Pair<List<ManagedObjectReference>, List<ManagedObjectReference>> splittedObjects =
         splitObject(aEntityList);
      List<StatSeriesMetric> result = new ArrayList<StatSeriesMetric>();
      // A delegate is called only when it has entities, so an empty input calls neither and
      // returns an empty list.
      if (!splittedObjects.getFirst().isEmpty()) {
         // Results from the first delegate come first in the merged list.
         result.addAll(vcDataRetriever.getHistorical(splittedObjects.getFirst(),
               aMetrics, aSamplingPeriod, aTimeWindow));
      }
      if (!splittedObjects.getSecond().isEmpty()) {
         result.addAll(dbDataRetriever.getHistorical(splittedObjects.getSecond(),
               aMetrics, aSamplingPeriod, aTimeWindow));
      }
      return result;
   }


   /* (non-Javadoc)
    * @see com.vmware.vim.srs.impl.HistoricDataRetriever#getTopnConsumers(java.util.List, com.vmware.vim.srs.query.descriptor.VcMetricDescriptor, java.util.Date, java.util.Date, int)
    */
   @Override
   public List<StatSeriesMetric> getTopnConsumers(
         List<ManagedObjectReference> aEntityList,
         VcMetricDescriptor          aMetric,
         Date              aSamplingPeriod,
         Date              aTimeWindow,
         int               aMax) throws DataSourceTimeOutException, ReportException {
      Pair<List<ManagedObjectReference>, List<ManagedObjectReference>> splittedObjects =
         splitObject(aEntityList);
      List<StatSeriesMetric> result = new ArrayList<StatSeriesMetric>();
      if (!splittedObjects.getFirst().isEmpty()) {
         result.addAll(vcDataRetriever.getTopnConsumers(splittedObjects.getFirst(),
               aMetric, aSamplingPeriod, aTimeWindow, aMax));
      }
      // Each delegate is asked for aMax on its own, so together they can return more than aMax.
      if (!splittedObjects.getSecond().isEmpty()) {
         result.addAll(dbDataRetriever.getTopnConsumers(splittedObjects.getSecond(),
               aMetric, aSamplingPeriod, aTimeWindow, aMax));
      }
      // Example: aMax 5 with four results from each delegate gives eight, which the filter then
      // reduces.
      return topNFilter.filter(result, aMax);
   }

   private Pair<List<ManagedObjectReference>, List<ManagedObjectReference>> splitObject(
         List<ManagedObjectReference> aEntityList) {
      List<ManagedObjectReference> moBeanList = new ArrayList<ManagedObjectReference>();
      List<ManagedObjectReference> statPerfList = new ArrayList<ManagedObjectReference>();

      // Entities keep their input order within each part.
      for (ManagedObjectReference moref : aEntityList) {
         String type = moref.getType();
         // The type string is matched against enum constant names; a null or unknown type goes to
         // the second list.
         if (ManagedEntityType.ResourcePool.name().equals(type)
               || ManagedEntityType.ClusterComputeResource.name().equals(type)
               || ManagedEntityType.VirtualApp.name().equals(type)) {
            moBeanList.add(moref);
         } else {
            statPerfList.add(moref);
         }
      }

      // First list for the first delegate, second for the second.
      return new Pair<List<ManagedObjectReference>, List<ManagedObjectReference>>(
            moBeanList, statPerfList);
   }

}
