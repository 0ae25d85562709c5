package com.vmware.vsphere.client.folder.keyServers;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * A key server's certificate for the management server to trust.
 */
@data
public class KmipUpdateServerCertificateSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public String clusterName;
   public String certificate;
}
