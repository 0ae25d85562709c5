/*
 * Turns historic, real-time and latest report queries into reports, keeping the order of the
 * queries. Each per-kind generator wraps its data retriever, the query's time window and its
 * requested unit in a VcMetricRetriever, whose every call formats units before returning. It then
 * hands that retriever to the shared static generate pipeline, which either fetches all metrics or
 * makes a top-N selection. Calculated metrics are built by fetching the union of their required vc
 * metrics in one call and grouping the results by managed object. A calculated metric is computed
 * only when each required metric that lacks a default value was found.
 */
package com.vmware.vim.srs.impl;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.srs.ReportException;
import com.vmware.vim.srs.StatsReportGenerator;
import com.vmware.vim.srs.query.HistoricReportQuery;
import com.vmware.vim.srs.query.LatestReportQuery;
import com.vmware.vim.srs.query.RealTimeReportQuery;
import com.vmware.vim.srs.query.ReportQuery;
import com.vmware.vim.srs.query.ReportQueryVisitor;
import com.vmware.vim.srs.query.descriptor.CalculatedMetricDescriptor;
import com.vmware.vim.srs.query.descriptor.ReportDescriptor;
import com.vmware.vim.srs.query.descriptor.VcMetricDescriptor;
import com.vmware.vim.srs.report.MultiplePointsReport;
import com.vmware.vim.srs.report.SinglePointReport;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;
import com.vmware.vim.srs.report.metric.StatSampleMetric;
import com.vmware.vim.srs.report.metric.StatSeriesMetric;
import com.vmware.vim.srs.util.ReportView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Component responsible for processing and generating {@link StatsReport
 * StatsReports} from complex report queries.
 */

public class StatsReportGeneratorService implements StatsReportGenerator {

   /**
    * <p>
    * Constructs new StatsReportGenerator
    * </p>
    */
   public StatsReportGeneratorService(HistoricDataRetriever historicDataRetriever,
                                      RealtimeDataRetriever realtimeDataRetriever,
                                      LatestDataRetriever latestDataRetriever,
                                      UnitFormatter unitFormatter) {

      // These checks run only when assertions are enabled; otherwise a null collaborator is
      // accepted here and fails later, on first use.
      assert historicDataRetriever != null;
      assert realtimeDataRetriever != null;
      assert latestDataRetriever != null;
      assert unitFormatter != null;

      this.historicRetriever = historicDataRetriever;
      this.realtimeRetriever = realtimeDataRetriever;
      this.latestRetriever = latestDataRetriever;

      this.formatter = unitFormatter;
   }

   /** {@inheritDoc} */
   @Override
   public List<MultiplePointsReport> generateHistorical(List<? extends HistoricReportQuery> queries) throws ReportException {

      // Produces one report per query, in input order. A ReportException from any query ends the
      // whole batch, and no partial list is returned.
      List<MultiplePointsReport> reports = new ArrayList<MultiplePointsReport>();
      for (HistoricReportQuery query : queries) {
         reports.add(generateHistorical(query));
      }

      return reports;
   }

   /** {@inheritDoc} */
   @Override
   public List<SinglePointReport> generateLatest(List<? extends LatestReportQuery> queries) throws ReportException {

      // Same pattern as the historic batch: one report per query, in order, and the first failure
      // aborts the batch.
      List<SinglePointReport> reports = new ArrayList<SinglePointReport>();
      for (LatestReportQuery query : queries) {
         reports.add(generateLatest(query));
      }

      return reports;
   }

   /** {@inheritDoc} */
   @Override
   public List<MultiplePointsReport> generateRealTime(List<? extends RealTimeReportQuery> queries) throws ReportException {

      // Same pattern again: reports come back in query order, and one failing query aborts the
      // rest.
      List<MultiplePointsReport> reports = new ArrayList<MultiplePointsReport>();
      for (RealTimeReportQuery query : queries) {
         reports.add(generateRealTime(query));
      }

      return reports;
   }

