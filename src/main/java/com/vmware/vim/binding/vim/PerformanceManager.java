package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * Managed object for querying performance statistics and configuring their
 * collection. Each operation has a synchronous form and an asynchronous form
 * that delivers its result through a Future.
 */
@wsdlName("PerformanceManager")
@versionClass(version2.class)
@managed
public interface PerformanceManager extends ManagedObject {
   /**
    * Detailed information on performance metrics in the system.
    *
    * @return PerformanceManager.description
    */
   @name("description")
   PerformanceDescription getDescription();

   /**
    * Detailed information on performance metrics in the system.
    *
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    */
   @privilege("System.View")
   @name("description")
   @versionClass(version2.class)
   @readonly
   void getDescription(Future<PerformanceDescription> future);

   /**
    * The list of historical intervals configured in the system. See
    * HistoricalInterval.
    *
    * @return PerformanceManager.historicalInterval
    */
   @name("historicalInterval")
   HistoricalInterval[] getHistoricalInterval();

   /**
    * The list of historical intervals configured in the system. See
    * HistoricalInterval.
    *
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    * @optional
    */
   @map
   @privilege("System.View")
   @name("historicalInterval")
   @versionClass(version2.class)
   @optional
   @readonly
   void getHistoricalInterval(@optional Future<HistoricalInterval[]> future);

   /**
    * A list of counter descriptions. The descriptions are used to interpret the
    * performance statistics that are gathered.
    *
    * @return PerformanceManager.perfCounter
    */
   @name("perfCounter")
   CounterInfo[] getPerfCounter();

   /**
    * A list of counter descriptions. The descriptions are used to interpret the
    * performance statistics that are gathered.
    *
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    * @optional
    */
   @map
   @privilege("System.View")
   @name("perfCounter")
   @versionClass(version2.class)
   @optional
   @readonly
   void getPerfCounter(@optional Future<CounterInfo[]> future);

   /**
    * Retrieve the performance provider summary for an entity.
    *
    * @param entity
    *           The managed entity reference.
    * @return The ProviderSummary for the entity.
    */
   @wsdlName("QueryPerfProviderSummary")
   ProviderSummary queryProviderSummary(ManagedObjectReference entity);

   /**
    * Retrieve the performance provider summary for an entity.
    *
    * @param entity
    *           The managed entity reference.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    */
   @privilege("System.Read")
   @versionClass(version2.class)
   @wsdlName("QueryPerfProviderSummary")
   void queryProviderSummary(
         @name("entity") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") ManagedObjectReference entity,
            Future<ProviderSummary> future);

   /**
    * Retrieve the metrics available for this entity, optionally restricted to
    * a time range or to a particular interval id. This method does not return
    * performance values; use queryStats to retrieve values for a set of
    * counters on an entity.
    *
    * @param entity
    *           The entity for which the available metrics are queried.
    * @param beginTime
    *           Minimum time sample for which counters are to be retrieved; if
    *           unspecified, the minimum sample is unbounded.
    * @param endTime
    *           Maximum time sample for which counters are to be retrieved; if
    *           unspecified, the maximum sample is unbounded.
    * @param intervalId
    *           The interval id for which to query available counters.
    * @return A list of MetricId.
    */
   @wsdlName("QueryAvailablePerfMetric")
   @optional
   MetricId[] queryAvailableMetric(ManagedObjectReference entity, Calendar beginTime, Calendar endTime,
         Integer intervalId);

   /**
    * Retrieve the metrics available for this entity, optionally restricted to
    * a time range or to a particular interval id. This method does not return
    * performance values; use queryStats to retrieve values for a set of
    * counters on an entity.
    *
    * @param entity
    *           The entity for which the available metrics are queried.
    * @param beginTime
    *           Minimum time sample for which counters are to be retrieved; if
    *           unspecified, the minimum sample is unbounded.
    * @param endTime
    *           Maximum time sample for which counters are to be retrieved; if
    *           unspecified, the maximum sample is unbounded.
    * @param intervalId
    *           The interval id for which to query available counters.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    * @optional
    */
   @list
   @privilege("System.Read")
   @versionClass(version2.class)
   @wsdlName("QueryAvailablePerfMetric")
   void queryAvailableMetric(
         @name("entity") @versionClass(version2.class) @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") ManagedObjectReference entity,
            @name("beginTime") @versionClass(version2.class) @optional Calendar beginTime,
            @name("endTime") @versionClass(version2.class) @optional Calendar endTime,
            @name("intervalId") @versionClass(version2.class) @optional Integer intervalId,
            @optional @list Future<MetricId[]> future);

   /**
    * Retrieve the counter descriptions for the given counter ids.
    *
    * @param counterId
    *           A list of counter ids that should be returned.
    * @return A list of counterInfo objects corresponding to the list of
    *         counterIds.
    */
   @wsdlName("QueryPerfCounter")
   @optional
   CounterInfo[] queryCounter(int[] counterId);

   /**
    * Retrieve the counter descriptions for the given counter ids.
    *
    * @param counterId
    *           A list of counter ids that should be returned.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    * @optional
    */
   @map
   @privilege("System.View")
   @versionClass(version2.class)
   @wsdlName("QueryPerfCounter")
   void queryCounter(
         @name("counterId") @versionClass(version2.class) @map int[] counterId,
            @optional @map Future<CounterInfo[]> future);

   /**
    * Retrieve counter information for all counters at the specified level.
    *
    * @param level
    *           The level of the performance counter.
    * @return A list of counterInfo objects for the counters at that level.
    */
   @wsdlName("QueryPerfCounterByLevel")
   CounterInfo[] queryCounterByLevel(int level);

   /**
    * Retrieve counter information for all counters at the specified level.
    *
    * @param level
    *           The level of the performance counter.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    */
   @map
   @privilege("System.View")
   @versionClass(version2.class)
   @wsdlName("QueryPerfCounterByLevel")
   void queryCounterByLevel(
         @name("level") @versionClass(version2.class) int level,
            @map Future<CounterInfo[]> future);

   /**
    * Retrieve performance statistics for a set of entities.
    *
    * @param querySpec
    *           List of QuerySpec.
    * @return Array of EntityMetricBase that correspond to the input querySpec.
    */
   @wsdlName("QueryPerf")
   @optional
   EntityMetricBase[] queryStats(QuerySpec[] querySpec);

   /**
    * Retrieve performance statistics for a set of entities.
    *
    * @param querySpec
    *           List of QuerySpec.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    * @optional
    */
   @list
   @privilege("System.View")
   @versionClass(version2.class)
   @wsdlName("QueryPerf")
   void queryStats(
         @name("querySpec") @versionClass(version2.class) @list QuerySpec[] querySpec,
            @optional @list Future<EntityMetricBase[]> future);

