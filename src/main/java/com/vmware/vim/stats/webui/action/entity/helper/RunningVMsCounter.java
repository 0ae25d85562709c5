/*
 * Counts powered-on virtual machines per resource pool, host or cluster through resource model
 * queries. Each count is returned as a string, keyed by the entity's MoRef. For pools and hosts,
 * one query unions a filter per entity and intersects it with powerState poweredOn, then the
 * returned VMs are tallied by their pool or host reference. For clusters, one query runs per
 * cluster and its total item count is used. Empty input, as EmptyUtil judges it, returns an empty
 * map from every method.
 */
package com.vmware.vim.stats.webui.action.entity.helper;

import static com.vmware.vim.common.util.FilterHelper.getQueryFromFilter;
import static com.vmware.vim.common.util.FilterHelper.intersectFilter;
import static com.vmware.vim.common.util.FilterHelper.propEqualIdFilter;
import static com.vmware.vim.common.util.FilterHelper.propEqualStringFilter;
import static com.vmware.vim.common.util.FilterHelper.unionFilter;
import static com.vmware.vim.stats.webui.util.subentities.ClusterSubentitiesRetriever.getRunningVMsOnClusterFilter;

import com.vmware.cis.data.legacy.ResourceModelTypes.PropertyValue;
import com.vmware.cis.data.legacy.ResourceModelTypes.QuerySpec;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceFilter;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResourceItem;
import com.vmware.cis.data.legacy.ResourceModelTypes.ResultSet;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.ResourcePoolProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.util.FilterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.log4j.Logger;

public class RunningVMsCounter {

   private static Logger LOGGER = Logger.getLogger(RunningVMsCounter.class);

   /**
    * Calculates the number of powered on virtual machines per resource pool
    *
    * @param rpsProps the list of entities
    * @return the map with the number of virtual machines per resource pool
    */
   public static Map<String, String> calculateResourcePoolPowerMap(
      Collection<? extends ManagedEntityProperties> rpsProps, ResourceModelClient client) throws Exception {
      if (EmptyUtil.isEmpty(rpsProps)) {
         return Collections.emptyMap();
      }
      Collection<ResourceFilter> rpsFilters = new ArrayList<ResourceFilter>();
      Map<String, String> powerOnMap = new HashMap<String, String>(rpsProps.size());
      Map<String, Integer> powerOnMapI = new HashMap<String, Integer>(rpsProps.size());
      for (ManagedEntityProperties rpProps : rpsProps) {
         // Every pool is seeded with 0, so a pool with no running VMs still appears as "0". Its
         // getMoRef key must equal the "type:value" string built from each returned reference for
         // that pool's count to go up.
         powerOnMapI.put(rpProps.getMoRef(), 0);
         rpsFilters.add(propEqualIdFilter("VirtualMachine/resourcePool", FilterHelper
            .getTypedIDFromRef(rpProps.getManagedObjectReference())));
      }

      // vm is in the chosen resource pools
      ResourceFilter resourcePoolsFilter = unionFilter(rpsFilters.toArray(new ResourceFilter[0]));
      // vm is powered on
      ResourceFilter poweredOnFilter = propEqualStringFilter("VirtualMachine/runtime/powerState",
         "poweredOn");

      // The intersection keeps only VMs that are both in one of the chosen pools and powered on.
      ResourceFilter intersectFilter = intersectFilter(resourcePoolsFilter, poweredOnFilter);
      // Only the resourcePool property is requested, so the first property value of each item is
      // the VM's pool reference.
      QuerySpec queryFromFilter = getQueryFromFilter(intersectFilter,
         new String[] { "VirtualMachine/resourcePool" });
      ResultSet rsResult = new ResultSet();

      rsResult.setItems(Collections.<ResourceItem> emptyList());
      ResultSet rsPoweredOnVms = client.query(queryFromFilter);
      for (ResourceItem vmItem : rsPoweredOnVms.getItems()) {
         try {
            List<PropertyValue> vmProps = vmItem.getPropertyValues();
            // A VM returned without properties is logged by resource id and left uncounted.
            if (vmProps == null || vmItem.getPropertyValues().size() < 1) {
               StringBuilder message = new StringBuilder();
               message.append("DataService didn't return resourcePool property for the VM : ");
               message.append(vmItem.getResourceId().getId());
               LOGGER.error(message.toString());
               continue;
            }

            Object value = vmProps.get(0).getValue();
            // The reference is read as a struct, and its type and value fields are joined with a
            // colon to form the map key.
            StructValue rpRef = (StructValue) value;
            DataValue field = rpRef.getField("type");
            DataValue field2 = rpRef.getField("value");
            if (field == null || field2 == null) {
               LOGGER.error("value or type is missing for VM's resourcePool");
               continue;
            }
            String rhValue = field.toString() + ":" + field2.toString();

            // A key that was never seeded makes get return null, and unboxing it throws. The catch
            // below logs a warning and the loop goes on without counting that VM. For example,
            // with pools A, B and C and two running VMs in A and one in B, the result is A "2", B
            // "1", C "0".
            powerOnMapI.put(rhValue, powerOnMapI.get(rhValue) + 1);
         } catch (Exception e) {
            LOGGER.warn("Error occured while calculating resource pool power map.", e);
         }
      }
      // Counts stay as Integers while tallying and are turned into strings only at the end.
      for (Entry<String, Integer> entry : powerOnMapI.entrySet()) {
         powerOnMap.put(entry.getKey(), String.valueOf(entry.getValue()));
      }
      return powerOnMap;
   }

