/*
 * Builds the storage-device views for the client from host and datastore properties: every storage
 * device on a host or on one of its adapters, the paths of a single device with its preferred path
 * marked, and the disks a datastore's connected host offers for VMFS. Each public method reads raw
 * data through the injected QueryExecutor, either directly or via
 * StorageUtil.requestPropertiesWithParams with a parameter map keyed by the property name. The
 * result is then converted by private static helpers into display objects whose text comes from
 * StorageStringUtil resource keys. The two query collaborators are set once in the constructor and
 * shared by all calls, and the helpers keep no state.
 */
package com.vmware.vsphere.client.h5.storage.impl;

import com.vmware.vim.binding.vim.host.MultipathInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vise.data.query.util.QueryExecutor;
import com.vmware.vise.data.query.util.QuerySpecBuilder;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.StringUtil;
import com.vmware.vsphere.client.h5.storage.data.devices.HostStorageDevicePathsData;
import com.vmware.vsphere.client.h5.storage.data.devices.StorageDeviceItemData;
import com.vmware.vsphere.client.h5.storage.data.wizard.DatastoreStorageDevice;
import com.vmware.vsphere.client.h5.storage.util.StorageStringUtil;
import com.vmware.vsphere.client.h5.storage.util.StorageUtil;
import com.vmware.vsphere.client.storage.DeviceMultipathingInfo;
import com.vmware.vsphere.client.storage.ScsiDiskInfo;
import com.vmware.vsphere.client.storage.adapters.StorageDeviceData;
import com.vmware.vsphere.client.storage.adapters.StorageDeviceTransport;
import com.vmware.vsphere.client.storage.adapters.StoragePathData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Property provider for getting the properties related to host's storage devices.
 */
public class HostStorageDevicesPropertyProvider implements PropertyProviderBean {

   /*
    * The property of the host from which we fetch all storage devices.
    */
   private static final String STORAGE_DEVICES_PROPERTY = "storageAdapterDevices";

   // The property of the datastore holding the host it is connected to.
   private static final String DATASTORE_CONNECTED_HOST = "connectedHost";
   /**
    * Host property queried with a datastore reference as its parameter; its value is stored as the
    * ScsiDiskInfo array of DatastoreStorageDevice.
    */
   private static final String AVAILABLE_DISK_FOR_VMFS = "availableDisksForVmfs";

   private static Log _logger = LogFactory.getLog(HostStorageDevicesPropertyProvider.class);

   /*
    * The property of the host from which we fetch all storage device paths for specific device.
    */
   private static final String STORAGE_DEVICE_PATHS_PROPERTY = "deviceMultipathingInfo";
   // Names of the Fixed path selection policy
   private static final String FIXED_PATH = "VMW_PSP_FIXED";
   /**
    * isFixedPolicy accepts this key as well as FIXED_PATH; any other policy key yields no
    * preferred path.
    */
   private static final String LEGACY_FIXED_PATH = "fixed";

   private QueryExecutor _queryExecutor;
   private QuerySpecBuilder _querySpecBuilder;

   public HostStorageDevicesPropertyProvider(QueryExecutor queryExecutor,
         QuerySpecBuilder querySpecBuilder) {
      _queryExecutor = queryExecutor;
      _querySpecBuilder = querySpecBuilder;
   }

   /**
    * Provides a host storage device with more relevant properties grouped
    */
   @ModelMetadata(type = "HostSystem", propertyNamespace = "storagedevice", property = "hostStorageDevices")
   public StorageDeviceItemData[] getHostStorageDevices(ManagedObjectReference hostRef, String adapterKey) throws Exception {

      // Stays empty when nothing qualifies, so callers always get a zero-length array rather than
      // null.
      List<StorageDeviceItemData> result = new ArrayList<>();
      StorageDeviceData[] storageDevices;

      // A null adapter key reads the property plainly and gets every device on the host. A
      // non-null key is passed as the property's parameter to restrict the devices to that
      // adapter.
      if (adapterKey == null) {
         storageDevices = (StorageDeviceData[]) _queryExecutor.getProperty(hostRef, STORAGE_DEVICES_PROPERTY);
      } else {
         Map<String, Object> propertyParams = new HashMap<>();
         propertyParams.put(STORAGE_DEVICES_PROPERTY, adapterKey);

         Map<String, Object> devicesForSingleAdapter = StorageUtil.requestPropertiesWithParams(_queryExecutor,
               _querySpecBuilder, hostRef, new String[] { STORAGE_DEVICES_PROPERTY }, propertyParams);

         // Return empty result if there is no available devices for the given adapter key!
         if (devicesForSingleAdapter.get(STORAGE_DEVICES_PROPERTY) == null) {
            // Covers an adapter with no devices, which would otherwise fail at the cast below.
            return result.toArray(new StorageDeviceItemData[result.size()]);
         }
         storageDevices = (StorageDeviceData[]) devicesForSingleAdapter.get(STORAGE_DEVICES_PROPERTY);
      }

      // Exclude the devices without 'underlyingLun' property, as these are broken devices!
      if (storageDevices != null) {
         for (StorageDeviceData storageDeviceData : storageDevices) {
            // Null entries are skipped as well; buildStorageDevice dereferences the LUN, so this
            // check must come before it.
            if (storageDeviceData != null && storageDeviceData.underlyingLun != null) {
               result.add(buildStorageDevice(storageDeviceData));
            }
         }
      }

      return result.toArray(new StorageDeviceItemData[result.size()]);
   }

