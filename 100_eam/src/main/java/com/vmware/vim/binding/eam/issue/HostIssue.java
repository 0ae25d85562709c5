package com.vmware.vim.binding.eam.issue;

import com.vmware.vim.binding.eam.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Represents a host-related agent issue.
 */
@data
@propertyOrder("host")
@versionClass(version1.class)
@wsdlName("HostIssue")
@Deprecated
public interface HostIssue extends
      Issue {

   /**
    * The associated host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   @Deprecated
   ManagedObjectReference getHost();

   /**
    * The associated host.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   @Deprecated
   void setHost(ManagedObjectReference host);
}