   /**
    * @param hosts the list of hosts
    * @return the map with the number of virtual machines per host
    */
   public static Map<String, String> calculateHostsPowerMap(Collection<ManagedEntityProperties> hosts,
      ResourceModelClient client) throws Exception {
      if (EmptyUtil.isEmpty(hosts)) {
         return Collections.emptyMap();
      }

      Map<String, Integer> powerOnMapI = new HashMap<String, Integer>(hosts.size());
      Map<String, String> powerOnMap = new HashMap<String, String>(hosts.size());
      Collection<ResourceFilter> hostsFilters = new ArrayList<ResourceFilter>();
      for (ManagedEntityProperties rpProps : hosts) {
         // Hosts are seeded with 0 and filtered on the VM's runtime host, mirroring the resource
         // pool method.
         powerOnMapI.put(rpProps.getMoRef(), 0);
         hostsFilters.add(propEqualIdFilter("VirtualMachine/runtime/host", FilterHelper
            .getTypedIDFromRef(rpProps.getManagedObjectReference())));
      }

      // vm is on the chosen hosts
      ResourceFilter hostsFilter = unionFilter(hostsFilters.toArray(new ResourceFilter[0]));
      // vm is powered on
      ResourceFilter poweredOnFilter = propEqualStringFilter("VirtualMachine/runtime/powerState",
         "poweredOn");

      ResourceFilter intersectFilter = intersectFilter(hostsFilter, poweredOnFilter);
      // Only the runtime host property is requested, so each item's first property value is the
      // host reference used as the key.
      QuerySpec queryFromFilter = getQueryFromFilter(intersectFilter,
         new String[] { "VirtualMachine/runtime/host" });

      ResultSet rsPoweredOnVms = client.query(queryFromFilter);
      for (ResourceItem vmItem : rsPoweredOnVms.getItems()) {
         try {
            List<PropertyValue> vmProps = vmItem.getPropertyValues();
            if (vmProps == null || vmItem.getPropertyValues().size() < 1) {
               StringBuilder message = new StringBuilder();
               message.append("DataService didn't return host property for the VM : ");
               message.append(vmItem.getResourceId().getId());
               LOGGER.error(message.toString());
               continue;
            }

            Object value = vmProps.get(0).getValue();
            StructValue rpRef = (StructValue) value;
            DataValue field = rpRef.getField("type");
            DataValue field2 = rpRef.getField("value");
            if (field == null || field2 == null) {
               LOGGER.error("value or type is missing for VM's host");
               continue;
            }
            String rhValue = field.toString() + ":" + field2.toString();

            // As in the pool method, a host key that was not seeded ends in the catch below and
            // that VM is not counted.
            powerOnMapI.put(rhValue, powerOnMapI.get(rhValue) + 1);
         } catch (Exception e) {
            LOGGER.warn("Error occured while calculating cluster's pool power map.", e);
         }
      }
      for (Entry<String, Integer> entry : powerOnMapI.entrySet()) {
         powerOnMap.put(entry.getKey(), String.valueOf(entry.getValue()));
      }
      return powerOnMap;
   }

   /**
    * @param clusters the list of clusters
    * @return the map with the number of running virtual machines per cluster
    */
   public static Map<String, String> calculateClustersPowerMap(Collection<ManagedEntityProperties> clusters,
      ResourceModelClient client) throws Exception {
      if (EmptyUtil.isEmpty(clusters)) {
         return Collections.emptyMap();
      }
      Map<String, String> clustersVmMap = new HashMap<String, String>();
      for (ManagedEntityProperties props : clusters) {
         // One query runs per cluster, so N clusters cost N queries. Each count is the result
         // set's total item count, not the size of an item list.
         QuerySpec queryFromFilter = getQueryFromFilter(getRunningVMsOnClusterFilter(props.getManagedObjectReference()));
         ResultSet rsPoweredOnVms = client.query(queryFromFilter);
         clustersVmMap.put(props.getMoRef(), String.valueOf(rsPoweredOnVms.getTotalItemCount()));
      }
      return clustersVmMap;
   }

}
