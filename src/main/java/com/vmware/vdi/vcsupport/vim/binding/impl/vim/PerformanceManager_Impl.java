package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.PerformanceManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * This class only holds the static nested data classes and has no state of its own. Each nested
 * class can be created without an outer instance.
 */
public class PerformanceManager_Impl {

   public static class CounterLevelMappingImpl extends PerformanceManager.CounterLevelMapping {

      /**
       * Java serialization compares this value. Changing it makes instances serialized before the
       * change fail to load.
       */
      private static final long       serialVersionUID = 1L;

      private int                     counterId;
      /**
       * The level fields are boxed so that either can be absent. A null prints as "null" in
       * toString, whereas counterId, being primitive, reads 0 when never set.
       */
      private Integer                 aggregateLevel;
      private Integer                 perDeviceLevel;

      /**
       * Leaves counterId at 0 and both levels null until the setters are called.
       */
      public CounterLevelMappingImpl() {
         super();
      }

      /**
       * aggregateLevel and perDeviceLevel share the Integer type, so passing them in the wrong
       * order compiles without warning.
       */
      public CounterLevelMappingImpl(
         int counterId,
         Integer aggregateLevel,
         Integer perDeviceLevel)
      {
         super();

         this.counterId = counterId;
         this.aggregateLevel = aggregateLevel;
         this.perDeviceLevel = perDeviceLevel;
      }

      public int getCounterId() {
         return counterId;
      }

      public void setCounterId(int counterId)
      {
         this.counterId = counterId;
      }

      public Integer getAggregateLevel() {
         return aggregateLevel;
      }

      public void setAggregateLevel(Integer aggregateLevel)
      {
         this.aggregateLevel = aggregateLevel;
      }

      public Integer getPerDeviceLevel() {
         return perDeviceLevel;
      }

      public void setPerDeviceLevel(Integer perDeviceLevel)
      {
         this.perDeviceLevel = perDeviceLevel;
      }