   @Override
   public List<StatsReport<?>> generate(List<ReportQuery> queries) throws ReportException {

      // The list itself must not be null. A null element would instead fail when accept is called
      // on it.
      if (queries == null) {
         throw new NullPointerException("The list of queries can not be null.");
      }

      final List<StatsReport<?>> result = new ArrayList<StatsReport<?>>();

      // Routes each query in a mixed list to the generator for its kind, so the single result list
      // keeps input order across all three kinds.
      ReportQueryVisitor visitor = new ReportQueryVisitor() {

         @Override
         public void visit(HistoricReportQuery query) throws ReportException {
            result.add(generateHistorical(query));
         }

         @Override
         public void visit(RealTimeReportQuery query) throws ReportException {
            result.add(generateRealTime(query));
         }

         @Override
         public void visit(LatestReportQuery query) throws ReportException {
            result.add(generateLatest(query));
         }
      };

      for (ReportQuery query : queries) {

         query.accept(visitor);
      }

      return result;
   }

   // ///////////////////////////////////////////////////////////////////////////////////////////
   // ///////////////////////////// Private Report Generation Methods
   // //////////////////////////
   // ///////////////////////////////////////////////////////////////////////////////////////////

   private MultiplePointsReport generateHistorical(HistoricReportQuery query) throws ReportException {

      // Start and end are captured as finals so the anonymous retriever below can use them on
      // every call.
      if (query == null) {
         throw new NullPointerException("The query parameter could not be null");
      }

      final Date startDate = query.getStartTime();
      final Date endDate = query.getEndTime();

      // The requested unit is applied by the formatter to every retrieved list. Calculated metrics
      // are therefore computed from values that have already been converted.
      final ReportDescriptor.StatUnit unit = query.getReportDescriptor().getUnit();

      // The list form fetches every descriptor for every object. The single-descriptor form leaves
      // the top-N ranking to the historic retriever's getTopnConsumers.
      VcMetricRetriever<StatSeriesMetric> retriever = new VcMetricRetriever<StatSeriesMetric>() {

         @Override
         public List<StatSeriesMetric> retrieve(List<ManagedObjectReference> managedObjectReferences,
                                                List<? extends VcMetricDescriptor> descriptors) throws ReportException {

            return formatter.formatSeriesMetrics(historicRetriever.getHistorical(managedObjectReferences, descriptors,
                                                                                 startDate, endDate), unit);
         }

         @Override
         public List<StatSeriesMetric> retrieve(List<ManagedObjectReference> managedObjectReferences,
                                                VcMetricDescriptor descriptor,
                                                int topN) throws ReportException {

            return formatter.formatSeriesMetrics(historicRetriever.getTopnConsumers(managedObjectReferences,
                                                                                    descriptor, startDate, endDate,
                                                                                    topN), unit);
         }
      };

      // The vc and calculated descriptors and the query's topN decide, inside generate, whether
      // all metrics are fetched or a top-N subset.
      List<StatSeriesMetric> metrics = generate(query.getManagedObjectReferences(),
                                                          query.getReportDescriptor().getVcMetricDescriptors(),
                                                          query.getReportDescriptor().getCalculatedMetricDescriptors(),
                                                          retriever, query.getTopN());

      return new MultiplePointsReport(query, metrics);
   }

