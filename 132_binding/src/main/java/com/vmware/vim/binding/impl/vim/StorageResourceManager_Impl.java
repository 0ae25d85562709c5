package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.SharesOption;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.cluster.ActionHistory;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.storageDrs.ConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This outer class is only a namespace. Each static nested class implements one data object type
 * declared inside StorageResourceManager and inherits dynamic type and property handling from
 * DynamicDataImpl.
 */
public class StorageResourceManager_Impl {

   /**
    * 
    * <code>StorageProfileStatistics</code> data object impl.
    * 
    */
   static public class StorageProfileStatisticsImpl extends DynamicDataImpl
               implements StorageResourceManager.StorageProfileStatistics {
   
      /**
       * serialVersionUID is fixed at 1, so Java serialization treats instances from builds with
       * the same field layout as compatible. Changing it makes previously serialized instances
       * fail to deserialize.
       */
      private static final long serialVersionUID = 1L;
   
      private       String        profileId;
      /**
       * totalSpaceMB and usedSpaceMB are both in megabytes and both default to 0. Nothing here
       * checks that used is at most total or that either is non-negative.
       */
      private       long          totalSpaceMB;
      /**
       * If a remaining-space figure is derived from these, it is total minus used in MB. For
       * example, 1048576 total and 262144 used leave 786432 MB.
       */
      private       long          usedSpaceMB;   

      /**
       * Default constructor.
       */
      public StorageProfileStatisticsImpl() {
      }
      
      /**
       * Convenience constructor.
       * @param profileId Storage profile ID.
       * @param totalSpaceMB The maximum amount of space (in MB) available on the datastores supporting the profile.
       * @param usedSpaceMB The amount of space (in MB) used by all entities associated with the profile.
       */
      public StorageProfileStatisticsImpl(String profileId, long totalSpaceMB, long usedSpaceMB) {
         // The constructor assigns each argument as given. A null profileId is kept and prints as
         // null.
         this.profileId = profileId;
         this.totalSpaceMB = totalSpaceMB;
         this.usedSpaceMB = usedSpaceMB;
      }

      /**
       * <code>profileId</code> field getter.
       * Storage profile ID.
       * @return <code>String</code>
       */
      public String getProfileId() {
         return this.profileId;
      }

      /**
       * <code>profileId</code> field setter.
       * Storage profile ID.
       * @param profileId <code>String</code>
       */
      public void setProfileId(String profileId) {
         this.profileId = profileId;
      }

      /**
       * <code>totalSpaceMB</code> field getter.
       * The maximum amount of space (in MB) available on the datastores supporting the profile.
       * @return <code>long</code>
       */
      public long getTotalSpaceMB() {
         return this.totalSpaceMB;
      }

      /**
       * <code>totalSpaceMB</code> field setter.
       * The maximum amount of space (in MB) available on the datastores supporting the profile.
       * @param totalSpaceMB <code>long</code>
       */
      public void setTotalSpaceMB(long totalSpaceMB) {
         this.totalSpaceMB = totalSpaceMB;
      }

      /**
       * <code>usedSpaceMB</code> field getter.
       * The amount of space (in MB) used by all entities associated with the profile.
       * @return <code>long</code>
       */
      public long getUsedSpaceMB() {
         return this.usedSpaceMB;
      }

      /**
       * <code>usedSpaceMB</code> field setter.
       * The amount of space (in MB) used by all entities associated with the profile.
       * @param usedSpaceMB <code>long</code>
       */
      public void setUsedSpaceMB(long usedSpaceMB) {
         this.usedSpaceMB = usedSpaceMB;
      }

      public String toString() {
         // 200 is only a starting capacity for the builder. The builder grows as needed, so a
         // longer string is never cut off, and changing this number changes no output.
         StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.StorageProfileStatistics) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         // Null and empty arrays print differently. Null gives the bare word null, while a
         // zero-length array gives the type label, "[", a newline, and the closing "]" with
         // nothing between. Logs can therefore tell the two apart.
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
               // Concatenating with "" turns a null array element into the text "null" instead of
               // throwing. A null entry inside a non-null array therefore prints as a line reading
               // null, and the rest of the array still prints.
               buf.append("      ").append(StringUtil.indent(getDynamicProperty()[ii] + "", true));
               // A comma follows every element except the last. For three elements, commas go
               // after index 0 and index 1 only, so the list never ends in a trailing comma.
               if (ii < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("profileId = ").append(getProfileId()).append(",\n");
         buf.append("   ").append("totalSpaceMB = ").append(getTotalSpaceMB()).append(",\n");
         // The last field ends with "\n" rather than ",\n". If a field is added after it, this
         // line needs the comma and the new last line must drop it.
         buf.append("   ").append("usedSpaceMB = ").append(getUsedSpaceMB()).append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
   
   /**
    * 
    * <code>PodStorageDrsEntry</code> data object impl.
    * 
    */
   static public class PodStorageDrsEntryImpl extends DynamicDataImpl
               implements StorageResourceManager.PodStorageDrsEntry {
   
      /**
       * The fixed serialVersionUID of 1 ties serialized form to this class name. Renaming or
       * retyping fields keeps this UID but can still change what deserialization restores.
       */
      private static final long serialVersionUID = 1L;
   
      private       ConfigInfo    storageDrsConfig;
      private       Recommendation[] recommendation;
      private       DrsFaults[]   drsFault;
      private       ActionHistory[] actionHistory;   

      /**
       * Default constructor.
       */
      public PodStorageDrsEntryImpl() {
      }
      
      /**
       * Convenience constructor.
       * @param storageDrsConfig Storage DRS configuration.
       * @param recommendation Recommendation that storage DRS system has generated.
       * @param drsFault List of recent DRS faults.
       * @param actionHistory List of actions taken by the storage DRS system.
       */
      public PodStorageDrsEntryImpl(ConfigInfo storageDrsConfig, Recommendation[] recommendation, DrsFaults[] drsFault, ActionHistory[] actionHistory) {
         // No argument is checked. Any of the four may be null, and toString prints null for each
         // such field.
         this.storageDrsConfig = storageDrsConfig;
         // Arrays are stored by reference, not copied. A caller that changes the array after
         // passing it in changes what this object holds and prints.
         this.recommendation = recommendation;
         this.drsFault = drsFault;
         this.actionHistory = actionHistory;
      }

      /**
       * <code>storageDrsConfig</code> field getter.
       * Storage DRS configuration.
       * @return <code>ConfigInfo</code>
       */
      public ConfigInfo getStorageDrsConfig() {
         return this.storageDrsConfig;
      }

      /**
       * <code>storageDrsConfig</code> field setter.
       * Storage DRS configuration.
       * @param storageDrsConfig <code>ConfigInfo</code>
       */
      public void setStorageDrsConfig(ConfigInfo storageDrsConfig) {
         this.storageDrsConfig = storageDrsConfig;
      }

      /**
       * <code>recommendation</code> field getter.
       * Recommendation that storage DRS system has generated.
       * @return <code>Recommendation[]</code>
       */
      public Recommendation[] getRecommendation() {
         // The getter hands back the stored array itself. Writing into the returned array alters
         // this object.
         return this.recommendation;
      }

      /**
       * <code>recommendation</code> field setter.
       * Recommendation that storage DRS system has generated.
       * @param recommendation <code>Recommendation[]</code>
       */
      public void setRecommendation(Recommendation[] recommendation) {
         this.recommendation = recommendation;
      }

      /**
       * <code>drsFault</code> field getter.
       * List of recent DRS faults.
       * @return <code>DrsFaults[]</code>
       */
      public DrsFaults[] getDrsFault() {
         return this.drsFault;
      }

      /**
       * <code>drsFault</code> field setter.
       * List of recent DRS faults.
       * @param drsFault <code>DrsFaults[]</code>
       */
      public void setDrsFault(DrsFaults[] drsFault) {
         this.drsFault = drsFault;
      }

      /**
       * <code>actionHistory</code> field getter.
       * List of actions taken by the storage DRS system.
       * @return <code>ActionHistory[]</code>
       */
      public ActionHistory[] getActionHistory() {
         return this.actionHistory;
      }

      /**
       * <code>actionHistory</code> field setter.
       * List of actions taken by the storage DRS system.
       * @param actionHistory <code>ActionHistory[]</code>
       */
      public void setActionHistory(ActionHistory[] actionHistory) {
         this.actionHistory = actionHistory;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(240);
         buf.append("(vim.PodStorageDrsEntry) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
               buf.append("      ").append(StringUtil.indent(getDynamicProperty()[ii] + "", true));
               if (ii < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("storageDrsConfig = ");
         if (getStorageDrsConfig() == null) {
            buf.append("null");
         } else {
            // A single nested object is indented with the flag false and starts on the same line
            // as its label. Array elements use the flag true and start on their own line after six
            // spaces.
            buf.append(StringUtil.indent(getStorageDrsConfig() + "", false));
         }
         buf.append(",\n");
         buf.append("   ").append("recommendation = ");
         if (getRecommendation() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.cluster.Recommendation) [\n");
            for (int ii = 0; ii < getRecommendation().length; ii++) {
               // Each recommendation prints through its own toString, indented as an array
               // element. A null element prints as the word null and does not stop the loop.
               buf.append("      ").append(StringUtil.indent(getRecommendation()[ii] + "", true));
               if (ii < getRecommendation().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("drsFault = ");
         if (getDrsFault() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.cluster.DrsFaults) [\n");
            for (int ii = 0; ii < getDrsFault().length; ii++) {
               // drsFault prints in the same pattern as recommendation and is labelled with the
               // vim.cluster.DrsFaults type.
               buf.append("      ").append(StringUtil.indent(getDrsFault()[ii] + "", true));
               if (ii < getDrsFault().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("actionHistory = ");
         if (getActionHistory() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.cluster.ActionHistory) [\n");
            for (int ii = 0; ii < getActionHistory().length; ii++) {
               // actionHistory is the last field, so after its closing bracket only "\n" is
               // written, not ",\n".
               buf.append("      ").append(StringUtil.indent(getActionHistory()[ii] + "", true));
               if (ii < getActionHistory().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         // Because actionHistory is last, this newline carries no comma. A field added after it
         // must move the comma here.
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
   
   /**
    * 
    * <code>StoragePerformanceSummary</code> data object impl.
    * 
    */
   static public class StoragePerformanceSummaryImpl extends DynamicDataImpl
               implements StorageResourceManager.StoragePerformanceSummary {
   
      private static final long serialVersionUID = 1L;
   
      /**
       * interval is a plain int in seconds. An interval of 300 means each summary covers five
       * minutes of samples.
       */
      private       int           interval;
      /**
       * percentile and the five double arrays below are separate references set independently. No
       * check ties their lengths or index order to each other. With the weights in the javadoc
       * (90/100, 95/1000 and 99/10000, which are 0.9, 0.095 and 0.0099), read latencies of 1000,
       * 2000 and 5000 microseconds at the 90th, 95th and 99th percentiles combine to 900 + 190 +
       * 49.5 = 1139.5.
       */
      private       int[]         percentile;
      private       double[]      datastoreReadLatency;
      private       double[]      datastoreWriteLatency;
      private       double[]      datastoreVmLatency;
      private       double[]      datastoreReadIops;
      private       double[]      datastoreWriteIops;
      /**
       * siocActivityDuration is a count of seconds in an int, alongside interval, which is also in
       * seconds. Both default to 0 when the default constructor is used, and no check keeps them
       * non-negative.
       */
      private       int           siocActivityDuration;   

      /**
       * Default constructor.
       */
      public StoragePerformanceSummaryImpl() {
      }
      
      /**
       * Convenience constructor.
       * @param interval The interval, or sampling period, in seconds for which the summary information is formed. Assume this is equal to the historical collection interval of the datastore.
       * @param percentile The percentile values included in the summary information.Assume the percentile of 90%, 95%, 99% is considered at various interval levels for computing the aggregate metrics. The aggregate metrics is a mapping from these percentile considerations to the actual statistical values in microseconds that captures this percentile of population. When a single statistic is required across percentile, the default percentile is to be considered as 90%. If we use a combination of percentile and calculate a weighted average, then each percentile is expected to be weighted as 90% (90/100), 9.5% (95/1000), 0.9%(99/10000) respectively.
       * @param datastoreReadLatency Datastore wide read latency in microsenconds.
       * @param datastoreWriteLatency Datastore wide write latency in microsecond.
       * @param datastoreVmLatency Aggregate latency of the virtual machines on the datastore in microseconds.
       * @param datastoreReadIops Average read I/O operations per second on the datastore.
       * @param datastoreWriteIops Average write I/O operations per second on the datastore.
       * @param siocActivityDuration The Duration in seconds for which SIOC was actively throttling the datastore. This duration forms the basis for aggregating the entire analysis. SIOC's activation is guided by the congestion threshold parameter on the datastore.
       */
      public StoragePerformanceSummaryImpl(int interval, int[] percentile, double[] datastoreReadLatency, double[] datastoreWriteLatency, double[] datastoreVmLatency, double[] datastoreReadIops, double[] datastoreWriteIops, int siocActivityDuration) {
         // Values are stored exactly as passed. Arrays of differing lengths or null arrays are
         // accepted.
         this.interval = interval;
         // percentile and the latency and IOPS arrays are kept as the same array objects the
         // caller passed. Later edits to those arrays show through this object.
         this.percentile = percentile;
         this.datastoreReadLatency = datastoreReadLatency;
         this.datastoreWriteLatency = datastoreWriteLatency;
         this.datastoreVmLatency = datastoreVmLatency;
         this.datastoreReadIops = datastoreReadIops;
         this.datastoreWriteIops = datastoreWriteIops;
         this.siocActivityDuration = siocActivityDuration;
      }

      /**
       * <code>interval</code> field getter.
       * The interval, or sampling period, in seconds for which the summary information is formed.
       * Assume this is equal to the historical collection interval of the datastore.
       * @return <code>int</code>
       */
      public int getInterval() {
         return this.interval;
      }

      /**
       * <code>interval</code> field setter.
       * The interval, or sampling period, in seconds for which the summary information is formed.
       * Assume this is equal to the historical collection interval of the datastore.
       * @param interval <code>int</code>
       */
      public void setInterval(int interval) {
         this.interval = interval;
      }

      /**
       * <code>percentile</code> field getter.
       * The percentile values included in the summary information.Assume the percentile of 90%, 95%, 99% is considered at various interval levels for computing the aggregate metrics. The aggregate metrics is a mapping from these percentile considerations to the actual statistical values in microseconds that captures this percentile of population. When a single statistic is required across percentile, the default percentile is to be considered as 90%. If we use a combination of percentile and calculate a weighted average, then each percentile is expected to be weighted as 90% (90/100), 9.5% (95/1000), 0.9%(99/10000) respectively.
       * @return <code>int[]</code>
       */
      public int[] getPercentile() {
         // The returned int[] is the stored array itself, not a copy.
         return this.percentile;
      }

      /**
       * <code>percentile</code> field setter.
       * The percentile values included in the summary information.Assume the percentile of 90%, 95%, 99% is considered at various interval levels for computing the aggregate metrics. The aggregate metrics is a mapping from these percentile considerations to the actual statistical values in microseconds that captures this percentile of population. When a single statistic is required across percentile, the default percentile is to be considered as 90%. If we use a combination of percentile and calculate a weighted average, then each percentile is expected to be weighted as 90% (90/100), 9.5% (95/1000), 0.9%(99/10000) respectively.
       * @param percentile <code>int[]</code>
       */
      public void setPercentile(int[] percentile) {
         this.percentile = percentile;
      }

      /**
       * <code>datastoreReadLatency</code> field getter.
       * Datastore wide read latency in microsenconds.
       * @return <code>double[]</code>
       */
      public double[] getDatastoreReadLatency() {
         return this.datastoreReadLatency;
      }

      /**
       * <code>datastoreReadLatency</code> field setter.
       * Datastore wide read latency in microsenconds.
       * @param datastoreReadLatency <code>double[]</code>
       */
      public void setDatastoreReadLatency(double[] datastoreReadLatency) {
         this.datastoreReadLatency = datastoreReadLatency;
      }

      /**
       * <code>datastoreWriteLatency</code> field getter.
       * Datastore wide write latency in microsecond.
       * @return <code>double[]</code>
       */
      public double[] getDatastoreWriteLatency() {
         return this.datastoreWriteLatency;
      }

      /**
       * <code>datastoreWriteLatency</code> field setter.
       * Datastore wide write latency in microsecond.
       * @param datastoreWriteLatency <code>double[]</code>
       */
      public void setDatastoreWriteLatency(double[] datastoreWriteLatency) {
         this.datastoreWriteLatency = datastoreWriteLatency;
      }

      /**
       * <code>datastoreVmLatency</code> field getter.
       * Aggregate latency of the virtual machines on the datastore in microseconds.
       * @return <code>double[]</code>
       */
      public double[] getDatastoreVmLatency() {
         return this.datastoreVmLatency;
      }

      /**
       * <code>datastoreVmLatency</code> field setter.
       * Aggregate latency of the virtual machines on the datastore in microseconds.
       * @param datastoreVmLatency <code>double[]</code>
       */
      public void setDatastoreVmLatency(double[] datastoreVmLatency) {
         this.datastoreVmLatency = datastoreVmLatency;
      }

      /**
       * <code>datastoreReadIops</code> field getter.
       * Average read I/O operations per second on the datastore.
       * @return <code>double[]</code>
       */
      public double[] getDatastoreReadIops() {
         return this.datastoreReadIops;
      }

      /**
       * <code>datastoreReadIops</code> field setter.
       * Average read I/O operations per second on the datastore.
       * @param datastoreReadIops <code>double[]</code>
       */
      public void setDatastoreReadIops(double[] datastoreReadIops) {
         this.datastoreReadIops = datastoreReadIops;
      }

      /**
       * <code>datastoreWriteIops</code> field getter.
       * Average write I/O operations per second on the datastore.
       * @return <code>double[]</code>
       */
      public double[] getDatastoreWriteIops() {
         return this.datastoreWriteIops;
      }

      /**
       * <code>datastoreWriteIops</code> field setter.
       * Average write I/O operations per second on the datastore.
       * @param datastoreWriteIops <code>double[]</code>
       */
      public void setDatastoreWriteIops(double[] datastoreWriteIops) {
         this.datastoreWriteIops = datastoreWriteIops;
      }

      /**
       * <code>siocActivityDuration</code> field getter.
       * The Duration in seconds for which SIOC was actively throttling the datastore. This duration forms the basis for aggregating the entire analysis. SIOC's activation is guided by the congestion threshold parameter on the datastore.
       * @return <code>int</code>
       */
      public int getSiocActivityDuration() {
         return this.siocActivityDuration;
      }

      /**
       * <code>siocActivityDuration</code> field setter.
       * The Duration in seconds for which SIOC was actively throttling the datastore. This duration forms the basis for aggregating the entire analysis. SIOC's activation is guided by the congestion threshold parameter on the datastore.
       * @param siocActivityDuration <code>int</code>
       */
      public void setSiocActivityDuration(int siocActivityDuration) {
         this.siocActivityDuration = siocActivityDuration;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(400);
         buf.append("(vim.StoragePerformanceSummary) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
               buf.append("      ").append(StringUtil.indent(getDynamicProperty()[ii] + "", true));
               if (ii < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("interval = ").append(getInterval()).append(",\n");
         buf.append("   ").append("percentile = ");
         if (getPercentile() == null) {
            buf.append("null");
         } else {
            // The (INT) label and the one-value-per-line layout apply only when percentile is
            // non-null. A null array prints as the bare word null.
            buf.append("(INT) [\n");
            for (int ii = 0; ii < getPercentile().length; ii++) {
               // Primitive int elements are appended directly, without StringUtil.indent. Each one
               // is a single number on one line, and being a primitive it can never print as null.
               buf.append("      ").append(getPercentile()[ii]);
               if (ii < getPercentile().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("datastoreReadLatency = ");
         if (getDatastoreReadLatency() == null) {
            buf.append("null");
         } else {
            // The (DOUBLE) label marks primitive double elements. Unlike the object arrays in this
            // file, they are not passed through StringUtil.indent.
            buf.append("(DOUBLE) [\n");
            for (int ii = 0; ii < getDatastoreReadLatency().length; ii++) {
               // append(double) uses Double.toString. Values of 10^7 or more, or below 10^-3,
               // print in scientific notation. For example, 12345678.0 prints as 1.2345678E7 and
               // 0.0005 prints as 5.0E-4.
               buf.append("      ").append(getDatastoreReadLatency()[ii]);
               if (ii < getDatastoreReadLatency().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("datastoreWriteLatency = ");
         if (getDatastoreWriteLatency() == null) {
            buf.append("null");
         } else {
            buf.append("(DOUBLE) [\n");
            for (int ii = 0; ii < getDatastoreWriteLatency().length; ii++) {
               buf.append("      ").append(getDatastoreWriteLatency()[ii]);
               if (ii < getDatastoreWriteLatency().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("datastoreVmLatency = ");
         if (getDatastoreVmLatency() == null) {
            buf.append("null");
         } else {
            buf.append("(DOUBLE) [\n");
            for (int ii = 0; ii < getDatastoreVmLatency().length; ii++) {
               buf.append("      ").append(getDatastoreVmLatency()[ii]);
               if (ii < getDatastoreVmLatency().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("datastoreReadIops = ");
         if (getDatastoreReadIops() == null) {
            buf.append("null");
         } else {
            buf.append("(DOUBLE) [\n");
            for (int ii = 0; ii < getDatastoreReadIops().length; ii++) {
               buf.append("      ").append(getDatastoreReadIops()[ii]);
               if (ii < getDatastoreReadIops().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("datastoreWriteIops = ");
         if (getDatastoreWriteIops() == null) {
            buf.append("null");
         } else {
            buf.append("(DOUBLE) [\n");
            for (int ii = 0; ii < getDatastoreWriteIops().length; ii++) {
               buf.append("      ").append(getDatastoreWriteIops()[ii]);
               if (ii < getDatastoreWriteIops().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         // siocActivityDuration is the last field, so its line has no trailing comma and the
         // closing brace follows directly.
         buf.append("   ").append("siocActivityDuration = ").append(getSiocActivityDuration()).append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
   
   /**
    * 
    * <code>IORMDeviceModel</code> data object impl.
    * 
    */
   static public class IORMDeviceModelImpl extends DynamicDataImpl
               implements StorageResourceManager.IORMDeviceModel {
   
      private static final long serialVersionUID = 1L;
   
      /**
       * lqSlope and lqIntercept are doubles with a default of 0.0. No range check is applied, so
       * NaN or infinite values are stored and printed as NaN or Infinity.
       */
      private       double        lqSlope;
      private       double        lqIntercept;   

      /**
       * Default constructor.
       */
      public IORMDeviceModelImpl() {
      }
      
      /**
       * Convenience constructor.
       * @param lqSlope Slope of the latency-queue curve.
       * @param lqIntercept Intercept of the latency-queue curve.
       */
      public IORMDeviceModelImpl(double lqSlope, double lqIntercept) {
         // Both values are stored unchecked, so a model with slope 0.0 and intercept 0.0 is
         // accepted.
         this.lqSlope = lqSlope;
         this.lqIntercept = lqIntercept;
      }

      /**
       * <code>lqSlope</code> field getter.
       * Slope of the latency-queue curve.
       * @return <code>double</code>
       */
      public double getLqSlope() {
         return this.lqSlope;
      }

      /**
       * <code>lqSlope</code> field setter.
       * Slope of the latency-queue curve.
       * @param lqSlope <code>double</code>
       */
      public void setLqSlope(double lqSlope) {
         this.lqSlope = lqSlope;
      }

      /**
       * <code>lqIntercept</code> field getter.
       * Intercept of the latency-queue curve.
       * @return <code>double</code>
       */
      public double getLqIntercept() {
         return this.lqIntercept;
      }

      /**
       * <code>lqIntercept</code> field setter.
       * Intercept of the latency-queue curve.
       * @param lqIntercept <code>double</code>
       */
      public void setLqIntercept(double lqIntercept) {
         this.lqIntercept = lqIntercept;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.IORMDeviceModel) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
               buf.append("      ").append(StringUtil.indent(getDynamicProperty()[ii] + "", true));
               if (ii < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         // Doubles print through Double.toString, so a slope of 0.5 prints as 0.5 and 1.0E7 prints
         // in scientific form.
         buf.append("   ").append("lqSlope = ").append(getLqSlope()).append(",\n");
         buf.append("   ").append("lqIntercept = ").append(getLqIntercept()).append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
   
   /**
    * 
    * <code>IORMConfigOption</code> data object impl.
    * 
    */
   static public class IORMConfigOptionImpl extends DynamicDataImpl
               implements StorageResourceManager.IORMConfigOption {
   
      private static final long serialVersionUID = 1L;
   
      /**
       * The four option fields are object references that default to null. Each prints as null in
       * toString until it is set.
       */
      private       BoolOption    enabledOption;
      private       IntOption     congestionThresholdOption;
      private       BoolOption    statsCollectionEnabledOption;
      private       BoolOption    reservationEnabledOption;   

      /**
       * Default constructor.
       */
      public IORMConfigOptionImpl() {
      }
      
      /**
       * Convenience constructor.
       * @param congestionThresholdOption Allowed range of values for the congestion threshold.
       */
      public IORMConfigOptionImpl(BoolOption enabledOption, IntOption congestionThresholdOption, BoolOption statsCollectionEnabledOption, BoolOption reservationEnabledOption) {
         // The constructor takes all four options, although its javadoc documents only
         // congestionThresholdOption. Arguments are stored unchecked and may be null.
         this.enabledOption = enabledOption;
         this.congestionThresholdOption = congestionThresholdOption;
         this.statsCollectionEnabledOption = statsCollectionEnabledOption;
         this.reservationEnabledOption = reservationEnabledOption;
      }

      /**
       * <code>enabledOption</code> field getter.
       * @return <code>BoolOption</code>
       */
      public BoolOption getEnabledOption() {
         return this.enabledOption;
      }

      /**
       * <code>enabledOption</code> field setter.
       * @param enabledOption <code>BoolOption</code>
       */
      public void setEnabledOption(BoolOption enabledOption) {
         this.enabledOption = enabledOption;
      }

      /**
       * <code>congestionThresholdOption</code> field getter.
       * Allowed range of values for the congestion threshold.
       * @return <code>IntOption</code>
       */
      public IntOption getCongestionThresholdOption() {
         return this.congestionThresholdOption;
      }

      /**
       * <code>congestionThresholdOption</code> field setter.
       * Allowed range of values for the congestion threshold.
       * @param congestionThresholdOption <code>IntOption</code>
       */
      public void setCongestionThresholdOption(IntOption congestionThresholdOption) {
         this.congestionThresholdOption = congestionThresholdOption;
      }

      /**
       * <code>statsCollectionEnabledOption</code> field getter.
       * @return <code>BoolOption</code>
       */
      public BoolOption getStatsCollectionEnabledOption() {
         return this.statsCollectionEnabledOption;
      }

      /**
       * <code>statsCollectionEnabledOption</code> field setter.
       * @param statsCollectionEnabledOption <code>BoolOption</code>
       */
      public void setStatsCollectionEnabledOption(BoolOption statsCollectionEnabledOption) {
         this.statsCollectionEnabledOption = statsCollectionEnabledOption;
      }

      /**
       * <code>reservationEnabledOption</code> field getter.
       * @return <code>BoolOption</code>
       */
      public BoolOption getReservationEnabledOption() {
         return this.reservationEnabledOption;
      }

      /**
       * <code>reservationEnabledOption</code> field setter.
       * @param reservationEnabledOption <code>BoolOption</code>
       */
      public void setReservationEnabledOption(BoolOption reservationEnabledOption) {
         this.reservationEnabledOption = reservationEnabledOption;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(240);
         buf.append("(vim.IORMConfigOption) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
               buf.append("      ").append(StringUtil.indent(getDynamicProperty()[ii] + "", true));
               if (ii < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("enabledOption = ");
         if (getEnabledOption() == null) {
            buf.append("null");
         } else {
            // The option object is printed by its own toString, indented as a single nested value
            // starting on the label's line.
            buf.append(StringUtil.indent(getEnabledOption() + "", false));
         }
         buf.append(",\n");
         buf.append("   ").append("congestionThresholdOption = ");
         if (getCongestionThresholdOption() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(getCongestionThresholdOption() + "", false));
         }
         buf.append(",\n");
         buf.append("   ").append("statsCollectionEnabledOption = ");
         if (getStatsCollectionEnabledOption() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(getStatsCollectionEnabledOption() + "", false));
         }
         buf.append(",\n");
         buf.append("   ").append("reservationEnabledOption = ");
         if (getReservationEnabledOption() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(getReservationEnabledOption() + "", false));
         }
         // reservationEnabledOption is the last field printed, so its line ends without a comma.
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
   
   /**
    * 
    * <code>IORMConfigSpec</code> data object impl.
    * 
    */
   static public class IORMConfigSpecImpl extends DynamicDataImpl
               implements StorageResourceManager.IORMConfigSpec {
   
      private static final long serialVersionUID = 1L;
   
      /**
       * Every field of the spec is boxed, so null means the field was not given. Nothing in this
       * class fills in the defaults the javadoc names, such as true for statsCollectionEnabled or
       * false for reservationEnabled. A default-constructed spec therefore holds eight nulls.
       */
      private       Boolean       enabled;
      /**
       * congestionThresholdMode is a free String. Nothing here checks it against the three modes
       * the javadoc lists, so any text, including null, is stored and printed as given.
       */
      private       String        congestionThresholdMode;
      /**
       * Per the javadoc, congestionThreshold applies only when the mode is "manual". This class
       * does not enforce that pairing, so both can be set at once.
       */
      private       Integer       congestionThreshold;
      /**
       * Per the javadoc, percentOfPeakThroughput applies only when the mode is automatic. Nothing
       * here clears or rejects it in other modes.
       */
      private       Integer       percentOfPeakThroughput;
      private       Boolean       statsCollectionEnabled;
      private       Boolean       reservationEnabled;
      private       Boolean       statsAggregationDisabled;
      /**
       * The javadoc default of 20% of maximum IOPS is not applied here. With a maximum of 5000
       * IOPS the default would be 1000, but this field stays null unless set.
       */
      private       Integer       reservableIopsThreshold;   

      /**
       * Default constructor.
       */
      public IORMConfigSpecImpl() {
      }
      
      /**
       * Convenience constructor.
       * @param enabled Enable or disable Storage I/O Control for the datastore in clusters with the Storage 
       * I/O Control turned on for all the datastores.This flag should not be set when Storage I/O 
       * Control is turned on for all the 
       * datastores. This value is updated at a cluster level but is at a datastore level for now. 
       * In the future, we need to pull this up at a cluster level.
       * @param congestionThresholdMode Congestion threshold mode. Possible values are {@ref 
       * CongestionThresholdInfo_constants.autoCompute}, {@ref CongestionThresholdInfo_constants.automatic}, 
       * and {@ref CongestionThresholdInfo_constants.manual}
       * @param congestionThreshold Occurrences of I/O congestion on a datastore is greater than or equal to 
       * congestionThreshold, then all VMs using that datastore are throttled.This may be set if congestionThresholdMode 
       * is set to "manual". Should not be set if congestionThresholdMode is not set to "manual".
       * @param percentOfPeakThroughput Minimum throughput on a datastore below which congested virtual machines 
       * should be treated as high priority in contention for priority bandwidth. The value may 
       * be set if congestionThresholdMode is set to automatic. Otherwise, this value should 
       * not be set and the value is ignored.
       * @param statsCollectionEnabled Enable or disable statistics collection on this datastore. 
       * This should be set if the datastore supports Reservation. Default value is true. 
       * IORM stats collection must be enabled to allow IORM determine the peak throughput and 
       * to use reservation option.
       * @param reservationEnabled Enable or disable the reservation option. This should be set if 
       * the datastore supports Reservation. Default value is false.
       * @param statsAggregationDisabled Enable or disable IORM statistics aggregation. IORM aggregates datastore 
       * statistics for storage DRS. Should be false by default.
       * @param reservableIopsThreshold The threshold when the datastore's IOPS capacity is exhausted. Default value is 20% of 
       * maximum IOPS.
       */
      public IORMConfigSpecImpl(Boolean enabled, String congestionThresholdMode, Integer congestionThreshold, Integer percentOfPeakThroughput, Boolean statsCollectionEnabled, Boolean reservationEnabled, Boolean statsAggregationDisabled, Integer reservableIopsThreshold) {
         // All eight arguments are stored as given, with null allowed for each. No cross-field
         // rule, such as the threshold belonging only to manual mode, is applied.
         this.enabled = enabled;
         this.congestionThresholdMode = congestionThresholdMode;
         this.congestionThreshold = congestionThreshold;
         this.percentOfPeakThroughput = percentOfPeakThroughput;
         this.statsCollectionEnabled = statsCollectionEnabled;
         this.reservationEnabled = reservationEnabled;
         this.statsAggregationDisabled = statsAggregationDisabled;
         this.reservableIopsThreshold = reservableIopsThreshold;
      }

      /**
       * <code>enabled</code> field getter.
       * Enable or disable Storage I/O Control for the datastore in clusters with the Storage 
       * I/O Control turned on for all the datastores.This flag should not be set when Storage I/O 
       * Control is turned on for all the 
       * datastores. This value is updated at a cluster level but is at a datastore level for now. 
       * In the future, we need to pull this up at a cluster level.
       * @return <code>Boolean</code>
       */
      public Boolean isEnabled() {
         // isEnabled and getEnabled below return the same field. toString uses the is-form. If the
         // field's type or meaning changes, both accessors have to change together or callers of
         // one will see different behaviour from callers of the other.
         return this.enabled;
      }

      /**
       * <code>enabled</code> field getter.
       * Enable or disable Storage I/O Control for the datastore in clusters with the Storage 
       * I/O Control turned on for all the datastores.This flag should not be set when Storage I/O 
       * Control is turned on for all the 
       * datastores. This value is updated at a cluster level but is at a datastore level for now. 
       * In the future, we need to pull this up at a cluster level.
       * @return <code>Boolean</code>
       */
      public Boolean getEnabled() {
         return this.enabled;
      }

      /**
       * <code>enabled</code> field setter.
       * Enable or disable Storage I/O Control for the datastore in clusters with the Storage 
       * I/O Control turned on for all the datastores.This flag should not be set when Storage I/O 
       * Control is turned on for all the 
       * datastores. This value is updated at a cluster level but is at a datastore level for now. 
       * In the future, we need to pull this up at a cluster level.
       * @param enabled <code>Boolean</code>
       */
      public void setEnabled(Boolean enabled) {
         this.enabled = enabled;
      }

      /**
       * <code>congestionThresholdMode</code> field getter.
       * Congestion threshold mode. Possible values are {@ref 
       * CongestionThresholdInfo_constants.autoCompute}, {@ref CongestionThresholdInfo_constants.automatic}, 
       * and {@ref CongestionThresholdInfo_constants.manual}
       * @return <code>String</code>
       */
      public String getCongestionThresholdMode() {
         return this.congestionThresholdMode;
      }

      /**
       * <code>congestionThresholdMode</code> field setter.
       * Congestion threshold mode. Possible values are {@ref 
       * CongestionThresholdInfo_constants.autoCompute}, {@ref CongestionThresholdInfo_constants.automatic}, 
       * and {@ref CongestionThresholdInfo_constants.manual}
       * @param congestionThresholdMode <code>String</code>
       */
      public void setCongestionThresholdMode(String congestionThresholdMode) {
         this.congestionThresholdMode = congestionThresholdMode;
      }

      /**
       * <code>congestionThreshold</code> field getter.
       * Occurrences of I/O congestion on a datastore is greater than or equal to 
       * congestionThreshold, then all VMs using that datastore are throttled.This may be set if congestionThresholdMode 
       * is set to "manual". Should not be set if congestionThresholdMode is not set to "manual".
       * @return <code>Integer</code>
       */
      public Integer getCongestionThreshold() {
         return this.congestionThreshold;
      }

      /**
       * <code>congestionThreshold</code> field setter.
       * Occurrences of I/O congestion on a datastore is greater than or equal to 
       * congestionThreshold, then all VMs using that datastore are throttled.This may be set if congestionThresholdMode 
       * is set to "manual". Should not be set if congestionThresholdMode is not set to "manual".
       * @param congestionThreshold <code>Integer</code>
       */
      public void setCongestionThreshold(Integer congestionThreshold) {
         this.congestionThreshold = congestionThreshold;
      }

      /**
       * <code>percentOfPeakThroughput</code> field getter.
       * Minimum throughput on a datastore below which congested virtual machines 
       * should be treated as high priority in contention for priority bandwidth. The value may 
       * be set if congestionThresholdMode is set to automatic. Otherwise, this value should 
       * not be set and the value is ignored.
       * @return <code>Integer</code>
       */
      public Integer getPercentOfPeakThroughput() {
         return this.percentOfPeakThroughput;
      }

      /**
       * <code>percentOfPeakThroughput</code> field setter.
       * Minimum throughput on a datastore below which congested virtual machines 
       * should be treated as high priority in contention for priority bandwidth. The value may 
       * be set if congestionThresholdMode is set to automatic. Otherwise, this value should 
       * not be set and the value is ignored.
       * @param percentOfPeakThroughput <code>Integer</code>
       */
      public void setPercentOfPeakThroughput(Integer percentOfPeakThroughput) {
         this.percentOfPeakThroughput = percentOfPeakThroughput;
      }

      /**
       * <code>statsCollectionEnabled</code> field getter.
       * Enable or disable statistics collection on this datastore. 
       * This should be set if the datastore supports Reservation. Default value is true. 
       * IORM stats collection must be enabled to allow IORM determine the peak throughput and 
       * to use reservation option.
       * @return <code>Boolean</code>
       */
      public Boolean isStatsCollectionEnabled() {
         // isStatsCollectionEnabled and getStatsCollectionEnabled are twin readers of one field,
         // and the same holds for the reservationEnabled and statsAggregationDisabled pairs below.
         // Each pair must stay identical.
         return this.statsCollectionEnabled;
      }

      /**
       * <code>statsCollectionEnabled</code> field getter.
       * Enable or disable statistics collection on this datastore. 
       * This should be set if the datastore supports Reservation. Default value is true. 
       * IORM stats collection must be enabled to allow IORM determine the peak throughput and 
       * to use reservation option.
       * @return <code>Boolean</code>
       */
      public Boolean getStatsCollectionEnabled() {
         return this.statsCollectionEnabled;
      }

      /**
       * <code>statsCollectionEnabled</code> field setter.
       * Enable or disable statistics collection on this datastore. 
       * This should be set if the datastore supports Reservation. Default value is true. 
       * IORM stats collection must be enabled to allow IORM determine the peak throughput and 
       * to use reservation option.
       * @param statsCollectionEnabled <code>Boolean</code>
       */
      public void setStatsCollectionEnabled(Boolean statsCollectionEnabled) {
         this.statsCollectionEnabled = statsCollectionEnabled;
      }

      /**
       * <code>reservationEnabled</code> field getter.
       * Enable or disable the reservation option. This should be set if 
       * the datastore supports Reservation. Default value is false.
       * @return <code>Boolean</code>
       */
      public Boolean isReservationEnabled() {
         return this.reservationEnabled;
      }

      /**
       * <code>reservationEnabled</code> field getter.
       * Enable or disable the reservation option. This should be set if 
       * the datastore supports Reservation. Default value is false.
       * @return <code>Boolean</code>
       */
      public Boolean getReservationEnabled() {
         return this.reservationEnabled;
      }

      /**
       * <code>reservationEnabled</code> field setter.
       * Enable or disable the reservation option. This should be set if 
       * the datastore supports Reservation. Default value is false.
       * @param reservationEnabled <code>Boolean</code>
       */
      public void setReservationEnabled(Boolean reservationEnabled) {
         this.reservationEnabled = reservationEnabled;
      }

      /**
       * <code>statsAggregationDisabled</code> field getter.
       * Enable or disable IORM statistics aggregation. IORM aggregates datastore 
       * statistics for storage DRS. Should be false by default.
       * @return <code>Boolean</code>
       */
      public Boolean isStatsAggregationDisabled() {
         return this.statsAggregationDisabled;
      }

      /**
       * <code>statsAggregationDisabled</code> field getter.
       * Enable or disable IORM statistics aggregation. IORM aggregates datastore 
       * statistics for storage DRS. Should be false by default.
       * @return <code>Boolean</code>
       */
      public Boolean getStatsAggregationDisabled() {
         return this.statsAggregationDisabled;
      }

      /**
       * <code>statsAggregationDisabled</code> field setter.
       * Enable or disable IORM statistics aggregation. IORM aggregates datastore 
       * statistics for storage DRS. Should be false by default.
       * @param statsAggregationDisabled <code>Boolean</code>
       */
      public void setStatsAggregationDisabled(Boolean statsAggregationDisabled) {
         this.statsAggregationDisabled = statsAggregationDisabled;
      }

      /**
       * <code>reservableIopsThreshold</code> field getter.
       * The threshold when the datastore's IOPS capacity is exhausted. Default value is 20% of 
       * maximum IOPS.
       * @return <code>Integer</code>
       */
      public Integer getReservableIopsThreshold() {
         return this.reservableIopsThreshold;
      }

      /**
       * <code>reservableIopsThreshold</code> field setter.
       * The threshold when the datastore's IOPS capacity is exhausted. Default value is 20% of 
       * maximum IOPS.
       * @param reservableIopsThreshold <code>Integer</code>
       */
      public void setReservableIopsThreshold(Integer reservableIopsThreshold) {
         this.reservableIopsThreshold = reservableIopsThreshold;
      }

      public String toString() {
         // 400 is only a starting size. The spec prints eight scalar fields plus dynamic
         // properties, and the builder grows past 400 when needed.
         StringBuilder buf = new StringBuilder(400);
         buf.append("(vim.IORMConfigSpec) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            // The same dynamicProperty block appears in every toString in this file. A change to
            // its layout has to be made in each class to keep the printed forms matching.
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
               buf.append("      ").append(StringUtil.indent(getDynamicProperty()[ii] + "", true));
               if (ii < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         // append(Boolean) with a null value writes the text "null", so an unset flag prints as
         // null rather than false.
         buf.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
         buf.append("   ").append("congestionThresholdMode = ").append(getCongestionThresholdMode()).append(",\n");
         // congestionThreshold is an Integer here and prints null when unset. The same line in
         // IORMConfigInfoImpl prints 0 for an unset value, because that field is a primitive int.
         buf.append("   ").append("congestionThreshold = ").append(getCongestionThreshold()).append(",\n");
         buf.append("   ").append("percentOfPeakThroughput = ").append(getPercentOfPeakThroughput()).append(",\n");
         buf.append("   ").append("statsCollectionEnabled = ").append(isStatsCollectionEnabled()).append(",\n");
         buf.append("   ").append("reservationEnabled = ").append(isReservationEnabled()).append(",\n");
         buf.append("   ").append("statsAggregationDisabled = ").append(isStatsAggregationDisabled()).append(",\n");
         buf.append("   ").append("reservableIopsThreshold = ").append(getReservableIopsThreshold()).append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
   
   /**
    * 
    * <code>IORMConfigInfo</code> data object impl.
    * 
    */
   static public class IORMConfigInfoImpl extends DynamicDataImpl
               implements StorageResourceManager.IORMConfigInfo {
   
      private static final long serialVersionUID = 1L;
   
      /**
       * enabled is a primitive boolean here, while IORMConfigSpecImpl holds it as a Boolean. After
       * the default constructor it is false, never null, so an unset flag reads the same as a real
       * false. Code moving values between the spec and this info object has to decide what a null
       * Boolean in the spec becomes here, because assigning a null Boolean to this field throws a
       * NullPointerException on unboxing.
       */
      private       boolean       enabled;
      /**
       * The mode is stored as an unchecked String, as in the spec, so the info object can carry a
       * mode other than the three listed.
       */
      private       String        congestionThresholdMode;
      /**
       * congestionThreshold is a primitive int, so it defaults to 0 and cannot be null. A value
       * that was never set prints and reads as 0, the same as a real 0. In the spec class the
       * matching field is an Integer, and a null there cannot be stored here without a
       * NullPointerException on unboxing.
       */
      private       int           congestionThreshold;
      private       Integer       percentOfPeakThroughput;
      private       Boolean       statsCollectionEnabled;
      private       Boolean       reservationEnabled;
      private       Boolean       statsAggregationDisabled;
      /**
       * reservableIopsThreshold stays null unless set. The 20% default in the javadoc is not
       * computed here.
       */
      private       Integer       reservableIopsThreshold;   

      /**
       * Default constructor.
       */
      public IORMConfigInfoImpl() {
      }
      
      /**
       * Convenience constructor.
       * @param enabled Enable or disable Storage I/O Control for the datastore in clusters with the Storage 
       * I/O Control turned on for all the datastores.This flag should not be set when Storage I/O 
       * Control is turned on for all the 
       * datastores. This value is updated at a cluster level but is at a datastore level for now. 
       * In the future, we need to pull this up at a cluster level.
       * @param congestionThresholdMode Congestion threshold mode. Possible values are {@ref 
       * CongestionThresholdInfo_constants.autoCompute}, {@ref CongestionThresholdInfo_constants.automatic}, 
       * and {@ref CongestionThresholdInfo_constants.manual}
       * @param congestionThreshold Occurrences of I/O congestion on a datastore is greater than or equal to 
       * congestionThreshold, then all VMs using that datastore are throttled.This may be set if congestionThresholdMode 
       * is set to "manual". Should not be set if congestionThresholdMode is not set to "manual".
       * @param percentOfPeakThroughput Minimum throughput on a datastore below which congested virtual machines 
       * should be treated as high priority in contention for priority bandwidth. The value may 
       * be set if congestionThresholdMode is set to automatic. Otherwise, this value should 
       * not be set and the value is ignored.
       * @param statsCollectionEnabled Enable or disable statistics collection on this datastore. 
       * This should be set if the datastore supports Reservation. Default value is true. 
       * IORM stats collection must be enabled to allow IORM determine the peak throughput and 
       * to use reservation option.
       * @param reservationEnabled Enable or disable the reservation option. This should be set if 
       * the datastore supports Reservation. Default value is false.
       * @param statsAggregationDisabled Enable or disable IORM statistics aggregation. IORM aggregates datastore 
       * statistics for storage DRS. Should be false by default.
       * @param reservableIopsThreshold The threshold when the datastore's IOPS capacity is exhausted. Default value is 20% of 
       * maximum IOPS.
       */
      public IORMConfigInfoImpl(boolean enabled, String congestionThresholdMode, int congestionThreshold, Integer percentOfPeakThroughput, Boolean statsCollectionEnabled, Boolean reservationEnabled, Boolean statsAggregationDisabled, Integer reservableIopsThreshold) {
         // enabled and congestionThreshold are primitives here, so a caller holding a null Boolean
         // or Integer cannot pass it without unboxing, which throws a NullPointerException.
         this.enabled = enabled;
         this.congestionThresholdMode = congestionThresholdMode;
         this.congestionThreshold = congestionThreshold;
         this.percentOfPeakThroughput = percentOfPeakThroughput;
         this.statsCollectionEnabled = statsCollectionEnabled;
         this.reservationEnabled = reservationEnabled;
         this.statsAggregationDisabled = statsAggregationDisabled;
         this.reservableIopsThreshold = reservableIopsThreshold;
      }

      /**
       * <code>enabled</code> field getter.
       * Enable or disable Storage I/O Control for the datastore in clusters with the Storage 
       * I/O Control turned on for all the datastores.This flag should not be set when Storage I/O 
       * Control is turned on for all the 
       * datastores. This value is updated at a cluster level but is at a datastore level for now. 
       * In the future, we need to pull this up at a cluster level.
       * @return <code>boolean</code>
       */
      public boolean isEnabled() {
         // Only the is-form reader exists for enabled in this class, unlike the spec, which has
         // both isEnabled and getEnabled. Code written against the spec's getEnabled will not
         // compile against this class.
         return this.enabled;
      }

      /**
       * <code>enabled</code> field setter.
       * Enable or disable Storage I/O Control for the datastore in clusters with the Storage 
       * I/O Control turned on for all the datastores.This flag should not be set when Storage I/O 
       * Control is turned on for all the 
       * datastores. This value is updated at a cluster level but is at a datastore level for now. 
       * In the future, we need to pull this up at a cluster level.
       * @param enabled <code>boolean</code>
       */
      public void setEnabled(boolean enabled) {
         this.enabled = enabled;
      }

      /**
       * <code>congestionThresholdMode</code> field getter.
       * Congestion threshold mode. Possible values are {@ref 
       * CongestionThresholdInfo_constants.autoCompute}, {@ref CongestionThresholdInfo_constants.automatic}, 
       * and {@ref CongestionThresholdInfo_constants.manual}
       * @return <code>String</code>
       */
      public String getCongestionThresholdMode() {
         return this.congestionThresholdMode;
      }

      /**
       * <code>congestionThresholdMode</code> field setter.
       * Congestion threshold mode. Possible values are {@ref 
       * CongestionThresholdInfo_constants.autoCompute}, {@ref CongestionThresholdInfo_constants.automatic}, 
       * and {@ref CongestionThresholdInfo_constants.manual}
       * @param congestionThresholdMode <code>String</code>
       */
      public void setCongestionThresholdMode(String congestionThresholdMode) {
         this.congestionThresholdMode = congestionThresholdMode;
      }

      /**
       * <code>congestionThreshold</code> field getter.
       * Occurrences of I/O congestion on a datastore is greater than or equal to 
       * congestionThreshold, then all VMs using that datastore are throttled.This may be set if congestionThresholdMode 
       * is set to "manual". Should not be set if congestionThresholdMode is not set to "manual".
       * @return <code>int</code>
       */
      public int getCongestionThreshold() {
         return this.congestionThreshold;
      }

      /**
       * <code>congestionThreshold</code> field setter.
       * Occurrences of I/O congestion on a datastore is greater than or equal to 
       * congestionThreshold, then all VMs using that datastore are throttled.This may be set if congestionThresholdMode 
       * is set to "manual". Should not be set if congestionThresholdMode is not set to "manual".
       * @param congestionThreshold <code>int</code>
       */
      public void setCongestionThreshold(int congestionThreshold) {
         this.congestionThreshold = congestionThreshold;
      }

      /**
       * <code>percentOfPeakThroughput</code> field getter.
       * Minimum throughput on a datastore below which congested virtual machines 
       * should be treated as high priority in contention for priority bandwidth. The value may 
       * be set if congestionThresholdMode is set to automatic. Otherwise, this value should 
       * not be set and the value is ignored.
       * @return <code>Integer</code>
       */
      public Integer getPercentOfPeakThroughput() {
         return this.percentOfPeakThroughput;
      }

      /**
       * <code>percentOfPeakThroughput</code> field setter.
       * Minimum throughput on a datastore below which congested virtual machines 
       * should be treated as high priority in contention for priority bandwidth. The value may 
       * be set if congestionThresholdMode is set to automatic. Otherwise, this value should 
       * not be set and the value is ignored.
       * @param percentOfPeakThroughput <code>Integer</code>
       */
      public void setPercentOfPeakThroughput(Integer percentOfPeakThroughput) {
         this.percentOfPeakThroughput = percentOfPeakThroughput;
      }

      /**
       * <code>statsCollectionEnabled</code> field getter.
       * Enable or disable statistics collection on this datastore. 
       * This should be set if the datastore supports Reservation. Default value is true. 
       * IORM stats collection must be enabled to allow IORM determine the peak throughput and 
       * to use reservation option.
       * @return <code>Boolean</code>
       */
      public Boolean isStatsCollectionEnabled() {
         // These Boolean twins mirror the spec exactly, so these three fields can be null here
         // even though enabled cannot.
         return this.statsCollectionEnabled;
      }

      /**
       * <code>statsCollectionEnabled</code> field getter.
       * Enable or disable statistics collection on this datastore. 
       * This should be set if the datastore supports Reservation. Default value is true. 
       * IORM stats collection must be enabled to allow IORM determine the peak throughput and 
       * to use reservation option.
       * @return <code>Boolean</code>
       */
      public Boolean getStatsCollectionEnabled() {
         return this.statsCollectionEnabled;
      }

      /**
       * <code>statsCollectionEnabled</code> field setter.
       * Enable or disable statistics collection on this datastore. 
       * This should be set if the datastore supports Reservation. Default value is true. 
       * IORM stats collection must be enabled to allow IORM determine the peak throughput and 
       * to use reservation option.
       * @param statsCollectionEnabled <code>Boolean</code>
       */
      public void setStatsCollectionEnabled(Boolean statsCollectionEnabled) {
         this.statsCollectionEnabled = statsCollectionEnabled;
      }

      /**
       * <code>reservationEnabled</code> field getter.
       * Enable or disable the reservation option. This should be set if 
       * the datastore supports Reservation. Default value is false.
       * @return <code>Boolean</code>
       */
      public Boolean isReservationEnabled() {
         return this.reservationEnabled;
      }

      /**
       * <code>reservationEnabled</code> field getter.
       * Enable or disable the reservation option. This should be set if 
       * the datastore supports Reservation. Default value is false.
       * @return <code>Boolean</code>
       */
      public Boolean getReservationEnabled() {
         return this.reservationEnabled;
      }

      /**
       * <code>reservationEnabled</code> field setter.
       * Enable or disable the reservation option. This should be set if 
       * the datastore supports Reservation. Default value is false.
       * @param reservationEnabled <code>Boolean</code>
       */
      public void setReservationEnabled(Boolean reservationEnabled) {
         this.reservationEnabled = reservationEnabled;
      }

      /**
       * <code>statsAggregationDisabled</code> field getter.
       * Enable or disable IORM statistics aggregation. IORM aggregates datastore 
       * statistics for storage DRS. Should be false by default.
       * @return <code>Boolean</code>
       */
      public Boolean isStatsAggregationDisabled() {
         return this.statsAggregationDisabled;
      }

      /**
       * <code>statsAggregationDisabled</code> field getter.
       * Enable or disable IORM statistics aggregation. IORM aggregates datastore 
       * statistics for storage DRS. Should be false by default.
       * @return <code>Boolean</code>
       */
      public Boolean getStatsAggregationDisabled() {
         return this.statsAggregationDisabled;
      }

      /**
       * <code>statsAggregationDisabled</code> field setter.
       * Enable or disable IORM statistics aggregation. IORM aggregates datastore 
       * statistics for storage DRS. Should be false by default.
       * @param statsAggregationDisabled <code>Boolean</code>
       */
      public void setStatsAggregationDisabled(Boolean statsAggregationDisabled) {
         this.statsAggregationDisabled = statsAggregationDisabled;
      }

      /**
       * <code>reservableIopsThreshold</code> field getter.
       * The threshold when the datastore's IOPS capacity is exhausted. Default value is 20% of 
       * maximum IOPS.
       * @return <code>Integer</code>
       */
      public Integer getReservableIopsThreshold() {
         return this.reservableIopsThreshold;
      }

      /**
       * <code>reservableIopsThreshold</code> field setter.
       * The threshold when the datastore's IOPS capacity is exhausted. Default value is 20% of 
       * maximum IOPS.
       * @param reservableIopsThreshold <code>Integer</code>
       */
      public void setReservableIopsThreshold(Integer reservableIopsThreshold) {
         this.reservableIopsThreshold = reservableIopsThreshold;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(400);
         buf.append("(vim.IORMConfigInfo) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
               buf.append("      ").append(StringUtil.indent(getDynamicProperty()[ii] + "", true));
               if (ii < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("enabled = ").append(isEnabled()).append(",\n");
         buf.append("   ").append("congestionThresholdMode = ").append(getCongestionThresholdMode()).append(",\n");
         // An unset threshold prints as 0 here, because the field is a primitive int. The spec's
         // toString prints null for the same case.
         buf.append("   ").append("congestionThreshold = ").append(getCongestionThreshold()).append(",\n");
         buf.append("   ").append("percentOfPeakThroughput = ").append(getPercentOfPeakThroughput()).append(",\n");
         buf.append("   ").append("statsCollectionEnabled = ").append(isStatsCollectionEnabled()).append(",\n");
         buf.append("   ").append("reservationEnabled = ").append(isReservationEnabled()).append(",\n");
         buf.append("   ").append("statsAggregationDisabled = ").append(isStatsAggregationDisabled()).append(",\n");
         // The last field ends with "\n" only, and an unset Integer prints as null.
         buf.append("   ").append("reservableIopsThreshold = ").append(getReservableIopsThreshold()).append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
   
   /**
    * 
    * <code>IOAllocationOption</code> data object impl.
    * 
    */
   static public class IOAllocationOptionImpl extends DynamicDataImpl
               implements StorageResourceManager.IOAllocationOption {
   
      private static final long serialVersionUID = 1L;
   
      /**
       * limitOption and sharesOption default to null. Per the javadoc, a limit of zero within the
       * allowed range means I/O is not limited.
       */
      private       LongOption    limitOption;
      private       SharesOption  sharesOption;   

      /**
       * Default constructor.
       */
      public IOAllocationOptionImpl() {
      }
      
      /**
       * Convenience constructor.
       * @param limitOption Allowed range of IOPS to apply on a virtual machine disk or a raw device. Zero indicates that I/O operations 
       * should not be limited.
       * @param sharesOption Allowed range of values for storing I/O shares on virtual machine disks and raw devices.
       */
      public IOAllocationOptionImpl(LongOption limitOption, SharesOption sharesOption) {
         // Both options are stored unchecked and may be null.
         this.limitOption = limitOption;
         this.sharesOption = sharesOption;
      }

      /**
       * <code>limitOption</code> field getter.
       * Allowed range of IOPS to apply on a virtual machine disk or a raw device. Zero indicates that I/O operations 
       * should not be limited.
       * @return <code>LongOption</code>
       */
      public LongOption getLimitOption() {
         return this.limitOption;
      }

      /**
       * <code>limitOption</code> field setter.
       * Allowed range of IOPS to apply on a virtual machine disk or a raw device. Zero indicates that I/O operations 
       * should not be limited.
       * @param limitOption <code>LongOption</code>
       */
      public void setLimitOption(LongOption limitOption) {
         this.limitOption = limitOption;
      }

      /**
       * <code>sharesOption</code> field getter.
       * Allowed range of values for storing I/O shares on virtual machine disks and raw devices.
       * @return <code>SharesOption</code>
       */
      public SharesOption getSharesOption() {
         return this.sharesOption;
      }

      /**
       * <code>sharesOption</code> field setter.
       * Allowed range of values for storing I/O shares on virtual machine disks and raw devices.
       * @param sharesOption <code>SharesOption</code>
       */
      public void setSharesOption(SharesOption sharesOption) {
         this.sharesOption = sharesOption;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(160);
         // The header names the evdatix type, written as vim.IOAllocationOption, not the Java class
         // name. Every class here prints its type name this way.
         buf.append("(vim.IOAllocationOption) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
               buf.append("      ").append(StringUtil.indent(getDynamicProperty()[ii] + "", true));
               if (ii < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         buf.append("   ").append("limitOption = ");
         if (getLimitOption() == null) {
            buf.append("null");
         } else {
            buf.append(StringUtil.indent(getLimitOption() + "", false));
         }
         buf.append(",\n");
         buf.append("   ").append("sharesOption = ");
         if (getSharesOption() == null) {
            buf.append("null");
         } else {
            // sharesOption prints through its own toString as a single nested value. As the last
            // field, it is followed by a bare newline.
            buf.append(StringUtil.indent(getSharesOption() + "", false));
         }
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
   
   /**
    * 
    * <code>IOAllocationInfo</code> data object impl.
    * 
    */
   static public class IOAllocationInfoImpl extends DynamicDataImpl
               implements StorageResourceManager.IOAllocationInfo {
   
      private static final long serialVersionUID = 1L;
   
      /**
       * limit is a Long, so null (not set) and 0 are different states. Per the javadoc, 0 means
       * I/O is not throttled, so code reading this value should not treat null as 0.
       */
      private       Long          limit;
      private       SharesInfo    shares;
      /**
       * reservation is an Integer while limit is a Long. A value above Integer.MAX_VALUE
       * (2147483647) fits in limit but not here.
       */
      private       Integer       reservation;   

      /**
       * Default constructor.
       */
      public IOAllocationInfoImpl() {
      }
      
      /**
       * Convenience constructor.
       * @param limit Upper limit in IOPS. Zero indicates that I/O operations should not be throttled.
       * @param shares Shares.
       * @param reservation Reservation.
       */
      public IOAllocationInfoImpl(Long limit, SharesInfo shares, Integer reservation) {
         // limit, shares and reservation are stored as given. A null limit stays null and is not
         // converted to 0.
         this.limit = limit;
         this.shares = shares;
         this.reservation = reservation;
      }

      /**
       * <code>limit</code> field getter.
       * Upper limit in IOPS. Zero indicates that I/O operations should not be throttled.
       * @return <code>Long</code>
       */
      public Long getLimit() {
         return this.limit;
      }

      /**
       * <code>limit</code> field setter.
       * Upper limit in IOPS. Zero indicates that I/O operations should not be throttled.
       * @param limit <code>Long</code>
       */
      public void setLimit(Long limit) {
         this.limit = limit;
      }

      /**
       * <code>shares</code> field getter.
       * Shares.
       * @return <code>SharesInfo</code>
       */
      public SharesInfo getShares() {
         return this.shares;
      }

      /**
       * <code>shares</code> field setter.
       * Shares.
       * @param shares <code>SharesInfo</code>
       */
      public void setShares(SharesInfo shares) {
         this.shares = shares;
      }

      /**
       * <code>reservation</code> field getter.
       * Reservation.
       * @return <code>Integer</code>
       */
      public Integer getReservation() {
         return this.reservation;
      }

      /**
       * <code>reservation</code> field setter.
       * Reservation.
       * @param reservation <code>Integer</code>
       */
      public void setReservation(Integer reservation) {
         this.reservation = reservation;
      }

      public String toString() {
         // 200 is a capacity hint for the builder. Output longer than that still appears in full.
         StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.IOAllocationInfo) {\n");
         buf.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         buf.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");
            // The same comma rule applies: in a two-element list, only the first element is
            // followed by a comma.
            for (int ii = 0; ii < getDynamicProperty().length; ii++) {
               buf.append("      ").append(StringUtil.indent(getDynamicProperty()[ii] + "", true));
               if (ii < getDynamicProperty().length - 1) {
                  buf.append(",");
               }
               buf.append("\n");
            }
            buf.append("   ").append("]");
         }
         buf.append(",\n");
         // A null limit prints as null, while 0 prints as 0. The two mean different things, per
         // the field's javadoc.
         buf.append("   ").append("limit = ").append(getLimit()).append(",\n");
         buf.append("   ").append("shares = ");
         if (getShares() == null) {
            buf.append("null");
         } else {
            // shares prints through its own toString, indented as a single nested object on the
            // label's line.
            buf.append(StringUtil.indent(getShares() + "", false));
         }
         buf.append(",\n");
         // A null reservation prints as null. This is the last field, so it is followed by "\n"
         // rather than ",\n".
         buf.append("   ").append("reservation = ").append(getReservation()).append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
   
}
