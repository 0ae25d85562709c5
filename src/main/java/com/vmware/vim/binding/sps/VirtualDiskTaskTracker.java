package com.vmware.vim.binding.sps;

import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
* The VirtualDiskTaskTracker Extends Task with list of disks to track for
* marginal or noncompliance due to the task
*/
@managed
@versionClass(version1.class)
@wsdlName("VirtualDiskTaskTracker")
public interface VirtualDiskTaskTracker extends ManagedObject {

   /**
    * Extends the VM Home task with a list of disks to track for marginal or
    * non-compliance caused by the VM Home task.
    * @param task The VM home task object.
    * @param vm VirtualMachine managed object.
    * @param vmHomeProfile Storage profile for the VM Home object,to test
    * Compliance of the object.
    * @param disk disk info of list of disks to track, with results in the disk
    * tracker task registry.
    * @param checkAllCompliance Checks compliance on all compliant keys for the
    * object when true. CheckAllCompliance Allows for quick compliance check for
    * all compliant keys for this object after copying the objects. FOr example
    * Compliant keys for object can be rpo, repair policy or storage class as
    * requested by the user.
    */
   @versionClass(version1.class)
   @wsdlName("TrackTask")
   @privilege({"StorageProfile.View"})
   void trackTask(@name("task") @versionClass(version1.class) @managedObjectType("com.vmware.vim.binding.vim.Task") ManagedObjectReference task, @name("vm") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine") ManagedObjectReference vm, @name("vmHomeProfile") @versionClass(version1.class) @optional @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile") ManagedObjectReference vmHomeProfile, @name("disk") @versionClass(version1.class) @optional @list VirtualDiskMarker disk[], @name("checkAllCompliance") @versionClass(version1.class) @optional Boolean checkAllCompliance, Future<Void> __future);

   /**
    * Extends the VM Home task with a list of disks to track for marginal or
    * non-compliance caused by the VM Home task.
    * @param task The VM home task object.
    * @param vm VirtualMachine managed object.
    * @param vmHomeProfile Storage profile for the VM Home object,to test
    * Compliance of the object.
    * @param disk disk info of list of disks to track, with results in the disk
    * tracker task registry.
    * @param checkAllCompliance Checks compliance on all compliant keys for the
    * object when true. CheckAllCompliance Allows for quick compliance check for
    * all compliant keys for this object after copying the objects. FOr example
    * Compliant keys for object can be rpo, repair policy or storage class as
    * requested by the user.
    */
   @wsdlName("TrackTask")
   void trackTask(ManagedObjectReference task, ManagedObjectReference vm, ManagedObjectReference vmHomeProfile, VirtualDiskMarker disk[], Boolean checkAllCompliance);
}
