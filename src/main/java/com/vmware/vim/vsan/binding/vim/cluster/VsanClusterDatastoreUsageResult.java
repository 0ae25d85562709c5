/*
 * Gathers the per-host datastore usage results together with the cluster's configured usage
 * threshold and a flag for whether an issue was found. The host results are a list of
 * VsanHostDatastoreUsageResult, and every member is tied to version20.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Result from VSAN datastore usage check.
 */
@versionClass(version20.class)
@wsdlName("VsanClusterDatastoreUsageResult")
@data
@propertyOrder({"datastoreUsageResult","clusterConfiguredUsageThreshold","issueFound"})
public interface VsanClusterDatastoreUsageResult extends DynamicData {

  /**
   * VSAN host datastore usage result.
   */
  @list
  @optional
  @versionClass(version20.class)
  public VsanHostDatastoreUsageResult[] getDatastoreUsageResult();

  @list
  @optional
  @versionClass(version20.class)
  public void setDatastoreUsageResult(VsanHostDatastoreUsageResult[] datastoreUsageResult);


  // Boxed Integer, so null means no threshold was given, which is distinct from a threshold of
  // zero.
  @optional
  @versionClass(version20.class)
  public Integer getClusterConfiguredUsageThreshold();

  @optional
  @versionClass(version20.class)
  public void setClusterConfiguredUsageThreshold(Integer clusterConfiguredUsageThreshold);


  // Primitive boolean with no optional annotation, so it always holds true or false.
  @versionClass(version20.class)
  public boolean isIssueFound();

  @versionClass(version20.class)
  public void setIssueFound(boolean issueFound);

}
