package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vise.core.model.data;

import java.net.URI;

/**
 * Holds data describing file information for an ovf deployment 
 */
@data
public class FileInfoValidationData extends DeployOnResourcePoolValidationData {

   private static final long serialVersionUID = 1L;

   /** URI of the source OVF package's manifest. */
   public URI manifestURI;

   /** URI of the source OVF package's descriptor. */
   public URI descriptorURI;

   /** URI of the source OVF package's certificate. */
   public URI certificateURI;
}