   /**
    * Provides a list of HostStorageDevicePathsData for a specific host and device.
    */
   @ModelMetadata(type = "HostSystem", propertyNamespace = "storagedevice", property = "hostStorageDevicePaths")
   public HostStorageDevicePathsData[] getHostStorageDevicePaths(ManagedObjectReference hostRef, String deviceName) throws Exception {
      // Without a host no query can be built, so the error is logged and an empty array is
      // returned.
      if (hostRef == null) {
         _logger.error("Host is null");
         return new HostStorageDevicePathsData[0];
      }
      Map<String, Object> propertyParams = new HashMap<>();
      // The device name is the parameter of the multipathing property, so the response describes
      // only that one device.
      propertyParams.put(STORAGE_DEVICE_PATHS_PROPERTY, deviceName);
      Map<String, Object> pathsForSingleDevice = StorageUtil.requestPropertiesWithParams(
            _queryExecutor, _querySpecBuilder, hostRef, new String[] { STORAGE_DEVICE_PATHS_PROPERTY },
            propertyParams);
      Object result = pathsForSingleDevice.get(STORAGE_DEVICE_PATHS_PROPERTY);
      if (result == null) {
         return new HostStorageDevicePathsData[0];
      }

      DeviceMultipathingInfo deviceInfo = (DeviceMultipathingInfo) result;
      StoragePathData[] paths = deviceInfo.paths;

      // A device with no paths, or a null paths array, yields an empty array rather than an empty
      // list of rows.
      if (ArrayUtil.isNullOrEmpty(paths)) {
         return new HostStorageDevicePathsData[0];
      }

      List<HostStorageDevicePathsData> pathsData = new ArrayList<>();

      // Stays null when the device reports no policy; name.equals(null) is false, so no row is
      // then marked preferred.
      String preferredPath = null;
      if (deviceInfo.pathSelectionPolicy != null) {
         preferredPath = getPreferredPathName(deviceInfo.pathSelectionPolicy);
      }

      for (StoragePathData path : paths) {
         pathsData.add(buildHostStorageDevicePathsData(path, preferredPath));
      }

      return pathsData.toArray(new HostStorageDevicePathsData[pathsData.size()]);
   }

   /**
    * Builds a data object representing a storage device path.
    */
   private HostStorageDevicePathsData buildHostStorageDevicePathsData(StoragePathData data, String preferredPath) {
      HostStorageDevicePathsData pathData = new HostStorageDevicePathsData();

      // The display name comes from StorageUtil.formatPathRuntimeName over the whole path record.
      pathData.runtimeName = StorageUtil.formatPathRuntimeName(data);
      pathData.pathState = data.pathState;
      pathData.isWorkingPath = data.isWorkingPath;
      // A missing target is logged and shown as an empty string, so one incomplete path does not
      // drop the row.
      if (data.pathTarget != null) {
         pathData.formattedTarget = StorageUtil.formatTargetStringForPath(data.pathTarget.transport);
      } else {
         _logger.error("HostStorageDevicePath " + data.path + " pathTarget is null");
         pathData.formattedTarget = "";
      }
      pathData.name = data.path.name;

      // Only the row whose name equals preferredPath gets the localized marker; every other row
      // keeps an empty string.
      pathData.preferred = "";
      if (pathData.name.equals(preferredPath)) {
         pathData.preferred = StorageStringUtil.getString("storage.paths.preferredString");
      }

      return pathData;
   }

   /**
    * Returns the name of the preferred path.
    */
   private static String getPreferredPathName(MultipathInfo.LogicalUnitPolicy policy) {
      // Only a FixedLogicalUnitPolicy whose policy key passes isFixedPolicy yields its prefer
      // value. A policy of another class, or a fixed class with another key, falls through to the
      // localized not-available text.
      if (policy instanceof MultipathInfo.FixedLogicalUnitPolicy) {
         MultipathInfo.FixedLogicalUnitPolicy fixedLogicalPolicy = (MultipathInfo.FixedLogicalUnitPolicy) policy;
         if (isFixedPolicy(fixedLogicalPolicy.policy)) {
            return fixedLogicalPolicy.prefer;
         }
      }
      // In the current context the only supported policy is Fixed
      // In case of a different policy (RoundRobin, MostRecentlyUsed),
      // we want to inform the user that there is no available (preferred)
      // path for the current multipathing policy.
      return StorageStringUtil.getString("storage.paths.na");
   }