   /**
    * Retrieve composite performance statistics for an entity and its children.
    *
    * @param querySpec
    *           The QuerySpec.
    * @return The CompositeEntityMetric for the input querySpec.
    */
   @wsdlName("QueryPerfComposite")
   CompositeEntityMetric queryCompositeStats(QuerySpec querySpec);

   /**
    * Retrieve composite performance statistics for an entity and its children.
    *
    * @param querySpec
    *           The QuerySpec.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    */
   @privilege("System.View")
   @versionClass(version2.class)
   @wsdlName("QueryPerfComposite")
   void queryCompositeStats(
         @name("querySpec") @versionClass(version2.class) QuerySpec querySpec,
            Future<CompositeEntityMetric> future);

   /**
    * Retrieve statistics in CSV form. Returns a list of EntityMetricCSV for
    * each entity in the query.
    *
    * @param querySpec
    *           List of QuerySpec.
    * @return
    * 	Return a list of EntityMetricCSVs that correspond to the input
    * 		      querySpec.
    */
   @wsdlName("SummarizeStats")
   @optional
   EntityMetricCSV[] summarizeStats(QuerySpec[] querySpec);

   /**
    * Retrieve statistics in CSV form. Returns a list of EntityMetricCSV for
    * each entity in the query.
    *
    * @param querySpec
    *           List of QuerySpec.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    * @optional
    */
   @list
   @privilege("System.View")
   @versionClass(version2.class)
   @internal
   @wsdlName("SummarizeStats")
   void summarizeStats(
         @name("querySpec") @versionClass(version2.class) @list QuerySpec[] querySpec,
            @optional @list Future<EntityMetricCSV[]> future);

   /**
    * Add a historical sample collection interval to the system.
    *
    * @param intervalId
    *           The specification of the new interval.
    */
   @wsdlName("CreatePerfInterval")
   void createHistoricalInterval(HistoricalInterval intervalId);

   /**
    * Add a historical sample collection interval to the system.
    *
    * @param intervalId
    *           The specification of the new interval.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    */
   @privilege("Performance.ModifyIntervals")
   @versionClass(version2.class)
   @wsdlName("CreatePerfInterval")
   @Deprecated
   void createHistoricalInterval(
         @name("intervalId") @versionClass(version2.class) HistoricalInterval intervalId,
            Future<Void> future);

   /**
    * Remove a historical sample collection interval from the system.
    *
    * @param samplePeriod
    *           Sample period of the interval to remove.
    */
   @wsdlName("RemovePerfInterval")
   void removeHistoricalInterval(int samplePeriod);

   /**
    * Remove a historical sample collection interval from the system.
    *
    * @param samplePeriod
    *           Sample period of the interval to remove.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    */
   @privilege("Performance.ModifyIntervals")
   @versionClass(version2.class)
   @wsdlName("RemovePerfInterval")
   @Deprecated
   void removeHistoricalInterval(
         @name("samplePeriod") @versionClass(version2.class) int samplePeriod,
            Future<Void> future);

   /**
    * Change the historical statistics collection settings of an interval.
    *
    * @param interval
    *           The specification of the interval to update.
    */
   @wsdlName("UpdatePerfInterval")
   void updateHistoricalInterval(HistoricalInterval interval);

   /**
    * Change the historical statistics collection settings of an interval.
    *
    * @param interval
    *           The specification of the interval to update.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    */
   @privilege("Performance.ModifyIntervals")
   @versionClass(version2.class)
   @wsdlName("UpdatePerfInterval")
   void updateHistoricalInterval(
         @name("interval") @versionClass(version2.class) HistoricalInterval interval,
            Future<Void> future);

   /**
    * Update performance counter level mappings for a list of performance
    * counter ids.
    *
    * @param counterLevelMap
    *           The mappings to update.
    */
   @wsdlName("UpdateCounterLevelMapping")
   void updateCounterLevelMapping(CounterLevelMapping[] counterLevelMap);

   /**
    * Update performance counter level mappings for a list of performance
    * counter ids.
    *
    * @param counterLevelMap
    *           The mappings to update.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    */
   @privilege("Performance.ModifyIntervals")
   @versionClass(version6.class)
   @wsdlName("UpdateCounterLevelMapping")
   void updateCounterLevelMapping(
         @name("counterLevelMap") @versionClass(version6.class) @list CounterLevelMapping[] counterLevelMap,
            Future<Void> future);

   /**
    * Reset performance counter level mappings for a list of performance
    * counter ids.
    *
    * @param counters
    *           Performance counter ids for which mappings will be reset.
    */
   @wsdlName("ResetCounterLevelMapping")
   void resetCounterLevelMapping(int[] counters);

   /**
    * Reset performance counter level mappings for a list of performance
    * counter ids.
    *
    * @param counters
    *           Performance counter ids for which mappings will be reset.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    */
   @privilege("Performance.ModifyIntervals")
   @versionClass(version6.class)
   @wsdlName("ResetCounterLevelMapping")
   void resetCounterLevelMapping(
         @name("counters") @versionClass(version6.class) @map int[] counters,
            Future<Void> future);

   /**
    * Retrieve a list of available internal performance counters.
    *
    * @return Return a list of available internal counters.
    */
   @wsdlName("QueryPerfCounterInt")
   @optional
   CounterInfoInt[] queryPerfCounterInt();

   /**
    * Retrieve a list of available internal performance counters.
    *
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    * @optional
    */
   @list
   @privilege("System.View")
   @versionClass(version7.class)
   @internal
   @wsdlName("QueryPerfCounterInt")
   void queryPerfCounterInt(@optional @list Future<CounterInfoInt[]> future);

   /**
    * Enable collection of stats for a list of internal perf counters.
    *
    * @param counterId
    *           Internal counter ids that should be enabled.
    */
   @wsdlName("PerfEnableStat")
   void enableStat(int[] counterId);

   /**
    * Enable collection of stats for a list of internal perf counters.
    *
    * @param counterId
    *           Internal counter ids that should be enabled.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    */
   @privilege("Performance.ModifyIntervals")
   @versionClass(version7.class)
   @internal
   @wsdlName("PerfEnableStat")
   void enableStat(
         @name("counterId") @versionClass(version7.class) @map int[] counterId,
            Future<Void> future);

   /**
    * Disable collection of stats for a list of internal perf counters.
    *
    * @param counterId
    *           Internal counter ids that should be disabled.
    */
   @wsdlName("PerfDisableStat")
   void disableStat(int[] counterId);

