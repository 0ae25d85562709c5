package com.vmware.vsphere.client.spbm.util;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vise.data.query.DataService;
import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.data.query.QueryUtil;
import com.vmware.vise.vim.commons.VimSessionUtil;
import com.vmware.vise.vim.commons.vcservice.VcService;
import com.vmware.vsphere.client.spbm.data.ClusterSpbmLicenseData;
import com.vmware.vsphere.client.spbm.data.HostSpbmLicenseData;
import com.vmware.vsphere.client.spbm.data.SpbmEnableAction;
import com.vmware.vsphere.client.spbm.data.SpbmLicenseBaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The storage-policy licence and enablement state of clusters and standalone hosts, for the
 * enable-storage-policies dialog. A host holds the licence when a licence assigned to it has the
 * feature "spbm"; a cluster offers to turn storage policies on when all its hosts are connected and
 * none is unlicensed, and to turn them off when they are on.
 */
public final class SpbmLicenseUtil {
   private static final Log _logger = LogFactory.getLog(SpbmLicenseUtil.class);

   private static final String SPBM_FEATURE = "spbm";
   private static final String CONNECTED = "connected";

   /** Slots of a host's properties. */
   private static final int CONNECTION_STATE = 0;
   private static final int IN_MAINTENANCE_MODE = 1;
   private static final int SPBM_LICENSED = 2;

   private SpbmLicenseUtil() {
   }

   /**
    * Adds the data of each compute resource of the datacenter (a cluster, or the compute resource
    * of a standalone host) to the map, by the resource's id; returns the map.
    */
   public static HashMap<String, SpbmLicenseBaseData> fillMapWithDataPerDc(String dcName,
         Object[] computeResources, HashMap<String, SpbmLicenseBaseData> map) {
      for (Object resource : computeResources) {
         ManagedObjectReference ref = (ManagedObjectReference) resource;
         SpbmLicenseBaseData data = "ClusterComputeResource".equals(ref.getType())
               ? new ClusterSpbmLicenseData() : new HostSpbmLicenseData();
         data.computeResource = ref;
         data.datacenterName = dcName;
         map.put(ref.getValue(), data);
      }
      return map;
   }

   /**
    * For each host, by its id: its connection state, whether it is in maintenance mode, and
    * whether it holds the storage-policy licence (null when its licences cannot be read).
    */
   public static HashMap<String, Object[]> getConnectionStateAndSpbmLicenseInfoForHosts(
         DataService dataService, List<ManagedObjectReference> hosts) throws Exception {
      HashMap<String, Object[]> result = new HashMap<String, Object[]>();
      ManagedObjectReference[] targets = hosts.toArray(new ManagedObjectReference[hosts.size()]);
      for (ManagedObjectReference host : targets) {
         result.put(host.getValue(), new Object[] { null, null, isLicensed(host) });
      }
      for (PropertyValue value : QueryUtil.getProperty(dataService, targets,
            "runtime.connectionState")) {
         slots(result, value)[CONNECTION_STATE] = value.value == null ? null : value.value.toString();
      }
      for (PropertyValue value : QueryUtil.getProperty(dataService, targets,
            "runtime.inMaintenanceMode")) {
         slots(result, value)[IN_MAINTENANCE_MODE] = value.value;
      }
      return result;
   }

   private static Object[] slots(Map<String, Object[]> result, PropertyValue value) {
      return result.get(((ManagedObjectReference) value.resourceObject).getValue());
   }

   private static Boolean isLicensed(ManagedObjectReference host) {
      try {
         VcService service = VimSessionUtil.getService(host.getServerGuid());
         LicenseManager licenseManager = (LicenseManager) service.getManagedObject(
               service.getServiceContent().getLicenseManager());
         LicenseAssignmentManager assignments = (LicenseAssignmentManager) service
               .getManagedObject(licenseManager.getLicenseAssignmentManager());
         LicenseAssignmentManager.LicenseAssignment[] assigned =
               assignments.queryAssignedLicenses(host.getValue());
         for (LicenseAssignmentManager.LicenseAssignment assignment
               : assigned == null ? new LicenseAssignmentManager.LicenseAssignment[0] : assigned) {
            LicenseManager.LicenseInfo licence = assignment.getAssignedLicense();
            if (licence == null || licence.getProperties() == null) {
               continue;
            }
            for (KeyAnyValue property : licence.getProperties()) {
               if ("feature".equals(property.getKey()) && property.getValue() instanceof KeyValue
                     && SPBM_FEATURE.equals(((KeyValue) property.getValue()).getKey())) {
                  return Boolean.TRUE;
               }
            }
         }
         return Boolean.FALSE;
      } catch (Exception e) {
         _logger.warn("Cannot read the licences of host " + host.getValue(), e);
         return null;
      }
   }

