/*
 * Answers data-service property queries about a host's virtual switches and port groups.
 * getAllVirtualSwitches fetches one bound HostVirtualSwitchData object and turns its proxy
 * switches and standard switches into HostSwitchItem rows. For proxy switches whose uuids are
 * absent from the host's dvs uuid data, it runs a second, parameterized query and uses the answer
 * to give each proxy switch row an issue level and text. getVirtualStandardSwitches builds only
 * the standard switch rows, without those lookups. getPortGroups reads raw port groups for one
 * vswitch and builds name-sorted rows, while the port group detail request is handed to
 * PortGroupParser. The three query helpers are set once in the constructor and shared by every
 * call.
 */
package com.vmware.vsphere.client.h5.network.host.virtualswitch;

import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.HostProxySwitch;
import com.vmware.vim.binding.vim.host.NetworkPolicy;
import com.vmware.vim.binding.vim.host.PortGroup;
import com.vmware.vim.binding.vim.host.VirtualSwitch;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.vim.commons.ManagedObjectUtil;
import com.vmware.vsphere.client.h5.network.host.virtualswitch.model.DvsUuidData;
import com.vmware.vsphere.client.h5.network.host.virtualswitch.model.HostSwitchIssueType;
import com.vmware.vsphere.client.h5.network.host.virtualswitch.model.HostSwitchItem;
import com.vmware.vsphere.client.h5.network.host.virtualswitch.model.HostSwitchItemsData;
import com.vmware.vsphere.client.h5.network.host.virtualswitch.model.HostVirtualStandardSwitchData;
import com.vmware.vsphere.client.h5.network.host.virtualswitch.model.HostVirtualSwitchData;
import com.vmware.vsphere.client.h5.network.host.virtualswitch.model.HostVirtualSwitchPortGroupData;
import com.vmware.vsphere.client.h5.network.host.virtualswitch.model.PortGroupItem;
import com.vmware.vsphere.client.h5.network.host.vnic.PortGroupParser;
import com.vmware.vsphere.client.h5.network.model.HostNetworkDetailsData;
import com.vmware.vsphere.client.h5.network.util.NetworkStringUtil;
import com.vmware.vsphere.client.h5.network.util.NetworkUtil;
import com.vmware.vsphere.client.modules.api.network.ProxySwitchSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Provides data for Host Virtual Switches
 */
