package com.vmware.vsphere.client.h5.storage.impl;

import com.vmware.vim.binding.vim.Datacenter;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.host.DatastoreSystem;
import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VmfsDatastoreOption;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.Constraint;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.Comparator;
import com.vmware.vise.data.query.Conjoiner;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.FormatUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.common.model.PropertyValueData;
import com.vmware.vsphere.client.h5.storage.data.datastore.VmfsDatastoreOptionData;
import com.vmware.vsphere.client.h5.storage.spec.VmfsDatastoreCreateOptionQuerySpec;
import com.vmware.vsphere.client.h5.storage.util.StorageStringUtil;
import com.vmware.vsphere.client.h5.storage.util.StorageUtil;
import com.vmware.vsphere.client.storage.DatastoreIncreaseOptionsQuerySpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provider of datastore-related properties.
 */
public class DatastorePropertyProvider implements PropertyProviderBean {
   // Relationship/property names

   private static final String HOST_DATASTORE_SYSTEM = "datastoreSystem";
   private static final String DISK_PARTITION_INFO = "diskPartitionInfo";
   private static final String DATACENTER_RELATION = "dc";
   private static final String DATASTORE_RELATION = "datastore";
   private static final String NAME_PROPERTY = "name";
   private static final String DATASTORE_INFO_PROPERTY = "info";
   private static final String DATASTORE_TYPE_PROPERTY = "summary.type";
   private static final String DATASTORE_FREE_SPACE_PROPERTY = "info.freeSpace";
   private static final String DATASTORE_CAPACITY_PROPERTY = "summary.capacity";
   private static final String DATASTORE_UNCOMMITED_PROPERTY = "summary.uncommitted";
   private static final String DATASTORE_ACCESSIBLE_PROPERTY = "summary.accessible";
   private static final String DATASTORE_THIN_PROVISIONING_CAPABILITY = "capability" +
         ".perFileThinProvisioningSupported";
   private static final String DATASTORE_IORM_SUPPORTED_CAPABILITY = "capability.storageIORMSupported";
   private static final String DATASTORE_IORM_CONFIG_PROPERTY = "iormConfiguration";

   private QueryExecutor _queryExecutor;
   private QuerySpecBuilder _querySpecBuilder;
   private static final Log _logger = LogFactory.getLog(DatastorePropertyProvider.class);

   /**
    * Both collaborators are used by every query method. None of the methods checks them for null.
    */
   public DatastorePropertyProvider(QueryExecutor queryExecutor, QuerySpecBuilder querySpecBuilder) {
      _queryExecutor = queryExecutor;
      _querySpecBuilder = querySpecBuilder;
   }

   /**
    * Creates VmfsDatastoreOptionData containing the VMFS datastore create
    * options and the DiskPartitionInfo of the given device.
    *
    * @param hostRef
    *           The reference to the host
    * @param spec
    *           Spec containing the VMFS major version and device path.
    * @return VmfsDatastoreOptionData with the create options
    * @throws Exception
    */
   @ModelMetadata(type = "HostSystem", propertyNamespace = "datastore", property = "vmfsDatastoreCreateOptionsData")
   public VmfsDatastoreOptionData getVmfsDatastoreCreateOptionsData(ManagedObjectReference hostRef,
         VmfsDatastoreCreateOptionQuerySpec spec) throws Exception {
      // First perform a query to obtain a reference to host datastoreSystem and
      // diskPartitionInfo
      Map<String, Object> hostProperties = getDatastoreSystemAndPartitionInfo(hostRef, spec.devicePath);

      ManagedObjectReference datastoreSystemMor = (ManagedObjectReference) hostProperties
            .get(HOST_DATASTORE_SYSTEM);

      // The reference is resolved to a managed object so the host datastore system method can be
      // invoked on it.
      DatastoreSystem datastoreSystem = (DatastoreSystem) ManagedObjectUtil.getManagedObject(datastoreSystemMor);

      DiskPartitionInfo diskPartitionInfo = (DiskPartitionInfo)hostProperties.get(DISK_PARTITION_INFO);

      // Both values are required. The options query below is invoked on datastoreSystem, and the
      // result wraps diskPartitionInfo. The method fails with a localized message before any
      // options call is made.
      if (datastoreSystem == null || diskPartitionInfo == null) {
         _logger.error("Failed to retrieve host's datastoreSystem/diskPartitionInfo");
         throw new IllegalArgumentException(StorageStringUtil
               .getString("error.failedToRetrieveHostInfo"));
      }

      // Query the VSPhere server for VmfsDatastoreOption data based on the
      // VMFS version and device path
      VmfsDatastoreOption[] options =
            datastoreSystem.queryVmfsDatastoreCreateOptions(spec.devicePath, spec.vmfsMajorVersion);
      // The create options and the partition info of the same device are returned together.
      return VmfsDatastoreOptionData.newInstance(options, diskPartitionInfo);
   }

