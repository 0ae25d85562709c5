/*
 * Reports a transfer source probe: whether a probe was performed, and optionally the source URI,
 * where credentials came from, a status, error text and the authentication requirement.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

import java.net.URI;

@data
public class TransferSourceProbeResult extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /**
    * The only field not marked optional; every other field may be null.
    */
   public Boolean probePerformed;

   @optional
   public URI source;

   @optional
   public CredentialsSource credentialsSource;

   @optional
   public TransferSourceStatus status;

   @optional
   public String errorMessage;

   @optional
   public AuthenticationRequirement authenticationRequirement;
}
