package com.vmware.vsphere.client.provisioning.ovf;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.net.URI;
import java.util.List;
import java.util.Map;

/**
 * The files of an OVF deployment: the package's descriptor, manifest and certificate, the files
 * to upload by name, and the deployment's task.
 */
public class OvfFileInfoResult {

   public URI descriptorURI;
   public URI manifestURI;
   public URI certificateURI;
   public Map<String, URI> fileByUri;
   public ManagedObjectReference task;
   public List<Object> newContext;
}
