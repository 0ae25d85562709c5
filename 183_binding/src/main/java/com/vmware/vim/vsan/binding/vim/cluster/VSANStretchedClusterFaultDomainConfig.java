/*
 * Describes how a stretched cluster's hosts split into two named fault domains, each given as a
 * name plus an array of HostSystem references. None of the four properties is marked @optional,
 * unlike most other data types in this package, and propertyOrder lists the first domain's name
 * and hosts before the second's.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version10.class)
@wsdlName("VimClusterVSANStretchedClusterFaultDomainConfig")
@data
@propertyOrder({"firstFdName",
   "firstFdHosts",
   "secondFdName",
   "secondFdHosts"})
public interface VSANStretchedClusterFaultDomainConfig extends DynamicData {

   // Required name of the first fault domain.
   @versionClass(version10.class)
   public String getFirstFdName();

   @versionClass(version10.class)
   public void setFirstFdName(String firstFdName);


   // @map array whose elements are constrained to HostSystem references.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version10.class)
   public ManagedObjectReference[] getFirstFdHosts();

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version10.class)
   public void setFirstFdHosts(ManagedObjectReference[] firstFdHosts);


   // Required name of the second fault domain, with the same shape as the first.
   @versionClass(version10.class)
   public String getSecondFdName();

   @versionClass(version10.class)
   public void setSecondFdName(String secondFdName);


   // Same element constraint as the first domain's host array.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version10.class)
   public ManagedObjectReference[] getSecondFdHosts();

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @versionClass(version10.class)
   public void setSecondFdHosts(ManagedObjectReference[] secondFdHosts);

}