   private MultiplePointsReport generateRealTime(RealTimeReportQuery query) throws ReportException {

      if (query == null) {
         throw new NullPointerException("The query parameter could not be null");
      }

      // Real-time queries use only a start time; no end time is passed to the real-time retriever.
      final Date startDate = query.getStartTime();

      final ReportDescriptor.StatUnit unit = query.getReportDescriptor().getUnit();

      VcMetricRetriever<StatSeriesMetric> retriever = new VcMetricRetriever<StatSeriesMetric>() {

         @Override
         public List<StatSeriesMetric> retrieve(List<ManagedObjectReference> managedObjectReferences,
                                                List<? extends VcMetricDescriptor> descriptors) throws ReportException {

            return formatter.formatSeriesMetrics(realtimeRetriever.getRealtime(managedObjectReferences, descriptors,
                                                                               startDate), unit);
         }

         @Override
         public List<StatSeriesMetric> retrieve(List<ManagedObjectReference> managedObjectReferences,
                                                VcMetricDescriptor descriptor,
                                                int topN) throws ReportException {

            return formatter.formatSeriesMetrics(realtimeRetriever.getTopnConsumers(managedObjectReferences, descriptor,
                                                                                    startDate, topN), unit);
         }
      };
      List<StatSeriesMetric> metrics = generate(query.getManagedObjectReferences(),
                                                          query.getReportDescriptor().getVcMetricDescriptors(),
                                                          query.getReportDescriptor().getCalculatedMetricDescriptors(),
                                                          retriever, query.getTopN());

      return new MultiplePointsReport(query, metrics);
   }

   private SinglePointReport generateLatest(LatestReportQuery query) throws ReportException {

      if (query == null) {
         throw new NullPointerException("The query parameter could not be null");
      }

      // Latest queries have no time window. Results are single samples, formatted with
      // formatSampleMetrics and wrapped in a SinglePointReport.
      final ReportDescriptor.StatUnit unit = query.getReportDescriptor().getUnit();

      VcMetricRetriever<StatSampleMetric> retriever = new VcMetricRetriever<StatSampleMetric>() {

         @Override
         public List<StatSampleMetric> retrieve(List<ManagedObjectReference> managedObjectReferences,
                                                List<? extends VcMetricDescriptor> descriptors) throws ReportException {

            return formatter.formatSampleMetrics(latestRetriever.getLatest(managedObjectReferences, descriptors), unit);
         }

         @Override
         public List<StatSampleMetric> retrieve(List<ManagedObjectReference> managedObjectReferences,
                                                VcMetricDescriptor descriptor,
                                                int topN) throws ReportException {

            return formatter.formatSampleMetrics(latestRetriever.getTopnConsumers(managedObjectReferences, descriptor,
                                                                                  topN), unit);
         }
      };

      List<StatSampleMetric> metrics = generate(query.getManagedObjectReferences(),
                                                          query.getReportDescriptor().getVcMetricDescriptors(),
                                                          query.getReportDescriptor().getCalculatedMetricDescriptors(),
                                                          retriever, query.getTopN());

      return new SinglePointReport(query, metrics);
   }

   private static <T extends StatMetric> List<T> generate(List<ManagedObjectReference> managedObjectReferences,
                                                          List<? extends VcMetricDescriptor> vcDescriptors,
                                                          List<? extends CalculatedMetricDescriptor> calculatedDescriptors,
                                                          VcMetricRetriever<T> retriever,
                                                          int topN) throws ReportException {

      // Returns an empty list, before topN is checked, when there are no objects or there are no
      // descriptors of either kind.
      if (EmptyUtil.isEmpty(managedObjectReferences)
          || (EmptyUtil.isEmpty(vcDescriptors) && EmptyUtil.isEmpty(calculatedDescriptors))) {
         return Collections.emptyList();
      }

      // A topN of 0 means no ranking. Any other value, negative ones included, takes the top-N
      // path. For example, topN 5 with one VM and two metrics goes to extractTopNMetrics.
      if (0 == topN) {
         return exatrctAllMetrics(managedObjectReferences, vcDescriptors, calculatedDescriptors, retriever);
      }
      else {
         return extractTopNMetrics(managedObjectReferences, vcDescriptors, calculatedDescriptors, retriever, topN);
      }
   }

