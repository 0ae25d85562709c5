/*
 * Carries the datastore types for a storage space usage query as a String array, the only property
 * named in propertyOrder.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * Used for querying VsanManagedStorageSpaceUsage.
 */
@versionClass(version15.class)
@wsdlName("QueryVsanManagedStorageSpaceUsageSpec")
@data
@propertyOrder({"datastoreTypes"})
public interface QueryVsanManagedStorageSpaceUsageSpec extends DynamicData {

  /**
   * The datastore types to be queried for VsanManagedStorageSpaceUsage.
   */
  @map
  @versionClass(version15.class)
  public String[] getDatastoreTypes();

  // Unlike the other array properties in these bindings, datastoreTypes carries no optional
  // annotation, so it is declared required.
  @map
  @versionClass(version15.class)
  public void setDatastoreTypes(String[] datastoreTypes);

}
