package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Not enough IP addresses to power on the agent VM.
 * This issue is deprecated.
 */
@versionClass(version1.class)
@wsdlName("InsufficientIpAddresses")
@Deprecated
@data
@propertyOrder({"network"})
public interface InsufficientIpAddresses extends VmPoweredOff {
   /**
    * The ManagedObjectReference to the network 
    * that doesn't have enough IP addresses.
    */
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @Deprecated
   public ManagedObjectReference getNetwork();

   // Takes a reference to a vim.Network managed object. Unlike most properties here it is not
   // marked optional, so the issue is expected to always name a network.
   @versionClass(version1.class)
   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @Deprecated
   public void setNetwork(ManagedObjectReference network);
}
