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
 * Data protection configuration Vsan-sync result.
 */
@versionClass(version20.class)
@wsdlName("VsanClusterDataProtectionCfgSyncResult")
@data
@propertyOrder({"inSync","name","clusterValue","hostValues"})
public interface VsanClusterDataProtectionCfgSyncResult extends DynamicData {

  /**
   * Whether the VSAN cluster configuration value is in sync with hosts value.
   */
  @versionClass(version20.class)
  public boolean isInSync();

  // Primitive boolean, so it is always present, while hostValues is optional. A result can report
  // sync state without any per-host detail.
  @versionClass(version20.class)
  public void setInSync(boolean inSync);


  /**
   * The name of the configuration item.
   */
  @versionClass(version20.class)
  public String getName();

  // Required, and identifies which configuration item the cluster and host values belong to.
  @versionClass(version20.class)
  public void setName(String name);


  /**
   * The VSAN cluster configuration value.
   */
  @versionClass(version20.class)
  public String getClusterValue();

  @versionClass(version20.class)
  public void setClusterValue(String clusterValue);


  /**
   * VSAN host results.
   */
  @list
  @optional
  @versionClass(version20.class)
  public VsanClusterDataProtectionCfgSyncHostResult[] getHostValues();

  // Optional list that may be null. Each element pairs a hostname with that host's value.
  @list
  @optional
  @versionClass(version20.class)
  public void setHostValues(VsanClusterDataProtectionCfgSyncHostResult[] hostValues);

}
