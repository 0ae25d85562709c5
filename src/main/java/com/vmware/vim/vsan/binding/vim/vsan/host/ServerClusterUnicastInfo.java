/*
 * Groups host unicast entries under one cluster UUID. The UUID is required, while the list of
 * ServerHostUnicastInfo entries is optional.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.ServerHostUnicastInfo;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@wsdlName("VsanHostServerClusterUnicastInfo")
@versionClass(version15.class)
@data
@propertyOrder(value = { "clusterUuid", "unicastInfo" })
public interface ServerClusterUnicastInfo extends DynamicData {

   // Unlike unicastInfo this has no @optional tag, so the cluster UUID is expected on every
   // instance.
   @versionClass(version15.class)
   public String getClusterUuid();

   @versionClass(version15.class)
   public void setClusterUuid(String clusterUuid);

   // Optional list, so the array may be null when no host entries were set.
   @versionClass(version15.class)
   @optional
   @list
   public ServerHostUnicastInfo[] getUnicastInfo();

   @versionClass(version15.class)
   @optional
   @list
   public void setUnicastInfo(ServerHostUnicastInfo[] unicastInfo);
}
