/*
 * Data object grouping device constraints for one cluster and one release string. The cluster
 * reference and the release are required, while the array of VsanHclDeviceConstraint is optional.
 */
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

@versionClass(version12.class)
@wsdlName("VsanHclReleaseConstraint")
@data
@propertyOrder({"cluster", "release", "constraints"})
public interface VsanHclReleaseConstraint extends DynamicData {
 // @managedObjectType limits this reference to a ClusterComputeResource, the same kind of
 // reference the file service operations take as their cluster argument.
 @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(version12.class) public ManagedObjectReference getCluster();
 @managedObjectType("com.vmware.vim.binding.vim.ClusterComputeResource") @versionClass(version12.class) public void setCluster(ManagedObjectReference cluster);
 @versionClass(version12.class) public String getRelease();
 @versionClass(version12.class) public void setRelease(String release);
 // A null array means no constraints were sent, which Java keeps distinct from an empty array.
 @list @optional @versionClass(version12.class) public VsanHclDeviceConstraint[] getConstraints();
 @list @optional @versionClass(version12.class) public void setConstraints(VsanHclDeviceConstraint[] constraints);
}
