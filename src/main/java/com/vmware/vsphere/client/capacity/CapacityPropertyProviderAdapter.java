package com.vmware.vsphere.client.capacity;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.cluster.ResourceUsageSummary;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.DataServiceExtensionRegistry;
import com.vmware.vise.data.query.PropertyProviderAdapter;
import com.vmware.vise.data.query.PropertyRequestSpec;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QuerySpec;
import com.vmware.vise.data.query.RequestSpec;
import com.vmware.vise.data.query.ResultItem;
import com.vmware.vise.data.query.ResultSet;
import com.vmware.vise.data.query.TypeInfo;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vise.vim.commons.VcServiceUtil;
import com.vmware.vsphere.client.capacity.data.util.CapacityObjectTypeConstants;
import com.vmware.vsphere.client.capacity.data.util.CapacityPropertyConstants;
import com.vmware.vsphere.client.capacity.util.CapacityAggregator;
import com.vmware.vsphere.client.capacity.util.CapacityQueryBuilder;
import com.vmware.vsphere.client.capacity.data.util.DataUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Adapter to retrieve capacity related properties.
 */
public class CapacityPropertyProviderAdapter implements PropertyProviderAdapter {

   /**
    * Each of these types is registered with the same SUPPORTED_PROPERTIES list, so every type
    * advertises every capacity property.
    */
   private static final String[] SUPPORTED_OBJECT_TYPES = new String[] {
       CapacityObjectTypeConstants.DATACENTER,
       CapacityObjectTypeConstants.CLUSTER,
       CapacityObjectTypeConstants.HOST_SYSTEM,
       CapacityObjectTypeConstants.FOLDER };

   /**
    * This is an int, but it is multiplied by long MB values, so the product is a long. For
    * example, 2048 MB times 1048576 is 2147483648 bytes, which is past the int range.
    */
   private static final int MB_TO_BYTE = 1024 * 1024;

   private static final Log _logger = LogFactory
         .getLog(CapacityPropertyProviderAdapter.class);

   private final DataService _dataService;

   public CapacityPropertyProviderAdapter(
         DataServiceExtensionRegistry registry, DataService dataService) {
      // The data service is assigned before the adapter registers itself, so it is already set if
      // the registry calls back during registration.
      _dataService = dataService;

      // register VC object types to this adapter
      registry.registerDataAdapter(this, getProvidedTypeInfos());
   }

   @Override
   public ResultSet getProperties(PropertyRequestSpec propertyRequest) {
      _logger.debug("Requesting capacity related properties: "
            + Arrays.toString(propertyRequest.properties) + " for "
            + Arrays.toString(propertyRequest.objects));

      // Clusters on 2014 or later VCs report usage directly through getResourceUsage. Every other
      // object goes through a query and host or datastore aggregation.
      List<ManagedObjectReference> postVc6Clusters = new ArrayList<ManagedObjectReference>();
      List<ManagedObjectReference> allOtherObjects = new ArrayList<ManagedObjectReference>();
      ManagedObjectReference[] moRefs = DataUtil.extractObjectRefs(propertyRequest);

      List<ResultItem> resultSetItems = new ArrayList<ResultItem>();

      // Separate clusters of 2014 or later VCs
      for (ManagedObjectReference moRef : moRefs) {
         if (CapacityObjectTypeConstants.CLUSTER.equals(moRef.getType())
               && VcServiceUtil.is2014VcOrLater(moRef.getServerGuid())) {
            postVc6Clusters.add(moRef);
         } else {
            allOtherObjects.add(moRef);
         }
      }

      // Get data for clusters of 2014 or later VCs
      if (!postVc6Clusters.isEmpty()) {
         // A cluster whose usage could not be retrieved is missing from this map, so it gets no
         // result item at all.
         Map<ManagedObjectReference, ResourceUsageSummary> clusterResourceUsageData =
               getClusterResourceUsageData(postVc6Clusters);
         resultSetItems.addAll(getResults(clusterResourceUsageData, propertyRequest));
      }

      // Get data for all other objects
      if (!allOtherObjects.isEmpty()) {
         QuerySpec[] querySpecs = CapacityQueryBuilder.buildQueries(allOtherObjects,
               propertyRequest.properties);

         RequestSpec requestSpec = new RequestSpec();
         requestSpec.querySpec = querySpecs;

         // Each returned result set is aggregated on its own. The set is matched to its target
         // object by query name, not by position.
         ResultSet[] rawData = _dataService.getData(requestSpec).resultSet;
         resultSetItems.addAll(getResults(allOtherObjects, rawData, propertyRequest));
      }

      // In this case the returned ResultSet has no items array assigned.
      if (resultSetItems.isEmpty()) {
         _logger.info("No results received after an attempt to retrieve "
               + Arrays.toString(propertyRequest.properties) + " for "
               + Arrays.toString(propertyRequest.objects));
         return new ResultSet();
      }

      ResultSet finalResult = new ResultSet();
      finalResult.items = resultSetItems.toArray(new ResultItem[resultSetItems.size()]);

      _logger.debug("Capacity related properties were successfully collected.");
      return finalResult;
   }