   /**
    * Disable collection of stats for a list of internal perf counters.
    *
    * @param counterId
    *           Internal counter ids that should be disabled.
    * @return
    * 	A Future response to the method, indicating that the response is
    * 	      complete, and returning the response.
    */
   @privilege("Performance.ModifyIntervals")
   @versionClass(version7.class)
   @internal
   @wsdlName("PerfDisableStat")
   void disableStat(
         @name("counterId") @versionClass(version7.class) @map int[] counterId,
            Future<Void> future);

   /**
    * Desired output format for PerfQuerySpec
    */
   @versionClass(version2.class)
   @wsdlName("PerfFormat")
   enum Format {
      /**
       * QuerySpec.format is a plain String whose allowed values its own comment ties to this enum.
       * For example, Format.csv.name() yields "csv".
       */
      normal,

      csv,
   }

   /**
    * Summary of the types of metrics available for a given entity.
    */
   @data
   @propertyOrder( {
         "entity",
         "currentSupported",
         "summarySupported",
         "refreshRate"
   })
   @versionClass(version2.class)
   @wsdlName("PerfProviderSummary")
   public static class ProviderSummary extends DynamicDataImpl {
      // Fields keep their Java defaults: both flags false and refreshRate null. A default false
      // cannot be told apart from an explicitly reported false.
      public ProviderSummary() {
      }

      // currentSupported and summarySupported are both boolean, so swapping them compiles and the
      // summary misreports which values are available.
      public ProviderSummary(ManagedObjectReference entity,
            boolean currentSupported, boolean summarySupported,
            Integer refreshRate) {
         this.entity = entity;
         this.currentSupported = currentSupported;
         this.summarySupported = summarySupported;
         this.refreshRate = refreshRate;
      }

      /**
       * @return entity
       */
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(version2.class)
      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      /**
       * @param entity
       *           the value for entity to set.
       */
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(version2.class)
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      /**
       * @return currentSupported
       */
      @versionClass(version2.class)
      public boolean isCurrentSupported() {
         // This is a primitive boolean and cannot be null. An unreported value reads as false.
         return this.currentSupported;
      }

      /**
       * @param currentSupported
       *           the value for currentSupported to set.
       */
      @versionClass(version2.class)
      public void setCurrentSupported(boolean currentSupported) {
         this.currentSupported = currentSupported;
      }

      /**
       * @return summarySupported
       */
      @versionClass(version2.class)
      public boolean isSummarySupported() {
         return this.summarySupported;
      }

      /**
       * @param summarySupported
       *           the value for summarySupported to set.
       */
      @versionClass(version2.class)
      public void setSummarySupported(boolean summarySupported) {
         this.summarySupported = summarySupported;
      }

      /**
       * @return refreshRate
       */
      @versionClass(version2.class)
      @optional
      public Integer getRefreshRate() {
         // refreshRate is optional and may be null. Unboxing it straight into an int throws
         // NullPointerException.
         return this.refreshRate;
      }

      /**
       * @param refreshRate
       *           the value for refreshRate to set.
       */
      @versionClass(version2.class)
      @optional
      public void setRefreshRate(Integer refreshRate) {
         this.refreshRate = refreshRate;
      }