   /**
    * Checks whether a policy is Fixed or no.
    */
   private static boolean isFixedPolicy(final String policyKey) {
      return (policyKey.equals(FIXED_PATH) || policyKey.equals(LEGACY_FIXED_PATH));
   }

   /**
    * Provides a host storage device for datastore with more relevant
    * properties grouped.
    */
   @ModelMetadata(type = "Datastore", propertyNamespace = "storagedevice", property = "datastoreStorageDevices")
   public DatastoreStorageDevice getDatastoreStorageDevices(ManagedObjectReference datastoreRef) throws Exception {
      // Returned even when the host lookup fails, so callers get an object whose connectedHost and
      // scsiDiskInfos are both null.
      DatastoreStorageDevice result = new DatastoreStorageDevice();

      ManagedObjectReference connectedHost = (ManagedObjectReference) _queryExecutor.getProperty(
            datastoreRef, DATASTORE_CONNECTED_HOST);

      if (connectedHost == null) {
         _logger.error(String.format("Connected host for datastore %s is null.", datastoreRef));
         return result;
      }

      result.connectedHost = connectedHost;

      Map<String, Object> propertyParams = new HashMap<>();
      // The datastore reference is the parameter value and the connected host is the queried
      // object, so the disk list is asked of that host for this datastore.
      propertyParams.put(AVAILABLE_DISK_FOR_VMFS, datastoreRef);

      Map<String, Object> devicesForSingleAdapter = StorageUtil.requestPropertiesWithParams(_queryExecutor,
            _querySpecBuilder, connectedHost, new String[] { AVAILABLE_DISK_FOR_VMFS }, propertyParams);

      // Null when the response carries no value for the property.
      result.scsiDiskInfos = (ScsiDiskInfo[]) devicesForSingleAdapter.get(AVAILABLE_DISK_FOR_VMFS);

      return result;
   }

   /**
    * Flattens one device and its LUN into a list row. deviceData.underlyingLun must be non-null,
    * which getHostStorageDevices ensures. Disk-only fields come from helpers that return neutral
    * values (empty array, empty string, false, 0) when the LUN is not a ScsiDisk.
    */
   private static StorageDeviceItemData buildStorageDevice(StorageDeviceData deviceData) {
      StorageDeviceItemData itemData = new StorageDeviceItemData();
      ScsiLun lun = deviceData.underlyingLun;

      itemData.name = getScsiLunName(lun);
      // Missing canonical name and UUID become empty strings.
      itemData.identifier = StorageStringUtil.getEmptyIfNull(lun.canonicalName);
      itemData.lunUuid = StorageStringUtil.getEmptyIfNull(lun.uuid);
      itemData.lunNumber = deviceData.lunNumber;
      itemData.type = lun.deviceType;
      // Tells the client whether the disk-only fields below carry real data.
      itemData.isScsiDisk = lun instanceof ScsiDisk;
      itemData.hardwareAcceleration = getHardwareAcceleration(lun);
      itemData.operationalState = getOperationalState(lun.operationalState);
      itemData.ownerPlugin = deviceData.ownerPlugin;
      itemData.adapter = deviceData.adapter;

      itemData.transport = getTransport(deviceData.transport);
      itemData.physicalLocation = getPhysicalLocation(lun);
      itemData.devicePath = getDevicePath(lun);
      itemData.isFlash = isFlashDevice(lun);
      itemData.capacity = getCapacity(lun);
      itemData.sectorFormat = getSectorFormat(lun);

      return itemData;
   }

   private static String getScsiLunName(ScsiLun scsiLun) {
      // Prefer the display name; fall back to the canonical name
      if (!StringUtil.isNullOrEmpty(scsiLun.displayName)) {
         return scsiLun.displayName;
      }

      return StorageStringUtil.getEmptyIfNull(scsiLun.canonicalName);
   }

   private static String[] getPhysicalLocation(ScsiLun scsiLun) {
      if (scsiLun instanceof ScsiDisk) {
         ScsiDisk scsiDisk = (ScsiDisk) scsiLun;
         return scsiDisk.physicalLocation;
      }

      return new String[0];
   }

   private static String getDevicePath(ScsiLun scsiLun) {
      if (scsiLun instanceof ScsiDisk) {
         ScsiDisk scsiDisk = (ScsiDisk) scsiLun;
         return scsiDisk.devicePath;
      }

      return "";
   }

