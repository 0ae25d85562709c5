package com.vmware.vsphere.client.folder.keyServers;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The key server to remove: its cluster and its name.
 */
@data
public class KmipServerRemovalSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public String clusterName;
   public String serverName;
}
