package com.vmware.dr.client.shared.datastores.data;

import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.binding.vim.vm.FileInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;

import java.util.Map;

/**
 * Where a VM keeps its files: its disks (with the devices they hang on), its configuration file
 * and that file's datastore; or the error met reading them.
 */
public class VmStorageData implements DrData {
   private static final long serialVersionUID = 1L;
   private final MoRefData _vmRef;
   private final VirtualDisk[] _disks;
   private final Map<Integer, VirtualDevice> _deviceMap;
   private final FileInfo _vmFileConfig;
   private final MoRefData _vmConfigDatastoreRef;
   private final Exception _error;

   public VmStorageData(MoRefData vmRef, VirtualDisk[] disks, Map<Integer, VirtualDevice> deviceMap,
         FileInfo vmFileConfig, MoRefData vmConfigDatastoreRef) {
      _vmRef = vmRef;
      _disks = disks;
      _deviceMap = deviceMap;
      _vmFileConfig = vmFileConfig;
      _vmConfigDatastoreRef = vmConfigDatastoreRef;
      _error = null;
   }

   public VmStorageData(MoRefData vmRef, Exception error) {
      _vmRef = vmRef;
      _disks = new VirtualDisk[0];
      _deviceMap = java.util.Collections.emptyMap();
      _vmFileConfig = null;
      _vmConfigDatastoreRef = null;
      _error = error;
   }

   public MoRefData getVmRef() {
      return _vmRef;
   }

   public VirtualDisk[] getDisks() {
      return _disks;
   }

   public Map<Integer, VirtualDevice> getDeviceMap() {
      return _deviceMap;
   }

   public FileInfo getVmFileConfig() {
      return _vmFileConfig;
   }

   public MoRefData getVmConfigDatastoreRef() {
      return _vmConfigDatastoreRef;
   }

   public Exception getError() {
      return _error;
   }
}
