package com.vmware.vsphere.client.provisioning.workflow;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * The wizard a provisioning context belongs to: its id, and the object it was started on (a
 * library item, for instance). Its path of steps is the property "workflowPath" of the object
 * {@code urn:vri:com.vmware.vsphere.client.provisioning.workflow.Workflow:<id>}.
 */
@data
public class Workflow extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public WorkflowId id;

   public Object contextObject;
}