   /**
    * Get DatastoreInfo for the datastores with the given name in the
    * datacenter of an instance of HostSystem, ClusterComputeResource, Folder
    * or Datacenter
    *
    * @param moRef ObjectRef
    * @param datastoreName name of the datastore
    * @return array of DatastoreInfo objects
    * @throws Exception
    */
   @ModelMetadata(
         type = { "HostSystem",
            "Datacenter",
            "Folder",
            "ClusterComputeResource" },
         propertyNamespace = "datastore",
         property = "datastoreInfoByDatastoreName")
   public Datastore.Info[]
         getDatastoreInfoByDatastoreName(ManagedObjectReference moRef,
               String datastoreName)
            throws Exception {

      // Get a relational constraint of datastores which belongs to the DC
      // related to the given ObjectRef
      Constraint datacenterConstraint;
      // A datacenter is matched by identity. A host, cluster or folder is mapped to its datacenter
      // through the "dc" relation.
      if (ManagedObjectUtil.isOfType(moRef, Datacenter.class)) {
         datacenterConstraint = _querySpecBuilder.createObjectIdentityConstraint(moRef);
      } else {
         datacenterConstraint = _querySpecBuilder.createConstraintForRelationship(moRef, DATACENTER_RELATION,
               Datacenter.class.getSimpleName());
      }

      Constraint datastoresInDcConstraint = _querySpecBuilder.createRelationalConstraint(DATASTORE_RELATION,
            datacenterConstraint, true, Datastore.class.getSimpleName());

      // Get a property constraint for the name property of the datastore
      Constraint datastoreNameConstraint = _querySpecBuilder.createPropertyConstraint(Datastore.class.getSimpleName(),
            NAME_PROPERTY, Comparator.EQUALS, datastoreName);

      // Combine the above constrains
      Constraint combinedConstraint = _querySpecBuilder.combineIntoSingleConstraint(
            new Constraint[] { datastoresInDcConstraint, datastoreNameConstraint }, Conjoiner.AND);

      // Build the query spec for the datastore objects together with info
      // properties
      QuerySpec querySpec = _querySpecBuilder.buildQuerySpec(combinedConstraint,
            new String[] {
               DATASTORE_INFO_PROPERTY });

      ResultSet resultSet = _queryExecutor.getData(querySpec);
      List<Datastore.Info> datastoreInfos = new ArrayList<Datastore.Info>();

      // A null result set, or null items, gives an empty array. Names are matched for equality
      // within one datacenter, so the array may hold several entries. Only the "info" property is
      // collected.
      if (resultSet != null && resultSet.items != null) {
         for(ResultItem resultItem : resultSet.items) {
            if (resultItem.properties != null) {
               for(PropertyValue propValue : resultItem.properties) {
                  if (DATASTORE_INFO_PROPERTY.equals(propValue.propertyName)) {
                     datastoreInfos.add((Datastore.Info) propValue.value);
                  }
               }
            }
         }
      }

      // An empty list gives a zero-length array, not null.
      return datastoreInfos
            .toArray(new Datastore.Info[datastoreInfos.size()]);
   }

