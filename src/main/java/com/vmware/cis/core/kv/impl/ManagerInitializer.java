/*
 * Holds the two objects that init needs. The adapter server must be set before init, which calls
 * it directly, and the manager must be set so that a real object gets registered.
 */
package com.vmware.cis.core.kv.impl;

import com.vmware.vim.vmomi.server.AdapterServer;

/**
 * Registers the configured KV manager with the VMOMI adapter server.
 */
public class ManagerInitializer {
   private AdapterServer _adapterServer;
   private ManagerInterface _manager;

   public void setManager(ManagerInterface manager)
   {
      _manager = manager;
   }

   public void setAdapterServer(AdapterServer adapterServer)
   {
      _adapterServer = adapterServer;
   }

   public void init() {
      _adapterServer.registerManagedObject(_manager);
   }
}