   private static <T extends StatMetric> List<T> extractTopNMetrics(List<ManagedObjectReference> managedObjectReferences,
                                                                    List<? extends VcMetricDescriptor> vcDescriptors,
                                                                    List<? extends CalculatedMetricDescriptor> calculatedDescriptors,
                                                                    VcMetricRetriever<T> retriever,
                                                                    int topN) throws ReportException {

      // Top-N accepts either many objects with one metric in total, or one object with any number
      // of metrics. For example, three VMs with one vc metric and one calculated metric throw
      // IllegalArgumentException, which is unchecked rather than a ReportException.
      if (managedObjectReferences.size() > 1 && (calculatedDescriptors.size() + vcDescriptors.size()) > 1) {
         throw new IllegalArgumentException("Top N not supported oven multiple objects and multiple statistics");
      }

      // With several objects and a single vc metric, the ranking is delegated to the data
      // retriever instead of being done in memory.
      if (managedObjectReferences.size() > 1 && vcDescriptors.size() == 1) {
         return retriever.retrieve(managedObjectReferences, vcDescriptors.get(0), topN);
      }

      // With several objects and a single calculated metric, the metric is computed for all
      // objects. The groups are then cut to topN per managed object.
      if (managedObjectReferences.size() > 1 && calculatedDescriptors.size() == 1) {
         List<T> calculated = getCalculatedStats(managedObjectReferences, calculatedDescriptors, retriever);
         return new TopNFilterByMo<T>().filter(calculated, topN);
      }

      // With a single object, every vc and calculated metric is fetched, and the top-N cut is
      // applied per device.
      if (managedObjectReferences.size() == 1) {
         List<T> calculated = exatrctAllMetrics(managedObjectReferences, vcDescriptors, calculatedDescriptors,
                                                retriever);
         return new TopNFilterByDevice<T>().filter(calculated, topN);
      }

      return new ArrayList<T>();
   }

   /**
    * Vc metrics come first in the result, followed by calculated ones. The raw metrics that
    * calculated descriptors need are fetched separately in getCalculatedStats and appear in the
    * output only if they are also listed in vcDescriptors.
    */
   private static <T extends StatMetric> List<T> exatrctAllMetrics(List<ManagedObjectReference> managedObjectReferences,
                                                                   List<? extends VcMetricDescriptor> vcDescriptors,
                                                                   List<? extends CalculatedMetricDescriptor> calculatedDescriptors,
                                                                   VcMetricRetriever<T> retriever) throws ReportException {

      List<T> metrics = new ArrayList<T>();
      if (!EmptyUtil.isEmpty(vcDescriptors)) {
         metrics.addAll(retriever.retrieve(managedObjectReferences, vcDescriptors));
      }

      // Called even when there are no calculated descriptors. The list must then be empty, not
      // null, because getCalculatedStats calls isEmpty on it.
      metrics.addAll(getCalculatedStats(managedObjectReferences, calculatedDescriptors, retriever));

      return metrics;
   }

   private static <T extends StatMetric> List<T>
         getCalculatedStats(List<ManagedObjectReference> managedObjectReferences,
                            List<? extends CalculatedMetricDescriptor> calculatedDescriptors,
                            VcMetricRetriever<T> retriever) throws ReportException {

      if (calculatedDescriptors.isEmpty()) {
         return Collections.emptyList();
      }

      List<T> calculated = new ArrayList<T>();

      // Gathers all required metrics into one retrieval. For example, A needing [usage, ready] and
      // B needing [usage] fetch [usage, ready] once.
      List<? extends VcMetricDescriptor> vcDescriptors = extractRequiredVcMetricDescriptors(calculatedDescriptors);

      List<T> retrieved = new ArrayList<T>();
      // If no calculated descriptor requires anything, nothing is fetched and every calculation
      // gets an empty input list.
      if (!EmptyUtil.isEmpty(vcDescriptors)) {
         List<T> arr = retriever.retrieve(managedObjectReferences, vcDescriptors);
         retrieved.addAll(arr);
      }

      // Grouping by managed object lets the required metrics be picked per object before
      // calculating.
      ReportView<T> view = new ReportView<T>(retrieved);
      Map<ManagedObjectReference, List<T>> map = view.groupByManagedObject();

      for (CalculatedMetricDescriptor calculatedDescriptor : calculatedDescriptors) {

         // The list holds the matching metrics of all objects, concatenated, so each calculate
         // call sees every object at once.
         List<T> series = filterRequiredVcMetricSeries(calculatedDescriptor.getRequiredMetrics(), map);

         // The check runs over the combined list of all objects, so a required metric found for
         // any one object is enough to allow the calculation.
         if (checkAllRequiredMetricsHaveValues(calculatedDescriptor.getRequiredMetrics(), series)) {

            calculated.addAll(calculatedDescriptor.calculate(series));
         }
      }
      return calculated;
   }

