package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.ActionHistory;
import com.vmware.vim.binding.vim.cluster.DrsFaults;
import com.vmware.vim.binding.vim.cluster.Recommendation;
import com.vmware.vim.binding.vim.fault.IORMNotSupportedHostOnDatastore;
import com.vmware.vim.binding.vim.fault.InaccessibleDatastore;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.storageDrs.ConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.ConfigSpec;
import com.vmware.vim.binding.vim.storageDrs.StoragePlacementResult;
import com.vmware.vim.binding.vim.storageDrs.StoragePlacementSpec;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object provides methods for managing various types of resources used in storage.
 */
@managed
@versionClass(version6.class)
@wsdlName("StorageResourceManager")
public interface StorageResourceManager extends
      ManagedObject
{
   /**
    * Enable SIOC for the datastore and allocate resources for VMs running on all hosts attached to that
    * datastore.
    *
    * @param spec The {@link IORMConfigSpec} used to configure the given datastore.
    * @param datastore The datastore for which SIOC settings need to be configured.
    *
    * @throws IORMNotSupportedHostOnDatastore if the host version or the datastore type is not supported
    * by the operation.
    * @throws InaccessibleDatastore if the host cannot perform certain operations because it cannot access
    * the datastore.
    */
   @versionClass(version6.class)
   @wsdlName("ConfigureDatastoreIORM_Task")
   @task
   @faults({"IORMNotSupportedHostOnDatastore", "InaccessibleDatastore"})
   void ConfigureDatastoreIORM(
         @name("datastore")
         @versionClass(version6.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         @privilege("Datastore.Config")
         ManagedObjectReference datastore,
         @name("spec")
         @versionClass(version6.class)
         IORMConfigSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> __returnval);

   /**
    * Blocking counterpart of the overload above, with the same wire operation name. It returns the
    * Task reference directly and throws the declared faults as checked exceptions instead of
    * reporting them through the Future. Success or failure of the configuration is followed
    * through that Task.
    */
   @wsdlName("ConfigureDatastoreIORM_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference ConfigureDatastoreIORM(
         ManagedObjectReference datastore,
         IORMConfigSpec spec) throws IORMNotSupportedHostOnDatastore, InaccessibleDatastore;

   /**
    * Enable SIOC for the datastore and allocate resources for VMs running on that host. This is an
    * internal API.
    *
    * @param spec The {@link IORMConfigSpec} used to configure the given datastore.
    * @param datastore The datastore for which SIOC settings need to be configured.
    *
    * @throws IORMNotSupportedHostOnDatastore if the host version or the datastore type is not supported
    * by the operation.
    * @throws InaccessibleDatastore if the host cannot perform certain operations because it cannot access
    * the datastore.
    */
   @versionClass(version6.class)
   @wsdlName("ConfigureDatastoreIORMOnHost")
   @privilege("Datastore.Config")
   @internal
   @faults({"IORMNotSupportedHostOnDatastore", "InaccessibleDatastore"})
   void ConfigureDatastoreIORMOnHost(
         @name("datastore")
         @versionClass(version6.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @name("spec")
         @versionClass(version6.class)
         IORMConfigSpec spec,
         Future<Void> __returnval);

   /**
    * Blocking form of ConfigureDatastoreIORMOnHost. Unlike ConfigureDatastoreIORM it is not a
    * task, so it returns nothing and faults surface only as the declared exceptions.
    */
   @wsdlName("ConfigureDatastoreIORMOnHost")
   void ConfigureDatastoreIORMOnHost(
         ManagedObjectReference datastore,
         IORMConfigSpec spec) throws IORMNotSupportedHostOnDatastore, InaccessibleDatastore;

   /**
    * Query storage resource manager configuration options for a host.
    *
    * @param host The host for which the SIOC configuration options are to be queried.
    */
   @versionClass(version6.class)
   @wsdlName("QueryIORMConfigOption")
   @privilege("Datastore.Config")
   void QueryIORMConfigOption(
         @name("host")
         @versionClass(version6.class)
         @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
         ManagedObjectReference host,
         Future<IORMConfigOption> __returnval);

   /**
    * Blocking form; the option object is returned directly instead of through a Future.
    */
   @wsdlName("QueryIORMConfigOption")
   IORMConfigOption QueryIORMConfigOption(
         ManagedObjectReference host);

   /**
    * Gets the storage IO resources configuration linear model.
    *
    * @param datastore The datastore mor for which the SIOC linear model is requested.
    *
    * @return The computed {@link IORMDeviceModel} for the datastore.
    *
    * @throws NotFound if a referenced object cannot be found.
    */
   @versionClass(version8.class)
   @wsdlName("GetStorageIORMDeviceModel")
   @privilege("Datastore.Config")
   @internal
   @faults({"NotFound"})
   void GetStorageIORMDeviceModel(
         @name("datastore")
         @versionClass(version8.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         Future<IORMDeviceModel> __returnval);

   /**
    * Blocking form; NotFound is thrown as a checked exception rather than delivered through the
    * Future.
    */
   @wsdlName("GetStorageIORMDeviceModel")
   IORMDeviceModel GetStorageIORMDeviceModel(
         ManagedObjectReference datastore) throws NotFound;

   /**
    * Queries the datastore performance summary for the given datastore.
    *
    * @param datastore The mor of the datastore for which the performance data is requested.
    *
    * @return An array of {@link StoragePerformanceSummary} containing performance summary for the
    * given datastore.
    *
    * @throws NotFound if a referenced object cannot be found.
    */
   @versionClass(version8.class)
   @wsdlName("QueryDatastorePerformanceSummary")
   @privilege("System.View")
   @list
   @faults({"NotFound"})
   void queryDatastorePerformanceSummary(
         @name(("datastore"))
         @versionClass(version8.class)
         @managedObjectType("com.vmware.vim.binding.vim.Datastore")
         ManagedObjectReference datastore,
         @optional
         @list
         Future<StoragePerformanceSummary[]> __returnval);

   /**
    * The result is marked optional, so callers should handle a null array as well as an empty one.
    */
   @wsdlName("QueryDatastorePerformanceSummary")
   @optional
   StoragePerformanceSummary[] queryDatastorePerformanceSummary(
         ManagedObjectReference datastore) throws NotFound;

   /**
    * Applies the recommendation generated by Storage DRS for a storage pod. Clients can query for
    * details of the recommendation using {@link Recommendation}.
    *
    * @param key The key of the recommendation.
    * @param pod The mor of the storage pod.
    */
   @versionClass(version7.class)
   @wsdlName("ApplyStorageDrsRecommendationToPod_Task")
   @privilege("System.View")
   @task
   void applyRecommendationToPod(
         @name("pod")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
         ManagedObjectReference pod,
         @name("key")
         @versionClass(version7.class)
         String key,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> __returnval);

   /**
    * Returns only the Task reference for applying the recommendation; the outcome of the apply is
    * reported through that Task.
    */
   @wsdlName("ApplyStorageDrsRecommendationToPod_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference applyRecommendationToPod(
         ManagedObjectReference pod,
         String key);

   /**
    * Applies a list of recommendations to their corresponding storage pods.
    *
    * @param key List of recommendation keys to apply.
    */
   @versionClass(version7.class)
   @wsdlName("ApplyStorageDrsRecommendation_Task")
   @privilege("System.View")
   @task
   void applyRecommendation(
         @name("key")
         @versionClass(version7.class)
         @map
         String[] key,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> __returnval);

   @wsdlName("ApplyStorageDrsRecommendation_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference applyRecommendation(
         String[] key);

   /**
    * Cancel a list of recommendations.
    *
    * @param key List of recommendation keys to cancel.
    */
   @versionClass(version7.class)
   @wsdlName("CancelStorageDrsRecommendation")
   @privilege("System.View")
   void cancelRecommendation(
         @name("key")
         @versionClass(version7.class)
         @map
         String[] key,
         Future<Void> __returnval);

   /**
    * Takes the same key array as applyRecommendation but is not a task, so there is no Task to
    * follow and it returns nothing.
    */
   @wsdlName("CancelStorageDrsRecommendation")
   void cancelRecommendation(
         String[] key);

   /**
    * This operation provides the user with the option to refresh the storage drs recommendations for a
    * storage pod.
    *
    * @param pod The storage pod for which the user wishes to refresh the recommendations.
    */
   @versionClass(version7.class)
   @wsdlName("RefreshStorageDrsRecommendation")
   @privilege("System.View")
   void refreshRecommendation(
         @name("pod")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
         ManagedObjectReference pod,
         Future<Void> __returnval);

   /**
    * Blocking form; not a task, so it returns nothing.
    */
   @wsdlName("RefreshStorageDrsRecommendation")
   void refreshRecommendation(
         ManagedObjectReference pod);

   /**
    * This operation configures a StoragePod to enable/disable Storage DRS
    *
    * @param spec Specification for configuring the pod.
    * @param pod The pod for which the user wishes to change config.
    * @param modify Flag to indicate whether the operation is a modify or a replace.
    */
   @versionClass(version7.class)
   @wsdlName("ConfigureStorageDrsForPod_Task")
   @task
   void configureStorageDrsForPod(
         @name("pod")
         @versionClass(version7.class)
         @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
         @privilege("StoragePod.Config")
         ManagedObjectReference pod,
         @name("spec")
         @versionClass(version7.class)
         ConfigSpec spec,
         @name("modify")
         @versionClass(version7.class)
         boolean modify,
         @managedObjectType("com.vmware.vim.binding.vim.Task")
         Future<ManagedObjectReference> __returnval);

   /**
    * modify is a primitive boolean, so it is always sent and has no unset state. The caller must
    * choose between modify and replace on every call.
    */
   @wsdlName("ConfigureStorageDrsForPod_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference configureStorageDrsForPod(
         ManagedObjectReference pod,
         ConfigSpec spec,
         boolean modify);

   /**
    * This API does an analysis of storage resources for the specified VMs and returns recommendations on
    * placements on datastores.
    *
    * @param storageSpec specification for doing placement operation.
    */
   @versionClass(version7.class)
   @wsdlName("RecommendDatastores")
   @privilege("System.View")
   void recommendDatastores(
         @name("storageSpec")
         @versionClass(version7.class)
         StoragePlacementSpec storageSpec,
         Future<StoragePlacementResult> __returnval);

   /**
    * Blocking form; the placement result is returned directly.
    */
   @wsdlName("RecommendDatastores")
   StoragePlacementResult recommendDatastores(
         StoragePlacementSpec storageSpec);

   /**
    * The IO allocation information.
    */
   @versionClass(version6.class)
   @wsdlName("StorageIOAllocationInfo")
   @data
   @propertyOrder({
         "limit",
         "shares",
         "reservation"
   })
   public static class IOAllocationInfo extends DynamicDataImpl
   {
      // Kept fixed at 1 so serialized instances stay readable while the field layout stays
      // compatible. Change it only when old serialized forms must be rejected.
      private static final long serialVersionUID = 1L;

    /**
     * The maximum IO (MB) will consume regardless of how much IO resources
     * all virtual machines are consuming.
     */
      public Long limit;

    /**
     * Number of storage IO shares allocated.
     */
      public SharesInfo shares;

    /**
     * Reservation on a datastore for a specific virtual machine in disk IOPS.
     */
      public Integer reservation;

      // Leaves limit, shares and reservation null; all three are optional.
      public IOAllocationInfo()
      {
      }

      // Any argument may be null, which leaves that setting unset.
      public IOAllocationInfo(
         Long limit,
         SharesInfo shares,
         Integer reservation)
      {
         this.limit = limit;
         this.shares = shares;
         this.reservation = reservation;
      }

      @optional
      @versionClass(version6.class)
      public Long getLimit()
      {
         return this.limit;
      }

      @optional
      @versionClass(version6.class)
      public void setLimit(Long limit)
      {
         this.limit = limit;
      }

      @optional
      @versionClass(version6.class)
      public SharesInfo getShares()
      {
         return this.shares;
      }

      @optional
      @versionClass(version6.class)
      public void setShares(SharesInfo shares)
      {
         this.shares = shares;
      }

      // reservation is tagged with a later version than limit and shares. Being boxed and
      // optional, it stays null whenever it is not supplied.
      @optional
      @versionClass(version9.class)
      public Integer getReservation()
      {
         return this.reservation;
      }

      @optional
      @versionClass(version9.class)
      public void setReservation(Integer reservation)
      {
         this.reservation = reservation;
      }

      @Override
      public String toString()
      {
         // 120 is only an initial capacity. Longer output makes StringBuilder grow, so the number
         // need not match the final length.
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.StorageResourceManager.IOAllocationInfo");
         objString.append(":\n");
         objString.append("limit");
         objString.append(" = ");
         objString.append(this.limit);
         objString.append(",\n");
         objString.append("shares");
         objString.append(" = ");
         if (this.shares == null)
         {
            objString.append("null");
         }
         else
         {
            // Only the class name and identity hash of shares are printed, not its own toString.
            // Nested data is never expanded, and the output stays one line per field.
            objString.append(this.shares.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.shares.hashCode()));
         }
         objString.append(",\n");
         objString.append("reservation");
         objString.append(" = ");
         objString.append(this.reservation);
         objString.append("\n");
         // The base class text is appended after this class's own fields, so it is always the last
         // part of the output.
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The IO allocation option.
    */
   @versionClass(version6.class)
   @wsdlName("StorageIOAllocationOption")
   @data
   @propertyOrder({
         "limitOption",
         "sharesOption"
   })
   public static class IOAllocationOption extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      public LongOption limitOption;
      public SharesOption sharesOption;

      // Leaves both options null, although neither getter is marked optional.
      public IOAllocationOption()
      {
      }

      public IOAllocationOption(
         LongOption limitOption,
         SharesOption sharesOption)
      {
         this.limitOption = limitOption;
         this.sharesOption = sharesOption;
      }

      // Neither option getter is marked optional, unlike the getters of IOAllocationInfo.
      @versionClass(version6.class)
      public LongOption getLimitOption()
      {
         return this.limitOption;
      }

      @versionClass(version6.class)
      public void setLimitOption(LongOption limitOption)
      {
         this.limitOption = limitOption;
      }

      @versionClass(version6.class)
      public SharesOption getSharesOption()
      {
         return this.sharesOption;
      }

      @versionClass(version6.class)
      public void setSharesOption(SharesOption sharesOption)
      {
         this.sharesOption = sharesOption;
      }

      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.StorageResourceManager.IOAllocationOption");
         objString.append(":\n");
         objString.append("limitOption");
         objString.append(" = ");
         if (this.limitOption == null)
         {
            objString.append("null");
         }
         else
         {
            // As with shares in IOAllocationInfo, nested option objects print only as class name
            // and identity hash.
            objString.append(this.limitOption.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.limitOption.hashCode()));
         }
         objString.append(",\n");
         objString.append("sharesOption");
         objString.append(" = ");
         if (this.sharesOption == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.sharesOption.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.sharesOption.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Congestion Threshold Mode
    */
   @versionClass(version8.class)
   @wsdlName("StorageIORMThresholdMode")
   public enum CongestionThresholdMode
   {
      /**
       * Storage IO Control automatically determined the congestion threshold
       * for the datastore
       */
      automatic,
      /**
       * The configured value for the congestion threshold is to be interpreted
       * as milliseconds
       */
      manual,
   }

   /**
    * The IORM information.
    *
    * The statsCollection info is deprecated, so the corresponding getters/setters are @optional.
    */
   @versionClass(version6.class)
   @wsdlName("StorageIORMInfo")
   @data
   @propertyOrder({
         "enabled",
         "congestionThresholdMode",
         "congestionThreshold",
         "percentOfPeakThroughput",
         "statsCollectionEnabled",
         "statsAggregationDisabled"
   })
   public static class IORMConfigInfo extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // Unlike IORMConfigSpec, enabled and congestionThreshold are primitives here. An unset value
      // reads as false and 0, not null, so a caller cannot tell "not reported" from an explicit
      // false or zero.
      public boolean enabled;
      // Held as a plain String, and nothing here ties it to CongestionThresholdMode: any text,
      // even one naming no constant, is stored as given. CongestionThresholdMode.valueOf throws
      // IllegalArgumentException on such a value and NullPointerException on null, so check before
      // converting.
      public String congestionThresholdMode;
      public int congestionThreshold;
      public Integer percentOfPeakThroughput;

      public Boolean statsCollectionEnabled;
      public Boolean statsAggregationDisabled;

      // Starts with enabled false and congestionThreshold 0, which cannot be told apart from
      // values set explicitly.
      public IORMConfigInfo()
      {
      }

      public IORMConfigInfo(
         boolean enabled,
         String congestionThresholdMode,
         int congestionThreshold,
         Integer percentOfPeakThroughput,
         Boolean statsCollectionEnabled,
         Boolean statsAggregationDisabled)
      {
         this.enabled = enabled;
         this.congestionThresholdMode = congestionThresholdMode;
         this.congestionThreshold = congestionThreshold;
         this.percentOfPeakThroughput = percentOfPeakThroughput;
         this.statsCollectionEnabled = statsCollectionEnabled;
         this.statsAggregationDisabled = statsAggregationDisabled;
      }

      @versionClass(version6.class)
      public boolean isEnabled()
      {
         return this.enabled;
      }

      @versionClass(version6.class)
      public void setEnabled(boolean enabled)
      {
         this.enabled = enabled;
      }

      /**
       * If this optional field is set to null, it is interpreted as manual.
       */
      @optional
      @versionClass(version8.class)
      public String getCongestionThresholdMode()
      {
         return this.congestionThresholdMode;
      }

      @optional
      @versionClass(version8.class)
      public void setCongestionThresholdMode(String congestionThresholdMode)
      {
         this.congestionThresholdMode = congestionThresholdMode;
      }

      @versionClass(version6.class)
      public int getCongestionThreshold()
      {
         return this.congestionThreshold;
      }

      @versionClass(version6.class)
      public void setCongestionThreshold(int congestionThreshold)
      {
         this.congestionThreshold = congestionThreshold;
      }

      /**
       * %Peak Throughput is valid only when CongestionThresholdMode is automatic
       */
      @optional
      @versionClass(version8.class)
      public Integer getPercentOfPeakThroughput()
      {
         return this.percentOfPeakThroughput;
      }

      @optional
      @versionClass(version8.class)
      public void setPercentOfPeakThroughput(Integer percentOfPeakThroughput)
      {
         this.percentOfPeakThroughput = percentOfPeakThroughput;
      }

      /**
       * @deprecated
       * Disabling of stats collection is no longer exposed.
       */
      @Deprecated
      @optional
      @versionClass(version7.class)
      public Boolean isStatsCollectionEnabled()
      {
         return this.statsCollectionEnabled;
      }

      // Reads the same field as the deprecated isStatsCollectionEnabled, so both names always
      // return the same value, which may be null.
      @optional
      @versionClass(version7.class)
      public Boolean getStatsCollectionEnabled()
      {
         return this.statsCollectionEnabled;
      }

      @optional
      @versionClass(version7.class)
      public void setStatsCollectionEnabled(Boolean statsCollectionEnabled)
      {
         this.statsCollectionEnabled = statsCollectionEnabled;
      }

      /**
       * @deprecated
       * Disabling of stats aggregtion is no longer exposed.
       */
      @Deprecated
      @optional
      @versionClass(version7.class)
      public Boolean isStatsAggregationDisabled()
      {
         return this.statsAggregationDisabled;
      }

      // Reads the same field as the deprecated isStatsAggregationDisabled; the value may be null.
      @optional
      @versionClass(version7.class)
      public Boolean getStatsAggregationDisabled()
      {
         return this.statsAggregationDisabled;
      }

      @optional
      @versionClass(version7.class)
      public void setStatsAggregationDisabled(Boolean statsAggregationDisabled)
      {
         this.statsAggregationDisabled = statsAggregationDisabled;
      }

      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.vim.StorageResourceManager.IORMConfigInfo");
         objString.append(":\n");
         objString.append("enabled");
         objString.append(" = ");
         objString.append(this.enabled);
         objString.append(",\n");
         objString.append("congestionThresholdMode");
         objString.append(" = ");
         objString.append(this.congestionThresholdMode);
         objString.append(",\n");
         objString.append("congestionThreshold");
         objString.append(" = ");
         objString.append(this.congestionThreshold);
         objString.append(",\n");
         objString.append("percentOfPeakThroughput");
         objString.append(" = ");
         objString.append(this.percentOfPeakThroughput);
         objString.append(",\n");
         objString.append("statsCollectionEnabled");
         objString.append(" = ");
         objString.append(this.statsCollectionEnabled);
         objString.append(",\n");
         objString.append("statsAggregationDisabled");
         objString.append(" = ");
         objString.append(this.statsAggregationDisabled);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The IORM configuration specifications.
    *
    * The statsCollection info is deprecated, so the corresponding getters/setters are @optional.
    */
   @versionClass(version6.class)
   @wsdlName("StorageIORMConfigSpec")
   @data
   @propertyOrder({
         "enabled",
         "congestionThresholdMode",
         "congestionThreshold",
         "percentOfPeakThroughput",
         "statsCollectionEnabled",
         "statsAggregationDisabled"
   })
   public static class IORMConfigSpec extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      // Every field is boxed so a spec can leave any setting null. Copying an IORMConfigInfo into
      // a spec turns its false and 0 into explicit values rather than nulls.
      public Boolean enabled;
      public String congestionThresholdMode;
      public Integer congestionThreshold;
      public Integer percentOfPeakThroughput;

      public Boolean statsCollectionEnabled;
      public Boolean statsAggregationDisabled;

      // Leaves every field null, so a spec built this way sets nothing until fields are filled in.
      public IORMConfigSpec()
      {
      }

      public IORMConfigSpec(
         Boolean enabled,
         String congestionThresholdMode,
         Integer congestionThreshold,
         Integer percentOfPeakThroughput,
         Boolean statsCollectionEnabled,
         Boolean statsAggregationDisabled)
      {
         this.enabled = enabled;
         this.congestionThresholdMode = congestionThresholdMode;
         this.congestionThreshold = congestionThreshold;
         this.percentOfPeakThroughput = percentOfPeakThroughput;
         this.statsCollectionEnabled = statsCollectionEnabled;
         this.statsAggregationDisabled = statsAggregationDisabled;
      }

      // Returns the boxed field, so using it directly as an if condition throws
      // NullPointerException whenever enabled was never set. getEnabled reads the same field and
      // carries no deprecation mark.
      @Deprecated
      @optional
      @versionClass(version6.class)
      public Boolean isEnabled()
      {
         return this.enabled;
      }

      @optional
      @versionClass(version6.class)
      public Boolean getEnabled()
      {
         return this.enabled;
      }

      @optional
      @versionClass(version6.class)
      public void setEnabled(Boolean enabled)
      {
         this.enabled = enabled;
      }

      /**
       * If this optional field is set to null, it is interpreted as manual.
       */
      @optional
      @versionClass(version8.class)
      public String getCongestionThresholdMode()
      {
         return this.congestionThresholdMode;
      }

      @optional
      @versionClass(version8.class)
      public void setCongestionThresholdMode(String congestionThresholdMode)
      {
         this.congestionThresholdMode = congestionThresholdMode;
      }

      // congestionThreshold is an Integer here, unlike the int in IORMConfigInfo, so it can be
      // null; unboxing it without a check throws NullPointerException.
      @optional
      @versionClass(version6.class)
      public Integer getCongestionThreshold()
      {
         return this.congestionThreshold;
      }

      @optional
      @versionClass(version6.class)
      public void setCongestionThreshold(Integer congestionThreshold)
      {
         this.congestionThreshold = congestionThreshold;
      }

      /**
       * %Peak Throughput is valid only when CongestionThresholdMode is automatic
       */
      @optional
      @versionClass(version8.class)
      public Integer getPercentOfPeakThroughput()
      {
         return this.percentOfPeakThroughput;
      }

      @optional
      @versionClass(version8.class)
      public void setPercentOfPeakThroughput(Integer percentOfPeakThroughput)
      {
         this.percentOfPeakThroughput = percentOfPeakThroughput;
      }

      /**
       * @deprecated
       * Disabling of stats collection is no longer exposed.
       */
      @Deprecated
      @optional
      @versionClass(version7.class)
      public Boolean isStatsCollectionEnabled()
      {
         return this.statsCollectionEnabled;
      }

      // Same field as the deprecated isStatsCollectionEnabled; both names always agree.
      @optional
      @versionClass(version7.class)
      public Boolean getStatsCollectionEnabled()
      {
         return this.statsCollectionEnabled;
      }

      @optional
      @versionClass(version7.class)
      public void setStatsCollectionEnabled(Boolean statsCollectionEnabled)
      {
         this.statsCollectionEnabled = statsCollectionEnabled;
      }

      /**
       * @deprecated
       * Disabling of stats aggregtion is no longer exposed.
       */
      @Deprecated
      @optional
      @versionClass(version7.class)
      public Boolean isStatsAggregationDisabled()
      {
         return this.statsAggregationDisabled;
      }

      // Same field as the deprecated isStatsAggregationDisabled; both names always agree.
      @optional
      @versionClass(version7.class)
      public Boolean getStatsAggregationDisabled()
      {
         return this.statsAggregationDisabled;
      }

      @optional
      @versionClass(version7.class)
      public void setStatsAggregationDisabled(Boolean statsAggregationDisabled)
      {
         this.statsAggregationDisabled = statsAggregationDisabled;
      }

      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(240);
         objString.append("com.vmware.vim.binding.vim.StorageResourceManager.IORMConfigSpec");
         objString.append(":\n");
         objString.append("enabled");
         objString.append(" = ");
         objString.append(this.enabled);
         objString.append(",\n");
         objString.append("congestionThresholdMode");
         objString.append(" = ");
         objString.append(this.congestionThresholdMode);
         objString.append(",\n");
         objString.append("congestionThreshold");
         objString.append(" = ");
         objString.append(this.congestionThreshold);
         objString.append(",\n");
         objString.append("percentOfPeakThroughput");
         objString.append(" = ");
         objString.append(this.percentOfPeakThroughput);
         objString.append(",\n");
         objString.append("statsCollectionEnabled");
         objString.append(" = ");
         objString.append(this.statsCollectionEnabled);
         objString.append(",\n");
         objString.append("statsAggregationDisabled");
         objString.append(" = ");
         objString.append(this.statsAggregationDisabled);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * IORMConfigOption
    */
   @versionClass(version6.class)
   @wsdlName("StorageIORMConfigOption")
   @data
   @propertyOrder({
         "enabledOption",
         "congestionThresholdOption",
         "statsCollectionEnabledOption"
   })
   public static class IORMConfigOption extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      public BoolOption enabledOption;
      public IntOption congestionThresholdOption;
      public BoolOption statsCollectionEnabledOption;

      public IORMConfigOption()
      {
      }

      public IORMConfigOption(
         BoolOption enabledOption,
         IntOption congestionThresholdOption,
         BoolOption statsCollectionEnabledOption)
      {
         this.enabledOption = enabledOption;
         this.congestionThresholdOption = congestionThresholdOption;
         this.statsCollectionEnabledOption = statsCollectionEnabledOption;
      }

      // enabledOption and congestionThresholdOption are not marked optional, unlike
      // statsCollectionEnabledOption, which is tagged version7.
      @versionClass(version6.class)
      public BoolOption getEnabledOption()
      {
         return this.enabledOption;
      }

      @versionClass(version6.class)
      public void setEnabledOption(BoolOption enabledOption)
      {
         this.enabledOption = enabledOption;
      }

      @versionClass(version6.class)
      public IntOption getCongestionThresholdOption()
      {
         return this.congestionThresholdOption;
      }

      @versionClass(version6.class)
      public void setCongestionThresholdOption(IntOption congestionThresholdOption)
      {
         this.congestionThresholdOption = congestionThresholdOption;
      }

      // statsCollectionEnabledOption is tagged with a later version than the class and is
      // optional, so expect null when it is not supplied.
      @optional
      @versionClass(version7.class)
      public BoolOption getStatsCollectionEnabledOption()
      {
         return this.statsCollectionEnabledOption;
      }

      @optional
      @versionClass(version7.class)
      public void setStatsCollectionEnabledOption(BoolOption statsCollectionEnabledOption)
      {
         this.statsCollectionEnabledOption = statsCollectionEnabledOption;
      }

      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.StorageResourceManager.IORMConfigOption");
         objString.append(":\n");
         objString.append("enabledOption");
         objString.append(" = ");
         if (this.enabledOption == null)
         {
            objString.append("null");
         }
         else
         {
            // Each option prints as class name and identity hash, so two option objects with equal
            // contents still print differently.
            objString.append(this.enabledOption.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.enabledOption.hashCode()));
         }
         objString.append(",\n");
         objString.append("congestionThresholdOption");
         objString.append(" = ");
         if (this.congestionThresholdOption == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.congestionThresholdOption.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.congestionThresholdOption.hashCode()));
         }
         objString.append(",\n");
         objString.append("statsCollectionEnabledOption");
         objString.append(" = ");
         if (this.statsCollectionEnabledOption == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append(this.statsCollectionEnabledOption.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.statsCollectionEnabledOption.hashCode()));
         }
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The IORM device models.
    */
   @versionClass(version8.class)
   @wsdlName("StorageIORMDeviceModel")
   @data
   @propertyOrder({
         "lqSlope",
         "lqIntercept"
   })
   public static class IORMDeviceModel extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

    /**
     * slope for the linear model that computes the latency.
     *
     */
      public double lqSlope;

    /**
     * the intercept for the linear model that computes the latency.
     *
     * The overall linear model is:
     * latency = (numOio * lqSlope) + lqIntercept
     *
     */
      public double lqIntercept;

      // Both coefficients start at 0.0, which makes the model predict zero latency for any load
      // until they are set.
      public IORMDeviceModel()
      {
      }

      public IORMDeviceModel(
         double lqSlope,
         double lqIntercept)
      {
         // With lqSlope 0.5 and lqIntercept 2.0, 10 outstanding IOs give a latency of 10 * 0.5 +
         // 2.0 = 7.0.
         this.lqSlope = lqSlope;
         this.lqIntercept = lqIntercept;
      }

      @versionClass(version8.class)
      public double getLqSlope()
      {
         return this.lqSlope;
      }

      @versionClass(version8.class)
      public void setLqSlope(double lqSlope)
      {
         this.lqSlope = lqSlope;
      }

      @versionClass(version8.class)
      public double getLqIntercept()
      {
         return this.lqIntercept;
      }

      @versionClass(version8.class)
      public void setLqIntercept(double lqIntercept)
      {
         this.lqIntercept = lqIntercept;
      }

      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.StorageResourceManager.IORMDeviceModel");
         objString.append(":\n");
         objString.append("lqSlope");
         objString.append(" = ");
         objString.append(this.lqSlope);
         objString.append(",\n");
         objString.append("lqIntercept");
         objString.append(" = ");
         objString.append(this.lqIntercept);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * This data structure returns the datastore performance information that is related to the SIOC
    * algorithm.
    */
   @versionClass(version8.class)
   @wsdlName("StoragePerformanceSummary")
   @data
   @propertyOrder({
         "interval",
         "percentile",
         "datastoreReadLatency",
         "datastoreWriteLatency",
         "datastoreVmLatency",
         "datastoreReadIops",
         "datastoreWriteIops",
         "siocActivityDuration"
   })
   public static class StoragePerformanceSummary extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

    /**
     * The duration (in seconds) for which the datastore latency and datastore
     * IO data is calculated.
     *
     * The data for the stats provided above are computed for the
     * interval [now - interval, now], in which now is the time the
     * provider receives the query.
     *
     */
      public int interval;

    /**
     * This field returns a list of percentiles supported by the provider
     * for the statistics returned from this API.
     *
     * For example, if the percentile field is, percentile = [25, 50, 75],
     * then all stats (e.g, datastoreReadLatency) returned from this API
     * will have an array of 3 elements where the first element
     * corresponds to the statistic data (e.g, datastoreReadLatency) for
     * 25th percentile, second element to 50th percentile, and third
     * element to 75th percentile.
     *
     * For e.g., if
     * percentile = [25, 50, 75], then
     *
     * datastoreReadLatency[0] = 25th percentile datastoreReadLatency value.
     * datastoreReadLatency[1] = 50th percentile datastoreReadLatency value.
     * datastoreReadLatency[2] = 75th percentile datastoreReadLatency value.
     *
     */
      public int[] percentile;

    /**
     * The mean-percentile values for datastore latency in milliseconds
     * for a datastore for the read IOs, which each Vm issued.
     *
     */
      public double[] datastoreReadLatency;

    /**
     * The mean-percentile values for datastore latency in milliseconds
     * for a datastore for a write IOs, which each Vm issued.
     *
     */
      public double[] datastoreWriteLatency;

    /**
     * The mean-percentile values for the cumulative average latency for all
     * the VMs in milliseconds for a datastore.
     *
     */
      public double[] datastoreVmLatency;

    /**
     * The mean-percentile values for the number of read IOPS issued to this
     * datastore.
     *
     */
      public double[] datastoreReadIops;

    /**
     * The mean-percentile values for the number of write IOPS issued to this
     * datastore.
     *
     */
      public double[] datastoreWriteIops;

    /**
     * The amount of time that SIOC has been actively issuing I/O to this
     * datastore at or above the congestion threshold.
     *
     */
      public int siocActivityDuration;

      // Starts with interval and siocActivityDuration at 0 and every array null.
      public StoragePerformanceSummary()
      {
      }

      public StoragePerformanceSummary(
         int interval,
         int[] percentile,
         double[] datastoreReadLatency,
         double[] datastoreWriteLatency,
         double[] datastoreVmLatency,
         double[] datastoreReadIops,
         double[] datastoreWriteIops,
         int siocActivityDuration)
      {
         // Arrays are stored as passed, not copied, so this object and the caller share them and
         // later writes by either show through. percentile and the five stat arrays are read index
         // by index together, so they should all have the same length.
         this.interval = interval;
         this.percentile = percentile;
         this.datastoreReadLatency = datastoreReadLatency;
         this.datastoreWriteLatency = datastoreWriteLatency;
         this.datastoreVmLatency = datastoreVmLatency;
         this.datastoreReadIops = datastoreReadIops;
         this.datastoreWriteIops = datastoreWriteIops;
         this.siocActivityDuration = siocActivityDuration;
      }

      @versionClass(version8.class)
      public int getInterval()
      {
         return this.interval;
      }

      @versionClass(version8.class)
      public void setInterval(int interval)
      {
         // With interval 20, the stats cover the window from 20 seconds before the query reached
         // the provider up to that moment.
         this.interval = interval;
      }

      // percentile is marked @map while the stat arrays are @list. Each stat array is indexed by
      // position in percentile, so reordering percentile without reordering the others pairs
      // values with the wrong percentile.
      @map
      @versionClass(version8.class)
      public int[] getPercentile()
      {
         return this.percentile;
      }

      @map
      @versionClass(version8.class)
      public void setPercentile(int[] percentile)
      {
         this.percentile = percentile;
      }

      @list
      @versionClass(version8.class)
      public double[] getDatastoreReadLatency()
      {
         return this.datastoreReadLatency;
      }

      @list
      @versionClass(version8.class)
      public void setDatastoreReadLatency(double[] datastoreReadLatency)
      {
         this.datastoreReadLatency = datastoreReadLatency;
      }

      @list
      @versionClass(version8.class)
      public double[] getDatastoreWriteLatency()
      {
         return this.datastoreWriteLatency;
      }

      @list
      @versionClass(version8.class)
      public void setDatastoreWriteLatency(double[] datastoreWriteLatency)
      {
         this.datastoreWriteLatency = datastoreWriteLatency;
      }

      @list
      @versionClass(version8.class)
      public double[] getDatastoreVmLatency()
      {
         return this.datastoreVmLatency;
      }

      @list
      @versionClass(version8.class)
      public void setDatastoreVmLatency(double[] datastoreVmLatency)
      {
         this.datastoreVmLatency = datastoreVmLatency;
      }

      @list
      @versionClass(version8.class)
      public double[] getDatastoreReadIops()
      {
         return this.datastoreReadIops;
      }

      @list
      @versionClass(version8.class)
      public void setDatastoreReadIops(double[] datastoreReadIops)
      {
         this.datastoreReadIops = datastoreReadIops;
      }

      @list
      @versionClass(version8.class)
      public double[] getDatastoreWriteIops()
      {
         return this.datastoreWriteIops;
      }

      @list
      @versionClass(version8.class)
      public void setDatastoreWriteIops(double[] datastoreWriteIops)
      {
         this.datastoreWriteIops = datastoreWriteIops;
      }

      @versionClass(version8.class)
      public int getSiocActivityDuration()
      {
         return this.siocActivityDuration;
      }

      @versionClass(version8.class)
      public void setSiocActivityDuration(int siocActivityDuration)
      {
         this.siocActivityDuration = siocActivityDuration;
      }

      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(320);
         objString.append("com.vmware.vim.binding.vim.StorageResourceManager.StoragePerformanceSummary");
         objString.append(":\n");
         objString.append("interval");
         objString.append(" = ");
         objString.append(this.interval);
         objString.append(",\n");
         objString.append("percentile");
         objString.append(" = ");
         // StringBuilder.append(Object) prints an int[] or double[] as its type code and identity
         // hash, not its elements. The same holds for every array field below, so use
         // Arrays.toString when the values matter.
         objString.append(this.percentile);
         objString.append(",\n");
         objString.append("datastoreReadLatency");
         objString.append(" = ");
         objString.append(this.datastoreReadLatency);
         objString.append(",\n");
         objString.append("datastoreWriteLatency");
         objString.append(" = ");
         objString.append(this.datastoreWriteLatency);
         objString.append(",\n");
         objString.append("datastoreVmLatency");
         objString.append(" = ");
         objString.append(this.datastoreVmLatency);
         objString.append(",\n");
         objString.append("datastoreReadIops");
         objString.append(" = ");
         objString.append(this.datastoreReadIops);
         objString.append(",\n");
         objString.append("datastoreWriteIops");
         objString.append(" = ");
         objString.append(this.datastoreWriteIops);
         objString.append(",\n");
         objString.append("siocActivityDuration");
         objString.append(" = ");
         objString.append(this.siocActivityDuration);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Storage DRS data for storage pod.
    * Provides Storage DRS configuration, latest recommendations and the result of
    * the most recent fix-ups performed on all of the storage pod's datastores.
    */
   @versionClass(version7.class)
   @wsdlName("PodStorageDrsEntry")
   @data
   @propertyOrder({
         "storageDrsConfig",
         "recommendation",
         "drsFault",
         "actionHistory"
   })
   public static class PodStorageDrsEntry extends DynamicDataImpl
   {
      private static final long serialVersionUID = 1L;

      public ConfigInfo storageDrsConfig;

      public Recommendation[] recommendation;
      public DrsFaults[] drsFault;
      public ActionHistory[] actionHistory;

      // Leaves storageDrsConfig and all three arrays null, although storageDrsConfig is not marked
      // optional.
      public PodStorageDrsEntry()
      {
      }

      public PodStorageDrsEntry(
         ConfigInfo storageDrsConfig,
         Recommendation[] recommendation,
         DrsFaults[] drsFault,
         ActionHistory[] actionHistory)
      {
         this.storageDrsConfig = storageDrsConfig;
         // Arrays are kept by reference, not copied, so the caller's later changes to them show
         // through here.
         this.recommendation = recommendation;
         this.drsFault = drsFault;
         this.actionHistory = actionHistory;
      }

      // storageDrsConfig is the only member of this class not marked optional.
      @versionClass(version7.class)
      public ConfigInfo getStorageDrsConfig()
      {
         return this.storageDrsConfig;
      }

      @versionClass(version7.class)
      public void setStorageDrsConfig(ConfigInfo storageDrsConfig)
      {
         this.storageDrsConfig = storageDrsConfig;
      }

      // recommendation is marked @map, while drsFault and actionHistory are @list. All three are
      // optional and may be null.
      @map
      @optional
      @versionClass(version7.class)
      public Recommendation[] getRecommendation()
      {
         return this.recommendation;
      }

      @map
      @optional
      @versionClass(version7.class)
      public void setRecommendation(Recommendation[] recommendation)
      {
         this.recommendation = recommendation;
      }

      @list
      @optional
      @versionClass(version7.class)
      public DrsFaults[] getDrsFault()
      {
         return this.drsFault;
      }

      @list
      @optional
      @versionClass(version7.class)
      public void setDrsFault(DrsFaults[] drsFault)
      {
         this.drsFault = drsFault;
      }

      @list
      @optional
      @versionClass(version7.class)
      public ActionHistory[] getActionHistory()
      {
         return this.actionHistory;
      }

      @list
      @optional
      @versionClass(version7.class)
      public void setActionHistory(ActionHistory[] actionHistory)
      {
         this.actionHistory = actionHistory;
      }

      @Override
      public String toString()
      {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("com.vmware.vim.binding.vim.StorageResourceManager.PodStorageDrsEntry");
         objString.append(":\n");
         objString.append("storageDrsConfig");
         objString.append(" = ");
         if (this.storageDrsConfig == null)
         {
            objString.append("null");
         }
         else
         {
            // storageDrsConfig prints as class name and identity hash; its settings never appear
            // in this output.
            objString.append(this.storageDrsConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.storageDrsConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("recommendation");
         objString.append(" = ");
         // Like the arrays in StoragePerformanceSummary, these three arrays print only as type and
         // identity hash, never as their elements.
         objString.append(this.recommendation);
         objString.append(",\n");
         objString.append("drsFault");
         objString.append(" = ");
         objString.append(this.drsFault);
         objString.append(",\n");
         objString.append("actionHistory");
         objString.append(" = ");
         objString.append(this.actionHistory);
         objString.append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

}