      @Override
      public String toString() {
         // 160 is only the starting capacity, and the builder grows past it when the output is
         // longer.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.ProviderSummary:\n");
         objString.append("entity = ");
         // The null check is required because calling getClass() or hashCode() on a null entity
         // would throw NullPointerException. A null entity prints "null".
         if (this.entity == null) {
            objString.append("null");
         } else {
            // A non-null entity prints as its class name, "@" and its hash code in hex, not as its
            // own toString(). Its contents are not expanded here.
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append(",\n");
         objString.append("currentSupported = ");
         objString.append(this.currentSupported);
         objString.append(",\n");
         objString.append("summarySupported = ");
         objString.append(this.summarySupported);
         objString.append(",\n");
         objString.append("refreshRate = ");
         objString.append(this.refreshRate);
         // Subclass fields come first and the superclass output follows after "inherited from".
         // Every toString in this file keeps that layout, so deeper classes produce nested blocks.
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      // Changing this value makes previously serialized ProviderSummary instances fail to
      // deserialize with InvalidClassException.
      private static final long serialVersionUID = 1L;

      /**
       * The entity this summary describes
       */
      public ManagedObjectReference entity;

      /**
       * Indicates whether or not any values for the current time period can be
       * reported.
       */
      public boolean currentSupported;

      /**
       * Indicates whether or not any summary values can be reported.
       */
      public boolean summarySupported;

      /**
       * Current refresh rate for realtime data
       */
      public Integer refreshRate;
   }

   /**
    * Counter metadata. This includes the counter id, a counter description,
    * and the group that the counter is part of.
    */
   @data
   @propertyOrder( {
         "key",
         "nameInfo",
         "groupInfo",
         "unitInfo",
         "rollupType",
         "statsType",
         "level",
         "perDeviceLevel",
         "associatedCounterId"
   })
   @versionClass(version2.class)
   @wsdlName("PerfCounterInfo")
   public static class CounterInfo extends DynamicDataImpl {

      /**
       * Supported summarization types.
       */
      @versionClass(version2.class)
      @wsdlName("PerfSummaryType")
      public enum RollupType {
         /**
          * Reordering these constants changes their ordinal() values and their compareTo order.
          */
         average,

         maximum,

         minimum,

         latest,

         summation,

         none,
      }

      /**
       * Supported stats types.
       */
      @versionClass(version2.class)
      @wsdlName("PerfStatsType")
      public enum StatsType {
         /**
          * Reordering these constants changes their ordinal() values.
          */
         absolute,

         delta,

         rate,
      }

      /**
       * Enumeration of units used.
       */
      @versionClass(version2.class)
      @wsdlName("PerformanceManagerUnit")
      public enum Unit {
         /**
          * Constant order fixes each ordinal(), so insert new units only at the end if ordinals
          * are relied on.
          */
         percent,

         kiloBytes,

         megaBytes,

         megaHertz,

         number,

         microsecond,

         millisecond,

         second,

         kiloBytesPerSecond,

         megaBytesPerSecond,

         watt,

         joule,
      }

      // key starts at 0 and every reference field starts null until set.
      public CounterInfo() {
      }

      // Three ElementDescription parameters and two Integer parameters sit next to each other. A
      // call that swaps them compiles without error, so keep callers aligned with the
      // propertyOrder list.
      public CounterInfo(int key, ElementDescription nameInfo,
            ElementDescription groupInfo, ElementDescription unitInfo,
            RollupType rollupType, StatsType statsType, Integer level,
            Integer perDeviceLevel, int[] associatedCounterId) {
         this.key = key;
         this.nameInfo = nameInfo;
         this.groupInfo = groupInfo;
         this.unitInfo = unitInfo;
         this.rollupType = rollupType;
         this.statsType = statsType;
         this.level = level;
         this.perDeviceLevel = perDeviceLevel;
         // The array is stored by reference without a copy. Later writes to the caller's array
         // change this CounterInfo too.
         this.associatedCounterId = associatedCounterId;
      }

      /**
       * @return key
       */
      @versionClass(version2.class)
      public int getKey() {
         return this.key;
      }

      /**
       * @param key
       *           the value for key to set.
       */
      @versionClass(version2.class)
      public void setKey(int key) {
         this.key = key;
      }

      /**
       * @return nameInfo
       */
      @localizable
      @versionClass(version2.class)
      public ElementDescription getNameInfo() {
         return this.nameInfo;
      }

      /**
       * @param nameInfo
       *           the value for nameInfo to set.
       */
      @localizable
      @versionClass(version2.class)
      public void setNameInfo(ElementDescription nameInfo) {
         this.nameInfo = nameInfo;
      }

      /**
       * @return groupInfo
       */
      @localizable
      @versionClass(version2.class)
      public ElementDescription getGroupInfo() {
         return this.groupInfo;
      }

      /**
       * @param groupInfo
       *           the value for groupInfo to set.
       */
      @localizable
      @versionClass(version2.class)
      public void setGroupInfo(ElementDescription groupInfo) {
         this.groupInfo = groupInfo;
      }

      /**
       * @return unitInfo
       */
      @localizable
      @versionClass(version2.class)
      public ElementDescription getUnitInfo() {
         return this.unitInfo;
      }

      /**
       * @param unitInfo
       *           the value for unitInfo to set.
       */
      @localizable
      @versionClass(version2.class)
      public void setUnitInfo(ElementDescription unitInfo) {
         this.unitInfo = unitInfo;
      }

      /**
       * @return rollupType
       */
      @versionClass(version2.class)
      public RollupType getRollupType() {
         return this.rollupType;
      }

      /**
       * @param rollupType
       *           the value for rollupType to set.
       */
      @versionClass(version2.class)
      public void setRollupType(RollupType rollupType) {
         this.rollupType = rollupType;
      }

      /**
       * @return statsType
       */
      @versionClass(version2.class)
      public StatsType getStatsType() {
         return this.statsType;
      }

      /**
       * @param statsType
       *           the value for statsType to set.
       */
      @versionClass(version2.class)
      public void setStatsType(StatsType statsType) {
         this.statsType = statsType;
      }

      /**
       * @return level
       */
      @versionClass(version2.class)
      @optional
      public Integer getLevel() {
         // level may be null. Check it before unboxing to int.
         return this.level;
      }

      /**
       * @param level
       *           the value for level to set.
       */
      @versionClass(version2.class)
      @optional
      public void setLevel(Integer level) {
         this.level = level;
      }

      /**
       * @return perDeviceLevel
       */
      @versionClass(version6.class)
      @optional
      public Integer getPerDeviceLevel() {
         // This property carries version6 while the rest of CounterInfo carries version2. It may
         // be null, so check before unboxing.
         return this.perDeviceLevel;
      }

      /**
       * @param perDeviceLevel
       *           the value for perDeviceLevel to set.
       */
      @versionClass(version6.class)
      @optional
      public void setPerDeviceLevel(Integer perDeviceLevel) {
         this.perDeviceLevel = perDeviceLevel;
      }

      /**
       * @return associatedCounterId
       */
      @Deprecated
      @map
      @versionClass(version2.class)
      @optional
      public int[] getAssociatedCounterId() {
         // This returns the internal array itself. Writing into it changes this CounterInfo, and
         // the result may be null because the property is optional.
         return this.associatedCounterId;
      }

      /**
       * @param associatedCounterId
       *           the value for associatedCounterId to set.
       */
      @Deprecated
      @map
      @versionClass(version2.class)
      @optional
      public void setAssociatedCounterId(int[] associatedCounterId) {
         this.associatedCounterId = associatedCounterId;
      }

      @Override
      public String toString() {
         // The capacity of 360 is a sizing hint only; longer output still fits.
         final StringBuilder objString = new StringBuilder(360);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.CounterInfo:\n");
         objString.append("key = ");
         objString.append(this.key);
         objString.append(",\n");
         objString.append("nameInfo = ");
         if (this.nameInfo == null) {
            objString.append("null");
         } else {
            objString.append(this.nameInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.nameInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("groupInfo = ");
         if (this.groupInfo == null) {
            objString.append("null");
         } else {
            objString.append(this.groupInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.groupInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("unitInfo = ");
         if (this.unitInfo == null) {
            objString.append("null");
         } else {
            objString.append(this.unitInfo.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.unitInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("rollupType = ");
         objString.append(this.rollupType);
         objString.append(",\n");
         objString.append("statsType = ");
         objString.append(this.statsType);
         objString.append(",\n");
         objString.append("level = ");
         objString.append(this.level);
         objString.append(",\n");
         objString.append("perDeviceLevel = ");
         objString.append(this.perDeviceLevel);
         objString.append(",\n");
         objString.append("associatedCounterId = ");
         // associatedCounterId is an int[], and appending an array prints only its type and hash,
         // such as "[I@" plus hex digits. The ids themselves never appear in this output.
         objString.append(this.associatedCounterId);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      // Changing this value breaks deserialization of CounterInfo objects serialized before the
      // change.
      private static final long serialVersionUID = 1L;

      /**
       * Unique id to identify the counter type
       */
      public int key;

      /**
       * Counter name and description
       */
      public ElementDescription nameInfo;

      /**
       * Counter is in this group
       */
      public ElementDescription groupInfo;

      /**
       * Unit of the counter
       */
      public ElementDescription unitInfo;

      /**
       * Type of rollup for the counter
       */
      public RollupType rollupType;

      /**
       * Type of statistical value for the counter
       */
      public StatsType statsType;

      /**
       * Counter is in this level
       */
      public Integer level;

      /**
       * Per-device collection level of the counter
       */
      public Integer perDeviceLevel;

      /**
       * A list of counters associated with key.
       */
      public int[] associatedCounterId;
   }

   /**
    * Internal counter metadata. Defines basic metadata for counters as well as
    * collection enablement information.
    */
   @data
   @propertyOrder( {
         "enabledByDefault",
         "enabled"
   })
   @versionClass(version7.class)
   @wsdlName("PerfCounterInfoInt")
   public static class CounterInfoInt extends PerformanceManager.CounterInfo {
      // Both flags start false, so "not enabled" and "never set" look the same.
      public CounterInfoInt() {
      }

      // Takes only the fields that PerformanceManager.CounterInfo holds: the form the Impl subclasses pass on.
      public CounterInfoInt(
            int key,
            ElementDescription nameInfo,
            ElementDescription groupInfo,
            ElementDescription unitInfo,
            PerformanceManager.CounterInfo.RollupType rollupType,
            PerformanceManager.CounterInfo.StatsType statsType,
            Integer level,
            Integer perDeviceLevel,
            int[] associatedCounterId) {
         super(key, nameInfo, groupInfo, unitInfo, rollupType, statsType, level, perDeviceLevel,
            associatedCounterId);
      }

      // enabledByDefault and enabled are adjacent booleans at the end. Swapping them compiles, and
      // the two flags then mean the opposite of each other.
      public CounterInfoInt(int key, ElementDescription nameInfo,
            ElementDescription groupInfo, ElementDescription unitInfo,
            RollupType rollupType, StatsType statsType, Integer level,
            Integer perDeviceLevel, int[] associatedCounterId,
            boolean enabledByDefault, boolean enabled) {
         // Arguments go to CounterInfo in its property order. nameInfo, groupInfo and unitInfo
         // share one type, and level and perDeviceLevel share another, so swapping either group
         // still compiles and silently stores wrong data.
         super(key, nameInfo, groupInfo, unitInfo, rollupType, statsType,
               level, perDeviceLevel, associatedCounterId);
         this.enabledByDefault = enabledByDefault;
         this.enabled = enabled;
      }

      /**
       * @return enabledByDefault
       */
      @versionClass(version7.class)
      public boolean isEnabledByDefault() {
         return this.enabledByDefault;
      }

      /**
       * @param enabledByDefault
       *           the value for enabledByDefault to set.
       */
      @versionClass(version7.class)
      public void setEnabledByDefault(boolean enabledByDefault) {
         this.enabledByDefault = enabledByDefault;
      }

      /**
       * @return enabled
       */
      @versionClass(version7.class)
      public boolean isEnabled() {
         return this.enabled;
      }

      /**
       * @param enabled
       *           the value for enabled to set.
       */
      @versionClass(version7.class)
      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.CounterInfoInt:\n");
         objString.append("enabledByDefault = ");
         objString.append(this.enabledByDefault);
         objString.append(",\n");
         objString.append("enabled = ");
         objString.append(this.enabled);
         objString.append("\ninherited from ");
         // Here super.toString() is CounterInfo's, so the result has three blocks in order: the
         // two flags, then CounterInfo's nine fields, then whatever DynamicDataImpl prints.
         objString.append(super.toString());
         return objString.toString();
      }

      // CounterInfoInt declares its own serialVersionUID, separate from CounterInfo's. Changing
      // either one breaks reading older serialized data.
      private static final long serialVersionUID = 1L;

      /**
       * True if collection is enabled by default.
       */
      public boolean enabledByDefault;

      /**
       * True if collection has been enabled.
       */
      public boolean enabled;
   }

   /**
    * Metric Identifier. Metrics are identified by counter ID and additional
    * attributes, such as a device instance name.
    */
   @data
   @propertyOrder( {
         "counterId",
         "instance"
   })
   @versionClass(version2.class)
   @wsdlName("PerfMetricId")
   public static class MetricId extends DynamicDataImpl {
      // counterId defaults to 0 and instance to null.
      public MetricId() {
      }

      public MetricId(int counterId, String instance) {
         this.counterId = counterId;
         this.instance = instance;
      }

      /**
       * @return counterId
       */
      @versionClass(version2.class)
      public int getCounterId() {
         // counterId is a primitive int, so an unset id reads as 0.
         return this.counterId;
      }

      /**
       * @param counterId
       *           the value for counterId to set.
       */
      @versionClass(version2.class)
      public void setCounterId(int counterId) {
         this.counterId = counterId;
      }

      /**
       * @return instance
       */
      @versionClass(version2.class)
      public String getInstance() {
         // instance may be null. toString then prints "null" rather than an empty name.
         return this.instance;
      }

      /**
       * @param instance
       *           the value for instance to set.
       */
      @versionClass(version2.class)
      public void setInstance(String instance) {
         this.instance = instance;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.MetricId:\n");
         objString.append("counterId = ");
         objString.append(this.counterId);
         objString.append(",\n");
         objString.append("instance = ");
         objString.append(this.instance);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

      /**
       * Counter ID for this metric
       */
      public int counterId;

      /**
       * Instance name for this metric
       */
      public String instance;
   }

   /**
    * Query specification, which controls what and how statistics should be
    * retrieved.
    */
   @data
   @propertyOrder( {
         "entity",
         "startTime",
         "endTime",
         "maxSample",
         "metricId",
         "intervalId",
         "format"
   })
   @versionClass(version2.class)
   @wsdlName("PerfQuerySpec")
   public static class QuerySpec extends DynamicDataImpl {
      // Every field starts null. An unset entity prints as "null" in toString.
      public QuerySpec() {
      }

      // startTime and endTime are both Calendar, and maxSample and intervalId are both Integer.
      // Transposed arguments compile and give a different query.
      public QuerySpec(ManagedObjectReference entity, Calendar startTime,
            Calendar endTime, Integer maxSample, MetricId[] metricId,
            Integer intervalId, String format) {
         this.entity = entity;
         // Calendar is mutable and is stored without a copy. Moving the caller's Calendar later
         // also moves this spec's start time.
         this.startTime = startTime;
         this.endTime = endTime;
         this.maxSample = maxSample;
         // metricId is kept by reference. Changing the caller's array after construction changes
         // the metrics this spec asks for.
         this.metricId = metricId;
         this.intervalId = intervalId;
         this.format = format;
      }

      /**
       * @return entity
       */
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(version2.class)
      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      /**
       * @param entity
       *           the value for entity to set.
       */
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(version2.class)
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      /**
       * @return startTime
       */
      @versionClass(version2.class)
      @optional
      public Calendar getStartTime() {
         return this.startTime;
      }

      /**
       * @param startTime
       *           the value for startTime to set.
       */
      @versionClass(version2.class)
      @optional
      public void setStartTime(Calendar startTime) {
         // The Calendar is kept by reference; later changes to it alter the query window.
         this.startTime = startTime;
      }

      /**
       * @return endTime
       */
      @versionClass(version2.class)
      @optional
      public Calendar getEndTime() {
         return this.endTime;
      }

      /**
       * @param endTime
       *           the value for endTime to set.
       */
      @versionClass(version2.class)
      @optional
      public void setEndTime(Calendar endTime) {
         // endTime is stored by reference, just as startTime is.
         this.endTime = endTime;
      }

      /**
       * @return maxSample
       */
      @versionClass(version2.class)
      @optional
      public Integer getMaxSample() {
         // A null maxSample means no sample limit was set. Unboxing null throws
         // NullPointerException.
         return this.maxSample;
      }

      /**
       * @param maxSample
       *           the value for maxSample to set.
       */
      @versionClass(version2.class)
      @optional
      public void setMaxSample(Integer maxSample) {
         this.maxSample = maxSample;
      }

      /**
       * @return metricId
       */
      @list
      @versionClass(version2.class)
      @optional
      public MetricId[] getMetricId() {
         // This returns the stored array, not a copy, and it is null when no metric ids were set.
         return this.metricId;
      }

      /**
       * @param metricId
       *           the value for metricId to set.
       */
      @list
      @versionClass(version2.class)
      @optional
      public void setMetricId(MetricId[] metricId) {
         this.metricId = metricId;
      }

      /**
       * @return intervalId
       */
      @versionClass(version2.class)
      @optional
      public Integer getIntervalId() {
         // intervalId is optional; null means no interval was chosen, and it must not be unboxed
         // unchecked.
         return this.intervalId;
      }

      /**
       * @param intervalId
       *           the value for intervalId to set.
       */
      @versionClass(version2.class)
      @optional
      public void setIntervalId(Integer intervalId) {
         this.intervalId = intervalId;
      }

      /**
       * @return format
       */
      @versionClass(version2.class)
      @optional
      public String getFormat() {
         return this.format;
      }

      /**
       * @param format
       *           the value for format to set.
       */
      @versionClass(version2.class)
      @optional
      public void setFormat(String format) {
         // Any string is accepted here. Nothing in this class checks it against the Format
         // constants.
         this.format = format;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(280);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.QuerySpec:\n");
         objString.append("entity = ");
         if (this.entity == null) {
            objString.append("null");
         } else {
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append(",\n");
         objString.append("startTime = ");
         // A Calendar is appended through its own toString(), which lists every internal field
         // rather than a formatted date. A null startTime appends "null".
         objString.append(this.startTime);
         objString.append(",\n");
         objString.append("endTime = ");
         // endTime uses the same Calendar.toString() dump as startTime, and null prints as "null".
         objString.append(this.endTime);
         objString.append(",\n");
         objString.append("maxSample = ");
         objString.append(this.maxSample);
         objString.append(",\n");
         objString.append("metricId = ");
         // metricId is appended as an array reference, so the output shows the MetricId[] type and
         // a hash. No counter ids or instance names appear; loop over the array to log them.
         objString.append(this.metricId);
         objString.append(",\n");
         objString.append("intervalId = ");
         objString.append(this.intervalId);
         objString.append(",\n");
         objString.append("format = ");
         objString.append(this.format);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      // Changing this value stops earlier serialized QuerySpec objects from deserializing.
      private static final long serialVersionUID = 1L;

      /**
       * The entity to query
       */
      public ManagedObjectReference entity;

      /**
       * Return values newer than start time
       */
      public Calendar startTime;

      /**
       * Return values older than end time
       */
      public Calendar endTime;

      /**
       * previous N samples
       */
      public Integer maxSample;

      /**
       * List of metric ID(counter ID + instance name) pairs.
       */
      public MetricId[] metricId;

      /**
       * The time interval to use, see HistoricalInterval.
       */
      public Integer intervalId;

      /**
       * Desired output format, possible values are defined in
       * vim.PerformanceManager.Format
       */
      public String format;
   }

   /**
    * Sample information shared by the metrics of an EntityMetric.
    */
   @data
   @propertyOrder( {
         "timestamp",
         "interval"
   })
   @versionClass(version2.class)
   @wsdlName("PerfSampleInfo")
   public static class SampleInfo extends DynamicDataImpl {
      // timestamp starts null and interval starts at 0, which is not a usable collection interval.
      public SampleInfo() {
      }

      public SampleInfo(Calendar timestamp, int interval) {
         this.timestamp = timestamp;
         this.interval = interval;
      }

      /**
       * @return timestamp
       */
      @versionClass(version2.class)
      public Calendar getTimestamp() {
         return this.timestamp;
      }

      /**
       * @param timestamp
       *           the value for timestamp to set.
       */
      @versionClass(version2.class)
      public void setTimestamp(Calendar timestamp) {
         // The timestamp is kept by reference, so mutating the passed Calendar changes this
         // sample's time.
         this.timestamp = timestamp;
      }

      /**
       * @return interval
       */
      @versionClass(version2.class)
      public int getInterval() {
         return this.interval;
      }

      /**
       * @param interval
       *           the value for interval to set.
       */
      @versionClass(version2.class)
      public void setInterval(int interval) {
         // interval is in seconds. For example, 300 means one sample every five minutes and 20
         // means three samples a minute.
         this.interval = interval;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.SampleInfo:\n");
         objString.append("timestamp = ");
         // timestamp prints as the full Calendar field dump, not as a readable date.
         objString.append(this.timestamp);
         objString.append(",\n");
         objString.append("interval = ");
         objString.append(this.interval);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

      /**
       * The time that samples begin
       */
      public Calendar timestamp;

      /**
       * The collection interval in seconds
       */
      public int interval;
   }

   /**
    * All performance values associated with the id.
    */
   @data
   @propertyOrder( {
         "id"
   })
   @versionClass(version2.class)
   @wsdlName("PerfMetricSeries")
   public static class MetricSeries extends DynamicDataImpl {
      public MetricSeries() {
      }

      public MetricSeries(MetricId id) {
         this.id = id;
      }

      /**
       * @return id
       */
      @versionClass(version2.class)
      public MetricId getId() {
         return this.id;
      }

      /**
       * @param id
       *           the value for id to set.
       */
      @versionClass(version2.class)
      public void setId(MetricId id) {
         this.id = id;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.MetricSeries:\n");
         objString.append("id = ");
         if (this.id == null) {
            objString.append("null");
         } else {
            // id is printed as class name and hash only, so counterId and instance never appear in
            // MetricSeries output. Log the MetricId itself to see them.
            objString.append(this.id.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.id.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

      /**
       * Metric ID(counter ID + instance name)
       */
      public MetricId id;
   }

   /**
    * Derived class of PerfMetricSeries for numbers
    */
   @data
   @propertyOrder( {
         "value"
   })
   @versionClass(version2.class)
   @wsdlName("PerfMetricIntSeries")
   public static class IntSeries extends PerformanceManager.MetricSeries {
      public IntSeries() {
      }

      // Takes only the fields that PerformanceManager.MetricSeries holds: the form the Impl subclasses pass on.
      public IntSeries(
            PerformanceManager.MetricId id) {
         super(id);
      }

      public IntSeries(MetricId id, long[] value) {
         // The id is passed to MetricSeries first, then value is stored here.
         super(id);
         // value is stored as given, so the caller's long[] and this series share storage.
         this.value = value;
      }

      /**
       * @return value
       */
      @list
      @versionClass(version2.class)
      @optional
      public long[] getValue() {
         // The getter returns the stored array, so edits through it change this series. It is null
         // when no values are present.
         return this.value;
      }

      /**
       * @param value
       *           the value for value to set.
       */
      @list
      @versionClass(version2.class)
      @optional
      public void setValue(long[] value) {
         this.value = value;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.IntSeries:\n");
         objString.append("value = ");
         // value is a long[], so this prints "[J@" plus a hash, never the sample numbers.
         objString.append(this.value);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

      /**
       * The metric values
       */
      public long[] value;
   }

   /**
    * Metric series, for which the values are comma-separated strings.
    */
   @data
   @propertyOrder( {
         "value"
   })
   @versionClass(version2.class)
   @wsdlName("PerfMetricSeriesCSV")
   public static class MetricSeriesCSV extends PerformanceManager.MetricSeries {
      public MetricSeriesCSV() {
      }

      // Takes only the fields that PerformanceManager.MetricSeries holds: the form the Impl subclasses pass on.
      public MetricSeriesCSV(
            PerformanceManager.MetricId id) {
         super(id);
      }

      public MetricSeriesCSV(MetricId id, String value) {
         super(id);
         // value holds all samples in one comma-separated String, for example "12,15,9". It may be
         // null because the property is optional.
         this.value = value;
      }

      /**
       * @return value
       */
      @versionClass(version2.class)
      @optional
      public String getValue() {
         return this.value;
      }

      /**
       * @param value
       *           the value for value to set.
       */
      @versionClass(version2.class)
      @optional
      public void setValue(String value) {
         this.value = value;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.MetricSeriesCSV:\n");
         objString.append("value = ");
         objString.append(this.value);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

      /**
       * The metric values, separated by commas
       */
      public String value;
   }

   /**
    * Base class of EntityMetric and EntityMetricCSV.
    */
   @data
   @propertyOrder( {
         "entity"
   })
   @versionClass(version2.class)
   @wsdlName("PerfEntityMetricBase")
   public static class EntityMetricBase extends DynamicDataImpl {
      public EntityMetricBase() {
      }

      public EntityMetricBase(ManagedObjectReference entity) {
         this.entity = entity;
      }

      /**
       * @return entity
       */
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(version2.class)
      public ManagedObjectReference getEntity() {
         return this.entity;
      }

      /**
       * @param entity
       *           the value for entity to set.
       */
      @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
      @versionClass(version2.class)
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.EntityMetricBase:\n");
         objString.append("entity = ");
         if (this.entity == null) {
            objString.append("null");
         } else {
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

      /**
       * A reference to the monitored entity
       */
      public ManagedObjectReference entity;
   }

   /**
    * Collection of metrics with timestamp information for a particular
    * ManagedObjectReference.
    */
   @data
   @propertyOrder( {
         "sampleInfo",
         "value"
   })
   @versionClass(version2.class)
   @wsdlName("PerfEntityMetric")
   public static class EntityMetric extends PerformanceManager.EntityMetricBase {
      public EntityMetric() {
      }

      // Takes only the fields that PerformanceManager.EntityMetricBase holds: the form the Impl subclasses pass on.
      public EntityMetric(
            ManagedObjectReference entity) {
         super(entity);
      }

      public EntityMetric(ManagedObjectReference entity,
            SampleInfo[] sampleInfo, MetricSeries[] value) {
         // The entity reference goes to EntityMetricBase, and only sampleInfo and value are kept
         // in this class.
         super(entity);
         this.sampleInfo = sampleInfo;
         // Both arrays are stored by reference; neither is copied.
         this.value = value;
      }

      /**
       * @return sampleInfo
       */
      @list
      @versionClass(version2.class)
      @optional
      public SampleInfo[] getSampleInfo() {
         // This returns the internal array, and it may be null since sampleInfo is optional.
         return this.sampleInfo;
      }

      /**
       * @param sampleInfo
       *           the value for sampleInfo to set.
       */
      @list
      @versionClass(version2.class)
      @optional
      public void setSampleInfo(SampleInfo[] sampleInfo) {
         this.sampleInfo = sampleInfo;
      }

      /**
       * @return value
       */
      @list
      @versionClass(version2.class)
      @optional
      public MetricSeries[] getValue() {
         // Elements are typed as the base MetricSeries. A caller must cast to the subclass
         // actually held, for example IntSeries, to read the values. The array itself may be null.
         return this.value;
      }

      /**
       * @param value
       *           the value for value to set.
       */
      @list
      @versionClass(version2.class)
      @optional
      public void setValue(MetricSeries[] value) {
         this.value = value;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.EntityMetric:\n");
         objString.append("sampleInfo = ");
         // sampleInfo is an array and prints as a type-and-hash string. Timestamps and intervals
         // do not appear here.
         objString.append(this.sampleInfo);
         objString.append(",\n");
         objString.append("value = ");
         // value prints as a MetricSeries[] reference, so none of the series, ids or numbers show
         // up.
         objString.append(this.value);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

      /**
       * Sampling information for the performance values
       */
      public SampleInfo[] sampleInfo;

      /**
       * Metric series, where each series has a metric id and its values.
       */
      public MetricSeries[] value;
   }

   /**
    * Collection of metrics with timestamp information for a particular
    * ManagedObjectReference. Equivalent to EntityMetric with CSV encoding.
    */
   @data
   @propertyOrder( {
         "sampleInfoCSV",
         "value"
   })
   @versionClass(version2.class)
   @wsdlName("PerfEntityMetricCSV")
   public static class EntityMetricCSV extends PerformanceManager.EntityMetricBase {
      public EntityMetricCSV() {
      }

      // Takes only the fields that PerformanceManager.EntityMetricBase holds: the form the Impl subclasses pass on.
      public EntityMetricCSV(
            ManagedObjectReference entity) {
         super(entity);
      }

      public EntityMetricCSV(ManagedObjectReference entity,
            String sampleInfoCSV, MetricSeriesCSV[] value) {
         super(entity);
         this.sampleInfoCSV = sampleInfoCSV;
         // value is stored by reference, so later edits to the caller's array show through this
         // object.
         this.value = value;
      }

      /**
       * @return sampleInfoCSV
       */
      @versionClass(version2.class)
      public String getSampleInfoCSV() {
         // Unlike value, sampleInfoCSV is not marked optional, yet nothing here prevents it from
         // being null.
         return this.sampleInfoCSV;
      }

      /**
       * @param sampleInfoCSV
       *           the value for sampleInfoCSV to set.
       */
      @versionClass(version2.class)
      public void setSampleInfoCSV(String sampleInfoCSV) {
         this.sampleInfoCSV = sampleInfoCSV;
      }

      /**
       * @return value
       */
      @list
      @versionClass(version2.class)
      @optional
      public MetricSeriesCSV[] getValue() {
         // The array may be null because value is optional. Any array returned is the stored one.
         return this.value;
      }

      /**
       * @param value
       *           the value for value to set.
       */
      @list
      @versionClass(version2.class)
      @optional
      public void setValue(MetricSeriesCSV[] value) {
         this.value = value;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.EntityMetricCSV:\n");
         objString.append("sampleInfoCSV = ");
         objString.append(this.sampleInfoCSV);
         objString.append(",\n");
         objString.append("value = ");
         // value is appended as a MetricSeriesCSV[] reference; the comma-separated strings inside
         // are not printed.
         objString.append(this.value);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

      /**
       * Sampling information for the performance values, in CSV form
       */
      public String sampleInfoCSV;

      /**
       * Metric series, where each series has a metric id and its values in CSV
       * form.
       */
      public MetricSeriesCSV[] value;
   }

   /**
    * A composite metric presented as a parent-child relationship, as returned
    * by queryCompositeStats.
    */
   @data
   @propertyOrder( {
         "entity",
         "childEntity"
   })
   @versionClass(version2.class)
   @wsdlName("PerfCompositeMetric")
   public static class CompositeEntityMetric extends DynamicDataImpl {
      public CompositeEntityMetric() {
      }

      public CompositeEntityMetric(EntityMetricBase entity,
            EntityMetricBase[] childEntity) {
         this.entity = entity;
         // childEntity is stored as the caller's array, not a copy.
         this.childEntity = childEntity;
      }

      /**
       * @return entity
       */
      @versionClass(version2.class)
      @optional
      public EntityMetricBase getEntity() {
         // This holds an EntityMetricBase, not a ManagedObjectReference. The managed entity is
         // reached through its getEntity().
         return this.entity;
      }

      /**
       * @param entity
       *           the value for entity to set.
       */
      @versionClass(version2.class)
      @optional
      public void setEntity(EntityMetricBase entity) {
         this.entity = entity;
      }

      /**
       * @return childEntity
       */
      @list
      @versionClass(version2.class)
      @optional
      public EntityMetricBase[] getChildEntity() {
         // This may be null, and it returns the stored array rather than a copy.
         return this.childEntity;
      }

      /**
       * @param childEntity
       *           the value for childEntity to set.
       */
      @list
      @versionClass(version2.class)
      @optional
      public void setChildEntity(EntityMetricBase[] childEntity) {
         this.childEntity = childEntity;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.CompositeEntityMetric:\n");
         objString.append("entity = ");
         if (this.entity == null) {
            objString.append("null");
         } else {
            // getClass().getName() reports the runtime subclass, for example EntityMetric or
            // EntityMetricCSV. This is the only hint of which kind of metric the root holds.
            objString.append(this.entity.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.entity.hashCode()));
         }
         objString.append(",\n");
         objString.append("childEntity = ");
         // childEntity prints as an array reference, so no child entity data appears in this
         // output.
         objString.append(this.childEntity);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

      /**
       * Composite metrics information for the root entity.
       */
      public EntityMetricBase entity;

      /**
       * Performance information of the child entities.
       */
      public EntityMetricBase[] childEntity;
   }

   /**
    * Maps a performance counter ID to its collection levels.
    */
   @data
   @propertyOrder( {
         "counterId",
         "aggregateLevel",
         "perDeviceLevel"
   })
   @versionClass(version6.class)
   @wsdlName("PerformanceManagerCounterLevelMapping")
   public static class CounterLevelMapping extends DynamicDataImpl {
      // counterId defaults to 0 and both levels to null.
      public CounterLevelMapping() {
      }

      // aggregateLevel and perDeviceLevel are both Integer; passing them in the wrong order
      // compiles and maps the counter to swapped levels.
      public CounterLevelMapping(int counterId, Integer aggregateLevel,
            Integer perDeviceLevel) {
         this.counterId = counterId;
         this.aggregateLevel = aggregateLevel;
         this.perDeviceLevel = perDeviceLevel;
      }

      /**
       * @return counterId
       */
      @versionClass(version6.class)
      public int getCounterId() {
         return this.counterId;
      }

      /**
       * @param counterId
       *           the value for counterId to set.
       */
      @versionClass(version6.class)
      public void setCounterId(int counterId) {
         this.counterId = counterId;
      }

      /**
       * @return aggregateLevel
       */
      @versionClass(version6.class)
      @optional
      public Integer getAggregateLevel() {
         // aggregateLevel may be null. Guard before converting to int.
         return this.aggregateLevel;
      }

      /**
       * @param aggregateLevel
       *           the value for aggregateLevel to set.
       */
      @versionClass(version6.class)
      @optional
      public void setAggregateLevel(Integer aggregateLevel) {
         this.aggregateLevel = aggregateLevel;
      }

      /**
       * @return perDeviceLevel
       */
      @versionClass(version6.class)
      @optional
      public Integer getPerDeviceLevel() {
         // perDeviceLevel is optional and may be null, so guard before unboxing.
         return this.perDeviceLevel;
      }

      /**
       * @param perDeviceLevel
       *           the value for perDeviceLevel to set.
       */
      @versionClass(version6.class)
      @optional
      public void setPerDeviceLevel(Integer perDeviceLevel) {
         this.perDeviceLevel = perDeviceLevel;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim."
               + "PerformanceManager.CounterLevelMapping:\n");
         objString.append("counterId = ");
         objString.append(this.counterId);
         objString.append(",\n");
         objString.append("aggregateLevel = ");
         objString.append(this.aggregateLevel);
         objString.append(",\n");
         objString.append("perDeviceLevel = ");
         objString.append(this.perDeviceLevel);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }

      private static final long serialVersionUID = 1L;

      /**
       * Performance counter ID
       */
      public int counterId;

      /**
       * Collection level for aggregate statistics.
       */
      public Integer aggregateLevel;

      /**
       * Collection level for per-device statistics.
       */
      public Integer perDeviceLevel;
   }
}
