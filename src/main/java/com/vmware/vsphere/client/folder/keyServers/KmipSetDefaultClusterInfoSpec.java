package com.vmware.vsphere.client.folder.keyServers;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The key-server cluster to make the default one.
 */
@data
public class KmipSetDefaultClusterInfoSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public String clusterName;
}