   /**
    * Create and return VmfsDatastoreOptionData from given datastore.
    *
    * @param datastoreRef Modeled object.
    * @param spec Parameters.
    * @return VmfsDatastoreOptionData with the increase options
    * @throws Exception
    */
   @ModelMetadata(type = "Datastore", propertyNamespace = "datastore", property = "datastoreIncreaseOptions")
   public VmfsDatastoreOptionData getVmfsDatastoreIncreaseOptions(ManagedObjectReference datastoreRef,
         DatastoreIncreaseOptionsQuerySpec spec) throws Exception {

      // The property name is used both as the parameter key and as the result key.
      final String INCREASE_OPTION_PROPERTY = "vmfsDatastoreIncreaseOptions";

      // Use properties query to expand the properties and populate the
      // PropertyValues
      Map<String, Object> propertyParams = new HashMap<String, Object>();
      propertyParams.put(INCREASE_OPTION_PROPERTY, spec);
      Map<String, Object> result = StorageUtil.requestPropertiesWithParams(_queryExecutor,
            _querySpecBuilder, datastoreRef, new String[]{INCREASE_OPTION_PROPERTY}, propertyParams);

      // Increase options come from a parameterized property of the datastore itself. The partition
      // info comes from spec.host, using the device path of spec.scsiDiskInfo.disk.
      VmfsDatastoreOption[] options = (VmfsDatastoreOption[]) result.get(INCREASE_OPTION_PROPERTY);

      // Second query - on the host system.
      propertyParams.clear();
      // The map was cleared first so the increase-options parameter is not sent with the host
      // query.
      propertyParams.put(DISK_PARTITION_INFO, spec.scsiDiskInfo.disk.devicePath);

      result = StorageUtil.requestPropertiesWithParams(_queryExecutor,
            _querySpecBuilder, spec.host, new String[]{DISK_PARTITION_INFO}, propertyParams);

      DiskPartitionInfo info = (DiskPartitionInfo) result.get(DISK_PARTITION_INFO);

      return VmfsDatastoreOptionData.newInstance(options, info);
   }

   /**
    * Creates PropertyValueData[] with the general datastore properties
    *
    * @param dsRef - datastore modeled object
    * @return populated PropertyValueData[]
    * @throws Exception
    */
   @ModelMetadata(type = "Datastore", propertyNamespace = "datastore", property = "datastoreGeneralPropertiesData")
   public PropertyValueData[] getDatastoreGeneralPropertiesData(ManagedObjectReference dsRef)
         throws Exception {
      // Load datastore properties
      Map<String, Object> queryResult = StorageUtil.requestProperties(_queryExecutor, dsRef,
            new String[] {
               DATASTORE_TYPE_PROPERTY,
               DATASTORE_INFO_PROPERTY });

      String dsType = (String) queryResult.get(DATASTORE_TYPE_PROPERTY);
      Datastore.Info dsInfo = (Datastore.Info) queryResult.get(DATASTORE_INFO_PROPERTY);

      // Populate properties
      List<PropertyValueData> datastorePropertyItems = new ArrayList<PropertyValueData>();

      // The name row is added first, and only when info was returned. With no info, only the type
      // row can appear.
      if (dsInfo != null) {
         populateDatastoreNameProperty(datastorePropertyItems, dsInfo);
      }

      // A VMFS datastore gets a file-system row with the type nested under it. All other
      // datastores get a top-level type row, and NFS ones also get size limits.
      if (dsInfo != null && dsInfo instanceof VmfsDatastoreInfo) {
         // Populate properties that are valid for VMFS datastores
         populateVmfsDatastoreProperties(datastorePropertyItems, (VmfsDatastoreInfo)dsInfo);
      }
      else {
         // Populate datastore type. We do not populate it for VMFS Datastores
         // that handles it differently
         if (dsType != null) {
            populateDatastoreTypeProperty(datastorePropertyItems, dsType);
         }

         // Populate properties that are valid for NFS datastores
         if(dsInfo != null && dsInfo instanceof NasDatastoreInfo) {
            populateNfsDatastoreProperties(datastorePropertyItems, (NasDatastoreInfo)dsInfo);
         }
      }

      return datastorePropertyItems.toArray(new PropertyValueData[datastorePropertyItems.size()]);
   }

