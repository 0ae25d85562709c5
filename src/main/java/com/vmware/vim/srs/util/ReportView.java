package com.vmware.vim.srs.util;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.Pair;
import com.vmware.vim.srs.report.StatsReport;
import com.vmware.vim.srs.report.metric.StatMetric;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * A view of a report data.
 */
@SuppressWarnings("unchecked")
public class ReportView<M extends StatMetric> {

   /**
    * Held as passed, not copied. Each grouping reflects the list's content at the time of the
    * call.
    */
   protected final List<M> statsData;

   /**
    * These criteria hold no state, so one instance of each is shared by all views.
    */
   protected static final GroupBy<String> groupByStatId = new GroupByStatIdCriteria();
   protected static final GroupBy<String> groupByDeviceId = new GroupByDeviceIdCriteria();
   protected static final GroupBy<ManagedObjectReference> groupByManagedObject = new GroupByManagedObjectCriteria();
   protected static final GroupBy<Pair<ManagedObjectReference, String>> groupByManagedObjectAndMetricId = new GroupByManagedObjectAndMetricIdCriteria();
   protected static final GroupBy<Pair<ManagedObjectReference, String>> groupByManagedObjectAndDevice = new GroupByManagedObjectAndDeviceCriteria();

   /**
    * Creates a ReportView object.
    *
    * @param statsData - report data.
    */
   public ReportView(final List<M> statsData) {
      this.statsData = statsData;
   }

   /**
    * Creates a ReportView object.
    *
    * @param report - the report the view of which to create.
    */
   public ReportView(final StatsReport<M> report) {
      this(report.getData());
   }

   /**
    * Group Vim statistics by metric ID.
    *
    * @return a map containing grouped stats by ID.
    */
   public Map<String, List<M>> groupByStatId() {
      return groupBy(groupByStatId);
   }

   /**
    * Group Vim statistics by device ID.
    *
    * @return a map containing grouped stats by device ID.
    */
   public Map<String, List<M>> groupByDeviceId() {
      return groupBy(groupByDeviceId);
   }

   /**
    * Group Vim statistics by Managed Objects.
    *
    * @return a map containing grouped stats by Managed Objects.
    */
   public Map<ManagedObjectReference, List<M>> groupByManagedObject() {
      return groupBy(groupByManagedObject);
   }

   /**
    * Group Vim statistics by device ID and MORef.
    *
    * @return a map containing grouped stats by device ID and MORef.
    */
   public Map<Pair<ManagedObjectReference, String>, List<M>> groupByManagedObjectAndDevice() {
      return groupBy(groupByManagedObjectAndDevice);
   }

   /**
    * Group Vim statistics by metric ID and MORef.
    *
    * @return a map containing grouped stats by metric ID and MORef.
    */
   public Map<Pair<ManagedObjectReference, String>, List<M>> groupByManagedObjectAndMetricId() {
      return groupBy(groupByManagedObjectAndMetricId);
   }

   /**
    * Group Vim statistics by custom criteria.
    *
    * @return a map containing grouped stats by custom criteria.
    */
   public final <T>Map<T, List<M>> groupBy(final GroupBy<T> grouper) {
      // LinkedHashMap keeps groups in order of first appearance. Within a group, metrics keep
      // their order from statsData. There can be at most one group per metric, which is why the
      // capacity is set to the list size.
      final Map<T, List<M>> result = new LinkedHashMap<T, List<M>>(statsData.size());
      for (StatMetric metric : statsData) {
         // The criterion becomes a map key. Metrics whose keys are equal share one list, and a
         // null key forms its own group.
         final T value = grouper.getCriteria(metric);
         List<M> metrics = result.get(value);
         if (metrics == null) {
            metrics = new LinkedList<M>();
            result.put(value, metrics);
         }
         // Every element comes from the List<M>, so this cast matches its actual type.
         metrics.add((M) metric);
      }
      return result;
   }

   /**
    * Results are used as LinkedHashMap keys, so implementations should return values with matching
    * equals and hashCode.
    */
   public interface GroupBy<T> {
      T getCriteria(StatMetric metric);
   }

   protected static class GroupByStatIdCriteria implements GroupBy<String> {
      @Override
      public String getCriteria(final StatMetric metric) {
         return metric.getMetricDescriptor().getId();
      }
   }

   protected static class GroupByDeviceIdCriteria implements GroupBy<String> {
      @Override
      public String getCriteria(final StatMetric metric) {
         return metric.getDevice();
      }
   }

   protected static class GroupByManagedObjectCriteria implements GroupBy<ManagedObjectReference> {
      @Override
      public ManagedObjectReference getCriteria(final StatMetric metric) {
         return metric.getManagedObjectReference();
      }
   }

   protected static class GroupByManagedObjectAndMetricIdCriteria
      implements GroupBy<Pair<ManagedObjectReference, String>> {
      @Override
      public Pair<ManagedObjectReference, String> getCriteria(final StatMetric metric) {
         // Two metrics share a group only when both the managed object and the metric id match.
         return new Pair<ManagedObjectReference, String>(metric.getManagedObjectReference(), metric
            .getMetricDescriptor().getId());
      }
   }

   protected static class GroupByManagedObjectAndDeviceCriteria implements GroupBy<Pair<ManagedObjectReference, String>> {
      @Override
      public Pair<ManagedObjectReference, String> getCriteria(final StatMetric metric) {
         return new Pair<ManagedObjectReference, String>(metric.getManagedObjectReference(), metric.getDevice());
      }
   }

}