public class HostVirtualSwitchPropertyProvider implements
      PropertyProviderBean {

   /**
    * Property path read directly through the QueryExecutor in getPortGroups; its value is cast to
    * a PortGroup array there.
    */
   private static final String HOST_PORT_GROUPS = "config.network.portgroup";
   /**
    * Parameterized property asked with the missing dvs uuids; retrieveMissingProxySwitches expects
    * it to yield ProxySwitchSpec objects.
    */
   private static final String DVS_BY_UUIDS_PROPERTY = "dvsesByUuids";

   private static final Log _logger = LogFactory.getLog(HostVirtualSwitchPropertyProvider.class);

   private QueryExecutor _queryExecutor;
   private QueryBindingService _queryBindingService;
   private QuerySpecBuilder _querySpecBuilder;

   /**
    * Stores the query helpers without checks; every provider method depends on them being set.
    */
   public HostVirtualSwitchPropertyProvider(QueryBindingService queryBindingService,
         QueryExecutor queryExecutor, QuerySpecBuilder querySpecBuilder) {
      _queryBindingService = queryBindingService;
      _queryExecutor = queryExecutor;
      _querySpecBuilder = querySpecBuilder;
   }

   /**
    * Gets all network virtual switches for a host. The property always
    * retrieves DvsProxySwitches / DVS; Standard virtual switches; Dvs uuids;
    * Host network system capabilities.
    */
   @ModelMetadata(type = "HostSystem", propertyNamespace = "virtualswitch", property = "virtualSwitches")
   public HostSwitchItemsData getAllVirtualSwitches(ManagedObjectReference hostMor) {

      HostVirtualSwitchData hostVirtualSwitchData = _queryBindingService.prepare(HostVirtualSwitchData.class).fetch(
            hostMor);

      // A null fetch yields an empty result object rather than an exception, so the caller still
      // gets a usable structure.
      if (hostVirtualSwitchData == null) {
         return HostSwitchItemsData.newEmptyInstance();
      }

      // The uuid-to-reference map is used only inside the loop below, to tell whether a proxy
      // switch belongs to a switch that is not a VMware distributed switch.
      Map<String, ManagedObjectReference> dvsUuidToMor = extractDvsRefs(hostVirtualSwitchData);

      // Holds specs only for uuids that proxy switches use but dvsUuidData lacks; it comes back
      // empty when nothing is missing or the lookup fails, because a null spec array becomes an
      // empty map.
      Map<String, ProxySwitchSpec> uuidToMissingDvsSpecMap = getUuidToMissingDvsSpecMap(hostMor,
            hostVirtualSwitchData);

      // Starting value of the column decision. A null capability gives false; a present capability
      // without autoscale gives true. The loop below can still switch it to true, never back to
      // false.
      boolean showNumberOfPortsColumn = hostVirtualSwitchData.hostNetworkCapability != null
            && !hostVirtualSwitchData.hostNetworkCapability.proxySwitchAutoScaleSupported;

      List<HostSwitchItem> hostSwitchItems = new ArrayList<HostSwitchItem>();

      if (hostVirtualSwitchData.proxySwitches != null) {
         for (HostProxySwitch proxySwitch : hostVirtualSwitchData.proxySwitches) {
            if (proxySwitch != null) {
               HostSwitchItem switchItem = new HostSwitchItem();

               switchItem.key = proxySwitch.key;
               switchItem.name = proxySwitch.dvsName;
               switchItem.type = HostSwitchType.DistributedSwitch;
               // Copied even when the column may end up hidden; resetNumberOfPorts overwrites it
               // after the loop once the decision is final.
               switchItem.numberOfPorts = proxySwitch.numPorts;

               populateIssueData(switchItem, proxySwitch, uuidToMissingDvsSpecMap,hostVirtualSwitchData.hostName);
               hostSwitchItems.add(switchItem);

               // A uuid missing from dvsUuidData gives a null reference here, and such a switch
               // never forces the column on.
               ManagedObjectReference dvsRef = dvsUuidToMor.get(proxySwitch.dvsUuid);
               if (dvsRef != null && !ManagedObjectUtil.isOfType(dvsRef, VmwareDistributedVirtualSwitch.class)) {
                  // At least one of the proxy switches is not a VMware distributed switch so the numberOfPorts column will be shown
                  showNumberOfPortsColumn = true;
               }
            }
         }
      }
      
      // Hide number of ports if auto scale is supported and all proxy switches are VMware distributed switches
      if (!showNumberOfPortsColumn) {
         // Must run after the loop, because any later proxy switch can still turn the column on.
         // At this point the list holds only proxy rows; standard rows get -1 through the flag
         // passed below.
         resetNumberOfPorts(hostSwitchItems);
      }

      // Standard switch rows are appended after all proxy rows, so distributed switches always
      // come first in the result.
      hostSwitchItems.addAll(getHostVirtualStandardSwitchItems(hostVirtualSwitchData.standardSwitches,
            showNumberOfPortsColumn));

      HostSwitchItemsData out = new HostSwitchItemsData();
      out.switchItems = hostSwitchItems.toArray(new HostSwitchItem[hostSwitchItems.size()]);
      out.showNumberOfPortsColumn = showNumberOfPortsColumn;
      return out;
   }

   /**
    * Set the numberOfPorts property of all switchItems to -1 - this way it will not show on the UI
    * @param switchItems
    */
   private static void resetNumberOfPorts(List<HostSwitchItem> switchItems) {
      // -1 is the marker for a hidden value, matching what getHostVirtualStandardSwitchItems
      // writes when populateNumberOfPorts is false.
      for (HostSwitchItem item : switchItems) {
         item.numberOfPorts = -1;
      }
   }

   /**
    * Provider function that retrieves host network system capabilities and standard switches for a host.
    * Dvs and Dvs uuids are not retrieved at this point.
    */
   @ModelMetadata(type = "HostSystem", propertyNamespace = "virtualswitch", property = "virtualStandardSwitches")
   public HostSwitchItemsData getVirtualStandardSwitches(ManagedObjectReference hostMor) {
      // Uses a narrower binding than getAllVirtualSwitches, so no dvs uuid or missing-switch
      // lookup happens here and no issue other than None is set.
      HostVirtualStandardSwitchData hostVirtualStandardSwitchData = _queryBindingService.prepare(
            HostVirtualStandardSwitchData.class).fetch(hostMor);

      if (hostVirtualStandardSwitchData == null) {
         return HostSwitchItemsData.newEmptyInstance();
      }

      // Show numberOfPorts only if autoscale is not supported.
      // Don't show number of ports if hostNetworkSystem is missing.
      boolean showNumberOfPortsColumn = hostVirtualStandardSwitchData.hostNetworkCapability != null
            && !hostVirtualStandardSwitchData.hostNetworkCapability.proxySwitchAutoScaleSupported;

      ArrayList<HostSwitchItem> standardSwitchItems = getHostVirtualStandardSwitchItems(
            hostVirtualStandardSwitchData.standardSwitches, showNumberOfPortsColumn);

      HostSwitchItemsData out = new HostSwitchItemsData();
      out.switchItems = standardSwitchItems.toArray(new HostSwitchItem[standardSwitchItems.size()]);
      out.showNumberOfPortsColumn = showNumberOfPortsColumn;

      return out;
   }

   /**
    * Creates an array list of host switch items that represent standard switches.
    * @param standardSwitches The standard switches.
    * @param populateNumberOfPorts Indicates whether the numberOfPorts for each item in the list will be populated 
    * from the numPorts property of the respective virtual switch or be set only to -1.
    * @return The list with the host switch items.
    */
   private ArrayList<HostSwitchItem> getHostVirtualStandardSwitchItems(VirtualSwitch[] standardSwitches, boolean populateNumberOfPorts) {
      // A null array gives an empty list, and null entries are skipped, so the list can be shorter
      // than the input array.
      ArrayList<HostSwitchItem> hostSwitchItems = new ArrayList<HostSwitchItem>();

      if (standardSwitches != null) {
         for (VirtualSwitch vswitch : standardSwitches) {

            if (vswitch != null) {
               HostSwitchItem switchItem = new HostSwitchItem();

               switchItem.key = vswitch.key;
               switchItem.name = vswitch.name;
               switchItem.type = HostSwitchType.StandardSwitch;
               // Standard switches have no issues to report
               switchItem.issueType = HostSwitchIssueType.None;
               // For example, when populateNumberOfPorts is false, a switch with numPorts 128
               // still gets -1.
               switchItem.numberOfPorts = populateNumberOfPorts ? vswitch.numPorts : -1;
               switchItem.mtu = vswitch.mtu;

               hostSwitchItems.add(switchItem);
            }
         }
      }

      return hostSwitchItems;
   }

   /**
    * Provider function which returns the port group property view data for the
    * passed key
    */
   @ModelMetadata(type = "HostSystem",
         propertyNamespace = "virtualswitch",
         property = "portGroupPropertyViewData")
   public HostNetworkDetailsData getHostPortGroupPropertyViewData(
         ManagedObjectReference hostMor,
         String portGroupKey) throws Exception {
      // commons-lang Validate throws IllegalArgumentException for a null key before any query
      // runs.
      Validate.notNull(portGroupKey);

      HostVirtualSwitchPortGroupData portGroupsData = _queryBindingService.prepare(
            HostVirtualSwitchPortGroupData.class).fetch(hostMor);

      return PortGroupParser.getPortGroupDetails(portGroupsData, portGroupKey);
   }

   /**
    * Returns the port groups whose vswitch equals the given value. A null vswitch or a null
    * property value gives an empty array.
    */
   @ModelMetadata(type = "HostSystem", propertyNamespace = "virtualswitch", property = "portGroups")
   public PortGroupItem[] getPortGroups(ManagedObjectReference hostMor,
         String vswitch) throws Exception {
      List<PortGroupItem> portGroupItems = new ArrayList<PortGroupItem>();

      // The cast requires the property to hold a PortGroup array; a value of another type throws
      // ClassCastException.
      PortGroup[] portGroups = (PortGroup[]) _queryExecutor.getProperty(
            hostMor, HOST_PORT_GROUPS);

      if (portGroups != null && vswitch != null) {
         for (PortGroup portGroup : portGroups) {

            // Exact string match, so a port group with a null vswitch never matches.
            if (vswitch.equals(portGroup.vswitch)) {
               PortGroupItem portGroupItem = new PortGroupItem();

               portGroupItem.portgroupName = portGroup.spec.name;
               portGroupItem.vlanId = portGroup.spec.vlanId;
               portGroupItem.portgroupKey = portGroup.key;

               // When the port array is null, activePorts keeps its default value.
               if (portGroup.port != null) {
                  portGroupItem.activePorts = portGroup.port.length;
               }

               // Active NICs come first, then standby NICs, separated by commas. For example,
               // active [vmnic0, vmnic1] and standby [vmnic2] give "vmnic0, vmnic1, vmnic2". With
               // no teaming or NIC order, the string stays empty.
               StringBuffer uplinks = new StringBuffer();

               if (portGroup.computedPolicy.nicTeaming != null
                     && portGroup.computedPolicy.nicTeaming.nicOrder != null) {
                  NetworkPolicy.NicOrderPolicy nicOrder = portGroup.computedPolicy.nicTeaming.nicOrder;

                  if (nicOrder.activeNic != null) {
                     for (String activeNic : nicOrder.activeNic) {
                        // Checking the buffer length, rather than the loop index, keeps the
                        // separator correct across both loops, so the first standby NIC gets a
                        // comma only when active NICs were written.
                        if (uplinks.length() > 0) {
                           uplinks.append(", ");
                        }
                        uplinks.append(activeNic);
                     }
                  }

                  if (nicOrder.standbyNic != null) {
                     for (String standbyNic : nicOrder.standbyNic) {
                        if (uplinks.length() > 0) {
                           uplinks.append(", ");
                        }
                        uplinks.append(standbyNic);
                     }
                  }
               }

               portGroupItem.uplinks = uplinks.toString();

               portGroupItems.add(portGroupItem);
            }
         }
      }

      // sort port groups by name ascending
      Collections.sort(portGroupItems, new Comparator<PortGroupItem>() {
         @Override
         public int compare(PortGroupItem item1, PortGroupItem item2) {
            if (item1.portgroupName == null && item2.portgroupName == null) {
               return 0;
            }

            if (item1.portgroupName == null) {
               return -1;
            }

            if (item2.portgroupName == null) {
               return 1;
            }

            return item1.portgroupName.compareTo(item2.portgroupName);
         }
      });

      return portGroupItems.toArray(new PortGroupItem[portGroupItems.size()]);
   }

   /**
    * Runs three steps in order: collect the missing uuids, query for them, then index the answer
    * by uuid. The result is never null.
    */
   private Map<String, ProxySwitchSpec> getUuidToMissingDvsSpecMap(ManagedObjectReference hostMor,
         HostVirtualSwitchData hostVirtualSwitchData) {
      String[] missingDvsUuids = extractMissingDvsUuids(hostVirtualSwitchData);
      ProxySwitchSpec[] missingProxySwitches = retrieveMissingProxySwitches(hostMor, missingDvsUuids);
      return createUuidToMissingDvsSpecMap(missingProxySwitches);
   }

   /**
    * An empty or null uuid array skips the remote query. A failure is logged and swallowed, so
    * getAllVirtualSwitches still returns rows, just without ghost or privilege issues for those
    * switches.
    */
   private ProxySwitchSpec[] retrieveMissingProxySwitches(ManagedObjectReference hostMor,
         String[] missingDvsUuids) {

      if (ArrayUtil.isNullOrEmpty(missingDvsUuids)) {
         return null;
      }

      try {
         return NetworkUtil.requestPropertyWithParam(_queryExecutor, _querySpecBuilder, hostMor,
               DVS_BY_UUIDS_PROPERTY, missingDvsUuids);
      } catch (Exception ex) {
         _logger.error("Failed to load dvsesByUuid property: " + ex.getMessage(), ex);
      }

      return null;
   }

   /**
    * A uuid counts as missing when a proxy switch uses it and no non-empty dvsUuidData entry
    * carries it. A uuid shared by several proxy switches is listed once per switch.
    */
   private String[] extractMissingDvsUuids(HostVirtualSwitchData hostVirtualSwitchData) {
      List<String> missingUuids = new ArrayList<String>();
      Set<String> existingUuids = new HashSet<String>();

      if (hostVirtualSwitchData.dvsUuidData != null) {
         for (DvsUuidData dvsUuidData : hostVirtualSwitchData.dvsUuidData) {
            if (dvsUuidData != null && !StringUtil.isNullOrEmpty(dvsUuidData.uuid)) {
               existingUuids.add(dvsUuidData.uuid);
            }
         }
      }

      if (hostVirtualSwitchData.proxySwitches != null) {
         for (HostProxySwitch proxySwitch : hostVirtualSwitchData.proxySwitches) {
            if (!StringUtil.isNullOrEmpty(proxySwitch.dvsUuid) && !existingUuids.contains(proxySwitch.dvsUuid)) {
               missingUuids.add(proxySwitch.dvsUuid);
            }
         }
      }

      return missingUuids.toArray(new String[missingUuids.size()]);
   }

   /**
    * Skips null entries and empty uuids. A repeated uuid keeps the last entry's provider, which is
    * cast to a managed object reference.
    */
   private Map<String, ManagedObjectReference> extractDvsRefs(HostVirtualSwitchData hostVirtualSwitchData) {
      Map<String, ManagedObjectReference> result = new HashMap<String, ManagedObjectReference>();

      if (hostVirtualSwitchData.dvsUuidData != null) {
         for (DvsUuidData dvsUuidData : hostVirtualSwitchData.dvsUuidData) {
            if (dvsUuidData != null && !StringUtil.isNullOrEmpty(dvsUuidData.uuid)) {
               result.put(dvsUuidData.uuid, (ManagedObjectReference) dvsUuidData.provider);
            }
         }
      }

      return result;
   }

   /**
    * Checks run in a fixed order and the first match wins, so each row gets at most one issue:
    * ghost proxy switch gives Alert, missing privileges gives Warning, no attached pnics gives
    * Warning, otherwise None.
    */
   private void populateIssueData(HostSwitchItem item, HostProxySwitch proxySwitch,
         Map<String, ProxySwitchSpec> uuidToMissingDvsSpecMap, String hostName) {
      // If there is no missing uuid data - no issue is reported
      if (uuidToMissingDvsSpecMap == null || proxySwitch == null || proxySwitch.dvsUuid == null) {
         item.issueType = HostSwitchIssueType.None;
         return;
      }

      ProxySwitchSpec missingDvsProxySpec = uuidToMissingDvsSpecMap.get(proxySwitch.dvsUuid);

      // The ghost case is tested first, and arePrivilegesMissing also excludes ghosts, so a ghost
      // switch never gets the privilege warning.
      if (missingDvsProxySpec != null && missingDvsProxySpec.isGhostProxySwitch) {
         item.issueText = NetworkStringUtil.getString("HostSwitchIssueType.ghostProxySwitchError", hostName);
         item.issueType = HostSwitchIssueType.Alert;
      } else if (arePrivilegesMissing(missingDvsProxySpec)) {
         item.issueText = NetworkStringUtil.getString("HostSwitchIssueType.noPrivilegesOnDvsWarning");
         item.issueType = HostSwitchIssueType.Warning;
      } else if (!arePnicsAttached(proxySwitch)) {
         item.issueText = NetworkStringUtil.getString("HostSwitchIssueType.noHostPnicsAttachedWarning");
         item.issueType = HostSwitchIssueType.Warning;
      } else {
         item.issueType = HostSwitchIssueType.None;
      }
   }

   /**
    * Keys are the specs' dvsUuid values, and a repeated uuid keeps the last spec. A null array
    * gives an empty map rather than null.
    */
   private HashMap<String, ProxySwitchSpec> createUuidToMissingDvsSpecMap(ProxySwitchSpec[] proxySwitches) {
      HashMap<String, ProxySwitchSpec> uuidToMissingDvsSpecMap = new HashMap<String, ProxySwitchSpec>();

      if (proxySwitches == null) {
         return uuidToMissingDvsSpecMap;
      }

      for (ProxySwitchSpec missingDvsSpec : proxySwitches) {
         uuidToMissingDvsSpecMap.put(missingDvsSpec.dvsUuid, missingDvsSpec);
      }

      return uuidToMissingDvsSpecMap;
   }

   /**
    * True only when the switch exists and lists at least one physical NIC.
    */
   private Boolean arePnicsAttached(HostProxySwitch proxySwitch) {
      return proxySwitch != null && !ArrayUtil.isNullOrEmpty(proxySwitch.pnic);
   }

   /**
    * True for a returned spec that has no dvs reference and is not a ghost; populateIssueData
    * turns this case into the no-privileges warning. A null spec, meaning the uuid was not
    * missing, gives false.
    */
   private Boolean arePrivilegesMissing(ProxySwitchSpec proxySpec) {
      return proxySpec != null &&
             proxySpec.dvsRef == null &&
             !proxySpec.isGhostProxySwitch;
   }
}