   /**
    * The data of each compute resource, filled from its properties (name, hosts, spbmEnabled)
    * and those of its hosts.
    */
   public static SpbmLicenseBaseData[] buildSpbmLicenseData(
         HashMap<String, SpbmLicenseBaseData> crIdToSpbmDataMap,
         HashMap<String, Object[]> crIdToPropsMap, HashMap<String, Object[]> hostIdToPropsMap) {
      List<SpbmLicenseBaseData> result = new ArrayList<SpbmLicenseBaseData>();
      for (Map.Entry<String, SpbmLicenseBaseData> e : crIdToSpbmDataMap.entrySet()) {
         Object[] props = crIdToPropsMap.get(e.getKey());
         if (props == null) {
            continue;
         }
         SpbmLicenseBaseData data = e.getValue();
         data.name = (String) props[0];
         data.spbmEnabled = (Boolean) props[2];
         ManagedObjectReference[] hosts = props[1] == null ? new ManagedObjectReference[0]
               : (ManagedObjectReference[]) props[1];
         List<HostSpbmLicenseData> children = new ArrayList<HostSpbmLicenseData>();
         for (ManagedObjectReference host : hosts) {
            children.add(hostData(host, data, hostIdToPropsMap.get(host.getValue())));
         }
         if (data instanceof ClusterSpbmLicenseData) {
            fillCluster((ClusterSpbmLicenseData) data, children);
         } else if (!children.isEmpty()) {
            HostSpbmLicenseData host = (HostSpbmLicenseData) data;
            HostSpbmLicenseData child = children.get(0);
            host.spbmLicensed = child.spbmLicensed;
            host.isConnected = child.isConnected;
            host.inMaintenanceMode = child.inMaintenanceMode;
            host.isUnlicensedUse = child.isUnlicensedUse;
            host.availableAction = child.availableAction;
         }
         result.add(data);
      }
      return result.toArray(new SpbmLicenseBaseData[result.size()]);
   }

   private static HostSpbmLicenseData hostData(ManagedObjectReference host,
         SpbmLicenseBaseData parent, Object[] props) {
      HostSpbmLicenseData data = new HostSpbmLicenseData();
      data.computeResource = parent.computeResource;
      data.datacenterName = parent.datacenterName;
      data.spbmEnabled = parent.spbmEnabled;
      if (props != null) {
         data.isConnected = CONNECTED.equals(props[CONNECTION_STATE]);
         data.inMaintenanceMode = Boolean.TRUE.equals(props[IN_MAINTENANCE_MODE]);
         data.spbmLicensed = (Boolean) props[SPBM_LICENSED];
      }
      data.isUnlicensedUse = Boolean.TRUE.equals(data.spbmEnabled)
            && Boolean.FALSE.equals(data.spbmLicensed);
      // the configuration task runs on a connected host that is not in maintenance mode
      if (data.isConnected && !data.inMaintenanceMode) {
         if (Boolean.TRUE.equals(data.spbmEnabled)) {
            data.availableAction = SpbmEnableAction.DISABLE;
         } else if (Boolean.TRUE.equals(data.spbmLicensed)) {
            data.availableAction = SpbmEnableAction.ENABLE;
         }
      }
      return data;
   }

   private static void fillCluster(ClusterSpbmLicenseData cluster,
         List<HostSpbmLicenseData> hosts) {
      boolean allConnected = true;
      for (HostSpbmLicenseData host : hosts) {
         allConnected &= host.isConnected;
         if (host.spbmLicensed == null) {
            cluster.unknownLicenseHostCount++;
         } else if (!host.spbmLicensed) {
            cluster.unlicensedHostCount++;
         }
      }
      cluster.children = hosts.toArray(new HostSpbmLicenseData[hosts.size()]);
      cluster.isUnlicensedUse = Boolean.TRUE.equals(cluster.spbmEnabled)
            && cluster.unlicensedHostCount > 0;
      if (Boolean.TRUE.equals(cluster.spbmEnabled)) {
         cluster.availableAction = SpbmEnableAction.DISABLE;
      } else if (allConnected && cluster.unlicensedHostCount == 0) {
         cluster.availableAction = SpbmEnableAction.ENABLE;
      }
   }
}