   /**
    * Creates PropertyValueData[] with the datastore capacity data
    *
    * @param dsRef
    *           - datastore modeled object
    * @return populated PropertyValueData[]
    * @throws Exception
    */
   @ModelMetadata(type = "Datastore", propertyNamespace = "datastore", property = "datastoreGeneralCapacityData")
   public PropertyValueData[] getDatastoreGeneralCapacityData(ManagedObjectReference dsRef) throws Exception {
      // Load datastore space properties
      Map<String, Object> queryResult = StorageUtil.requestProperties(_queryExecutor, dsRef,
            new String[] {
               DATASTORE_CAPACITY_PROPERTY,
               DATASTORE_FREE_SPACE_PROPERTY,
               DATASTORE_ACCESSIBLE_PROPERTY,
               DATASTORE_UNCOMMITED_PROPERTY });

      // Calculate total and free space
      Long datastoreCapacity = (Long) queryResult.get(DATASTORE_CAPACITY_PROPERTY);
      Long freeSpace = (Long) queryResult.get(DATASTORE_FREE_SPACE_PROPERTY);

      // Used space is capacity minus free space. For example, a capacity of 500 GB with 200 GB
      // free gives 300 GB used. Both values come from the same query, so they describe the same
      // moment.
      Long usedSpace = datastoreCapacity - freeSpace;
      Long provisionedSpace = usedSpace;

      // Compute provisioned space
      Boolean isAccessible = (Boolean) queryResult.get(DATASTORE_ACCESSIBLE_PROPERTY);

      // Uncommitted space is added only for an accessible datastore. An inaccessible one, or one
      // with accessibility unknown, reports provisioned space equal to used space. For example,
      // 300 GB used plus 150 GB uncommitted gives 450 GB provisioned.
      if (isAccessible != null && isAccessible) {
         Long uncommitedSpace = (Long) queryResult.get(DATASTORE_UNCOMMITED_PROPERTY);
         if (uncommitedSpace != null) {
            provisionedSpace += uncommitedSpace;
         }
      }

      // Populate properties
      PropertyValueData[] result = new PropertyValueData[] {
            StorageUtil.newPropValueDataWithKey(
                  "datastore.manage.general.properties.totalCapacity",
                  FormatUtil.getStorageFormatted(datastoreCapacity,
                        1L, -1L)),
            StorageUtil.newPropValueDataWithKey(
                  "datastore.manage.general.properties.provisionedSpace",
                  FormatUtil.getStorageFormatted(provisionedSpace,
                        1L, -1L)),
            StorageUtil.newPropValueDataWithKey(
                  "datastore.manage.general.properties.freeSpace",
                  FormatUtil.getStorageFormatted(freeSpace,
                        1L, -1L)) };

      // The three rows are always returned in this order: total, provisioned, free.
      return result;
   }

   /**
    * Creates PropertyValueData[] with the datastore capabilities
    *
    * @param dsRef - datastore modeled object
    * @return populated PropertyValueData[]
    * @throws Exception
    */
   @ModelMetadata(type = "Datastore", propertyNamespace = "datastore", property = "datastoreGeneralCapabilitiesData")
   public PropertyValueData[] getDatastoreGeneralCapabilitiesData(ManagedObjectReference dsRef) throws Exception {
      // Load datastore properties
      Map<String, Object> queryResult = StorageUtil.requestProperties(_queryExecutor, dsRef,
            new String[] {
               DATASTORE_TYPE_PROPERTY,
               DATASTORE_THIN_PROVISIONING_CAPABILITY,
               DATASTORE_IORM_SUPPORTED_CAPABILITY,
               DATASTORE_IORM_CONFIG_PROPERTY });

      List<PropertyValueData> result = new ArrayList<PropertyValueData>();

      // Populate thin provision property
      String dsType = (String) queryResult.get(DATASTORE_TYPE_PROPERTY);
      // The thin provisioning row is shown only for VMFS types. The value is formatted even when
      // the capability is null.
      if (StorageUtil.isVmfsDsType(dsType)) {
         Boolean thinProvisionValue = (Boolean) queryResult.get(DATASTORE_THIN_PROVISIONING_CAPABILITY);
         result.add(StorageUtil.newPropValueDataWithKey(
               "datastore.manage.general.datastoreCapabilities.thinProvisioning",
               StorageUtil.formatSupportedValue(thinProvisionValue)));
      }

      // Populate IORM properties
      populateIormProperties(result, (Boolean)queryResult.get(DATASTORE_IORM_SUPPORTED_CAPABILITY),
            (StorageResourceManager.IORMConfigInfo)queryResult.get(DATASTORE_IORM_CONFIG_PROPERTY));

      return result.toArray(new PropertyValueData[result.size()]);
   }

   /**
    * Retrieves host datastore system and disk partition info for a given host
    * @param hostRef - reference to host object
    * @param devicePath - a String representing canonical host device path
    * @return property<String,Object> map containing following two properties: <br/>
    *         (i) HOST_DATASTORE_SYSTEM - type ManagedObjectReference of type HostDatastoreSystem <br/>
    *         (ii) DISK_PARTITION_INFO - type DiskPartitionInfo <br/>
    * @throws Exception
    */
   private Map<String, Object> getDatastoreSystemAndPartitionInfo(ManagedObjectReference hostRef, String devicePath)
      throws Exception {
      Map<String, Object> propertyParams = new HashMap<String, Object>();
      // The device path is the parameter of diskPartitionInfo; datastoreSystem is requested
      // without one.
      propertyParams.put(DISK_PARTITION_INFO, devicePath);

      Map<String, Object> hostProperties = StorageUtil.requestPropertiesWithParams(_queryExecutor,
            _querySpecBuilder, hostRef, new String[]{HOST_DATASTORE_SYSTEM, DISK_PARTITION_INFO}, propertyParams);

      return hostProperties;
   }

