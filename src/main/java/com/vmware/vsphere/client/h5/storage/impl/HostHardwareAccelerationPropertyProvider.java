/*
 * Reports, for one datastore, whether each host mounting it supports vStorage hardware
 * acceleration, together with an overall summary. A single fetch through the query binding service
 * returns the datastore's host mounts and each host's file system mounts. Each host mount is
 * matched to its host's data by reference, then to that host's mount info by path, and the support
 * status is read from that mount info. Hosts that cannot be matched are logged and left out of
 * both the item list and the summary.
 */
package com.vmware.vsphere.client.h5.storage.impl;

import static com.vmware.vim.binding.vim.host.FileSystemMountInfo.VStorageSupportStatus.vStorageSupported;
import static com.vmware.vim.binding.vim.host.FileSystemMountInfo.VStorageSupportStatus.vStorageUnsupported;

import com.vmware.cis.data.api.binding.QueryBindingService;
import com.vmware.cis.data.query.util.QueryBindingServiceFactory;
import com.vmware.vim.binding.vim.Datastore.HostMount;
import com.vmware.vim.binding.vim.host.FileSystemMountInfo;
import com.vmware.vim.binding.vim.host.FileSystemMountInfo.VStorageSupportStatus;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.ModelMetadata;
import com.vmware.vise.data.query.PropertyProviderBean;
import com.vmware.vsphere.client.h5.storage.data.datastore.HardwareAccelerationData;
import com.vmware.vsphere.client.h5.storage.data.datastore.HardwareAccelerationItem;
import com.vmware.vsphere.client.h5.storage.data.datastore.HardwareAccelerationItem.HardwareAccelerationSummary;
import com.vmware.vsphere.client.h5.storage.data.datastore.HostFileSystemMountsData;
import com.vmware.vsphere.client.h5.storage.data.datastore.HostHardwareAccelerationItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HostHardwareAccelerationPropertyProvider implements PropertyProviderBean {

   private final static Log _logger = LogFactory.getLog(HostHardwareAccelerationPropertyProvider.class);

   private final QueryBindingService _queryBindingService;

   public HostHardwareAccelerationPropertyProvider(QueryBindingServiceFactory queryBindingServiceFactory) {

      _queryBindingService = queryBindingServiceFactory.getQueryBindingService();
   }

   /**
    * The summary starts as SUPPORTED_ON_ALL_HOSTS and stays so, with an empty item list, when the
    * response is missing or has no host mounts.
    */
   @ModelMetadata(type = "Datastore", propertyNamespace = "storage", property = "hostHardwareAccelerationForDatastore")
   public HardwareAccelerationItem getHostHardwareAccelerationForDatastore(
            ManagedObjectReference datastoreRef) {

      HardwareAccelerationData dataserviceResponse = _queryBindingService
               .prepare(HardwareAccelerationData.class).fetch(datastoreRef);

      HardwareAccelerationItem result = new HardwareAccelerationItem();
      result.summary = HardwareAccelerationSummary.SUPPORTED_ON_ALL_HOSTS;

      if (dataserviceResponse == null || dataserviceResponse.hostMounts == null
               || dataserviceResponse.hostMounts.length == 0
               || dataserviceResponse.hostFileSystemMounts == null) {
         result.hostHardwareAccelerationItems = new HostHardwareAccelerationItem[] {};
         return result;
      }

      int hostSupportingHardwareAccelerationCount = 0;
      List<HostHardwareAccelerationItem> hostItems = new ArrayList<>();
      for (HostMount hostMount : dataserviceResponse.hostMounts) {

         HostFileSystemMountsData hostFileSystemMounts = findHostData(
                  hostMount.key, dataserviceResponse.hostFileSystemMounts);

         if (hostFileSystemMounts == null
                  || hostFileSystemMounts.fileSystemMountInfos == null) {
            _logger.warn("Failed find hostMountInfo for host");
            continue;
         }

         // The mount is located on the host side by the datastore's mount path for that host.
         FileSystemMountInfo fileSystemMountInfo = findFileSystemInfo(
                  hostMount.mountInfo.path, hostFileSystemMounts);

         if (fileSystemMountInfo == null) {
            //datastore is not mounted to this host. Should not be the case.
            _logger.warn(String.format("Host '%s' does not see mount point '%s'",
                  hostMount.key.getValue(), hostMount.mountInfo.path));
            continue;
         }

         HostHardwareAccelerationItem currentHostItem = new HostHardwareAccelerationItem();
         currentHostItem.hardwareAccelerationSupport = getvStorageSupportStatus(fileSystemMountInfo);
         // Only an explicit vStorageSupported status counts toward the summary.
         if (currentHostItem.hardwareAccelerationSupport == vStorageSupported) {
            hostSupportingHardwareAccelerationCount++;
         }
         currentHostItem.hostName = hostFileSystemMounts.name;
         currentHostItem.hostRef = hostMount.key;
         hostItems.add(currentHostItem);
      }

      // The summary is derived from the kept hosts only. For example, with 3 hosts kept and 1
      // supported the result is SUPPORTED_ON_SOME_HOSTS, with 0 supported it is
      // NOT_SUPPORTED_ON_ANY_HOST, and with 3 supported it stays on all hosts. If every host was
      // skipped, the count is 0, so the result is NOT_SUPPORTED_ON_ANY_HOST.
      if (hostSupportingHardwareAccelerationCount == 0) {
         result.summary = HardwareAccelerationSummary.NOT_SUPPORTED_ON_ANY_HOST;
      } else if (hostSupportingHardwareAccelerationCount < hostItems.size()) {
         result.summary = HardwareAccelerationSummary.SUPPORTED_ON_SOME_HOSTS;
      }

      result.hostHardwareAccelerationItems = hostItems
               .toArray(new HostHardwareAccelerationItem[hostItems.size()]);

      return result;
   }

   /**
    * A null or empty status string maps to vStorageUnsupported. Any other string must exactly
    * match an enum constant name, or Enum.valueOf throws IllegalArgumentException.
    */
   private VStorageSupportStatus getvStorageSupportStatus(
            FileSystemMountInfo fileSystemMountInfo) {
      if (StringUtils.isEmpty(fileSystemMountInfo.vStorageSupport)) {

         // undefined vStorage support is treated as unsupported
         return vStorageUnsupported;
      }

      return VStorageSupportStatus.valueOf(fileSystemMountInfo.vStorageSupport);
   }

   /**
    * Linear search for the first mount info whose path equals the given path exactly. It logs an
    * error and returns null when none matches.
    */
   private FileSystemMountInfo findFileSystemInfo(String path,
            HostFileSystemMountsData currentData) {

      for (FileSystemMountInfo fileSystemMountInfo : currentData.fileSystemMountInfos) {
         if (fileSystemMountInfo.mountInfo.path.equals(path)) {
            return fileSystemMountInfo;
         }
      }

      _logger.error("Failed find fileSystemMountInfo for host");
      return null;
   }

   /**
    * Returns the first host data whose provider reference equals the mount's host key, or null, in
    * which case the caller skips that host.
    */
   private HostFileSystemMountsData findHostData(ManagedObjectReference key,
            HostFileSystemMountsData[] hostsData) {

      for (HostFileSystemMountsData currentData : hostsData) {
         if (currentData.provider.equals(key)) {
            return currentData;
         }
      }

      return null;
   }
}
