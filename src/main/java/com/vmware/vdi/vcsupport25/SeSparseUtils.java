/*
 * SeSparseUtils starts vSphere wipe and shrink tasks on a VM's SE sparse disks through a
 * ServiceConnection25, blocks until each task finishes, and turns fault messages from those tasks
 * into VmException25. Static helpers decide whether a device or a VM's disks use the SE sparse
 * format, and a further check looks for an outstanding wipe or shrink task on a VM.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.logger.Logger;
import com.vmware.vim25.ArrayOfVirtualMachineWipeResult;
import com.vmware.vim25.DeviceNotFoundFaultMsg;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.NotSupportedFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;
import com.vmware.vim25.ShrinkDiskFaultFaultMsg;
import com.vmware.vim25.TaskInfo;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualDiskDeltaDiskFormat;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualDiskSeSparseBackingInfo;
import com.vmware.vim25.VirtualMachineWipeResult;
import com.vmware.vim25.WipeDiskFaultFaultMsg;

import java.util.List;

public class SeSparseUtils {

    private ServiceConnection25 serviceConnection = null;

    private static final Logger log = Logger.getLogger(SeSparseUtils.class);


    public SeSparseUtils(ServiceConnection25 serviceConnection25) {
        this.serviceConnection = serviceConnection25;

    }

    /**
     * Starts the wipe task, waits for it, and returns its per-disk results.
     */
    public List<VirtualMachineWipeResult>
               wipeSeSparseDisks(ManagedObjectReference vmRef)
                                                   throws NotSupportedFaultMsg, VmException25, RuntimeFaultFaultMsg {
        // call the wipe disk task
        try {

            ManagedObjectReference task = serviceConnection.wipeSeSparseDisk_Task(vmRef);
            // The task result is cast to ArrayOfVirtualMachineWipeResult, the result type this
            // method expects from a wipe task.
            ArrayOfVirtualMachineWipeResult a0 = (ArrayOfVirtualMachineWipeResult) serviceConnection.waitForTask(task);
            List<VirtualMachineWipeResult> a1 = a0.getVirtualMachineWipeResult();
            return a1;
        } catch (WipeDiskFaultFaultMsg e) {
            // The wipe fault is logged and rethrown as VmException25. NotSupported and runtime
            // faults pass through unchanged.
            VmException25 vme = VmException25.fromFault(null, e.getFaultInfo(), e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
        }
    }

    /**
     * Builds a VirtualMachine reference from the managed object id and delegates to the reference
     * form.
     */
    public List<VirtualMachineWipeResult>
               wipeSeSparseDisks(String vmMoid) throws NotSupportedFaultMsg, VmException25, RuntimeFaultFaultMsg {
        ManagedObjectReference vmRef = new ManagedObjectReference();
        vmRef.setType("VirtualMachine");
        vmRef.setValue(vmMoid);
        return wipeSeSparseDisks(vmRef);
    }

    /**
     * Starts the shrink task for the given disk keys and waits for it to finish; its result is not
     * used.
     */
    public void shrinkSeSparseDisks(ManagedObjectReference vmRef,
                                    int[] diskKeys) throws NotSupportedFaultMsg, VmException25, RuntimeFaultFaultMsg {
        // call the shrink disk task
        try {
            ManagedObjectReference task = serviceConnection.shrinkSeSparseDisk_Task(vmRef, diskKeys);
            serviceConnection.waitForTask(task);
            return;
        } catch (ShrinkDiskFaultFaultMsg | DeviceNotFoundFaultMsg e) {
            VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
        }
    }

    public void shrinkSeSparseDisks(String vmMoid,
                                    List<Integer> diskKeys) throws NotSupportedFaultMsg, VmException25, RuntimeFaultFaultMsg {
        ManagedObjectReference vmRef = new ManagedObjectReference();
        vmRef.setType("VirtualMachine");
        vmRef.setValue(vmMoid);
        // Unboxes the keys in list order into an int array for the task call. A null element would
        // fail while unboxing.
        int[] keys = new int[diskKeys.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = diskKeys.get(i);
        }
        shrinkSeSparseDisks(vmRef, keys);
    }

    /**
     * A disk counts as SE sparse if its backing is the SE sparse type, or if it is a flat version
     * 2 backing whose delta disk format equals the SE sparse value. Every other device or backing
     * gives false.
     */
    static public boolean isSeSparseDisk(VirtualDevice device) {
        if (device instanceof VirtualDisk) {
            VirtualDisk vDisk = (VirtualDisk) device;
            VirtualDeviceBackingInfo bi = vDisk.getBacking();
            if (bi instanceof VirtualDiskSeSparseBackingInfo) {
                return true;
            } else if (bi instanceof VirtualDiskFlatVer2BackingInfo) {
                VirtualDiskFlatVer2BackingInfo vi = (VirtualDiskFlatVer2BackingInfo) bi;
                String f = VirtualDiskDeltaDiskFormat.SE_SPARSE_FORMAT.value();
                String diskFormat = vi.getDeltaDiskFormat();
                // Calling equals on the constant keeps a null delta disk format from throwing.
                if (f.equals(diskFormat)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns true at the first SE sparse disk; a VM with no disks gives false.
     */
    static public boolean vmHasSeSparseDisks(VmController25 vmController25) throws VmException25 {
        List<VirtualDisk> disks = vmController25.getVirtualDisks();
        for (VirtualDisk disk : disks) {
            if (isSeSparseDisk(disk)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches outstanding tasks by description id against the wipe and shrink operations.
     */
    public boolean isSeSparseTaskRunning(String vmMoid) {
        ManagedObjectReference vmRef = new ManagedObjectReference();
        vmRef.setType("VirtualMachine");
        vmRef.setValue(vmMoid);
        try {
            List<TaskInfo> outstandingTasks = serviceConnection.getVmOutstandingTasks(vmRef);
            for (TaskInfo task : outstandingTasks) {
                if ("VirtualMachine.wipeDisk".equals(task.getDescriptionId()) || "VirtualMachine.shrinkDisk".equals(task.getDescriptionId())) {
                    return true;
                }
            }
            return false;
        } catch (VmException25 e) {
            log.warn("Unable to find running tasks for VM:" + vmMoid, e);
            // When the task list cannot be read, the answer is false, so a failed lookup looks the
            // same as no task running.
            return false;
        }
    }

}
