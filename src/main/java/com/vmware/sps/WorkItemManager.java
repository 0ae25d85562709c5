package com.vmware.sps;

import com.vmware.sps.profile.ComplianceManager;
import com.vmware.sps.profile.StorageProfileImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.sps.profile.VirtualMachineDiskImpl;
import com.vmware.vim.binding.sps.VirtualDiskMarker;
import com.vmware.vim.binding.sps.profile.VirtualMachineDisk;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.util.concurrent.BlockingQueue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A worker of the disk task tracker: takes the tracked tasks off the shared queue and associates
 * the virtual machine with its home profile and each marked disk with its profile (the storage
 * profiles check the machine's licence). A failure is logged and the worker goes on.
 */
public class WorkItemManager implements Runnable {
   private static final Log _logger = LogFactory.getLog(WorkItemManager.class);
   private final AdapterServer _adapterServer;
   private final BlockingQueue<WorkItem> _queue;

   public WorkItemManager(AdapterServer adapterServer, BlockingQueue<WorkItem> queue,
         ComplianceManager complianceManager, InventoryService inventoryService) {
      _adapterServer = adapterServer;
      _queue = queue;
   }

   @Override
   public void run() {
      while (!Thread.currentThread().isInterrupted()) {
         WorkItem item;
         try {
            item = _queue.take();
         } catch (InterruptedException e) {
            return;
         }
         try {
            process(item);
         } catch (RuntimeException e) {
            _logger.error("Task " + item.getTask() + " of vm " + item.getVm() + " not tracked: " + e, e);
         }
      }
   }

   void process(WorkItem item) {
      if (item.getVmHomeProfile() != null) {
         profile(item.getVmHomeProfile()).associateEntities(new ManagedObjectReference[] { item.getVm() });
      }
      if (item.getDisks() != null) {
         for (VirtualDiskMarker disk : item.getDisks()) {
            if (disk.getProfile() != null && disk.getDiskKey() != null) {
               profile(disk.getProfile()).associateVirtualDisk(
                     new VirtualMachineDisk[] { new VirtualMachineDiskImpl(item.getVm(), disk.getDiskKey()) });
            }
         }
      }
   }

   private StorageProfileImpl profile(ManagedObjectReference ref) {
      return (StorageProfileImpl) _adapterServer.lookupManagedObject(ref.getValue());
   }
}
