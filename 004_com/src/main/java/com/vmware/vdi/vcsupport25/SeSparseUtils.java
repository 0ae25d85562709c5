/*
 * Runs space-reclamation operations on a virtual machine's SE sparse disks and checks for them.
 * Wipe and shrink each start a server task through the shared ServiceConnection25 and block in
 * waitForTask until it ends; a MethodFault raised on the way is logged and rethrown as
 * VmException25. The String overloads only build a VirtualMachine reference from the managed
 * object id and delegate. Static helpers test a device or a whole VM for SE sparse backing, and
 * isSeSparseTaskRunning looks for wipe or shrink tasks still outstanding on the VM.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vim25.ArrayOfVirtualMachineWipeResult;
import com.vmware.vim25.InvalidRequest;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.NotSupported;
import com.vmware.vim25.TaskInfo;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualDiskDeltaDiskFormat;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualDiskSeSparseBackingInfo;
import com.vmware.vim25.VirtualMachineWipeResult;

import java.util.List;

import org.apache.log4j.Logger;

public class SeSparseUtils {

   private ServiceConnection25 serviceConnection = null;
   private final static Logger log = Logger.getLogger(SeSparseUtils.class);

   public SeSparseUtils(ServiceConnection25 serviceConnection25) {
      serviceConnection = serviceConnection25;
   }

   /**
    * The task's result is cast to ArrayOfVirtualMachineWipeResult, so the task must return that
    * type; the unwrapped per-disk results are returned as-is.
    */
   public VirtualMachineWipeResult[] wipeSeSparseDisks(ManagedObjectReference vmRef)
            throws NotSupported, VmException25, InvalidRequest {
      try {
         ManagedObjectReference task = serviceConnection.wipeSeSparseDisk_Task(vmRef);
         ArrayOfVirtualMachineWipeResult wipeResultArray = (ArrayOfVirtualMachineWipeResult) serviceConnection.waitForTask(task);
         VirtualMachineWipeResult[] wipeResults = wipeResultArray.getVirtualMachineWipeResult();
         return wipeResults;
      } catch (MethodFault e) {
         // The fault's localized message is both logged and carried as the message of the wrapped
         // exception.
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   /**
    * The id is used as the reference value with type "VirtualMachine", so it must be a VM's
    * managed object id.
    */
   public VirtualMachineWipeResult[] wipeSeSparseDisks(String vmMoid)
            throws NotSupported, VmException25, InvalidRequest {
      ManagedObjectReference vmRef = new ManagedObjectReference();
      vmRef.setType("VirtualMachine");
      vmRef.set_value(vmMoid);
      return wipeSeSparseDisks(vmRef);
   }

   /**
    * Blocks until the shrink task finishes; any task result is discarded.
    */
   public void shrinkSeSparseDisks(ManagedObjectReference vmRef, int[] diskKeys)
            throws NotSupported, VmException25, InvalidRequest {
      try {
         ManagedObjectReference task = serviceConnection.shrinkSeSparseDisk_Task(vmRef, diskKeys);
         serviceConnection.waitForTask(task);
      } catch (MethodFault e) {
         VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
         log.error(e.getLocalizedMessage());
         throw vme;
      }
   }

   /**
    * Each Integer is unboxed into the key array in order; a null element throws
    * NullPointerException, and an empty list passes an empty array on.
    */
   public void shrinkSeSparseDisks(String vmMoid, List<Integer> diskKeys)
            throws NotSupported, VmException25, InvalidRequest {
      ManagedObjectReference vmRef = new ManagedObjectReference();
      vmRef.setType("VirtualMachine");
      vmRef.set_value(vmMoid);
      int[] keys = new int[diskKeys.size()];
      for (int i = 0; i < keys.length; i++) {
         keys[i] = diskKeys.get(i).intValue();
      }
      shrinkSeSparseDisks(vmRef, keys);
   }

   /**
    * True for a VirtualDisk with SE sparse backing, or with flat version 2 backing whose delta
    * disk format equals the seSparseFormat name. equals is called on the constant, so a null
    * format simply gives false. Any other device type gives false.
    */
   public static boolean isSeSparseDisk(VirtualDevice device) {

      if (device instanceof VirtualDisk) {
         VirtualDeviceBackingInfo backingInfo = ((VirtualDisk) device).getBacking();
         if (backingInfo instanceof VirtualDiskSeSparseBackingInfo) {
            return true;
         } else if (backingInfo instanceof VirtualDiskFlatVer2BackingInfo) {
            String seSparseFormatName = VirtualDiskDeltaDiskFormat.seSparseFormat.toString();
            String diskFormat = ((VirtualDiskFlatVer2BackingInfo) backingInfo).getDeltaDiskFormat();
            if (seSparseFormatName.equals(diskFormat)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Stops at the first SE sparse disk found.
    */
   public static boolean vmHasSeSparseDisks(VmController25 vmController25) throws VmException25 {

      List<VirtualDisk> disks = vmController25.getVirtualDisks();
      for (VirtualDisk disk : disks) {
         if (isSeSparseDisk(disk)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Detects a running wipe or shrink by the task description id.
    */
   public boolean isSeSparseTaskRunning(String vmMoid) {
      ManagedObjectReference vmRef = new ManagedObjectReference();
      vmRef.setType("VirtualMachine");
      vmRef.set_value(vmMoid);
      // One-off vCenter query.
      try {
         List<TaskInfo> outstandingTasks = serviceConnection.getVmOutstandingTasks(vmRef);
         for (TaskInfo task : outstandingTasks) {
            if ("VirtualMachine.wipeDisk".equals(task.getDescriptionId())
                     || "VirtualMachine.shrinkDisk".equals(task.getDescriptionId())) {
               return true;
            }
         }
      } catch (VmException25 e) {
         // A failed query is reported as false, the same answer as no running task.
         log.warn("Unable to find running tasks for VM:" + vmMoid, e);
         return false;
      }
      return false;
   }
}
