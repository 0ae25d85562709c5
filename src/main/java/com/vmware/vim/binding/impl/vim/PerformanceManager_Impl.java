package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * <code>PerformanceManager</code> binding implementation.
 */
public class PerformanceManager_Impl {

   /*
    * Data structures
    */

   public static class EntityMetricBaseImpl extends PerformanceManager.EntityMetricBase
   {
      /**
       * Set explicitly so the serialization id does not change on recompiling. Streams written
       * before a field is added or removed still deserialize, with absent fields left at their
       * defaults.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Subclasses EntityMetricCSVImpl and EntityMetricImpl keep their entity here through
       * super(entity).
       */
      private ManagedObjectReference entity;

      /**
       * Leaves entity null until setEntity is called.
       */
      public EntityMetricBaseImpl()
      {
         super();
      }

      public EntityMetricBaseImpl(ManagedObjectReference entity)
      {
         super();
         this.entity = entity;
      }

      public ManagedObjectReference getEntity()
      {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference value)
      {
         this.entity = value;
      }

      @Override
      public String toString()
      {
         // The capacity is only a starting size. The builder grows as needed, so a low estimate
         // costs copying, never truncation.
         StringBuilder sb = new StringBuilder(40);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.EntityMetricBaseImpl").append(":\n"); //$NON-NLS-1$
         // Only the referenced object's class name and hex hash code are printed, not its own
         // toString, so the reference is never expanded. A null reference prints as "null" without
         // any call on it.
         sb.append("entity = ").append(entity == null ? "null" : (entity.getClass().getName() + '@' + Integer.toHexString(entity.hashCode()))); //$NON-NLS-1$
         // Each level appends its parent's dump after "inherited from". A subclass's output
         // therefore lists its own fields first, then those of every superclass down to
         // DynamicDataImpl.
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * CSV form of an entity's metrics: the sample info is one string and each series is a
    * MetricSeriesCSV. EntityMetricImpl, by contrast, holds SampleInfo objects and MetricSeries.
    */
   public static class EntityMetricCSVImpl extends PerformanceManager.EntityMetricCSV
   {
      private static final long serialVersionUID = 1L;

      private String sampleInfoCSV;
      private PerformanceManager.MetricSeriesCSV[] value;

      public EntityMetricCSVImpl()
      {
         super();
      }

      /**
       * The string and array are stored as passed, with no copy, so later writes to the caller's
       * array show through this object.
       */
      public EntityMetricCSVImpl(ManagedObjectReference entity, String sampleInfoCSV, PerformanceManager.MetricSeriesCSV[] value)
      {
         super(entity);
         this.sampleInfoCSV = sampleInfoCSV;
         this.value = value;
      }

      public String getSampleInfoCSV()
      {
         return this.sampleInfoCSV;
      }

      public void setSampleInfoCSV(String value)
      {
         this.sampleInfoCSV = value;
      }

      /**
       * Returns the stored array itself; writing into it changes this object's state.
       */
      public PerformanceManager.MetricSeriesCSV[] getValue()
      {
         return this.value;
      }

      public void setValue(PerformanceManager.MetricSeriesCSV[] value)
      {
         this.value = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(80);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.EntityMetricCSVImpl").append(":\n"); //$NON-NLS-1$
         sb.append("sampleInfoCSV = ").append(sampleInfoCSV).append(",\n"); //$NON-NLS-1$
         // Appending an array goes through Object.toString, so this prints the array's type and
         // hash code, not the series it holds.
         sb.append("value = ").append(value); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * Identifies a metric by counter id plus instance string. After the no-arg constructor,
    * counterId is 0 and instance is null.
    */
   public static class MetricIdImpl extends PerformanceManager.MetricId
   {
      private static final long serialVersionUID = 1L;

      private int counterId;
      private String instance;

      public MetricIdImpl()
      {
         super();
      }

      public MetricIdImpl(int counterId, String instance)
      {
         super();
         this.counterId = counterId;
         this.instance = instance;
      }

      public int getCounterId()
      {
         return this.counterId;
      }

      public void setCounterId(int value)
      {
         this.counterId = value;
      }

      public String getInstance()
      {
         return this.instance;
      }

      public void setInstance(String value)
      {
         this.instance = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(80);

         // Both fields print directly; a null instance prints "null".
         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.MetricIdImpl").append(":\n"); //$NON-NLS-1$
         sb.append("counterId = ").append(counterId).append(",\n"); //$NON-NLS-1$
         sb.append("instance = ").append(instance); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * Adds two flags to CounterInfoImpl. Every other field is passed unchanged to the parent
    * constructor.
    */
   public static class CounterInfoIntImpl extends PerformanceManager.CounterInfoInt
   {
      private static final long serialVersionUID = 1L;

      private boolean enabledByDefault;
      private boolean enabled;

      /**
       * Both flags start false here, which cannot be told apart from values explicitly set to
       * false.
       */
      public CounterInfoIntImpl()
      {
         super();
      }

      public CounterInfoIntImpl(int key, ElementDescription nameInfo, ElementDescription groupInfo,
                           ElementDescription unitInfo, PerformanceManager.CounterInfo.RollupType rollupType,
                           PerformanceManager.CounterInfo.StatsType statsType,
                           Integer level, Integer perDeviceLevel, int[] associatedCounterId,
                           boolean enabledByDefault, boolean enabled)
      {
         // The parent's nine fields must be set through super(...) before the two flags, since
         // Java requires the super call first.
         super(key, nameInfo, groupInfo, unitInfo, rollupType, statsType, level, perDeviceLevel, associatedCounterId);
         this.enabledByDefault = enabledByDefault;
         this.enabled = enabled;
      }

      public boolean isEnabledByDefault()
      {
         return this.enabledByDefault;
      }

      public void setEnabledByDefault(boolean value)
      {
         this.enabledByDefault = value;
      }

      public boolean isEnabled()
      {
         return this.enabled;
      }

      public void setEnabled(boolean value)
      {
         this.enabled = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(80);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.CounterInfoIntImpl").append(":\n"); //$NON-NLS-1$
         sb.append("enabledByDefault = ").append(enabledByDefault).append(",\n"); //$NON-NLS-1$
         sb.append("enabled = ").append(enabled); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * key is a primitive and reads 0 when never set. level and perDeviceLevel are boxed, so they
    * can be null.
    */
   public static class CounterInfoImpl extends PerformanceManager.CounterInfo
   {
      private static final long serialVersionUID = 1L;

      private int key;
      private ElementDescription nameInfo;
      private ElementDescription groupInfo;
      private ElementDescription unitInfo;
      private PerformanceManager.CounterInfo.RollupType rollupType;
      private PerformanceManager.CounterInfo.StatsType statsType;
      private Integer level;
      private Integer perDeviceLevel;
      /**
       * Stored by reference; the constructor and setter take no copy.
       */
      private int[] associatedCounterId;

      public CounterInfoImpl()
      {
         super();
      }

      public CounterInfoImpl(int key, ElementDescription nameInfo, ElementDescription groupInfo,
                           ElementDescription unitInfo, PerformanceManager.CounterInfo.RollupType rollupType,
                           PerformanceManager.CounterInfo.StatsType statsType,
                           Integer level, Integer perDeviceLevel, int[] associatedCounterId)
      {
         super();
         this.key = key;
         this.nameInfo = nameInfo;
         this.groupInfo = groupInfo;
         this.unitInfo = unitInfo;
         this.rollupType = rollupType;
         this.statsType = statsType;
         this.level = level;
         this.perDeviceLevel = perDeviceLevel;
         this.associatedCounterId = associatedCounterId;
      }

      public int getKey()
      {
         return this.key;
      }

      public void setKey(int value)
      {
         this.key = value;
      }

      public ElementDescription getNameInfo()
      {
         return this.nameInfo;
      }

      public void setNameInfo(ElementDescription value)
      {
         this.nameInfo = value;
      }

      public ElementDescription getGroupInfo()
      {
         return this.groupInfo;
      }

      public void setGroupInfo(ElementDescription value)
      {
         this.groupInfo = value;
      }

      public ElementDescription getUnitInfo()
      {
         return this.unitInfo;
      }

      public void setUnitInfo(ElementDescription value)
      {
         this.unitInfo = value;
      }

      public PerformanceManager.CounterInfo.RollupType getRollupType()
      {
         return this.rollupType;
      }

      public void setRollupType(PerformanceManager.CounterInfo.RollupType value)
      {
         this.rollupType = value;
      }

      public PerformanceManager.CounterInfo.StatsType getStatsType()
      {
         return this.statsType;
      }

      public void setStatsType(PerformanceManager.CounterInfo.StatsType value)
      {
         this.statsType = value;
      }

      public Integer getLevel()
      {
         return this.level;
      }

      public void setLevel(Integer value)
      {
         this.level = value;
      }

      public Integer getPerDeviceLevel()
      {
         return this.perDeviceLevel;
      }

      public void setPerDeviceLevel(Integer value)
      {
         this.perDeviceLevel = value;
      }

      /**
       * Returns the stored array, so changing its elements changes this counter.
       */
      public int[] getAssociatedCounterId()
      {
         return this.associatedCounterId;
      }

      public void setAssociatedCounterId(int[] value)
      {
         this.associatedCounterId = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(360);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.CounterInfoImpl").append(":\n"); //$NON-NLS-1$
         sb.append("key = ").append(key).append(",\n"); //$NON-NLS-1$
         // Each ElementDescription is shown only by class name and hash; its contents are not
         // printed. A null field prints "null".
         sb.append("nameInfo = ").append(nameInfo == null ? "null" : (nameInfo.getClass().getName() + '@' + Integer.toHexString(nameInfo.hashCode()))).append(",\n"); //$NON-NLS-1$
         sb.append("groupInfo = ").append(groupInfo == null ? "null" : (groupInfo.getClass().getName() + '@' + Integer.toHexString(groupInfo.hashCode()))).append(",\n"); //$NON-NLS-1$
         sb.append("unitInfo = ").append(unitInfo == null ? "null" : (unitInfo.getClass().getName() + '@' + Integer.toHexString(unitInfo.hashCode()))).append(",\n"); //$NON-NLS-1$
         sb.append("rollupType = ").append(rollupType).append(",\n"); //$NON-NLS-1$
         sb.append("statsType = ").append(statsType).append(",\n"); //$NON-NLS-1$
         sb.append("level = ").append(level).append(",\n"); //$NON-NLS-1$
         sb.append("perDeviceLevel = ").append(perDeviceLevel).append(",\n"); //$NON-NLS-1$
         // An int[] prints as "[I@" followed by a hex hash, not the associated counter ids.
         sb.append("associatedCounterId = ").append(associatedCounterId); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * The values are held as long; the metric id is held by MetricSeriesImpl.
    */
   public static class IntSeriesImpl extends PerformanceManager.IntSeries
   {
      private static final long serialVersionUID = 1L;

      private long[] value;

      public IntSeriesImpl()
      {
         super();
      }

      public IntSeriesImpl(PerformanceManager.MetricId id, long[] value)
      {
         // The id goes to MetricSeriesImpl before the values are stored here.
         super(id);
         this.value = value;
      }

      public long[] getValue()
      {
         return this.value;
      }

      public void setValue(long[] value)
      {
         this.value = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(40);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.IntSeriesImpl").append(":\n"); //$NON-NLS-1$
         // A long[] prints as "[J@" followed by a hex hash, never the sample values themselves.
         sb.append("value = ").append(value); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * currentSupported and summarySupported are primitives that default to false. refreshRate is
    * boxed and may be null.
    */
   public static class ProviderSummaryImpl extends PerformanceManager.ProviderSummary
   {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;
      private boolean currentSupported;
      private boolean summarySupported;
      private Integer refreshRate;

      public ProviderSummaryImpl()
      {
         super();
      }

      public ProviderSummaryImpl(ManagedObjectReference entity, boolean currentSupported, boolean summarySupported,
                           Integer refreshRate)
      {
         super();
         this.entity = entity;
         this.currentSupported = currentSupported;
         this.summarySupported = summarySupported;
         this.refreshRate = refreshRate;
      }

      public ManagedObjectReference getEntity()
      {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference value)
      {
         this.entity = value;
      }

      public boolean isCurrentSupported()
      {
         return this.currentSupported;
      }

      public void setCurrentSupported(boolean value)
      {
         this.currentSupported = value;
      }

      public boolean isSummarySupported()
      {
         return this.summarySupported;
      }

      public void setSummarySupported(boolean value)
      {
         this.summarySupported = value;
      }

      public Integer getRefreshRate()
      {
         return this.refreshRate;
      }

      public void setRefreshRate(Integer value)
      {
         this.refreshRate = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(160);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.ProviderSummaryImpl").append(":\n"); //$NON-NLS-1$
         sb.append("entity = ").append(entity == null ? "null" : (entity.getClass().getName() + '@' + Integer.toHexString(entity.hashCode()))).append(",\n"); //$NON-NLS-1$
         sb.append("currentSupported = ").append(currentSupported).append(",\n"); //$NON-NLS-1$
         sb.append("summarySupported = ").append(summarySupported).append(",\n"); //$NON-NLS-1$
         // A boxed null refresh rate prints "null", while the two flags always print true or
         // false.
         sb.append("refreshRate = ").append(refreshRate); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * Every field is a reference or boxed type, so each may be null and prints as "null". Arrays
    * and Calendars are kept by reference.
    */
   public static class QuerySpecImpl extends PerformanceManager.QuerySpec
   {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;
      private Calendar startTime;
      private Calendar endTime;
      private Integer maxSample;
      private PerformanceManager.MetricId[] metricId;
      private Integer intervalId;
      private String format;

      public QuerySpecImpl()
      {
         super();
      }

      public QuerySpecImpl(ManagedObjectReference entity, Calendar startTime, Calendar endTime,
                           Integer maxSample, PerformanceManager.MetricId[] metricId, Integer intervalId, String format)
      {
         super();
         this.entity = entity;
         this.startTime = startTime;
         this.endTime = endTime;
         this.maxSample = maxSample;
         this.metricId = metricId;
         this.intervalId = intervalId;
         this.format = format;
      }

      public ManagedObjectReference getEntity()
      {
         return this.entity;
      }

      public void setEntity(ManagedObjectReference value)
      {
         this.entity = value;
      }

      public Calendar getStartTime()
      {
         return this.startTime;
      }

      /**
       * The Calendar is stored, not copied, so changing it after this call changes this spec's
       * start time.
       */
      public void setStartTime(Calendar value)
      {
         this.startTime = value;
      }

      public Calendar getEndTime()
      {
         return this.endTime;
      }

      /**
       * Same as the start time: the Calendar is kept by reference.
       */
      public void setEndTime(Calendar value)
      {
         this.endTime = value;
      }

      public Integer getMaxSample()
      {
         return this.maxSample;
      }

      public void setMaxSample(Integer value)
      {
         this.maxSample = value;
      }

      public PerformanceManager.MetricId[] getMetricId()
      {
         return this.metricId;
      }

      /**
       * The array is kept by reference; later writes to it alter the metrics this spec names.
       */
      public void setMetricId(PerformanceManager.MetricId[] value)
      {
         this.metricId = value;
      }

      public Integer getIntervalId()
      {
         return this.intervalId;
      }

      public void setIntervalId(Integer value)
      {
         this.intervalId = value;
      }

      public String getFormat()
      {
         return this.format;
      }

      public void setFormat(String value)
      {
         this.format = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(280);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.QuerySpecImpl").append(":\n"); //$NON-NLS-1$
         sb.append("entity = ").append(entity == null ? "null" : (entity.getClass().getName() + '@' + Integer.toHexString(entity.hashCode()))).append(",\n"); //$NON-NLS-1$
         // Calendar.toString is appended, which dumps every calendar field on one long line rather
         // than a formatted date. A null field prints "null".
         sb.append("startTime = ").append(startTime).append(",\n"); //$NON-NLS-1$
         sb.append("endTime = ").append(endTime).append(",\n"); //$NON-NLS-1$
         // Boxed fields print their number or "null".
         sb.append("maxSample = ").append(maxSample).append(",\n"); //$NON-NLS-1$
         // The metric id array prints as its type and hash code, not the ids it holds.
         sb.append("metricId = ").append(metricId).append(",\n"); //$NON-NLS-1$
         sb.append("intervalId = ").append(intervalId).append(",\n"); //$NON-NLS-1$
         sb.append("format = ").append(format); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * counterId is a primitive defaulting to 0. Both levels are boxed and may be null.
    */
   public static class CounterLevelMappingImpl extends PerformanceManager.CounterLevelMapping
   {
      private static final long serialVersionUID = 1L;

      private int counterId;
      private Integer aggregateLevel;
      private Integer perDeviceLevel;

      public CounterLevelMappingImpl()
      {
         super();
      }

      public CounterLevelMappingImpl(int counterId, Integer aggregateLevel,
                           Integer perDeviceLevel)
      {
         super();
         this.counterId = counterId;
         this.aggregateLevel = aggregateLevel;
         this.perDeviceLevel = perDeviceLevel;
      }

      public int getCounterId()
      {
         return this.counterId;
      }

      public void setCounterId(int value)
      {
         this.counterId = value;
      }

      public Integer getAggregateLevel()
      {
         return this.aggregateLevel;
      }

      public void setAggregateLevel(Integer value)
      {
         this.aggregateLevel = value;
      }

      public Integer getPerDeviceLevel()
      {
         return this.perDeviceLevel;
      }

      public void setPerDeviceLevel(Integer value)
      {
         this.perDeviceLevel = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(120);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.CounterLevelMappingImpl").append(":\n"); //$NON-NLS-1$
         sb.append("counterId = ").append(counterId).append(",\n"); //$NON-NLS-1$
         // A null level prints "null"; counterId always prints a number.
         sb.append("aggregateLevel = ").append(aggregateLevel).append(",\n"); //$NON-NLS-1$
         sb.append("perDeviceLevel = ").append(perDeviceLevel); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * interval is a primitive, so it reads 0 after the no-arg constructor. timestamp stays null
    * until set.
    */
   public static class SampleInfoImpl extends PerformanceManager.SampleInfo
   {
      private static final long serialVersionUID = 1L;

      private Calendar timestamp;
      private int interval;

      public SampleInfoImpl()
      {
         super();
      }

      public SampleInfoImpl(Calendar timestamp, int interval)
      {
         super();
         // The Calendar is kept by reference, not copied.
         this.timestamp = timestamp;
         this.interval = interval;
      }

      public Calendar getTimestamp()
      {
         return this.timestamp;
      }

      public void setTimestamp(Calendar value)
      {
         this.timestamp = value;
      }

      public int getInterval()
      {
         return this.interval;
      }

      public void setInterval(int value)
      {
         this.interval = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(80);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.SampleInfoImpl").append(":\n"); //$NON-NLS-1$
         // The Calendar dump runs to many fields on one line.
         sb.append("timestamp = ").append(timestamp).append(",\n"); //$NON-NLS-1$
         sb.append("interval = ").append(interval); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * Unlike the other result types, entity here is itself an EntityMetricBase rather than a
    * ManagedObjectReference. childEntity holds further EntityMetricBase values.
    */
   public static class CompositeEntityMetricImpl extends PerformanceManager.CompositeEntityMetric
   {
      private static final long serialVersionUID = 1L;

      private PerformanceManager.EntityMetricBase entity;
      private PerformanceManager.EntityMetricBase[] childEntity;

      public CompositeEntityMetricImpl()
      {
         super();
      }

      public CompositeEntityMetricImpl(PerformanceManager.EntityMetricBase entity, PerformanceManager.EntityMetricBase[] childEntity)
      {
         super();
         this.entity = entity;
         // The child array is kept by reference.
         this.childEntity = childEntity;
      }

      public PerformanceManager.EntityMetricBase getEntity()
      {
         return this.entity;
      }

      public void setEntity(PerformanceManager.EntityMetricBase value)
      {
         this.entity = value;
      }

      public PerformanceManager.EntityMetricBase[] getChildEntity()
      {
         return this.childEntity;
      }

      public void setChildEntity(PerformanceManager.EntityMetricBase[] value)
      {
         this.childEntity = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(80);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.CompositeEntityMetricImpl").append(":\n"); //$NON-NLS-1$
         // The nested metric is shown only by class name and hash, so its own entity and series
         // are not expanded.
         sb.append("entity = ").append(entity == null ? "null" : (entity.getClass().getName() + '@' + Integer.toHexString(entity.hashCode()))).append(",\n"); //$NON-NLS-1$
         // The array prints as its type and hash code, so the child results are not listed.
         sb.append("childEntity = ").append(childEntity); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * Base of IntSeriesImpl and MetricSeriesCSVImpl. It holds only the MetricId, which subclasses
    * pass through super(id).
    */
   public static class MetricSeriesImpl extends PerformanceManager.MetricSeries
   {
      private static final long serialVersionUID = 1L;

      private PerformanceManager.MetricId id;

      /**
       * Leaves id null; toString then prints "null" for it.
       */
      public MetricSeriesImpl()
      {
         super();
      }

      public MetricSeriesImpl(PerformanceManager.MetricId id)
      {
         super();
         this.id = id;
      }

      public PerformanceManager.MetricId getId()
      {
         return this.id;
      }

      public void setId(PerformanceManager.MetricId value)
      {
         this.id = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(40);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.MetricSeriesImpl").append(":\n"); //$NON-NLS-1$
         // The metric id's counter id and instance are not printed here, only its class name and
         // hash.
         sb.append("id = ").append(id == null ? "null" : (id.getClass().getName() + '@' + Integer.toHexString(id.hashCode()))); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * Holds SampleInfo objects and MetricSeries values; the entity lives in EntityMetricBaseImpl.
    */
   public static class EntityMetricImpl extends PerformanceManager.EntityMetric
   {
      private static final long serialVersionUID = 1L;

      private PerformanceManager.SampleInfo[] sampleInfo;
      private PerformanceManager.MetricSeries[] value;

      public EntityMetricImpl()
      {
         super();
      }

      public EntityMetricImpl(ManagedObjectReference entity, PerformanceManager.SampleInfo[] sampleInfo, PerformanceManager.MetricSeries[] value)
      {
         // The entity goes to EntityMetricBaseImpl first; both arrays are then stored as given,
         // without copying.
         super(entity);
         this.sampleInfo = sampleInfo;
         this.value = value;
      }

      public PerformanceManager.SampleInfo[] getSampleInfo()
      {
         return this.sampleInfo;
      }

      public void setSampleInfo(PerformanceManager.SampleInfo[] value)
      {
         this.sampleInfo = value;
      }

      /**
       * Returns the stored array; changing its elements changes this result.
       */
      public PerformanceManager.MetricSeries[] getValue()
      {
         return this.value;
      }

      public void setValue(PerformanceManager.MetricSeries[] value)
      {
         this.value = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(80);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.EntityMetricImpl").append(":\n"); //$NON-NLS-1$
         // Both arrays print as type and hash code, not their elements.
         sb.append("sampleInfo = ").append(sampleInfo).append(",\n"); //$NON-NLS-1$
         sb.append("value = ").append(value); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

   /**
    * A series whose values are a single string rather than an array.
    */
   public static class MetricSeriesCSVImpl extends PerformanceManager.MetricSeriesCSV
   {
      private static final long serialVersionUID = 1L;

      private String value;

      public MetricSeriesCSVImpl()
      {
         super();
      }

      public MetricSeriesCSVImpl(PerformanceManager.MetricId id, String value)
      {
         // The id goes to MetricSeriesImpl; the string is kept here.
         super(id);
         this.value = value;
      }

      public String getValue()
      {
         return this.value;
      }

      public void setValue(String value)
      {
         this.value = value;
      }

      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(40);

         sb.append("com.vmware.vim.binding.impl.vim.PerformanceManager_Impl.MetricSeriesCSVImpl").append(":\n"); //$NON-NLS-1$
         // The string is printed as-is, and null prints "null".
         sb.append("value = ").append(value); //$NON-NLS-1$
         sb.append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }
}
