package com.vmware.vsphere.client.folder.keyServers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * A key server (KMIP) to add to a key-server cluster of the management server: where it is, its
 * login, and the server certificate to trust (optional).
 */
@data
public class KmipServerInfoSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public ManagedObjectReference vcReference;
   public String clusterName;
   public String name;
   public String address;
   public int port;
   public String username;
   public String password;
   public boolean isPasswordChanged;
   public String proxyAddress;
   public Integer proxyPort;
   public String trustedCert;
}