   private static boolean isFlashDevice(ScsiLun scsiLun) {
      if (scsiLun instanceof ScsiDisk) {
         Boolean ssd = ((ScsiDisk) scsiLun).ssd;
         // A disk that does not report the flag counts as not flash.
         if (ssd != null) {
            return ssd.booleanValue();
         }
      }

      return false;
   }

   private static long getCapacity(ScsiLun scsiLun) {
      if (scsiLun instanceof ScsiDisk) {
         ScsiDisk scsiDisk = (ScsiDisk) scsiLun;
         // StorageUtil.lbaToBytes converts the disk's capacity record into a byte count; non-disk
         // LUNs report 0.
         return StorageUtil.lbaToBytes(scsiDisk.capacity);
      }
      return 0;
   }

   private static String getSectorFormat(ScsiLun scsiLun) {
      if (scsiLun instanceof ScsiDisk) {
         ScsiDisk scsiDisk = (ScsiDisk) scsiLun;
         String scsiDiskType = scsiDisk.scsiDiskType;
         // A null disk type yields an empty string. Each of the three listed types maps to its own
         // key, and any other constant keeps the unknown key; for example "native4k" becomes the
         // text for scsiDisk.scsiDiskType.native4k.
         if (scsiDiskType != null) {
            String diskTypeKey = "scsiDisk.scsiDiskType.unknown";
            // valueOf accepts only exact constant names of ScsiDiskType; any other string throws
            // IllegalArgumentException out of the device listing.
            switch (ScsiDisk.ScsiDiskType.valueOf(scsiDiskType)) {
            case native512:
               diskTypeKey = "scsiDisk.scsiDiskType.native512";
               break;
            case emulated512:
               diskTypeKey = "scsiDisk.scsiDiskType.emulated512";
               break;
            case native4k:
               diskTypeKey = "scsiDisk.scsiDiskType.native4k";
               break;
            default:
               break;
            }
            return StorageStringUtil.getString(diskTypeKey);
         }
      }
      return "";
   }

   private static String getTransport(StorageDeviceTransport[] transport) {
      if (transport != null && transport.length > 0) {
         String[] localizedTransport = new String[transport.length];
         for (int i = 0; i < localizedTransport.length; i++) {
            // The key is the prefix plus the transport's string form, so each transport needs a
            // matching resource entry.
            localizedTransport[i] = StorageStringUtil.getString("storage.adapters.devices.transport."
                  + transport[i]);
         }

         // For two transports A and B this gives "text of A, text of B", with the same order as
         // the input array.
         return com.vmware.vim.vmomi.core.util.StringUtil.join(localizedTransport, ", ");
      }

      // Both a null array and an empty array fall back to the single unknown-transport text.
      return StorageStringUtil.getString("storage.adapters.devices.transport.UnknownTransport");
   }

   /**
    *  Computes the health of the device according to its
    *  operationalState. Returns State with highest health.
    */
   private static ScsiLun.State getOperationalState(String[] operationalState) {
      // States are checked in the fixed order ok, off, lostCommunication, error, so ["error",
      // "ok"] yields ok and ["error", "off"] yields off. A null array, an empty array, or a set
      // holding none of these four yields unknownState.
      if (operationalState != null) {
         Set<ScsiLun.State> operationalStateSet = new HashSet<>();
         for (String state : operationalState) {
            // Duplicates collapse in the set; a string that is not a State constant name makes
            // valueOf throw IllegalArgumentException.
            operationalStateSet.add(ScsiLun.State.valueOf(state));
         }

         if (operationalStateSet.contains(ScsiLun.State.ok)) {
            return ScsiLun.State.ok;
         } else if (operationalStateSet.contains(ScsiLun.State.off)) {
            return ScsiLun.State.off;
         } else if (operationalStateSet.contains(ScsiLun.State.lostCommunication)) {
            return ScsiLun.State.lostCommunication;
         } else if (operationalStateSet.contains(ScsiLun.State.error)) {
            return ScsiLun.State.error;
         }
      }

      return ScsiLun.State.unknownState;
   }

   private static String getHardwareAcceleration(ScsiLun scsiLun) {
      ScsiLun.VStorageSupportStatus vStorageSupportStatus =
            ScsiLun.VStorageSupportStatus.vStorageUnknown;

      // Without a reported status the default vStorageUnknown is kept, giving the key
      // "vStorage.vStorageUnknown".
      if (scsiLun.vStorageSupport != null) {
         vStorageSupportStatus = ScsiLun.VStorageSupportStatus.valueOf(scsiLun.vStorageSupport);
      }

      // The resource key is "vStorage." plus the status constant name.
      return StorageStringUtil.getString("vStorage." + vStorageSupportStatus.toString());
   }
}
