package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.vsan.binding.vim.vsan.host.ServerClusterUnicastConfig;
import com.vmware.vim.vsan.binding.vim.vsan.host.*;

/**
 * The implementation of the ServerClusterUnicastConfig data type: it holds each property in a field.
 */
public class ServerClusterUnicastConfigImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements ServerClusterUnicastConfig {
   private static final long serialVersionUID = 1L;

   private ServerClusterUnicastInfo[] remoteUnicastConfig;

   public ServerClusterUnicastConfigImpl() {
   }

   public ServerClusterUnicastInfo[] getRemoteUnicastConfig() {
      return this.remoteUnicastConfig;
   }

   public void setRemoteUnicastConfig(ServerClusterUnicastInfo[] remoteUnicastConfig) {
      this.remoteUnicastConfig = remoteUnicastConfig;
   }
}
