package com.vmware.vsphere.client.host.config.spec;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/** The datastore and network the host's agent virtual machines are to use (null: none). */
public class AgentVmSettingsSpec {
   public ManagedObjectReference datastore;
   public ManagedObjectReference network;
}
