/*
 * Target subtype that points at a Task through a single ManagedObjectReference property named
 * target.
 */
package com.vmware.vim.binding.vpx.faultInjector;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@versionClass(version1.class)
@wsdlName("VpxFaultInjectorTaskTarget")
@data
@propertyOrder("target")
public interface TaskTarget extends Target {
   /**
    * The same managedObjectType annotation sits on both the getter and the setter, so both must be
    * kept in step if the referenced type ever changes.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @versionClass(version1.class)
   ManagedObjectReference getTarget();

   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @versionClass(version1.class)
   void setTarget(ManagedObjectReference target);
}
