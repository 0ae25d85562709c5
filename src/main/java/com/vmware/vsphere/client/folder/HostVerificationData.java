package com.vmware.vsphere.client.folder;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;

/**
 * This class aggregates data about host thumbprint verification.
 */
@data
public class HostVerificationData extends DataObjectImpl {

   /**
    * Changing this value makes previously serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Identifies host whose thumbprint was verified against the corresponding SSL thumbprint
    */
   public ManagedObjectReference host;

   /**
    * Identifies the host's SSL thumbprint
    */
   public String sslThumbprint;
}