   /**
    * Invokes get method on all specified clusters to get ResourceUsageSummary.
    * The result of this retrieval is a map of clusters and their resource usage summary.
    * 
    * @see com.vmware.vim.binding.vim.ClusterComputeResource#getResourceUsage
    * 
    * @param moRefs
    *           specified clusters
    * @return map of clusters' moRefs and their resource usage data
    */
   private Map<ManagedObjectReference, ResourceUsageSummary> getClusterResourceUsageData(
         List<ManagedObjectReference> moRefs) {
      // Failures are logged and skipped per cluster, so one failed cluster does not stop the
      // others. The map can therefore hold fewer entries than moRefs.
      Map<ManagedObjectReference, ResourceUsageSummary> rawClusterData =
            new HashMap<ManagedObjectReference, ResourceUsageSummary>(moRefs.size());
      for (ManagedObjectReference moRef : moRefs) {
         try {
            ClusterComputeResource cluster = (ClusterComputeResource) ManagedObjectUtil
                  .getManagedObject(moRef);
            ResourceUsageSummary clusterResourceUsage = cluster.getResourceUsage();
            rawClusterData.put(moRef, clusterResourceUsage);
         } catch (Exception e) {
            _logger.error("Unable to retrieve ClusterComputeResource for " + moRef, e);
         }
      }
      return rawClusterData;
   }

   /**
    * @return type information about VC object types supported by this adapter.
    */
   private static TypeInfo[] getProvidedTypeInfos() {
      List<TypeInfo> typeInfos = new LinkedList<TypeInfo>();

      // Create TypeInfos for each supported VC object type
      for (String objectType : SUPPORTED_OBJECT_TYPES) {
         TypeInfo typeInfo = new TypeInfo();
         typeInfo.type = objectType;
         typeInfo.properties = CapacityPropertyConstants.SUPPORTED_PROPERTIES;
         typeInfos.add(typeInfo);
      }

      return typeInfos.toArray(new TypeInfo[typeInfos.size()]);
   }

   /**
    * Gets the data to be returned to the client/caller. This is achieved through aggregation
    * of the data that was queried from VC. The aggregation happens by gathering and
    * summing up the appropriate properties from objects relative to the target object for which
    * the query is run.
    * 
    * <p>The aggregation process works as follows:
    * <ol>
    * <li>Each query specified contains information about the object for which it is specified,
    * so each resultSet returned by the query runner will contain that information. That is used
    * to identify the object to which the query belongs to.
    * <li>The query runner result will contain properties relative to the requested object.
    * <li>Those properties are then summed up in order to get the sum data for the requested
    * object.
    * </ol>
    * 
    * @param targetObjects
    *           the objects the queries were built for
    * @param rawResultSets
    *           the result of the query runner
    * @param propertyRequest
    *           the requested properties
    * @return the aggregated result items
    */
   private static List<ResultItem> getResults(List<ManagedObjectReference> targetObjects,
         ResultSet[] rawResultSets, PropertyRequestSpec propertyRequest) {
      // Exactly one item is produced per result set. If the query name matches no target, the item
      // is still added, with a null resourceObject.
      List<ResultItem> aggregatedItems = new LinkedList<ResultItem>();
      for (ResultSet rawData : rawResultSets) {
         // Extract the target object reference to which the resultSet belongs to.
         ManagedObjectReference targetObjectRef = findRefByQueryName(rawData,
               targetObjects);
         // Prepare a zeroed resultItem to be filled in with aggregated data with the
         // requested one in the appropriate structure
         ResultItem resultItem = getZeroedResultItem(propertyRequest,
               targetObjectRef);
         // Aggregate the queried data by their related property
         CapacityAggregator.aggregateData(rawData, resultItem);
         aggregatedItems.add(resultItem);
      }
      return aggregatedItems;
   }

