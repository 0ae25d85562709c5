/*
 * Serves host storage-adapter data as three queryable HostSystem properties: the adapter list, the
 * paths behind one adapter, and the FCoE priority class of a named physical NIC. Each public
 * method fetches host properties through the query executor and turns the returned vim objects
 * into client data beans. When a fetched property is missing, the method logs the gap and returns
 * an empty or default result. Adapter beans are chosen by adapter type and then filled with
 * target, device and path counts matched by adapter key. Paths are resolved through a property
 * cache built from device info and multipath state, and masked paths are dropped.
 */
package com.vmware.vsphere.client.h5.storage.impl;

import com.vmware.vim.binding.vim.host.FibreChannelHba;
import com.vmware.vim.binding.vim.host.FibreChannelOverEthernetHba;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vim.host.InternetScsiHba;
import com.vmware.vim.binding.vim.host.MultipathStateInfo;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.PlugStoreTopology;
import com.vmware.vim.binding.vim.host.StorageDeviceInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.h5.storage.data.adapters.FcoeConfigData;
import com.vmware.vsphere.client.h5.storage.data.adapters.FibreChannelOverEthernetStorageAdapterData;
import com.vmware.vsphere.client.h5.storage.data.adapters.FibreChannelStorageAdapterData;
import com.vmware.vsphere.client.h5.storage.data.adapters.HostStorageAdapterPathsData;
import com.vmware.vsphere.client.h5.storage.data.adapters.HostStorageAdaptersData;
import com.vmware.vsphere.client.h5.storage.data.adapters.IscsiStorageAdapterData;
import com.vmware.vsphere.client.h5.storage.data.adapters.StorageAdapterData;
import com.vmware.vsphere.client.h5.storage.util.StorageStringUtil;
import com.vmware.vsphere.client.h5.storage.util.StorageUtil;
import com.vmware.vsphere.client.storage.adapters.StorageAdapterTopologyCountData;
import com.vmware.vsphere.client.storage.adapters.StorageAdapterType;
import com.vmware.vsphere.client.storage.adapters.StoragePathData;
import com.vmware.vsphere.client.storage.util.HostStoragePropertyCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HostStorageAdaptersPropertyProvider implements PropertyProviderBean {
   /**
    * Property path for the host's storage device info, which is the source of the adapter list and
    * of path resolution.
    */
   private static final String STORAGE_DEVICE_INFO_PROPERTY = "config/storageDevice";

   /**
    * Property path for the multipath state, needed together with device info to build the path
    * cache.
    */
   private static final String STORAGE_MULTIPATH_INFO_PROPERTY = "config/multipathState";

   // -- iscsiManagerSupported
   // -- true to indicate that the host supports the IscsiManager data object
   private static final String ISCSI_MANAGER_SUPPORTED = "iscsiManagerSupported";

   /**
    * Property path for the host's physical NICs, which are searched by device name for FCoE
    * settings.
    */
   private static final String HOST_PNIC_PROPERTY = "config/network/pnic";

   private final static String COMMA_SEPARATOR = ", ";

   /**
    * Stored as lunNumber when a path reports no LUN number.
    */
   private static final int INVALID_LUN_NUMBER = -1;

   private static Log _logger = LogFactory.getLog(HostStorageAdaptersPropertyProvider.class);

   /**
    * Used for every property fetch in this class.
    */
   private QueryExecutor _queryExecutor;

   public HostStorageAdaptersPropertyProvider(QueryExecutor queryExecutor) {
      _queryExecutor = queryExecutor;
   }

   /**
    * The adapters array starts out empty, so a null host, a failed fetch, missing device info or a
    * host with no adapters all return an empty list rather than null.
    */
   @ModelMetadata(type = "HostSystem", propertyNamespace = "storageadapter", property = "hostStorageAdapters")
   public HostStorageAdaptersData getHostStorageAdapters(ManagedObjectReference hostRef) throws Exception {
      HostStorageAdaptersData result = new HostStorageAdaptersData();
      result.adapters = new StorageAdapterData[0];

      if(hostRef == null) {
         _logger.error("Host is null.");
         return result;
      }

      Map<String, Object> properties = StorageUtil.requestProperties(_queryExecutor, hostRef, new String[] {
            STORAGE_DEVICE_INFO_PROPERTY, ISCSI_MANAGER_SUPPORTED
      });

      if(properties.isEmpty()) {
         _logger.error(String.format("Cannot fetch '[%s, %s]' for '%s'.", STORAGE_DEVICE_INFO_PROPERTY, ISCSI_MANAGER_SUPPORTED,
               hostRef));
         return result;
      }
      // This flag is copied before device info is checked, so it is still reported when device
      // info turns out to be null.
      result.iscsiManagerSupported = (Boolean) (properties.get(ISCSI_MANAGER_SUPPORTED));
      StorageDeviceInfo storageDeviceInfo = (StorageDeviceInfo) properties
            .get(STORAGE_DEVICE_INFO_PROPERTY);
      if(storageDeviceInfo == null) {
         _logger.error(String.format("Cannot fetch '%s' for '%s'", STORAGE_DEVICE_INFO_PROPERTY, hostRef));
         return result;
      }

      // Set before the adapter check, so the software iSCSI state is reported even for a host with
      // no adapters.
      result.isIScsiEnabledOnHost = storageDeviceInfo.softwareInternetScsiEnabled;

      if(storageDeviceInfo.hostBusAdapter == null) {
         return result;
      }

      // Counts are computed over the whole device info and then matched to each adapter by key in
      // buildAdapters.
      StorageAdapterTopologyCountData[] adaptersCountData = com.vmware.vsphere.client.storage.util.StorageUtil
            .getStorageAdapterTopologyCountData(storageDeviceInfo);

      result.adapters = buildAdapters(storageDeviceInfo.hostBusAdapter,
            adaptersCountData);

      return result;
   }

   /**
    * Returns the paths of the adapter whose key matches, in the adapter's own path order. It
    * returns an empty array for a null host, missing properties or an adapter with no paths. An
    * adapter key that resolves to no plug-store adapter throws IllegalArgumentException with a
    * localized message.
    */
   @ModelMetadata(type = "HostSystem", propertyNamespace = "storageadapter", property = "hostStorageAdapterPaths")
   public HostStorageAdapterPathsData[] getHostStorageAdapterPaths(ManagedObjectReference hostRef,
         String adapterKey) throws Exception {

      if (hostRef == null) {
         _logger.error("Host is null");
         return new HostStorageAdapterPathsData[0];
      }

      Map<String, Object> properties = StorageUtil.requestProperties(_queryExecutor, hostRef,
            new String[] { STORAGE_DEVICE_INFO_PROPERTY, STORAGE_MULTIPATH_INFO_PROPERTY });

      if (properties.isEmpty()) {
         _logger.error(String.format("Cannot fetch '[%s, %s]' for '%s'",
               STORAGE_DEVICE_INFO_PROPERTY, STORAGE_MULTIPATH_INFO_PROPERTY, hostRef));
         return new HostStorageAdapterPathsData[0];
      }

      StorageDeviceInfo sdi = (StorageDeviceInfo) properties
            .get(STORAGE_DEVICE_INFO_PROPERTY);
      if (sdi == null) {
         _logger.error("StorageDeviceInfo for host [" + hostRef + "] is null");
         return new HostStorageAdapterPathsData[0];
      }

      MultipathStateInfo msi = (MultipathStateInfo) properties.get(STORAGE_MULTIPATH_INFO_PROPERTY);
      if (msi == null){
         _logger.error("MultipathStateInfo for host [" + hostRef + "] is null");
         return new HostStorageAdapterPathsData[0];
      }

      // Combines the two fetched structures so that the adapter lookup below and each path's
      // details can be resolved by key.
      HostStoragePropertyCache cache = new HostStoragePropertyCache(sdi, msi);

      PlugStoreTopology.Adapter pstAdapter = cache.getPstAdapterFromHbaKey(adapterKey);
      if (pstAdapter == null) {
         _logger.error("Invalid adapterKey passed:[" + adapterKey + "]");
         String[] params = new String[] { adapterKey };
         throw new IllegalArgumentException(com.vmware.vsphere.client.storage.util.StorageUtil
               .getLocalizedString("error.invalidAdapter", params));
      }

      // Built once outside the loop because isPathMasked takes the plugins as an array.
      PlugStoreTopology.Plugin[] pstPluginsArray = cache.pstPlugins.values().toArray(
            new PlugStoreTopology.Plugin[cache.pstPlugins.size()]);
      List<HostStorageAdapterPathsData> dtos = new ArrayList<>();
      if (ArrayUtil.isNullOrEmpty(pstAdapter.path)) {
         return new HostStorageAdapterPathsData[0];
      }

      // Each unmasked path key becomes one result entry, so the output order follows
      // pstAdapter.path.
      for (String pathKey : pstAdapter.path) {
         if (com.vmware.vsphere.client.storage.util.StorageUtil.isPathMasked(pathKey, pstPluginsArray)) {
            continue;
         }

         StoragePathData storagePathData = com.vmware.vsphere.client.storage.util.StorageUtil
               .buildStoragePathData(pathKey, cache);
         dtos.add(buildHostStorageAdapterPathsData(storagePathData));
      }

      return dtos.toArray(new HostStorageAdapterPathsData[dtos.size()]);
   }

   /**
    * Returns a bean with priorityClass at its default unless a NIC whose device name equals
    * fcoePnicName carries an FCoE configuration. The bean is also returned unfilled when the pnic
    * property cannot be fetched.
    */
   @ModelMetadata(type = "HostSystem", propertyNamespace = "storageadapter", property = "fcoeConfig")
   public FcoeConfigData getFcoeConfig(ManagedObjectReference hostRef,
         String fcoePnicName) throws Exception {

      FcoeConfigData result = new FcoeConfigData();

      Map<String, Object> hostPnicResponse = StorageUtil.requestProperties(_queryExecutor, hostRef,
            new String[] { HOST_PNIC_PROPERTY });
      if (hostPnicResponse.get(HOST_PNIC_PROPERTY) == null) {
         _logger.error(String.format("Cannot fetch '%s' for '%s'", HOST_PNIC_PROPERTY,
               hostRef));
         return result;
      }

      PhysicalNic[] physicalNics = (PhysicalNic[]) ((PhysicalNic[]) hostPnicResponse
            .get(HOST_PNIC_PROPERTY));

      // The loop stops at the first matching NIC that has an FCoE configuration. A matching NIC
      // without one does not end the search.
      for (PhysicalNic currentNic : physicalNics) {
         if (currentNic.device.equals(fcoePnicName)) {
            if (currentNic.fcoeConfiguration != null) {
               result.priorityClass = currentNic.fcoeConfiguration.priorityClass;
               break;
            }
         }
      }

      return result;
   }

   /**
    * The output array runs parallel to hostBusAdapters, index for index. Count data is indexed by
    * adapter key first, so each adapter needs one map lookup. If two count entries share a key,
    * the later one wins. An adapter with no count entry keeps the bean's default counts.
    */
   private StorageAdapterData[] buildAdapters(final HostBusAdapter[] hostBusAdapters,
         StorageAdapterTopologyCountData[] adaptersCountData) {
      StorageAdapterData[] adapters = new StorageAdapterData[hostBusAdapters.length];
      HashMap<String, StorageAdapterTopologyCountData> adaptersCountsByKey = new HashMap<>();

      if (adaptersCountData != null) {
         for (StorageAdapterTopologyCountData countData : adaptersCountData) {
            adaptersCountsByKey.put(countData.adapterKey, countData);
         }
      }

      for (int i = 0; i < hostBusAdapters.length; i++) {
         adapters[i] = createAdapterData(hostBusAdapters[i]);

         StorageAdapterTopologyCountData countData = adaptersCountsByKey
               .get(adapters[i].key);
         if (countData != null) {
            adapters[i].numberOfTargets = countData.numberOfTargets;
            adapters[i].numberOfDevices = countData.numberOfDevices;
            adapters[i].numberOfPaths = countData.numberOfPaths;
         }
      }
      return adapters;
   }

   /**
    * Picks the bean class from the adapter type. iSCSI adapters get iSCSI names, discovery and
    * speed fields. Any FibreChannelHba gets world wide names, plus FCoE link details when its type
    * is FCOE. All other adapters get the base bean. The common fields and the identifier are set
    * last, on whichever bean was chosen.
    */
   private StorageAdapterData createAdapterData(final HostBusAdapter hba) {
      StorageAdapterData result;

      StorageAdapterType adapterType = StorageAdapterType.getType(hba);

      if (StorageAdapterType.ISCSI.equals(adapterType)) {
         IscsiStorageAdapterData iscsiStorageAdapterData = new IscsiStorageAdapterData();
         InternetScsiHba iscsiHba = (InternetScsiHba) hba;
         iscsiStorageAdapterData.isSoftwareBased = iscsiHba.isSoftwareBased;
         iscsiStorageAdapterData.canBeDisabled = iscsiHba.canBeDisabled;
         iscsiStorageAdapterData.iScsiName = iscsiHba.iScsiName;
         iscsiStorageAdapterData.iScsiAlias = iscsiHba.iScsiAlias;
         iscsiStorageAdapterData.formattedDiscoveryProperties = formatIscsiDiscoveryProperties(iscsiHba);

         if (iscsiHba.ipProperties != null) {
            iscsiStorageAdapterData.macAddress = iscsiHba.ipProperties.mac;
         }

         iscsiStorageAdapterData.currentSpeedInMbit = iscsiHba.currentSpeedMb;
         iscsiStorageAdapterData.maxSpeedInMbit = iscsiHba.maxSpeedMb;

         result = iscsiStorageAdapterData;
      } else if (hba instanceof FibreChannelHba) {
         FibreChannelStorageAdapterData fcAdapterData;

         // The FCoE bean is assigned to fcAdapterData, so it also receives the world wide names
         // set below.
         if (StorageAdapterType.FCOE.equals(adapterType)) {
            FibreChannelOverEthernetStorageAdapterData fcoeAdapterData = new FibreChannelOverEthernetStorageAdapterData();
            FibreChannelOverEthernetHba fcoeHba = (FibreChannelOverEthernetHba) hba;
            fcoeAdapterData.isMarkedForRemoval = fcoeHba.markedForRemoval;
            fcoeAdapterData.underlyingNic = fcoeHba.underlyingNic;
            fcoeAdapterData.linkInfo = fcoeHba.linkInfo;
            fcAdapterData = fcoeAdapterData;
         } else {
            fcAdapterData = new FibreChannelStorageAdapterData();
         }

         FibreChannelHba fcHba = (FibreChannelHba) hba;
         fcAdapterData.formattedNodeWorldWideName = formatWorldWidePortName(fcHba.nodeWorldWideName);
         fcAdapterData.formattedPortWorldWideName = formatWorldWidePortName(fcHba.portWorldWideName);
         result = fcAdapterData;
      } else {
         result = new StorageAdapterData();
      }

      // These fields are set for every branch, which is why they come after the type-specific
      // blocks.
      result.key = hba.key;
      result.device = hba.device;
      result.status = hba.status;
      result.model = hba.model;
      result.type = adapterType;

      result.identifier = formatIdentifier(hba);

      return result;
   }

   /**
    * Lists the enabled discovery methods in a fixed order (iSNS, SendTargets, SLP, static), joined
    * by ", ". For example, with only SendTargets and static discovery enabled, the result is the
    * SendTargets label, ", ", then the static label. Null discovery properties, or none enabled,
    * yield the localized "none" string.
    */
   private String formatIscsiDiscoveryProperties(InternetScsiHba iscsiHba) {
      InternetScsiHba.DiscoveryProperties discProps = iscsiHba.discoveryProperties;
      String result = "";

      if (discProps == null) {
         return StorageStringUtil.getString("storage.adapters.iscsiTargets.discovery.none");
      }

      if (discProps.iSnsDiscoveryEnabled) {
         result += StorageStringUtil
               .getString("storage.adapters.iscsiTargets.discovery.isns") + COMMA_SEPARATOR;
      }

      if (discProps.sendTargetsDiscoveryEnabled) {
         result += StorageStringUtil
               .getString("storage.adapters.iscsiTargets.discovery.sendTargets")
               + COMMA_SEPARATOR;
      }

      if (discProps.slpDiscoveryEnabled) {
         result += StorageStringUtil
               .getString("storage.adapters.iscsiTargets.discovery.slp") + COMMA_SEPARATOR;
      }

      if (discProps.staticTargetDiscoveryEnabled) {
         result += StorageStringUtil
               .getString("storage.adapters.iscsiTargets.discovery.staticTargets")
               + COMMA_SEPARATOR;
      }

      // An empty result means no discovery flag was set.
      if (result.length() == 0) {
         return StorageStringUtil.getString("storage.adapters.iscsiTargets.discovery.none");
      }

      // Every appended entry ends with the separator, so a non-empty result always ends with one,
      // and it is trimmed here.
      if (result.lastIndexOf(COMMA_SEPARATOR) == result.length()
            - COMMA_SEPARATOR.length()) {
         result = result.substring(0, result.length() - COMMA_SEPARATOR.length());
      }

      return result;
   }

   /**
    * For Fibre Channel, returns the node and port names separated by a space. If either world wide
    * name is zero it formats to "", so only the other is returned, and both zero give "". For
    * iSCSI, returns "alias(name)" when both are present, otherwise whichever one is present. The
    * localized "na" string is used only when that chosen value is null. Any other adapter type
    * gets "na".
    */
   private static String formatIdentifier(final HostBusAdapter hba) {
      if (hba instanceof FibreChannelHba) {
         FibreChannelHba fibreChannelHba = (FibreChannelHba) hba;
         String nodeName = formatWorldWidePortName(fibreChannelHba.nodeWorldWideName);
         String portName = formatWorldWidePortName(fibreChannelHba.portWorldWideName);
         if (nodeName.isEmpty()) {
            return portName;
         } else if (portName.isEmpty()) {
            return nodeName;
         } else {
            return nodeName + " " + portName;
         }
      } else if (hba instanceof InternetScsiHba) {
         InternetScsiHba iscsiHba = (InternetScsiHba) hba;
         String result;
         if (StringUtil.isNullOrEmpty(iscsiHba.iScsiAlias)) {
            result = iscsiHba.iScsiName;
         } else if (StringUtil.isNullOrEmpty(iscsiHba.iScsiName)) {
            result = iscsiHba.iScsiAlias;
         } else {
            result = String.format("%s(%s)", iscsiHba.iScsiAlias, iscsiHba.iScsiName);
         }

         if (result == null) {
            result = StorageStringUtil.getString("na");
         }
         return result;
      }
      return StorageStringUtil.getString("na");
   }

   /**
    * Formats a 64-bit world wide name as colon-separated hex byte pairs, and returns "" for zero.
    * For example, 0x20000025b5000001 gives "20000025b5000001", which becomes
    * "20:00:00:25:b5:00:00:01". A negative value prints as its 16-digit two's-complement hex.
    */
   private static String formatWorldWidePortName(final long port) {
      if (port == 0) {
         return "";
      }
      StringBuilder result = new StringBuilder(Long.toHexString(port));
      if (result.length() % 2 != 0) {
         // if the hex string has an odd number of digits, prepend "0" for correct formatting
         result.insert(0, '0');
      }
      // Colons are inserted from the right end toward the left, so each insert does not shift the
      // positions still to be processed. For example, "0abc" becomes "0a:bc".
      for (int i = result.length() - 2; i >= 2; i -= 2) {
         result.insert(i, ':');
      }
      return result.toString();
   }

   /**
    * LUN display and canonical names are copied only when present. lunNumber defaults to
    * INVALID_LUN_NUMBER when the path has no LUN number. A missing target is logged and gives an
    * empty formatted target instead of failing.
    */
   private static HostStorageAdapterPathsData buildHostStorageAdapterPathsData(
         StoragePathData data) {

      HostStorageAdapterPathsData pathData = new HostStorageAdapterPathsData();

      if (data.pathLun != null) {
         if (data.pathLun.displayName != null) {
            pathData.device = data.pathLun.displayName;
         }

         if (data.pathLun.canonicalName != null) {
            pathData.lunId = data.pathLun.canonicalName;
         }
      }
      pathData.runtimeName = StorageUtil.formatPathRuntimeName(data);
      pathData.lunNumber = INVALID_LUN_NUMBER;
      if (data.path != null && data.path.lunNumber != null) {
         pathData.lunNumber = data.path.lunNumber;
      }
      pathData.pathState = data.pathState;
      pathData.isWorkingPath = data.isWorkingPath;

      if (data.pathTarget != null) {
         pathData.formattedTarget = com.vmware.vsphere.client.h5.storage.util.StorageUtil
               .formatTargetStringForPath(data.pathTarget.transport);
      } else {
         _logger.error("HostStorageAdapterPath " + data.path + " pathTarget is null");
         pathData.formattedTarget = "";
      }

      return pathData;
   }
}
