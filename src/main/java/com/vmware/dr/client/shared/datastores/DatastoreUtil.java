package com.vmware.dr.client.shared.datastores;

import com.vmware.dr.client.shared.datastores.data.VmStorageData;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.pc.utils.PCUtil;
import com.vmware.srm.client.infrastructure.pc.utils.PcResult;
import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.topology.client.view.ServersView;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.vm.FileInfo;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads where VMs keep their files.
 */
public final class DatastoreUtil {
   static final String DEVICES = "config.hardware.device";
   static final String FILES = "config.files";
   static final String DATASTORES = "datastore";

   private DatastoreUtil() {
   }

   /** The storage of each VM, in the order given; a VM that could not be read carries its error. */
   public static Promise<VmStorageData[]> getVmsStorageData(ManagedObjectReference[] vms,
         ServersView view) {
      return PCUtil.retrieveProperties(view, Arrays.asList(vms), DEVICES, FILES, DATASTORES)
            .thenApply(result -> {
               List<VmStorageData> data = new ArrayList<>();
               for (ManagedObjectReference vm : vms) {
                  data.add(storageOf(result, vm));
               }
               return data.toArray(new VmStorageData[0]);
            });
   }

   private static VmStorageData storageOf(PcResult result, ManagedObjectReference vm) {
      try {
         VirtualDevice[] devices = result.getProperty(vm, DEVICES);
         Map<Integer, VirtualDevice> deviceMap = new LinkedHashMap<>();
         List<VirtualDisk> disks = new ArrayList<>();
         for (VirtualDevice device : devices == null ? new VirtualDevice[0] : devices) {
            deviceMap.put(device.getKey(), device);
            if (device instanceof VirtualDisk) {
               disks.add((VirtualDisk) device);
            }
         }
         FileInfo files = result.getProperty(vm, FILES);
         ManagedObjectReference[] datastores = result.getProperty(vm, DATASTORES);
         return new VmStorageData(new MoRefData(vm), disks.toArray(new VirtualDisk[0]), deviceMap,
               files, datastores == null || datastores.length == 0 ? null : new MoRefData(datastores[0]));
      } catch (RuntimeException e) {
         return new VmStorageData(new MoRefData(vm), e);
      }
   }
}
