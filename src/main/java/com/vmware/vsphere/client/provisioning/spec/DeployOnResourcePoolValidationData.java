package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.util.List;

/**
 * The context of a deployment after a validation, and the wizard steps it now needs.
 */
@data
public class DeployOnResourcePoolValidationData extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public List<Object> newContext;

   public List<String> newWorkflowPath;
}
