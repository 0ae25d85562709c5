/*
 * Declares the client binding for a managed object that registers external stats providers,
 * reports which providers and clusters are known, and accepts stats pushed by a provider for a
 * cluster. Each operation appears twice: one form takes a Future that receives the result or
 * fault, and the other returns the result directly and declares its fault with throws. The id a
 * provider gives in ProviderInfo is the key that later goes to unregisterProvider, isRegistered
 * and updateStats. Stats travel as nested data objects: StatsUpdate holds MetricValueMap entries,
 * which hold TimeValuePair samples, and each class prints its nested values through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Managed object through which external stats providers are registered and
 * push their stats for clusters.
 */
@managed
@versionClass(version11.class)
@wsdlName("ExternalStatsManager")
public interface ExternalStatsManager extends
      ManagedObject
{
   /**
    * Registers a stats provider.
    *
    * @param provider The provider to register.
    * @param force Optional flag passed along with the registration.
    *
    * @throws AlreadyExists
    */
   @versionClass(version11.class)
   @wsdlName("RegisterStatsProvider")
   @privilege("ExternalStatsProvider.Register")
   @faults({"AlreadyExists"})
   void registerProvider(@name("provider") @versionClass({version11.class}) ProviderInfo provider, @name("force") @optional @versionClass({version11.class}) Boolean force, Future<Void> _completion);

   /**
    * Direct form of the asynchronous registerProvider above. It shares the same wsdlName, so both
    * forms name the same operation, and AlreadyExists surfaces as a checked exception instead of
    * through the Future. The force argument is a Boolean and is marked optional on the
    * asynchronous form, so null is a legal value here as well.
    */
   @wsdlName("RegisterStatsProvider")
   void registerProvider(ProviderInfo provider, Boolean force)
         throws AlreadyExists;

   /**
    * Unregisters the provider with the given id.
    *
    * @throws NotFound
    */
   @versionClass(version11.class)
   @wsdlName("UnregisterStatsProvider")
   @privilege("ExternalStatsProvider.Unregister")
   @faults({"NotFound"})
   void unregisterProvider(@name("providerId") @versionClass({version11.class}) String providerId, Future<Void> _completion);

   /**
    * Direct form of unregisterProvider. The providerId is the id the provider was registered with
    * in ProviderInfo, and NotFound is declared for an id the manager does not hold.
    */
   @wsdlName("UnregisterStatsProvider")
   void unregisterProvider(String providerId)
         throws NotFound;

   /**
    * Indicates whether a provider is currently registered.
    *
    * @return boolean If true, this provider is currently registered.
    */
   @versionClass(version11.class)
   @wsdlName("IsRegistered")
   @privilege("System.View")
   void isRegistered(@name("providerId") @versionClass({version11.class}) String providerId, Future<Boolean> _completion);

   /**
    * Direct form of isRegistered, returning a primitive boolean where the asynchronous form
    * delivers a Boolean through its Future. It declares no fault, so an unknown id is reported as
    * a result, not as NotFound.
    */
   @wsdlName("IsRegistered")
   boolean isRegistered(String providerId);

   /**
    * Gets the registered providers.
    */
   @versionClass(version11.class)
   @wsdlName("GetRegisteredProviders")
   @privilege("System.View")
   @list
   void getRegisteredProviders(@optional @list Future<ProviderInfo[]> _completion);

   /**
    * Direct form of getRegisteredProviders. The result is marked optional, so callers should
    * handle a null array as well as an empty one. Each element is a ProviderInfo of the same shape
    * that registerProvider accepts.
    */
   @wsdlName("GetRegisteredProviders")
   @optional
   ProviderInfo[] getRegisteredProviders();

   /**
    * Gets the clusters that have been enabled for stats providing.
    */
   @versionClass(version11.class)
   @wsdlName("GetEnabledClusters")
   @privilege("System.View")
   @map
   void getEnabledClusters(@optional @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @map Future<ManagedObjectReference[]> _completion);

   /**
    * Direct form of getEnabledClusters. Each returned reference is typed as a
    * ClusterComputeResource, which is the kind of reference updateStats takes as its cluster
    * argument. Like the provider list, the array is optional and may be null.
    */
   @wsdlName("GetEnabledClusters")
   @optional
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   ManagedObjectReference[] getEnabledClusters();

   /**
    * Sends stats of a provider for a cluster.
    *
    * @param providerId Specifies the provider identifier that is defined during registration
    *     in ProviderInfo.Id.
    * @param cluster MoRef representing the cluster that updates apply to.
    * @param stats The stats to be sent; optional.
    *
    * @throws NotFound
    */
   @versionClass(version11.class)
   @wsdlName("UpdateStats")
   @privilege("ExternalStatsProvider.Update")
   @faults({"NotFound"})
   void updateStats(@name("providerId") @versionClass({version11.class}) String providerId, @name("cluster") @versionClass({version11.class}) @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") ManagedObjectReference cluster, @name("stats") @optional @list @versionClass({version11.class}) StatsUpdate[] stats, Future<Void> _completion);

   /**
    * Direct form of updateStats. The cluster reference is typed as ClusterComputeResource, whereas
    * the entity inside each StatsUpdate is typed as the wider ManagedEntity. The stats array is
    * optional, so a call may carry null. NotFound is the only declared fault.
    */
   @wsdlName("UpdateStats")
   void updateStats(String providerId, ManagedObjectReference cluster, StatsUpdate[] stats)
         throws NotFound;

   /**
    * One sample in a metric series, pairing a duration with a long value. Both fields are
    * primitives, so a default-constructed instance holds 0 and 0, never null.
    */
   @versionClass(version11.class)
   @wsdlName("ExternalStatsManagerTimeValuePair")
   @data
   @propertyOrder({"duration", "value"})
   public static class TimeValuePair extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      public long duration;
      public long value;

      public TimeValuePair() {}

      // Stores both values as given, with no range check. Negative durations or values are kept
      // unchanged.
      public TimeValuePair(
            long duration,
            long value)
      {
         this.duration = duration;
         this.value = value;
      }

      @versionClass(version11.class)
      public long getDuration()
      {
         return this.duration;
      }

      @versionClass(version11.class)
      public void setDuration(long duration)
      {
         this.duration = duration;
      }

      @versionClass(version11.class)
      public long getValue()
      {
         return this.value;
      }

      @versionClass(version11.class)
      public void setValue(long value)
      {
         this.value = value;
      }

      @Override
      public String toString() {
         // Builds a multi-line dump: dynamicType and dynamicProperty come first, then duration and
         // value in the order set by propertyOrder. The capacity of 160 is only a starting size,
         // and the builder grows if the text is longer.
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.TimeValuePair) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         }
         else {
            sb.append("(evdatix.DynamicProperty) [\n");
            // Separators are written between elements only. For two properties, i=0 is below
            // length-1=1 and gets a comma, while i=1 does not, so no comma follows the last
            // element.
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("   ").append("   ");
               sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("duration = ").append(getDuration()).append(",\n");
         sb.append("   ").append("value = ").append(getValue()).append("\n");
         sb.append("}");

         return sb.toString();
      }
   }

   /**
    * Lists the metric kinds named by the constant comments. MetricValueMap keeps its metric type
    * as a String, so nothing in the shown data classes ties a value to these constants.
    */
   @versionClass(version11.class)
   @wsdlName("ExternalStatsManagerMetricType")
   enum MetricType
   {
      /**
       * Active CPU, in percent.
       */
      CpuActivePct,

      /**
       * Non zero active memory in megabytes.
       */
      MemoryNonZeroActiveMb,
   }

   /**
    * One metric's time series: a metric type, a start time in milliseconds, and the samples that
    * follow it. StatsUpdate carries an array of these per entity.
    */
   @versionClass(version11.class)
   @wsdlName("ExternalStatsManagerMetricValueMap")
   @data
   @propertyOrder({"metricType", "startTimeMs", "statValues"})
   public static class MetricValueMap extends
         DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // Plain String, so the setter and constructor accept any text, including null.
      public String metricType;

      public long startTimeMs;

      // Marked list and optional, so null means no samples. The array is held by reference.
      public TimeValuePair[] statValues;

      public MetricValueMap() {}

      public MetricValueMap(
            String metricType,
            long startTimeMs,
            TimeValuePair[] statValues)
      {
         this.metricType = metricType;
         this.startTimeMs = startTimeMs;
         // The array is assigned, not copied, so later changes to the caller's array show through
         // this object, and changes made here show through the caller's array.
         this.statValues = statValues;
      }

      /**
       * The metric these values belong to.
       *
       * @return the metric type
       */
      @versionClass(version11.class)
      public String getMetricType()
      {
         return this.metricType;
      }

      @versionClass(version11.class)
      public void setMetricType(String metricType)
      {
         this.metricType = metricType;
      }

      /**
       * Start time of the values, in milliseconds.
       *
       * @return start time in milliseconds.
       */
      @versionClass(version11.class)
      public long getStartTimeMs()
      {
         return this.startTimeMs;
      }

      @versionClass(version11.class)
      public void setStartTimeMs(long startTimeMs)
      {
         this.startTimeMs = startTimeMs;
      }

      /**
       * Object(s) representing the stat values.
       *
       * @return ExternalStatsManagerTimeValuePair
       */
      @list
      @optional
      @versionClass(version11.class)
      public TimeValuePair[] getStatValues()
      {
         return this.statValues;
      }

      @list
      @optional
      @versionClass(version11.class)
      public void setStatValues(TimeValuePair[] statValues)
      {
         this.statValues = statValues;
      }

      @Override
      public String toString() {
         // Same layout as the other data classes, plus a nested block for statValues. Each sample
         // is printed with its own toString and then passed through StringUtil.indent, so the
         // nested braces sit inside this object's block.
         StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.MetricValueMap) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         }
         else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("   ").append("   ");
               sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("metricType = ").append(getMetricType()).append(",\n");
         sb.append("   ").append("startTimeMs = ").append(getStartTimeMs()).append(",\n");
         sb.append("   ").append("statValues = ");
         // A null array prints as the word null, while an empty array prints an opening and
         // closing bracket with nothing between them, so the two cases stay distinguishable in the
         // output.
         if (getStatValues() == null) {
            sb.append("null");
         }
         else {
            sb.append("(vim.TimeValuePair) [\n");
            for (int i = 0; i < getStatValues().length; ++i) {
               sb.append("   ").append("   ");
               sb.append(StringUtil.indent("" + getStatValues()[i], true));
               if (i < getStatValues().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * Stats for one entity: a reference to the entity and the metric series that apply to it. An
    * array of these forms the stats argument of updateStats.
    */
   @versionClass(version11.class)
   @wsdlName("ExternalStatsManagerStatsUpdate")
   @data
   @propertyOrder({"entity", "statsData"})
   public static class StatsUpdate extends
         DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // Public and also exposed through the accessors, so writes through either path change the
      // same field.
      public ManagedObjectReference entity;

      public MetricValueMap[] statsData;

      public StatsUpdate() {}

      public StatsUpdate(
            ManagedObjectReference entity,
            MetricValueMap[] statsData)
      {
         this.entity = entity;
         this.statsData = statsData;
      }

      /**
       * MoRef representing the entity that updates apply to.
       *
       * @return ManagedEntity
       */
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version11.class)
      public ManagedObjectReference getEntity()
      {
         return this.entity;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @versionClass(version11.class)
      public void setEntity(ManagedObjectReference entity)
      {
         this.entity = entity;
      }

      /**
       * The metrics and their time series values for the entity.
       *
       * @return array of metrics and time series values
       */
      @list
      @optional
      @versionClass(version11.class)
      public MetricValueMap[] getStatsData()
      {
         return this.statsData;
      }

      @list
      @optional
      @versionClass(version11.class)
      public void setStatsData(MetricValueMap[] statsData)
      {
         this.statsData = statsData;
      }

      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.StatsUpdate) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         }
         else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("   ").append("   ");
               sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("entity = ");
         // The entity reference is passed to StringUtil.indent with false, unlike the array
         // elements, which use true. Only a non-null reference is converted to text; null is
         // printed literally.
         if (getEntity() == null) {
            sb.append("null");
         }
         else {
            sb.append(StringUtil.indent("" + getEntity(), false));
         }
         sb.append(",\n");
         sb.append("   ").append("statsData = ");
         if (getStatsData() == null) {
            sb.append("null");
         }
         else {
            sb.append("(vim.MetricValueMap) [\n");
            for (int i = 0; i < getStatsData().length; ++i) {
               sb.append("   ").append("   ");
               sb.append(StringUtil.indent("" + getStatsData()[i], true));
               if (i < getStatsData().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

   /**
    * Describes a provider by id and metadata. The same shape is sent to registerProvider and
    * returned by getRegisteredProviders.
    */
   @versionClass(version11.class)
   @wsdlName("ExternalStatsManagerProviderInfo")
   @data
   @propertyOrder({"id", "metadata"})
   public static class ProviderInfo extends
         DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // Key for the provider. updateStats, unregisterProvider and isRegistered take this same
      // value as providerId. Nothing in this class checks it for null or empty.
      public String id;

      public String metadata;

      public ProviderInfo() {}

      public ProviderInfo(
            String id,
            String metadata)
      {
         this.id = id;
         this.metadata = metadata;
      }

      /**
       * Id of the provider.
       *
       * @return the provider id
       */
      @versionClass(version11.class)
      public String getId()
      {
         return this.id;
      }

      @versionClass(version11.class)
      public void setId(String id)
      {
         this.id = id;
      }

      /**
       * Metadata of the provider.
       *
       * @return the provider metadata
       */
      @versionClass(version11.class)
      public String getMetadata()
      {
         return this.metadata;
      }

      @versionClass(version11.class)
      public void setMetadata(String metadata)
      {
         this.metadata = metadata;
      }

      @Override
      public String toString() {
         // Prints id and metadata after the dynamic fields. A null id or metadata is appended as
         // the text null by StringBuilder.append, so no null check is needed here.
         StringBuilder sb = new StringBuilder(160);
         sb.append("(vim.ProviderInfo) {\n");
         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         }
         else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               sb.append("   ").append("   ");
               sb.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         sb.append("   ").append("id = ").append(getId()).append(",\n");
         sb.append("   ").append("metadata = ").append(getMetadata()).append("\n");
         sb.append("}");

         return sb.toString();
      }

   }

}
