package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.vsan.ServerHostUnicastInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.ServerClusterUnicastInfo;
import com.vmware.vim.vsan.binding.vim.vsan.host.*;

/**
 * The implementation of the ServerClusterUnicastInfo data type: it holds each property in a field.
 */
public class ServerClusterUnicastInfoImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ServerClusterUnicastInfo {
   private static final long serialVersionUID = 1L;

   private String clusterUuid;
   private ServerHostUnicastInfo[] unicastInfo;

   public ServerClusterUnicastInfoImpl() {
   }

   public String getClusterUuid() {
      return this.clusterUuid;
   }

   public void setClusterUuid(String clusterUuid) {
      this.clusterUuid = clusterUuid;
   }

   public ServerHostUnicastInfo[] getUnicastInfo() {
      return this.unicastInfo;
   }

   public void setUnicastInfo(ServerHostUnicastInfo[] unicastInfo) {
      this.unicastInfo = unicastInfo;
   }
}
