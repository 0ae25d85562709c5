package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * Specification for various VSAN health query APIs for a
 * VSAN cluster
 *
 */
@versionClass(version15.class)
@wsdlName("VsanClusterHealthQuerySpec")
@data
@propertyOrder({
   "task",
   "objectHealthVersion"
})
public interface VsanClusterHealthQuerySpec extends DynamicData {
   /**
    * Task object being tracked regarding a testing action on
    * VSAN cluster.
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version15.class)
   ManagedObjectReference getTask();

   /**
    * Task object being tracked regarding a testing action on
    * VSAN cluster.
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @optional
   @versionClass(version15.class)
   void setTask(ManagedObjectReference task);

   /**
    * Optional object health version string for the cluster health query.
    *
    */
   @optional
   @versionClass(version19.class)
   String getObjectHealthVersion();

   /**
    * Optional object health version string for the cluster health query.
    *
    */
   @optional
   @versionClass(version19.class)
   void setObjectHealthVersion(String objectHealthVersion);
}