   /**
    * Populates into a property list the datastore name
    * @param datastoreProperties - property list
    * @param info - datastore info
    */
   private static void populateDatastoreNameProperty(List<PropertyValueData> datastoreProperties, Datastore.Info info) {
      datastoreProperties.add(StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.properties.name", info.name));
   }

   /**
    * Adds the localized datastore type row. Callers skip it for VMFS, which nests the type under
    * the file-system row.
    */
   private static void populateDatastoreTypeProperty(List<PropertyValueData> datastoreProperties,
         String dsType) {
      datastoreProperties.add(StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.properties.type",
            StorageUtil.formatDatastoreType(dsType)));
   }

   /**
    * Populates into a property list the nfs datastore properties
    * @param datastoreProperties - property list
    * @param info - nfs datastore info
    */
   private static void populateNfsDatastoreProperties(List<PropertyValueData> datastoreProperties,
         NasDatastoreInfo info) {

      String maxFileSize = FormatUtil.getStorageFormatted(info.maxFileSize,
            1L, -1L);

      datastoreProperties.add(StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.properties.maxFileSize", maxFileSize));

      // The VMDK size limit is optional for NFS, and its row is omitted when absent. The VMFS path
      // below always formats it.
      if (info.maxVirtualDiskCapacity != null) {
         String maxVmdkSize = FormatUtil.getStorageFormatted(info.maxVirtualDiskCapacity,
               1L, -1L);

         datastoreProperties.add(StorageUtil.newPropValueDataWithKey(
               "datastore.manage.general.properties.maxVmdkSize", maxVmdkSize));
      }
   }

   /**
    * Populates into a property list VMFS datastore properties
    * @param datastoreProperties - property list
    * @param info - VMFS datastore info
    */
   private static void populateVmfsDatastoreProperties(List<PropertyValueData> datastoreProperties,
         VmfsDatastoreInfo info) {

      // Populate FileSystem property. Notice DsType property is populated on a sub-property
      String dsFileSystem = StorageStringUtil.getString("vmfsDatastore.version.format", info.vmfs.version);

      PropertyValueData fileSystemProp = StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.properties.fileSystem",
            dsFileSystem);

      List<PropertyValueData> fileSystemPropNestedProperties = new ArrayList<PropertyValueData>();

      // Populate DsType property as a sub-property of FileSystem
      fileSystemPropNestedProperties.add(StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.properties.type",
            StorageUtil.formatDatastoreType(info.vmfs.type)));

      // Populate MaxFileSize property as a sub-property of FileSystem
      String maxFileSize = FormatUtil.getStorageFormatted(info.maxFileSize,
              1L, -1L);

