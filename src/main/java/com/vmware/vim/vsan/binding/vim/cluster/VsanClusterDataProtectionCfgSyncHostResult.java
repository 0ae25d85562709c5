package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version20;

/**
 * Data protection configuration Vsan-sync host results.
 */
@versionClass(version20.class)
@wsdlName("VsanClusterDataProtectionCfgSyncHostResult")
@data
@propertyOrder({"hostname","value"})
public interface VsanClusterDataProtectionCfgSyncHostResult extends DynamicData {

  /**
   * The hostname of the host with this particulars host value.
   */
  @versionClass(version20.class)
  public String getHostname();

  // Neither property is @optional, so each host entry is expected to carry both a hostname and a
  // value.
  @versionClass(version20.class)
  public void setHostname(String hostname);


  /**
   * The host value.
   */
  @versionClass(version20.class)
  public String getValue();

  // Held as a String, the same type as clusterValue in VsanClusterDataProtectionCfgSyncResult.
  @versionClass(version20.class)
  public void setValue(String value);

}
