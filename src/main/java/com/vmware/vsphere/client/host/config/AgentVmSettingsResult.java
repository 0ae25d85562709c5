package com.vmware.vsphere.client.host.config;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.data.common.NameValuePair;

import java.util.List;

/**
 * POJO with information for ESXi Host -> Configuration -> Agent VM Settings tab:
 * Available datastores and networks (inventory lists), and selected datastore/network
 * for current ESXi Host.
 */
public class AgentVmSettingsResult {
   /**
    * As built by FullAgentVmSettingsProvider, each list starts with a "--" entry whose value is
    * null. The selected references are null when the host reports none.
    */
   public List<NameValuePair> datastores;
   public ManagedObjectReference selectedDatastore;
   public List<NameValuePair> networks;
   public ManagedObjectReference selectedNetwork;

   public AgentVmSettingsResult(List<NameValuePair> datastores,
                                ManagedObjectReference selectedDatastore,
                                List<NameValuePair> networks,
                                ManagedObjectReference selectedNetwork) {
      this.datastores = datastores;
      this.selectedDatastore = selectedDatastore;
      this.networks = networks;
      this.selectedNetwork = selectedNetwork;
   }
}