   /**
    * Gets the result for clusters of 2014 or later VCs which is to be returned to the
    * client/caller. This is achieved through filling the requested properties data with the
    * ones from the resourceUsage of cluster
    * 
    * @param clusterUsagesMap
    *           clusters and their resource usage data
    * @param propertyRequest
    *           the requested properties
    * @return the filled result items
    */
   private static List<ResultItem> getResults(
         Map<ManagedObjectReference, ResourceUsageSummary> clusterUsagesMap,
         PropertyRequestSpec propertyRequest) {

      List<ResultItem> clustersData = new ArrayList<ResultItem>(clusterUsagesMap.size());
      // HashMap iteration order applies, so the items do not follow the order of the request.
      for (ManagedObjectReference clusterRef : clusterUsagesMap.keySet()) {
         ResourceUsageSummary clusterData = clusterUsagesMap.get(clusterRef);

         // Properties that are requested but not handled below keep the zero set by
         // getZeroedResultItem.
         ResultItem resultItem = getZeroedResultItem(propertyRequest, clusterRef);

         for (PropertyValue property : resultItem.properties) {
            if ("totalCpuCapacity".equals(property.propertyName)) {
               property.value = clusterData.getCpuCapacityMHz();
            } else if ("usedCpuCapacity"
                  .equals(property.propertyName)) {
               property.value = clusterData.getCpuUsedMHz();
            } else if ("freeCpuCapacity"
                  .equals(property.propertyName)) {
               // Free CPU is capacity minus used. For example, 10000 MHz capacity with 2500 MHz
               // used gives 7500 MHz. The result goes negative if used exceeds capacity.
               property.value =
                     clusterData.getCpuCapacityMHz() - clusterData.getCpuUsedMHz();
            } else if ("totalMemoryCapacity"
                  .equals(property.propertyName)) {
               // The MB value is held in a long first, so the byte multiplication happens in long
               // arithmetic. For example, 4096 MB becomes 4294967296 bytes.
               long memCapacityMB = clusterData.getMemCapacityMB();
               property.value = memCapacityMB * MB_TO_BYTE;
            } else if ("usedMemoryCapacity"
                  .equals(property.propertyName)) {
               long memUsedMB = clusterData.getMemUsedMB();
               property.value = memUsedMB * MB_TO_BYTE;
            } else if ("freeMemoryCapacity"
                  .equals(property.propertyName)) {
               // Free memory is subtracted in MB before converting. For example, (8192 - 2048) MB
               // times 1048576 gives 6442450944 bytes.
               long memFreeMB =
                     clusterData.getMemCapacityMB() - clusterData.getMemUsedMB();
               property.value = memFreeMB * MB_TO_BYTE;
            } else if ("totalStorageCapacity"
                  .equals(property.propertyName)) {
               property.value = clusterData.getStorageCapacityMB() * MB_TO_BYTE;
            } else if ("usedStorageCapacity"
                  .equals(property.propertyName)) {
               property.value = clusterData.getStorageUsedMB() * MB_TO_BYTE;
            } else if ("freeStorageCapacity"
                  .equals(property.propertyName)) {
               long storageFreeMB =
                     clusterData.getStorageCapacityMB() - clusterData.getStorageUsedMB();
               property.value = storageFreeMB * MB_TO_BYTE;
            }
         }
         clustersData.add(resultItem);
      }
      return clustersData;
   }

   private static ManagedObjectReference findRefByQueryName(
         ResultSet resultSet,
         List<ManagedObjectReference> targetObjects) {
      String queryName = resultSet.queryName;
      if (StringUtil.isNullOrEmpty(queryName)) {
         _logger.warn("Query without a name!");
         return null;
      } else {
         // Query name based decision on how to interpret the result
         int separatorIndex = queryName.indexOf(":");
         // The moRef id is whatever follows the first ':'. With no ':', indexOf returns -1, and
         // substring(0) keeps the whole name.
         String refId = queryName.substring(separatorIndex + 1);
         // Handle the case missing moRef Id in query's name
         if (StringUtil.isNullOrEmpty(refId)) {
            _logger.warn("Query name without a moRef Id specified - "
                  + queryName);
            return null;
         }
         // Search for the moRef specified in the query name
         for (ManagedObjectReference targetObject : targetObjects) {
            // The id is compared with the moRef's toString() form, so query names must embed that
            // exact string.
            if (refId.equals(targetObject.toString())) {
               return targetObject;
            }
         }
         _logger.warn("Query's moRef was not found - " + queryName);
         return null;
      }
   }

   /**
    * Creates a zeroed property values placed in the requested structure. The requested result item
    * should be specified by the propertyRequest parameter
    * 
    * @param propertyRequest
    *           the requested properties
    * @param moRef
    *           the object the result item is for
    * @return resultItem
    */
   private static ResultItem getZeroedResultItem(PropertyRequestSpec propertyRequest,
         ManagedObjectReference moRef) {
      // Only requested properties that are also supported appear in the item. Each starts at 0L,
      // so anything not filled in later is reported as zero.
      String[] requestedProps = DataUtil.extractSupportedProperties(propertyRequest.properties,
            CapacityPropertyConstants.SUPPORTED_PROPERTIES, moRef);

      ResultItem resultItem = new ResultItem();
      resultItem.resourceObject = moRef;
      resultItem.properties = new PropertyValue[requestedProps.length];
      for (int i = 0; i < requestedProps.length; ++i) {
         String requestedPropName = requestedProps[i];
         PropertyValue propVal = new PropertyValue();
         propVal.propertyName = requestedPropName;
         propVal.value = 0L;
         resultItem.properties[i] = propVal;
      }
      return resultItem;
   }
}
