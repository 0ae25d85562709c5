/*
 * Carries one optional array of host references for a query. The managedObjectType annotation
 * types each entry as a HostSystem, and the interface is flagged internal and tied to version16.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * Used for querying VsanManagedHostObjectUuids.
 */
@internal
@versionClass(version16.class)
@wsdlName("QueryVsanManagedHostObjectUuidsSpec")
@data
@propertyOrder({"hosts"})
public interface QueryVsanManagedHostObjectUuidsSpec extends DynamicData {

  /**
   * Hosts to be queried for VsanManagedObjectUuids.
   */
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @map
  @optional
  @versionClass(version16.class)
  public ManagedObjectReference[] getHosts();

  // Keep these annotations identical to the ones on getHosts, since each accessor of a property
  // carries its own copy of the metadata.
  @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
  @map
  @optional
  @versionClass(version16.class)
  public void setHosts(ManagedObjectReference[] hosts);

}
