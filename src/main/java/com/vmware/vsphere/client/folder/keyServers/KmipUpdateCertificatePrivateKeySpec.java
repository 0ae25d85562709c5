package com.vmware.vsphere.client.folder.keyServers;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * A client certificate for a key-server cluster with its private key.
 */
@data
public class KmipUpdateCertificatePrivateKeySpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public String clusterName;
   public String certificate;
   public String privateKey;
}