      @Override
      public String toString()
      {
         // The capacity is only a starting size, 15 * 8 = 120 characters. The qualified class name
         // alone is 93 characters, so the builder grows as needed and the result is the same
         // either way.
         StringBuilder dataStringBuilder = new StringBuilder(15 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.CounterLevelMappingImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("counterId = ");
         dataStringBuilder.append(this.counterId);
         // Every field line except the last ends with a comma. When adding or reordering fields,
         // move the comma so the final field before "inherited from " stays without one.
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("aggregateLevel = ");
         dataStringBuilder.append(this.aggregateLevel);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("perDeviceLevel = ");
         dataStringBuilder.append(this.perDeviceLevel);
         dataStringBuilder.append('\n');

         // Each class ends with its parent's output, so a subclass prints a chain. IntSeriesImpl
         // shows value, then MetricSeriesImpl's block with id, then what DynamicDataImpl prints.
         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   /**
    * Unlike the two entity metric classes, this one does not extend EntityMetricBaseImpl. Its
    * entity is itself an EntityMetricBase rather than a ManagedObjectReference, and childEntity
    * holds further metrics of that same kind.
    */
   public static class CompositeEntityMetricImpl extends PerformanceManager.CompositeEntityMetric {

      private static final long   serialVersionUID = 1L;

      private PerformanceManager.EntityMetricBase    entity;
      private PerformanceManager.EntityMetricBase [] childEntity;

      public CompositeEntityMetricImpl() {
         super();
      }

      public CompositeEntityMetricImpl(
         PerformanceManager.EntityMetricBase entity,
         PerformanceManager.EntityMetricBase [] childEntity)
      {
         super();

         this.entity = entity;
         this.childEntity = childEntity;
      }

      public PerformanceManager.EntityMetricBase getEntity() {
         return entity;
      }

      public void setEntity(PerformanceManager.EntityMetricBase entity)
      {
         this.entity = entity;
      }

      /**
       * Returns the stored array itself, so changes a caller makes through it show up in this
       * object.
       */
      public PerformanceManager.EntityMetricBase [] getChildEntity() {
         return childEntity;
      }

      /**
       * Keeps the caller's array reference without copying it.
       */
      public void setChildEntity(PerformanceManager.EntityMetricBase [] childEntity)
      {
         this.childEntity = childEntity;
      }

      @Override
      public String toString()
      {
         StringBuilder dataStringBuilder = new StringBuilder(10 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.CompositeEntityMetricImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("entity = ");
         if(this.entity == null)
         {
            dataStringBuilder.append("null");
         }
         else
         {
            // The nested value is printed as its class name, '@' and hexadecimal hash code, the
            // same form Object.toString produces, not through its own toString. A nested data
            // object's contents therefore never appear here. The null branch is needed because
            // getClass() on null would throw NullPointerException.
            dataStringBuilder.append(this.entity.getClass().getName());
            dataStringBuilder.append('@');
            dataStringBuilder.append(Integer.toHexString(this.entity.hashCode()));
         }
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("childEntity = ");
         // Appending an array goes through String.valueOf, which gives the array's type
         // descriptor, '@' and a hex hash code, never its elements.
         dataStringBuilder.append(this.childEntity);
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   /**
    * Declared before its parent EntityMetricBaseImpl. Java resolves nested classes regardless of
    * their order in the file, so moving them changes nothing.
    */
   public static class EntityMetricCSVImpl extends PerformanceManager.EntityMetricCSV {

      private static final long   serialVersionUID = 1L;

      private String              sampleInfoCSV;
      private PerformanceManager.MetricSeriesCSV []  value;

      public EntityMetricCSVImpl() {
         super();
      }

      public EntityMetricCSVImpl(
         ManagedObjectReference entity,
         String sampleInfoCSV,
         PerformanceManager.MetricSeriesCSV [] value)
      {
         // The inherited entity is stored by EntityMetricBaseImpl's constructor, so this class
         // keeps only its own two fields.
         super(entity, sampleInfoCSV, value);

         this.sampleInfoCSV = sampleInfoCSV;
         this.value = value;
      }

      public String getSampleInfoCSV() {
         return sampleInfoCSV;
      }

      public void setSampleInfoCSV(String sampleInfoCSV)
      {
         this.sampleInfoCSV = sampleInfoCSV;
      }

      public PerformanceManager.MetricSeriesCSV [] getValue() {
         return value;
      }

      public void setValue(PerformanceManager.MetricSeriesCSV [] value)
      {
         this.value = value;
      }

      @Override
      public String toString()
      {
         StringBuilder dataStringBuilder = new StringBuilder(10 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.EntityMetricCSVImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("sampleInfoCSV = ");
         // sampleInfoCSV is appended verbatim, so any commas or line breaks inside it run together
         // with the separators around it.
         dataStringBuilder.append(this.sampleInfoCSV);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("value = ");
         dataStringBuilder.append(this.value);
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   public static class EntityMetricImpl extends PerformanceManager.EntityMetric {

      private static final long   serialVersionUID = 1L;

      private PerformanceManager.SampleInfo []       sampleInfo;
      private PerformanceManager.MetricSeries []     value;

      public EntityMetricImpl() {
         super();
      }

      public EntityMetricImpl(
         ManagedObjectReference entity,
         PerformanceManager.SampleInfo [] sampleInfo,
         PerformanceManager.MetricSeries [] value)
      {
         // entity is handed to the parent constructor. Only sampleInfo and value are held here.
         super(entity, sampleInfo, value);

         this.sampleInfo = sampleInfo;
         this.value = value;
      }

      public PerformanceManager.SampleInfo [] getSampleInfo() {
         return sampleInfo;
      }

      public void setSampleInfo(PerformanceManager.SampleInfo [] sampleInfo)
      {
         this.sampleInfo = sampleInfo;
      }

      public PerformanceManager.MetricSeries [] getValue() {
         return value;
      }

      public void setValue(PerformanceManager.MetricSeries [] value)
      {
         this.value = value;
      }

      @Override
      public String toString()
      {
         StringBuilder dataStringBuilder = new StringBuilder(10 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.EntityMetricImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("sampleInfo = ");
         dataStringBuilder.append(this.sampleInfo);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("value = ");
         dataStringBuilder.append(this.value);
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   /**
    * This is the shared parent of EntityMetricImpl and EntityMetricCSVImpl. Only entity lives
    * here, and subclasses set it through the one-argument constructor.
    */
   public static class EntityMetricBaseImpl extends PerformanceManager.EntityMetricBase {

      private static final long   serialVersionUID = 1L;

      private ManagedObjectReference  entity;

      public EntityMetricBaseImpl() {
         super();
      }

      public EntityMetricBaseImpl(
         ManagedObjectReference entity)
      {
         super();

         this.entity = entity;
      }

      public ManagedObjectReference getEntity() {
         return entity;
      }

      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      @Override
      public String toString()
      {
         StringBuilder dataStringBuilder = new StringBuilder(5 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.EntityMetricBaseImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("entity = ");
         if(this.entity == null)
         {
            dataStringBuilder.append("null");
         }
         else
         {
            dataStringBuilder.append(this.entity.getClass().getName());
            dataStringBuilder.append('@');
            dataStringBuilder.append(Integer.toHexString(this.entity.hashCode()));
         }
         // No comma is written here because entity is the only field of this class.
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   /**
    * MetricSeriesImpl declares no value accessor, so this class can type value as String while
    * IntSeriesImpl types it as long[], and the two do not clash.
    */
   public static class MetricSeriesCSVImpl extends PerformanceManager.MetricSeriesCSV {

      private static final long   serialVersionUID = 1L;

      private String              value;

      public MetricSeriesCSVImpl() {
         super();
      }

      public MetricSeriesCSVImpl(
         PerformanceManager.MetricId id,
         String value)
      {
         super(id, value);

         this.value = value;
      }

      public String getValue() {
         return value;
      }

      public void setValue(String value)
      {
         this.value = value;
      }

      @Override
      public String toString()
      {
         StringBuilder dataStringBuilder = new StringBuilder(5 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.MetricSeriesCSVImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("value = ");
         dataStringBuilder.append(this.value);
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   public static class IntSeriesImpl extends PerformanceManager.IntSeries {

      private static final long   serialVersionUID = 1L;

      private long []             value;

      public IntSeriesImpl() {
         super();
      }

      public IntSeriesImpl(
         PerformanceManager.MetricId id,
         long [] value)
      {
         super(id, value);

         this.value = value;
      }

      public long [] getValue() {
         return value;
      }

      public void setValue(long [] value)
      {
         this.value = value;
      }

      @Override
      public String toString()
      {
         StringBuilder dataStringBuilder = new StringBuilder(5 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.IntSeriesImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("value = ");
         // For a long[] this prints "[J@" followed by a hex hash, not the sample values.
         dataStringBuilder.append(this.value);
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   /**
    * This is the base of IntSeriesImpl and MetricSeriesCSVImpl. It holds only id, which toString
    * prints as a class name and hash.
    */
   public static class MetricSeriesImpl extends PerformanceManager.MetricSeries {

      private static final long   serialVersionUID = 1L;

      private PerformanceManager.MetricId            id;

      public MetricSeriesImpl() {
         super();
      }

      public MetricSeriesImpl(
         PerformanceManager.MetricId id)
      {
         super();

         this.id = id;
      }

      public PerformanceManager.MetricId getId() {
         return id;
      }

      public void setId(PerformanceManager.MetricId id)
      {
         this.id = id;
      }

      @Override
      public String toString()
      {
         StringBuilder dataStringBuilder = new StringBuilder(5 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.MetricSeriesImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("id = ");
         if(this.id == null)
         {
            dataStringBuilder.append("null");
         }
         else
         {
            dataStringBuilder.append(this.id.getClass().getName());
            dataStringBuilder.append('@');
            dataStringBuilder.append(Integer.toHexString(this.id.hashCode()));
         }
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   public static class SampleInfoImpl extends PerformanceManager.SampleInfo {

      private static final long    serialVersionUID = 1L;

      /**
       * Calendar is mutable and is held by reference, so a caller that later changes the instance
       * it passed in also changes this timestamp.
       */
      private Calendar             timestamp;
      /**
       * Primitive, so an interval that was never set reads 0.
       */
      private int                  interval;

      public SampleInfoImpl() {
         super();
      }

      public SampleInfoImpl(
         Calendar timestamp,
         int interval)
      {
         super();

         this.timestamp = timestamp;
         this.interval = interval;
      }

      public Calendar getTimestamp() {
         return timestamp;
      }

      public void setTimestamp(Calendar timestamp)
      {
         this.timestamp = timestamp;
      }

      public int getInterval() {
         return interval;
      }

      public void setInterval(int interval)
      {
         this.interval = interval;
      }

      @Override
      public String toString()
      {
         StringBuilder dataStringBuilder = new StringBuilder(10 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.SampleInfoImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("timestamp = ");
         // Calendar's own toString is used, which lists its internal fields rather than a
         // formatted date.
         dataStringBuilder.append(this.timestamp);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("interval = ");
         dataStringBuilder.append(this.interval);
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   /**
    * Every field here is an object reference. An instance built by the no-arg constructor
    * therefore has all seven fields null until they are set.
    */
   public static class QuerySpecImpl extends PerformanceManager.QuerySpec {

      private static final long   serialVersionUID = 1L;

      private ManagedObjectReference     entity;
      private Calendar                   startTime;
      private Calendar                   endTime;
      private Integer                    maxSample;
      private PerformanceManager.MetricId []                metricId;
      private Integer                    intervalId;
      private String                     format;

      public QuerySpecImpl() {
         super();
      }

      /**
       * startTime and endTime are both Calendar, and maxSample and intervalId are both Integer.
       * The compiler will not catch a caller who swaps either pair.
       */
      public QuerySpecImpl(
         ManagedObjectReference entity,
         Calendar startTime,
         Calendar endTime,
         Integer maxSample,
         PerformanceManager.MetricId [] metricId,
         Integer intervalId,
         String format)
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

      public ManagedObjectReference getEntity() {
         return entity;
      }

      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      public Calendar getStartTime() {
         return startTime;
      }

      public void setStartTime(Calendar startTime)
      {
         this.startTime = startTime;
      }

      public Calendar getEndTime() {
         return endTime;
      }

      public void setEndTime(Calendar endTime)
      {
         this.endTime = endTime;
      }

      public Integer getMaxSample() {
         return maxSample;
      }

      public void setMaxSample(Integer maxSample)
      {
         this.maxSample = maxSample;
      }

      public PerformanceManager.MetricId [] getMetricId() {
         return metricId;
      }

      public void setMetricId(PerformanceManager.MetricId [] metricId)
      {
         this.metricId = metricId;
      }

      public Integer getIntervalId() {
         return intervalId;
      }

      public void setIntervalId(Integer intervalId)
      {
         this.intervalId = intervalId;
      }

      public String getFormat() {
         return format;
      }

      public void setFormat(String format)
      {
         this.format = format;
      }

      @Override
      public String toString()
      {
         // 35 * 8 = 280 characters is a starting size for seven fields, not a limit on the output.
         StringBuilder dataStringBuilder = new StringBuilder(35 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.QuerySpecImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("entity = ");
         if(this.entity == null)
         {
            dataStringBuilder.append("null");
         }
         else
         {
            dataStringBuilder.append(this.entity.getClass().getName());
            dataStringBuilder.append('@');
            dataStringBuilder.append(Integer.toHexString(this.entity.hashCode()));
         }
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("startTime = ");
         dataStringBuilder.append(this.startTime);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("endTime = ");
         dataStringBuilder.append(this.endTime);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("maxSample = ");
         dataStringBuilder.append(this.maxSample);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("metricId = ");
         // The MetricId array prints as its type and hash, not as the ids it holds.
         dataStringBuilder.append(this.metricId);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("intervalId = ");
         dataStringBuilder.append(this.intervalId);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("format = ");
         dataStringBuilder.append(this.format);
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   public static class MetricIdImpl extends PerformanceManager.MetricId {

      private static final long serialVersionUID = 1L;

      /**
       * counterId reads 0 and instance reads null when the no-arg constructor is used.
       */
      private int        counterId;
      private String     instance;

      public MetricIdImpl() {
         super();
      }

      public MetricIdImpl(
         int counterId,
         String instance)
      {
         super();

         this.counterId = counterId;
         this.instance = instance;
      }

      public int getCounterId() {
         return counterId;
      }

      public void setCounterId(int counterId)
      {
         this.counterId = counterId;
      }

      public String getInstance() {
         return instance;
      }

      public void setInstance(String instance)
      {
         this.instance = instance;
      }

      @Override
      public String toString()
      {
         StringBuilder dataStringBuilder = new StringBuilder(10 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.MetricIdImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("counterId = ");
         dataStringBuilder.append(this.counterId);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("instance = ");
         dataStringBuilder.append(this.instance);
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   /**
    * Adds two independent flags to CounterInfoImpl. Nothing here ties enabled to enabledByDefault.
    */
   public static class CounterInfoIntImpl extends PerformanceManager.CounterInfoInt {

      private static final long    serialVersionUID = 1L;

      /**
       * Both flags are primitive, so they read false after the no-arg constructor.
       */
      private boolean              enabledByDefault;
      private boolean              enabled;

      public CounterInfoIntImpl() {
         super();
      }

      public CounterInfoIntImpl(
         int key,
         ElementDescription nameInfo,
         ElementDescription groupInfo,
         ElementDescription unitInfo,
         PerformanceManager.CounterInfo.RollupType rollupType,
         PerformanceManager.CounterInfo.StatsType statsType,
         Integer level,
         Integer perDeviceLevel,
         int [] associatedCounterId,
         boolean enabledByDefault,
         boolean enabled)
      {
         // Arguments go to CounterInfoImpl in its declared order. nameInfo, groupInfo and unitInfo
         // share one type, and so do level and perDeviceLevel, so a swapped pair still compiles
         // and silently stores values in the wrong fields.
         super(key, nameInfo, groupInfo, unitInfo, rollupType, statsType, level, perDeviceLevel, associatedCounterId, enabledByDefault, enabled);

         this.enabledByDefault = enabledByDefault;
         this.enabled = enabled;
      }

      public boolean isEnabledByDefault() {
         return enabledByDefault;
      }

      public void setEnabledByDefault(boolean enabledByDefault)
      {
         this.enabledByDefault = enabledByDefault;
      }

      public boolean isEnabled() {
         return enabled;
      }

      public void setEnabled(boolean enabled)
      {
         this.enabled = enabled;
      }

      @Override
      public String toString()
      {
         StringBuilder dataStringBuilder = new StringBuilder(10 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.CounterInfoIntImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("enabledByDefault = ");
         dataStringBuilder.append(this.enabledByDefault);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("enabled = ");
         dataStringBuilder.append(this.enabled);
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   public static class CounterInfoImpl extends PerformanceManager.CounterInfo {

      private static final long      serialVersionUID = 1L;

      /**
       * key is primitive and reads 0 after the no-arg constructor, while the Integer levels may be
       * null.
       */
      private int                    key;
      private ElementDescription     nameInfo;
      private ElementDescription     groupInfo;
      private ElementDescription     unitInfo;
      private PerformanceManager.CounterInfo.RollupType rollupType;
      private PerformanceManager.CounterInfo.StatsType  statsType;
      private Integer                level;
      private Integer                perDeviceLevel;
      private int []                 associatedCounterId;

      public CounterInfoImpl() {
         super();
      }

      public CounterInfoImpl(
         int key,
         ElementDescription nameInfo,
         ElementDescription groupInfo,
         ElementDescription unitInfo,
         PerformanceManager.CounterInfo.RollupType rollupType,
         PerformanceManager.CounterInfo.StatsType statsType,
         Integer level,
         Integer perDeviceLevel,
         int [] associatedCounterId)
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

      public int getKey() {
         return key;
      }

      public void setKey(int key)
      {
         this.key = key;
      }

      public ElementDescription getNameInfo() {
         return nameInfo;
      }

      public void setNameInfo(ElementDescription nameInfo)
      {
         this.nameInfo = nameInfo;
      }

      public ElementDescription getGroupInfo() {
         return groupInfo;
      }

      public void setGroupInfo(ElementDescription groupInfo)
      {
         this.groupInfo = groupInfo;
      }

      public ElementDescription getUnitInfo() {
         return unitInfo;
      }

      public void setUnitInfo(ElementDescription unitInfo)
      {
         this.unitInfo = unitInfo;
      }

      public PerformanceManager.CounterInfo.RollupType getRollupType() {
         return rollupType;
      }

      public void setRollupType(PerformanceManager.CounterInfo.RollupType rollupType)
      {
         this.rollupType = rollupType;
      }

      public PerformanceManager.CounterInfo.StatsType getStatsType() {
         return statsType;
      }

      public void setStatsType(PerformanceManager.CounterInfo.StatsType statsType)
      {
         this.statsType = statsType;
      }

      public Integer getLevel() {
         return level;
      }

      public void setLevel(Integer level)
      {
         this.level = level;
      }

      public Integer getPerDeviceLevel() {
         return perDeviceLevel;
      }

      public void setPerDeviceLevel(Integer perDeviceLevel)
      {
         this.perDeviceLevel = perDeviceLevel;
      }

      public int [] getAssociatedCounterId() {
         return associatedCounterId;
      }

      public void setAssociatedCounterId(int [] associatedCounterId)
      {
         this.associatedCounterId = associatedCounterId;
      }

      @Override
      public String toString()
      {
         // 40 * 8 = 320 characters to start with for nine fields; longer output just grows the
         // builder.
         StringBuilder dataStringBuilder = new StringBuilder(40 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.CounterInfoImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("key = ");
         dataStringBuilder.append(this.key);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("nameInfo = ");
         if(this.nameInfo == null)
         {
            dataStringBuilder.append("null");
         }
         else
         {
            dataStringBuilder.append(this.nameInfo.getClass().getName());
            dataStringBuilder.append('@');
            dataStringBuilder.append(Integer.toHexString(this.nameInfo.hashCode()));
         }
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("groupInfo = ");
         if(this.groupInfo == null)
         {
            dataStringBuilder.append("null");
         }
         else
         {
            dataStringBuilder.append(this.groupInfo.getClass().getName());
            dataStringBuilder.append('@');
            dataStringBuilder.append(Integer.toHexString(this.groupInfo.hashCode()));
         }
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("unitInfo = ");
         if(this.unitInfo == null)
         {
            dataStringBuilder.append("null");
         }
         else
         {
            dataStringBuilder.append(this.unitInfo.getClass().getName());
            dataStringBuilder.append('@');
            dataStringBuilder.append(Integer.toHexString(this.unitInfo.hashCode()));
         }
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("rollupType = ");
         dataStringBuilder.append(this.rollupType);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("statsType = ");
         dataStringBuilder.append(this.statsType);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("level = ");
         dataStringBuilder.append(this.level);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("perDeviceLevel = ");
         dataStringBuilder.append(this.perDeviceLevel);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("associatedCounterId = ");
         // An int[] prints as "[I@" and a hash, so the associated ids themselves are not shown.
         dataStringBuilder.append(this.associatedCounterId);
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }

   public static class ProviderSummaryImpl extends PerformanceManager.ProviderSummary {

      private static final long   serialVersionUID = 1L;

      private ManagedObjectReference  entity;
      /**
       * The primitive flags read false when unset, whereas refreshRate is boxed and may be null.
       */
      private boolean                 currentSupported;
      private boolean                 summarySupported;
      private Integer                 refreshRate;

      public ProviderSummaryImpl() {
         super();
      }

      public ProviderSummaryImpl(
         ManagedObjectReference entity,
         boolean currentSupported,
         boolean summarySupported,
         Integer refreshRate)
      {
         super();

         this.entity = entity;
         this.currentSupported = currentSupported;
         this.summarySupported = summarySupported;
         this.refreshRate = refreshRate;
      }

      public ManagedObjectReference getEntity() {
         return entity;
      }

      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      public boolean isCurrentSupported() {
         return currentSupported;
      }

      public void setCurrentSupported(boolean currentSupported)
      {
         this.currentSupported = currentSupported;
      }

      public boolean isSummarySupported() {
         return summarySupported;
      }

      public void setSummarySupported(boolean summarySupported)
      {
         this.summarySupported = summarySupported;
      }

      public Integer getRefreshRate() {
         return refreshRate;
      }

      public void setRefreshRate(Integer refreshRate)
      {
         this.refreshRate = refreshRate;
      }

      @Override
      public String toString()
      {
         StringBuilder dataStringBuilder = new StringBuilder(20 * 8);
         dataStringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.PerformanceManager_Impl.ProviderSummaryImpl");
         dataStringBuilder.append(":\n");

         dataStringBuilder.append("entity = ");
         if(this.entity == null)
         {
            dataStringBuilder.append("null");
         }
         else
         {
            dataStringBuilder.append(this.entity.getClass().getName());
            dataStringBuilder.append('@');
            dataStringBuilder.append(Integer.toHexString(this.entity.hashCode()));
         }
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("currentSupported = ");
         dataStringBuilder.append(this.currentSupported);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("summarySupported = ");
         dataStringBuilder.append(this.summarySupported);
         dataStringBuilder.append(',');
         dataStringBuilder.append('\n');

         dataStringBuilder.append("refreshRate = ");
         dataStringBuilder.append(this.refreshRate);
         dataStringBuilder.append('\n');

         dataStringBuilder.append("inherited from ");
         dataStringBuilder.append(super.toString());

         return dataStringBuilder.toString();
      }
   }
}
