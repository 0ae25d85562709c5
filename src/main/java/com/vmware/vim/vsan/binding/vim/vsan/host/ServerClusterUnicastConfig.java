/*
 * Wraps an optional list of per-cluster unicast entries, each a ServerClusterUnicastInfo, under
 * the single property remoteUnicastConfig.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@wsdlName("VsanHostServerClusterUnicastConfig")
@versionClass(version15.class)
@data
@propertyOrder(value = { "remoteUnicastConfig" })
public interface ServerClusterUnicastConfig extends DynamicData {

   // Optional list, so the array may be null when unset. Each element pairs a cluster UUID with
   // that cluster's host unicast entries.
   @versionClass(version15.class)
   @optional
   @list
   public ServerClusterUnicastInfo[] getRemoteUnicastConfig();

   @versionClass(version15.class)
   @optional
   @list
   public void setRemoteUnicastConfig(ServerClusterUnicastInfo[] remoteUnicastConfig);
}
