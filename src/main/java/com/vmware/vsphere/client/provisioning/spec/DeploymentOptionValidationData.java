package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.util.List;

/**
 * DTO holding the (possibly updated) context and workflow path. The workflow path contains the
 * data provider keys of the following providers in the workflow
 */
@data
public class DeploymentOptionValidationData extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public List<Object> newContext;

   public List<String> newWorkflowPath;
}
