package com.vmware.vr.client.impex.tool;

import com.vmware.srm.client.topology.client.view.availability.ExtensionServer;
import com.vmware.srm.client.topology.client.view.availability.ExtensionServersView;
import com.vmware.srm.client.topology.client.view.availability.PairSetup;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

/**
* Container of objects that provide information on both the local and the remote server.
*
*/
public interface ServersDataWrapper<
      T extends ExtensionServer<?>,
      U extends ExtensionServersView,
      R extends DynamicDataImpl> {

   /**
    * Every getter has a local and a remote counterpart. The two may describe the same server,
    * which the exporter detects by comparing guids.
    */
   T getLocalServer();
   T getRemoteServer();

   PairSetup<T> getLocalPair();
   PairSetup<T> getRemotePair();

   U getView();

   R getLocalContent();
   R getRemoteContent();
}
