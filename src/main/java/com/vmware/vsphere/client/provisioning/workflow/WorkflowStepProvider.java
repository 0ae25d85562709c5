package com.vmware.vsphere.client.provisioning.workflow;

import java.util.List;

/**
 * Gives the ids of the wizard steps that a provisioning context needs.
 */
public interface WorkflowStepProvider {

   List<String> getWorkflowStepId(List<Object> commonContext);
}