      fileSystemPropNestedProperties.add(StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.properties.maxFileSize", maxFileSize));

      // Populate MaxVmdkSize property as a sub-property of FileSystem
      String maxVmdkSize = FormatUtil.getStorageFormatted(info.maxVirtualDiskCapacity,
            1L, -1L);

      fileSystemPropNestedProperties.add(StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.properties.maxVmdkSize", maxVmdkSize));

      // Populate BlockSize property as a sub-property of FileSystem
      String blockSize;
      // The newer blockSize field wins when present; blockSizeMb is the fallback. The scale
      // factors (1024 and 1048576) bring both into the same unit. For example, blockSize 1024 and
      // blockSizeMb 1 both come to 1048576.
      if (info.vmfs.blockSize != null) {
         blockSize = FormatUtil.getStorageFormatted(info.vmfs.blockSize.longValue(),
               1024L, -1L);
      } else {
         blockSize = FormatUtil.getStorageFormatted((long) info.vmfs.blockSizeMb,
               1048576L, 1048576L);
      }

      fileSystemPropNestedProperties.add(StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.properties.blockSize", blockSize));

      // This replaces any nested rows the new property may have had.
      fileSystemProp.nestedProperties = fileSystemPropNestedProperties
            .toArray(new PropertyValueData[fileSystemPropNestedProperties.size()]);

      // The file-system row is appended after its nested rows are complete. The drive-type row
      // follows it.
      datastoreProperties.add(fileSystemProp);

      // Populate DriveType property
      datastoreProperties.add(StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.properties.driveType",
            StorageUtil.formatFlash(info.vmfs.ssd)));
   }

   /**
    * Appends one IORM row with nested rows in a fixed order: status, mode, optional threshold,
    * stats. It always adds exactly one row to the list.
    */
   private static void populateIormProperties(List<PropertyValueData> datastoreCapabilityProperties,
         Boolean iormSupportedCapability, StorageResourceManager.IORMConfigInfo iormConfigInfo) {
      String iormStatus;
      String iormMode;
      String congestionThreshold = "";
      // Whenever the threshold row is included, congestionThreshold has been set by one of the
      // branches below, so the empty default is never emitted.
      boolean includeCongestionThreshold = false;
      String ioStatsExcluded;

      // Real IORM values are shown only when the capability is reported as true and a
      // configuration exists. A null capability counts as unsupported. Otherwise the status reads
      // "not supported" and every other row reads N/A.
      if (Boolean.TRUE.equals(iormSupportedCapability) && iormConfigInfo != null) {
         iormStatus = StorageUtil.formatEnabledValue(iormConfigInfo.enabled);

         // This compares the enum constant's name with the string mode. Any other value, including
         // null, is treated as manual mode.
         boolean isAutomaticMode = StorageResourceManager.CongestionThresholdMode.automatic.toString()
               .equals(iormConfigInfo.congestionThresholdMode);

         iormMode = formatIormMode(isAutomaticMode, iormConfigInfo);

         // The threshold row appears only in manual mode. In automatic mode the mode label carries
         // the percent of peak throughput instead.
         if (!isAutomaticMode) {
            includeCongestionThreshold = true;
            congestionThreshold = StorageStringUtil.getString(
                  "datastore.IORM.msThreshold",
                  String.valueOf(iormConfigInfo.congestionThreshold));
         }

         // A missing statsAggregationDisabled flag counts as aggregation enabled; only an explicit
         // true turns it off.
         boolean storageIORMStatsAggregationEnabled = iormConfigInfo.statsAggregationDisabled == null ||
               !iormConfigInfo.statsAggregationDisabled.booleanValue();

         ioStatsExcluded = StorageUtil.formatEnabledValue(storageIORMStatsAggregationEnabled);
      } else {
         String naText = StorageStringUtil.getString("na");
         iormStatus = StorageUtil.formatSupportedValue(false);
         iormMode = naText;
         congestionThreshold = naText;
         includeCongestionThreshold = true;
         ioStatsExcluded = naText;
      }

      List<PropertyValueData> nestedProperties = new ArrayList<PropertyValueData>();
      nestedProperties.add(StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.datastoreCapabilities.iormStatus",
            iormStatus));

      nestedProperties.add(StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.datastoreCapabilities.iormMode",
            iormMode));

      if (includeCongestionThreshold) {
         nestedProperties.add(StorageUtil.newPropValueDataWithKey(
               "datastore.manage.general.datastoreCapabilities.iormCongestionThreshold",
               congestionThreshold));
      }

      nestedProperties.add(StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.datastoreCapabilities.ioStatsExcluded",
            ioStatsExcluded));

      // The parent row repeats the status of the first nested row, so the collapsed view shows
      // whether IORM is on.
      PropertyValueData iormPropertyItem = StorageUtil.newPropValueDataWithKey(
            "datastore.manage.general.datastoreCapabilities.iormControl",
            iormStatus);
      iormPropertyItem.nestedProperties = nestedProperties.toArray(new PropertyValueData[nestedProperties.size()]);

      datastoreCapabilityProperties.add(iormPropertyItem);
   }

   /**
    * Builds the localized mode label. Only the automatic label needs percentOfPeakThroughput.
    */
   private static String formatIormMode(boolean isAutomaticMode,
         StorageResourceManager.IORMConfigInfo iormConfigInfo) {
      String iormMode;
      if (isAutomaticMode) {
         iormMode = StorageStringUtil.getString(
               "datastore.manage.general.datastoreCapabilities.iormMode.automatic",
                     iormConfigInfo.percentOfPeakThroughput.toString());
      } else {
         iormMode = StorageStringUtil.getString( "datastore.manage.general.datastoreCapabilities.iormMode.manual");
      }
      return iormMode;
   }
}
