package com.vmware.cdc.vcenter.listener;

import com.vmware.vim.vmomi.client.Client;

/** Makes the change notifiers of management-server connections. */
public class ChangeNotifierFactory {

   /** A notifier reading the change log of the server the client is connected to. */
   public ChangeNotifier forVmomiProvider(Client client) {
      return new ChangeNotifier(client);
   }
}
