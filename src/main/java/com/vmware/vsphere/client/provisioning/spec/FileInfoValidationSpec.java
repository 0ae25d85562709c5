package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * Specification for the file info validation.
 */
@data
public class FileInfoValidationSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   /** Deployment specification. */
   public DeployOnResourcePoolValidationSpec deploymentSpec;
}
