package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

/**
 * A subtype of VsanConfigBaseIssue that lists a host and a set of disk strings. Because
 * VsanConfigCheckResult holds its issues as the base type, readers must downcast to reach these
 * fields.
 */
@versionClass(version3.class)
@wsdlName("VsanConfigNotAllDisksClaimedIssue") @data @propertyOrder({ "host", "disks"})
public interface VsanConfigNotAllDisksClaimedIssue extends VsanConfigBaseIssue {
   // A ManagedObjectReference typed as HostSystem, not a host name string.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version3.class) ManagedObjectReference getHost();
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem") @versionClass(version3.class) void setHost(ManagedObjectReference host);

   @map @versionClass(version3.class) String[] getDisks();
   @map @versionClass(version3.class) void setDisks(String[] disks);
}