   /**
    * For each object group, keeps the first metric matching each required descriptor, in the order
    * of the required list. Later matches for the same descriptor within that object, such as other
    * devices, are dropped.
    */
   private static <T extends StatMetric> List<T>
         filterRequiredVcMetricSeries(List<? extends VcMetricDescriptor> requiredMetrics,
                                      Map<ManagedObjectReference, List<T>> series) {

      List<T> filtered = new LinkedList<T>();

      for (List<T> arr : series.values()) {

         List<T> filteredArr = new ArrayList<T>(arr.size());

         for (VcMetricDescriptor descriptor : requiredMetrics) {
            for (T series1 : arr) {
               if (descriptor.equals(series1.getMetricDescriptor())) {
                  filteredArr.add(series1);
                  break;
               }
            }
         }

         filtered.addAll(filteredArr);
      }

      return filtered;
   }

   private static boolean checkAllRequiredMetricsHaveValues(List<? extends CalculatedMetricDescriptor.RequiredVcMetricDescriptor> requiredMetrics,
                                                            List<? extends StatMetric> retrieved) {

      for (CalculatedMetricDescriptor.RequiredVcMetricDescriptor required : requiredMetrics) {

         // Required metrics that carry a default value are not checked, so their absence never
         // blocks the calculation.
         if (required.getDefaultValue() == CalculatedMetricDescriptor.RequiredVcMetricDescriptor.NO_DEFAULT_VALUE) {
            boolean found = false;
            for (StatMetric series : retrieved) {
               if (required.equals(series.getMetricDescriptor())) {
                  found = true;
                  break;
               }
            }

            if (!found) {
               return false;
            }
         }
      }

      return true;
   }

   private static List<VcMetricDescriptor>
         extractRequiredVcMetricDescriptors(List<? extends CalculatedMetricDescriptor> calculatedDescriptors) {

      // LinkedHashSet removes duplicates by equals while keeping first-seen order, so the
      // retrieval order follows the calculated descriptors.
      Set<VcMetricDescriptor> vcDescriptors = new LinkedHashSet<VcMetricDescriptor>();

      for (CalculatedMetricDescriptor calculatedDescriptor : calculatedDescriptors) {

         vcDescriptors.addAll(calculatedDescriptor.getRequiredMetrics());
      }

      return new ArrayList<VcMetricDescriptor>(vcDescriptors);
   }

   // ///////////////////////////////////////////////////////////////////////////////////////////
   // ///////////////////////////// Private Fields Part ////////////////////////////////////////
   // ///////////////////////////////////////////////////////////////////////////////////////////

   private final UnitFormatter formatter;
   /**
    * Each retriever is used only by the generator of its own query kind; the formatter is shared
    * by all three.
    */
   private final HistoricDataRetriever historicRetriever;
   private final RealtimeDataRetriever realtimeRetriever;
   private final LatestDataRetriever latestRetriever;

   /**
    * Decouples the three data sources from the shared pipeline. One form fetches all given
    * descriptors; the other fetches one descriptor already ranked to topN by the source.
    */
   private static interface VcMetricRetriever<T extends StatMetric> {

      List<T> retrieve(List<ManagedObjectReference> managedObjectReferences,
                       List<? extends VcMetricDescriptor> descriptors) throws ReportException;

      List<T> retrieve(List<ManagedObjectReference> managedObjectReferences,
                       VcMetricDescriptor descriptor,
                       int topN) throws ReportException;
   }
}
