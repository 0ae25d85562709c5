package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

@wsdlName("VsanHclReleaseConstraint")
@versionClass(version12.class)
@data
@propertyOrder(
   { "cluster", "release", "hostDevices", "constraints" }
)
public interface VsanHclReleaseConstraint extends DynamicData {
   /**
    * Which cluster does apply to this release.
    */
   // required
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version12.class)
   public ManagedObjectReference getCluster();

   /**
    * Which cluster does apply to this release.
    *
    */
   @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource")
   @versionClass(version12.class)
   public void setCluster(ManagedObjectReference cluster);

   /**
    * Release of host.
    */
   @versionClass(version12.class)
   public String getRelease();

   /**
    * Release of host.
    *
    */
   @versionClass(version12.class)
   public void setRelease(String release);

   /**
    * Device info for each host
    */
   @list
   @optional
   @versionClass(version12.class)
   public VsanHostDeviceInfo[] getHostDevices();

   /**
    * Device info for each host
    *
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setHostDevices(VsanHostDeviceInfo[] hostDevices);

   /**
    * Vsan device constraints for each device
    */
   @list
   @optional
   @versionClass(version12.class)
   public VsanHclDeviceConstraint[] getConstraints();

   /**
    * Vsan device constraints for each device
    *
    */
   @list
   @optional
   @versionClass(version12.class)
   public void setConstraints(VsanHclDeviceConstraint[] constraints);
}
